/*
 * Reports a rating of three by handing 3, the star buttons and the rating dialog to updateStars on
 * the host MainActivity.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageButton;

import com.mivovik.learngermanfree.MainActivity;

import androidx.appcompat.app.AlertDialog;

public final class RatingThreeClickListener implements View.OnClickListener{
    public final MainActivity activity;
    public final ImageButton secondButton;
    public final ImageButton thirdButton;
    public final ImageButton fourthButton;
    public final ImageButton fifthButton;
    public final AlertDialog dialog;
    public final ImageButton firstButton;

    @Override
    public final void onClick(View view) {
        activity.updateStars(3, secondButton, thirdButton, fourthButton, fifthButton, firstButton, dialog);
    }

    /**
     * onClick passes the buttons in the same order this constructor takes them, second to fifth
     * and then first. What a caller supplies at each position is what updateStars gets there.
     */
    public RatingThreeClickListener(MainActivity activity, ImageButton secondButton, ImageButton thirdButton, ImageButton fourthButton, ImageButton fifthButton, ImageButton firstButton, AlertDialog dialog) {
        this.activity = activity;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.firstButton = firstButton;
        this.dialog = dialog;
    }
}
