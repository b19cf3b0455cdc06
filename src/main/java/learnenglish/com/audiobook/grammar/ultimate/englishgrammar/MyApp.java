package learnenglish.com.audiobook.grammar.ultimate.englishgrammar;

import android.content.Context;

import java.util.List;

import learnenglish.com.audiobook.grammar.listen.model.AudioCat;
import learnenglish.com.audiobook.grammar.listen.model.AudioLesson;
import learnenglish.com.audiobook.grammar.listen.model.DaoMaster;
import learnenglish.com.audiobook.grammar.listen.model.DaoSession;
import learnenglish.com.audiobook.grammar.ultimate.helper.LessonDataSource;

/**
 * What the grammar and listening screens share: the grammar data source (model), the
 * application context, and the listening database's greenDAO session. Every instance sees the
 * same ones.
 */
public class MyApp {

    public static LessonDataSource model;

    private static Context instance;
    private static DaoSession daoSession;

    /** Opens the listening database once per application. */
    public void ini(Context context) {
        Context app = context.getApplicationContext();
        if (instance != app || daoSession == null) {
            instance = app;
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(app, "listen.db").getWritableDb()).newSession();
        }
    }

    public Context getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /** The lessons of a category in the order its join rows give. */
    public List<AudioLesson> getLessons(AudioCat cat, DaoSession session) {
        return session.getAudioLessonDao().queryRaw(", JOIN_AUDIO_CAT_WITH_LESSON J WHERE J.DL_ID = T._id AND J.CAT_ID = ?"
                + " ORDER BY J.ORDERING", String.valueOf(cat.getId()));
    }
}
