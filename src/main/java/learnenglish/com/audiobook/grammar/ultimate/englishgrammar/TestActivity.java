/*
 * Loads the test's questions into memory once, then steps through them with current as the index:
 * each answer tap compares its letter with the stored correct letter, counts a match, advances and
 * redraws. When current reaches the end, showQuestion shows the score, hides the four answer
 * buttons and saves the result.
 */
package learnenglish.com.audiobook.grammar.ultimate.englishgrammar;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import learnenglish.com.audiobook.grammar.R;

/**
 * The grammar test: asks the number of questions ConfigActivity chose, of its category and
 * level, one at a time; counts the right answers, shows the score and stores it in "tested".
 */
public class TestActivity extends AppCompatActivity {

    /**
     * Order matters: index i stands for the letter a plus i and for column i + 1 of a question
     * row.
     */
    private static final int[] ANSWERS = {R.id.answer_a, R.id.answer_b, R.id.answer_c, R.id.answer_d};

    /** question, a, b, c, d, correct letter */
    private final ArrayList<String[]> questions = new ArrayList<String[]>();
    private int current = 0;
    private int correct = 0;
    private TextView question;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test);
        Cursor rows = ListTypesActivity.model(this).getQuestions(getIntent().getIntExtra("category", 0),
                getIntent().getIntExtra("level", 0), getIntent().getIntExtra("number", 10));
        // Columns 0 to 5 follow the select order of getQuestions; the number of questions falls
        // back to 10 when the extra is missing.
        while (rows.moveToNext()) {
            String[] row = new String[6];
            for (int i = 0; i < 6; i++) {
                row[i] = rows.getString(i);
            }
            questions.add(row);
        }
        rows.close();
        question = (TextView) findViewById(R.id.question);
        for (int i = 0; i < ANSWERS.length; i++) {
            // Index 0 gives a and 3 gives d; the stored correct value must be that lowercase
            // letter to count.
            final String letter = String.valueOf((char) ('a' + i));
            findViewById(ANSWERS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The answer buttons are hidden once current reaches the end, so taps arrive
                    // only while a question is showing.
                    if (letter.equals(questions.get(current)[5])) {
                        correct++;
                    }
                    current++;
                    showQuestion();
                }
            });
        }
        showQuestion();
    }

    private void showQuestion() {
        if (current < questions.size()) {
            String[] row = questions.get(current);
            // With 10 questions the third one reads 3/10. followed by its text, since current is
            // zero-based.
            question.setText((current + 1) + "/" + questions.size() + ". " + row[0]);
            for (int i = 0; i < ANSWERS.length; i++) {
                ((Button) findViewById(ANSWERS[i])).setText(row[i + 1]);
            }
            return;
        }
        // An empty result set comes straight here and stores 0 of 0.
        question.setText("You got " + correct + " of " + questions.size() + " right.");
        for (int answer : ANSWERS) {
            findViewById(answer).setVisibility(View.GONE);
        }
        ListTypesActivity.model(this).saveTested(correct, questions.size());
    }
}
