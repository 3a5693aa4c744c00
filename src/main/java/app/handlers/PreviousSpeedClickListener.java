/*
 * Moves the speed screen's frameIndex back by one and previews the drawable named at that index in
 * the given ImageView.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.mivovik.learngermanfree.VocabularyTestSpeed;

public class PreviousSpeedClickListener implements View.OnClickListener {
    public final VocabularyTestSpeed speed;
    public final ImageView image;

    public PreviousSpeedClickListener(VocabularyTestSpeed speed, ImageView image) {
        this.speed = speed;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        // At 0 the click is ignored, which keeps frameNames[frameIndex] from going below the
        // array's start.
        if (speed.frameIndex > 0){
            speed.frameIndex--;
            int frameResourceHandle = speed.getResources().getIdentifier(speed.frameNames[speed.frameIndex], "drawable",
                    speed.getPackageName());
            image.setImageResource(frameResourceHandle);
        }
    }
}
