/*
 * Dismisses the dialog given at construction on a click of the bound view, regardless of which
 * view reports it.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.mivovik.learngermanfree.VocabularyTestSpeed;

public class DismissSpeedDialogListener implements View.OnClickListener{
    public final Dialog dialog;

    public DismissSpeedDialogListener(VocabularyTestSpeed speed, Dialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
