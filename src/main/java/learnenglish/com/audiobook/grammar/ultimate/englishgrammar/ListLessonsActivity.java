/*
 * Lists the lessons of the grammar type whose id and title arrive as extras from the types list;
 * tapping a lesson passes its id to DetaiActivity.
 */
package learnenglish.com.audiobook.grammar.ultimate.englishgrammar;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import learnenglish.com.audiobook.grammar.R;

/**
 * The lessons of one grammar type; a lesson opens DetaiActivity.
 */
public class ListLessonsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_list_audios);
        setTitle(getIntent().getStringExtra("title"));
        ListTypesActivity.showList(this, ListTypesActivity.model(this).getLessons(getIntent().getLongExtra("id", 0)), DetaiActivity.class);
    }
}
