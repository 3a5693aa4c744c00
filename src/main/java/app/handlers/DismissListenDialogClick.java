/*
 * Closes the dialog given at construction on any click; nothing on the listen activity is read or
 * changed.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.mivovik.learngermanfree.VocabularyTestListen;

public class DismissListenDialogClick implements View.OnClickListener
{
    public final Dialog dialog;

    public DismissListenDialogClick( VocabularyTestListen listen, Dialog d )
    {
        dialog = d;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
