/*
 * Drives the grammar screens end to end under Robolectric: lesson types lead to lessons and their
 * text, the search provider answers queries, a scored test writes its result to the database, and
 * an offline device cannot start a test. Each screen is built from the intent the previous screen
 * started, so a test fails at the first screen that launches the wrong class or passes the wrong
 * extras. Before each test the static MyApp.model is cleared, so no value set in one test carries
 * over into the next.
 */
package learnenglish.com.audiobook.grammar.ultimate;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import learnenglish.com.audiobook.grammar.R;
import learnenglish.com.audiobook.grammar.listen.englishlisteningfull.ListeningActivity;
import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.ConfigActivity;
import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.CountryContentProvider;
import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.DetaiActivity;
import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.ListLessonsActivity;
import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.ListTypesActivity;
import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.MyApp;
import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.TestActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GrammarTest {

    @Before
    public void freshDataSource() {
        // Static fields live on between tests run in the same Robolectric sandbox, so the reset
        // has to happen here, before every test.
        MyApp.model = null;
    }

    /**
     * Clicks a row of the screen's R.id.list and returns the intent that click started, or null if
     * it started nothing. getNextStartedActivity also removes the intent from the queue, so each
     * call sees only what happened since the last call.
     */
    private static Intent tap(android.app.Activity screen, int row) {
        ListView list = (ListView) screen.findViewById(R.id.list);
        shadowOf(list).performItemClick(row);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void typesLeadToLessonsAndTheirText() {
        ListTypesActivity home = Robolectric.buildActivity(ListTypesActivity.class).setup().get();
        // The home list holds three lesson types, and the type in row 1 is "Articles".
        assertEquals(3, ((ListView) home.findViewById(R.id.list)).getAdapter().getCount());
        Intent lessons = tap(home, 1);
        assertEquals("Articles", lessons.getStringExtra("title"));
        // The lessons screen is built from the tapped intent, so it gets the same "title" extra
        // that was just checked.
        ListLessonsActivity articles = Robolectric.buildActivity(ListLessonsActivity.class, lessons).setup().get();
        assertEquals(2, ((ListView) articles.findViewById(R.id.list)).getAdapter().getCount());
        // Row 1 of the Articles list opens a detail screen titled "The", whose text starts with
        // the lesson body.
        DetaiActivity detail = Robolectric.buildActivity(DetaiActivity.class, tap(articles, 1)).setup().get();
        assertEquals("The", detail.getTitle().toString());
        assertTrue(((TextView) detail.findViewById(R.id.text)).getText().toString().startsWith("Use the when"));

        // Because each check takes the next started intent off the queue, the two button checks
        // never see each other's intent.
        home.findViewById(R.id.btn_test).performClick();
        assertEquals(ConfigActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_listening).performClick();
        assertEquals(ListeningActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void providerAnswersSuggestionsSearchesAndOneLesson() {
        // Registers the provider under its authority so that the resolver below routes these URIs
        // to it.
        Robolectric.setupContentProvider(CountryContentProvider.class, CountryContentProvider.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The search term comes in as the first selection argument. "simple" matches two lessons;
        // the first is "Past Simple", and its intent data id "2" is the lesson id that a chosen
        // suggestion carries.
        Cursor suggest = resolver.query(Uri.parse("content://" + CountryContentProvider.AUTHORITY + "/" + SearchManager.SUGGEST_URI_PATH_QUERY),
                null, null, new String[]{"simple"}, null);
        assertEquals(2, suggest.getCount());
        suggest.moveToFirst();
        assertEquals("Past Simple", suggest.getString(suggest.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        assertEquals("2", suggest.getString(suggest.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID)));

        // A plain search on CONTENT_URI with "prep" matches exactly one row.
        Cursor words = resolver.query(CountryContentProvider.CONTENT_URI, null, null, new String[]{"prep"}, null);
        assertEquals(1, words.getCount());

        // A single lesson is asked for by appending its id to CONTENT_URI, with the same id as the
        // selection argument; id 5 is "In, On, At for Time".
        Cursor lesson = resolver.query(Uri.withAppendedPath(CountryContentProvider.CONTENT_URI, "5"), null, null, new String[]{"5"}, null);
        lesson.moveToFirst();
        assertEquals("In, On, At for Time", lesson.getString(lesson.getColumnIndexOrThrow("title")));
        // A path the provider does not match returns null, not an empty cursor.
        assertNull(resolver.query(Uri.parse("content://" + CountryContentProvider.AUTHORITY + "/other"), null, null, new String[]{"x"}, null));
    }

    @Test
    public void testScoresTheAnswersAndStoresTheResult() {
        // Category 1 at level 0 gives a test of three questions, passed on in the "number" extra.
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        ((Spinner) config.findViewById(R.id.category)).setSelection(1);
        ((Spinner) config.findViewById(R.id.level)).setSelection(0);
        config.findViewById(R.id.next).performClick();
        Intent start = shadowOf(config).getNextStartedActivity();
        assertEquals(3, start.getIntExtra("number", 0));

        TestActivity test = Robolectric.buildActivity(TestActivity.class, start).setup().get();
        TextView question = (TextView) test.findViewById(R.id.question);
        int[] answers = {R.id.answer_a, R.id.answer_b, R.id.answer_c, R.id.answer_d};
        // Opens the same database file the activity reads, read-only, to look up the correct
        // letter for each question shown.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(test.getDatabasePath("engrm.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        for (int i = 0; i < 3; i++) {
            String text = question.getText().toString();
            // Each question is shown as "i/3. " plus the question text, for example "1/3. ", which
            // is five characters; substring(5) strips that prefix. This holds only while both
            // numbers have one digit.
            assertTrue(text.startsWith((i + 1) + "/3. "));
            Cursor q = db.rawQuery("SELECT correct FROM questions WHERE category = 1 AND level = 0 AND question = ?",
                    new String[]{text.substring(5)});
            q.moveToFirst();
            // The stored letter maps to a button index: 'c' - 'a' = 2 picks answer_c. For the
            // wrong last answer, (right + 1) % 4 wraps: if the right answer is 'd' (3), it clicks
            // index 0, answer_a.
            int right = q.getString(0).charAt(0) - 'a';
            q.close();
            // the last answer is wrong, the first two right
            test.findViewById(answers[i < 2 ? right : (right + 1) % 4]).performClick();
        }
        // After the last answer, the question view shows the score and the answer buttons are
        // hidden.
        assertEquals("You got 2 of 3 right.", question.getText().toString());
        assertEquals(View.GONE, test.findViewById(R.id.answer_a).getVisibility());
        // The tested table holds a single row for the run just finished, storing correct = 2 and
        // total = 3.
        Cursor tested = db.rawQuery("SELECT correct, total FROM tested", null);
        assertEquals(1, tested.getCount());
        tested.moveToFirst();
        assertEquals(2, tested.getInt(0));
        assertEquals(3, tested.getInt(1));
        db.close();
    }

    @Test
    public void offlineTheTestDoesNotStart() {
        // With no active network info, the app sees no connection: pressing next starts nothing
        // and shows the custom toast, whose text sits in R.id.text.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        config.findViewById(R.id.next).performClick();
        assertNull(shadowOf(config).getNextStartedActivity());
        TextView text = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals(config.getString(R.string.please_connect_internet_for_this), text.getText().toString());
    }
}
