// Stand-in for the CircleProgress library view (not served by a registry here; see README): a
// circle that fills from the bottom with the progress and shows it as a percentage.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;

    /**
     * Unlike the library view, which reads its settings from layout attributes, this stub ignores
     * attrs, so max always starts at 100 and progress at 0.
     */
    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public String getPercentText() {
        return (max > 0 ? progress * 100 / max : 0) + "%";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        canvas.save();
        float level = max > 0 ? Math.min(1f, progress / (float) max) : 0f;
        canvas.clipRect(0, cy + radius - 2 * radius * level, getWidth(), getHeight());
        paint.setColor(Color.rgb(46, 125, 50));
        canvas.drawCircle(cx, cy, radius, paint);
        canvas.restore();
        paint.setColor(Color.BLACK);
        paint.setTextSize(radius / 2);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(getPercentText(), cx, cy + radius / 6, paint);
    }
}
