package learnenglish.com.learnenglishpodcasts;

/**
 * Lists the conversations under the keys with suffix 04: the fourth tab of Short_Conversation_English_Fragment.
 */
public class Short_Conversation_Fragment_Basic_For extends Short_Conversation_Fragment_Basic_Tow {
    @Override
    protected String suffix() {
        return "04";
    }
}
