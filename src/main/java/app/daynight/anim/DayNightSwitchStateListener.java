package app.daynight.anim;

/**
 * Receives the new state of the day/night switch when it is tapped.
 */
public interface DayNightSwitchStateListener {
    /**
     * isNight is true when the switch now shows night and false when it shows day.
     */
    void applyTheme(boolean isNight);
}
