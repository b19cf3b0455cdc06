/*
 * Robolectric tests for the main menu: each labelled button reaches its screen, the share, rate,
 * buy and store buttons start the expected intents, store links fall back to the web when no store
 * app can handle them, and the back key brings up an exit dialog. Buttons are looked up by their
 * visible label among the siblings of btn_mot, so renaming a label breaks the lookup. The static
 * MyApp.model is cleared before each test, so the Grammar screen reached from here does not see a
 * value from an earlier test.
 */
package learnenglish.com.learnenglishpodcasts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import audiobookplay.com.audiobook.audiobooklibrary.audiobookplayandtext.NewBookActivity;
import audiobookplay.com.audiobook.englishtest.speakingenglish.Conversation_MainActivity;
import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.ListTypesActivity;
import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.MyApp;
import studyenglishvn.com.liblisteningandreading.Story_Detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private MainActivity menu;

    @Before
    public void openMenu() {
        MyApp.model = null;
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Searches only the direct children of btn_mot's parent; a button nested deeper in the layout
     * is not found.
     */
    private Button button(String text) {
        return find((ViewGroup) menu.findViewById(R.id.btn_mot).getParent(), text);
    }

    /**
     * Returns the first child that is a Button with exactly this text, and throws an
     * AssertionError naming the text if there is none.
     */
    private static Button find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && text.equals(((Button) child).getText().toString())) {
                return (Button) child;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** Clicks the button, checks the screen it starts and that the screen opens. */
    private Intent opens(String text, Class<? extends Activity> screen) {
        // The label doubles as the assertion message, so a failure names the button. A screen that
        // finishes itself while starting up fails the isFinishing check.
        button(text).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(text, screen.getName(), started.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(screen, started).setup().get();
        assertFalse(text, opened.isFinishing());
        return started;
    }

    @Test
    public void everyMenuButtonReachesItsScreen() {
        opens("Short Conversations 1", Short_Conversation_English_Fragment.class);
        opens("Short Conversations 2", Short_Conversation_English_Fragment_Hai.class);
        opens("Short Conversations 3", Short_Conversation_English_Fragment_Ba.class);
        opens("Stories", Story_English_Fragment.class);
        opens("Easy Reading", Easy_Reading_English_Fragment.class);
        opens("Speaking", Speaking_English_Fragment.class);
        opens("Extra Speaking", Extra_English_Fragment.class);
        opens("Pronunciation", Pronun_English_Fragment.class);
        opens("Listening", Listen_Fragment.class);
        opens("XXV. Voting", ListConversation.class);
        opens("About", HelloJni.class);
        opens("Grammar", ListTypesActivity.class);
        // the outside modules (stand-ins); action 21 is the library's Story_Detail
        opens("Story Detail", Story_Detail.class);
        // Two buttons, "Story Detail" and "Advanced Reading", start the same class.
        opens("Advanced Reading", Story_Detail.class);
        opens("Listen Books", NewBookActivity.class);
        opens("English Test", Conversation_MainActivity.class);
        opens("Classic Books", audiobookplay.com.audiobook.classicbooks.classicaudiobooks.MainActivity.class);
    }

    @Test
    public void shareRateAndStoreLinks() {
        // Share starts a chooser, with the ACTION_SEND intent carried in EXTRA_INTENT and its text
        // starting with the app's title.
        button("Share").performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Listen English Full Audio"));

        // Rate opens this app's store page, while Buy opens the store page of a different package.
        button("Rate").performClick();
        assertEquals(Uri.parse("market://details?id=learnenglish.com.learnenglishpodcasts"), shadowOf(menu).getNextStartedActivity().getData());
        button("Buy").performClick();
        assertEquals(Uri.parse("market://details?id=learnenglish.com.studyenglishfullbuy"), shadowOf(menu).getNextStartedActivity().getData());
        button("My Store").performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=English+Conversations",
                shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void storeLinkFallsBackToTheWebWithoutAStoreApp() {
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. Only the http page is registered, so the store-app intent
        // fails and Buy falls back to the web address.
        shadowOf(menu.getApplication()).checkActivities(true);
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=learnenglish.com.studyenglishfullbuy")),
                new android.content.pm.ResolveInfo());
        button("Buy").performClick();
        assertEquals("http://play.google.com/store/apps/details?id=learnenglish.com.studyenglishfullbuy",
                shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitDialogRatesBuysOrLeaves() {
        // The back key shows a dialog instead of finishing. Its yes button opens this app's store
        // page and dismisses the dialog.
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(menu.isFinishing());
        dialog.findViewById(R.id.btn_yes).performClick();
        assertEquals(Uri.parse("market://details?id=learnenglish.com.learnenglishpodcasts"), shadowOf(menu).getNextStartedActivity().getData());
        assertFalse(dialog.isShowing());

        // The Exit button brings up the same dialog. Its buy button also opens this app's store
        // page, and no finishes the menu.
        button("Exit").performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_buy).performClick();
        assertEquals(Uri.parse("market://details?id=learnenglish.com.learnenglishpodcasts"), shadowOf(menu).getNextStartedActivity().getData());

        button("Exit").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertTrue(menu.isFinishing());
    }
}
