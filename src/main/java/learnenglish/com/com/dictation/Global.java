package learnenglish.com.com.dictation;

import android.app.Application;

/**
 * The application object. MainActivity hands it the minute of the hour it started at.
 */
public class Global extends Application {
    private int minus;

    public void setMinus(int minus) {
        this.minus = minus;
    }
}
