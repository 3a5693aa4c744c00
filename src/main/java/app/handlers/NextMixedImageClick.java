/*
 * Moves the mixed activity's frame picker one step forward and shows that frame in the dialog's
 * image view, by looking up a drawable by name.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.mivovik.learngermanfree.VocabularyTestMixed;

public class NextMixedImageClick implements View.OnClickListener
{
    public final ImageView image;
    public final VocabularyTestMixed mixed;

    public NextMixedImageClick( VocabularyTestMixed activity, final ImageView dialogimage )
    {
        mixed = activity;
        image = dialogimage;
    }

    @Override
    public void onClick(View v)
    {
        // Stops at the last name with no wrap: with 3 names and imageIndex 2 a click does nothing,
        // and from 0 it moves to 1.
        if (mixed.imageIndex < mixed.frameNames.length - 1)
        {
            mixed.imageIndex = mixed.imageIndex + 1;
            int res = mixed.getResources().getIdentifier(mixed.frameNames[mixed.imageIndex], "drawable", mixed.getPackageName());
            image.setImageResource(res);
        }
    }
}
