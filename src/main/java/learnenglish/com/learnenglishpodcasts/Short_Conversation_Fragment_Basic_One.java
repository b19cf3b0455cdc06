package learnenglish.com.learnenglishpodcasts;

/**
 * Lists the conversations under the keys with suffix 01: the first tab of Short_Conversation_English_Fragment.
 * Tapping a row opens List_Story_Tow with that row's id.
 */
public class Short_Conversation_Fragment_Basic_One extends Short_Conversation_Fragment_Basic_Tow {
    @Override
    protected String suffix() {
        return "01";
    }
}
