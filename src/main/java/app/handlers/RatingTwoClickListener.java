/*
 * Reports a rating of two by calling updateStars on the host activity with 2, the star buttons and
 * the rating dialog.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageButton;

import com.mivovik.learngermanfree.MainActivity;

import androidx.appcompat.app.AlertDialog;

public final class RatingTwoClickListener implements View.OnClickListener{
    public final MainActivity activity;
    public final ImageButton secondButton;
    public final ImageButton thirdButton;
    public final ImageButton fourthButton;
    public final ImageButton fifthButton;
    public final AlertDialog dialog;
    public final ImageButton firstButton;

    @Override
    public final void onClick(View view) {
        activity.updateStars(2, secondButton, thirdButton, fourthButton, fifthButton, firstButton, dialog);
    }

    /**
     * The argument order is second to fifth and then first, and onClick keeps that order. Each
     * position a caller fills maps directly to the same position of updateStars.
     */
    public RatingTwoClickListener(MainActivity activity, ImageButton secondButton, ImageButton thirdButton, ImageButton fourthButton, ImageButton fifthButton, ImageButton firstButton, AlertDialog dialog) {
        this.activity = activity;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.firstButton = firstButton;
        this.dialog = dialog;
    }
}
