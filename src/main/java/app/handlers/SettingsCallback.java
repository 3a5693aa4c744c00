package app.handlers;

import app.iap.callback.IapCallback;
import com.mivovik.learngermanfree.SettingsActivity;

/**
 * Holds the settings activity for purchase callbacks.
 */
public class SettingsCallback implements IapCallback
{
    public final SettingsActivity activity;

    public SettingsCallback( SettingsActivity settings )
    {
        activity = settings;
    }
}
