/*
 * When run, shows the given message as a long Toast on the given activity, and as a Runnable it
 * can be posted from code that runs off the main thread.
 */
package e.f.a.purchase.handler;

import android.app.Activity;
import android.widget.Toast;

public final class ShowMessageRunnable implements Runnable  {
    public final Activity activity;
    public final String message;

    public ShowMessageRunnable(final Activity ac, final String m)
    {
        activity = ac;
        message = m;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
