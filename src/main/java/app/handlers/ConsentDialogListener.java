/*
 * Shows the consent dialog on the main activity once the ads consent SDK answers a status request.
 * On success it shows the dialog only when consent is needed and still undecided, after appending
 * any providers the SDK returned to the list given at construction. On failure it shows the dialog
 * when the SDK's preferences file holds no non-negative consent value.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;

import com.huawei.hms.ads.consent.bean.AdProvider;
import com.huawei.hms.ads.consent.constant.ConsentStatus;
import com.huawei.hms.ads.consent.inter.ConsentUpdateListener;
import com.mivovik.learngermanfree.MainActivity;

import app.dorbeno.ConsentDialog;

import java.util.List;

public class ConsentDialogListener implements ConsentUpdateListener
{
    /**
     * Raw list held by reference, so the addAll below changes the caller's own list and not a
     * copy.
     */
    public final List providers;
    public final MainActivity activity;

    public ConsentDialogListener( MainActivity main, List consentProviders )
    {
        activity = main;
        providers = consentProviders;
    }

    @Override
    public void onSuccess( ConsentStatus consentStatus, boolean isNeedConsent, List<AdProvider> adProviders )
    {
        // A decided status, or no need for consent, leaves the screen untouched.
        if( isNeedConsent && consentStatus == ConsentStatus.UNKNOWN )
        {
            // A null or empty provider list from the SDK leaves the list as it was given.
            if (adProviders != null && adProviders.size() > 0) providers.addAll( adProviders );
            Dialog dialog = new ConsentDialog( activity, providers );
            // Touching outside the dialog does not close it, so the user has to answer inside it.
            dialog.setCanceledOnTouchOutside( false );
            dialog.show();
        }
    }

    @Override
    public void onFail(String errorDescription)
    {
        int consent = activity.getSharedPreferences("HuaweiAdsSdkSharedPreferences", Context.MODE_PRIVATE).getInt( "consent", -1 );
        // The read falls back to -1 when no value is stored, so both a missing value and any
        // negative one show the dialog; 0 or above skips it.
        if( consent < 0 )
        {
            Dialog dialog = new ConsentDialog( activity, providers );
            dialog.setCanceledOnTouchOutside( false );
            dialog.show();
        }
    }
}
