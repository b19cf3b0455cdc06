/*
 * Serves read-only search results from a LessonDataSource through three URI forms under its
 * authority: the search-suggestion path, /countries, and /countries/ followed by a number. query
 * matches the URI and hands selectionArgs or the trailing id to the matching data-source method,
 * returning its cursor. Writes and getType throw UnsupportedOperationException.
 */
package learnenglish.com.audiobook.grammar.ultimate.englishgrammar;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import learnenglish.com.audiobook.grammar.ultimate.helper.LessonDataSource;

public class CountryContentProvider extends ContentProvider {
    public static final String AUTHORITY = "learnenglish.com.audiobook.grammar.ultimate.englishgrammar.CountryContentProvider";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/countries");
    private static final int SUGGESTIONS_COUNTRY = 1;
    private static final int SEARCH_COUNTRY = 2;
    private static final int GET_COUNTRY = 3;

    LessonDataSource model = null;
    UriMatcher mUriMatcher;

    public CountryContentProvider() {
        // The matcher is built in the constructor, so it exists before onCreate or any query runs.
        mUriMatcher = buildUriMatcher();
    }

    private UriMatcher buildUriMatcher() {
        Log.v("search", "Created");
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        // SearchManager.SUGGEST_URI_PATH_QUERY is the path the search framework uses when asking
        // for suggestions; it is mapped here to code 1.
        matcher.addURI(AUTHORITY, SearchManager.SUGGEST_URI_PATH_QUERY,
                SUGGESTIONS_COUNTRY);
        matcher.addURI(AUTHORITY, "countries", SEARCH_COUNTRY);
        // The # wildcard matches only a numeric segment, so countries/abc falls to NO_MATCH.
        matcher.addURI(AUTHORITY, "countries/#", GET_COUNTRY);

        return matcher;
    }

    @Override
    public boolean onCreate() {
        Log.v("search", "Created");
        // Reuses the app's shared data source if it exists, or else opens its own. On a failure,
        // including the Error from a failed copy, model stays null, so query picks up the shared
        // source once it is set.
        if (MyApp.model != null) {
            model = MyApp.model;
        } else {

            try {

                model = new LessonDataSource(getContext());
                model.createDatabase();
                model.open();
            } catch (Error mSQLException) {
                model = null;
            } catch (Exception mSQLException) {
                model = null;
            }
        }

        // Returns true whether or not a data source was obtained.
        return true;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri arg0, String arg1, String[] arg2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Uri insert(Uri arg0, ContentValues arg1) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        if (model == null && MyApp.model != null) {
            model = MyApp.model;
        }
        Cursor c = null;
        // selectionArgs[0] is read here before matching, so every query needs at least one
        // selection argument.
        Log.v("search", selectionArgs[0] + "uri " + uri.toString());

        switch (mUriMatcher.match(uri)) {
            case SUGGESTIONS_COUNTRY:
                c = model.getCWordsSuggest(selectionArgs);
                break;
            case SEARCH_COUNTRY:
                c = model.getWords(selectionArgs);
                break;
            case GET_COUNTRY:
                String id = uri.getLastPathSegment();
                c = model.getCWord(id);
                break;
            // Unmatched URIs return a null cursor rather than throwing.
            default:
                break;
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException();
    }

}
