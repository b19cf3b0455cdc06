/*
 * Lets the user set up a test by choosing a level, a category and a question count from three
 * spinners filled from string-array resources. onCreate fills the spinners before wiring the Next
 * button, whose handler reads their current selections. With no internet the handler only shows a
 * toast. Otherwise it stores the choices as preferences and starts TestActivity with the same
 * values as extras.
 */
package learnenglish.com.audiobook.grammar.ultimate.englishgrammar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import learnenglish.com.audiobook.grammar.R;
import learnenglish.com.audiobook.grammar.ultimate.helper.TrungstormsixHelper;

public class ConfigActivity extends AppCompatActivity {
	private Spinner category;


	private Button btnSubmit;
	TrungstormsixHelper helper;
	private Spinner level;
    private Spinner number_questions;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.config);

		helper = new TrungstormsixHelper(this);
		addItemsOnlevel();
		_addItemOnCategories();
        _addItemOnNumberQuestions();
		addListenerOnButton();

        
	}
    /**
     * The spinner shows config_category entries; its selected position, not its text, is what gets
     * stored and sent.
     */
    private void _addItemOnCategories() {

        category = (Spinner) this.findViewById(R.id.category);
        ArrayAdapter<CharSequence> adapter =  ArrayAdapter.createFromResource(
                this, R.array.config_category,R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        category.setAdapter(adapter);

    }

    private void _addItemOnNumberQuestions() {

        number_questions = (Spinner) this.findViewById(R.id.number_questions);
        ArrayAdapter<CharSequence> adapter =  ArrayAdapter.createFromResource(
                this, R.array.config_number,R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        number_questions.setAdapter(adapter);

    }

	public void addItemsOnlevel() {

		level = (Spinner) findViewById(R.id.level);
		ArrayAdapter<CharSequence> adapter =  ArrayAdapter.createFromResource(
				this, R.array.config_level,R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		level.setAdapter(adapter);

	}
 

	public void addListenerOnButton() {

		// Looks up the same views again, so the fields still refer to the spinners filled in
		// onCreate.
		category = (Spinner) findViewById(R.id.category);
		level = (Spinner) findViewById(R.id.level);
        number_questions = (Spinner) findViewById(R.id.number_questions);

		btnSubmit = (Button) findViewById(R.id.next);

		btnSubmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				boolean connected =  helper.isInternetConnected();
			if(!connected){
				helper.toast(R.string.please_connect_internet_for_this);
				
			}else{
				Intent intent = new Intent(ConfigActivity.this, TestActivity.class);

                // The selected item's text is parsed as the count, e.g. "20" gives 20; text that
                // is not a whole number, or "null" when nothing is selected, keeps the default of
                // 10.
                String number =String.valueOf(number_questions.getSelectedItem()) ;
                int nb = 10;
                try{
                    nb = Integer.parseInt(number);
                }catch(Exception e){}
                // Saving under testnumber, category and level keeps the last choices in
                // preferences alongside the extras below.
                helper.setIntPref("testnumber",nb);
				helper.setIntPref("category",category.getSelectedItemPosition());
				helper.setIntPref("level",level.getSelectedItemPosition());

                intent.putExtra("number", nb);
				intent.putExtra("category", category.getSelectedItemPosition());
				intent.putExtra("level", level.getSelectedItemPosition());
				startActivity(intent);
			}

			}

		});

	}



	@Override
	public void finish() {
		super.finish();
	}



}
