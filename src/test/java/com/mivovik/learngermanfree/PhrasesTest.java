/*
 * Robolectric tests of the phrase screens. Each test writes the started state into the app
 * preferences and picks a phrase category through PHR_CATEGORY. It then opens DorbenoActivity,
 * SearchActivity or AlphabetActivity through Screens.start, which has already run the main looper.
 * Playback is checked by attaching a states listener to the screen's player before acting and then
 * running the looper, because the stub player posts STATE_READY and STATE_ENDED there instead of
 * reporting them at once. Autoplay steps move the looper clock forward with later.
 */
package com.mivovik.learngermanfree;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.mivovik.learngermanfree.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhrasesTest extends Screens {
    /**
     * Returns null for a row that is not laid out. Rows near the top are bound, because start ran
     * setup and idled the looper.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void categoryListPlaysAPhraseAndRequestsAds() {
        started();
        // PHR_CATEGORY chooses which phrases are listed. PHRASE_CATEGORY is the value the action
        // bar title is asserted against.
        prefs().edit().putString("PHR_CATEGORY", "phrs_greetings").putString("PHRASE_CATEGORY", "Greetings").commit();
        DorbenoActivity phrases = start(DorbenoActivity.class);
        assertEquals("Greetings", phrases.getSupportActionBar().getTitle().toString());
        assertEquals(5, phrases.adapter.getItemCount());
        RecyclerView.ViewHolder hello = row(phrases.recyclerView, 0);
        assertEquals("Hello", ((TextView) hello.itemView.findViewById(R.id.native_text)).getText().toString());
        assertEquals("Hallo", ((TextView) hello.itemView.findViewById(R.id.foreign_text)).getText().toString());
        // The listener has to be attached before the click, because it records only the states
        // reported after it is added.
        List<Integer> states = states(phrases.player);
        // click idles the looper, so the posted READY and then ENDED both run before the
        // assertion.
        click(hello.itemView);
        assertEquals(Arrays.asList(Player.STATE_READY, Player.STATE_ENDED), states);
        assertEquals(phrases.getString(R.string.AdId_BannerHuaweiBasic), phrases.bannerView.getAdId());
        assertEquals(phrases.getString(R.string.AdId_InterstitialHuaweiBasic), phrases.interstitialAd.getAdId());
    }

    @Test
    public void autoplayRunsToTheEndOfTheList() {
        started();
        prefs().edit().putString("PHR_CATEGORY", "phrs_greetings").commit();
        DorbenoActivity phrases = start(DorbenoActivity.class);
        List<Integer> states = states(phrases.player);
        List<Boolean> autoPlayAtReady = new ArrayList<>();
        // Notes the autoPlay flag each time a phrase becomes ready. This shows when during the run
        // the flag is cleared.
        phrases.player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_READY) {
                    autoPlayAtReady.add(phrases.adapter.autoPlay);
                }
            }
        });
        shadowOf(phrases).clickMenuItem(R.id.media_player);
        assertTrue(phrases.adapter.autoPlay);
        assertEquals(R.drawable.ic_stop_24dp, shadowOf(phrases.menuItem.getIcon()).getCreatedFromResId());
        // Ten seconds of looper time is enough for the whole chain of five phrases to play one
        // after another.
        later(10000);
        assertFalse(phrases.adapter.autoPlay);
        // The position ends at 5, one past the last index of the 5 rows, and the flag is already
        // off.
        assertEquals(5, phrases.adapter.position);
        assertEquals(5, states.stream().filter(state -> state == Player.STATE_ENDED).count());
        // The fifth READY already sees autoPlay false, so the flag drops before the last phrase is
        // reported ready, not after it ends.
        assertEquals(Arrays.asList(true, true, true, true, false), autoPlayAtReady);
        assertEquals(R.drawable.ic_play_arrow_24dp, shadowOf(phrases.menuItem.getIcon()).getCreatedFromResId());
    }

    @Test
    public void leavingThePhrasesClosesTheDatabaseAndReleasesThePlayer() {
        started();
        prefs().edit().putString("PHR_CATEGORY", "phrs_greetings").commit();
        // Taken before the screen opens, so the count after leaving shows that every database
        // instance the screen opened was closed again.
        int open = openDatabases();
        DorbenoActivity phrases = start(DorbenoActivity.class);
        shadowOf(phrases).clickMenuItem(R.id.media_player);
        later(10000);
        // Clicking after autoplay has finished hands the player a source, so leaving has something
        // to release.
        row(phrases.recyclerView, 4).itemView.performClick();
        leave(phrases);
        assertEquals(open, openDatabases());
        assertReleased(phrases.player);
    }

    @Test
    public void favouritesListFollowsTheStar() {
        started();
        // The bundled data starts with one favourite phrase.
        prefs().edit().putString("PHR_CATEGORY", "phrs_favorites").commit();
        DorbenoActivity favourites = start(DorbenoActivity.class);
        assertEquals(1, favourites.adapter.getItemCount());
        prefs().edit().putString("PHR_CATEGORY", "phrs_greetings").commit();
        // Both screens stay alive, so the favourites count changes without a restart and follows
        // the star clicked on the other screen.
        DorbenoActivity greetings = start(DorbenoActivity.class);
        // Row 1 starts out not starred: the first click raises the count to 2 and the second click
        // brings it back to 1.
        click(row(greetings.recyclerView, 1).itemView.findViewById(R.id.favorite));
        assertEquals(2, favourites.adapter.getItemCount());
        click(row(greetings.recyclerView, 1).itemView.findViewById(R.id.favorite));
        assertEquals(1, favourites.adapter.getItemCount());
    }

    @Test
    public void searchFindsPhrasesInEitherLanguage() {
        started();
        // No category is set, so search is reached from whatever list the screen opens with.
        DorbenoActivity phrases = start(DorbenoActivity.class);
        shadowOf(phrases).clickMenuItem(R.id.search_button);
        // Submitting the query starts SearchActivity. The shadow only records the intent, so it is
        // started by hand below.
        phrases.searchView.setQuery("guten morgen", true);
        Intent search = shadowOf(phrases).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        SearchActivity results = start(SearchActivity.class, search);
        assertEquals(1, results.adapter.getItemCount());
        // The lower-case German query matched the stored phrase, and the English text of that
        // phrase is returned.
        assertEquals("Good morning", results.adapter.nativeText(0));
        // The same intent is reused with the query replaced by an upper-case English one, which
        // yields the German text.
        search.putExtra("SearchQuery", "GOODBYE");
        assertEquals("Auf Wiedersehen", start(SearchActivity.class, search).adapter.foreignText(0));
        row(results.findViewById(R.id.recyclerView), 0).itemView.performClick();
        leave(results);
        assertReleased(results.player);
    }

    @Test
    public void alphabetShowsTheLettersAndPlaysOne() {
        started();
        AlphabetActivity alphabet = start(AlphabetActivity.class);
        RecyclerView letters = alphabet.findViewById(R.id.recyclerview);
        assertEquals(30, letters.getAdapter().getItemCount());
        RecyclerView.ViewHolder b = letters.findViewHolderForAdapterPosition(1);
        assertEquals("B b", ((TextView) b.itemView.findViewById(R.id.tile_text)).getText().toString());
        b.itemView.performClick();
        // Attaching after the click still catches both states, because the stub only posts
        // playback and nothing is reported until idle runs.
        List<Integer> states = states(alphabet.adapter.player);
        idle();
        assertEquals(Arrays.asList(Player.STATE_READY, Player.STATE_ENDED), states);
    }
}
