/*
 * Waits 300 ms on whatever thread runs it, then posts a RewardChoiceTask with the same activity,
 * choice and dialog to the UI thread.
 */
package app.handlers;

import com.mivovik.learngermanfree.MainActivity;

public final class DelayedRewardTask implements Runnable
{
    public final MainActivity activity;
    public final int choice;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DelayedRewardTask( MainActivity main, int position, androidx.appcompat.app.AlertDialog dlg )
    {
        activity = main;
        choice = position;
        dialog = dlg;
    }

    @Override
    public final void run()
    {
        try
        {
            // Sleeping blocks the calling thread, so running this task on the UI thread itself
            // would freeze the screen for that time.
            Thread.sleep(300);
            activity.runOnUiThread( new RewardChoiceTask( activity, choice, dialog ) );
        }
        catch (InterruptedException e)
        {
            // When interrupted, nothing is posted and the choice is dropped.
            e.printStackTrace();
        }
    }
}
