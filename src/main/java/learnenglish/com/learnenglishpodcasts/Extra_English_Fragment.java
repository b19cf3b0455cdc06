/*
 * Lists extra speaking lessons from three id and title list pairs, groups 4, 5 and 7, with their
 * rows appended in that order.
 */
package learnenglish.com.learnenglishpodcasts;

/**
 * Extra speaking: groups 4, 5 and 7 (action 35).
 */
public class Extra_English_Fragment extends ListConversation {
    @Override
    protected String[] list_keys() {
        // Keys go as id, title pairs, which ListConversation reads two at a time.
        return new String[]{MainActivity.speak_val_mang_id_04, MainActivity.speak_val_mang_title_04,
                MainActivity.speak_val_mang_id_05, MainActivity.speak_val_mang_title_05,
                MainActivity.speak_val_mang_id_07, MainActivity.speak_val_mang_title_07};
    }
}
