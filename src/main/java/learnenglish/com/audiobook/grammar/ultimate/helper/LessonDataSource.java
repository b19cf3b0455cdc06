package learnenglish.com.audiobook.grammar.ultimate.helper;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.AccessDatabaseHelper;

/**
 * The grammar data of engrm.sqlite through AccessDatabaseHelper: types, their lessons, the test
 * questions and the tested results, and the cursors the search provider answers with.
 */
public class LessonDataSource {

    private static final String LESSON_COLUMNS = "s." + AccessDatabaseHelper.COLUMN_ID + " AS _id, s."
            + AccessDatabaseHelper.STORY_TITLE + ", s." + AccessDatabaseHelper.STORY_CONTENT;

    private final AccessDatabaseHelper dbHelper;
    private SQLiteDatabase database;

    public LessonDataSource(Context context) {
        dbHelper = new AccessDatabaseHelper(context);
    }

    public void createDatabase() throws IOException {
        dbHelper.createDataBase();
    }

    /** Opens through the helper, so a copy at an older version gets onUpgrade's tables. */
    public void open() {
        database = dbHelper.getWritableDatabase();
    }

    public Cursor getTypes() {
        return database.rawQuery("SELECT " + AccessDatabaseHelper.COLUMN_ID + " AS _id, " + AccessDatabaseHelper.TYPE_TITLE
                + " FROM " + AccessDatabaseHelper.TABLE_TYPES + " ORDER BY " + AccessDatabaseHelper.COLUMN_ID, null);
    }

    public Cursor getLessons(long typeId) {
        return database.rawQuery("SELECT " + LESSON_COLUMNS + " FROM " + AccessDatabaseHelper.TABLE_STORIES + " s JOIN "
                + AccessDatabaseHelper.TABLE_STORIES_TYPES + " st ON st." + AccessDatabaseHelper.STORIES_TYPES_STORYID
                + " = s." + AccessDatabaseHelper.COLUMN_ID + " WHERE st." + AccessDatabaseHelper.STORIES_TYPES_TYPEID
                + " = ? ORDER BY s." + AccessDatabaseHelper.COLUMN_ID, new String[]{String.valueOf(typeId)});
    }

    /** One lesson by id: _id, title, content. */
    public Cursor getCWord(String id) {
        return database.rawQuery("SELECT " + LESSON_COLUMNS + " FROM " + AccessDatabaseHelper.TABLE_STORIES
                + " s WHERE s." + AccessDatabaseHelper.COLUMN_ID + " = ?", new String[]{id});
    }

    /** Lessons whose title holds the word in selectionArgs[0]. */
    public Cursor getWords(String[] selectionArgs) {
        return database.rawQuery("SELECT " + LESSON_COLUMNS + " FROM " + AccessDatabaseHelper.TABLE_STORIES
                + " s WHERE s." + AccessDatabaseHelper.STORY_TITLE + " LIKE ? ORDER BY s." + AccessDatabaseHelper.STORY_TITLE,
                new String[]{"%" + selectionArgs[0] + "%"});
    }

    /** Search suggestions for the word in selectionArgs[0], in the columns SearchManager reads. */
    public Cursor getCWordsSuggest(String[] selectionArgs) {
        return database.rawQuery("SELECT " + AccessDatabaseHelper.COLUMN_ID + " AS _id, "
                + AccessDatabaseHelper.STORY_TITLE + " AS " + SearchManager.SUGGEST_COLUMN_TEXT_1 + ", "
                + AccessDatabaseHelper.COLUMN_ID + " AS " + SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID
                + " FROM " + AccessDatabaseHelper.TABLE_STORIES + " WHERE " + AccessDatabaseHelper.STORY_TITLE
                + " LIKE ? ORDER BY " + AccessDatabaseHelper.STORY_TITLE, new String[]{"%" + selectionArgs[0] + "%"});
    }

    /** Up to number random questions of a category and level: question, a, b, c, d, correct. */
    public Cursor getQuestions(int category, int level, int number) {
        return database.rawQuery("SELECT question, a, b, c, d, correct FROM questions WHERE category = ? AND level = ?"
                + " ORDER BY RANDOM() LIMIT ?", new String[]{String.valueOf(category), String.valueOf(level), String.valueOf(number)});
    }

    public void saveTested(int correct, int total) {
        ContentValues values = new ContentValues();
        values.put("correct", correct);
        values.put("total", total);
        values.put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        database.insert("tested", null, values);
    }
}
