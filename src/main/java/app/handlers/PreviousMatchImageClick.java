/*
 * Moves the match activity's avatar picker one step back and shows that frame in the dialog's
 * image view, by looking up a drawable by name.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.mivovik.learngermanfree.VocabularyTestMatch;

public class PreviousMatchImageClick implements View.OnClickListener
{
    public final ImageView image;
    public final VocabularyTestMatch match;

    public PreviousMatchImageClick( VocabularyTestMatch activity, final ImageView dialogimage )
    {
        match = activity;
        image = dialogimage;
    }

    @Override
    public void onClick(View v)
    {
        // Stops at the first name with no wrap: at avatarIndex 0 a click does nothing, and from 3
        // it moves to 2.
        if (match.avatarIndex > 0)
        {
            match.avatarIndex = match.avatarIndex - 1;
            int res = match.getResources().getIdentifier( match.imageFrameNames[match.avatarIndex], "drawable", match.getPackageName() );
            image.setImageResource( res );
        }
    }
}
