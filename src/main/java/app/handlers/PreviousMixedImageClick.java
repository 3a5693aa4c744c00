/*
 * Moves the mixed activity's frame picker one step back and shows that frame in the dialog's image
 * view, by looking up a drawable by name.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.mivovik.learngermanfree.VocabularyTestMixed;

public class PreviousMixedImageClick implements View.OnClickListener
{
    public final ImageView image;
    public final VocabularyTestMixed mixed;

    public PreviousMixedImageClick(VocabularyTestMixed activity, final ImageView dialogimage)
    {
        mixed = activity;
        image = dialogimage;
    }

    @Override
    public void onClick(View v)
    {
        // Stops at the first name with no wrap: at imageIndex 0 a click does nothing, and from 2
        // it moves to 1.
        if (mixed.imageIndex > 0)
        {
            mixed.imageIndex = mixed.imageIndex - 1;
            int res = mixed.getResources().getIdentifier( mixed.frameNames[ mixed.imageIndex ], "drawable", mixed.getPackageName() );
            image.setImageResource( res );
        }
    }
}
