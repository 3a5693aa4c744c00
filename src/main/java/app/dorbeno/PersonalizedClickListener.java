/*
 * Click listener for the personalized choice: it dismisses the ConsentDialog, then records
 * PERSONALIZED through the static ConsentDialog.saveConsent.
 */
package app.dorbeno;

import android.view.View;

import com.huawei.hms.ads.consent.constant.ConsentStatus;

public class PersonalizedClickListener implements View.OnClickListener {
    public final ConsentDialog dialog;

    public PersonalizedClickListener(ConsentDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ConsentDialog.saveConsent(dialog, ConsentStatus.PERSONALIZED);
    }
}
