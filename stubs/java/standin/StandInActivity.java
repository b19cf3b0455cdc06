// Stand-in for the outside modules the main menu opens (outside code): a plain screen that shows
// the module's name, its label in the manifest.
package standin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class StandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getTitle() + " (outside module, not part of this build)");
        setContentView(text);
    }
}
