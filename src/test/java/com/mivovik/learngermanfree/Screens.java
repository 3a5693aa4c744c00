package com.mivovik.learngermanfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.mivovik.learngermanfree.RealmObjects.BundledRealmModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the app's preferences, the main looper, and starting screens, which are
 * closed after each test (a theme change would otherwise recreate them in later tests).
 */
public class Screens {
    /**
     * Static so the static helpers can record screens. It is emptied after each test.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : OPEN) {
            // Screens already left through leave are not destroyed a second time.
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        OPEN.clear();
    }

    public static SharedPreferences prefs() {
        // DORBENO_APP is the preferences file that the tests write their setup into.
        return RuntimeEnvironment.getApplication().getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
    }

    /** The state the app is in after its first start in English, with the rating asked later. */
    public static void started() {
        // The search keys name the model fields searched in the native and the foreign language.
        // They match en and de.
        prefs().edit().putBoolean("FIRST_START", false).putLong("RATE_TIME", Long.MAX_VALUE)
                .putString("NATIVE_LANGUAGE", "en").putString("FOREIGN_LANGUAGE", "de")
                .putString("SEARCH_DORBENO", "lanEn").putString("SEARCH_DORBENO_FOREIGN", "lanDe")
                .putString("SEARCH_VOCABULARY", "vocLanEn").putString("SEARCH_VOCABULARY_FOREIGN", "vocLanDe").commit();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void later(long millis) {
        // Moves the main looper's clock forward and runs the tasks that fall due, such as timed
        // playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the screen through create, start and resume and shows it.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        // Recorded so that closeScreens destroys it after the test.
        OPEN.add(screen);
        idle();
        return screen.get();
    }

    /** Leaves the screen: it is paused, stopped and destroyed. */
    public static void leave(Activity activity) {
        for (ActivityController<?> screen : OPEN) {
            if (screen.get() == activity) {
                // The screen stays in OPEN. closeScreens skips it because it is already destroyed.
                screen.pause().stop().destroy();
            }
        }
    }

    /** The bundled database as the app opens it. */
    public static final RealmConfiguration DATABASE = new RealmConfiguration.Builder()
            .assetFile("complete.realm").modules(new BundledRealmModule()).build();

    /** How many instances of the bundled database are open. */
    public static int openDatabases() {
        // Counts instances on all threads, so an instance left open anywhere is included.
        return Realm.getGlobalInstanceCount(DATABASE);
    }

    /** A released player plays nothing more, not even the sound it was given last. */
    public static void assertReleased(ExoPlayer player) {
        List<Integer> states = states(player);
        // A player that is still live would now play its last sound and report states.
        player.setPlayWhenReady(true);
        idle();
        assertEquals(Collections.emptyList(), states);
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The last dialog shown that holds the given view. */
    public static Dialog dialogWith(int viewId) {
        Dialog found = null;
        // Later dialogs overwrite earlier ones, so the last one shown wins. The result is null
        // when no dialog holds the view.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(viewId) != null) {
                found = dialog;
            }
        }
        return found;
    }

    /** The playback states that the player reports from now on. */
    public static List<Integer> states(ExoPlayer player) {
        List<Integer> states = new ArrayList<>();
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The list fills only as the listener is called, so read it after idling the
                // looper.
                states.add(playbackState);
            }
        });
        return states;
    }
}
