// Stand-in for the classic books module (outside code): a plain screen.
package audiobookplay.com.audiobook.classicbooks.classicaudiobooks;

import standin.StandInActivity;

public class MainActivity extends StandInActivity {
}
