/*
 * Manages a prebuilt SQLite database shipped in the app's assets as engrm.sqlite. createDataBase
 * copies the asset into the app's database folder only when no file is there yet. openDataBase
 * then opens that file directly into mDataBase, and close releases it along with the helper's own
 * handle. The version-2 upgrade adds a tested table, and the string constants name tables and
 * columns of the bundled schema.
 */
package learnenglish.com.audiobook.grammar.ultimate.englishgrammar;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AccessDatabaseHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 2;

    private static final String DATABASE_NAME = "engrm.sqlite";

    /**
     * Static and reset by every constructor, so it holds the database folder of the last context
     * used; checkDataBase and the copy depend on it being set first.
     */
    private static String DB_PATH = "";

    public static final String TABLE_STORIES = "stories";
    public static final String STORY_TITLE = "title";
    public static final String STORY_CONTENT = "content";

    public static final String STORY_INTROIMG = "intro_img";
    public static final String STORY_WRITER = "tacgia";
    public static final String STORY_VOTE = "vote";
    public static final String STORY_IS_VOTED = "is_voted";

    public static final String TABLE_TYPES = "types";
    public static final String TYPE_TITLE = "title";

    public static final String TYPE_INTROIMG = "intro_img";
    public static final String COLUMN_ID = "id";

    public static final String TABLE_STORIES_TYPES = "stories_types";
    public static final String STORIES_TYPES_STORYID = "story_id";
    public static final String STORIES_TYPES_TYPEID = "type_id";

    private SQLiteDatabase mDataBase;

    public SQLiteDatabase myDataBase;

    private final Context mContext;

    public AccessDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        DB_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
        this.mContext = context;
    }

    public void createDataBase()
            throws IOException {
        // An existing file is never replaced, so an asset copy happens only when the file is
        // absent; a failed copy becomes an Error, which catch blocks for Exception do not catch.
        if (!checkDataBase()) {
            try {
                copyDataBase();
            } catch (IOException e) {
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    private boolean checkDataBase() {
        return new File(DB_PATH + DATABASE_NAME).exists();
    }

    private void copyDataBase()
            throws IOException {
        try {
            // Opening through the helper creates the database folder and a file, so
            // FileOutputStream can open the path; failures are ignored, and the copy overwrites
            // that file.
            getReadableDatabase().close();
        } catch (Exception e) {
        }

        InputStream inputstream = mContext.getAssets().open(DATABASE_NAME);
        OutputStream outputstream = new FileOutputStream(DB_PATH + DATABASE_NAME);
        byte buffer[] = new byte[1024];
        int length;
        // read returns -1 at end of stream, so the loop copies chunks of up to 1024 bytes until
        // then.
        while ((length = inputstream.read(buffer)) > 0) {
            outputstream.write(buffer, 0, length);
        }
        outputstream.flush();
        outputstream.close();
        inputstream.close();
    }

    public boolean openDataBase() throws SQLException {
        mDataBase = SQLiteDatabase.openDatabase(DB_PATH + DATABASE_NAME, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        return mDataBase != null;
    }

    public synchronized void close() {
        if (mDataBase != null)
            mDataBase.close();
        super.close();
    }

    public void onCreate(SQLiteDatabase database) {
    }

    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Only databases at version 1 get the table; a database created fresh at version 2 goes
        // through onCreate, which adds nothing.
        if (oldVersion < 2) {
            String DATABASE_CREATE = "CREATE TABLE '" + "tested" + "' " +
                    "('" + "id" + "' INTEGER PRIMARY KEY NOT NULL, " +
                    "'correct" + "' INTEGER, " +
                    "'total" + "' INTEGER, " +
                    "'date" + "' DATETIME);";
            database.execSQL(DATABASE_CREATE);
        }
    }
}
