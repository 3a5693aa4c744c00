/*
 * Runnable that closes the dialog given at construction, so closing it can be scheduled from the
 * speed test.
 */
package app.handlers;

import android.app.Dialog;

import com.mivovik.learngermanfree.VocabularyTestSpeed;

public class DismissSpeedDialogTask implements Runnable
{
    public final Dialog dialog;

    public DismissSpeedDialogTask( VocabularyTestSpeed speed, final Dialog d )
    {
        dialog = d;
    }

    @Override
    public void run()
    {
        dialog.dismiss();
    }
}
