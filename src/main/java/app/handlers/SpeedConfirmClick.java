/*
 * Confirms the frame picked in the speed test: it saves frameIndex, looks up the drawable with
 * that name, sets it as the prompt text's background, and closes the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;

import com.mivovik.learngermanfree.VocabularyTestSpeed;

public class SpeedConfirmClick implements View.OnClickListener
{
    public final Dialog dialog;
    public final VocabularyTestSpeed speed;

    public SpeedConfirmClick( VocabularyTestSpeed vocabularyTestSpeed, final Dialog frameDialog )
    {
        speed = vocabularyTestSpeed;
        dialog = frameDialog;
    }

    @Override
    public void onClick(View v)
    {
        speed.prefs.setFrame(speed.context, speed.frameIndex );
        Resources res = speed.getResources();
        // The name comes from frameNames at the index just saved, so the stored setting and the
        // shown frame match.
        int resource = res.getIdentifier( speed.frameNames[speed.frameIndex], "drawable", speed.getPackageName());
        // Only the prompt text's background changes; other views keep their look until the
        // activity applies the saved frame itself.
        speed.promptText.setBackgroundResource( resource );
        dialog.dismiss();
    }
}
