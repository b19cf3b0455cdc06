/*
 * Reuses ListConversation's list screen, overriding only which extras supply the lesson ids and
 * titles.
 */
package learnenglish.com.learnenglishpodcasts;

/**
 * Pronunciation (action 33).
 */
public class Pronun_English_Fragment extends ListConversation {
    @Override
    protected String[] list_keys() {
        return new String[]{MainActivity.val_mang_id_pro_03, MainActivity.val_mang_title_pro_03};
    }
}
