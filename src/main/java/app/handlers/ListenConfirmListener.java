/*
 * Confirms the frame chosen in the listen screen's dialog. It saves imageIndex through prefs, sets
 * the drawable named frameNames[imageIndex] as backgroundFrame's background, and closes the
 * dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.mivovik.learngermanfree.VocabularyTestListen;

public class ListenConfirmListener implements View.OnClickListener {
    public final VocabularyTestListen listenActivity;
    public final Dialog dialog;

    public ListenConfirmListener(VocabularyTestListen listenActivity, Dialog dialog) {
        this.listenActivity = listenActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        listenActivity.prefs.setFrame(listenActivity.context, listenActivity.imageIndex);
        // If no drawable has that name, getIdentifier returns 0, and setBackgroundResource(0)
        // removes the background.
        int frameResourceHandle = listenActivity.getResources().getIdentifier(listenActivity.frameNames[listenActivity.imageIndex],
                "drawable", listenActivity.getPackageName());
        listenActivity.backgroundFrame.setBackgroundResource(frameResourceHandle);
        dialog.dismiss();
    }
}
