/*
 * Holds one AlertDialog from construction and dismisses it when the bound view is clicked,
 * whichever view that is.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Closes the dialog.
 */
public final class DismissDialogSecondListener implements View.OnClickListener{
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissDialogSecondListener(AlertDialog dialog){
        this.dialog = dialog;
    }
}
