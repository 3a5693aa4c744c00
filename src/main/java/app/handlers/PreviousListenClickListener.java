/*
 * Moves the listen screen's imageIndex back by one and previews the matching drawable in the
 * ImageView. ListenConfirmListener reads the same field when the choice is confirmed.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.mivovik.learngermanfree.VocabularyTestListen;

public class PreviousListenClickListener implements View.OnClickListener {
    public final VocabularyTestListen listenActivity;
    public final ImageView image;

    public PreviousListenClickListener(VocabularyTestListen listenActivity, ImageView image) {
        this.listenActivity = listenActivity;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        // Example: from index 2, two clicks reach 0, and a third click changes nothing.
        if (listenActivity.imageIndex > 0){
            listenActivity.imageIndex--;
            int frameResourceHandle = listenActivity.getResources().getIdentifier(listenActivity.frameNames[listenActivity.imageIndex],
                    "drawable", listenActivity.getPackageName());
            image.setImageResource(frameResourceHandle);
        }
    }
}
