/*
 * Toggles a DayNightSwitch on click and animates the change: it flips h, passes the new h to j's
 * applyTheme when j is set, then runs a decelerating float animation lasting i milliseconds whose
 * frames DayNightSwitchUpdateListener writes into g.
 */
package app.daynight.anim;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.mahfa.dnswitch.DayNightSwitch;

import com.nineoldandroids.animation.ValueAnimator;

public class DayNightSwitchClickListener implements View.OnClickListener{
    public final DayNightSwitch dayNightSwitch;

    public DayNightSwitchClickListener(DayNightSwitch dayNightSwitch) {
        this.dayNightSwitch = dayNightSwitch;
    }

    @Override
    public void onClick(View view) {
        // While a is true, clicks are ignored; setting a before anything else means a second tap
        // starts nothing as long as a stays true.
        if (!dayNightSwitch.a){
            dayNightSwitch.a = true;
            dayNightSwitch.h = !dayNightSwitch.h;
            DayNightSwitchStateListener dayNightSwitchListener = dayNightSwitch.j;
            if (dayNightSwitchListener != null){
                dayNightSwitchListener.applyTheme(dayNightSwitch.h);
            }
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
            // Direction comes from g: exactly 1f animates from 1 to 0, and any other value, such
            // as 0f or 0.5f, animates from 0 to 1.
            if (dayNightSwitch.g == 1f) {
                valueAnimator.setFloatValues(1f, 0f);
            }
            long duration = dayNightSwitch.i;
            valueAnimator.setDuration(duration);
            // The switch itself receives the animator's start, end, cancel and repeat callbacks.
            valueAnimator.addListener(dayNightSwitch);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            DayNightSwitchUpdateListener updateListener = new DayNightSwitchUpdateListener(dayNightSwitch);
            valueAnimator.addUpdateListener(updateListener);
            // Start the animator: reset its state, register it and notify its listeners
            valueAnimator.start();
        }
    }
}
