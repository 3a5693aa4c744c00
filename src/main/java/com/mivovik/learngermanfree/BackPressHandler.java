package com.mivovik.learngermanfree;

/**
 * Back on the home screen leaves the app: the call passes no activity, so the app's own process
 * is ended.
 */
public final class BackPressHandler {
    private BackPressHandler() {
    }

    public static void handle() {
        // Ends the process at once, so no further activity callbacks such as onDestroy run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
