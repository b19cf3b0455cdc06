/*
 * Lists listening lessons of groups 1 to 3, read as three id and title list pairs in that order,
 * so rows of group 1 come first.
 */
package learnenglish.com.learnenglishpodcasts;

/**
 * Listening groups 1 to 3 (action 22).
 */
public class Listen_Fragment extends ListConversation {
    @Override
    protected String[] list_keys() {
        return new String[]{MainActivity.val_mang_id_lis_01, MainActivity.val_mang_title_lis_01,
                MainActivity.val_mang_id_lis_02, MainActivity.val_mang_title_lis_02,
                MainActivity.val_mang_id_lis_03, MainActivity.val_mang_title_lis_03};
    }
}
