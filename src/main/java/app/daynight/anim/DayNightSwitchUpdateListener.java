package app.daynight.anim;

import com.mahfa.dnswitch.DayNightSwitch;

import e.g.a.i;

/**
 * Copies each animated value into the switch offset, reports progress and redraws.
 */
public class DayNightSwitchUpdateListener implements i.g {
    public final DayNightSwitch dayNightSwitch;

    public DayNightSwitchUpdateListener(DayNightSwitch dayNightSwitch) {
        this.dayNightSwitch = dayNightSwitch;
    }

    @Override
    public void a(i animation) {
        // If the animator holds no values, the offset becomes null and unboxing it into the float
        // field throws.
        Float offset = animation.n == null || animation.n.length <= 0 ? null : (Float) animation.n[0].c();
        dayNightSwitch.g = offset;
        final DayNightSwitchListener listener = dayNightSwitch.k;
        if (listener != null)
            listener.onProgress(dayNightSwitch.g);
        dayNightSwitch.invalidate();
    }
}
