/*
 * Reports a rating of five by calling updateStars on the host MainActivity with 5, the five star
 * buttons and the rating dialog. The sibling rating listeners differ in the number they pass.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageButton;

import com.mivovik.learngermanfree.MainActivity;

import androidx.appcompat.app.AlertDialog;

public final class RatingFiveClickListener implements View.OnClickListener{
    public final MainActivity activity;
    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public final ImageButton thirdButton;
    public final ImageButton fourthButton;
    public final ImageButton fifthButton;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        activity.updateStars(5, firstButton, secondButton, thirdButton, fourthButton, fifthButton, dialog);
    }

    /**
     * onClick forwards the buttons in exactly the order given here, first through fifth. Callers
     * must therefore pass them in the order that updateStars' parameters expect.
     */
    public RatingFiveClickListener(MainActivity activity, ImageButton firstButton, ImageButton secondButton, ImageButton thirdButton, ImageButton fourthButton, ImageButton fifthButton, AlertDialog dialog) {
        this.activity = activity;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.dialog = dialog;
    }
}
