/*
 * Opens the app's store page in whatever app handles a web view intent, first with task flags and
 * then, if no handler accepts that, once more with a plain intent.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivovik.learngermanfree.MainActivity;

public final class OpenStoreClick implements View.OnClickListener
{
    public final MainActivity activity;

    public OpenStoreClick( MainActivity main )
    {
        activity = main;
    }

    @Override
    public final void onClick(View v)
    {
        //intent to show the app page in app gallery
        String url = "https://appgallery.huawei.com/#/app/C103514947";
        Intent i = new Intent( Intent.ACTION_VIEW, Uri.parse( url ) );
        // NO_HISTORY keeps the opened screen off the back stack, CLEAR_WHEN_TASK_RESET drops it
        // when the task is reset from the launcher, and MULTIPLE_TASK allows a separate task for
        // it.
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try
        {
            activity.startActivity(i);
        }
        catch( ActivityNotFoundException ex )
        {
            // The second attempt runs only after the flagged intent found no activity.
            try
            {
                //retry without the flags
                Intent ii = new Intent( Intent.ACTION_VIEW, Uri.parse("https://appgallery.huawei.com/#/app/C103514947") );
                activity.startActivity(ii);
            }
            catch (ActivityNotFoundException e)
            {
                // If this fails as well, the click only logs the error and the user sees nothing.
                e.printStackTrace();
            }
        }
    }
}
