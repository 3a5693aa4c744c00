/*
 * Click listener for the non-personalized choice: it dismisses the ConsentDialog, then passes
 * NON_PERSONALIZED to the static ConsentDialog.saveConsent along with that dialog.
 */
package app.dorbeno;

import android.view.View;

import com.huawei.hms.ads.consent.constant.ConsentStatus;

public class NonPersonalizedClickListener implements View.OnClickListener {
    public final ConsentDialog dialog;

    public NonPersonalizedClickListener(ConsentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ConsentDialog.saveConsent(dialog, ConsentStatus.NON_PERSONALIZED);
    }
}
