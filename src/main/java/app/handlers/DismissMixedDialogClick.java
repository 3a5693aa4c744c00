/*
 * Closes the dialog given at construction on any click; nothing on the mixed activity is read or
 * changed.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.mivovik.learngermanfree.VocabularyTestMixed;

public class DismissMixedDialogClick implements View.OnClickListener
{
    public final Dialog dialog;

    public DismissMixedDialogClick( VocabularyTestMixed mixed, Dialog d )
    {
        dialog = d;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
