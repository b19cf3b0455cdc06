/*
 * Fills each drawer row from a NavDrawerItem: an iconic-font icon drawn at 24dp in the item's
 * color, the title, and a counter that is removed from the layout rather than left blank when the
 * item hides it.
 */
package learnenglish.com.audiobook.grammar.listen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.iconics.IconicsDrawable;

import java.util.ArrayList;

import learnenglish.com.audiobook.grammar.R;
import learnenglish.com.audiobook.grammar.listen.model.NavDrawerItem;

/**
 * Shows each drawer row as its icon, title and counter.
 */
public class NavDrawerListAdapter extends ArrayAdapter<NavDrawerItem> {
    public NavDrawerListAdapter(Context context, ArrayList<NavDrawerItem> navDrawerItems) {
        super(context, R.layout.drawer_list_item, navDrawerItems);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.drawer_list_item, parent, false);
        }
        NavDrawerItem item = getItem(position);
        // -1 marks an item with no color of its own, and the icons resource color is used instead.
        int color = item.getColor() == -1 ? getContext().getResources().getColor(R.color.icons) : item.getColor();
        ((ImageView) convertView.findViewById(R.id.icon)).setImageDrawable(
                new IconicsDrawable(getContext(), item.getIcon()).sizeDp(24).color(color));
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
        TextView counter = (TextView) convertView.findViewById(R.id.counter);
        counter.setText(item.getCount());
        // Visibility is set on every bind because a recycled row keeps the previous item's state;
        // GONE also frees the counter's space.
        counter.setVisibility(item.getCounterVisibility() ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
