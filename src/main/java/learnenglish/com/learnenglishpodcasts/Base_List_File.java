package learnenglish.com.learnenglishpodcasts;

import android.app.Activity;

import java.io.File;

import learnenglish.com.conversation.Base_Story;

/**
 * One recording in the story screen's list: its file name and a button that plays and stops it.
 */
public class Base_List_File extends Base_Story {
    public Base_List_File(Activity activity, String filename) {
        super(activity, activity, null, new File(filename).getName(), filename, "", filename, "");
    }
}
