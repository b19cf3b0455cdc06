/*
 * Shows one lesson and controls its audio and its liked flag. init must be called with the lesson
 * before the view is created, since onCreateView reads it straight away. The player field doubles
 * as the play state: non-null means playing, so the play button switches between playAudio, which
 * downloads the file if needed and then calls startPlayer, and stopAudio, which releases and
 * clears it. Liking writes the lesson back through the greenDAO session kept in MyApp.
 */
package learnenglish.com.audiobook.grammar.listen.fragment;

import android.app.Fragment;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import learnenglish.com.audiobook.grammar.R;
import learnenglish.com.audiobook.grammar.listen.englishlisteningfull.ListeningActivity;
import learnenglish.com.audiobook.grammar.listen.model.AudioLesson;
import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.MyApp;
import learnenglish.com.audiobook.grammar.ultimate.helper.TrungstormsixHelper;

/**
 * One listening lesson: its dialog (a tapped word goes to ListeningActivity.translate), note,
 * vocabulary and grammar; its audio, downloaded once under getFileDir()/listen/ (as .temp until
 * complete) and played; and a button to like it, which puts it in the Favorite list.
 */
public class PlayAudioFragment extends Fragment {

    private AudioLesson lesson;
    /**
     * Null whenever nothing is playing; stopAudio releases it and sets it back to null.
     */
    private MediaPlayer player;
    private Button btn_play;

    public void init(AudioLesson lesson) {
        this.lesson = lesson;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_play_audio, container, false);
        ((TextView) v.findViewById(R.id.title)).setText(lesson.getTitle());
        TextView dialog = (TextView) v.findViewById(R.id.dialog);
        dialog.setText(clickableWords(lesson.getDialog()));
        dialog.setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) v.findViewById(R.id.text)).setText("Note\n" + lesson.getNote() + "\n\nVocabulary\n"
                + lesson.getVocabulary() + "\n\nGrammar\n" + lesson.getGrammars());

        final Button btn_like = (Button) v.findViewById(R.id.btn_like);
        btn_like.setText(lesson.getLiked() == 1 ? "Unlike" : "Like");
        btn_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips between 1 and 0; any value other than 1 becomes 1.
                lesson.setLiked(lesson.getLiked() == 1 ? 0 : 1);
                // MyApp keeps its session in a static field, so this new instance reaches the same
                // session; ini opens listen.db only when none is open yet or the application
                // context has changed.
                MyApp app = new MyApp();
                app.ini(getActivity());
                app.getDaoSession().getAudioLessonDao().update(lesson);
                btn_like.setText(lesson.getLiked() == 1 ? "Unlike" : "Like");
            }
        });

        btn_play = (Button) v.findViewById(R.id.btn_play);
        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-null player means audio is playing, so the same button both stops and
                // starts.
                if (player != null) {
                    stopAudio();
                } else {
                    playAudio();
                }
            }
        });
        return v;
    }

    /**
     * Wraps each run of letters and apostrophes in its own clickable span, so in "don't stop" the
     * spans cover don't and stop and a tap passes that exact word to translate; digits and
     * punctuation get no span. The hosting activity must be a ListeningActivity for the cast on
     * tap.
     */
    private SpannableString clickableWords(String text) {
        SpannableString words = new SpannableString(text);
        Matcher matcher = Pattern.compile("[A-Za-z']+").matcher(text);
        while (matcher.find()) {
            final String word = matcher.group();
            words.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ((ListeningActivity) getActivity()).translate(word);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return words;
    }

    private void playAudio() {
        // Cached audio lives at getFileDir()/listen/ named by lesson id, so a lesson whose mp3 is
        // already there plays without a download; mkdirs does nothing when the folder exists.
        File dir = new File(new TrungstormsixHelper(getActivity()).getFileDir() + "/listen/");
        dir.mkdirs();
        final File audio = new File(dir, lesson.getId() + ".mp3");
        if (audio.exists()) {
            startPlayer(audio);
            return;
        }
        btn_play.setText("Loading...");
        // Downloading to a .temp name and renaming only on success keeps a partial file from being
        // taken for a finished mp3 by the exists check above.
        Ion.with(getActivity()).load(lesson.getAudio()).write(new File(dir, lesson.getId() + ".temp"))
                .setCallback(new FutureCallback<File>() {
                    @Override
                    public void onCompleted(Exception e, File temp) {
                        // On a download error, or when the fragment is no longer attached and
                        // getActivity() is null, the button goes back to Play and nothing plays.
                        if (e != null || getActivity() == null) {
                            btn_play.setText("Play");
                            return;
                        }
                        temp.renameTo(audio);
                        startPlayer(audio);
                    }
                });
    }

    /**
     * Prepares synchronously from the local file; any failure goes through stopAudio, which
     * releases the player and restores the rule that null means stopped.
     */
    private void startPlayer(File audio) {
        player = new MediaPlayer();
        try {
            player.setDataSource(audio.getPath());
            player.prepare();
            player.start();
            btn_play.setText("Stop");
        } catch (Exception e) {
            stopAudio();
        }
    }

    private void stopAudio() {
        if (player != null) {
            player.release();
            player = null;
        }
        btn_play.setText("Play");
    }

    @Override
    public void onDestroyView() {
        // Releases the player when the view is torn down so audio does not keep playing with no
        // button left to stop it.
        stopAudio();
        super.onDestroyView();
    }
}
