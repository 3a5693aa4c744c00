/*
 * Runnable that closes the dialog given at construction, so closing it can be posted or scheduled
 * as a task.
 */
package app.handlers;

import android.app.Dialog;

import com.mivovik.learngermanfree.VocabularyTestMatch;

public class DismissMatchDialogTask implements Runnable
{
    public final Dialog dialog;

    public DismissMatchDialogTask( VocabularyTestMatch match, final Dialog avatardialog )
    {
        dialog = avatardialog;
    }

    @Override
    public void run()
    {
        dialog.dismiss();
    }
}
