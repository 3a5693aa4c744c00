/*
 * Starts the settings screen when the dialog it is attached to closes, however the dialog was
 * closed.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivovik.learngermanfree.MainActivity;
import com.mivovik.learngermanfree.SettingsActivity;

public final class SettingsOpenOnDismiss implements DialogInterface.OnDismissListener
{
    public final MainActivity activity;

    public SettingsOpenOnDismiss( MainActivity main )
    {
        activity = main;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        // A new intent is built on each dismiss, so every close of the dialog opens one more
        // settings screen.
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
