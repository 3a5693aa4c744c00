/*
 * Resolves the app's own launch intent, builds that activity through a full Robolectric lifecycle,
 * drains the main looper and walks the view tree of the screen and of every dialog still showing,
 * printing each non-empty text.
 */
package com.mivovik.learngermanfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/**
 * Not a test: starts the LAUNCHER activity of the manifest in Robolectric and prints what is on
 * its screen (README: mvn -q test -Dtest=Launcher).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible before it is read.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Running queued main-looper work first lets dialogs posted during start-up show before
        // printing.
        shadowOf(Looper.getMainLooper()).idle();
        print(activity);
    }

    /** Prints the screen's title, its visible texts and the dialogs on top of it. */
    public static void print(Activity activity) {
        CharSequence title = activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null
                ? ((AppCompatActivity) activity).getSupportActionBar().getTitle() : activity.getTitle();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + title);
        texts(activity.getWindow().getDecorView(), "  ");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also keeps dialogs already dismissed, so only those still showing
            // are printed.
            if (dialog.isShowing()) {
                System.out.println("== dialog " + dialog.getClass().getSimpleName());
                texts(dialog.getWindow().getDecorView(), "  ");
            }
        }
    }

    private static void texts(View view, String indent) {
        // Skipping a view that is not visible also skips its whole subtree, so texts inside a
        // hidden layout are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children keep the same indent, so the output is a flat list in tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
