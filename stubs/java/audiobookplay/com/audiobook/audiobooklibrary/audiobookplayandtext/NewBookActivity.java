// Stand-in for the listen books module (outside code): a plain screen.
package audiobookplay.com.audiobook.audiobooklibrary.audiobookplayandtext;

import standin.StandInActivity;

public class NewBookActivity extends StandInActivity {
}
