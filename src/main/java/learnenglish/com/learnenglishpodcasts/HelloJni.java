/*
 * Shows the app's name followed by its version name in a single text view.
 */
package learnenglish.com.learnenglishpodcasts;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The about screen (action 4): the app's name and version.
 */
public class HelloJni extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView about = new TextView(this);
        String version = "";
        // If the package lookup throws, the version stays empty and the screen shows only the name
        // and a space.
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        about.setText(getString(R.string.app_name) + " " + version);
        setContentView(about);
    }
}
