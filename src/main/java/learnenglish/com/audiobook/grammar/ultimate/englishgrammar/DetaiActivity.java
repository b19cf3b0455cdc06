/*
 * Loads one grammar lesson by the long id extra, 0 when absent, from the shared data source and
 * shows its title as the activity title and its content rendered from HTML.
 */
package learnenglish.com.audiobook.grammar.ultimate.englishgrammar;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import learnenglish.com.audiobook.grammar.R;

/**
 * One grammar lesson: its title and its content.
 */
public class DetaiActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail);
        Cursor lesson = ListTypesActivity.model(this).getCWord(String.valueOf(getIntent().getLongExtra("id", 0)));
        // An id with no row gives an empty cursor and leaves the screen blank; the cursor is
        // closed in both cases.
        if (lesson.moveToFirst()) {
            setTitle(lesson.getString(lesson.getColumnIndexOrThrow(AccessDatabaseHelper.STORY_TITLE)));
            ((TextView) findViewById(R.id.text)).setText(
                    Html.fromHtml(lesson.getString(lesson.getColumnIndexOrThrow(AccessDatabaseHelper.STORY_CONTENT))));
        }
        lesson.close();
    }
}
