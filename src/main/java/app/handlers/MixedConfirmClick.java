/*
 * Confirms the frame picked in the mixed activity: it saves imageIndex, looks up the drawable with
 * that name, sets it as the background of both frame views, and closes the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;

import com.mivovik.learngermanfree.VocabularyTestMixed;

public class MixedConfirmClick implements View.OnClickListener
{
    public final VocabularyTestMixed mixed;
    public final Dialog dialog;

    public MixedConfirmClick(VocabularyTestMixed activity, final Dialog frameDialog)
    {
        mixed = activity;
        dialog = frameDialog;
    }

    @Override
    public void onClick(View v)
    {
        mixed.prefs.setFrame(mixed.context, mixed.imageIndex );
        final Resources res = mixed.getResources();
        // The name comes from frameNames at the same index just saved, so the stored setting and
        // the shown frame match.
        final int resource = res.getIdentifier( mixed.frameNames[ mixed.imageIndex ], "drawable", mixed.getPackageName() );
        // Both views get the same resource, so the two frames always look alike after a confirm.
        mixed.frameViewOne.setBackgroundResource( resource );
        mixed.frameViewTwo.setBackgroundResource( resource );
        dialog.dismiss();
    }
}
