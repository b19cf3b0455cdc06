/*
 * Wraps an Activity to show a custom toast, build row backgrounds and state-based icons, and read
 * and write values in a private preferences file named after the package. It also opens store
 * pages or installed apps, and decides whether ads and popups may appear. Those decisions use
 * connectivity, the AppConfig.IS_PRO flag and a stored nextShowAd timestamp. Every instance method
 * goes through tsActivity, so a constructor or setActivity must supply it first. The static
 * setStringPref is the one exception, because it reaches its Context through MyApp.
 */
package learnenglish.com.audiobook.grammar.ultimate.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

import java.io.File;

import learnenglish.com.audiobook.grammar.R;
import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.DetaiActivity;
import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.ListLessonsActivity;
import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.MyApp;

public class TrungstormsixHelper {
    /**
     * Used by every instance method; setActivity lets one helper be pointed at a different screen
     * later.
     */
    private Activity tsActivity;

    public void setActivity(Activity activity){
        this.tsActivity = activity;
    }

    /**
     * Shows the custom toast layout with the given text for the short duration.
     */
    public void toast(String message) {

        LayoutInflater inflater = tsActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast, (ViewGroup) tsActivity.findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);

        // The toast is built on the application context, centred horizontally, and shown for the
        // short duration.
        Toast toast = new Toast(tsActivity.getApplicationContext());
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();

    }

    /**
     * Static, so all instances and the static setStringPref share them. Each preference method
     * reassigns them before use, so no call depends on a value left by an earlier one. commit()
     * writes synchronously.
     */
    private static SharedPreferences pref;
    private static SharedPreferences.Editor editor;

    /**
     * All three constructors only store the given activity. The first two exist for those two
     * screen types and behave like the Activity overload.
     */
    public TrungstormsixHelper(DetaiActivity context) {

        this.tsActivity = context;
    }

    public TrungstormsixHelper(ListLessonsActivity context) {

        this.tsActivity = context;
    }
    public TrungstormsixHelper(Activity context) {

        this.tsActivity = context;
    }


    /**
     * The Integer is unboxed and used as a string resource id, not shown as a number, and null
     * throws. Shown for the long duration.
     */
    public void toast(Integer message) {

        LayoutInflater inflater = tsActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast, (ViewGroup) tsActivity.findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);

        Toast toast = new Toast(tsActivity.getApplicationContext());
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

    }
    /**
     * Only key 0 has an icon. Any other key returns 0, which Android never uses as a valid
     * resource id.
     */
    public int getIconResource(int key) {
        switch (key) {
            case 0:
                return R.drawable.ic_newtips;
        }
        return 0;
    }
    /**
     * Keys 0 and 20 have their own color pairs; other keys pick a pair by key % 6, so key 13 gives
     * remainder 1 and the second pair. A negative key gives a negative remainder that matches no
     * case, so it falls through to the bg_row_active drawable.
     */
    public Drawable getBgResource(int key) {
        int build = Build.VERSION.SDK_INT;
        int colorselect[] = null;
        if (key == 0) {
            colorselect = new int[]{-16729872, -16729872};
        } else if (key == 20) {
            colorselect = new int[]{-3121828, -3121828};
        } else {
            // other rows cycle through six color pairs
            switch (key % 6) {
                case 0:
                    colorselect = new int[]{-8211894, -8803011};
                    break;
                case 1:
                    colorselect = new int[]{-14532913, -14532865};
                    break;
                case 2:
                    colorselect = new int[]{-12555334, -13081161};
                    break;
                case 3:
                    colorselect = new int[]{-13785916, -13785916};
                    break;
                case 4:
                    colorselect = new int[]{-14042907, -14042907};
                    break;
                case 5:
                    colorselect = new int[]{-15024996, -15024996};
                    break;
                case 7:
                    colorselect = new int[]{Color.BLACK, -9342607};
                    break;
            }
        }
        if (colorselect == null) {
            return tsActivity.getResources().getDrawable(R.drawable.bg_row_active);
        }


        // The same two colors are used for both gradients in opposite directions, so a pressed or
        // focused row shows its gradient flipped. StateListDrawable takes the first matching
        // state, which is why the empty default set is added last.
        GradientDrawable gd1 = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, colorselect);
        GradientDrawable gd2 = new GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP, colorselect);
        StateListDrawable shapeGelow = new StateListDrawable();
        shapeGelow.addState(new int[]{android.R.attr.state_pressed}, gd2);// pressed
        shapeGelow.addState(new int[]{android.R.attr.state_focused}, gd2);// focused
        shapeGelow.addState(new int[]{}, gd1);// default
        return shapeGelow;

    }

    /**
     * These preferences live in a file named after the package, which is a different file from the
     * "ielts" one CommonHelper uses. A null Long throws on unboxing in putLong.
     */
    public void setLongPref(String key, Long value) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(), Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Returns 0 when the key is absent.
     */
    public Long getLongPref(String key) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(), Context.MODE_PRIVATE);
        return pref.getLong(key, 0L);
    }
    public void setIntPref(String key, int value) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(), Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public int getIntPref(String key) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(), Context.MODE_PRIVATE);
        return pref.getInt(key, 0);
    }
    public int getIntPref(String key,int df) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(), Context.MODE_PRIVATE);
        return pref.getInt(key, df);
    }   public void setPrefString(String key, String value) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(), Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putString(key, value);
        editor.commit();
    }
    /**
     * Static, so it cannot use tsActivity; it gets its Context by calling getInstance() on a newly
     * created MyApp and writes to the same package-named file.
     */
    public static void setStringPref(String key, String value) {
        MyApp ap = new MyApp();
        pref = ap.getInstance().getSharedPreferences(ap.getInstance().getPackageName(), Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putString(key, value);
        editor.commit();
    }
    public String getStringPref(String key,String value) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(), Context.MODE_PRIVATE);
        return pref.getString(key, value);
    }

    /**
     * Returns null when the key is absent; getprefString(key) below behaves the same.
     */
    public String getStringPref(String key) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(), Context.MODE_PRIVATE);
        return pref.getString(key, null);
    }

    public String getprefString(String key) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(), Context.MODE_PRIVATE);
        return pref.getString(key, null);
    }

    public String  getprefString(String key,String _default) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(), Context.MODE_PRIVATE);
        return pref.getString(key, _default);
    }
    public void setFloatPref(String key, float value) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(), Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putFloat(key, value);
        editor.commit();
    }
    public float getFloatPref(String key,float df) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(), Context.MODE_PRIVATE);
        return pref.getFloat(key, df);
    }
    /**
     * Removes every key in the package-named file, nextShowAd included, so isShowPopup becomes
     * true again as soon as there is a connection.
     */
    public void clearPreference() {

        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(), Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.clear();
        editor.commit();
    }
    /**
     * Unlike CommonHelper's version, the rest of the word is left unchanged, so "hELLO" becomes
     * "HELLO". Null or empty input gives "".
     */
    public static String firstUpperCase(String word){
        if(word == null || word.isEmpty()) return "";
        try{
            StringBuilder stringBuilder = new StringBuilder(word);
            stringBuilder.setCharAt(0, Character.toUpperCase(stringBuilder.charAt(0)));
            return stringBuilder.toString();
        }
        catch (Exception e){
            return "";
        }
    }

    /**
     * Tries the store app's developer page first. If no activity handles that URI, it falls back
     * to the web page. The fallback is not caught, so a device with neither handler throws
     * ActivityNotFoundException.
     */
    public void otherApps() {
        try {
            tsActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://developer?id=Example+Apps")));
        } catch (ActivityNotFoundException exception) {
            tsActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/developer?id=Example+Apps")));
        }
    }

    /**
     * url is a package name. If it has a launch intent, that app starts; otherwise its store page
     * opens, with the same web fallback as rateUs.
     */
    public void gotoApp(String url) {
        boolean installed = isAppInstalled(url);
        if (!installed) {
            try {
                tsActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + url)));
            } catch (ActivityNotFoundException exception) {
                tsActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + url)));
            }
        } else {
            Intent intent = tsActivity.getPackageManager().getLaunchIntentForPackage(
                    url);
            tsActivity.startActivity(intent);
        }
    }

    public void rateUs(String packageName) {
        try {
            tsActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException exception) {
            tsActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
    /**
     * The positive button opens this app's store page through rate() and leaves the activity
     * running; the negative button finishes the activity.
     */
    public void rateUsFinish(String packageName) {
        new AlertDialog.Builder(tsActivity, AlertDialog.THEME_HOLO_LIGHT).setTitle(R.string.rate_5_stars_title)
                .setIcon(R.mipmap.ic_launcher)
                .setMessage(R.string.rate_5_stars_content)
                .setPositiveButton(R.string.rate_5_stars_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        rate();
                    }
                })
                .setNegativeButton(R.string.rate_5_stars_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        tsActivity.finish();
                    }
                }).show();
    }
    public void rate() {
        try {
            tsActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + tsActivity.getPackageName())));
        } catch (ActivityNotFoundException exception) {
            tsActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + tsActivity.getPackageName())));
        }
    }

    /**
     * Installed here means the package has a launch intent, so an installed package without a
     * launcher activity counts as not installed.
     */
    public boolean isAppInstalled(String url) {
        Intent mIntent = tsActivity.getPackageManager().getLaunchIntentForPackage(
                url);
        if (mIntent != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only when a network is connected and the build is not pro.
     */
    public boolean isShowAd() {
        boolean shownetwork = isInternetConnected();
        if (!shownetwork) return false;
        if (!AppConfig.IS_PRO ) {
            return true;
        } else {
            return false;
        }
    }public boolean isShowPopup() {
        boolean shownetwork = isInternetConnected();
        if (!shownetwork) return false;
        if (AppConfig.IS_PRO ) return false;
        Long nextshow = System.currentTimeMillis();
        Long isshowad = getLongPref("nextShowAd");
        if (nextshow >= isshowad) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores an absolute time in epoch milliseconds, not a delay.
     */
    public void setisShowAd(Long nexttime) {
        setLongPref("nextShowAd",nexttime);
    }


    /**
     * Uses the app-specific external directory when external storage is mounted, and the internal
     * files directory otherwise.
     */
    public String getFileDir() {
        String state = Environment.getExternalStorageState();
        File file;
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            file = tsActivity.getExternalFilesDir(null);
        }
        else{
            file = tsActivity.getFilesDir();
        }
        return file.toString();
    }

    /**
     * Any exception, such as a missing ConnectivityManager, is logged and reported as no
     * connection.
     */
    public boolean isInternetConnected() {
        boolean isConect = false;
        try {
            ConnectivityManager conMgr = (ConnectivityManager) tsActivity
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = conMgr.getActiveNetworkInfo();
            if (info != null && info.isConnected())
                isConect = true;
        } catch (Exception e) {
            Log.v("error", e.toString());
        }
        return isConect;
    }

    /**
     * Checks only the Wi-Fi network. An exception, for example from a null NetworkInfo, makes it
     * return false.
     */
    public boolean isWifi() {
        try {
            ConnectivityManager cm = (ConnectivityManager) tsActivity
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkinfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo networkMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if (networkinfo.isConnected()) {
                return true;
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Pressed shows the icon in the accent color; every other state shows a clone recolored to
     * color, so the recoloring does not alter the pressed drawable.
     */
    public StateListDrawable createIcon(IIcon ic1, int size, int color) {
        IconicsDrawable ic2 = new IconicsDrawable(tsActivity, ic1).sizeDp(size).color(tsActivity.getResources().getColor(R.color.accent)).contourWidthDp(1);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, ic2);
        states.addState(new int[]{}, ic2.clone().color(color));
        return states;
    }

    /**
     * Pressed and selected both show the accent-colored icon; any other state uses the icons
     * color.
     */
    public StateListDrawable createIcon(IIcon ic1, int size) {
        IconicsDrawable ic2 = new IconicsDrawable(tsActivity, ic1).sizeDp(size).color(tsActivity.getResources().getColor(R.color.accent)).contourWidthDp(1);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, ic2);
        states.addState(new int[]{android.R.attr.state_selected}, ic2);
        states.addState(new int[]{}, ic2.clone().color(tsActivity.getResources().getColor(R.color.icons)));
        return states;
    }

    /**
     * The icons are swapped by name: pressed shows ic2 in accent, selected shows ic1 recolored to
     * accent, and the default state shows ic1 in the icons color.
     */
    public StateListDrawable createIcon(IIcon ic1, IIcon ic2, int size) {
        IconicsDrawable id1 = new IconicsDrawable(tsActivity, ic2).sizeDp(size).color(tsActivity.getResources().getColor(R.color.accent)).contourWidthDp(1);
        IconicsDrawable id2 = new IconicsDrawable(tsActivity, ic1).sizeDp(size).color(tsActivity.getResources().getColor(R.color.icons)).contourWidthDp(1);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, id1);
        states.addState(new int[]{android.R.attr.state_selected}, id2.clone().color(tsActivity.getResources().getColor(R.color.accent)));
        states.addState(new int[]{}, id2);
        return states;
    }
}
