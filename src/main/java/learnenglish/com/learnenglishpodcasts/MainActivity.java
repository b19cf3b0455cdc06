/*
 * Builds the home menu of a study app. On creation it opens three database handlers, copies
 * category lists of row ids and titles into in-memory ArrayLists, closes the handlers again, and
 * wires each menu button to a screen. A click passes an integer code to
 * speaking_english_lession_click or speaking_english_lession_click_con. Their switch picks the
 * target activity and attaches the matching id and title lists as intent extras under the public
 * string keys declared here. A background AsyncTask asks a config host for this package's version
 * data and can raise an update dialog. The back key and the exit button share one rate/buy/exit
 * dialog.
 */
package learnenglish.com.learnenglishpodcasts;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.SQLException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RatingBar;

import audiobookplay.com.audiobook.audiobooklibrary.audiobookplayandtext.NewBookActivity;
import audiobookplay.com.audiobook.englishtest.speakingenglish.Conversation_MainActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.ListTypesActivity;
import learnenglish.com.com.dictation.Global;
import learnenglish.com.param.Param_App;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All loaded lists live in instance fields, so they last only as long as this activity object. A
 * recreated activity runs onCreate again and queries the databases afresh instead of reusing
 * earlier results.
 */
public class MainActivity extends Activity {

    private ArrayList<NavDrawerItem> navDrawerItems;
    private NavDrawerListAdapter adapter;
    private TypedArray navMenuIcons;
    private String[] navMenuTitles;
    private ListView listview;
    private ActionBar actionBar;
    private InterstitialAd adInterstitial;
    /**
     * These are written on the AsyncTask worker thread by doInBackground and read on the main
     * thread in onPostExecute. The ints start at 0 and keep that value until a server reply is
     * parsed.
     */
    private int version_code_host, ready_update_host;
    private String version_name_host;
    /**
     * Request code that onRequestPermissionsResult compares against. A storage permission request
     * has to be made with this same value, or its result falls through that method unhandled.
     */
    public int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 7;
    public int MY_PERMISSIONS_REQUEST_AUDIO = 5;
    private static int flag_quangcao = 0;
    private static int flag_tai_quangcao = 0;
    private Handler check_hien_quangcao = new Handler();
    ArrayList<Integer> mang_id_01 = new ArrayList<Integer>();
    ArrayList<String> mang_title_01 = new ArrayList<String>();
    /**
     * Pairs 02 to 07 are filled in onCreate from db_speak categories 2 to 7. These are the same
     * categories that feed speak_mang_id_02 to speak_mang_id_07, so both sets hold the same query
     * results.
     */
    ArrayList<Integer> mang_id_02 = new ArrayList<Integer>();
    ArrayList<String> mang_title_02 = new ArrayList<String>();
    ArrayList<Integer> mang_id_03 = new ArrayList<Integer>();
    ArrayList<String> mang_title_03 = new ArrayList<String>();
    ArrayList<Integer> mang_id_04 = new ArrayList<Integer>();
    ArrayList<String> mang_title_04 = new ArrayList<String>();
    ArrayList<Integer> mang_id_05 = new ArrayList<Integer>();
    ArrayList<String> mang_title_05 = new ArrayList<String>();
    ArrayList<Integer> mang_id_06 = new ArrayList<Integer>();
    ArrayList<String> mang_title_06 = new ArrayList<String>();
    ArrayList<Integer> mang_id_07 = new ArrayList<Integer>();
    ArrayList<String> mang_title_07 = new ArrayList<String>();
    /**
     * Listening lists from db_listen categories 1 to 3, holding Integer ids. Code 22 of
     * speaking_english_lession_click sends all three id/title pairs together to Listen_Fragment.
     */
    ArrayList<Integer> mang_id_lis_01 = new ArrayList<Integer>();
    ArrayList<String> mang_title_lis_01 = new ArrayList<String>();
    ArrayList<Integer> mang_id_lis_02 = new ArrayList<Integer>();
    ArrayList<String> mang_title_lis_02 = new ArrayList<String>();
    ArrayList<Integer> mang_id_lis_03 = new ArrayList<Integer>();
    ArrayList<String> mang_title_lis_03 = new ArrayList<String>();
    /**
     * Short-conversation lists hold row ids as Strings, not Integers. onCreate fills pair NN from
     * one db_short tag, in order: dating, restaurant, sports, safety, travel, jobs, food, shop,
     * housing, election, health and entertainment for 01 to 12. Codes 6, 7 and 8 ship them four
     * pairs at a time.
     */
    ArrayList<String> mang_id_short_conversation_01 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_01 = new ArrayList<String>();
    ArrayList<String> mang_id_short_conversation_02 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_02 = new ArrayList<String>();
    ArrayList<String> mang_id_short_conversation_03 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_03 = new ArrayList<String>();
    ArrayList<String> mang_id_short_conversation_04 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_04 = new ArrayList<String>();
    ArrayList<String> mang_id_short_conversation_05 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_05 = new ArrayList<String>();
    ArrayList<String> mang_id_short_conversation_06 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_06 = new ArrayList<String>();
    ArrayList<String> mang_id_short_conversation_07 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_07 = new ArrayList<String>();
    ArrayList<String> mang_id_short_conversation_08 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_08 = new ArrayList<String>();
    ArrayList<String> mang_id_short_conversation_09 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_09 = new ArrayList<String>();
    ArrayList<String> mang_id_short_conversation_10 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_10 = new ArrayList<String>();
    ArrayList<String> mang_id_short_conversation_11 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_11 = new ArrayList<String>();
    ArrayList<String> mang_id_short_conversation_12 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_12 = new ArrayList<String>();

    /**
     * Each handler is built when the activity object is constructed, with the activity as its
     * context. onCreate must call createDataBase and then openDataBase before any query, and it
     * closes every handler once its lists are copied out.
     */
    DatabaseHandler_Speaking_Basic_MaHoa db_speak = new DatabaseHandler_Speaking_Basic_MaHoa(
            MainActivity.this);
    DatabaseHandler_Listen_English_Mahoa db_listen = new DatabaseHandler_Listen_English_Mahoa(
            MainActivity.this);
    DatabaseHandler_Short_Conversation_Mahoa db_short = new DatabaseHandler_Short_Conversation_Mahoa(
            MainActivity.this);
    /**
     * Intent extra keys. A list put under one of these strings can only be read back with the
     * identical string, so the receiving screen has to use the same constant. Changing a value
     * here cuts the hand-off unless the receiver reads the same constant.
     */
    public static final String val_mang_id_01 = "com.example.learnenglishpodcasts.val_mang_id_01";
    /**
     * The speak_ keys carry the speak_mang lists: pairs 01 to 03 go to Speaking_English_Fragment
     * under code 34, and pairs 04, 05 and 07 go to Extra_English_Fragment under code 35.
     */
    public static final String speak_val_mang_id_01 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_01";
    public static final String val_mang_title_01 = "com.example.learnenglishpodcasts.val_mang_title_01";
    public static final String speak_val_mang_title_01 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_01";
    public static final String val_mang_id_02 = "com.example.learnenglishpodcasts.val_mang_id_02";
    public static final String speak_val_mang_id_02 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_02";
    public static final String val_mang_title_02 = "com.example.learnenglishpodcasts.val_mang_title_02";
    public static final String speak_val_mang_title_02 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_02";
    public static final String val_mang_id_03 = "com.example.learnenglishpodcasts.val_mang_id_03";
    public static final String speak_val_mang_id_03 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_03";
    public static final String val_mang_title_03 = "com.example.learnenglishpodcasts.val_mang_title_03";
    public static final String speak_val_mang_title_03 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_03";
    public static final String val_mang_id_04 = "com.example.learnenglishpodcasts.val_mang_id_04";
    public static final String speak_val_mang_id_04 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_04";
    public static final String val_mang_title_04 = "com.example.learnenglishpodcasts.val_mang_title_04";
    public static final String speak_val_mang_title_04 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_04";
    public static final String val_mang_id_05 = "com.example.learnenglishpodcasts.val_mang_id_05";
    /**
     * These three keys carry a topic's screen title, its row ids and its titles to
     * ListConversation. Both click dispatchers use them, so the receiver reads every topic through
     * the same three names.
     */
    public static final String val_tieu_de = "com.example.learnenglishpodcasts.val_tieu_de_01";
    public static final String val_id = "com.example.learnenglishpodcasts.val_id_01";
    public static final String val_title = "com.example.learnenglishpodcasts.val_title_01";
    public static final String speak_val_mang_id_05 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_05";
    public static final String val_mang_title_05 = "com.example.learnenglishpodcasts.val_mang_title_05";
    public static final String speak_val_mang_title_05 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_05";
    public static final String val_mang_id_06 = "com.example.learnenglishpodcasts.val_mang_id_06";
    public static final String speak_val_mang_id_06 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_06";
    public static final String val_tieu_de_02 = "com.example.learnenglishpodcasts.val_tieu_de_02";
    public static final String val_id_02 = "com.example.learnenglishpodcasts.val_id_02";
    public static final String val_title_02 = "com.example.learnenglishpodcasts.val_title_02";
    public static final String val_tieu_de_03 = "com.example.learnenglishpodcasts.val_tieu_de_03";
    public static final String val_id_03 = "com.example.learnenglishpodcasts.val_id_03";
    public static final String val_title_03 = "com.example.learnenglishpodcasts.val_title_03";
    public static final String val_mang_title_06 = "com.example.learnenglishpodcasts.val_mang_title_06";
    public static final String speak_val_mang_title_06 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_06";
    public static final String val_mang_id_07 = "com.example.learnenglishpodcasts.val_mang_id_07";
    public static final String speak_val_mang_id_07 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_07";
    public static final String val_tieu_de_04 = "com.example.learnenglishpodcasts.val_tieu_de_04";
    public static final String val_id_04 = "com.example.learnenglishpodcasts.val_id_04";
    public static final String val_title_04 = "com.example.learnenglishpodcasts.val_title_04";
    public static final String val_tieu_de_05 = "com.example.learnenglishpodcasts.val_tieu_de_05";
    public static final String val_id_05 = "com.example.learnenglishpodcasts.val_id_05";
    public static final String val_title_05 = "com.example.learnenglishpodcasts.val_title_05";
    public static final String val_mang_title_07 = "com.example.learnenglishpodcasts.val_mang_title_07";
    public static final String speak_val_mang_title_07 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_07";
    public static final String val_tieu_de_06 = "com.example.learnenglishpodcasts.val_tieu_de_06";
    public static final String val_id_06 = "com.example.learnenglishpodcasts.val_id_06";
    public static final String val_title_06 = "com.example.learnenglishpodcasts.val_title_06";
    public static final String val_tieu_de_07 = "com.example.learnenglishpodcasts.val_tieu_de_07";
    public static final String val_id_07 = "com.example.learnenglishpodcasts.val_id_07";
    public static final String val_title_07 = "com.example.learnenglishpodcasts.val_title_07";
    public static final String val_tieu_de_08 = "com.example.learnenglishpodcasts.val_tieu_de_08";
    public static final String val_id_08 = "com.example.learnenglishpodcasts.val_id_08";
    public static final String val_title_08 = "com.example.learnenglishpodcasts.val_title_08";
    public static final String val_tieu_de_09 = "com.example.learnenglishpodcasts.val_tieu_de_09";
    public static final String val_id_09 = "com.example.learnenglishpodcasts.val_id_09";
    public static final String val_title_09 = "com.example.learnenglishpodcasts.val_title_09";
    /**
     * Keys for the three listening id/title pairs that code 22 sends to Listen_Fragment.
     */
    public static final String val_mang_id_lis_01 = "com.example.learnenglishpodcasts.val_mang_id_lis_01";
    public static final String val_mang_id_lis_02 = "com.example.learnenglishpodcasts.val_mang_id_lis_02";
    public static final String val_mang_id_lis_03 = "com.example.learnenglishpodcasts.val_mang_id_lis_03";
    public static final String val_mang_title_lis_01 = "com.example.learnenglishpodcasts.val_mang_title_lis_01";
    public static final String val_mang_title_lis_02 = "com.example.learnenglishpodcasts.val_mang_title_lis_02";
    public static final String val_mang_title_lis_03 = "com.example.learnenglishpodcasts.val_mang_title_lis_03";
    public static final String val_tieu_de_10 = "com.example.learnenglishpodcasts.val_tieu_de_10";
    public static final String val_id_10 = "com.example.learnenglishpodcasts.val_id_10";
    public static final String val_title_10 = "com.example.learnenglishpodcasts.val_title_10";
    public static final String val_tieu_de_11 = "com.example.learnenglishpodcasts.val_tieu_de_11";
    public static final String val_id_11 = "com.example.learnenglishpodcasts.val_id_11";
    public static final String val_title_11 = "com.example.learnenglishpodcasts.val_title_11";
    public static final String val_tieu_de_12 = "com.example.learnenglishpodcasts.val_tieu_de_12";
    public static final String val_id_12 = "com.example.learnenglishpodcasts.val_id_12";
    public static final String val_title_12 = "com.example.learnenglishpodcasts.val_title_12";
    public static final String val_tieu_de_13 = "com.example.learnenglishpodcasts.val_tieu_de_13";
    public static final String val_id_13 = "com.example.learnenglishpodcasts.val_id_13";
    public static final String val_title_13 = "com.example.learnenglishpodcasts.val_title_13";
    public static final String val_tieu_de_14 = "com.example.learnenglishpodcasts.val_tieu_de_14";
    public static final String val_id_14 = "com.example.learnenglishpodcasts.val_id_14";
    public static final String val_title_14 = "com.example.learnenglishpodcasts.val_title_14";
    public static final String val_tieu_de_15 = "com.example.learnenglishpodcasts.val_tieu_de_15";
    public static final String val_id_15 = "com.example.learnenglishpodcasts.val_id_15";
    public static final String val_title_15 = "com.example.learnenglishpodcasts.val_title_15";
    public static final String val_tieu_de_16 = "com.example.learnenglishpodcasts.val_tieu_de_16";
    public static final String val_id_16 = "com.example.learnenglishpodcasts.val_id_16";
    public static final String val_title_16 = "com.example.learnenglishpodcasts.val_title_16";
    public static final String val_tieu_de_17 = "com.example.learnenglishpodcasts.val_tieu_de_17";
    public static final String val_id_17 = "com.example.learnenglishpodcasts.val_id_17";
    public static final String val_title_17 = "com.example.learnenglishpodcasts.val_title_17";
    /**
     * Keys for the twelve short-conversation id/title pairs packed by codes 6, 7 and 8 of
     * speaking_english_lession_click.
     */
    public static final String val_mang_id_short_conversation_01 = "com.example.learnenglishpodcasts.val_mang_id_short_conversation_01";
    public static final String val_mang_title_short_conversation_01 = "com.example.learnenglishpodcasts.val_mang_title_short_conversation_01";
    public static final String val_tieu_de_18 = "com.example.learnenglishpodcasts.val_tieu_de_18";
    public static final String val_id_18 = "com.example.learnenglishpodcasts.val_id_18";
    public static final String val_title_18 = "com.example.learnenglishpodcasts.val_title_18";
    public static final String val_mang_id_short_conversation_02 = "com.example.learnenglishpodcasts.val_mang_id_short_conversation_02";
    public static final String val_mang_title_short_conversation_02 = "com.example.learnenglishpodcasts.val_mang_title_short_conversation_02";
    public static final String val_tieu_de_19 = "com.example.learnenglishpodcasts.val_tieu_de_19";
    public static final String val_id_19 = "com.example.learnenglishpodcasts.val_id_19";
    public static final String val_title_19 = "com.example.learnenglishpodcasts.val_title_19";
    public static final String val_mang_id_short_conversation_03 = "com.example.learnenglishpodcasts.val_mang_id_short_conversation_03";
    public static final String val_mang_title_short_conversation_03 = "com.example.learnenglishpodcasts.val_mang_title_short_conversation_03";
    public static final String val_mang_id_short_conversation_04 = "com.example.learnenglishpodcasts.val_mang_id_short_conversation_04";
    public static final String val_mang_title_short_conversation_04 = "com.example.learnenglishpodcasts.val_mang_title_short_conversation_04";
    public static final String val_tieu_de_20 = "com.example.learnenglishpodcasts.val_tieu_de_20";
    public static final String val_id_20 = "com.example.learnenglishpodcasts.val_id_20";
    public static final String val_title_20 = "com.example.learnenglishpodcasts.val_title_20";
    public static final String val_mang_id_short_conversation_05 = "com.example.learnenglishpodcasts.val_mang_id_short_conversation_05";
    public static final String val_mang_title_short_conversation_05 = "com.example.learnenglishpodcasts.val_mang_title_short_conversation_05";
    public static final String val_tieu_de_21 = "com.example.learnenglishpodcasts.val_tieu_de_21";
    public static final String val_id_21 = "com.example.learnenglishpodcasts.val_id_21";
    public static final String val_title_21 = "com.example.learnenglishpodcasts.val_title_21";
    public static final String val_mang_id_short_conversation_06 = "com.example.learnenglishpodcasts.val_mang_id_short_conversation_06";
    public static final String val_mang_title_short_conversation_06 = "com.example.learnenglishpodcasts.val_mang_title_short_conversation_06";
    public static final String val_tieu_de_22 = "com.example.learnenglishpodcasts.val_tieu_de_22";
    public static final String val_id_22 = "com.example.learnenglishpodcasts.val_id_22";
    public static final String val_title_22 = "com.example.learnenglishpodcasts.val_title_22";
    public static final String val_mang_id_short_conversation_07 = "com.example.learnenglishpodcasts.val_mang_id_short_conversation_07";
    public static final String val_mang_title_short_conversation_07 = "com.example.learnenglishpodcasts.val_mang_title_short_conversation_07";
    public static final String val_tieu_de_23 = "com.example.learnenglishpodcasts.val_tieu_de_23";
    public static final String val_id_23 = "com.example.learnenglishpodcasts.val_id_23";
    public static final String val_title_23 = "com.example.learnenglishpodcasts.val_title_23";
    public static final String val_mang_id_short_conversation_08 = "com.example.learnenglishpodcasts.val_mang_id_short_conversation_08";
    public static final String val_mang_title_short_conversation_08 = "com.example.learnenglishpodcasts.val_mang_title_short_conversation_08";
    public static final String val_tieu_de_24 = "com.example.learnenglishpodcasts.val_tieu_de_24";
    public static final String val_id_24 = "com.example.learnenglishpodcasts.val_id_24";
    public static final String val_title_24 = "com.example.learnenglishpodcasts.val_title_24";
    public static final String val_mang_id_short_conversation_09 = "com.example.learnenglishpodcasts.val_mang_id_short_conversation_05";
    public static final String val_mang_title_short_conversation_09 = "com.example.learnenglishpodcasts.val_mang_title_short_conversation_05";
    public static final String val_tieu_de_25 = "com.example.learnenglishpodcasts.val_tieu_de_25";
    public static final String val_id_25 = "com.example.learnenglishpodcasts.val_id_25";
    public static final String val_title_25 = "com.example.learnenglishpodcasts.val_title_25";
    public static final String val_mang_id_short_conversation_10 = "com.example.learnenglishpodcasts.val_mang_id_short_conversation_10";
    public static final String val_mang_title_short_conversation_10 = "com.example.learnenglishpodcasts.val_mang_title_short_conversation_10";
    public static final String val_mang_id_short_conversation_11 = "com.example.learnenglishpodcasts.val_mang_id_short_conversation_11";
    public static final String val_mang_title_short_conversation_11 = "com.example.learnenglishpodcasts.val_mang_title_short_conversation_11";
    public static final String val_mang_id_short_conversation_12 = "com.example.learnenglishpodcasts.val_mang_id_short_conversation_12";
    public static final String val_mang_title_short_conversation_12 = "com.example.learnenglishpodcasts.val_mang_title_short_conversation_12";
    /**
     * Twenty-five topic buttons. set_click_btn looks them up and binds them, in declaration order,
     * to topic numbers 1 to 25.
     */
    Button btn_mot ,btn_hai ,btn_ba ,btn_bon ,btn_nam ;
    Button btn_sau,btn_bay,btn_tam,btn_chin,btn_muoi ;
    Button btn_muoi_mot, btn_muoi_hai,btn_muoi_ba,btn_muoi_bon,btn_muoi_lam;
	Button btn_muoi_sau, btn_muoi_bay, btn_muoi_tam, btn_muoi_chin, btn_hai_muoi;
	Button btn_hai_mot, btn_hai_hai, btn_hai_ba, btn_hai_bon, btn_hai_lam;
	/**
	 * Topic names. Each one is used twice: as the second argument of
	 * get_list_short_conversation_tow, and as the title shown on the ListConversation screen.
	 * Editing a name therefore changes both the label the user sees and the value the query is
	 * given to select rows.
	 */
	private String loai_con1 = "I. Small Talk";
	private String loai_con2 = "II. College Life";
	private String loai_con3 = "III. At the Library";
	private String loai_con4 = "IV. Transferring to a University";
	private String loai_con5 = "V. Socializing";
	private String loai_con6 = "VI. Dating";
	private String loai_con7 = "VII. Renting an Apartment";
	private String loai_con8 = "VIII. Taking the Bus";
	private String loai_con9 = "IX. Daily Life";
	private String loai_con10 = "X. Shopping";
	private String loai_con11 = "XI. At the Bank";
	private String loai_con12 = "XII. Food";
	private String loai_con13 = "XIII. At a Restaurant";
	private String loai_con14 = "XIV. Buying a Car";
	private String loai_con15 = "XV. Driving";
	private String loai_con16 = "XVI. Health";
	private String loai_con17 = "XVII. Employment";
	private String loai_con18 = "XVIII. Unemployment";
	private String loai_con19 = "XIX. Travel";
	private String loai_con20 = "XX. At a Hotel";
	private String loai_con21 = "XXI. Buying a House";
	private String loai_con22 = "XXII. Selling a House";
	private String loai_con23 = "XXIII. In a New Neighborhood";
	private String loai_con24 = "XXIV. Crime";
	private String loai_con25 = "XXV. Voting";
	/**
	 * Screen titles for topics 1 to 25. get_data copies the matching loai_con text into each of
	 * them, and onCreate does the same earlier for topics 17, 19, 21, 23 and 25.
	 */
	String tieu_de_01 = "";
	String tieu_de_02 = "";
	String tieu_de_03 = "";
	String tieu_de_04 = "";
	String tieu_de_05 = "";
	String tieu_de_06 = "";
	String tieu_de_07 = "";
	String tieu_de_08 = "";
	String tieu_de_09 = "";
	String tieu_de_10 = "";
	String tieu_de_11 = "";
	String tieu_de_12 = "";
	String tieu_de_13 = "";
	String tieu_de_14 = "";
	String tieu_de_15 = "";
	String tieu_de_16 = "";
	String tieu_de_17 = "";
	String tieu_de_18 = "";
	String tieu_de_19 = "";
	String tieu_de_20 = "";
	String tieu_de_21 = "";
	String tieu_de_22 = "";
	String tieu_de_23 = "";
	String tieu_de_24 = "";
	String tieu_de_25 = "";
	/**
	 * Keys for the pronunciation id and title lists that code 33 sends to Pronun_English_Fragment.
	 */
	public static final String val_mang_id_pro_03 = "com.example.studyenglishwithfullaudio.val_mang_id_pro_03";
	public static final String val_mang_title_pro_03 = "com.example.studyenglishwithfullaudio.val_mang_title_pro_03";
	/**
	 * Story row ids and titles, read from db_short with the tag "s" and sent to
	 * Story_English_Fragment by code 9.
	 */
	ArrayList<String> mang_id_story = new ArrayList<String>();
	ArrayList<String> mang_title_story = new ArrayList<String>();
	public static final String val_mang_id_story = "com.example.studyenglishwithfullaudio.val_mang_id_story";
	public static final String val_mang_title_story = "com.example.studyenglishwithfullaudio.val_mang_title_story";
	/**
	 * Integer ids and titles of db_speak category 6 for the pronunciation screen. speak_mang_id_06
	 * and mang_id_06 are loaded from that same category as well.
	 */
	ArrayList<Integer> mang_id_pro_03 = new ArrayList<Integer>();
	ArrayList<String> mang_title_pro_03 = new ArrayList<String>();
	Button toeic, listenenglish,btn_rate;
	Button listenbooks;
	/**
	 * Speaking categories 1 to 7 from db_speak, each with one getid and one gettitle query.
	 * Receivers get the id and title lists as two separate extras.
	 */
	ArrayList<Integer> speak_mang_id_01 = new ArrayList<Integer>();
	ArrayList<String> speak_mang_title_01 = new ArrayList<String>();
	ArrayList<Integer> speak_mang_id_02 = new ArrayList<Integer>();
	ArrayList<String> speak_mang_title_02 = new ArrayList<String>();
	ArrayList<Integer> speak_mang_id_03 = new ArrayList<Integer>();
	ArrayList<String> speak_mang_title_03 = new ArrayList<String>();
	ArrayList<Integer> speak_mang_id_04 = new ArrayList<Integer>();
	ArrayList<String> speak_mang_title_04 = new ArrayList<String>();
	ArrayList<Integer> speak_mang_id_05 = new ArrayList<Integer>();
	ArrayList<String> speak_mang_title_05 = new ArrayList<String>();
	ArrayList<Integer> speak_mang_id_06 = new ArrayList<Integer>();
	ArrayList<String> speak_mang_title_06 = new ArrayList<String>();
	ArrayList<Integer> speak_mang_id_07 = new ArrayList<Integer>();
	ArrayList<String> speak_mang_title_07 = new ArrayList<String>();
	/**
	 * Easy-reading row ids and titles, read from db_short with the tag "easy" and sent by code 36.
	 * Only these titles are trimmed when loaded.
	 */
	ArrayList<String> mang_id_easy_read = new ArrayList<String>();
	ArrayList<String> mang_title_easy_read = new ArrayList<String>();
	public static final String val_mang_id_easy_read = "com.example.studyenglishwithfullaudio.val_mang_id_easy_read";
	public static final String val_mang_title_easy_read = "com.example.studyenglishwithfullaudio.val_mang_title_easy_read";
	Context mcontext;
	private Param_App pra = new Param_App();
	String pakage_quang_cao = "studyenglishvn.com.talkenglishconversationconversation";
	/**
	 * status_app gates speaking_english_lession_click. With "1", each code opens its screen; with
	 * any other value, every code shows dialog_replace, whose Yes button opens the store listing
	 * named by link_app_replace.
	 */
	String status_app = "1", link_app_replace = "";
	String countryCode = "";
	Button btn_english_listening_lession,btn_speaking_english_lession;
	/**
	 * Shared application object, assigned in onCreate by casting getApplicationContext.
	 */
	Global global;
    String an_listening = "0", an_quangcao = "0"; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Hides the action bar before super.onCreate and setContentView run. Any exception here,
		// such as from a null action bar, is swallowed so the rest of startup still runs.
		try {
			actionBar = getActionBar();
			actionBar.setDisplayShowHomeEnabled(false);// an logo cua app
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.hide();

		} catch (Exception ex) {
		}
		
		// This cast throws ClassCastException unless the running application object is a Global.
		global =(Global) getApplicationContext();
		super.onCreate(savedInstanceState);
		// The layout has to be set before the findViewById calls below; without it they would
		// return null and the setOnClickListener calls would fail.
		setContentView(R.layout.new_menu);
		
		// Starts the mobile ads SDK with the app id kept in string resources.
		MobileAds.initialize(this,getResources().getString(R.string.appid));

		// Stores the current minute of the hour, 0 to 59, in Global. For example, a launch at
		// 14:07:30 stores 7.
		Calendar c = Calendar.getInstance();
		int seconds = c.get(Calendar.SECOND);
		int minus = c.get(Calendar.MINUTE);
		global.setMinus(minus);
		// Each menu button below forwards a fixed code to speaking_english_lession_click. The
		// codes are: easy reading 36, story 9, interview 34, btn_speak2 35, pronunciation 33,
		// toeic 21, listenenglish 22, about 4, and the three short-conversation buttons 6, 7 and
		// 8. The switch there decides which screen each code opens.
		Button btn_easy_read = (Button) findViewById(R.id.easy_read);
		btn_easy_read.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				speaking_english_lession_click(36);
			}
		});

		// Opens NewBookActivity directly, so this button does not go through the status_app check
		// that speaking_english_lession_click applies.
		listenbooks = (Button) findViewById(R.id.listenbooks);
		listenbooks.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent in=new Intent(MainActivity.this,NewBookActivity.class);
				startActivity(in);
			}
		});
		Button btn_story_audio = (Button) findViewById(R.id.story_audio);
		btn_story_audio.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				speaking_english_lession_click(9);
			}
		});
		Button btn_about = (Button) findViewById(R.id.about_menu);
		Button btn_exit = (Button) findViewById(R.id.exit_menu);
		Button btn_speak2 = (Button) findViewById(R.id.btn_speak2);
		Button btn_short_conversation_one = (Button) findViewById(R.id.short_conversation_one);

		Button btn_short_conversation_tow = (Button) findViewById(R.id.short_conversation_tow);

		Button btn_short_conversation_three = (Button) findViewById(R.id.short_conversation_three);
		toeic = (Button) findViewById(R.id.toeic);
		listenenglish = (Button) findViewById(R.id.listenenglish);
		Button btn_share_app = (Button) findViewById(R.id.btn_share_app);
		Button btn_pronun = (Button) findViewById(R.id.btnPronunciation);
		Button btn_listening_english = (Button) findViewById(R.id.btn_interview);
		btn_listening_english.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click(34);
			}
		});
		btn_speak2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click(35);
			}
		});
		btn_pronun.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click(33);
			}
		});
		// Sends a fixed line of text with a store link through the system share sheet.
		// createChooser makes the chooser appear every time rather than reusing a default app.
		btn_share_app.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(
						Intent.EXTRA_TEXT,
						"Listen English Full Audio https://play.google.com/store/apps/details?id=madiva.com.talkenglishconversation");
				sendIntent.setType("text/plain");
				startActivity(Intent.createChooser(sendIntent, "Share with"));
			}
		});
		// Opens this app's own store page through show_rate, the same target as Yes in the exit
		// dialog.
		btn_rate = (Button) findViewById(R.id.btn_rate);
		btn_rate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				show_rate();
			}
		});

		// Starts the version check without waiting for it, so its dialog can appear at any moment
		// after the menu is shown. Any exception from execute is swallowed so onCreate carries on.
		// The string argument passed here is not read by doInBackground.
		DownloadFileJson downloadFileJson =new DownloadFileJson();
		try {
			downloadFileJson.execute("listen_english_full_audio");
		}catch (Exception e)
		{}
		
		toeic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click(21);
			}
		});
		listenenglish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click(22);
			}
		});
		btn_about.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click(4);
			}
		});
		// The exit button and the back key both call show_dia_quangcao, so both lead to the same
		// rate/buy/exit dialog.
		btn_exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				show_dia_quangcao();
			}
		});
		btn_short_conversation_one.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click(6);
			}
		});
		btn_short_conversation_tow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click(7);
			}
		});
		btn_short_conversation_three.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click(8);
			}
		});
		// createDataBase runs for all three handlers before any openDataBase. An IOException from
		// any of them becomes an Error, which is unchecked and ends onCreate.
		try {

			db_speak.createDataBase();
			db_listen.createDataBase();
			db_short.createDataBase();
		} catch (IOException ioe) {

			throw new Error("Unable to create database");
		}

		// android.database.SQLException is unchecked. This catch rethrows it unchanged, so a
		// failed open also ends onCreate before any list is read.
		try {

			db_speak.openDataBase();
			db_listen.openDataBase();
			db_short.openDataBase();
		} catch (SQLException sqle) {

			throw sqle;
		}

		// PRONUNCIATION

		try {
			// Each getid and gettitle call has its own try block. A failing category logs a stack
			// trace and leaves just that list at its empty initial ArrayList, while every later
			// query still runs.
			mang_id_pro_03 = db_speak.getid(6);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			mang_title_pro_03 = db_speak.gettitle(6);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Speaking
		// 1
		try {
			// Speaking categories 1 to 7 go into speak_mang_id_0N and speak_mang_title_0N.
			// Category 6 is queried again here, after the pronunciation lists above already read
			// it.
			speak_mang_id_01 = db_speak.getid(1);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			speak_mang_title_01 = db_speak.gettitle(1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 2
		try {
			speak_mang_id_02 = db_speak.getid(2);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			speak_mang_title_02 = db_speak.gettitle(2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 3
		try {
			speak_mang_id_03 = db_speak.getid(3);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			speak_mang_title_03 = db_speak.gettitle(3);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 4
		try {
			speak_mang_id_04 = db_speak.getid(4);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			speak_mang_title_04 = db_speak.gettitle(4);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 5
		try {
			speak_mang_id_05 = db_speak.getid(5);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			speak_mang_title_05 = db_speak.gettitle(5);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 6
		try {
			speak_mang_id_06 = db_speak.getid(6);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			speak_mang_title_06 = db_speak.gettitle(6);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 7
		try {
			speak_mang_id_07 = db_speak.getid(7);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			speak_mang_title_07 = db_speak.gettitle(7);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Each row adds one title and one id in the same iteration, so the two lists keep equal
		// length and index i of one matches index i of the other. The same holds for every
		// db_short loop below.
		ArrayList<Short_Conversation> array_easy = new ArrayList<Short_Conversation>();
		// The db_short queries and loops are not inside try blocks, unlike the db_speak reads, so
		// an exception from any of them ends onCreate.
		array_easy = db_short.get_list_short_conversation("easy");
		for (int i = 0; i < array_easy.size(); i++) {
			mang_title_easy_read.add(array_easy.get(i).getTitle().trim());
			mang_id_easy_read.add(array_easy.get(i).getRow_id());
		}

		// Topics 25, 23, 21, 19 and 17 are loaded here together with their titles. get_data later
		// clears and reloads the same five, so their final contents come from get_data.
		ArrayList<Short_Conversation> array_con25 = new ArrayList<Short_Conversation>();
		array_con25 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con25);
		tieu_de_25 = loai_con25;
		for (int i = 0; i < array_con25.size(); i++) {
			// con_mang_title_25 is declared further down the class, but every field initializer
			// runs when the object is constructed, before onCreate. The list therefore already
			// exists at this point.
			con_mang_title_25.add(array_con25.get(i).getTitle());
			con_mang_id_25.add(array_con25.get(i).getRow_id());
		}

		ArrayList<Short_Conversation> array_con23 = new ArrayList<Short_Conversation>();
		array_con23 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con23);
		tieu_de_23 = loai_con23;
		for (int i = 0; i < array_con23.size(); i++) {
			con_mang_title_23.add(array_con23.get(i).getTitle());
			con_mang_id_23.add(array_con23.get(i).getRow_id());
		}

		ArrayList<Short_Conversation> array_con21 = new ArrayList<Short_Conversation>();
		array_con21 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con21);
		tieu_de_21 = loai_con21;
		for (int i = 0; i < array_con21.size(); i++) {
			con_mang_title_21.add(array_con21.get(i).getTitle());
			con_mang_id_21.add(array_con21.get(i).getRow_id());
		}

		ArrayList<Short_Conversation> array_con19 = new ArrayList<Short_Conversation>();
		array_con19 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con19);
		tieu_de_19 = loai_con19;
		for (int i = 0; i < array_con19.size(); i++) {
			con_mang_title_19.add(array_con19.get(i).getTitle());
			con_mang_id_19.add(array_con19.get(i).getRow_id());
		}

		ArrayList<Short_Conversation> array_con17 = new ArrayList<Short_Conversation>();
		array_con17 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con17);
		tieu_de_17 = loai_con17;
		for (int i = 0; i < array_con17.size(); i++) {
			con_mang_title_17.add(array_con17.get(i).getTitle());
			con_mang_id_17.add(array_con17.get(i).getRow_id());
		}

		// mang_id_02 to mang_id_07 receive the same db_speak categories, 2 to 7, as the speak_mang
		// lists loaded above. Each call keeps its own try block.
		try {
			mang_id_02 = db_speak.getid(2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			mang_title_02 = db_speak.gettitle(2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// the 3
		try {
			mang_id_03 = db_speak.getid(3);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			mang_title_03 = db_speak.gettitle(3);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// the 4
		try {
			mang_id_04 = db_speak.getid(4);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			mang_title_04 = db_speak.gettitle(4);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// the 5
		try {
			mang_id_05 = db_speak.getid(5);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			mang_title_05 = db_speak.gettitle(5);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// the 6
		try {
			mang_id_06 = db_speak.getid(6);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			mang_title_06 = db_speak.gettitle(6);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// the 7
		try {
			mang_id_07 = db_speak.getid(7);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			mang_title_07 = db_speak.gettitle(7);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Listening categories 1 to 3 come from db_listen. Each id and title list has its own try,
		// so one failure leaves only that list empty.
		try {
			mang_id_lis_01 = db_listen.getid(1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			mang_title_lis_01 = db_listen.gettitle(1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// lis 2
		try {
			mang_id_lis_02 = db_listen.getid(2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			mang_title_lis_02 = db_listen.gettitle(2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// lis 3
		try {
			mang_id_lis_03 = db_listen.getid(3);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			mang_title_lis_03 = db_listen.gettitle(3);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Story
		ArrayList<Short_Conversation> array_story = new ArrayList<Short_Conversation>();
		// Story rows are fetched with the single tag "s". Titles are added as stored, without
		// trimming.
		array_story = db_short.get_list_short_conversation("s");
		for (int i = 0; i < array_story.size(); i++) {
			mang_title_story.add(array_story.get(i)
					.getTitle());
			mang_id_story.add(array_story.get(i).getRow_id());
		}
		// Short conversation
		// 1
		ArrayList<Short_Conversation> array_short_conversation_01 = new ArrayList<Short_Conversation>();
		// Twelve short-conversation tags fill pairs 01 to 12 in the order listed at their field
		// declarations. Codes 6, 7 and 8 later send pairs 1 to 4, 5 to 8 and 9 to 12.
		array_short_conversation_01 = db_short
				.get_list_short_conversation("dating");
		for (int i = 0; i < array_short_conversation_01.size(); i++) {
			mang_title_short_conversation_01.add(array_short_conversation_01
					.get(i).getTitle());
			mang_id_short_conversation_01.add(array_short_conversation_01
					.get(i).getRow_id());
		}
		// 2
		ArrayList<Short_Conversation> array_short_conversation_02 = new ArrayList<Short_Conversation>();
		array_short_conversation_02 = db_short
				.get_list_short_conversation("restaurant");
		for (int i = 0; i < array_short_conversation_02.size(); i++) {
			mang_title_short_conversation_02.add(array_short_conversation_02
					.get(i).getTitle());
			mang_id_short_conversation_02.add(array_short_conversation_02
					.get(i).getRow_id());
		}
		// 3
		ArrayList<Short_Conversation> array_short_conversation_03 = new ArrayList<Short_Conversation>();
		array_short_conversation_03 = db_short
				.get_list_short_conversation("sports");
		for (int i = 0; i < array_short_conversation_03.size(); i++) {
			mang_title_short_conversation_03.add(array_short_conversation_03
					.get(i).getTitle());
			mang_id_short_conversation_03.add(array_short_conversation_03
					.get(i).getRow_id());
		}
		// 4
		ArrayList<Short_Conversation> array_short_conversation_04 = new ArrayList<Short_Conversation>();
		array_short_conversation_04 = db_short
				.get_list_short_conversation("safety");
		for (int i = 0; i < array_short_conversation_04.size(); i++) {
			mang_title_short_conversation_04.add(array_short_conversation_04
					.get(i).getTitle());
			mang_id_short_conversation_04.add(array_short_conversation_04
					.get(i).getRow_id());
		}
		// 5
		ArrayList<Short_Conversation> array_short_conversation_05 = new ArrayList<Short_Conversation>();
		array_short_conversation_05 = db_short
				.get_list_short_conversation("travel");
		for (int i = 0; i < array_short_conversation_05.size(); i++) {
			mang_title_short_conversation_05.add(array_short_conversation_05
					.get(i).getTitle());
			mang_id_short_conversation_05.add(array_short_conversation_05
					.get(i).getRow_id());
		}
		// 6
		ArrayList<Short_Conversation> array_short_conversation_06 = new ArrayList<Short_Conversation>();
		array_short_conversation_06 = db_short
				.get_list_short_conversation("jobs");
		for (int i = 0; i < array_short_conversation_06.size(); i++) {
			mang_title_short_conversation_06.add(array_short_conversation_06
					.get(i).getTitle());
			mang_id_short_conversation_06.add(array_short_conversation_06
					.get(i).getRow_id());
		}
		// 7
		ArrayList<Short_Conversation> array_short_conversation_07 = new ArrayList<Short_Conversation>();
		array_short_conversation_07 = db_short
				.get_list_short_conversation("food");
		for (int i = 0; i < array_short_conversation_07.size(); i++) {
			mang_title_short_conversation_07.add(array_short_conversation_07
					.get(i).getTitle());
			mang_id_short_conversation_07.add(array_short_conversation_07
					.get(i).getRow_id());
		}
		// 8
		ArrayList<Short_Conversation> array_short_conversation_08 = new ArrayList<Short_Conversation>();
		array_short_conversation_08 = db_short
				.get_list_short_conversation("shop");
		for (int i = 0; i < array_short_conversation_08.size(); i++) {
			mang_title_short_conversation_08.add(array_short_conversation_08
					.get(i).getTitle());
			mang_id_short_conversation_08.add(array_short_conversation_08
					.get(i).getRow_id());
		}
		// 9
		ArrayList<Short_Conversation> array_short_conversation_09 = new ArrayList<Short_Conversation>();
		array_short_conversation_09 = db_short
				.get_list_short_conversation("housing");
		for (int i = 0; i < array_short_conversation_09.size(); i++) {
			mang_title_short_conversation_09.add(array_short_conversation_09
					.get(i).getTitle());
			mang_id_short_conversation_09.add(array_short_conversation_09
					.get(i).getRow_id());
		}
		// 10
		ArrayList<Short_Conversation> array_short_conversation_10 = new ArrayList<Short_Conversation>();
		array_short_conversation_10 = db_short
				.get_list_short_conversation("election");
		for (int i = 0; i < array_short_conversation_10.size(); i++) {
			mang_title_short_conversation_10.add(array_short_conversation_10
					.get(i).getTitle());
			mang_id_short_conversation_10.add(array_short_conversation_10
					.get(i).getRow_id());
		}
		// 11
		ArrayList<Short_Conversation> array_short_conversation_11 = new ArrayList<Short_Conversation>();
		array_short_conversation_11 = db_short
				.get_list_short_conversation("health");
		for (int i = 0; i < array_short_conversation_11.size(); i++) {
			mang_title_short_conversation_11.add(array_short_conversation_11
					.get(i).getTitle());
			mang_id_short_conversation_11.add(array_short_conversation_11
					.get(i).getRow_id());
		}

		// 12
		ArrayList<Short_Conversation> array_short_conversation_12 = new ArrayList<Short_Conversation>();
		array_short_conversation_12 = db_short
				.get_list_short_conversation("entertainment");
		for (int i = 0; i < array_short_conversation_12.size(); i++) {
			mang_title_short_conversation_12.add(array_short_conversation_12
					.get(i).getTitle());
			mang_id_short_conversation_12.add(array_short_conversation_12
					.get(i).getRow_id());
		}

		// All three handlers are closed here. get_data, called next, creates and opens db_short
		// again before it queries, and then closes it itself.
		db_listen.close();
			db_speak.close();
		db_short.close();
		// Makes the listen button visible whatever visibility the layout gives it.
		listenenglish.setVisibility(View.VISIBLE);
		// get_data sets tieu_de_NN and fills most con_mang lists that the topic buttons send.
		// set_click_btn then binds those 25 buttons.
		get_data();
		set_click_btn();
	}

	/**
	 * Has the public void (View) shape that a layout onClick attribute calls. It tries the store
	 * app through the market scheme first. When no app handles that scheme, startActivity throws
	 * ActivityNotFoundException and the same listing opens as a web page instead.
	 */
	public void buy_click(View v) {
		try {
			Intent browse = new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + "learnenglish.com.studyenglishfullbuy"));
			startActivity(browse);
		} catch (android.content.ActivityNotFoundException anfe) {
			Intent browse = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ "learnenglish.com.studyenglishfullbuy"));
			startActivity(browse);
		}
	}

	/**
	 * Opens the developer page through whichever app handles the https link, with the same URL in
	 * both branches.
	 */
	public void my_store_click(View v) {
		try {
			Intent browse = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id="
							+ "English+Conversations"));
			startActivity(browse);
		} catch (android.content.ActivityNotFoundException anfe) {
			Intent browse = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id="
							+ "English+Conversations"));
			startActivity(browse);
		}
	}

	/**
	 * Looks up the 25 topic buttons and gives each a listener that passes its position, 1 to 25,
	 * to speaking_english_lession_click_con. findViewById relies on the layout set in onCreate; an
	 * id missing from that layout returns null and makes its setOnClickListener call throw.
	 */
	public void set_click_btn()
	{
		btn_mot = (Button) findViewById(R.id.btn_mot);
		btn_hai = (Button) findViewById(R.id.btn_hai);
		btn_ba = (Button) findViewById(R.id.btn_ba);
		btn_bon = (Button) findViewById(R.id.btn_bon);
		btn_nam = (Button) findViewById(R.id.btn_nam);
		btn_sau = (Button) findViewById(R.id.btn_sau);
		btn_bay = (Button) findViewById(R.id.btn_bay);
		btn_tam = (Button) findViewById(R.id.btn_tam);
		btn_chin = (Button) findViewById(R.id.btn_chin);
		btn_muoi = (Button) findViewById(R.id.btn_muoi);
		btn_muoi_mot = (Button) findViewById(R.id.btn_muoi_mot);
		btn_muoi_hai = (Button) findViewById(R.id.btn_muoi_hai);
		btn_muoi_ba = (Button) findViewById(R.id.btn_muoi_ba);
		btn_muoi_bon = (Button) findViewById(R.id.btn_muoi_bon);
		btn_muoi_lam = (Button) findViewById(R.id.btn_muoi_lam);
		btn_muoi_sau = (Button) findViewById(R.id.btn_muoi_sau);
		btn_muoi_bay = (Button) findViewById(R.id.btn_muoi_bay);
		btn_muoi_tam = (Button) findViewById(R.id.btn_muoi_tam);
		btn_muoi_chin = (Button) findViewById(R.id.btn_muoi_chin);
		btn_hai_muoi = (Button) findViewById(R.id.btn_hai_muoi);
		btn_hai_mot = (Button) findViewById(R.id.btn_hai_mot);
		btn_hai_hai = (Button) findViewById(R.id.btn_hai_hai);
		btn_hai_ba = (Button) findViewById(R.id.btn_hai_ba);
		btn_hai_bon = (Button) findViewById(R.id.btn_hai_bon);
		btn_hai_lam = (Button) findViewById(R.id.btn_hai_lam);

		// For example, btn_mot passes 1, btn_muoi_bay passes 17, and btn_hai_lam passes 25.
		btn_mot.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(1);

			}
		});
		btn_hai.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(2);

			}
		});
		btn_ba.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(3);

			}
		});
		btn_bon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(4);

			}
		});

		btn_nam.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(5);

			}
		});

		btn_sau.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(6);

			}
		});

		btn_bay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(7);

			}
		});
		btn_tam.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(8);

			}
		});
		btn_chin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(9);

			}
		});
		btn_muoi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(10);

			}
		});
		btn_muoi_mot.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(11);

			}
		});
		btn_muoi_hai.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(12);

			}
		});
		btn_muoi_ba.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(13);

			}
		});

		btn_muoi_bon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(14);

			}
		});

		btn_muoi_lam.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(15);

			}
		});

		btn_muoi_sau.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(16);

			}
		});

		btn_muoi_bay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(17);

			}
		});
		btn_muoi_tam.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(18);

			}
		});
		btn_muoi_chin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(19);

			}
		});

		btn_hai_muoi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(20);

			}
		});
		btn_hai_mot.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(21);

			}
		});
		btn_hai_hai.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(22);

			}
		});
		btn_hai_ba.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(23);

			}
		});
		btn_hai_bon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(24);

			}
		});
		btn_hai_lam.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click_con(25);

			}
		});
		

	}

	// Opens the conversation list of the chosen topic (1..25)
	public void speaking_english_lession_click_con(int id) {
		// Every case builds the same intent: so_menu set to the topic number, the title under
		// val_tieu_de, and the topic's ids and titles under val_id and val_title. For example, 17
		// sends so_menu 17, "XVII. Employment" and con_mang_id_17 with con_mang_title_17 as filled
		// by get_data. This path does not check status_app.
		switch (id) {
		case 1:
			Intent in_con_01 = new Intent(MainActivity.this, ListConversation.class);
			in_con_01.putExtra("so_menu", 1);
			in_con_01.putExtra(val_tieu_de, tieu_de_01);
			in_con_01.putStringArrayListExtra(val_id, con_mang_id_01);
			in_con_01.putStringArrayListExtra(val_title, con_mang_title_01);
			startActivity(in_con_01);
			// The slide animation is set right after startActivity so it applies to this
			// transition. Cases 1 to 25 all do the same.
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 2:
			Intent in_con_02 = new Intent(MainActivity.this, ListConversation.class);
			in_con_02.putExtra("so_menu", 2);
			in_con_02.putExtra(val_tieu_de, tieu_de_02);
			in_con_02.putStringArrayListExtra(val_id, con_mang_id_02);
			in_con_02.putStringArrayListExtra(val_title, con_mang_title_02);
			startActivity(in_con_02);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 3:
			Intent in_con_03 = new Intent(MainActivity.this, ListConversation.class);
			in_con_03.putExtra("so_menu", 3);
			in_con_03.putExtra(val_tieu_de, tieu_de_03);
			in_con_03.putStringArrayListExtra(val_id, con_mang_id_03);
			in_con_03.putStringArrayListExtra(val_title, con_mang_title_03);
			startActivity(in_con_03);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 4:
			Intent in_con_04 = new Intent(MainActivity.this, ListConversation.class);
			in_con_04.putExtra("so_menu", 4);
			in_con_04.putExtra(val_tieu_de, tieu_de_04);
			in_con_04.putStringArrayListExtra(val_id, con_mang_id_04);
			in_con_04.putStringArrayListExtra(val_title, con_mang_title_04);
			startActivity(in_con_04);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 5:
			Intent in_con_05 = new Intent(MainActivity.this, ListConversation.class);
			in_con_05.putExtra("so_menu", 5);
			in_con_05.putExtra(val_tieu_de, tieu_de_05);
			in_con_05.putStringArrayListExtra(val_id, con_mang_id_05);
			in_con_05.putStringArrayListExtra(val_title, con_mang_title_05);
			startActivity(in_con_05);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 6:
			Intent in_con_06 = new Intent(MainActivity.this, ListConversation.class);
			in_con_06.putExtra("so_menu", 6);
			in_con_06.putExtra(val_tieu_de, tieu_de_06);
			in_con_06.putStringArrayListExtra(val_id, con_mang_id_06);
			in_con_06.putStringArrayListExtra(val_title, con_mang_title_06);
			startActivity(in_con_06);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 7:
			Intent in_con_07 = new Intent(MainActivity.this, ListConversation.class);
			in_con_07.putExtra("so_menu", 7);
			in_con_07.putExtra(val_tieu_de, tieu_de_07);
			in_con_07.putStringArrayListExtra(val_id, con_mang_id_07);
			in_con_07.putStringArrayListExtra(val_title, con_mang_title_07);
			startActivity(in_con_07);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 8:
			Intent in_con_08 = new Intent(MainActivity.this, ListConversation.class);
			in_con_08.putExtra("so_menu", 8);
			in_con_08.putExtra(val_tieu_de, tieu_de_08);
			in_con_08.putStringArrayListExtra(val_id, con_mang_id_08);
			in_con_08.putStringArrayListExtra(val_title, con_mang_title_08);
			startActivity(in_con_08);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 9:
			Intent in_con_09 = new Intent(MainActivity.this, ListConversation.class);
			in_con_09.putExtra("so_menu", 9);
			in_con_09.putExtra(val_tieu_de, tieu_de_09);
			in_con_09.putStringArrayListExtra(val_id, con_mang_id_09);
			in_con_09.putStringArrayListExtra(val_title, con_mang_title_09);
			startActivity(in_con_09);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 10:
			Intent in_con_10 = new Intent(MainActivity.this, ListConversation.class);
			in_con_10.putExtra("so_menu", 10);
			in_con_10.putExtra(val_tieu_de, tieu_de_10);
			in_con_10.putStringArrayListExtra(val_id, con_mang_id_10);
			in_con_10.putStringArrayListExtra(val_title, con_mang_title_10);
			startActivity(in_con_10);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 11:
			Intent in_con_11 = new Intent(MainActivity.this, ListConversation.class);
			in_con_11.putExtra("so_menu", 11);
			in_con_11.putExtra(val_tieu_de, tieu_de_11);
			in_con_11.putStringArrayListExtra(val_id, con_mang_id_11);
			in_con_11.putStringArrayListExtra(val_title, con_mang_title_11);
			startActivity(in_con_11);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 12:
			Intent in_con_12 = new Intent(MainActivity.this, ListConversation.class);
			in_con_12.putExtra("so_menu", 12);
			in_con_12.putExtra(val_tieu_de, tieu_de_12);
			in_con_12.putStringArrayListExtra(val_id, con_mang_id_12);
			in_con_12.putStringArrayListExtra(val_title, con_mang_title_12);
			startActivity(in_con_12);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 13:
			Intent in_con_13 = new Intent(MainActivity.this, ListConversation.class);
			in_con_13.putExtra("so_menu", 13);
			in_con_13.putExtra(val_tieu_de, tieu_de_13);
			in_con_13.putStringArrayListExtra(val_id, con_mang_id_13);
			in_con_13.putStringArrayListExtra(val_title, con_mang_title_13);
			startActivity(in_con_13);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 14:
			Intent in_con_14 = new Intent(MainActivity.this, ListConversation.class);
			in_con_14.putExtra("so_menu", 14);
			in_con_14.putExtra(val_tieu_de, tieu_de_14);
			in_con_14.putStringArrayListExtra(val_id, con_mang_id_14);
			in_con_14.putStringArrayListExtra(val_title, con_mang_title_14);
			startActivity(in_con_14);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 15:
			Intent in_con_15 = new Intent(MainActivity.this, ListConversation.class);
			in_con_15.putExtra("so_menu", 15);
			in_con_15.putExtra(val_tieu_de, tieu_de_15);
			in_con_15.putStringArrayListExtra(val_id, con_mang_id_15);
			in_con_15.putStringArrayListExtra(val_title, con_mang_title_15);
			startActivity(in_con_15);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 16:
			Intent in_con_16 = new Intent(MainActivity.this, ListConversation.class);
			in_con_16.putExtra("so_menu", 16);
			in_con_16.putExtra(val_tieu_de, tieu_de_16);
			in_con_16.putStringArrayListExtra(val_id, con_mang_id_16);
			in_con_16.putStringArrayListExtra(val_title, con_mang_title_16);
			startActivity(in_con_16);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 17:
			Intent in_con_17 = new Intent(MainActivity.this, ListConversation.class);
			in_con_17.putExtra("so_menu", 17);
			in_con_17.putExtra(val_tieu_de, tieu_de_17);
			in_con_17.putStringArrayListExtra(val_id, con_mang_id_17);
			in_con_17.putStringArrayListExtra(val_title, con_mang_title_17);
			startActivity(in_con_17);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 18:
			Intent in_con_18 = new Intent(MainActivity.this, ListConversation.class);
			in_con_18.putExtra("so_menu", 18);
			in_con_18.putExtra(val_tieu_de, tieu_de_18);
			in_con_18.putStringArrayListExtra(val_id, con_mang_id_18);
			in_con_18.putStringArrayListExtra(val_title, con_mang_title_18);
			startActivity(in_con_18);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 19:
			Intent in_con_19 = new Intent(MainActivity.this, ListConversation.class);
			in_con_19.putExtra("so_menu", 19);
			in_con_19.putExtra(val_tieu_de, tieu_de_19);
			in_con_19.putStringArrayListExtra(val_id, con_mang_id_19);
			in_con_19.putStringArrayListExtra(val_title, con_mang_title_19);
			startActivity(in_con_19);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 20:
			Intent in_con_20 = new Intent(MainActivity.this, ListConversation.class);
			in_con_20.putExtra("so_menu", 20);
			in_con_20.putExtra(val_tieu_de, tieu_de_20);
			in_con_20.putStringArrayListExtra(val_id, con_mang_id_20);
			in_con_20.putStringArrayListExtra(val_title, con_mang_title_20);
			startActivity(in_con_20);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 21:
			Intent in_con_21 = new Intent(MainActivity.this, ListConversation.class);
			in_con_21.putExtra("so_menu", 21);
			in_con_21.putExtra(val_tieu_de, tieu_de_21);
			in_con_21.putStringArrayListExtra(val_id, con_mang_id_21);
			in_con_21.putStringArrayListExtra(val_title, con_mang_title_21);
			startActivity(in_con_21);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 22:
			Intent in_con_22 = new Intent(MainActivity.this, ListConversation.class);
			in_con_22.putExtra("so_menu", 22);
			in_con_22.putExtra(val_tieu_de, tieu_de_22);
			in_con_22.putStringArrayListExtra(val_id, con_mang_id_22);
			in_con_22.putStringArrayListExtra(val_title, con_mang_title_22);
			startActivity(in_con_22);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 23:
			Intent in_con_23 = new Intent(MainActivity.this, ListConversation.class);
			in_con_23.putExtra("so_menu", 23);
			in_con_23.putExtra(val_tieu_de, tieu_de_23);
			in_con_23.putStringArrayListExtra(val_id, con_mang_id_23);
			in_con_23.putStringArrayListExtra(val_title, con_mang_title_23);
			startActivity(in_con_23);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 24:
			Intent in_con_24 = new Intent(MainActivity.this, ListConversation.class);
			in_con_24.putExtra("so_menu", 24);
			in_con_24.putExtra(val_tieu_de, tieu_de_24);
			in_con_24.putStringArrayListExtra(val_id, con_mang_id_24);
			in_con_24.putStringArrayListExtra(val_title, con_mang_title_24);
			startActivity(in_con_24);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		case 25:
			Intent in_con_25 = new Intent(MainActivity.this, ListConversation.class);
			in_con_25.putExtra("so_menu", 25);
			in_con_25.putExtra(val_tieu_de, tieu_de_25);
			in_con_25.putStringArrayListExtra(val_id, con_mang_id_25);
			in_con_25.putStringArrayListExtra(val_title, con_mang_title_25);
			startActivity(in_con_25);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
		// Numbers outside 1 to 25 reach default and open nothing.
		default:
			break;
		}
	}

	/**
	 * String row ids per topic 1 to 25, filled by get_data, and first by onCreate for topics 17,
	 * 19, 21, 23 and 25. They are declared here but created at construction, together with the
	 * other fields.
	 */
	ArrayList<String> con_mang_id_01 = new ArrayList<String>();
	ArrayList<String> con_mang_id_02 = new ArrayList<String>();
	ArrayList<String> con_mang_id_03 = new ArrayList<String>();
	ArrayList<String> con_mang_id_04 = new ArrayList<String>();
	ArrayList<String> con_mang_id_05 = new ArrayList<String>();
	ArrayList<String> con_mang_id_06 = new ArrayList<String>();
	ArrayList<String> con_mang_id_07 = new ArrayList<String>();
	ArrayList<String> con_mang_id_08 = new ArrayList<String>();
	ArrayList<String> con_mang_id_09 = new ArrayList<String>();
	ArrayList<String> con_mang_id_10 = new ArrayList<String>();
	ArrayList<String> con_mang_id_11 = new ArrayList<String>();
	ArrayList<String> con_mang_id_12 = new ArrayList<String>();
	ArrayList<String> con_mang_id_13 = new ArrayList<String>();
	ArrayList<String> con_mang_id_14 = new ArrayList<String>();
	ArrayList<String> con_mang_id_15 = new ArrayList<String>();
	ArrayList<String> con_mang_id_16 = new ArrayList<String>();
	ArrayList<String> con_mang_id_17 = new ArrayList<String>();
	ArrayList<String> con_mang_id_18 = new ArrayList<String>();
	ArrayList<String> con_mang_id_19 = new ArrayList<String>();
	ArrayList<String> con_mang_id_20 = new ArrayList<String>();
	ArrayList<String> con_mang_id_21 = new ArrayList<String>();
	ArrayList<String> con_mang_id_22 = new ArrayList<String>();
	ArrayList<String> con_mang_id_23 = new ArrayList<String>();
	ArrayList<String> con_mang_id_24 = new ArrayList<String>();
	ArrayList<String> con_mang_id_25 = new ArrayList<String>();

	/**
	 * Titles per topic. Index i matches index i of con_mang_id_NN, since each database row adds
	 * both in one loop iteration.
	 */
	ArrayList<String> con_mang_title_01 = new ArrayList<String>();
	ArrayList<String> con_mang_title_02 = new ArrayList<String>();
	ArrayList<String> con_mang_title_03 = new ArrayList<String>();
	ArrayList<String> con_mang_title_04 = new ArrayList<String>();
	ArrayList<String> con_mang_title_05 = new ArrayList<String>();
	ArrayList<String> con_mang_title_06 = new ArrayList<String>();
	ArrayList<String> con_mang_title_07 = new ArrayList<String>();
	ArrayList<String> con_mang_title_08 = new ArrayList<String>();
	ArrayList<String> con_mang_title_09 = new ArrayList<String>();
	ArrayList<String> con_mang_title_10 = new ArrayList<String>();
	ArrayList<String> con_mang_title_11 = new ArrayList<String>();
	ArrayList<String> con_mang_title_12 = new ArrayList<String>();
	ArrayList<String> con_mang_title_13 = new ArrayList<String>();
	ArrayList<String> con_mang_title_14 = new ArrayList<String>();
	ArrayList<String> con_mang_title_15 = new ArrayList<String>();
	ArrayList<String> con_mang_title_16 = new ArrayList<String>();
	ArrayList<String> con_mang_title_17 = new ArrayList<String>();
	ArrayList<String> con_mang_title_18 = new ArrayList<String>();
	ArrayList<String> con_mang_title_19 = new ArrayList<String>();
	ArrayList<String> con_mang_title_20 = new ArrayList<String>();
	ArrayList<String> con_mang_title_21 = new ArrayList<String>();
	ArrayList<String> con_mang_title_22 = new ArrayList<String>();
	ArrayList<String> con_mang_title_23 = new ArrayList<String>();
	ArrayList<String> con_mang_title_24 = new ArrayList<String>();
	ArrayList<String> con_mang_title_25 = new ArrayList<String>();
	/**
	 * Reopens db_short, which onCreate closed, and runs one category query per topic. For each
	 * topic it sets tieu_de_NN to the topic name and appends that topic's rows, then closes
	 * db_short. Topics 17, 19, 21, 23 and 25, which onCreate already loaded, are cleared first, so
	 * their rows are not listed twice.
	 */
	public void get_data() {


		// Same create-then-open sequence as onCreate. It is needed again because onCreate closed
		// db_short just before calling this method. Failures end the activity the same way as
		// there.
		try {

			db_short.createDataBase();
		} catch (IOException ioe) {

			throw new Error("Unable to create database");
		}

		try {

		 db_short.openDataBase();
		} catch (SQLException sqle) {

			throw sqle;
		}

		// Topics that are not cleared below are only appended to, so their contents stay correct
		// only while get_data runs once per activity instance, as onCreate calls it.
		ArrayList<Short_Conversation> array_con01 = new ArrayList<Short_Conversation>();
		// Every topic is queried with the same first argument and its own loai_con name as the
		// second. For example, topic 1 passes "I. Small Talk", and tieu_de_01 becomes that same
		// text.
		array_con01 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con1);
		tieu_de_01=loai_con1;
		for (int i = 0; i < array_con01.size(); i++) {
			con_mang_title_01.add(array_con01.get(i).getTitle());
			con_mang_id_01.add(array_con01.get(i).getRow_id());
		}

		ArrayList<Short_Conversation> array_con02 = new ArrayList<Short_Conversation>();
		array_con02 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con2);
		tieu_de_02=loai_con2;
		for (int i = 0; i < array_con02.size(); i++) {
			con_mang_title_02.add(array_con02.get(i).getTitle());
			con_mang_id_02.add(array_con02.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con03 = new ArrayList<Short_Conversation>();
		array_con03 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con3);
		tieu_de_03=loai_con3;
		for (int i = 0; i < array_con03.size(); i++) {
			con_mang_title_03.add(array_con03.get(i).getTitle());
			con_mang_id_03.add(array_con03.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con04 = new ArrayList<Short_Conversation>();
		array_con04 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con4);
		tieu_de_04=loai_con4;
		for (int i = 0; i < array_con04.size(); i++) {
			con_mang_title_04.add(array_con04.get(i).getTitle());
			con_mang_id_04.add(array_con04.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con05 = new ArrayList<Short_Conversation>();
		array_con05 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con5);
		tieu_de_05=loai_con5;
		for (int i = 0; i < array_con05.size(); i++) {
			con_mang_title_05.add(array_con05.get(i).getTitle());
			con_mang_id_05.add(array_con05.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con06 = new ArrayList<Short_Conversation>();
		array_con06 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con6);
		tieu_de_06=loai_con6;
		for (int i = 0; i < array_con06.size(); i++) {
			con_mang_title_06.add(array_con06.get(i).getTitle());
			con_mang_id_06.add(array_con06.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con07 = new ArrayList<Short_Conversation>();
		array_con07 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con7);
		tieu_de_07 =loai_con7;
		for (int i = 0; i < array_con07.size(); i++) {
			con_mang_title_07.add(array_con07.get(i).getTitle());
			con_mang_id_07.add(array_con07.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con08 = new ArrayList<Short_Conversation>();
		array_con08 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con8);
		tieu_de_08=loai_con8;
		for (int i = 0; i < array_con08.size(); i++) {
			con_mang_title_08.add(array_con08.get(i).getTitle());
			con_mang_id_08.add(array_con08.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con09 = new ArrayList<Short_Conversation>();
		array_con09 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con9);
		tieu_de_09=loai_con9;
		for (int i = 0; i < array_con09.size(); i++) {
			con_mang_title_09.add(array_con09.get(i).getTitle());
			con_mang_id_09.add(array_con09.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con10 = new ArrayList<Short_Conversation>();
		array_con10 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con10);
		tieu_de_10=loai_con10;
		for (int i = 0; i < array_con10.size(); i++) {
			con_mang_title_10.add(array_con10.get(i).getTitle());
			con_mang_id_10.add(array_con10.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con11 = new ArrayList<Short_Conversation>();
		array_con11 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con11);
		tieu_de_11=loai_con11;
		for (int i = 0; i < array_con11.size(); i++) {
			con_mang_title_11.add(array_con11.get(i).getTitle());
			con_mang_id_11.add(array_con11.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con12 = new ArrayList<Short_Conversation>();
		array_con12 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con12);
		tieu_de_12=loai_con12;
		for (int i = 0; i < array_con12.size(); i++) {
			con_mang_title_12.add(array_con12.get(i).getTitle());
			con_mang_id_12.add(array_con12.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con13 = new ArrayList<Short_Conversation>();
		array_con13 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con13);
		tieu_de_13=loai_con13;
		for (int i = 0; i < array_con13.size(); i++) {
			con_mang_title_13.add(array_con13.get(i).getTitle());
			con_mang_id_13.add(array_con13.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con14 = new ArrayList<Short_Conversation>();
		array_con14 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con14);
		tieu_de_14=loai_con14;
		for (int i = 0; i < array_con14.size(); i++) {
			con_mang_title_14.add(array_con14.get(i).getTitle());
			con_mang_id_14.add(array_con14.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con15 = new ArrayList<Short_Conversation>();
		array_con15 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con15);
		tieu_de_15=loai_con15;
		for (int i = 0; i < array_con15.size(); i++) {
			con_mang_title_15.add(array_con15.get(i).getTitle());
			con_mang_id_15.add(array_con15.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con16 = new ArrayList<Short_Conversation>();
		array_con16 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con16);
		tieu_de_16=loai_con16;
		for (int i = 0; i < array_con16.size(); i++) {
			con_mang_title_16.add(array_con16.get(i).getTitle());
			con_mang_id_16.add(array_con16.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con17 = new ArrayList<Short_Conversation>();
		array_con17 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con17);
		tieu_de_17 =loai_con17;
		con_mang_title_17.clear();
		con_mang_id_17.clear();
		for (int i = 0; i < array_con17.size(); i++) {
			con_mang_title_17.add(array_con17.get(i).getTitle());
			con_mang_id_17.add(array_con17.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con18 = new ArrayList<Short_Conversation>();
		array_con18 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con18);
		tieu_de_18=loai_con18;
		for (int i = 0; i < array_con18.size(); i++) {
			con_mang_title_18.add(array_con18.get(i).getTitle());
			con_mang_id_18.add(array_con18.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con19 = new ArrayList<Short_Conversation>();
		array_con19 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con19);
		tieu_de_19 =loai_con19;
		con_mang_title_19.clear();
		con_mang_id_19.clear();
		for (int i = 0; i < array_con19.size(); i++) {
			con_mang_title_19.add(array_con19.get(i).getTitle());
			con_mang_id_19.add(array_con19.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con20 = new ArrayList<Short_Conversation>();
		array_con20 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con20);
		tieu_de_20=loai_con20;
		for (int i = 0; i < array_con20.size(); i++) {
			con_mang_title_20.add(array_con20.get(i).getTitle());
			con_mang_id_20.add(array_con20.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con21 = new ArrayList<Short_Conversation>();
		array_con21 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con21);
		tieu_de_21=loai_con21;
		con_mang_title_21.clear();
		con_mang_id_21.clear();
		for (int i = 0; i < array_con21.size(); i++) {
			con_mang_title_21.add(array_con21.get(i).getTitle());
			con_mang_id_21.add(array_con21.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con22 = new ArrayList<Short_Conversation>();
		array_con22 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con22);
		tieu_de_22=loai_con22;
		for (int i = 0; i < array_con22.size(); i++) {
			con_mang_title_22.add(array_con22.get(i).getTitle());
			con_mang_id_22.add(array_con22.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con23 = new ArrayList<Short_Conversation>();
		array_con23 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con23);
		tieu_de_23=loai_con23;
		con_mang_title_23.clear();
		con_mang_id_23.clear();
		for (int i = 0; i < array_con23.size(); i++) {
			con_mang_title_23.add(array_con23.get(i).getTitle());
			con_mang_id_23.add(array_con23.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con24 = new ArrayList<Short_Conversation>();
		array_con24 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con24);
		tieu_de_24=loai_con24;
		for (int i = 0; i < array_con24.size(); i++) {
			con_mang_title_24.add(array_con24.get(i).getTitle());
			con_mang_id_24.add(array_con24.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> array_con25 = new ArrayList<Short_Conversation>();
		array_con25 = db_short.get_list_short_conversation_tow(
				"intermedicate_listen", loai_con25);
		tieu_de_25=loai_con25;
		con_mang_title_25.clear();
		con_mang_id_25.clear();
		for (int i = 0; i < array_con25.size(); i++) {
			con_mang_title_25.add(array_con25.get(i).getTitle());
			con_mang_id_25.add(array_con25.get(i).getRow_id());
		}
		// After this close, all three handlers are shut. Later clicks read only the in-memory
		// lists, never the databases.
		db_short.close();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated main menu be displayed.
		return true;
	}

	/**
	 * Dispatches the non-topic menu buttons. When status_app is "1", the code picks a screen and
	 * packs that screen's lists into the intent. For any other value, every code leads to
	 * dialog_replace. Codes without a case, such as 10, do nothing.
	 */
	public void speaking_english_lession_click(int id) {
		if ("1".equals(status_app)) {
			switch (id) {
			// Codes 0 to 3 reuse topic lists 25, 23, 21 and 19 under fixed titles. Only code 0
			// adds so_menu, and it sets it to 2.
			case 0:
				Intent in_00 = new Intent(MainActivity.this, ListConversation.class);
				in_00.putExtra("so_menu", 2);
				in_00.putExtra(val_tieu_de, "Short Conversation 4");
				in_00.putStringArrayListExtra(val_id, con_mang_id_25);
				in_00.putStringArrayListExtra(val_title, con_mang_title_25);
				startActivity(in_00);
				break;
			case 1:
				Intent in = new Intent(MainActivity.this, ListConversation.class);
				in.putExtra(val_tieu_de, "Short Conversation 5");
				in.putStringArrayListExtra(val_id, con_mang_id_23);
				in.putStringArrayListExtra(val_title, con_mang_title_23);
				startActivity(in);
				break;
			case 2:
				Intent in_02 = new Intent(MainActivity.this, ListConversation.class);
				in_02.putExtra(val_tieu_de, "Short Conversation 6");
				in_02.putStringArrayListExtra(val_id, con_mang_id_21);
				in_02.putStringArrayListExtra(val_title, con_mang_title_21);
				startActivity(in_02);
				break;
			case 3:
				Intent in_03 = new Intent(MainActivity.this, ListConversation.class);
				in_03.putExtra(val_tieu_de, "Short Conversation 7");
				in_03.putStringArrayListExtra(val_id, con_mang_id_19);
				in_03.putStringArrayListExtra(val_title, con_mang_title_19);
				startActivity(in_03);
				break;
			// Code 4, sent by the about button, opens HelloJni without extras.
			case 4:
				startActivity(new Intent(this, HelloJni.class));
				break;
			// Code 5 asks for confirmation before finishing the activity.
			case 5:
				show_back();
				break;
			// Codes 6, 7 and 8 open three short-conversation screens. Each receives four String
			// id/title pairs under their own keys.
			case 6:
				Intent intent = new Intent(this, Short_Conversation_English_Fragment.class);
				intent.putStringArrayListExtra(val_mang_id_short_conversation_01, mang_id_short_conversation_01);
				intent.putStringArrayListExtra(val_mang_title_short_conversation_01, mang_title_short_conversation_01);
				intent.putStringArrayListExtra(val_mang_id_short_conversation_02, mang_id_short_conversation_02);
				intent.putStringArrayListExtra(val_mang_title_short_conversation_02, mang_title_short_conversation_02);
				intent.putStringArrayListExtra(val_mang_id_short_conversation_03, mang_id_short_conversation_03);
				intent.putStringArrayListExtra(val_mang_title_short_conversation_03, mang_title_short_conversation_03);
				intent.putStringArrayListExtra(val_mang_id_short_conversation_04, mang_id_short_conversation_04);
				intent.putStringArrayListExtra(val_mang_title_short_conversation_04, mang_title_short_conversation_04);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				break;
			case 7:
				Intent intent_05 = new Intent(this, Short_Conversation_English_Fragment_Hai.class);
				intent_05.putStringArrayListExtra(val_mang_id_short_conversation_05, mang_id_short_conversation_05);
				intent_05.putStringArrayListExtra(val_mang_title_short_conversation_05, mang_title_short_conversation_05);
				intent_05.putStringArrayListExtra(val_mang_id_short_conversation_06, mang_id_short_conversation_06);
				intent_05.putStringArrayListExtra(val_mang_title_short_conversation_06, mang_title_short_conversation_06);
				intent_05.putStringArrayListExtra(val_mang_id_short_conversation_07, mang_id_short_conversation_07);
				intent_05.putStringArrayListExtra(val_mang_title_short_conversation_07, mang_title_short_conversation_07);
				intent_05.putStringArrayListExtra(val_mang_id_short_conversation_08, mang_id_short_conversation_08);
				intent_05.putStringArrayListExtra(val_mang_title_short_conversation_08, mang_title_short_conversation_08);
				startActivity(intent_05);
				overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				break;
			case 8:
				Intent intent_09 = new Intent(this, Short_Conversation_English_Fragment_Ba.class);
				intent_09.putStringArrayListExtra(val_mang_id_short_conversation_05, mang_id_short_conversation_09);
				intent_09.putStringArrayListExtra(val_mang_title_short_conversation_05, mang_title_short_conversation_09);
				intent_09.putStringArrayListExtra(val_mang_id_short_conversation_10, mang_id_short_conversation_10);
				intent_09.putStringArrayListExtra(val_mang_title_short_conversation_10, mang_title_short_conversation_10);
				intent_09.putStringArrayListExtra(val_mang_id_short_conversation_11, mang_id_short_conversation_11);
				intent_09.putStringArrayListExtra(val_mang_title_short_conversation_11, mang_title_short_conversation_11);
				intent_09.putStringArrayListExtra(val_mang_id_short_conversation_12, mang_id_short_conversation_12);
				intent_09.putStringArrayListExtra(val_mang_title_short_conversation_12, mang_title_short_conversation_12);
				startActivity(intent_09);
				overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				break;
			// Code 9 sends the story lists loaded from the "s" tag.
			case 9:
				Intent in_01 = new Intent(MainActivity.this, Story_English_Fragment.class);
				in_01.putStringArrayListExtra(val_mang_id_story, mang_id_story);
				in_01.putStringArrayListExtra(val_mang_title_story,mang_title_story);
				startActivity(in_01);
				overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				break;
			// Codes 33 to 35 send Integer lists through putIntegerArrayListExtra, so their
			// receivers must read Integer lists. The short-conversation, story and easy-reading
			// screens receive String row ids instead.
			case 33:
				Intent in_pronun = new Intent(MainActivity.this, Pronun_English_Fragment.class);
				in_pronun.putIntegerArrayListExtra(val_mang_id_pro_03, mang_id_pro_03);
				in_pronun.putStringArrayListExtra(val_mang_title_pro_03, mang_title_pro_03);
				startActivity(in_pronun);
				overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				break;
			case 34:
				Intent in_stu_en = new Intent(MainActivity.this, Speaking_English_Fragment.class);
				in_stu_en.putIntegerArrayListExtra(speak_val_mang_id_01, speak_mang_id_01);
				in_stu_en.putStringArrayListExtra(speak_val_mang_title_01, speak_mang_title_01);
				in_stu_en.putIntegerArrayListExtra(speak_val_mang_id_02, speak_mang_id_02);
				in_stu_en.putStringArrayListExtra(speak_val_mang_title_02, speak_mang_title_02);
				in_stu_en.putIntegerArrayListExtra(speak_val_mang_id_03, speak_mang_id_03);
				in_stu_en.putStringArrayListExtra(speak_val_mang_title_03, speak_mang_title_03);
				startActivity(in_stu_en);
				break;
			// Code 35 sends speaking categories 4, 5 and 7.
			case 35:
				Intent in_42 = new Intent(MainActivity.this, Extra_English_Fragment.class);
				in_42.putIntegerArrayListExtra(speak_val_mang_id_04, speak_mang_id_04);
				in_42.putStringArrayListExtra(speak_val_mang_title_04, speak_mang_title_04);
				in_42.putIntegerArrayListExtra(speak_val_mang_id_05, speak_mang_id_05);
				in_42.putStringArrayListExtra(speak_val_mang_title_05, speak_mang_title_05);
				in_42.putIntegerArrayListExtra(speak_val_mang_id_07, speak_mang_id_07);
				in_42.putStringArrayListExtra(speak_val_mang_title_07, speak_mang_title_07);
				startActivity(in_42);
				break;
			case 36:
				Intent inten = new Intent(MainActivity.this, Easy_Reading_English_Fragment.class);
				inten.putStringArrayListExtra(val_mang_id_easy_read, mang_id_easy_read);
				inten.putStringArrayListExtra(val_mang_title_easy_read,	mang_title_easy_read);
				startActivity(inten);
				overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				break;
			// story
			case 21:
				// Code 21, sent by the toeic button, opens Story_Detail without extras, the same
				// screen that menu_advance_click opens.
				startActivity(new Intent(this, studyenglishvn.com.liblisteningandreading.Story_Detail.class));
				break;
			case 22:// listen english

				// Code 22 sends all three listening pairs from db_listen as Integer id lists with
				// String titles.
				Intent in_22 = new Intent(MainActivity.this, Listen_Fragment.class);
				in_22.putIntegerArrayListExtra(val_mang_id_lis_01, mang_id_lis_01);
				in_22.putStringArrayListExtra(val_mang_title_lis_01, mang_title_lis_01);
				in_22.putIntegerArrayListExtra(val_mang_id_lis_02, mang_id_lis_02);
				in_22.putStringArrayListExtra(val_mang_title_lis_02, mang_title_lis_02);
				in_22.putIntegerArrayListExtra(val_mang_id_lis_03, mang_id_lis_03);
				in_22.putStringArrayListExtra(val_mang_title_lis_03, mang_title_lis_03);
				startActivity(in_22);
				break;
			default:
				break;
			}
		} else {
			// Reached for every code whenever status_app is not "1".
			dialog_replace();

		}
	}

	/**
	 * For back, it shows the exit dialog and returns false without calling super, so the default
	 * back handling that would finish the activity does not run. The dialog's No button finishes
	 * it instead. Every other key goes to the superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			show_dia_quangcao();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Confirmation dialog: Yes finishes through exit(), and No only closes the dialog.
	 */
	public void show_back() {
		new AlertDialog.Builder(this).setTitle("Exit Application")
				.setMessage("Do you want to exit ?")
				.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						exit();

					}
				})
				.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {

					}
				}).setIcon(android.R.drawable.ic_dialog_alert).show();
	}

	/**
	 * Opens a fixed store listing, falling back to its web page when no app handles the market
	 * scheme.
	 */
	public void show_app() {

		try {
			Intent browse = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("market://details?id=studyenglishvn.com.classicaudiobooks"));
			startActivity(browse);
		} catch (android.content.ActivityNotFoundException anfe) {
			Intent browse = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ "studyenglishvn.com.classicaudiobooks"));
			startActivity(browse);
		}

	}

	/**
	 * Finishes this activity, the same as exit_no_ad.
	 */
	public void exit() {
		finish();
	}

	public void exit_no_ad() {

		finish();
	}

	/**
	 * Custom exit dialog. The rating bar starts at five stars; Buy opens a store listing through
	 * buy_click, Yes opens this app's page through show_rate, and No dismisses and then finishes.
	 * It is cancelable, so back closes just the dialog and the menu stays.
	 */
	public void show_dia_quangcao() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);

		dialog.setContentView(R.layout.dialog);
		RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
		ratingBar.setRating(5);
		Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
		Button btn_buy = (Button) dialog.findViewById(R.id.btn_buy);

		btn_buy.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				buy_click();

				// Dismissed after the store intent starts, so the dialog is gone when the user
				// comes back to the menu.
				dialog.dismiss();
			}
		});
		btn_yes.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				show_rate();
				dialog.dismiss();
			}
		});
		Button btn_no = (Button) dialog.findViewById(R.id.btn_no);
		btn_no.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismissing before finish closes the dialog while its window still exists.
				dialog.dismiss();
				exit();
			}
		});
		dialog.show();
	}

	/**
	 * No-argument overload used by the exit dialog. It uses the same market-then-web fallback as
	 * buy_click(View), but for a different fixed listing.
	 */
	public void buy_click() {
		try {
			Intent browse = new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=learnenglish.com.learnenglishpodcasts"));
			startActivity(browse);
		} catch (android.content.ActivityNotFoundException anfe) {
			Intent browse = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ "learnenglish.com.learnenglishpodcasts"));
			startActivity(browse);
		}
	}

	/**
	 * Builds the store link from this app's package name at run time, so the link follows the
	 * installed package. It tries the market scheme first and falls back to the web page if no app
	 * handles it.
	 */
	public void show_rate() {
		String packagename = getApplicationContext().getPackageName();
		try {
			Intent browse = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + packagename));

			startActivity(browse);
		} catch (android.content.ActivityNotFoundException anfe) {
			Intent browse = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ packagename));

			startActivity(browse);
		}
	}

	/**
	 * Update prompt. Yes opens the listing named by link_app_replace, market scheme first and web
	 * page second; No just closes the dialog.
	 */
	public void dialog_replace() {
		new AlertDialog.Builder(this).setTitle("Update this app")
				.setMessage("Please update this app !")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						try {

							Intent browse = new Intent(Intent.ACTION_VIEW,

							Uri.parse("market://details?id="
									+ link_app_replace));
							startActivity(browse);
						} catch (ActivityNotFoundException anfe) {
							Intent browse1 = new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id="
											+ link_app_replace));

							startActivity(browse1);
						}

					}
				})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				}).setIcon(android.R.drawable.ic_dialog_alert).show();
	}

	// Callback with the request has been completed
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Only the storage request code is handled. An interrupted request delivers empty result
		// arrays, and the length check skips them before grantResults[0] is read. A denial shows
		// show_dialog_not_allow_write.
		if (grantResults.length > 0 && requestCode == MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {
			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Log.d("quyen", "da cap quyen");

			} else {
				Log.d("quyen", "tu choi");
				show_dialog_not_allow_write();
			}
		}
	}

	/**
	 * Informational only: its button just closes the dialog, and nothing here asks for the
	 * permission again.
	 */
	public void show_dialog_not_allow_write() {
		new AlertDialog.Builder(this).setTitle("Permissions denied !")
				.setMessage("You can't download or listen to audios")
				.setPositiveButton(android.R.string.yes, 
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {

							}
						}).setIcon(android.R.drawable.ic_dialog_alert).show();
	}
	
	/**
	 * Shown by DownloadFileJson when the server marks an update as ready. Its one button opens
	 * this app's store page and then dismisses. The rating bar is preset to five stars.
	 */
	public void dialog_update() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);

		dialog.setContentView(R.layout.dialog_update);
		RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
		ratingBar.setRating(5);
		Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
		btn_yes.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				show_rate();
				dialog.dismiss();
			}
		});

		dialog.show();
	}
	
	/**
	 * These handlers have the public void (View) form that a layout onClick attribute calls. Each
	 * one starts a single screen with no extras.
	 */
	public void menu_classic_click(View v) {
		startActivity(new Intent(this,audiobookplay.com.audiobook.classicbooks.classicaudiobooks.MainActivity.class));
	}

	public void menu_advance_click(View v) {
		startActivity(new Intent(this, studyenglishvn.com.liblisteningandreading.Story_Detail.class));
	}

	public void menu_english_test(View v) {
		startActivity(new Intent(this, Conversation_MainActivity.class));
	}
	public void menu_grammar(View v) {
		startActivity(new Intent(this, ListTypesActivity.class));
	}
	
	/**
	 * One-shot version check. doInBackground fetches and parses on a worker thread, and
	 * onPostExecute decides on the main thread. The results travel through the outer fields
	 * version_code_host, version_name_host and ready_update_host; AsyncTask makes writes made in
	 * doInBackground visible to onPostExecute.
	 */
	class DownloadFileJson extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... f_url) {
			String pakage_name = getPackageName();
			// The query names this app by the package name read at run time.
			String url = ConfigSetting.Host + "/json/madiva/?app=" + pakage_name + "&p=123456";
			

			learnenglish.com.param.ServiceHandler serviceHandler = new learnenglish.com.param.ServiceHandler();
			// The body is logged in full. A null reply, handled below, only logs an error and
			// leaves the fields at their defaults.
			String jsonStr = serviceHandler.makeServiceCall(url, 1);

			Log.d("Response: ", "> " + jsonStr);

			if (jsonStr != null) {
				try {
					// Expects an object with a "data" member holding version_code, version_name
					// and ready_update. getString also accepts JSON numbers and returns their
					// text, which parseInt turns back into an int. A missing key throws
					// JSONException, which is logged. Fields assigned before the failing key keep
					// their parsed values.
					JSONObject jsonObj = new JSONObject(jsonStr);
					jsonObj = jsonObj.getJSONObject("data");
					// bang ket qua
					version_code_host = Integer.parseInt(jsonObj
							.getString("version_code"));
					version_name_host = jsonObj.getString("version_name");
					ready_update_host = Integer.parseInt(jsonObj
							.getString("ready_update"));

				} catch (JSONException e) {
					e.printStackTrace();

				}

			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");

			}

			// The task's String result is always null here.
			return null;
		}

		@Override
		protected void onProgressUpdate(String... progress) {

		}

		/**
		 * Shows the update dialog when the server marks an update as ready.
		 * **/
		@Override
		protected void onPostExecute(String file_url) {
			// version_code_host starts at 0 and stays there when the fetch fails, so this test
			// passes unless the server sends -1. The decision then rests on ready_update alone.
			// For example, version_code "12" with ready_update "1" shows dialog_update, while
			// ready_update "0" or a failed fetch shows nothing.
			if (-1 != version_code_host) {

				if (ready_update_host == 1) {
					dialog_update();

				}
			}

		}
	}
}
