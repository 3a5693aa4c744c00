/*
 * Reflects a consent status query on the settings screen: when the SDK says consent is needed it
 * shows the consent label and hands the returned providers to the activity, otherwise it hides the
 * label.
 */
package app.handlers;

import android.util.Log;
import android.view.View;

import com.huawei.hms.ads.consent.bean.AdProvider;
import com.huawei.hms.ads.consent.constant.ConsentStatus;
import com.huawei.hms.ads.consent.inter.ConsentUpdateListener;
import com.mivovik.learngermanfree.SettingsActivity;

import java.util.List;

public class ConsentStatusListener implements ConsentUpdateListener
{
    public final SettingsActivity activity;

    public ConsentStatusListener( SettingsActivity settings )
    {
        activity = settings;
    }

    @Override
    public void onSuccess( ConsentStatus consentStatus, boolean isNeedConsent, List<AdProvider> adProviders )
    {
        Log.i(this.activity.logTag, "ConsentStatus: " + consentStatus + ", isNeedConsent: " + isNeedConsent);
        if( isNeedConsent )
        {
            this.activity.consentLabel.setVisibility(View.VISIBLE);
            // Set only in this branch, so when consent is not needed the activity keeps whatever
            // provider list it already had.
            this.activity.adProviders = adProviders;
        }
        else this.activity.consentLabel.setVisibility(View.GONE);
    }

    /**
     * A failure changes neither the label nor the provider list.
     */
    @Override
    public void onFail(String errorDescription)
    {
    }
}
