/*
 * Confirms the frame picked in the match activity by saving its avatarIndex through
 * prefs.setFrame, then closes the picker dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.mivovik.learngermanfree.VocabularyTestMatch;

public class MatchConfirmClick implements View.OnClickListener
{
    public final VocabularyTestMatch match;
    public final Dialog dialog;

    public MatchConfirmClick( VocabularyTestMatch activity, Dialog avatardialog )
    {
        dialog = avatardialog;
        match = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The saved value is whatever index the next and previous handlers left in avatarIndex.
        match.prefs.setFrame(match.context, match.avatarIndex );
        dialog.dismiss();
    }
}
