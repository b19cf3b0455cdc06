package learnenglish.com.audiobook.grammar.listen.model;

import com.mikepenz.iconics.typeface.IIcon;

/**
 * One row of the listening drawer: title, icon, and a counter shown when isCounterVisible. A
 * color of -1 leaves the icon in the icons color.
 */
public class NavDrawerItem {
    private String title;
    private IIcon icon;
    private boolean isCounterVisible;
    private String count;
    private int color;

    public NavDrawerItem(String title, IIcon icon, boolean isCounterVisible, String count, int color) {
        this.title = title;
        this.icon = icon;
        this.isCounterVisible = isCounterVisible;
        this.count = count;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public IIcon getIcon() {
        return icon;
    }

    public boolean getCounterVisibility() {
        return isCounterVisible;
    }

    public String getCount() {
        return count;
    }

    public int getColor() {
        return color;
    }
}
