/*
 * Reads and writes single values in one private SharedPreferences file and keeps no state of its
 * own. The string getters take their key from the caller and supply a fixed default, while the int
 * and boolean getters use hard-coded keys. The string setters write the caller's key with apply().
 * That call updates the in-memory values at once and saves them to disk in the background, so a
 * getter called right after a setter already sees the new value.
 */
package app.dorbeno;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Thin wrapper over the private "DORBENO_APP" preferences file. Every getter and setter reopens
 * the same file by name, so the name must stay identical everywhere.
 */
public class DorbenoPreferences {

    public String getCounters(Context context, String name) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "DORBENO_APP", Context.MODE_PRIVATE);
        // When the key is absent, the default is five comma-separated zeros, so a caller that
        // splits the result on commas gets five fields.
        return sharedPref.getString(name, "0,0,0,0,0");
    }

    public String getCategory(Context context, String name) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "DORBENO_APP", Context.MODE_PRIVATE);
        return sharedPref.getString(name, "phrs_greetings");
    }
    public String getLanguage(Context context, String name) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "DORBENO_APP", Context.MODE_PRIVATE);
        // The default is 'ja'. All five selectors in PhraseLanguageMapper have a 'ja' case, so an
        // unset language gives Japanese text rather than their English fallback.
        return sharedPref.getString(name, "ja");
    }

    public int getFrame(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "DORBENO_APP", Context.MODE_PRIVATE);
        // getInt throws ClassCastException if FRAME holds a String, for example after
        // setSavedValue(context, "FRAME", "3"). This key must therefore be written only through
        // setFrame.
        return sharedPref.getInt("FRAME", 0);
    }

    public boolean isForeignTextHidden(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "DORBENO_APP", Context.MODE_PRIVATE);
        // Defaults to true until a boolean is stored. The boolean keys have no setter in this
        // class, and writing one through a string setter would make getBoolean throw
        // ClassCastException.
        return sharedPref.getBoolean("HIDE_FOREIGN_TEXT", true);
    }

    public boolean isProVersion(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "DORBENO_APP", Context.MODE_PRIVATE);
        return sharedPref.getBoolean("PRO_VERSION", false);
    }

    public int getTextSize(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "DORBENO_APP", Context.MODE_PRIVATE);
        return sharedPref.getInt("TEXT_SIZE", 20);
    }

    public String getAppTheme(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "DORBENO_APP", Context.MODE_PRIVATE);
        return sharedPref.getString("APP_THEME", "light");
    }

    /**
     * setSavedValue, setSavedLabel and setSavedCounts have the same body and share one key space.
     * Writing a name through any of them overwrites what the others stored under that name.
     */
    public void setSavedValue(Context context, String name, String value) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "DORBENO_APP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(name, value);
        editor.apply();
    }

    public void setSavedLabel(Context context, String name, String value) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "DORBENO_APP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(name, value);
        editor.apply();
    }

    public void setSavedCounts(Context context, String name, String value) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "DORBENO_APP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(name, value);
        editor.apply();
    }


    public void setFrame(Context context, int value) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "DORBENO_APP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("FRAME", value);
        editor.apply();
    }
}
