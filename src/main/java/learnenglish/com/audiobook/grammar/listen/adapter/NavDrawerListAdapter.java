package learnenglish.com.audiobook.grammar.listen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.iconics.IconicsDrawable;

import java.util.ArrayList;

import learnenglish.com.audiobook.grammar.R;
import learnenglish.com.audiobook.grammar.listen.model.NavDrawerItem;

/**
 * Shows each drawer row as its icon, title and counter.
 */
public class NavDrawerListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<NavDrawerItem> navDrawerItems;

    public NavDrawerListAdapter(Context context, ArrayList<NavDrawerItem> navDrawerItems) {
        this.context = context;
        this.navDrawerItems = navDrawerItems;
    }

    @Override
    public int getCount() {
        return navDrawerItems.size();
    }

    @Override
    public Object getItem(int position) {
        return navDrawerItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.drawer_list_item, parent, false);
        }
        NavDrawerItem item = navDrawerItems.get(position);
        int color = item.getColor() == -1 ? context.getResources().getColor(R.color.icons) : item.getColor();
        ((ImageView) convertView.findViewById(R.id.icon)).setImageDrawable(
                new IconicsDrawable(context, item.getIcon()).sizeDp(24).color(color));
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
        TextView counter = (TextView) convertView.findViewById(R.id.counter);
        counter.setText(item.getCount());
        counter.setVisibility(item.getCounterVisibility() ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
