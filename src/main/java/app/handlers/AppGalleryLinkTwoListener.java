/*
 * Opens a second store page through a view intent. It tries a flagged launch first and falls back
 * to an unflagged intent for the same address when no activity accepts the first.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivovik.learngermanfree.MainActivity;

public final class AppGalleryLinkTwoListener implements View.OnClickListener{
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        Uri storeUri = Uri.parse("https://appgallery.huawei.com/#/app/YOUR_OTHER_APPGALLERY_APP_ID");
        Intent storeIntent = new Intent(Intent.ACTION_VIEW, storeUri);
        // NO_HISTORY drops the launched screen from the history stack after the user leaves it,
        // and MULTIPLE_TASK allows it to run as its own task.
        storeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(storeIntent);
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://appgallery.huawei.com/#/app/YOUR_OTHER_APPGALLERY_APP_ID")));
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            }
        }
    }

    public AppGalleryLinkTwoListener(MainActivity activity) {
        this.activity = activity;
    }
}
