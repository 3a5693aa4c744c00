/*
 * Advances the write screen's frameIndex by one and previews the drawable of that name in the
 * dialog's ImageView. WriteConfirmListener later saves and applies whatever index this leaves.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.mivovik.learngermanfree.VocabularyTestWrite;

public class NextWriteClickListener implements View.OnClickListener {
    public final VocabularyTestWrite writeActivity;
    public final ImageView image;

    public NextWriteClickListener(VocabularyTestWrite writeActivity, ImageView image) {
        this.writeActivity = writeActivity;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        // The bound of length minus 1 keeps frameIndex a valid array index.
        if (writeActivity.frameIndex < writeActivity.frameNames.length - 1){
            writeActivity.frameIndex++;
            // The resource is resolved by name at click time; a name with no matching drawable
            // gives 0, which leaves the ImageView without an image.
            int frameResourceHandle = writeActivity.getResources().getIdentifier(writeActivity.frameNames[writeActivity.frameIndex],
                    "drawable", writeActivity.getPackageName());
            image.setImageResource(frameResourceHandle);
        }
    }
}
