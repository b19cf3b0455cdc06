/*
 * Opens the grammar section: lists the types from the shared LessonDataSource, each opening
 * ListLessonsActivity, and wires buttons to ConfigActivity and ListeningActivity. Its static
 * helpers are reused by the other grammar screens: model creates and opens the data source on
 * first use and keeps it in MyApp.model, and showList binds a cursor of _id and title rows to the
 * screen's list and forwards taps.
 */
package learnenglish.com.audiobook.grammar.ultimate.englishgrammar;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import learnenglish.com.audiobook.grammar.R;
import learnenglish.com.audiobook.grammar.listen.englishlisteningfull.ListeningActivity;
import learnenglish.com.audiobook.grammar.ultimate.helper.LessonDataSource;

/**
 * The grammar home: the grammar types of engrm.sqlite, and the ways into the grammar test and
 * English listening.
 */
public class ListTypesActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_types);
        showList(this, model(this).getTypes(), ListLessonsActivity.class);
        findViewById(R.id.btn_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ListTypesActivity.this, ConfigActivity.class));
            }
        });
        findViewById(R.id.btn_listening).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ListTypesActivity.this, ListeningActivity.class));
            }
        });
    }

    /** The shared data source, opened on first use by whichever grammar screen comes first. */
    static LessonDataSource model(Context context) {
        // Runs only while MyApp.model is unset; later calls from any grammar screen return the
        // same opened source.
        if (MyApp.model == null) {
            // The application context is used so the data source does not hold on to whichever
            // activity happened to open it first.
            LessonDataSource model = new LessonDataSource(context.getApplicationContext());
            try {
                model.createDatabase();
            } catch (IOException e) {
                // A failed copy becomes an Error, ending the app rather than carrying on with no
                // data.
                throw new Error("Unable to create database");
            }
            model.open();
            MyApp.model = model;
        }
        return MyApp.model;
    }

    /** Shows the titles of rows (_id, title) in R.id.list; a tap opens next with "id" and "title". */
    static void showList(final AppCompatActivity activity, Cursor rows, final Class<?> next) {
        // The calling activity's layout must contain a ListView with id list.
        ListView list = (ListView) activity.findViewById(R.id.list);
        // SimpleCursorAdapter requires an _id column in the cursor; flags 0 registers no content
        // observer, so the list is not requeried automatically.
        list.setAdapter(new SimpleCursorAdapter(activity, android.R.layout.simple_list_item_1, rows,
                new String[]{AccessDatabaseHelper.STORY_TITLE}, new int[]{android.R.id.text1}, 0));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is the cursor moved to the tapped row, and id is that row's _id, which
                // becomes the next screen's id extra.
                Cursor row = (Cursor) parent.getItemAtPosition(position);
                Intent intent = new Intent(activity, next);
                intent.putExtra("id", id);
                intent.putExtra("title", row.getString(row.getColumnIndexOrThrow(AccessDatabaseHelper.STORY_TITLE)));
                activity.startActivity(intent);
            }
        });
    }
}
