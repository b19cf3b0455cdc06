/*
 * Lists speaking lessons of groups 1 to 3 as three id and title list pairs, shown in group order
 * in one list.
 */
package learnenglish.com.learnenglishpodcasts;

/**
 * Speaking groups 1 to 3 (action 34).
 */
public class Speaking_English_Fragment extends ListConversation {
    @Override
    protected String[] list_keys() {
        return new String[]{MainActivity.speak_val_mang_id_01, MainActivity.speak_val_mang_title_01,
                MainActivity.speak_val_mang_id_02, MainActivity.speak_val_mang_title_02,
                MainActivity.speak_val_mang_id_03, MainActivity.speak_val_mang_title_03};
    }
}
