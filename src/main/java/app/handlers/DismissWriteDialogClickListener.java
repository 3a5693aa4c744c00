/*
 * Dismisses the dialog passed in at construction whenever the bound view is clicked, without
 * looking at the clicked view.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.mivovik.learngermanfree.VocabularyTestWrite;

public class DismissWriteDialogClickListener implements View.OnClickListener{
    public final Dialog dialog;

    public DismissWriteDialogClickListener(VocabularyTestWrite writeActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
