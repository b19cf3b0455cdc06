package learnenglish.com.learnenglishpodcasts;

/**
 * Lists the conversations under the keys with suffix 05: the first tab of Short_Conversation_English_Fragment_Hai and of _Ba (action 8 passes list 09 under the 05 keys).
 */
public class Short_Conversation_Fragment_Basic_One_02 extends Short_Conversation_Fragment_Basic_Tow {
    @Override
    protected String suffix() {
        return "05";
    }
}
