/*
 * Moves the listen activity's frame picker one step forward and shows that frame in the dialog's
 * image view, by looking up a drawable by name.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.mivovik.learngermanfree.VocabularyTestListen;

public class ListenNextImageClick implements View.OnClickListener
{
    public final ImageView image;
    public final VocabularyTestListen listen;

    public ListenNextImageClick( VocabularyTestListen activity, final ImageView dialogimage )
    {
        listen = activity;
        image = dialogimage;
    }

    @Override
    public void onClick(View v)
    {
        // Stops at the last name with no wrap: with 4 names and imageIndex 3 a click does nothing,
        // and from 2 it moves to 3 and shows frameNames[3].
        if (listen.imageIndex < listen.frameNames.length - 1)
        {
            listen.imageIndex = listen.imageIndex + 1;
            int res = listen.getResources().getIdentifier( listen.frameNames[listen.imageIndex], "drawable", listen.getPackageName() );
            image.setImageResource( res );
        }
    }
}
