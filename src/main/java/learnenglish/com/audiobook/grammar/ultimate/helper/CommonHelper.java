package learnenglish.com.audiobook.grammar.ultimate.helper;

import android.content.Context;
import android.content.SharedPreferences;

/*
*Lớp quản lý sự kiện dùng chung cho APP
*
 */


public class CommonHelper {

    /**
     * Every getter and setter reads the preferences through this context, so it must not be null.
     */
    private Context context;
    /**
     * Static, so it is shared by every instance. Each method reassigns it before use, so no value
     * carries over between calls.
     */
    private static SharedPreferences pref;
    private static SharedPreferences.Editor editor;

    public CommonHelper(Context context) {
        this.context = context;
    }


    /**
     * Lowercases everything after the first letter, so "hELLO" becomes "Hello".
     * TrungstormsixHelper.firstUpperCase keeps the rest as it is.
     */
    public static String firstUpperCase(String word){
        if(word == null || word.isEmpty()) return "";
        try{
            StringBuilder stringBuilder = new StringBuilder(word.toLowerCase());
            stringBuilder.setCharAt(0, Character.toUpperCase(stringBuilder.charAt(0)));
            return stringBuilder.toString();
        }
        catch (Exception e){
            return "";
        }
    }
    //Get lưu trữ
    public int getPrefInt(String key) {
        // Every method here must use the same file name "ielts" to see the same keys. A missing
        // int reads as 0.
        pref = context.getSharedPreferences("ielts", Context.MODE_PRIVATE); //phạm vi riêng
        return pref.getInt(key, 0);
    }

    //Set lưu trữ
    public void setPrefInt(String key, int value) {
        pref = context.getSharedPreferences("ielts", Context.MODE_PRIVATE); //phạm vi riêng
        editor = pref.edit();
        editor.putInt(key, value); //lưu vào với key là tham số đưa vào
        // commit writes synchronously, and its success result is ignored.
        editor.commit();
    }
    //Set lưu trữ
    public void setPrefLong(String key, Long value) {
        pref = context.getSharedPreferences("ielts", Context.MODE_PRIVATE); //phạm vi riêng
        editor = pref.edit();
        editor.putLong(key, value); //lưu vào với key là tham số đưa vào
        editor.commit();
    }

    public String getprefString(String key)
    {
        pref = context.getSharedPreferences("ielts", Context.MODE_PRIVATE); //phạm vi riêng
        // Returns null when the key is absent.
        return pref.getString(key,null);
    }

    public String getprefString(String key,String defaultValue)
    {
        pref = context.getSharedPreferences("ielts", Context.MODE_PRIVATE); //phạm vi riêng
        return pref.getString(key,defaultValue);
    }

    //Set lưu trữ
    public void setPrefString(String key, String value) {
        pref = context.getSharedPreferences("ielts", Context.MODE_PRIVATE); //phạm vi riêng
        editor = pref.edit();
        editor.putString(key, value); //lưu vào với key là tham số đưa vào
        editor.commit();
    }

    public Long getPrefLong(String key) {
        pref = context.getSharedPreferences("ielts", Context.MODE_PRIVATE); //phạm vi riêng
        return pref.getLong(key, 0L);
    }
    public void clearPref() {
        pref = context.getSharedPreferences("ielts", Context.MODE_PRIVATE); //phạm vi riêng
        editor = pref.edit();
        editor.clear();
        editor.commit();
    }



}
