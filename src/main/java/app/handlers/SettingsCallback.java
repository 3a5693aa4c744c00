/*
 * Purchase environment target that holds the settings activity given at construction.
 */
package app.handlers;

import e.f.a.purchase.contract.EnvReadyTarget;
import com.mivovik.learngermanfree.SettingsActivity;

public class SettingsCallback implements EnvReadyTarget
{
    public final SettingsActivity activity;

    public SettingsCallback( SettingsActivity settings )
    {
        activity = settings;
    }
}
