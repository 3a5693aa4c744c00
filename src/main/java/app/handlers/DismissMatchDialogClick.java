/*
 * Closes the dialog given at construction on any click; nothing on the match activity is read or
 * changed.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.mivovik.learngermanfree.VocabularyTestMatch;

public class DismissMatchDialogClick implements View.OnClickListener
{
    public final Dialog dialog;

    public DismissMatchDialogClick( VocabularyTestMatch match, Dialog d )
    {
        dialog = d;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
