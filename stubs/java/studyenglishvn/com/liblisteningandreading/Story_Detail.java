// Stand-in for the advanced reading module (outside code): a plain screen.
package studyenglishvn.com.liblisteningandreading;

import standin.StandInActivity;

public class Story_Detail extends StandInActivity {
}
