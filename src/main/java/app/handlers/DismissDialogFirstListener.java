/*
 * Holds one AlertDialog from construction and dismisses it on any click of the view it is bound
 * to.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Closes the dialog.
 */
public final class DismissDialogFirstListener implements View.OnClickListener{
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissDialogFirstListener(AlertDialog dialog){
        this.dialog = dialog;
    }
}
