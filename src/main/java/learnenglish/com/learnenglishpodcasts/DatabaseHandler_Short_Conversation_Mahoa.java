/*
 * Reads lessons from a read-only copy of the bundled database. createDataBase must run before
 * openDataBase, and openDataBase before any query, since queries use mDataBase directly. Lists are
 * selected by category; for getid and gettitle the category is group_prefix followed by the group
 * number, so the listening subclass with prefix listen_ and group 2 reads category listen_2, while
 * this class with its empty prefix reads category 2. Each row becomes a Short_Conversation built
 * from id, title, noi_dung and link_audio.
 */
package learnenglish.com.learnenglishpodcasts;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Uses the prebuilt lessons.sqlite shipped in assets, copied into the app's databases directory
 * on first use. Every lesson is a row of table intermedicate_listen; its category names the list
 * it belongs to. The speaking and listening helpers read groups of the same table.
 */
public class DatabaseHandler_Short_Conversation_Mahoa {

    private static final String DATABASE_NAME = "lessons.sqlite";
    private static final String TABLE_LESSONS = "intermedicate_listen";

    private final Context mContext;
    private final String group_prefix;
    private SQLiteDatabase mDataBase;

    public DatabaseHandler_Short_Conversation_Mahoa(Context context) {
        this(context, "");
    }

    protected DatabaseHandler_Short_Conversation_Mahoa(Context context, String group_prefix) {
        this.mContext = context;
        this.group_prefix = group_prefix;
    }

    public void createDataBase() throws IOException {
        File file = mContext.getDatabasePath(DATABASE_NAME);
        // A copy already present is kept as is; the asset is copied only when the file is missing.
        if (file.exists()) {
            return;
        }
        // The databases directory may not exist before any database has been created, so it is
        // made first.
        file.getParentFile().mkdirs();
        InputStream inputstream = mContext.getAssets().open(DATABASE_NAME);
        OutputStream outputstream = new FileOutputStream(file);
        byte buffer[] = new byte[1024];
        int length;
        // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
        while ((length = inputstream.read(buffer)) > 0) {
            outputstream.write(buffer, 0, length);
        }
        outputstream.close();
        inputstream.close();
    }

    public void openDataBase() throws SQLException {
        // Opened read-only; none of the queries here write.
        mDataBase = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DATABASE_NAME).getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * Does nothing when the database was never opened.
     */
    public synchronized void close() {
        if (mDataBase != null) {
            mDataBase.close();
        }
    }

    public ArrayList<Short_Conversation> get_list_short_conversation(String category) {
        return get_list_short_conversation_tow(TABLE_LESSONS, category);
    }

    public ArrayList<Short_Conversation> get_list_short_conversation_tow(String table, String category) {
        // The table name is joined into the SQL text, so it must be a real table name; the
        // category is bound as a parameter.
        return query("SELECT id, title, noi_dung, link_audio FROM " + table + " WHERE category = ? ORDER BY id", category);
    }

    /**
     * Looks a lesson up by id, returning an empty list when none matches.
     */
    public ArrayList<Short_Conversation> get_list_short_conversation_three(String table, String id) {
        return query("SELECT id, title, noi_dung, link_audio FROM " + table + " WHERE id = ?", id);
    }

    /** The ids of one group, in the order gettitle gives their titles. */
    public ArrayList<Integer> getid(int group) {
        ArrayList<Integer> ids = new ArrayList<Integer>();
        // Each call runs the query again; getid and gettitle for the same group line up by index
        // because both read the rows in id order.
        for (Short_Conversation row : get_list_short_conversation(group_prefix + group)) {
            ids.add(Integer.valueOf(row.getRow_id()));
        }
        return ids;
    }

    public ArrayList<String> gettitle(int group) {
        ArrayList<String> titles = new ArrayList<String>();
        for (Short_Conversation row : get_list_short_conversation(group_prefix + group)) {
            titles.add(row.getTitle());
        }
        return titles;
    }

    /**
     * Columns are read by position, so every SQL passed in must select id, title, noi_dung and
     * link_audio in that order; the cursor is closed before the list is returned.
     */
    private ArrayList<Short_Conversation> query(String sql, String arg) {
        ArrayList<Short_Conversation> list = new ArrayList<Short_Conversation>();
        Cursor cursor = mDataBase.rawQuery(sql, new String[]{arg});
        while (cursor.moveToNext()) {
            list.add(new Short_Conversation(cursor.getString(0), cursor.getString(1),
                    cursor.getString(2), cursor.getString(3)));
        }
        cursor.close();
        return list;
    }
}
