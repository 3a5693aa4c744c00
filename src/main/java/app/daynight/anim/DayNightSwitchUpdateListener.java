/*
 * Runs on every animation frame: it stores the animated float in g, reports g to k's onProgress
 * when k is set, and then invalidates the switch so it redraws at the new position.
 */
package app.daynight.anim;

import com.mahfa.dnswitch.DayNightSwitch;

import com.nineoldandroids.animation.ValueAnimator;

public class DayNightSwitchUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DayNightSwitch dayNightSwitch;

    public DayNightSwitchUpdateListener(DayNightSwitch dayNightSwitch) {
        this.dayNightSwitch = dayNightSwitch;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast holds because DayNightSwitchClickListener builds this animator with ofFloat.
        Float offset = (Float) animation.getAnimatedValue();
        dayNightSwitch.g = offset;
        final DayNightSwitchListener listener = dayNightSwitch.k;
        if (listener != null)
            listener.onProgress(dayNightSwitch.g);
        dayNightSwitch.invalidate();
    }
}
