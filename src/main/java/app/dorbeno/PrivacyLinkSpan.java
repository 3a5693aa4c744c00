/*
 * Clickable text span that, when tapped, opens the consent dialog's panel by calling
 * ConsentDialog.showPanel with its dialog.
 */
package app.dorbeno;

import android.text.style.ClickableSpan;
import android.view.View;

public class PrivacyLinkSpan extends ClickableSpan {
    public final ConsentDialog dialog;

    public PrivacyLinkSpan(ConsentDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View widget) {
        ConsentDialog.showPanel(this.dialog);
    }
}
