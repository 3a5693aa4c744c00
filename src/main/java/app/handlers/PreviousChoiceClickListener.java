/*
 * Steps the chooser's themeIndex back by one and previews the drawable named at the new index in
 * the dialog's ImageView. Saving is left to ChooseDialogConfirmListener.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;

import com.mivovik.learngermanfree.VocabularyTestChoose;

public class PreviousChoiceClickListener implements View.OnClickListener {
    public final VocabularyTestChoose chooseActivity;
    public final ImageView image;

    public PreviousChoiceClickListener(VocabularyTestChoose chooseActivity, ImageView image) {
        this.chooseActivity = chooseActivity;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        // At index 0 the click does nothing, so the index never goes negative.
        if (chooseActivity.themeIndex > 0){
            chooseActivity.themeIndex--;
            int frameResourceHandle = chooseActivity.getResources().getIdentifier(chooseActivity.frameNames[chooseActivity.themeIndex],
                    "drawable", chooseActivity.getPackageName());
            image.setImageResource(frameResourceHandle);
        }
    }
}
