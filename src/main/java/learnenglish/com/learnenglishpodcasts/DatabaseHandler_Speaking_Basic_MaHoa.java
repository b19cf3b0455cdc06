package learnenglish.com.learnenglishpodcasts;

import android.content.Context;

/**
 * The speaking groups (1 to 7) of the lessons database: lessons of category speaking_N.
 */
public class DatabaseHandler_Speaking_Basic_MaHoa extends DatabaseHandler_Short_Conversation_Mahoa {
    public DatabaseHandler_Speaking_Basic_MaHoa(Context context) {
        super(context, "speaking_");
    }
}
