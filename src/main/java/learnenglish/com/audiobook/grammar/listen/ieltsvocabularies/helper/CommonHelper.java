/*
 * Offers two static string helpers that change letter case, plus instance methods that read and
 * write int, long and string values in the "ielts" preferences; setters use commit, so each write
 * is saved before the call returns.
 */
package learnenglish.com.audiobook.grammar.listen.ieltsvocabularies.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the "ielts" preferences file in private mode. pref and editor are static
 * and shared by all instances, and every call fetches them again.
 */
public class CommonHelper {

    private Context context;
    private static SharedPreferences pref;
    private static SharedPreferences.Editor editor;

    public CommonHelper(Context cx) {
        context = cx;
    }

    /**
     * Uppercases only the first character; any exception, such as from a null or empty word,
     * yields an empty string, e.g. "" throws at charAt(0) and returns "".
     */
    public static String firstUpperCase(String word) {
        String newWord = "";
        try {
            StringBuilder builder = new StringBuilder(word);

            builder.setCharAt(0, Character.toUpperCase(builder.charAt(0)));

            newWord = builder.toString();
        } catch (Exception e) {
        }
        return newWord;
    }

    /**
     * Uppercases the first letter at the start and the first letter after whitespace, a period or
     * an apostrophe, leaving other characters alone, e.g. "it's a.b" becomes "It'S A.B" because
     * the apostrophe resets found before the s.
     */
    public static String capitalize(String s) {
        char[] chars = s.toCharArray();
        boolean found = false;
        for (int i = 0; i < chars.length; i++) {
            if (!found && Character.isLetter(chars[i])) {
                chars[i] = Character.toUpperCase(chars[i]);
                found = true;
            } else if (Character.isWhitespace(chars[i]) || chars[i] == '.' || chars[i] == '\'') {
                found = false;
            }
        }
        return String.valueOf(chars);
    }

    /**
     * Returns 0 when the key is absent; getPrefLong and the one-argument getprefString likewise
     * fall back to 0 and null.
     */
    public int getPrefInt(String key) {
        pref = context.getSharedPreferences("ielts", Context.MODE_PRIVATE);
        return pref.getInt(key, 0);
    }

    public void setPrefInt(String key, int value) {
        pref = context.getSharedPreferences("ielts", Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void setPrefLong(String key, Long value) {
        pref = context.getSharedPreferences("ielts", Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public String getprefString(String key) {
        pref = context.getSharedPreferences("ielts", Context.MODE_PRIVATE);
        return pref.getString(key, null);
    }

    public String getprefString(String key, String def) {
        pref = context.getSharedPreferences("ielts", Context.MODE_PRIVATE);
        return pref.getString(key, def);
    }

    public void setPrefString(String key, String value) {
        pref = context.getSharedPreferences("ielts", Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public Long getPrefLong(String key) {
        pref = context.getSharedPreferences("ielts", Context.MODE_PRIVATE);
        return pref.getLong(key, 0);
    }

    /**
     * Removes every key in the "ielts" file, not only those written through this class.
     */
    public void clearPref() {
        pref = context.getSharedPreferences("ielts", Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.clear();
        editor.commit();
    }

}
