package learnenglish.com.audiobook.grammar.listen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
 * ListeningActivity.newDialog, and a heart when liked.
 */
public class ListAudiosAdapter extends BaseAdapter {
    private Context context;
    private List<AudioLesson> lessons;

    public ListAudiosAdapter(Context context, List<AudioLesson> lessons) {
        this.context = context;
        this.lessons = lessons;
    }

    @Override
    public int getCount() {
        return lessons.size();
    }

    @Override
    public Object getItem(int position) {
        return lessons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return lessons.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.drawer_list_item, parent, false);
        }
        AudioLesson lesson = lessons.get(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(CommonHelper.firstUpperCase(lesson.getTitle()));
        String mark = lesson.getLiked() == 1 ? "\u2665 " : "";
        if (isNew(lesson)) {
            mark += "New";
        }
        ((TextView) convertView.findViewById(R.id.counter)).setText(mark);
        return convertView;
    }

    private static boolean isNew(AudioLesson lesson) {
        try {
            return ListeningActivity.newDialog != null && new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .parse(lesson.getUpdated()).after(ListeningActivity.newDialog);
        } catch (ParseException e) {
            return false;
        }
    }
}
