/*
 * Runnable that closes the dialog given at construction, so closing it can be posted or scheduled
 * as a task.
 */
package app.handlers;

import android.app.Dialog;

import com.mivovik.learngermanfree.VocabularyTestMixed;

public class DismissMixedDialogTask implements Runnable
{
    public final Dialog dialog;

    public DismissMixedDialogTask( VocabularyTestMixed mixed, final Dialog alertDialog )
    {
        dialog = alertDialog;
    }

    @Override
    public void run()
    {
        dialog.dismiss();
    }
}
