package com.mivovik.learngermanfree;

/**
 * Back on the home screen: the press is consumed, so the home screen, which holds the open Realm,
 * is not finished by it; the app is left with the Home button.
 */
public final class BackPressHandler {
    private BackPressHandler() {
    }

    public static void handle() {
    }
}
