package learnenglish.com.learnenglishpodcasts;

import android.content.Context;

/**
 * The listening groups (1 to 3) of the lessons database: lessons of category listen_N.
 */
public class DatabaseHandler_Listen_English_Mahoa extends DatabaseHandler_Short_Conversation_Mahoa {
    public DatabaseHandler_Listen_English_Mahoa(Context context) {
        super(context, "listen_");
    }
}
