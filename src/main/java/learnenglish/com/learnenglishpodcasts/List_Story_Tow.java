/*
 * Shows the stories stored locally under the id passed in the launching intent, lets the user
 * record their own voice, and shows ads. onCreate reads the matching rows from the local database
 * and adds one Base_Story view per row, starts DownloadFileJson to fetch a promotion block, and
 * wires the recording controls through ini_record_audio. A recording runs on a worker thread
 * through SoundFile.record, whose progress listener polls mRecordingKeepGoing, then posts
 * finishOpeningSoundFile to mHandler, which writes a WAV file under an audiorecorder folder on
 * external storage and adds a Base_List_File view for it. The back key resets every view's
 * co_audio flag, stops recording and leaves through the interstitial ad or finish().
 */
package learnenglish.com.learnenglishpodcasts;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import learnenglish.com.com.dictation.Global;
import learnenglish.com.conversation.Base_Story;
import learnenglish.com.layoutmy.QuangCaoMy;
import learnenglish.com.param.ServiceHandler;
import learnenglish.com.soundfile.SoundFile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Owns the story views, the recorded-file views and the recording state shared between the UI
 * thread and the recording thread.
 */
public class List_Story_Tow extends Activity {

    public static String PREF_NAME="My_Pref";
    public String id_get;

    public static final int progress_bar_type = 0;

    ViewGroup layout;
    private InterstitialAd adInterstitial;
    private AdView adView;
    private static LinearLayout layout_ad;
    ProgressBar progress_download;
    String id_artical;
    String tmp_answer;
    private LayoutInflater inflater;
    private static int flag_quangcao;
    private int flag_tai_quangcao;
    private Handler check_hien_quangcao = new Handler();
    boolean isRunning = false;
    Context mContext;
    Global global;


    /**
     * Holds every Base_Story added in onCreate, so the back key can reset co_audio on each of
     * them.
     */
    ArrayList<Base_Story> arr_base_story=new ArrayList<Base_Story>();

    private RelativeLayout layout_record;
    private Button btn_show_hide;

    ViewGroup layout_list_file ;
    private ViewGroup layout_list_file_new;
    private Button btn_hide;


    /**
     * Read by the recording thread's progress listener and written by the UI thread; true while a
     * take is running, and clearing it is how a take is stopped.
     */
    private boolean mRecordingKeepGoing;
    /**
     * Time in milliseconds from getCurrentTime of the last timer refresh; the listener uses it to
     * throttle UI updates.
     */
    private long mRecordingLastUpdateTime;
    /**
     * Elapsed seconds last reported by SoundFile, read on the UI thread to format the timer text.
     */
    private double mRecordingTime;
    private Button reloadButton;
    private TextView mTimerTextView;
    private AlertDialog mAlertDialog;
    private String mInfoContent;
    private Thread mRecordAudioThread;
    /**
     * Created on the UI thread in ini_record_audio, so runnables posted from the recording thread
     * run where views may be touched.
     */
    private Handler mHandler;
    /**
     * Set by the recording thread and read by finishOpeningSoundFile once the take is over.
     */
    private SoundFile mSoundFile;
    private File mFile;
    private String mFilename;
    private String mTitle;
    private String mArtist;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTheme(android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        setContentView(R.layout.list_story_tow);

        // mContext is used only for the connectivity check below.
        mContext = getBaseContext();

        // The Mobile Ads SDK is initialised with the app id from resources before the banner
        // request is built.
        MobileAds.initialize(List_Story_Tow.this,getResources().getString(R.string.appid));
        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(ConfigSetting.testdevice).build();
        adView.loadAd(adRequest);

        // With the NoActionBar theme set above, getActionBar can return null; the catch swallows
        // the resulting exception.
        try{getActionBar().hide();}catch(Exception he){}

        // Requires the application class to be Global; any other application type makes this cast
        // throw.
        global=(Global)getApplicationContext();
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // hien thi ad full
        Random r = new Random();
        // diff is in 0..9 and the test is diff >= 4, so six of the ten values load an
        // interstitial; otherwise adInterstitial stays null and dis_play_full just finishes.
        final int diff = r.nextInt(10);
        Log.d("diff :",""+diff);
        if(diff>=4) initAdFullscreen();
        // ad full

        flag_tai_quangcao=0;

        Intent mIntent = getIntent();
        // The extra must be present, because id_get is dereferenced by replaceAll further down.
        id_get = mIntent.getStringExtra("com.example.learnenglishpodcasts.MESSAGE_CONVERSATION");
        DatabaseHandler_Short_Conversation_Mahoa db = new DatabaseHandler_Short_Conversation_Mahoa(List_Story_Tow.this);
        try {
            // A failed copy or creation of the database is turned into an Error, which ends the
            // activity.
            db.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        try {
            db.openDataBase();
        } catch (SQLException sqle) {
            throw sqle;
        }
        id_get=id_get.replaceAll("'","'");
        ArrayList<Short_Conversation> list= new ArrayList<Short_Conversation>();
        // Rows are read from the intermedicate_listen table for id_get; the database is closed
        // only after the list is built.
        list=db.get_list_short_conversation_three("intermedicate_listen", id_get);
        db.close();

        // khoi tao layout chua cau truc bai viet

        layout = (ViewGroup) findViewById(R.id.detail_listen_layout);
        // Each row becomes a Base_Story given its 1-based position as text, so the third row is
        // labelled "3", and is kept in arr_base_story for the back key.
        for(int iBook = 0; iBook < list.size(); iBook++){
            String title=list.get(iBook).getTitle();
            Base_Story base_story=new Base_Story(this,List_Story_Tow.this,null,title,list.get(iBook).getLink_audio(),list.get(iBook).getNoi_dung(),list.get(iBook).getRow_id(),""+(iBook+1));
            arr_base_story.add(base_story);
            layout.addView(base_story);
        }

        // The promotion fetch runs on a background thread; any exception from execute is ignored
        // and the screen still works without it.
        DownloadFileJson downloadFileJson =new DownloadFileJson();
        try {
            downloadFileJson.execute("listen_english_full_audio");
        }catch (Exception e)
        {}

        // The missing-connection check only warns; the stories are already on screen.
        if(!haveInternet(mContext))
        {
            show_internet_connect();
        }

        ///Record
        ini_record_audio();



    }

    /**
     * Finds the recording views, hides the saved-file list and wires three toggle buttons; it also
     * creates mHandler, so it must run before any recording starts.
     */
    public void ini_record_audio(){
        layout_record = (RelativeLayout) findViewById(R.id.layout_record);
        btn_show_hide = (Button) findViewById(R.id.btn_show_hide_button);
        mRecordingKeepGoing = false;

        record = (Button)findViewById(R.id.btn_record);

        layout_list_file = (ViewGroup) findViewById(R.id.layout_list_file);
        layout_list_file.setVisibility(View.GONE);
        layout_list_file_new = (ViewGroup) findViewById(R.id.layout_list_file_new);

        btn_hide = (Button) findViewById(R.id.btn_hide);
        btn_hide.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The saved-file folder is read only on the first click; list becomes 1 even if
                // nothing was added, so later clicks only toggle visibility.
                if(list==0){
                    list_files_record();
                    list=1;
                }
                // Visibility and the button's background are swapped together, so the icon always
                // matches the list state.
                if(layout_list_file.getVisibility() == View.GONE) {
                    layout_list_file.setVisibility(View.VISIBLE);
                    btn_hide.setBackgroundResource(R.drawable.btn_list);
                } else {
                    layout_list_file.setVisibility(View.GONE);
                    btn_hide.setBackgroundResource(R.drawable.btn_hide);
                }
            }
        });

        btn_show_hide.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Shows or hides the recording panel and keeps the button label in step with it.
                if(layout_record.getVisibility() == View.GONE) {
                    layout_record.setVisibility(View.VISIBLE);
                    btn_show_hide.setText("Hide Record Audio");
                } else {
                    layout_record.setVisibility(View.GONE);
                    btn_show_hide.setText("Show Record Audio");
                }
            }
        });


        record.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // One button starts and stops: the flag says a take is running, so this click
                // stops it and restores the microphone icon; record_audio sets the stop icon.
                if(mRecordingKeepGoing){
                    record.setBackgroundResource(R.drawable.ic_action_microphone);
                    stop_record();
                }else{
                    record_audio();
                }
            }
        });

        mHandler = new Handler();
        ///End rerecord



    }

    // check internet
    public static boolean haveInternet(Context ctx) {

        // Only checks that the system reports an active network; it returns false when none is
        // reported.
        return ((ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo() != null;
    }

    // end check iternet
    public void show_internet_connect(){

        // The OK button does nothing beyond closing the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Not Connect To Internet !")
                .setMessage("Please connect to Internet to listen...")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back resets co_audio on every story view and every recorded-file view, stops a running
        // take, then shows the interstitial or finishes; the key event is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK )
        {
            for(int i=0;i<arr_base_story.size();i++){
                arr_base_story.get(i).co_audio=0;
            }
            for(int i=0;i<arr_base_story.size();i++){
                arr_base_story.get(i).co_audio=0;
            }
            for(int i=0;i<array_list.size();i++){
                array_list.get(i).co_audio=0;
            }

            stop_record();
            try{dis_play_full();}catch(Exception e){}

        }
        return super.onKeyDown(keyCode, event);
    }



    public int MY_PERMISSIONS_REQUEST_AUDIO_RECORD = 5;
    public int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 7;

    /**
     * Every Base_List_File view, both those from the folder listing and new takes, so stopMusic
     * and the back key can reset their co_audio.
     */
    private  ArrayList<Base_List_File> array_list=new ArrayList<Base_List_File>();
    int co_click_quang_cao=0;
    /**
     * 0 until the recordings folder has been listed once, then 1.
     */
    private int list=0;
    public void list_files_record(){

        // Listing needs WRITE_EXTERNAL_STORAGE; without it the method adds nothing and asks for
        // nothing.
        int offset = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (offset == PackageManager.PERMISSION_GRANTED) {

            String name_dir=get_name_dir();
            File file = new File(name_dir);
            // listFiles returns null when the path is not a readable folder, which the check below
            // covers as well as an empty folder.
            File list[] = file.listFiles();

            if((list!= null)&&(list.length>0)){
                for( int i=0; i< list.length; i++)
                {
                    // Every entry in the folder becomes a view in array_list and in the hidden
                    // list layout, in the order listFiles returns them.
                    String filename=name_dir+"/"+list[i].getName();
                    Base_List_File fList=new Base_List_File(List_Story_Tow.this,filename);
                    array_list.add(fList);
                    layout_list_file.addView(fList);
                }
            }
        }
    }


    ///RERECORD

    Button record ;
    String link_audio;


    /**
     * Only clears the flag; the recording thread sees it on its next progress callback, and the
     * save is then posted from that thread.
     */
    public  void stop_record(){
        mRecordingKeepGoing= false;
    }

    public int MY_PERMISSIONS_REQUEST_RECORD_AUDIO = 8;

    public void record_audio(){

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
        // granted; one denial gives -1 and two give -2.
        int offset = ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO)+ ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (offset == PackageManager.PERMISSION_GRANTED) {
            //Yes, permission is granted
            record.setBackgroundResource(R.drawable.stop_record);

            // Clears state from the previous take and sets the throttle baseline before the flag
            // turns on.
            mFile = null;
            mTitle = null;
            mArtist = null;
            mRecordingLastUpdateTime = getCurrentTime();
            mRecordingKeepGoing = true;

            mTimerTextView = (TextView) this.findViewById(R.id.txt_time);
            final SoundFile.ProgressListener listener =
                new SoundFile.ProgressListener() {
                    public boolean reportProgress(double elapsedTime) {
                        long now = getCurrentTime();
                        // The timer text is refreshed only when more than 5 ms have passed since
                        // the last refresh, so frequent progress calls do not flood the UI thread.
                        if (now - mRecordingLastUpdateTime > 5) {
                            mRecordingTime = elapsedTime;
                            // Only UI thread can update Views such as TextViews.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // Seconds become minutes and zero-padded seconds: 75.5 s gives
                                    // mins 1 and 15.5, shown as "1:15.50"; 5.5 s gives "0:05.50".
                                    int mins = (int)(mRecordingTime / 60);
                                    String m=String.format("%d:%05.2f",
                                            (int)(mRecordingTime / 60),
                                            (float)(mRecordingTime - 60 * mins));
                                    mTimerTextView.setText(m);
                                }
                            });
                            mRecordingLastUpdateTime = now;
                        }
                        // The listener hands back the current flag, so once stop_record clears it
                        // the recorder is told to stop.
                        return mRecordingKeepGoing;
                    }
                };

            // Record the audio in a new thread
            mRecordAudioThread = new Thread() {
                public void run() {
                    try {
                        // SoundFile.record runs on this worker thread, so the UI thread stays free
                        // while the take lasts.
                        mSoundFile = SoundFile.record(listener);
                        if (mSoundFile == null) {
                            mAlertDialog.dismiss();
                            Runnable runnable = new Runnable() {
                                public void run() {
                                    showFinalAlert(
                                            new Exception(),
                                            getResources().getText(R.string.record_error));
                                }
                            };
                            // Errors are shown through mHandler because dialogs must be built on
                            // the UI thread.
                            mHandler.post(runnable);
                            return;
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                        // The error text is kept in mInfoContent as well as being shown in the
                        // alert.
                        mInfoContent = e.toString();

                        Runnable runnable = new Runnable() {
                            public void run() {
                                showFinalAlert(e, getResources().getText(R.string.record_error));
                            }
                        };
                        mHandler.post(runnable);

                        return;
                    }

                    // Save the recording
                    Runnable runnable = new Runnable() {
                        public void run() {
                            finishOpeningSoundFile();
                        }
                    };
                    mHandler.post(runnable);
                    }
                };
            mRecordAudioThread.start();

        }else{
            // show the dialog requesting permission.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_RECORD_AUDIO);

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // grantResults follows the request array: RECORD_AUDIO, then WRITE_EXTERNAL_STORAGE.
        // record_audio runs again only when both are granted, or it would ask again.
        if(grantResults.length>0&&requestCode==MY_PERMISSIONS_REQUEST_RECORD_AUDIO){
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[grantResults.length - 1] == PackageManager.PERMISSION_GRANTED) {
                // Permission results are only logged; a grant restarts recording right away.
                Log.d("quyen","da cap quyen");
                record_audio();
            } else {
                Log.d("quyen","tu choi");
                show_dialog_not_allow_record();
            }
        }

    }
    /**
     * Shown when either permission is refused; OK only closes it.
     */
    public void show_dialog_not_allow_record(){

        new AlertDialog.Builder(this)
                .setTitle("Permissions denied !")
                .setMessage("You can't record audio")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();

    }


    /**
     * System.nanoTime divided by one million gives monotonic milliseconds, e.g. 3,000,000,000 ns
     * becomes 3000; wall-clock changes do not affect the throttle.
     */
    private long getCurrentTime() {
        return System.nanoTime() / 1000000;
    }


    /**
     * Renders the full stack trace into a String so it can be written to the log.
     */
    private String getStackTrace(Exception e) {
        final StringWriter writer = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        return writer.toString();
    }

    /**
     * A non-null exception means failure: it logs the message and trace, uses the failure title
     * and sets RESULT_CANCELED; null uses the success title. The dialog cannot be cancelled, so
     * only OK closes it.
     */
    private void showFinalAlert(Exception e, CharSequence message) {
        CharSequence title;
        if (e != null) {
            Log.e("Ringdroid", "Error: " + message);
            Log.e("Ringdroid", getStackTrace(e));
            title = getResources().getText(R.string.alert_title_failure);
            setResult(RESULT_CANCELED, new Intent());
        } else {
            Log.v("Ringdroid", "Success: " + message);
            title = getResources().getText(R.string.alert_title_success);
        }

        new AlertDialog.Builder(List_Story_Tow.this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(
                        R.string.alert_ok_button,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        })
                .setCancelable(false)
                .show();
    }

    private File outFile ;
    /**
     * Runs on the UI thread through mHandler after a take ends; it resets the timer, writes all
     * frames from 0 to getNumFrames into a new WAV file and puts the new file view at the top of
     * the new-files layout.
     */
    private void finishOpeningSoundFile() {
        mTimerTextView.setText("00:00");

        // The name is "filerecord_" plus the current date-time without spaces;
        // makeRingtoneFilename then keeps only letters and digits, so the underscore and the
        // date's punctuation are dropped.
        final String outPath = makeRingtoneFilename("filerecord_"+ DateFormat.getDateTimeInstance().format(new Date()).replace(" ",""), ".wav");

        outFile = new File(outPath);
        try {
            mSoundFile.WriteWAVFile(outFile,
                                        0,
                                        mSoundFile.getNumFrames());

            Base_List_File fList=new Base_List_File(List_Story_Tow.this,outPath);
            array_list.add(fList);
            layout_list_file_new.addView(fList,0);

        } catch (Exception e) {
            // A partly written file is deleted so it never shows up in a later listing.
            if (outFile.exists())
                outFile.delete();
            mInfoContent = e.toString();

            CharSequence errorMessage;
            final Exception finalException;
            // An exact "No space left on device" message gets its own text and passes null, so
            // showFinalAlert logs it as a plain message and does not set RESULT_CANCELED.
            if (e.getMessage() != null
                && e.getMessage().equals("No space left on device")) {
                errorMessage = getResources().getText(R.string.no_space_error);
                e = null;
                finalException = e;
            } else {
                errorMessage = getResources().getText(R.string.write_error);
                finalException = e;
            }
            final CharSequence finalErrorMessage = errorMessage;
            Runnable runnable = new Runnable() {
                public void run() {
                    showFinalAlert(finalException, finalErrorMessage);
                }
            };
            // Posting rather than calling directly delays the alert until the current UI message
            // has finished.
            mHandler.post(runnable);
        }
    }
    /**
     * Resolves the recordings folder, turns the title into a letters-and-digits name and returns
     * the first path in that folder that cannot be opened for reading.
     */
    private String makeRingtoneFilename(CharSequence title, String extension) {
        String subdir = "audiorecorder/";
        String parentdir = Environment.getExternalStorageDirectory().getPath();
        // Adds a trailing slash so the subfolder and file names append without a separator.
        if (!parentdir.endsWith("/")) {
            parentdir = parentdir + "/";
        }
        // Create the parent directory
        String path = parentdir + subdir;
        File dirPath = new File(path);
        dirPath.mkdirs();

        // If we can't write to that special path, try just writing
        // directly to the sdcard
        if (!dirPath.isDirectory()) {
            path = parentdir;
        }

        // Turn the title into a filename
        String filename = "";
        // Every character that is not a letter or digit is dropped, so spaces, colons, commas and
        // underscores vanish.
        for (int i = 0; i < title.length(); i++) {
            if (Character.isLetterOrDigit(title.charAt(i))) {
                filename += title.charAt(i);
            }
        }

        // Try to make the filename unique
        String path2 = null;
        // Tries up to 100 names: "name.wav", then "name1.wav" up to "name99.wav"; opening a
        // missing file throws, so the first missing path wins. If all 100 exist, path2 stays null
        // and null is returned.
        for (int i = 0; i < 100; i++) {
            String testPath;
            if (i > 0)
                testPath = path + filename + i + extension;
            else
                testPath = path + filename + extension;

            try {
                RandomAccessFile f = new RandomAccessFile(new File(testPath), "r");
                f.close();
            } catch (Exception e) {
                // Good, the file didn't exist
                path2 = testPath;
                break;
            }
        }

        return path2;
    }

    /**
     * Resolves the same folder as makeRingtoneFilename, creating it if needed, and returns it with
     * a trailing slash, or the storage root when the subfolder is missing.
     */
    private String get_name_dir(){
        String subdir = "audiorecorder/";
        String parentdir = Environment.getExternalStorageDirectory().getPath();
        if (!parentdir.endsWith("/")) {
            parentdir = parentdir + "/";
        }
        // Create the parent directory
        String path = parentdir + subdir;
        File dirPath = new File(path);
        dirPath.mkdirs();

        // If we can't write to that special path, try just writing
        // directly to the sdcard
        if (!dirPath.isDirectory()) {
            path = parentdir;
        }

        return path;
    }


    @Override
    public void onStop() {
        super.onStop();
        // Runs each time the activity leaves the screen, so recorded-file views stop being marked
        // as playing.
        stopMusic();
    }


    /**
     * Resets co_audio only on recorded-file views; story views are reset by the back key.
     */
    private void stopMusic() {


        for(int i=0;i<array_list.size();i++){
            array_list.get(i).co_audio=0;
        }



    }
    // fullscreen

    public void initAdFullscreen(){

        // Loads an interstitial whose close handler finishes the activity, so closing the ad is
        // what leaves this screen.
        adInterstitial= new InterstitialAd(List_Story_Tow.this);
        adInterstitial.setAdUnitId(getResources().getString(R.string.full));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("50DA706A412B61EEF995C504332EAFC9").build();
        // start quang cao
        adInterstitial.loadAd(adRequest);
        adInterstitial.setAdListener(new AdListener() {
            public void onAdClosed() {
                finish();
            }
        });

        // end fullscreen
    }
    /**
     * Shows the ad only if it has finished loading; otherwise it finishes at once, so leaving
     * never waits on a slow ad.
     */
    public void dis_play_full(){
        if (adInterstitial != null&&adInterstitial.isLoaded()) {
            adInterstitial.show();
        }else{
            finish();
        }
    }







    @Override
    public void onPause() {
        // The banner is paused and resumed with the activity's own lifecycle calls.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

    }

    @Override
    public void onDestroy() {
        // The AdView is destroyed before super.onDestroy tears the activity down. A recording
        // still running ends here, and its take is saved.
        if (adView != null) {
            adView.destroy();
        }
        stop_record();

        super.onDestroy();
    }

    /**
     * Fetches a promotion description as JSON on a background thread, fills a QuangCaoMyJson, and
     * on the UI thread adds a QuangCaoMy view at the end of the story layout when the visible flag
     * is "true".
     */
    class DownloadFileJson extends AsyncTask<String, String, String> {
        /**
         * Starts empty, so a failed fetch or parse leaves the promotion hidden.
         */
        String vi="";
        QuangCaoMyJson quangcaojson =new QuangCaoMyJson();


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Fetching ad data in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // Making HTTP request
            String url = ConfigSetting.Host+"/json/vnsupa/?app="+f_url[0]+"&p=123456";
            // The first execute argument selects the app in the query string sent to
            // ConfigSetting.Host.
            ServiceHandler sh = new ServiceHandler();

            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url, 1);
            Log.d("Response: ", "> " + jsonStr);
            if (jsonStr != null) {
                try {
                    // Expects a "data" object with all six keys; visible is read last, so any
                    // missing earlier key throws before vi is set and nothing is shown.
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    // lay ve
                    JSONObject data=jsonObj.getJSONObject("data");
                    quangcaojson.setTitle_app(data.getString("title_app"));
                    quangcaojson.setPakage_name_app(data.getString("pakage_name_app"));
                    quangcaojson.setName_button(data.getString("name_button"));
                    quangcaojson.setText_desc_app(data.getString("text_desc_app"));
                    quangcaojson.setUrl_image_icon(data.getString("url_image_icon"));
                    vi=data.getString("visible");
                    quangcaojson.setVisible(vi);
                    // end lay ve

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // The result is not used; onPostExecute reads vi and quangcaojson from the task's
            // fields instead.
            return null;
        }

        /**
         * After completing background task **
         */
        @Override
        protected void onPostExecute(String file_url) {
            try{

                // The literal goes first so an empty vi simply fails the test, and any error while
                // adding the view is ignored.
                if("true".equals(vi)){
                    add_qc(quangcaojson);
                }
            }catch(Exception e){}


        }

        private void add_qc(QuangCaoMyJson quangcaojson) {

            QuangCaoMy qc=new QuangCaoMy(List_Story_Tow.this,quangcaojson);
            // Appended after the story views, so the promotion appears below the last story.
            layout.addView(qc);

        }



        protected void onProgressUpdate(String... progress) {

        }

    }

    // end class download json




}
