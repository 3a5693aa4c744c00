/*
 * Records a time one calendar month from now through saveRateTime, as epoch milliseconds, and then
 * closes the dialog.
 */
package app.handlers;

import android.view.View;

import com.mivovik.learngermanfree.MainActivity;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;

public final class ReminderMonthClickListener implements View.OnClickListener{
    public final MainActivity activity;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        // Adding a month keeps the day of the month when it exists and clamps it otherwise; for
        // example, 31 January becomes the last day of February.
        calendar.add(Calendar.MONTH, 1);
        activity.saveRateTime(activity.context, calendar.getTimeInMillis());
        dialog.dismiss();
    }

    public ReminderMonthClickListener(MainActivity activity, AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
}
