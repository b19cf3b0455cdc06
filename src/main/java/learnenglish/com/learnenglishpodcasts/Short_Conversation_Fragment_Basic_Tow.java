package learnenglish.com.learnenglishpodcasts;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Lists the conversations passed in the host activity's intent. Tapping a row opens List_Story_Tow
 * with that row's id.
 */
public class Short_Conversation_Fragment_Basic_Tow extends Fragment {

    public static final String ID_ARTICAL_SHORT_CONVERSATION = "com.example.learnenglishpodcasts.MESSAGE_CONVERSATION";

    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    private ListView listview;
    private ArrayList<NavDrawerItem> navDrawerItems;
    private NavDrawerListAdapter adapter;

    /** The suffix of the extra keys this fragment reads. Subclasses for the other tabs override it. */
    protected String suffix() {
        return "02";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.speaking_fragment_basic, container, false);
        ArrayList<String> mang_id_short_conversation_all      = new ArrayList<String>();
        ArrayList<String> mang_title_short_conversation_all   = new ArrayList<String>();
        // Maps a row position to its id for clicks. It holds 400 ids, so the intent list must not
        // be longer.
        String mang_id_tmp[] = new String[400];

        // load slide menu items
        navMenuTitles = getResources().getStringArray(R.array.speaking_english_lessons);

        // nav drawer icons from resources
        navMenuIcons = getResources().obtainTypedArray(R.array.speaking_english_lessons_icons);

        listview = (ListView) rootView.findViewById(R.id.list_speaking_fragment_basic);

        navDrawerItems = new ArrayList<NavDrawerItem>();

        Intent i =  getActivity().getIntent();
        // suffix() picks this fragment's pair of lists (02 here). Both must be present, and the titles must
        // follow the ids in the same order.
        mang_id_short_conversation_all      = i.getStringArrayListExtra("com.example.learnenglishpodcasts.val_mang_id_short_conversation_" + suffix());
        mang_title_short_conversation_all   = i.getStringArrayListExtra("com.example.learnenglishpodcasts.val_mang_title_short_conversation_" + suffix());

        for(int j = 0; j < mang_id_short_conversation_all.size(); j++)
        {
            // Every row uses icon entry 7, or -1 if that entry holds no resource.
            navDrawerItems.add(new NavDrawerItem(mang_title_short_conversation_all.get(j), navMenuIcons.getResourceId(7, -1)));
            mang_id_tmp[j] = mang_id_short_conversation_all.get(j);
        }

        // setting the nav drawer list adapter
        adapter = new NavDrawerListAdapter(getActivity(),
                navDrawerItems);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View arg1,
                                    int posititon, long id) {
                speaking_english_lession_click(posititon, mang_id_tmp);
            }
        });

        // The icon ids are already copied into the items, so the array is not read after this.
        navMenuIcons.recycle();

        listview.setAdapter(adapter);

        return rootView;
    }

    /**
     * p_position indexes mang_id_tmp directly, because rows were added in id order.
     */
    public void speaking_english_lession_click(int p_position, String mang_id_tmp[]){
        Intent intent = new Intent(getActivity(), List_Story_Tow.class);
        String message = mang_id_tmp[p_position].toString();
        intent.putExtra(ID_ARTICAL_SHORT_CONVERSATION, message);
        startActivity(intent);
    }
}
