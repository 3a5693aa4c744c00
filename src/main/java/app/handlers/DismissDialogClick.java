package app.handlers;

import android.view.View;

/**
 * Closes the given dialog on any click.
 */
public final class DismissDialogClick implements View.OnClickListener
{
    public final d.b.a.g dialog;

    public DismissDialogClick( final d.b.a.g d )
    {
        dialog = d;
    }

    @Override
    public final void onClick(View v)
    {
        dialog.dismiss();
    }
}
