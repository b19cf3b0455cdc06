// Stand-in for the English test module (outside code): a plain screen.
package audiobookplay.com.audiobook.englishtest.speakingenglish;

import standin.StandInActivity;

public class Conversation_MainActivity extends StandInActivity {
}
