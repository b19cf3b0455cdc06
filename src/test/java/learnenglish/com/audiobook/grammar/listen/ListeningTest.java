/*
 * Robolectric tests that run the listening screen against a lessons server started fresh for each
 * test. The first test checks the lessons synced into the database, the drawer and lesson lists,
 * the audio download, likes, word lookups and the menu actions. The second checks that a later
 * sync keeps the local like and status while it takes server updates and new lessons, and that a
 * temporary audio file is removed when the activity is destroyed. The third checks that
 * MainActivity's version check shows the update dialog only when the server marks an update ready.
 */
package learnenglish.com.audiobook.grammar.listen;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.List;

import learnenglish.com.LessonsServerProcess;
import learnenglish.com.audiobook.grammar.R;
import learnenglish.com.audiobook.grammar.listen.englishlisteningfull.ListeningActivity;
import learnenglish.com.audiobook.grammar.listen.fragment.PlayAudioFragment;
import learnenglish.com.audiobook.grammar.listen.model.AudioCat;
import learnenglish.com.audiobook.grammar.listen.model.AudioLesson;
import learnenglish.com.audiobook.grammar.listen.model.AudioLessonDao;
import learnenglish.com.audiobook.grammar.listen.model.DaoSession;
import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.MyApp;
import learnenglish.com.audiobook.grammar.ultimate.helper.TrungstormsixHelper;
import learnenglish.com.learnenglishpodcasts.MainActivity;

import static learnenglish.com.LessonsServerProcess.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListeningTest {
    /**
     * Each test gets a new server on its own temporary copy of the data, so files written by one
     * test do not reach the next.
     */
    private LessonsServerProcess server;

    @Before
    public void startServer() throws Exception {
        server = new LessonsServerProcess();
        // Every media source reports a 1000 ms duration and no preparation delay, so the player
        // can run without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void stopServer() {
        // Stopping also clears the proxy properties, so later code does not route through a server
        // that is gone.
        server.stop();
    }

    /**
     * Builds a new MyApp on the activity at each call and returns its AudioLessonDao; the idle
     * loops call it again and again to poll the count.
     */
    private static AudioLessonDao lessons(ListeningActivity activity) {
        MyApp app = new MyApp();
        app.ini(activity);
        return app.getDaoSession().getAudioLessonDao();
    }

    @Test
    public void syncsPagesThenListsPlaysLikesAndTranslates() throws Exception {
        // setup() takes the activity through create, start and resume, and that must start the
        // sync, since nothing else in the test requests it.
        final ListeningActivity activity = Robolectric.buildActivity(ListeningActivity.class).setup().get();
        // 25 lessons on the server: a page of 20, then the rest
        idleUntil(() -> lessons(activity).count() == 25);
        ListView drawer = (ListView) activity.findViewById(R.id.list_slidermenu);
        // The drawer fills only after the sync, so it is polled too: five rows, with Favorite and
        // New first and the categories after them.
        idleUntil(() -> drawer.getAdapter().getCount() == 5);
        assertEquals("Favorite Lessons", ((TextView) drawer.getAdapter().getView(0, null, drawer).findViewById(R.id.title)).getText().toString());
        assertEquals("New Lessons", ((TextView) drawer.getAdapter().getView(1, null, drawer).findViewById(R.id.title)).getText().toString());
        assertEquals("Daily life", ((TextView) drawer.getAdapter().getView(2, null, drawer).findViewById(R.id.title)).getText().toString());
        // A category row's counter shows how many lessons it holds, nine for Daily life.
        assertEquals("9", ((TextView) drawer.getAdapter().getView(2, null, drawer).findViewById(R.id.counter)).getText().toString());

        // a category lists its lessons in the join's ordering (higher ids first here)
        MyApp app = new MyApp();
        app.ini(activity);
        DaoSession session = app.getDaoSession();
        // Loads category 1 directly so that getLessons is checked apart from the UI.
        AudioCat daily = session.getAudioCatDao().load(1L);
        List<AudioLesson> ordered = app.getLessons(daily, session);
        assertEquals(9, ordered.size());
        // Only the ends are checked: id 9 at index 0 and id 1 at index 8.
        assertEquals(9L, (long) ordered.get(0).getId());
        assertEquals(1L, (long) ordered.get(8).getId());

        shadowOf(drawer).performItemClick(2);
        // Idling the main looper lets the fragment change caused by the click run before the list
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) activity.findViewById(R.id.list);
        // The list shows the same nine lessons that the category counter reported.
        assertEquals(9, list.getAdapter().getCount());
        // the 21 newest lessons (ids 5 to 25) are marked new
        assertEquals("New", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.counter)).getText().toString());
        // The last row, id 1, lies outside ids 5 to 25, so its counter is empty.
        assertEquals("", ((TextView) list.getAdapter().getView(8, null, list).findViewById(R.id.counter)).getText().toString());
        shadowOf(list).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the first row, id 9, must put PlayAudioFragment in the frame container showing
        // that lesson's title.
        PlayAudioFragment play = (PlayAudioFragment) activity.getFragmentManager().findFragmentById(R.id.frame_container);
        assertEquals("weekend plans", ((TextView) play.getView().findViewById(R.id.title)).getText().toString());

        play.getView().findViewById(R.id.btn_play).performClick();
        String dir = new TrungstormsixHelper(activity).getFileDir();
        // The download is named after the lesson id, so lesson 9 lands at listen/9.mp3 under the
        // helper's file directory.
        File audio = new File(dir, "listen/9.mp3");
        idleUntil(audio::exists);
        // Once the final file exists, no listen/9.temp may be left beside it.
        assertFalse(new File(dir, "listen/9.temp").exists());
        // After the download finishes, the play button's label reads Stop.
        assertEquals("Stop", ((TextView) play.getView().findViewById(R.id.btn_play)).getText().toString());

        play.getView().findViewById(R.id.btn_like).performClick();
        // Like stores Liked as 1 on exactly one lesson in the database.
        assertEquals(1, lessons(activity).queryBuilder().where(AudioLessonDao.Properties.Liked.eq(1)).count());

        TextView dialog = (TextView) play.getView().findViewById(R.id.dialog);
        // The words of the dialog text are ClickableSpans; the second is Let's, and its lookup
        // opens a dialog titled with that word.
        ClickableSpan[] words = ((Spanned) dialog.getText()).getSpans(0, dialog.getText().length(), ClickableSpan.class);
        words[1].onClick(dialog);
        assertEquals("Let's", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());

        // the menu's share and Pro entries
        shadowOf(activity).clickMenuItem(R.id.mnshare);
        // Share starts a chooser intent rather than a direct send.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(activity).clickMenuItem(R.id.pro);
        // The Pro entry opens a dialog whose title offers the paid version.
        assertEquals("Buy Pro to remove all ads and get more Lessons!!!",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());

        activity.findViewById(R.id.rateUs).performClick();
        // The rate button opens a dialog whose title starts with that prefix.
        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString().startsWith("Rate This 5 Star"));

        // back to the list, then Favorite shows the liked lesson
        activity.onBackPressed();
        // Position 0 is Favorite Lessons, which now lists only the lesson liked above.
        shadowOf(drawer).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void secondSyncAddsOnlyNewerLessons() throws Exception {
        // The controller is kept so that the first activity can be destroyed before the second
        // sync starts.
        ActivityController<ListeningActivity> first = Robolectric.buildActivity(ListeningActivity.class).setup();
        idleUntil(() -> lessons(first.get()).count() == 25);
        // Local changes to lesson 3, its like and status, must survive the server's update of that
        // lesson.
        AudioLesson kept = lessons(first.get()).load(3L);
        kept.setLiked(1);
        kept.setStatus(2);
        lessons(first.get()).update(kept);
        // A leftover temporary audio file that destroying the activity must delete.
        File leftover = new File(new TrungstormsixHelper(first.get()).getFileDir(), "listen/7.temp");
        leftover.getParentFile().mkdirs();
        assertTrue(leftover.createNewFile());
        first.pause().stop().destroy();
        assertFalse(leftover.exists());

        // the server updates lesson 3 and adds lesson 26
        server.write("lessons.jsonl", new String(java.nio.file.Files.readAllBytes(server.data.resolve("lessons.jsonl")), "UTF-8")
                .replace("\"updated\": \"2026-01-02 09:03:00\"", "\"updated\": \"2026-02-01 09:00:00\"")
                + "{\"id\": 26, \"title\": \"a new lesson\", \"audio\": \"http://lessons.example/audio/listen26.wav\", \"updated\": \"2026-02-01 10:00:00\","
                + " \"dialog\": \"A: Hi.\", \"question\": \"\", \"note\": \"\", \"vocabulary\": \"\", \"grammars\": \"\", \"status\": 1,"
                + " \"cats\": [{\"id\": 4, \"title\": \"news\", \"ordering\": 1}], \"questions\": []}\n");
        // A second activity syncs again and must add only lesson 26, which brings the total to 26.
        ListeningActivity second = Robolectric.buildActivity(ListeningActivity.class).setup().get();
        idleUntil(() -> lessons(second).count() == 26);
        // Liked and status keep their local values, while updated takes the server's new time.
        assertEquals(1, lessons(second).load(3L).getLiked());
        assertEquals(2, lessons(second).load(3L).getStatus());
        assertEquals("2026-02-01 09:00:00", lessons(second).load(3L).getUpdated());
        // Some fragment must be in the frame container once the second activity has started.
        assertTrue(second.getFragmentManager().findFragmentById(R.id.frame_container) != null);
    }

    @Test
    public void versionCheckShowsTheUpdateDialogOnlyWhenAnUpdateIsReady() throws Exception {
        // AsyncTasks run inline on the calling thread, so the version check is done by the idle
        // that follows.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // With the server's starting data, the latest dialog is the update dialog with its Update
        // button.
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("Update", ((Button) update.findViewById(learnenglish.com.learnenglishpodcasts.R.id.btn_yes)).getText().toString());

        // Resetting the dialog record means a null afterwards can only come from the second run
        // showing no dialog.
        ShadowDialog.reset();
        // ready_update set to 0 must keep the dialog from appearing.
        server.write("version.json", "{\"data\":{\"version_code\":\"2\",\"version_name\":\"1.1\",\"ready_update\":\"0\"}}");
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
