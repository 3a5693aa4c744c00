/*
 * Steps the write screen's frameIndex back by one and previews the matching drawable in the
 * dialog's ImageView. WriteConfirmListener saves and applies whatever index this leaves.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.mivovik.learngermanfree.VocabularyTestWrite;

public class PreviousWriteClickListener implements View.OnClickListener {
    public final VocabularyTestWrite writeActivity;
    public final ImageView image;

    public PreviousWriteClickListener(VocabularyTestWrite writeActivity, ImageView image) {
        this.writeActivity = writeActivity;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        // The lower bound is 0: from index 1 a click goes to 0, and further clicks do nothing.
        if (writeActivity.frameIndex > 0){
            writeActivity.frameIndex--;
            int frameResourceHandle = writeActivity.getResources().getIdentifier(writeActivity.frameNames[writeActivity.frameIndex],
                    "drawable", writeActivity.getPackageName());
            image.setImageResource(frameResourceHandle);
        }
    }
}
