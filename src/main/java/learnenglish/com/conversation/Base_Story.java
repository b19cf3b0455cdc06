/*
 * A lesson-part view that streams its audio from link_audio with MediaPlayer. play_audio prepares
 * asynchronously and starts on prepared; stop_audio releases the player and resets the button.
 * Other code stops playback only by writing co_audio, so a Runnable polls it every 300 ms while
 * playing and calls stop_audio once it reads 0. Detaching the view also stops playback.
 */
package learnenglish.com.conversation;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import learnenglish.com.learnenglishpodcasts.R;

/**
 * One part of a lesson on the story screen: its number and title, its text, and a button that
 * plays and stops its audio. co_audio is 1 while it plays; setting it to 0 (as Back and onStop
 * do) stops the audio.
 */
public class Base_Story extends LinearLayout {

    /**
     * Public so owners can request a stop by writing 0; this view itself writes 1 only in
     * play_audio.
     */
    public int co_audio = 0;

    private final String link_audio;
    private final Button btn_play;
    private MediaPlayer player;

    /**
     * Reschedules itself every 300 ms until co_audio reads 0, so a stop written elsewhere takes
     * effect within about that delay.
     */
    private final Runnable watch_co_audio = new Runnable() {
        @Override
        public void run() {
            if (co_audio == 0) {
                stop_audio();
            } else {
                postDelayed(this, 300);
            }
        }
    };

    /** link_image is not shown. */
    public Base_Story(Context context, Activity activity, String link_image, String title, String link_audio,
                      String noi_dung, String row_id, String number) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.base_story, this, true);
        this.link_audio = link_audio;
        ((TextView) findViewById(R.id.title)).setText(number.isEmpty() ? title : number + ". " + title);
        TextView text = (TextView) findViewById(R.id.text);
        text.setText(noi_dung);
        // A part with empty text has its text view removed from the layout so it takes no space.
        text.setVisibility(noi_dung.isEmpty() ? GONE : VISIBLE);
        btn_play = (Button) findViewById(R.id.btn_play);
        btn_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (co_audio == 1) {
                    stop_audio();
                } else {
                    play_audio();
                }
            }
        });
    }

    private void play_audio() {
        // Releases any earlier player and cancels the old watcher first, so a repeated play does
        // not leave two players or two watchers running.
        stop_audio();
        player = new MediaPlayer();
        try {
            player.setDataSource(link_audio);
        } catch (Exception e) {
            // A source that cannot be set leaves the view stopped with Play shown.
            stop_audio();
            return;
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop_audio();
            }
        });
        // prepareAsync keeps the UI thread free while the stream loads, and start happens in
        // onPrepared; the watcher starts now, so a 0 written during preparation still releases the
        // player.
        player.prepareAsync();
        co_audio = 1;
        btn_play.setText("Stop");
        postDelayed(watch_co_audio, 300);
    }

    private void stop_audio() {
        removeCallbacks(watch_co_audio);
        if (player != null) {
            player.release();
            player = null;
        }
        co_audio = 0;
        btn_play.setText("Play");
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the player and removes the pending watcher when the view leaves the window.
        stop_audio();
        super.onDetachedFromWindow();
    }
}
