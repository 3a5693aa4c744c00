/*
 * Confirms the write screen's frame choice. It saves frameIndex through prefs with hostContext,
 * sets the drawable of that name as frameLayout's background, and closes the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.mivovik.learngermanfree.VocabularyTestWrite;

public class WriteConfirmListener implements View.OnClickListener {
    public final VocabularyTestWrite writeActivity;
    public final Dialog dialog;

    public WriteConfirmListener(VocabularyTestWrite writeActivity, Dialog dialog) {
        this.writeActivity = writeActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        writeActivity.prefs.setFrame(writeActivity.hostContext, writeActivity.frameIndex);
        // An unknown drawable name makes getIdentifier return 0, and setBackgroundResource(0) then
        // clears the background.
        int frameResourceHandle = writeActivity.getResources().getIdentifier(writeActivity.frameNames[writeActivity.frameIndex],
                "drawable", writeActivity.getPackageName());
        writeActivity.frameLayout.setBackgroundResource(frameResourceHandle);
        dialog.dismiss();
    }
}
