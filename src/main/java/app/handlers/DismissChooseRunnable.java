/*
 * Dismisses the held dialog when run, so the close can be posted to a handler or view and happen
 * later.
 */
package app.handlers;

import android.app.Dialog;

import com.mivovik.learngermanfree.VocabularyTestChoose;

public class DismissChooseRunnable implements Runnable{
    public final Dialog dialog;

    public DismissChooseRunnable(VocabularyTestChoose chooseActivity, Dialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
