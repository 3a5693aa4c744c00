/*
 * Wraps a SettingsActivity as a PurchaseIntentTarget; the class declares no methods and only keeps
 * the activity reference.
 */
package app.handlers;

import com.mivovik.learngermanfree.SettingsActivity;

import e.f.a.purchase.contract.PurchaseIntentTarget;

public class SettingsActivityCallback implements PurchaseIntentTarget {
    public final SettingsActivity activity;


    public SettingsActivityCallback(SettingsActivity activity) {
        this.activity = activity;
    }
}
