/*
 * Turns each lesson row into a list view: it inflates the row layout only when no recycled view is
 * handed in, then fills that view's icon and title from the item at that position.
 */
package learnenglish.com.learnenglishpodcasts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each NavDrawerItem as its icon and title.
 */
public class NavDrawerListAdapter extends ArrayAdapter<NavDrawerItem> {
    public NavDrawerListAdapter(Context context, ArrayList<NavDrawerItem> navDrawerItems) {
        super(context, R.layout.drawer_list_item, navDrawerItems);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so inflation happens only when the list has no view
        // to give back.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.drawer_list_item, parent, false);
        }
        NavDrawerItem item = getItem(position);
        // Only positive resource ids are set; an item built with icon 0 leaves the image view
        // untouched.
        if (item.getIcon() > 0) {
            ((ImageView) convertView.findViewById(R.id.icon)).setImageResource(item.getIcon());
        }
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
        return convertView;
    }
}
