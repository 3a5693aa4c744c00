/*
 * Robolectric tests of the home screen and the dialogs it opens: the category grid, leaving on
 * back, the first-start language choice and welcome dialog, the star rating with its reminder
 * times, the options dialog and the ad consent dialog. Each test checks the outcome by reading
 * back what the screen wrote, such as NATIVE_LANGUAGE, RATE_TIME, the consent value or the next
 * started activity.
 */
package com.mivovik.learngermanfree;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import static com.mivovik.learngermanfree.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends Screens {
    @Test
    public void homeShowsCategoriesAndOpensOne() {
        started();
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recyclerview);
        // Three tiles; the one at position 1 is the greetings phrase category.
        assertEquals(3, grid.getAdapter().getItemCount());
        RecyclerView.ViewHolder greetings = grid.findViewHolderForAdapterPosition(1);
        assertEquals("Greetings", ((TextView) greetings.itemView.findViewById(R.id.tile_text)).getText().toString());
        click(greetings.itemView);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DorbenoActivity.class.getName(), next.getComponent().getClassName());
        // The tap both starts the next screen and stores the tile's category key.
        assertEquals("phrs_greetings", prefs().getString("PHR_CATEGORY", null));
    }

    @Test
    public void backOnTheHomeScreenLeavesTheApp() {
        started();
        start(MainActivity.class).onBackPressed();
        // Back on the home screen ends the whole process rather than just finishing the activity.
        assertTrue(org.robolectric.shadows.ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void firstStartShowsWelcomeAndOpensSettings() {
        // The legacy Hebrew code "iw" goes in, and the modern "he" is expected in NATIVE_LANGUAGE.
        Locale.setDefault(new Locale("iw"));
        MainActivity main = start(MainActivity.class);
        assertEquals("he", prefs().getString("NATIVE_LANGUAGE", null));
        assertFalse(prefs().getBoolean("FIRST_START", true));
        // The welcome dialog is the first one shown; tapping its title closes it and opens
        // settings.
        AlertDialog welcome = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        click(welcome.findViewById(R.id.title));
        assertFalse(welcome.isShowing());
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownDeviceLanguageFallsBackToEnglish() {
        Locale.setDefault(new Locale("xx"));
        start(MainActivity.class);
        // An unsupported code falls back to English, the first entry at index 0.
        assertEquals("en", prefs().getString("NATIVE_LANGUAGE", null));
        assertEquals(0, prefs().getInt("LANGUAGE_CODE_INDEX", -1));
    }

    /** The rating is handled on a thread of its own, 300 ms after the tap. */
    private static void rated(Dialog rate) throws InterruptedException {
        // At most 100 rounds of 50 ms, five seconds in all, leaving early once the dialog closes;
        // idle between sleeps lets work posted from the rating thread run.
        for (int i = 0; i < 100 && rate.isShowing(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private static int star(android.widget.ImageButton button) {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void ratingStarsFillAndFewerThanFiveOpenMail() throws Exception {
        started();
        // A RATE_TIME of 0 lies in the past, so the rating dialog shows on start.
        prefs().edit().putLong("RATE_TIME", 0).commit();
        MainActivity main = start(MainActivity.class);
        Dialog rate = dialogWith(R.id.five);
        click(rate.findViewById(R.id.three));
        // Tapping the third star fills the stars up to it and leaves the fourth empty.
        assertEquals(R.drawable.ic_star_rate_black_24dp, star(rate.findViewById(R.id.three)));
        assertEquals(R.drawable.ic_star_border_black_24dp, star(rate.findViewById(R.id.four)));
        rated(rate);
        assertFalse(rate.isShowing());
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Fewer than five stars open a chooser wrapping a mailto intent.
        assertEquals("mailto", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData().getScheme());
        long fourDays = System.currentTimeMillis() + 95L * 3600 * 1000;
        // The next reminder is pushed at least 95 hours past now.
        assertTrue(prefs().getLong("RATE_TIME", 0) > fourDays);
    }

    @Test
    public void fiveStarsOpenTheStoreAndRemindersMoveTheRateTime() throws Exception {
        started();
        prefs().edit().putLong("RATE_TIME", 0).commit();
        MainActivity main = start(MainActivity.class);
        Dialog rate = dialogWith(R.id.five);
        click(rate.findViewById(R.id.five));
        rated(rate);
        // Five stars open the app store page and push RATE_TIME more than two years ahead.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("https://appgallery.huawei.com/"));
        long year = 365L * 24 * 3600 * 1000;
        assertTrue(prefs().getLong("RATE_TIME", 0) > System.currentTimeMillis() + 2 * year);

        long now = System.currentTimeMillis();
        prefs().edit().putLong("RATE_TIME", 0).commit();
        start(MainActivity.class);
        click(dialogWith(R.id.day).findViewById(R.id.day));
        // now is taken before the screen starts, so the day reminder lies between 24 and 25 hours
        // after it.
        long day = prefs().getLong("RATE_TIME", 0) - now;
        assertTrue(day >= 24L * 3600 * 1000 && day < 25L * 3600 * 1000);
        prefs().edit().putLong("RATE_TIME", 0).commit();
        start(MainActivity.class);
        click(dialogWith(R.id.month).findViewById(R.id.month));
        // The month reminder adds at least 28 days.
        assertTrue(prefs().getLong("RATE_TIME", 0) - now >= 28L * 24 * 3600 * 1000);
    }

    @Test
    public void optionsDialogLinksToTheOtherApps() {
        started();
        MainActivity main = start(MainActivity.class);
        assertNull(main.upgradeInfo);
        click(main.findViewById(R.id.fab));
        Dialog options = dialogWith(R.id.swedishlink);
        assertEquals("Learn Swedish", ((TextView) options.findViewById(R.id.swedishlink)).getText().toString());
        click(options.findViewById(R.id.danishlink));
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().contains("YOUR_APPGALLERY_APP_ID"));
        click(options.findViewById(R.id.dismiss));
        assertFalse(options.isShowing());
    }

    @Test
    public void consentChoicesAreSavedAndPartnersListed() {
        started();
        MainActivity main = start(MainActivity.class);
        app.dorbeno.ConsentDialog consent = (app.dorbeno.ConsentDialog) dialogWith(R.id.consent_text);
        TextView text = consent.findViewById(R.id.consent_text);
        android.text.Spanned spanned = (android.text.Spanned) text.getText();
        // Invokes the first clickable span of the consent text directly, as a tap on that link
        // would, which opens the ad provider page.
        spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class)[0].onClick(text);
        assertEquals(android.view.View.VISIBLE, consent.findViewById(R.id.ad_provider_page).getVisibility());
        click(consent.findViewById(R.id.close_ad_provider_fullscreen));
        assertEquals(android.view.View.VISIBLE, consent.findViewById(R.id.consent_panel).getVisibility());
        click(consent.findViewById(R.id.non_personalized));
        assertFalse(consent.isShowing());
        android.content.SharedPreferences ads = main.getSharedPreferences("HuaweiAdsSdkSharedPreferences", 0);
        // Non-personalized stores 1 under consent in the ads SDK preferences; the personalized
        // listener stores 0.
        assertEquals(1, ads.getInt("consent", -1));
        new app.dorbeno.PersonalizedClickListener(consent).onClick(null);
        assertEquals(0, ads.getInt("consent", -1));
        start(MainActivity.class);
        // Starting home again finds the same consent dialog object.
        assertSame(consent, dialogWith(R.id.consent_text));
        SettingsActivity settings = start(SettingsActivity.class);
        assertEquals(android.view.View.VISIBLE, settings.consentLabel.getVisibility());
        // Settings shows a consent label that reopens the dialog.
        click(settings.consentLabel);
        assertTrue(dialogWith(R.id.consent_text).isShowing());
    }
}
