/*
 * Binds listening lessons to rows of the drawer layout, showing each title through
 * CommonHelper.firstUpperCase and a New label when the lesson's updated timestamp falls after
 * ListeningActivity.newDialog.
 */
package learnenglish.com.audiobook.grammar.listen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import learnenglish.com.audiobook.grammar.R;
import learnenglish.com.audiobook.grammar.listen.englishlisteningfull.ListeningActivity;
import learnenglish.com.audiobook.grammar.listen.ieltsvocabularies.helper.CommonHelper;
import learnenglish.com.audiobook.grammar.listen.model.AudioLesson;

/**
 * One row per listening lesson: its title, marked "New" when it was updated after
 * ListeningActivity.newDialog.
 */
public class ListAudiosAdapter extends ArrayAdapter<AudioLesson> {
    public ListAudiosAdapter(Context context, List<AudioLesson> lessons) {
        super(context, R.layout.drawer_list_item, lessons);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so a view inflated once is reused for later positions; that is why
        // the counter is set to an empty string for lessons that are not new instead of being left
        // with an old value.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.drawer_list_item, parent, false);
        }
        AudioLesson lesson = getItem(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(CommonHelper.firstUpperCase(lesson.getTitle()));
        ((TextView) convertView.findViewById(R.id.counter)).setText(isNew(lesson) ? "New" : "");
        return convertView;
    }

    /**
     * updated must match yyyy-MM-dd HH:mm:ss to be compared; a string that fails to parse gives
     * false, and a null newDialog gives false without parsing.
     */
    private static boolean isNew(AudioLesson lesson) {
        try {
            // after is strict, so a lesson updated at exactly the newDialog instant is not marked
            // New.
            return ListeningActivity.newDialog != null && new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .parse(lesson.getUpdated()).after(ListeningActivity.newDialog);
        } catch (ParseException e) {
            return false;
        }
    }
}
