package app.handlers;

import com.mivovik.learngermanfree.SettingsActivity;

import app.handlers.ui.settings.callback.SettingsCallback;

/**
 * Settings callback that keeps a reference to the settings activity.
 */
public class SettingsActivityCallback implements SettingsCallback {
    public final SettingsActivity activity;


    public SettingsActivityCallback(SettingsActivity activity) {
        this.activity = activity;
    }
}
