package app.handlers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivovik.learngermanfree.MainActivity;

/**
 * Opens the app's AppGallery page and tries again with a plain view intent if the first launch
 * finds no handler.
 */
public final class AppGalleryLinkListener implements View.OnClickListener{
    public final MainActivity activity;

    @Override
    public final void onClick(View usage) {
        Activity $this$usage = activity;
        Uri teamsUri = Uri.parse("https://appgallery.huawei.com/#/app/YOUR_APPGALLERY_APP_ID");
        Intent teamsIntent = new Intent("android.intent.action.VIEW", teamsUri);
        // The flag mask is added to the first intent only, not to the retry.
        teamsIntent.addFlags(1208483840);
        try {
            $this$usage.startActivity(teamsIntent);
        } catch (ActivityNotFoundException e) {
            try {
                $this$usage.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://appgallery.huawei.com/#/app/YOUR_APPGALLERY_APP_ID")));
            } catch (ActivityNotFoundException e2) {
                // If neither attempt finds a handler, the failure is only logged and the tap does
                // nothing.
                e2.printStackTrace();
            }
        }
    }

    public AppGalleryLinkListener(MainActivity activity) {
        this.activity = activity;
    }
}
