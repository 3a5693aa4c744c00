/*
 * Dismisses the held dialog when run, letting the close be posted to a handler or view for later
 * execution.
 */
package app.handlers;

import android.app.Dialog;

import com.mivovik.learngermanfree.VocabularyTestWrite;

public class DismissWriteRunnable implements Runnable{
    public final Dialog dialog;

    public DismissWriteRunnable(VocabularyTestWrite writeActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
