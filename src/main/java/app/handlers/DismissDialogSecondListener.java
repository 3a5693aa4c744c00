package app.handlers;

import android.view.View;

import com.mivovik.learngermanfree.MainActivity;

import d.b.a.g;
import d.b.a.q;

/**
 * Closes the dialog; the defaultIndex read has no effect.
 */
public final class DismissDialogSecondListener implements View.OnClickListener{
    public final g dialog;

    @Override
    public final void onClick(View usage) {
        q baseDialog = dialog;
        // The value is read into a local that is never used.
        int i = MainActivity.defaultIndex;
        baseDialog.dismiss();
    }

    public DismissDialogSecondListener(g dialog){
        this.dialog = dialog;
    }
}
