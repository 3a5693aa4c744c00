// Stand-in for the DayNightSwitch library view (not served by a registry here; see README): a
// switch whose tap runs the app's DayNightSwitchClickListener and which is drawn with the offset
// that the app's animation listener sets. Field names are the ones the app's listeners read:
// a (animating), g (offset, 0 day to 1 night), h (night), i (duration), j (state listener),
// k (animation listener).
package com.mahfa.dnswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.nineoldandroids.animation.Animator;

import app.daynight.anim.DayNightSwitchClickListener;
import app.daynight.anim.DayNightSwitchListener;
import app.daynight.anim.DayNightSwitchStateListener;

public class DayNightSwitch extends View implements Animator.AnimatorListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean a;
    public float g;
    public boolean h;
    public long i = 400L;
    public DayNightSwitchStateListener j;
    public DayNightSwitchListener k;

    public DayNightSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new DayNightSwitchClickListener(this));
    }

    public void setListener(DayNightSwitchStateListener listener) {
        this.j = listener;
    }

    public void setIsNight(boolean isNight) {
        this.h = isNight;
        this.g = isNight ? 1f : 0f;
        invalidate();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (k != null) {
            k.onAnimationStart();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        a = false;
        if (k != null) {
            k.onAnimationEnd();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        a = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        int day = Color.rgb(135, 206, 235);
        int night = Color.rgb(25, 25, 112);
        paint.setColor(Color.rgb(
                (int) (Color.red(day) + (Color.red(night) - Color.red(day)) * g),
                (int) (Color.green(day) + (Color.green(night) - Color.green(day)) * g),
                (int) (Color.blue(day) + (Color.blue(night) - Color.blue(day)) * g)));
        canvas.drawRoundRect(0, 0, getWidth(), height, height / 2, height / 2, paint);
        paint.setColor(h ? Color.rgb(245, 245, 245) : Color.rgb(255, 193, 7));
        canvas.drawCircle(height / 2 + g * (getWidth() - height), height / 2, height * 0.4f, paint);
    }
}
