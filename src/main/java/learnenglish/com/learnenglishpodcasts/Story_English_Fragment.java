/*
 * Lists story lessons from the single id and title list pair under the story keys.
 */
package learnenglish.com.learnenglishpodcasts;

/**
 * Stories (action 9).
 */
public class Story_English_Fragment extends ListConversation {
    @Override
    protected String[] list_keys() {
        return new String[]{MainActivity.val_mang_id_story, MainActivity.val_mang_title_story};
    }
}
