/*
 * Steps the chooser's themeIndex forward by one and previews the matching drawable in the dialog's
 * ImageView. The choice is stored only when ChooseDialogConfirmListener runs.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.mivovik.learngermanfree.VocabularyTestChoose;

public class NextChoiceClickListener implements View.OnClickListener {
    public final VocabularyTestChoose chooseActivity;
    public final ImageView image;

    public NextChoiceClickListener(VocabularyTestChoose chooseActivity, ImageView image) {
        this.chooseActivity = chooseActivity;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        // With five names the index stops at 4, and a click at the last frame changes nothing.
        if (chooseActivity.themeIndex < chooseActivity.frameNames.length - 1){
            chooseActivity.themeIndex++;
            int frameResourceHandle = chooseActivity.getResources().getIdentifier(chooseActivity.frameNames[chooseActivity.themeIndex],
                    "drawable", chooseActivity.getPackageName());
            image.setImageResource(frameResourceHandle);
        }
    }
}
