/*
 * Lists easy reading lessons from the single id and title list pair that MainActivity passes in.
 */
package learnenglish.com.learnenglishpodcasts;

/**
 * Easy reading (action 36).
 */
public class Easy_Reading_English_Fragment extends ListConversation {
    @Override
    protected String[] list_keys() {
        return new String[]{MainActivity.val_mang_id_easy_read, MainActivity.val_mang_title_easy_read};
    }
}
