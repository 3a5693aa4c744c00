package app.daynight.anim;

import android.os.Handler;
import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import com.mahfa.dnswitch.DayNightSwitch;

import app.handlers.ThemeToggleListener;
import e.g.a.i;

import java.util.ArrayList;

/**
 * Handles a tap on the day/night switch by flipping its state, notifying the theme listener and
 * animating the knob offset.
 */
public class DayNightSwitchClickListener implements View.OnClickListener{
    public final DayNightSwitch dayNightSwitch;

    public DayNightSwitchClickListener(DayNightSwitch dayNightSwitch) {
        this.dayNightSwitch = dayNightSwitch;
    }

    @Override
    public void onClick(View view) {
        // Field a guards against re-entry: a tap while it is already set does nothing.
        if (!dayNightSwitch.a){
            dayNightSwitch.a = true;
            // The state is flipped before the listener runs, so applyTheme receives the new value.
            dayNightSwitch.h = !dayNightSwitch.h;
            DayNightSwitchStateListener dayNightSwitchListener = dayNightSwitch.j;
            if (dayNightSwitchListener != null){
                ((ThemeToggleListener) dayNightSwitchListener).applyTheme(dayNightSwitch.h);
            }
            // The animator runs from 0 to 1, or from 1 to 0 when the current offset is already at
            // 1, so the knob always moves away from where it sits.
            i valueAnimator = new i();
            valueAnimator.e(0f, 1f);
            if (dayNightSwitch.g == 1f) {
                valueAnimator.e(1f, 0f);
            }
            long duration = dayNightSwitch.i;
            long playTime = 0L;
            // A negative duration is rejected before anything is registered on the animator.
            if (duration < 0L) {
                throw new IllegalArgumentException("Animators cannot have negative duration: " + duration);
            }
            valueAnimator.k = duration;
            if (valueAnimator.a_4 == null) {
                valueAnimator.a_4 = new ArrayList<>();
            }
            // The switch itself is added as an animator listener, so it receives the start
            // callback below.
            valueAnimator.a_4.add(dayNightSwitch);
            valueAnimator.l = new DecelerateInterpolator();
            DayNightSwitchUpdateListener updateListener = new DayNightSwitchUpdateListener(dayNightSwitch);
            if (valueAnimator.m == null) {
                valueAnimator.m = new ArrayList<>();
            }
            valueAnimator.m.add(updateListener);
            // Start the animator: reset its state, register it and notify its listeners
            if (Looper.myLooper() == null) {
                throw new AndroidRuntimeException("Animators may only be run on Looper threads");
            }
            valueAnimator.d = false;
            valueAnimator.e_4 = 0;
            valueAnimator.h = 0;
            valueAnimator.f = false;
            // The animator is registered in the per-thread pending list before its start time is
            // computed.
            i.r.get().add(valueAnimator);
            if (valueAnimator.j && valueAnimator.h != 0) {
                playTime = AnimationUtils.currentAnimationTimeMillis() - valueAnimator.b;
            }
            valueAnimator.d();
            long currentTime = AnimationUtils.currentAnimationTimeMillis();
            if (valueAnimator.h != 1) {
                valueAnimator.c = playTime;
                valueAnimator.h = 2;
            }
            // The start time is set so that playTime milliseconds count as already elapsed; with
            // playTime 0 it equals the current time.
            valueAnimator.b = currentTime - playTime;
            valueAnimator.b(currentTime);
            valueAnimator.h = 0;
            valueAnimator.i_2 = true;
            ArrayList<e.g.a.a.a_2> listeners = valueAnimator.a_4;
            if (listeners != null) {
                // Listeners are notified from a copy, so a listener that adds or removes listeners
                // during the callback does not disturb the loop.
                ArrayList listenersCopy = (ArrayList) listeners.clone();
                int size = listenersCopy.size();
                for (int index = 0; index < size; index++) {
                    ((e.g.a.a.a_2) listenersCopy.get(index)).c(valueAnimator);
                }
            }
            // One frame handler is kept per thread and created the first time it is needed; the
            // empty message starts the frame loop.
            Handler handler = (i.f_2) i.p.get();
            if (handler == null) {
                handler = new i.f_2(null);
                ((ThreadLocal) i.p).set(handler);
            }
            handler.sendEmptyMessage(0);
        }
    }
}
