/*
 * Unit tests for shared helpers: TrungstormsixHelper's row backgrounds, icons, preferences, popup
 * timing, toasts, store intents and icon drawables; the capitalisation methods of three helper
 * classes; MultiTouchListener's handling of drags and taps; and DropDownAnim's duration and height
 * growth. A ConfigActivity is built before each test to give the helper a real activity, which the
 * toasts and started intents go through.
 */
package learnenglish.com.audiobook.grammar.ultimate;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import learnenglish.com.audiobook.grammar.R;
import learnenglish.com.audiobook.grammar.listen.animation.DropDownAnim;
import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.ConfigActivity;
import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.MyApp;
import learnenglish.com.audiobook.grammar.ultimate.helper.CommonHelper;
import learnenglish.com.audiobook.grammar.ultimate.helper.MultiTouchListener;
import learnenglish.com.audiobook.grammar.ultimate.helper.TrungstormsixHelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private AppCompatActivity activity;
    private TrungstormsixHelper helper;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        helper = new TrungstormsixHelper(activity);
    }

    /**
     * Expects getBgResource to return a StateListDrawable whose current drawable is a
     * GradientDrawable, and returns that gradient's colours; any other drawable type throws
     * ClassCastException.
     */
    private int[] colors(int key) {
        StateListDrawable states = (StateListDrawable) helper.getBgResource(key);
        return ((GradientDrawable) states.getCurrent()).getColors();
    }

    @Test
    public void rowBackgroundsCycleBySixWithFixedFirstAndTwentieth() {
        // Keys 0 and 20 have their own fixed colours, while keys 1 and 13 are twelve apart, two
        // whole cycles of six, so they share a background. A negative key gives no state list,
        // icon key 0 has a drawable, and key 3 gives 0, meaning no icon.
        assertArrayEquals(new int[]{-16729872, -16729872}, colors(0));
        assertArrayEquals(new int[]{-3121828, -3121828}, colors(20));
        assertArrayEquals(colors(1), colors(13));
        assertFalse(helper.getBgResource(-1) instanceof StateListDrawable);
        assertEquals(R.drawable.ic_newtips, helper.getIconResource(0));
        assertEquals(0, helper.getIconResource(3));
    }

    @Test
    public void capitalisationRulesDifferByHelper() {
        // TrungstormsixHelper only raises the first letter and keeps the rest, so "hELLO" becomes
        // "HELLO"; CommonHelper also lowers the rest and turns null into "". The other helper's
        // capitalize raises every letter that follows a non-letter, so the apostrophe in "it's"
        // and the dot in "a.b" both start new words.
        assertEquals("HELLO", TrungstormsixHelper.firstUpperCase("hELLO"));
        assertEquals("Hello", CommonHelper.firstUpperCase("hELLO"));
        assertEquals("", CommonHelper.firstUpperCase(null));
        assertEquals("", learnenglish.com.audiobook.grammar.listen.ieltsvocabularies.helper.CommonHelper.firstUpperCase(""));
        assertEquals("It'S A.B", learnenglish.com.audiobook.grammar.listen.ieltsvocabularies.helper.CommonHelper.capitalize("it's a.b"));
    }

    @Test
    public void myAppSharesThePreferencesAndAPopupWaitsItsTime() {
        // ini hands the activity to MyApp, which sets up the preferences shared by the static
        // setStringPref and the instance getStringPref.
        new MyApp().ini(activity);
        TrungstormsixHelper.setStringPref("promote", "[]");
        assertEquals("[]", helper.getStringPref("promote"));

        // The popup shows at first. Storing a time one hour ahead (3600000 ms) stops it, so the
        // stored value is a time that must pass before the popup shows again.
        assertTrue(helper.isShowPopup());
        helper.setisShowAd(System.currentTimeMillis() + 3600000L);
        assertFalse(helper.isShowPopup());
    }

    @Test
    public void toastsStoreLinksAndIcons() {
        helper.toast("Saved");
        assertEquals("Saved", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());

        // gotoApp builds a store details intent from the given package name, and otherApps builds
        // a store developer-page intent; both are started through the activity.
        helper.gotoApp("com.example.freeenglishlisteningpro");
        assertEquals(Uri.parse("market://details?id=com.example.freeenglishlisteningpro"), shadowOf(activity).getNextStartedActivity().getData());
        helper.otherApps();
        assertEquals("market://developer?id=Example+Apps", shadowOf(activity).getNextStartedActivity().getDataString());

        // The icon drawable has at least three states.
        StateListDrawable icon = helper.createIcon(FontAwesome.Icon.faw_heart, 24);
        assertTrue(icon.getStateCount() >= 3);
    }

    /**
     * Builds an event whose down time and event time are the same moment, with meta state 0.
     */
    private static MotionEvent touch(int action, float x, float y) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
    }

    @Test
    public void dragMovesAViewAndATapStillClicks() {
        Button button = new Button(activity);
        // The button is added under the activity's content frame, so the drag acts on a view
        // inside a real layout.
        activity.setContentView(new FrameLayout(activity));
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(button);
        final int[] clicks = {0};
        button.setOnClickListener(v -> clicks[0]++);
        MultiTouchListener listener = new MultiTouchListener(activity);

        // A down and an up at the same point count as a tap, so the button's click listener runs
        // once.
        listener.onTouch(button, touch(MotionEvent.ACTION_DOWN, 10, 10));
        listener.onTouch(button, touch(MotionEvent.ACTION_UP, 10, 10));
        assertEquals(1, clicks[0]);

        // Moving by (100, 50) before the up turns the touch into a drag: the button moves 100 px
        // along x from 0, and no click is added.
        listener.onTouch(button, touch(MotionEvent.ACTION_DOWN, 10, 10));
        listener.onTouch(button, touch(MotionEvent.ACTION_MOVE, 110, 60));
        listener.onTouch(button, touch(MotionEvent.ACTION_UP, 110, 60));
        assertEquals(1, clicks[0]);
        assertEquals(100f, button.getX(), 0.01);
    }

    @Test
    public void dropDownGrowsTheViewToItsHeight() {
        // With a 200 px target, the duration is 600 ms; with a 500 px target, it is 1000 ms.
        View view = new View(activity);
        view.setLayoutParams(new FrameLayout.LayoutParams(10, 0));
        DropDownAnim down = new DropDownAnim(view, 200, true);
        assertEquals(600, down.getDuration());
        assertEquals(1000, new DropDownAnim(view, 500, true).getDuration());
        // Fixing the start time at 0 makes getTransformation(300) land exactly halfway through the
        // 600 ms run, where the height has grown to 100, half the 200 target.
        down.setStartTime(0);
        down.getTransformation(300, new Transformation());
        assertEquals(100, view.getLayoutParams().height);
    }
}
