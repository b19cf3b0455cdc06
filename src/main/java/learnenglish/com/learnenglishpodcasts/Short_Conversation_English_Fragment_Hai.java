/*
 * Short conversations 2 is the tab screen with Travel, Jobs, Food and Shopping, each tab a
 * fragment that reads its own keyed lists from the intent.
 */
package learnenglish.com.learnenglishpodcasts;

import androidx.fragment.app.Fragment;

/**
 * Short conversations 2 (action 7): the categories with suffixes 05 to 08.
 */
public class Short_Conversation_English_Fragment_Hai extends Short_Conversation_English_Fragment {
    @Override
    protected String[] tab_titles() {
        return new String[]{"Travel", "Jobs", "Food", "Shopping"};
    }

    /**
     * The order must match tab_titles(), since the tab at index i shows fragment i.
     */
    @Override
    protected Fragment[] tab_fragments() {
        return new Fragment[]{new Short_Conversation_Fragment_Basic_One_02(), new Short_Conversation_Fragment_Basic_Tow_02(),
                new Short_Conversation_Fragment_Basic_Three_02(), new Short_Conversation_Fragment_Basic_For_02()};
    }
}
