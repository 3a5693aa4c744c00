/*
 * Click listener that calls hidePanel on the ConsentDialog it was built with each time its view is
 * tapped.
 */
package app.dorbeno;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final ConsentDialog dialog;

    public CloseClickListener(ConsentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.hidePanel();
    }
}
