/*
 * Persists the day or night theme chosen with the settings switch and applies it app wide through
 * AppCompatDelegate.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivovik.learngermanfree.SettingsActivity;

public class ThemeToggleListener implements app.daynight.anim.DayNightSwitchStateListener
{
    public final SettingsActivity activity;

    public ThemeToggleListener( SettingsActivity settings )
    {
        activity = settings;
    }

    @Override
    public void applyTheme(boolean isOn)
    {
        if (isOn)
        {
            //save in shared preference
            SharedPreferences.Editor editor = activity.context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).edit();
            // Code that reads APP_THEME gets only the strings dark or light from this listener.
            editor.putString("APP_THEME", "dark");
            // apply writes to disk in the background, so the value is in memory at once but may
            // not yet be on disk if the process ends right away.
            editor.apply();
            // A new default night mode is applied to every AppCompat activity, which recreates
            // activities that are already running, this one included.
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES);
        }
        else {
            //save in shared preference
            SharedPreferences.Editor editor = activity.context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).edit();
            editor.putString("APP_THEME", "light");
            editor.apply();
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
