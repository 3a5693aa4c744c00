package app.handlers;

import android.view.View;

import com.mivovik.learngermanfree.MainActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Closes the dialog; the defaultIndex read has no effect.
 */
public final class DismissDialogFirstListener implements View.OnClickListener{
    public final AlertDialog dialog;

    @Override
    public final void onClick(View usage) {
        AppCompatDialog baseDialog = dialog;
        // The value is read into a local that is never used.
        int i = MainActivity.defaultIndex;
        baseDialog.dismiss();
    }

    public DismissDialogFirstListener(AlertDialog dialog){
        this.dialog = dialog;
    }
}
