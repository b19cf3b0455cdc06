/*
 * Short conversations 3 is the same tab screen with Housing, Election, Health and Entertainment,
 * where the first tab reuses the fragment that reads the 05 keys.
 */
package learnenglish.com.learnenglishpodcasts;

import androidx.fragment.app.Fragment;

/**
 * Short conversations 3 (action 8): housing comes under the 05 keys, then suffixes 10 to 12.
 */
public class Short_Conversation_English_Fragment_Ba extends Short_Conversation_English_Fragment {
    @Override
    protected String[] tab_titles() {
        return new String[]{"Housing", "Election", "Health", "Entertainment"};
    }

    /**
     * Only the first fragment is shared with _Hai; the other three are the 03 variants.
     */
    @Override
    protected Fragment[] tab_fragments() {
        return new Fragment[]{new Short_Conversation_Fragment_Basic_One_02(), new Short_Conversation_Fragment_Basic_Tow_03(),
                new Short_Conversation_Fragment_Basic_Three_03(), new Short_Conversation_Fragment_Basic_For_03()};
    }
}
