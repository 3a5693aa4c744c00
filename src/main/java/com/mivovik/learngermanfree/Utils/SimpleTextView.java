package com.mivovik.learngermanfree.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view of the lists whose text size is the one chosen in the settings: each screen sets it
 * with setGlobalSize when it resumes, and every text set afterwards uses it.
 */
public class SimpleTextView extends AppCompatTextView {
    /**
     * Shared by every instance and 20 sp until a screen calls setGlobalSize.
     */
    private static int globalSize = 20;

    public SimpleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setGlobalSize(int size) {
        globalSize = size;
    }

    /**
     * The size is set again after each text change, so a view rebound by its adapter takes the
     * latest global size.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, globalSize);
    }
}
