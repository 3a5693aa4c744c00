/*
 * Dismisses the held dialog when run, so the close can be posted to a handler or view to happen
 * after a delay.
 */
package app.handlers;

import android.app.Dialog;

import com.mivovik.learngermanfree.VocabularyTestListen;

public class DismissListenRunnable implements Runnable{
    public final Dialog dialog;

    public DismissListenRunnable(VocabularyTestListen listenActivity, Dialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
