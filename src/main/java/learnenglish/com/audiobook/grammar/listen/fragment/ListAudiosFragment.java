/*
 * Shows a list of audio lessons picked by the id passed to init, and opens a player for the tapped
 * one. onCreateView builds the DAOs from a new MyApp session and loads the lessons once into
 * lessons, which both the adapter and the click handler read by position. The list's scroll
 * position is kept in the "saudio" int preference: each tap writes it, and the next view restores
 * it. Tapping a row swaps frame_container to a PlayAudioFragment for that lesson and sets the
 * action bar title to the lesson title.
 */
package learnenglish.com.audiobook.grammar.listen.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import learnenglish.com.audiobook.grammar.R;
import learnenglish.com.audiobook.grammar.listen.adapter.ListAudiosAdapter;
import learnenglish.com.audiobook.grammar.listen.ieltsvocabularies.helper.CommonHelper;
import learnenglish.com.audiobook.grammar.listen.model.AudioCatDao;
import learnenglish.com.audiobook.grammar.listen.model.AudioLesson;
import learnenglish.com.audiobook.grammar.listen.model.AudioLessonDao;
import learnenglish.com.audiobook.grammar.listen.model.DaoSession;
import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.MyApp;
import learnenglish.com.audiobook.grammar.ultimate.helper.TrungstormsixHelper;

public class ListAudiosFragment extends Fragment {

    private ListView listView;
    private ListAudiosAdapter adapter;
    private List<AudioLesson> lessons;
    private Long id;
    PlayAudioFragment fragment = null;
    AudioCatDao catDao;

    /**
     * Must run before onCreateView, which reads id to choose the lesson query.
     */
    public void init(Long id) {
        this.id = id;
    }

    private TrungstormsixHelper helper;

    AudioLessonDao lessonDao;

    DaoSession daoSession;

    public ListAudiosFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        helper = new TrungstormsixHelper(getActivity());
        MyApp ma = new MyApp();
        ma.ini(getActivity());
        daoSession = ma.getDaoSession();
        catDao = daoSession.getAudioCatDao();
        lessonDao = daoSession.getAudioLessonDao();
        View v = inflater.inflate(R.layout.fragment_list_audios, container, false);

        // An id of 0 selects liked lessons (Liked equal to 1), -1 selects the 35 most recently
        // updated lessons with the newest first, and any other value selects the lessons of the
        // category with that row id.
        if (id == 0) {
            lessons = lessonDao.queryBuilder().where(AudioLessonDao.Properties.Liked.eq(1)).build().list();
        } else if (id == -1) {
            lessons = lessonDao.queryBuilder().orderDesc(AudioLessonDao.Properties.Updated)
                    .limit(35)
                    .list();
        } else {
            lessons = new MyApp().getLessons(catDao.loadByRowId(id), daoSession);
        }
        listView = (ListView) v.findViewById(R.id.list);
        adapter = new ListAudiosAdapter(getActivity(), lessons);
        listView.setAdapter(adapter);
        // Restores the row saved by the click handler below, so coming back to the list scrolls to
        // the lesson last opened.
        int saved = helper.getIntPref("saudio");
        listView.setSelection(saved);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int pos, long id) {
                helper.setIntPref("saudio", pos);
                fragment = new PlayAudioFragment();
                fragment.init(lessons.get(pos));
                if (fragment != null) {
                    getFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
                    ((AppCompatActivity) getActivity()).getSupportActionBar()
                            .setTitle(Html.fromHtml(CommonHelper.firstUpperCase(lessons.get(pos).getTitle())));
                }
            }
        });
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
