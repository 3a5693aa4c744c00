/*
 * Callbacks on the switch's animation; onProgress receives each animated value that
 * DayNightSwitchUpdateListener reports.
 */
package app.daynight.anim;

public interface DayNightSwitchListener {
    void onProgress(float progress);

    void onAnimationEnd();

    void onAnimationStart();
}
