/*
 * Click listener that opens the consent dialog's panel by passing its dialog to the static
 * ConsentDialog.showPanel.
 */
package app.dorbeno;

import android.view.View;

public class PartnerListClickListener implements View.OnClickListener {
    public final ConsentDialog dialog;

    public PartnerListClickListener(ConsentDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        ConsentDialog.showPanel(dialog);
    }
}
