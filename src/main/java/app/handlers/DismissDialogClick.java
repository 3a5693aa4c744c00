/*
 * Closes the AlertDialog given at construction, whichever view was clicked.
 */
package app.handlers;

import android.view.View;

public final class DismissDialogClick implements View.OnClickListener
{
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissDialogClick( final androidx.appcompat.app.AlertDialog d )
    {
        dialog = d;
    }

    @Override
    public final void onClick(View v)
    {
        dialog.dismiss();
    }
}
