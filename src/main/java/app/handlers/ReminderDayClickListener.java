package app.handlers;

import android.view.View;

import com.mivovik.learngermanfree.MainActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import java.util.Calendar;

/**
 * Postpones the rating prompt by 24 hours, then closes the dialog.
 */
public final class ReminderDayClickListener implements View.OnClickListener{
    public final MainActivity activity;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View usage) {
        MainActivity $this$usage = activity;
        AppCompatDialog dialog = this.dialog;
        Calendar calendar = Calendar.getInstance();
        // Field 10 is Calendar.HOUR, so 24 hours are added rather than one calendar day.
        calendar.add(10, 24);
        $this$usage.saveRateTime($this$usage.context, calendar.getTimeInMillis());
        dialog.dismiss();
    }

    public ReminderDayClickListener(MainActivity activity, AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
}
