/*
 * Acts on the user's choice in the rating dialog. Choice 5 pushes the next prompt time three years
 * ahead, closes the dialog and opens the store page; any other choice pushes it four days ahead,
 * closes the dialog and opens a mail chooser with the app name as subject. A toast is shown if no
 * app can handle the intent.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.mivovik.learngermanfree.R;
import com.mivovik.learngermanfree.MainActivity;

import java.util.Calendar;

public final class RewardChoiceTask implements Runnable
{
    public final MainActivity activity;
    public final int choice;
    public final androidx.appcompat.app.AlertDialog dialog;

    public RewardChoiceTask( MainActivity main, int position, androidx.appcompat.app.AlertDialog alertDialog )
    {
        activity = main;
        choice = position;
        dialog = alertDialog;
    }

    @Override
    public final void run()
    {
        //reset time to show pop up
        //choice 5 opens app gallery, any other choice opens an email
        if( choice == 5 )
        {
            Calendar cal = Calendar.getInstance();
            // From now, so the prompt returns three years after this choice.
            cal.add(Calendar.YEAR, 3);
            activity.saveRateTime( activity.context, cal.getTimeInMillis() );
            // The time is saved and the dialog closed before launching, so a launch failure still
            // leaves the prompt pushed back.
            dialog.dismiss();

            //launch intent to open app gallery
            try
            {
                // Opens the store page as a web view intent; the result depends on which app on
                // the device handles it.
                activity.startActivity(new Intent( Intent.ACTION_VIEW, Uri.parse("https://appgallery.huawei.com/#/app/C100096941") ) );
            }
            catch (android.content.ActivityNotFoundException anfe)
            {
                anfe.printStackTrace();
                // Shows the system's own exception message in the toast.
                Toast.makeText(activity.context, anfe.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            //any other choice opens an email
            Calendar cal = Calendar.getInstance();
            // Calendar.HOUR adds a plain count of hours, so the prompt comes back 96 hours after
            // this choice.
            cal.add(Calendar.HOUR, 96); //add 4 days
            activity.saveRateTime( activity.context, cal.getTimeInMillis() );

            dialog.dismiss();
            Intent emailIntent = new Intent( Intent.ACTION_VIEW );
            // The subject is the app name from resources, with a blank body and a fixed recipient.
            emailIntent.setData(Uri.parse("mailto:?subject=" + activity.getResources().getString( R.string.app_name) + "&body= &to=feedback@dorbeno.example"));
            try
            {
                // The chooser lets the user pick among mail apps instead of starting a default
                // one.
                activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            }
            catch (android.content.ActivityNotFoundException exception)
            {
                // Shown when no app on the device can handle the mail intent.
                Toast.makeText(activity, "There is no email client installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
