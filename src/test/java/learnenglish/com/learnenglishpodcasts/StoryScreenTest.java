/*
 * Robolectric tests for List_Story_Tow: showing a lesson and toggling its audio, recording the
 * learner into WAV files that are listed and played, the dialog shown when a permission is
 * refused, and the offline warning. Before each test the media player is set to report a 60 s
 * clip, and the microphone is replaced by a source that blocks in real time, so a take's length
 * follows how long the test sleeps between the two record clicks. Saved files show up
 * asynchronously, so the tests wait for them with LessonsServerProcess.idleUntil.
 */
package learnenglish.com.learnenglishpodcasts;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import learnenglish.com.LessonsServerProcess;
import learnenglish.com.conversation.Base_Story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoryScreenTest {

    @Before
    public void fakeDevices() {
        // Every data source reports a 60000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // a microphone that delivers samples in real time
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                try {
                    // Sleeps for as long as the samples would take at 44100 per second; for
                    // example, 4410 samples block for 100 ms.
                    Thread.sleep(sizeInShorts * 1000L / 44100);
                } catch (InterruptedException e) {
                    // When interrupted, the source reports 0 samples read instead of throwing.
                    return 0;
                }
                for (int i = 0; i < sizeInShorts; i++) {
                    // Sample i is i * 31, so the second sample is 31, the value the header test
                    // reads at byte 46; the short cast wraps larger values.
                    audioData[offsetInShorts + i] = (short) (i * 31);
                }
                return sizeInShorts;
            }
        });
    }

    /**
     * Opens the story screen on a lesson id, passed under the extra key defined by
     * Short_Conversation_Fragment_Basic_Tow.
     */
    private static List_Story_Tow open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), List_Story_Tow.class);
        intent.putExtra(Short_Conversation_Fragment_Basic_Tow.ID_ARTICAL_SHORT_CONVERSATION, id);
        return Robolectric.buildActivity(List_Story_Tow.class, intent).setup().get();
    }

    @Test
    public void showsTheLessonAndPlaysAndStopsItsAudio() {
        List_Story_Tow story = open("3");
        Base_Story part = (Base_Story) ((ViewGroup) story.findViewById(R.id.detail_listen_layout)).getChildAt(0);
        assertEquals("1. Ordering Dinner", ((TextView) part.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) part.findViewById(R.id.text)).getText().toString().startsWith("A: Are you ready to order?"));

        // The first click starts playback: after the looper is idled, co_audio is 1 and the button
        // reads "Stop". A second click stops it, setting co_audio back to 0.
        part.findViewById(R.id.btn_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, part.co_audio);
        assertEquals("Stop", ((TextView) part.findViewById(R.id.btn_play)).getText().toString());
        part.findViewById(R.id.btn_play).performClick();
        assertEquals(0, part.co_audio);

        // Audio started again is stopped by the back key: within a second the button reads "Play"
        // again and the screen is finishing.
        part.findViewById(R.id.btn_play).performClick();
        story.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("Play", ((TextView) part.findViewById(R.id.btn_play)).getText().toString());
        assertTrue(story.isFinishing());
    }

    /**
     * Counts the files before recording, so it can wait for exactly one new file. It then picks
     * the file with the latest modified time; on a tie, the later file in the listing wins.
     */
    private static File record(List_Story_Tow story, long millis) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "audiorecorder");
        int before = dir.exists() ? dir.list().length : 0;
        story.findViewById(R.id.btn_record).performClick();
        Thread.sleep(millis);
        story.findViewById(R.id.btn_record).performClick();
        LessonsServerProcess.idleUntil(() -> dir.exists() && dir.list().length == before + 1);
        File newest = null;
        for (File f : dir.listFiles()) {
            if (newest == null || f.lastModified() >= newest.lastModified()) {
                newest = f;
            }
        }
        return newest;
    }

    @Test
    public void recordsTheLearnerIntoWavFilesThatListAndPlay() throws Exception {
        // Both permissions are granted up front, so the record button starts recording straight
        // away instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List_Story_Tow story = open("1");
        story.findViewById(R.id.btn_show_hide_button).performClick();
        // Sleeping 400 ms and then 1200 ms between the clicks makes the second file longer than
        // the first.
        File shortOne = record(story, 400);
        File longOne = record(story, 1200);
        assertTrue(longOne.length() > shortOne.length());
        assertTrue(longOne.getName().startsWith("filerecord") && longOne.getName().endsWith(".wav"));

        byte[] wav = Files.readAllBytes(longOne.toPath());
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        // Checks a 44-byte WAV header: the RIFF size at 4 is the file length minus 8, the sample
        // rate at 24 is 44100, the bit depth at 34 is 16, and the data size at 40 is the length
        // minus 44. The first two samples start at byte 44, so byte 46 holds the 31 from the fake
        // source.
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        assertEquals(wav.length - 8, header.getInt(4));
        assertEquals("WAVE", new String(wav, 8, 4, "US-ASCII"));
        assertEquals(44100, header.getInt(24));
        assertEquals(16, header.getShort(34));
        assertEquals("data", new String(wav, 36, 4, "US-ASCII"));
        assertEquals(wav.length - 44, header.getInt(40));
        assertEquals(31, header.getShort(46));

        // the newest recording is at the top of the new ones, and plays
        ViewGroup fresh = (ViewGroup) story.findViewById(R.id.layout_list_file_new);
        assertEquals(2, fresh.getChildCount());
        Base_List_File top = (Base_List_File) fresh.getChildAt(0);
        assertEquals(longOne.getName(), ((TextView) top.findViewById(R.id.title)).getText().toString());
        top.findViewById(R.id.btn_play).performClick();
        assertEquals(1, top.co_audio);

        // a new screen lists the recordings already in the folder
        List_Story_Tow again = open("1");
        again.findViewById(R.id.btn_hide).performClick();
        assertEquals(2, ((ViewGroup) again.findViewById(R.id.layout_list_file)).getChildCount());

        // a take still running when the screen is destroyed ends there, and is saved
        ActivityController<List_Story_Tow> rotated = Robolectric.buildActivity(List_Story_Tow.class, again.getIntent()).setup();
        rotated.get().findViewById(R.id.btn_record).performClick();
        Thread.sleep(300);
        rotated.pause().stop().destroy();
        LessonsServerProcess.idleUntil(() -> longOne.getParentFile().list().length == 3);
    }

    @Test
    public void recordingAsksForPermissionsAndARefusalShowsTheDialog() {
        List_Story_Tow story = open("1");
        // Without granted permissions, the record button asks for RECORD_AUDIO first.
        story.findViewById(R.id.btn_record).performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(story).getLastRequestedPermission().requestedPermissions[0]);
        // the microphone is granted, storage refused
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A result of 0 means granted and -1 means denied; one refusal is enough to bring up the
        // "Permissions denied !" dialog.
        story.onRequestPermissionsResult(story.MY_PERMISSIONS_REQUEST_RECORD_AUDIO,
                new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0, -1});
        assertEquals("Permissions denied !", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
    }

    @Test
    public void warnsWhenOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, opening a story shows the "Not Connect To Internet !"
        // dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        open("1");
        assertEquals("Not Connect To Internet !", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
    }
}
