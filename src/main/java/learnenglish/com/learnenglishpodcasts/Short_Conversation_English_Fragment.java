/*
 * Builds a row of equal-width tab buttons, one per title from tab_titles(), and swaps the matching
 * fragment from tab_fragments() into the frame container when a button is tapped. Subclasses
 * override both methods, and the two arrays must line up by index with at least as many fragments
 * as titles, since button i shows fragments[i]. The fragments are created once per onCreate, so
 * tapping a tab again reuses the same instance. The first tab is shown only on a fresh start.
 */
package learnenglish.com.learnenglishpodcasts;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Short conversations 1 (action 6): one tab per category, each tab a fragment that reads its
 * lists from this activity's intent.
 */
public class Short_Conversation_English_Fragment extends AppCompatActivity {

    protected String[] tab_titles() {
        return new String[]{"Dating", "Restaurant", "Sports", "Safety"};
    }

    protected Fragment[] tab_fragments() {
        return new Fragment[]{new Short_Conversation_Fragment_Basic_One(), new Short_Conversation_Fragment_Basic_Tow(),
                new Short_Conversation_Fragment_Basic_Three(), new Short_Conversation_Fragment_Basic_For()};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.short_conversation_tabs);
        LinearLayout tabs = (LinearLayout) findViewById(R.id.tabs);
        final Fragment[] fragments = tab_fragments();
        String[] titles = tab_titles();
        for (int i = 0; i < titles.length; i++) {
            // The index is copied into a final local so that each click listener keeps its own
            // button's position.
            final int tab = i;
            Button button = new Button(this);
            button.setText(titles[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    show_tab(fragments[tab]);
                }
            });
            // Zero width with weight 1 splits the row evenly among the buttons.
            tabs.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // After a restore the fragment manager brings back the fragment that was shown, so showing
        // the first tab again would replace it.
        if (savedInstanceState == null) {
            show_tab(fragments[0]);
        }
    }

    private void show_tab(Fragment fragment) {
        // replace removes whatever fragment sits in the frame container before it adds this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }
}
