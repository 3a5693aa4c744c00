/*
 * Starts the MainVocabulary screen with an explicit intent, using the host MainActivity both as
 * the intent's context and as the activity that starts it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.mivovik.learngermanfree.MainActivity;
import com.mivovik.learngermanfree.MainVocabulary;

public final class OpenVocabularyClickListener implements View.OnClickListener{
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, MainVocabulary.class));
    }

    public OpenVocabularyClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
