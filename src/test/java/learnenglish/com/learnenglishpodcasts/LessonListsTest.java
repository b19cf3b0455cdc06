/*
 * Robolectric tests for the podcast app's lesson lists: topic buttons and numbered menu actions
 * open list screens, tabs switch between categories, and tapping a row opens List_Story_Tow on
 * that lesson. Each test starts from a new MainActivity and builds every next screen from the
 * intent taken off Robolectric's started-activity queue. The last test runs a LessonsServerProcess
 * and edits its house_ad.json to check that a story shows the house ad only while the file marks
 * it visible.
 */
package learnenglish.com.learnenglishpodcasts;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import learnenglish.com.LessonsServerProcess;
import learnenglish.com.conversation.Base_Story;
import learnenglish.com.layoutmy.QuangCaoMy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LessonListsTest {
    private MainActivity menu;

    @Before
    public void openMenu() {
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Runs the menu action with the given number, as the menu's own buttons do, and returns the
     * intent it started.
     */
    private Intent action(int id) {
        menu.speaking_english_lession_click(id);
        return shadowOf(menu).getNextStartedActivity();
    }

    /**
     * Every adapter item must be a NavDrawerItem; any other item throws ClassCastException.
     */
    private static ArrayList<String> titles(ListView list) {
        ArrayList<String> titles = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((NavDrawerItem) list.getAdapter().getItem(i)).getTitle());
        }
        return titles;
    }

    /** Taps a row and checks that the story screen opens on that lesson's title. */
    private static List_Story_Tow tapOpensStory(FragmentActivity screen, ListView list, int row, String title) {
        // The first child of detail_listen_layout is the opened lesson's part, and its title is
        // numbered "1. ".
        shadowOf(list).performItemClick(row);
        Intent story = shadowOf(screen).getNextStartedActivity();
        assertEquals(List_Story_Tow.class.getName(), story.getComponent().getClassName());
        List_Story_Tow opened = Robolectric.buildActivity(List_Story_Tow.class, story).setup().get();
        Base_Story part = (Base_Story) ((ViewGroup) opened.findViewById(R.id.detail_listen_layout)).getChildAt(0);
        assertEquals("1. " + title, ((TextView) part.findViewById(R.id.title)).getText().toString());
        return opened;
    }

    @Test
    public void topicListsShowEachLessonOnceAndOpenIt() {
        ListConversation list = null;
        // Each of the three topic buttons opens a ListConversation with two rows and a title. The
        // loop leaves list holding the last screen, the voting topic.
        for (int topic : new int[]{R.id.btn_mot, R.id.btn_muoi_bay, R.id.btn_hai_lam}) {
            menu.findViewById(topic).performClick();
            list = Robolectric.buildActivity(ListConversation.class, shadowOf(menu).getNextStartedActivity()).setup().get();
            ListView rows = (ListView) list.findViewById(R.id.list_speaking_fragment_basic);
            assertEquals(2, rows.getAdapter().getCount());
            assertFalse(list.getTitle().toString().isEmpty());
        }
        ListView voting = (ListView) list.findViewById(R.id.list_speaking_fragment_basic);
        assertEquals("[Voting 1, Voting 2]", titles(voting).toString());
        tapOpensStory(list, voting, 1, "Voting 2");
    }

    @Test
    public void shortConversationTabsShowTheirCategories() {
        // Action 8 opens the third short-conversation screen on its housing tab. Clicking tab 1
        // posts work to the main looper, so the looper is idled before the list is read.
        Short_Conversation_English_Fragment_Ba host = Robolectric.buildActivity(Short_Conversation_English_Fragment_Ba.class, action(8)).setup().get();
        ListView housing = (ListView) host.findViewById(R.id.list_speaking_fragment_basic);
        assertEquals("[Looking for a Room, A Broken Heater]", titles(housing).toString());
        Button election = (Button) ((ViewGroup) host.findViewById(R.id.tabs)).getChildAt(1);
        election.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is found again after the switch instead of reusing housing, and then shows the
        // election category.
        ListView list = (ListView) host.findViewById(R.id.list_speaking_fragment_basic);
        assertEquals("[Who Will You Vote For, Election Day]", titles(list).toString());
        tapOpensStory(host, list, 0, "Who Will You Vote For");

        // Action 6 opens the first short-conversation screen, whose tab 3 shows the fire drill
        // category; action 7 opens the second screen.
        Short_Conversation_English_Fragment one = Robolectric.buildActivity(Short_Conversation_English_Fragment.class, action(6)).setup().get();
        assertEquals("[Asking Someone Out, A First Date]",
                titles((ListView) one.findViewById(R.id.list_speaking_fragment_basic)).toString());
        ((ViewGroup) one.findViewById(R.id.tabs)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[Fire Drill, Crossing the Street]",
                titles((ListView) one.findViewById(R.id.list_speaking_fragment_basic)).toString());
        Short_Conversation_English_Fragment_Hai two = Robolectric.buildActivity(Short_Conversation_English_Fragment_Hai.class, action(7)).setup().get();
        assertEquals("[At the Airport, Asking for Directions]",
                titles((ListView) two.findViewById(R.id.list_speaking_fragment_basic)).toString());
    }

    @Test
    public void storyEasySpeakingPronunciationAndListeningListsOpenTheirLessons() {
        // These three arrays run in parallel: the menu action, the number of rows its list must
        // show, and the title of row 0.
        int[] actions = {9, 36, 34, 35, 33, 22};
        int[] sizes = {2, 2, 6, 6, 2, 6};
        String[] first = {"The Lost Key", "My Family", "Greetings", "Giving Opinions", "The TH Sound", "Morning News"};
        for (int i = 0; i < actions.length; i++) {
            Intent intent = action(actions[i]);
            // Each action may start a different subclass of ListConversation, so the class is read
            // from the intent; a class that is not a ListConversation fails at the cast.
            @SuppressWarnings("unchecked")
            ListConversation screen = Robolectric.buildActivity(
                    (Class<? extends ListConversation>) classOf(intent), intent).setup().get();
            ListView list = (ListView) screen.findViewById(R.id.list_speaking_fragment_basic);
            assertEquals("action " + actions[i], sizes[i], list.getAdapter().getCount());
            tapOpensStory(screen, list, 0, first[i]);
        }
    }

    /**
     * Turns a missing class into an AssertionError, so the test fails with the cause attached.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The story's parts and what its house-ad fetch added, once that fetch (queued behind the others) is done. */
    private static ViewGroup afterHouseAdFetch(List_Story_Tow story) throws Exception {
        // SERIAL_EXECUTOR runs one task at a time, in order. The countdown therefore runs only
        // after the fetch queued before it has finished, and idling the main looper then delivers
        // that fetch's result to the screen. The wait gives up after 20 s.
        CountDownLatch fetched = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(fetched::countDown);
        assertTrue(fetched.await(20, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewGroup) story.findViewById(R.id.detail_listen_layout);
    }

    @Test
    public void aLessonOpenedFromItsListShowsTheServersHouseAdOnlyWhenVisible() throws Exception {
        // The server is stopped in finally, so it does not outlive a failed assertion.
        LessonsServerProcess server = new LessonsServerProcess();
        try {
            menu.findViewById(R.id.btn_mot).performClick();
            ListConversation list = Robolectric.buildActivity(ListConversation.class, shadowOf(menu).getNextStartedActivity()).setup().get();
            ListView rows = (ListView) list.findViewById(R.id.list_speaking_fragment_basic);
            ViewGroup layout = afterHouseAdFetch(tapOpensStory(list, rows, 0, titles(rows).get(0)));
            // The house ad is the last child of the layout, and clicking its child 1 opens the
            // store page of the advertised app.
            QuangCaoMy ad = (QuangCaoMy) layout.getChildAt(layout.getChildCount() - 1);
            ad.getChildAt(1).performClick();
            assertEquals("market://details?id=com.example.englishwords",
                    shadowOf(list.getApplication()).getNextStartedActivity().getDataString());

            // The served file is rewritten with visible set to "false", and the lesson is opened
            // again. The replace matches only the exact text "visible":"true" with no spaces; if
            // that text is absent, the file stays as it was and the final assertion fails.
            String file = new String(Files.readAllBytes(server.data.resolve("house_ad.json")), "UTF-8");
            server.write("house_ad.json", file.replace("\"visible\":\"true\"", "\"visible\":\"false\""));
            layout = afterHouseAdFetch(tapOpensStory(list, rows, 0, titles(rows).get(0)));
            assertFalse(layout.getChildAt(layout.getChildCount() - 1) instanceof QuangCaoMy);
        } finally {
            server.stop();
        }
    }
}
