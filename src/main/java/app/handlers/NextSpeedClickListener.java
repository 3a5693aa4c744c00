/*
 * Moves the speed screen's frameIndex forward by one and shows the drawable of that name in the
 * given ImageView as a preview.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.mivovik.learngermanfree.VocabularyTestSpeed;

public class NextSpeedClickListener implements View.OnClickListener {
    public final VocabularyTestSpeed speed;
    public final ImageView image;

    public NextSpeedClickListener(VocabularyTestSpeed speed, ImageView image) {
        this.speed = speed;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        // Example: with three names, frameIndex goes 0, 1, 2 and then stays at 2 on further
        // clicks.
        if (speed.frameIndex < speed.frameNames.length - 1){
            speed.frameIndex++;
            int frameResourceHandle = speed.getResources().getIdentifier(speed.frameNames[speed.frameIndex], "drawable",
                    speed.getPackageName());
            image.setImageResource(frameResourceHandle);
        }
    }
}
