/*
 * Records a time 24 hours from now through the host's saveRateTime, as epoch milliseconds, and
 * then closes the dialog.
 */
package app.handlers;

import android.view.View;

import com.mivovik.learngermanfree.MainActivity;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;

public final class ReminderDayClickListener implements View.OnClickListener{
    public final MainActivity activity;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        // getInstance starts from the current moment in the default time zone and locale, so the
        // stored value is now plus 24 hours.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR, 24);
        activity.saveRateTime(activity.context, calendar.getTimeInMillis());
        dialog.dismiss();
    }

    public ReminderDayClickListener(MainActivity activity, AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
}
