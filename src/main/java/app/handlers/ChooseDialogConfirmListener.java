/*
 * Confirms the frame picked in the chooser dialog. It saves themeIndex through preferenceStore,
 * applies the drawable named frameNames[themeIndex] as promptText's background, and then closes
 * the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.mivovik.learngermanfree.VocabularyTestChoose;

public class ChooseDialogConfirmListener implements View.OnClickListener {
    public final VocabularyTestChoose chooseActivity;
    public final Dialog dialog;

    public ChooseDialogConfirmListener(VocabularyTestChoose chooseActivity, Dialog dialog) {
        this.chooseActivity = chooseActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        chooseActivity.preferenceStore.setFrame(chooseActivity.context, chooseActivity.themeIndex);
        // getIdentifier resolves the drawable by name; an unknown name yields 0, and
        // setBackgroundResource(0) then clears the background.
        int frameResourceHandle = chooseActivity.getResources().getIdentifier(chooseActivity.frameNames[chooseActivity.themeIndex],
                "drawable", chooseActivity.getPackageName());
        chooseActivity.promptText.setBackgroundResource(frameResourceHandle);
        dialog.dismiss();
    }
}
