/*
 * Dismisses the dialog it was built with whenever the bound view is clicked, no matter which view
 * reports the click.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.mivovik.learngermanfree.VocabularyTestChoose;

public class DismissChooseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissChooseClickListener(VocabularyTestChoose chooseActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
