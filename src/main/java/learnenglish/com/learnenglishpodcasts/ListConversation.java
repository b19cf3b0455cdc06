package learnenglish.com.learnenglishpodcasts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Lists the lessons MainActivity passes in: one or more pairs of an id list and a title list
 * under the keys of list_keys(), titled by the extra under MainActivity.val_tieu_de. Tapping a
 * row opens the story screen with that row's id. The other lesson list screens differ only in their keys.
 */
public class ListConversation extends AppCompatActivity {

    private final ArrayList<String> ids = new ArrayList<String>();

    protected String[] list_keys() {
        return new String[]{MainActivity.val_id, MainActivity.val_title};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speaking_fragment_basic);
        Intent intent = getIntent();
        if (intent.getStringExtra(MainActivity.val_tieu_de) != null) {
            setTitle(intent.getStringExtra(MainActivity.val_tieu_de));
        }
        ArrayList<NavDrawerItem> items = new ArrayList<NavDrawerItem>();
        String[] keys = list_keys();
        for (int k = 0; k < keys.length; k += 2) {
            // Speaking and listening ids come as Integer lists, the others as String lists.
            ArrayList<?> list_id = (ArrayList<?>) intent.getSerializableExtra(keys[k]);
            ArrayList<String> list_title = intent.getStringArrayListExtra(keys[k + 1]);
            for (int j = 0; j < list_id.size(); j++) {
                ids.add(String.valueOf(list_id.get(j)));
                items.add(new NavDrawerItem(list_title.get(j), R.drawable.ic_newtips));
            }
        }
        ListView listview = (ListView) findViewById(R.id.list_speaking_fragment_basic);
        listview.setAdapter(new NavDrawerListAdapter(this, items));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent story = new Intent(ListConversation.this, List_Story_Tow.class);
                story.putExtra(Short_Conversation_Fragment_Basic_Tow.ID_ARTICAL_SHORT_CONVERSATION, ids.get(position));
                startActivity(story);
            }
        });
    }
}
