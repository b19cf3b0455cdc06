/*
 * Hosts the listening section, where a navigation drawer lists a Favorite Lessons entry, a New
 * Lessons entry and one entry per stored category, and picking an entry swaps a ListAudiosFragment
 * into the content frame. On creation it opens the DAO session, works out the newDialog cutoff
 * date, builds the drawer, reopens the last chosen entry from preferences and, when online, pulls
 * lessons from a remote JSON endpoint into the local database, fetching more while pages come back
 * large. Drawer positions 0 and 1 are fixed, and position n of 2 or more maps to audioCats index
 * n-2, so _iniNavData rebuilds navDrawerItems and audioCats together. On destroy it deletes .temp
 * files and cancels this activity's pending Ion requests.
 */
package learnenglish.com.audiobook.grammar.listen.englishlisteningfull;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.foundation_icons_typeface_library.FoundationIcons;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.typeface.IIcon;
import com.ocoder.dictionarylibrary.DictionaryDialogGlobe;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import learnenglish.com.audiobook.grammar.R;
import learnenglish.com.audiobook.grammar.listen.adapter.NavDrawerListAdapter;
import learnenglish.com.audiobook.grammar.listen.fragment.ListAudiosFragment;
import learnenglish.com.audiobook.grammar.listen.fragment.PlayAudioFragment;
import learnenglish.com.audiobook.grammar.listen.helper.AdHelper;
import learnenglish.com.audiobook.grammar.listen.ieltsvocabularies.helper.CommonHelper;
import learnenglish.com.audiobook.grammar.listen.model.AudioCat;
import learnenglish.com.audiobook.grammar.listen.model.AudioCatDao;
import learnenglish.com.audiobook.grammar.listen.model.AudioLesson;
import learnenglish.com.audiobook.grammar.listen.model.AudioLessonDao;
import learnenglish.com.audiobook.grammar.listen.model.AudioQuestion;
import learnenglish.com.audiobook.grammar.listen.model.AudioQuestionDao;
import learnenglish.com.audiobook.grammar.listen.model.DaoSession;
import learnenglish.com.audiobook.grammar.listen.model.JoinAudioCatWithLesson;
import learnenglish.com.audiobook.grammar.listen.model.JoinAudioCatWithLessonDao;
import learnenglish.com.audiobook.grammar.listen.model.NavDrawerItem;
import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.MyApp;
import learnenglish.com.audiobook.grammar.ultimate.helper.AppConfig;
import learnenglish.com.audiobook.grammar.ultimate.helper.TrungstormsixHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListeningActivity extends AppCompatActivity {

	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;

	private CharSequence mTitle;

	private CharSequence mDrawerTitle;

	DictionaryDialogGlobe dicDialog;

	private TrungstormsixHelper helper;

	/**
	 * Drawer position last shown by displayView; a back press from a PlayAudioFragment returns to
	 * this list.
	 */
	private int curPos = 0;

	private Toolbar toolbar;

	MyApp app;
	int menuIconColor;
	ArrayList<IIcon> navIcons;

	Thread thread;
	/**
	 * Set by _setNewDate to the updated time of the 22nd newest lesson, or to the current time
	 * when that lesson is missing or its date won't parse.
	 */
	public static Date newDialog;
	Random r = new Random();

	private ActionBar ab;
	private InterstitialAd interstitial;
	protected AdRequest adRequest;

	protected AdHelper iniAdListener;
	protected AdHelper bnAdLi = new AdHelper(this,true);

	// slide menu items
	private ArrayList<NavDrawerItem> navDrawerItems;
	/**
	 * Set true on a back press that leaves the activity and false again in onResume.
	 */
	Boolean isClose=false;
	private List<AudioCat> audioCats;
	private NavDrawerListAdapter adapter;
	/**
	 * Counts sync pages handled; only the first three non-empty ones trigger the toast and drawer
	 * refresh.
	 */
	int count=0;
	AudioLessonDao lessonDao;
	AudioQuestionDao questionDao;
	AudioCatDao catDao;
	DaoSession daoSession;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listening_activity_main);

		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("English Listening");

		// The DAO fields must be set here before _setNewDate and initDrawableMenu run, since both
		// query lessonDao.
		app=new MyApp();
		app.ini(getApplicationContext());
		daoSession = app.getDaoSession();
		catDao = daoSession.getAudioCatDao();
		lessonDao =daoSession.getAudioLessonDao();
		questionDao = daoSession.getAudioQuestionDao();
		helper = new TrungstormsixHelper(this);

		mTitle = mDrawerTitle = getTitle();
		_setNewDate();
		// load slide menu items
		initDrawableMenu();


		// syncDialogs starts the worker thread and joins it, so onCreate waits for the max-date
		// query and the request submission; the response is handled later in Ion's callback.
		if(helper.isInternetConnected()){
			syncDialogs();
			Ion.with(this).load("http://lessons.example/promote/v1?package="+getPackageName())
					.asString()
					.withResponse()
					.setCallback(new FutureCallback<Response<String>>() {
						@Override
						public void onCompleted(Exception e,
												Response<String> result) {
							// result is null when the request fails, hence the check. The raw body
							// is kept under "promote", and adrate is read from the last array
							// element; an empty array makes getJSONObject(-1) throw JSONException,
							// which leaves the stored adrate as it was.
							if (result!=null&&result.getHeaders().code() == 200) {
								helper.setPrefString("promote",result.getResult());

								String response=result.getResult();
								try {
									JSONArray array=new JSONArray(response);
									JSONObject object=array.getJSONObject(array.length()-1);
									helper.setIntPref("adrate",object.getInt("adrate"));
								} catch (JSONException e1) {
									e1.printStackTrace();
								} catch (NullPointerException npe){

								}
							}
						}
					});
		}
	}

	private void _setNewDate() {
		try {
			// Newest first, skip 21 rows and take one, which gives the 22nd newest lesson. With 30
			// lessons that row exists; with 21 or fewer the list is empty, get(0) throws and the
			// current time is used.
			newDialog = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(lessonDao.queryBuilder().orderDesc(AudioLessonDao.Properties.Updated).limit(1).offset(21).list().get(0).getUpdated());
		} catch (IndexOutOfBoundsException e){
			e.printStackTrace();
			newDialog=new Date();
		} catch (ParseException e) {
			e.printStackTrace();
			newDialog=new Date();
		}
	}

	private void onConfigActionBar() {
		ab=getActionBar();
	}

	private void _initNavIcons() {

		// Holds 17 icons; _iniNavData indexes them with (i-2)%17, so the 18th category reuses the
		// first icon.
		navIcons=new ArrayList<>();
		navIcons.add(FoundationIcons.Icon.fou_social_amazon);
		navIcons.add(FoundationIcons.Icon.fou_bold);
		navIcons.add(FoundationIcons.Icon.fou_bitcoin);
		navIcons.add(GoogleMaterial.Icon.gmd_copyright);
		navIcons.add(FontAwesome.Icon.faw_creative_commons);
		navIcons.add(FontAwesome.Icon.faw_microphone);
		navIcons.add(FontAwesome.Icon.faw_cloud);
		navIcons.add(GoogleMaterial.Icon.gmd_language);
		navIcons.add(FontAwesome.Icon.faw_home);
		navIcons.add(FontAwesome.Icon.faw_user_secret);
		navIcons.add(FontAwesome.Icon.faw_apple);
		navIcons.add(GoogleMaterial.Icon.gmd_style);
		navIcons.add(FontAwesome.Icon.faw_graduation_cap);
		navIcons.add(FontAwesome.Icon.faw_leaf);
		navIcons.add(FoundationIcons.Icon.fou_torso_business);
		navIcons.add(GoogleMaterial.Icon.gmd_child_care);
		navIcons.add(FontAwesome.Icon.faw_cubes);

		try {
			menuIconColor = getResources().getColor(R.color.icons);
		} catch (Exception e){
			// Falls back to -1 when the colour resource can't be read; the Favorite Lessons entry
			// is always built with -1.
			menuIconColor=-1;
		}
	}


	public void initDrawableMenu(){
		// Number of liked lessons, used below to choose the default view.
		long v=lessonDao.queryBuilder().where(AudioLessonDao.Properties.Liked.eq(1)).count();
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		int catPos;
		// list slider view
		mDrawerList = (ListView) findViewById(R.id.list_slidermenu);
		// The icons must exist before _iniNavData, which indexes navIcons for every category.
		_initNavIcons();
		navDrawerItems = new ArrayList<NavDrawerItem>();
		_iniNavData();

		mDrawerList.setOnItemClickListener(new SlideMenuClickListener());
		// setting the nav drawer list adapter
		adapter = new NavDrawerListAdapter(getApplicationContext(),
				navDrawerItems);
		mDrawerList.setAdapter(adapter);

		// enabling action bar app icon and behaving it as toggle button
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
				toolbar, R.string.choose_one, // nav drawer open - description
				R.string.app_name // nav drawer close - description
				)
		{
			public void onDrawerClosed(View view) {
				// calling onPrepareOptionsMenu() to show action bar icons
					getSupportActionBar().setTitle(Html.fromHtml(CommonHelper.firstUpperCase(mTitle.toString())));
					invalidateOptionsMenu();
			}

			public void onDrawerOpened(View drawerView) {
				// Counts liked lessons again on each open, so item 0 shows likes made since the
				// list was built.
				long totalLessionLiked=lessonDao.queryBuilder().where(AudioLessonDao.Properties.Liked.eq(1)).count();
				navDrawerItems.set(0,new NavDrawerItem(helper.firstUpperCase("Favorite Lessons"), FontAwesome.Icon.faw_heart, true, Long.toString(totalLessionLiked),-1));
				invalidateOptionsMenu();
				super
						.onDrawerOpened(drawerView); // calling onPrepareOptionsMenu() to show action bar icons
			}

			public void onDrawerSlide(View drawerView, float slideOffset) {
				super.onDrawerSlide(drawerView,slideOffset);
			}
		};
		mDrawerToggle.syncState();
		mDrawerLayout.addDrawerListener(mDrawerToggle);
		// A saved 0 opens Favorite Lessons only when something is liked, otherwise New Lessons at
		// 1. Any other saved value is passed on, and displayView clamps it if categories have
		// since gone.
		catPos=helper.getIntPref("cat_position", 0);
		if(catPos==0){
			if(v>0){
				displayView(0);
			}
			else {
				displayView(1);
			}
		} else {
			displayView(catPos);
		}
		// displayView closes the drawer, so opening it afterwards means the activity starts with
		// the drawer showing.
		mDrawerLayout.openDrawer(mDrawerList);
		try {
			// Makes the volume keys adjust the music stream while this activity is in front.
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
		}catch (Exception e){

		}

	}

	/**
	 * Slide menu item click listener
	 * */
	private class SlideMenuClickListener implements
			ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			// display view for selected nav drawer item
			helper.setIntPref("cat_position", position);
			displayView(position);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.listening, menu);
		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Builds a plain-text share intent and shows a chooser. This branch does not return, so
		// the item still goes on to the drawer toggle and super.
		if (item.getItemId() == R.id.mnshare) {

			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "This is a  wonderful app for improving listening skill and grammar skill in English . Check it out in playstore: https://play.google.com/store/apps/details?id=learnenglish.com.audiobook.grammar.ultimate.englishgrammar");

			startActivity(Intent.createChooser(sendIntent, "Share this app"));

		}
		if (item.getItemId() == R.id.pro) {

			// Confirming opens the store page through helper.gotoApp; "Not Now" only closes the
			// dialog.
			new AlertDialog.Builder(this).setTitle("Buy Pro to remove all ads and get more Lessons!!!")
					.setMessage("Please buy Pro version to remove all ads and get more lessions. This also help us to earn money and keep developing this app.\n Thanks!!!")
				.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						helper.gotoApp("com.example.freeenglishlisteningpro");
					}
				}).setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// do nothing
						}
					}).setIcon(R.mipmap.ic_launcher).show();

			return true;
		}

		// The toggle consumes the home button press that opens and closes the drawer.
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * Diplaying fragment view for selected nav drawer list item
	 * */
	private void displayView(int position) {
		// Positions past the end fall to the last item; for example, a saved 9 with 6 items
		// becomes 5.
		position=position>=navDrawerItems.size()? navDrawerItems.size()-1:position;
		curPos=position;
		mDrawerList.setItemChecked(position, true);
		mDrawerList.setSelection(position);

		Fragment fragment;
		mDrawerLayout.closeDrawer(mDrawerList);
		// When the shown category changes, the "saudio" preference is reset to 0 and "scat"
		// records the new position; showing the same position again leaves both alone.
		if(helper.getIntPref("scat")!=position){
			helper.setIntPref("saudio",0);
			helper.setIntPref("scat",position);
		}

		fragment = new ListAudiosFragment();
		// set the Activity title
		if(position==0){
			((ListAudiosFragment) fragment).init(0L);
			setTitle("Favorite Lessons!");
		} else if(position==1){
			((ListAudiosFragment) fragment).init(-1L);
			setTitle("New Lessons!");
		} else {
			((ListAudiosFragment) fragment).init(audioCats.get(position-2).getId());
			setTitle(audioCats.get(position-2).getTitle());
		}
		// update the main content by replacing fragments
		FragmentManager fragmentManager = getFragmentManager();
		// Replaces whatever fragment is in the frame, including a PlayAudioFragment.
		fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).commit();

	}

	@Override
	public void setTitle(CharSequence title) {
		// Stored so onDrawerClosed can restore it; the first letter is capitalised and the text is
		// parsed as HTML.
		this.mTitle = title;
		getSupportActionBar().setTitle(Html.fromHtml(CommonHelper.firstUpperCase(mTitle.toString())));
	}

	@Override
	public void onBackPressed() {
		FragmentManager fragMan=getFragmentManager();
		Fragment fragment=fragMan.findFragmentById(R.id.frame_container);
		// From the player, back rebuilds the list for curPos instead of leaving; from anywhere
		// else it finishes the activity.
		if(fragment instanceof PlayAudioFragment){
			displayView(curPos);
		} else {
			isClose=true;
			popup();
		}

	}

	public void popup() {
		finish();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		mDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mDrawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		try {
			// Removes .temp files from the "listen" folder under helper's file directory.
			// listFiles returns null when that folder does not exist, and the resulting exception
			// is swallowed.
			File directory=new File(helper.getFileDir()+"/listen/");
			File list[] = directory.listFiles();
			for (File f : list) {
				if(f.isFile() && (f.getPath().endsWith(".temp"))){
					f.delete();
					Log.v("delete","delete"+f.toString());
				}
			}
		}catch (Exception e){

		}
		// Cancels Ion requests grouped under this activity, so their callbacks don't run after it
		// is gone.
		Ion.getDefault(this).cancelAll(this);
		super.onDestroy();
	}

	@Override
	public void finish() {
		// Stops the sync worker if it is still running when the activity finishes.
		if(thread!=null&&thread.isAlive()){
			thread.stop();
		}
		if(AppConfig.IS_PRO){

		}
		super.finish();
	}


	private void syncDialogs() {
		thread = new Thread(new Runnable() {

			@Override
			public void run() {
				// Stays empty when there are no lessons, so the first request asks for everything.
				String max_date="" ;
				try {
					max_date=lessonDao.queryBuilder().orderDesc(AudioLessonDao.Properties.Updated).limit(1).list().get(0).getUpdated();
				} catch (IndexOutOfBoundsException e){

				}
				// Spaces become '+' for the query string, so yyyy-MM-dd HH:mm:ss is sent as
				// yyyy-MM-dd+HH:mm:ss.
				Log.v("link get", "link get  http://lessons.example/apiv1/api/listening/dialogs?max_date="+max_date.replace(' ','+'));
				Ion.with(ListeningActivity.this).load("http://lessons.example/apiv1/api/listening/dialogs?max_date="+max_date.replace(' ','+'))
						.asString()                        .withResponse()
						.setCallback(new FutureCallback<Response<String>>() {
							@Override
							public void onCompleted(Exception e, Response<String> result) {
								if (result!=null&&result.getHeaders().code() == 200) {
									String  response = result.getResult();
									try {
										JSONArray array=new JSONArray(response);
										int length=array.length();
										JSONObject object;
										for(int i=0;i<length;i++){
											object=array.getJSONObject(i);
											AudioLesson lesson=new AudioLesson();
											lesson.setId(object.getLong("id"));
											lesson.setTitle(object.getString("title"));
											lesson.setAudio(object.getString("audio"));
											lesson.setUpdated(object.getString("updated"));
											lesson.setDialog(object.getString("dialog"));
											lesson.setQuestion(object.getString("question"));
											lesson.setNote(object.getString("note"));
											lesson.setVocabulary(object.getString("vocabulary"));
											lesson.setGrammars(object.getString("grammars"));

											// For an existing row, the local status and liked flag
											// are carried over before the server's values are
											// applied.
											AudioLesson stored=lessonDao.loadByRowId(lesson.getId());
											if(stored!=null){
												lesson.setStatus(stored.getStatus());
												lesson.setLiked(stored.getLiked());
											}
											int status=object.getInt("status");
											// The server's status is applied unless the local
											// status is 2, and a server 0 overrides even that.
											// Local 2 with server 1 stays 2; local 2 with server 0
											// becomes 0.
											if(status==0|| lesson.getStatus()!=2 ){
												lesson.setStatus(status);
											}
											if(stored!=null){
												lessonDao.update(lesson);
											}else {
												lessonDao.insert(lesson);
											}
											JSONArray catarr = object.getJSONArray("cats");
											int cl = catarr.length();
											JSONObject catobj;
											for (int j = 0; j < cl; j++) {
												catobj = catarr.getJSONObject(j);
												AudioCat cat=new AudioCat();
												long catId = catobj.getLong("id");
												cat.setId(catId);
												cat.setTitle(catobj.getString("title"));
												// Categories are upserted by id, so a title changed
												// on the server replaces the stored one.
												if(catDao.loadByRowId(catId)!=null){
													catDao.save(cat);
												} else {
													catDao.insert(cat);
												}
												cat.getLessons().add(lesson);

												int ordering=catobj.getInt("ordering");
												JoinAudioCatWithLessonDao joinDao=daoSession.getJoinAudioCatWithLessonDao();
												JoinAudioCatWithLesson join;
												try {
													// Looks up the link row for this category and
													// lesson; if none exists, a new one is created. The
													// ordering from the server is written either way.
													join=  joinDao.queryRaw("where cat_id = "+cat.getId()+" and dl_id = "+lesson.getId()).get(0);
												} catch (IndexOutOfBoundsException e1){
													join=new JoinAudioCatWithLesson();
													join.setCatId(cat.getId());
													join.setDlId(lesson.getId());
												}
												join.setOrdering(ordering);

												joinDao.save(join);

											}
											JSONArray quesarr = object.getJSONArray("questions");
											int quesl = quesarr.length();
											JSONObject quesobj;
											for (int j = 0; j < quesl; j++) {
												quesobj = quesarr.getJSONObject(j);
												AudioQuestion question=new AudioQuestion();
												long qid = quesobj.getLong("id");
												question.setId(qid);
												question.setQuestion(quesobj.getString("question"));
												question.setAnswers(quesobj.getString("answers"));
												question.setCorrect(quesobj.getString("correct"));

												// Questions are upserted by their own id.
												if(questionDao.loadByRowId(qid)!=null){
													questionDao.save(question);
												} else {
													questionDao.insert(question);
												}
											}


										}
										Fragment fragment=getFragmentManager().findFragmentById(R.id.frame_container);
										// The post-increment lets the toast and refresh happen for
										// the first three non-empty pages, and never while the
										// player is showing. The refresh recomputes newDialog and
										// rebuilds the drawer data before notifying the adapter.
										if(count++<3&&length>=1&&!(fragment instanceof PlayAudioFragment)) {
											helper.toast(length + " new lessons are added!!");
											_setNewDate();
											_iniNavData();
											adapter.notifyDataSetChanged();
										}
										// a full page was returned, fetch the next one
										if(length>15){
											// This calls syncDialogs again, which reads the newest
											// updated date after this page's inserts, so the next
											// request continues from there; a page of 15 or fewer
											// ends the chain.
											syncDialogs();
										}
									} catch (NullPointerException e1) {
										e1.printStackTrace();
									} catch (JSONException e1) {
										e1.printStackTrace();
									}
								}
							}
						});

			}
		});
		thread.start();
		try {
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	private void _iniNavData(){
		long v = lessonDao.queryBuilder().where(AudioLessonDao.Properties.Liked.eq(1)).count();
		// Cleared and rebuilt as a whole so drawer positions stay aligned with the audioCats
		// indexes used by displayView.
		navDrawerItems.clear();
		navDrawerItems.add(new NavDrawerItem(helper.firstUpperCase("Favorite Lessons"), FontAwesome.Icon.faw_heart, true, Integer.toString((int)v),-1));
		// The New Lessons badge is fixed at 21, the same number of rows that _setNewDate skips.
		navDrawerItems.add(new NavDrawerItem(helper.firstUpperCase("New Lessons"), FoundationIcons.Icon.fou_burst_new, true, Integer.toString(21),menuIconColor));

		// Clearing the session drops cached entities, so loadAll and getLessons read what a sync
		// has just stored.
		daoSession.clear();
		audioCats = catDao.loadAll();

		int i=2;
		for (AudioCat cat:audioCats) {
			navDrawerItems.add(new NavDrawerItem(helper.firstUpperCase(cat.getTitle()), navIcons.get((i-2)%17), true,String.valueOf(cat.getLessons().size()),menuIconColor));
			i++;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reset here so the flag set by onBackPressed does not survive a return to the activity.
		isClose=false;

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	public void rateUs(View view) {
		// Bound to a view click. "Sure" opens this app's store page, sets nextRate to 5000 and
		// hides the rateUs view; "later" adds 5 to nextRate and also hides it.
		new AlertDialog.Builder(this)
				.setIcon(R.mipmap.ic_launcher)
				.setTitle("Rate This 5 Star \n ★★★★★")
				.setMessage("It seem you like this app. \nCould you please rate us and leave comment to encourage us to keep developing this?\nThanks!!!!!")
				.setPositiveButton("Sure 5 star!", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						helper.gotoApp(getPackageName());
						helper.setIntPref("nextRate", 5000);
						findViewById(R.id.rateUs).setVisibility(View.GONE);
					}
		}).setNegativeButton("Remind me later!", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				int i=helper.getIntPref("nextRate",0);
				helper.setIntPref("nextRate",i+5);
				findViewById(R.id.rateUs).setVisibility(View.GONE);
			}
		}).show();
	}


	private void _initCustomeDialog() {
		// A fresh dictionary dialog is created on every translate call.
		dicDialog=new DictionaryDialogGlobe(this);
	}

	public void translate(String word){
		_initCustomeDialog();
		dicDialog.translate(word);
		if(helper.isShowPopup()){
			int i=r.nextInt(100);
		}

	}

}
