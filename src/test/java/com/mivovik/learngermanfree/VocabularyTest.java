/*
 * Robolectric tests of the vocabulary screens. They follow a category from the grid in
 * MainVocabulary to VocabularyCategoryActivity, which reads VCB_CATEGORY and VOC_CATEGORY_POSITION
 * from the preferences and shows stored scores as progress bars and medal drawables. They then go
 * on to the word list, its autoplay and search, and the favourites category. Screens that an
 * activity opens are only recorded by the shadow, so each is checked by class name and, where
 * needed, started by hand with Screens.start.
 */
package com.mivovik.learngermanfree;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.mivovik.learngermanfree.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VocabularyTest extends Screens {
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int image(android.app.Activity activity, int id) {
        // Reads which drawable resource the image view was last given, so medals can be compared
        // by resource id.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Pops the next recorded start intent, so each call sees a different one. If no screen was
     * started it fails with a NullPointerException.
     */
    private static String opened(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void gridOpensTheCategoryScreen() {
        started();
        MainVocabulary vocabulary = start(MainVocabulary.class);
        RecyclerView grid = vocabulary.findViewById(R.id.recyclerview);
        assertEquals(4, grid.getAdapter().getItemCount());
        // Position 2 of the 4 tiles stores the animals category and its position, then opens the
        // category screen.
        click(grid.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(VocabularyCategoryActivity.class.getName(), opened(vocabulary));
        assertEquals("cat_voc_animals", prefs().getString("VCB_CATEGORY", null));
        assertEquals(2, prefs().getInt("VOC_CATEGORY_POSITION", 0));
    }

    @Test
    public void categoryScreenShowsProgressAndMedals() {
        started();
        // The stored scores 6, 3, 5 and 0 map to the four bars: 6 out of 6 gives gold, 5 silver, 3
        // bronze and 0 white. A speed score of 2 gives a silver icon and a speed bar at 2.
        prefs().edit().putString("VCB_CATEGORY", "cat_voc_family").putInt("VOC_CATEGORY_POSITION", 1)
                .putString("cat_voc_family", "6,3,5,0,2,").putInt("cat_voc_familySpeed", 2).commit();
        VocabularyCategoryActivity category = start(VocabularyCategoryActivity.class);
        // The action bar shows the group name, while the heading shows the category itself.
        assertEquals("People", category.getSupportActionBar().getTitle().toString());
        assertEquals("Family", text(category, R.id.category_heading));
        assertEquals("Choose", text(category, R.id.firstStatLabel));
        ProgressBar first = category.findViewById(R.id.favoritesProgress);
        assertEquals(6, first.getMax());
        assertEquals(6, first.getProgress());
        assertEquals(R.drawable.ic_circle_gold, image(category, R.id.favoritesMedal));
        assertEquals(R.drawable.ic_circle_bronze, image(category, R.id.learnedMedal));
        assertEquals(R.drawable.ic_circle_silver, image(category, R.id.studiedMedal));
        assertEquals(R.drawable.ic_circle_white, image(category, R.id.unlearnedMedal));
        assertEquals(R.drawable.ic_circle_silver, image(category, R.id.speedIcon));
        assertEquals(2, ((ProgressBar) category.findViewById(R.id.speedProgress)).getProgress());
    }

    @Test
    public void leftAndRightStopAtTheEnds() {
        started();
        prefs().edit().putString("VCB_CATEGORY", "cat_voc_family").putInt("VOC_CATEGORY_POSITION", 1).commit();
        VocabularyCategoryActivity category = start(VocabularyCategoryActivity.class);
        // From position 1, left does not move, so left cannot reach index 0.
        click(category.findViewById(R.id.leftButton));
        assertEquals(1, category.categoryPosition);
        click(category.findViewById(R.id.rightButton));
        assertEquals("Animals", text(category, R.id.category_heading));
        assertEquals("Nature", category.getSupportActionBar().getTitle().toString());
        assertEquals("cat_voc_animals", prefs().getString("VCB_CATEGORY", null));
        // Two more right clicks from Animals at 2 stop at 3, the last of the grid's 4 tiles,
        // instead of going past it.
        click(category.findViewById(R.id.rightButton));
        click(category.findViewById(R.id.rightButton));
        assertEquals(3, category.categoryPosition);
        assertEquals("Kitchen", text(category, R.id.category_heading));
    }

    @Test
    public void eachEntryOpensItsScreen() {
        started();
        prefs().edit().putString("VCB_CATEGORY", "cat_voc_family").putInt("VOC_CATEGORY_POSITION", 1).commit();
        VocabularyCategoryActivity category = start(VocabularyCategoryActivity.class);
        int[] entries = {R.id.see_list, R.id.vocabulary_choice_test, R.id.vocabulary_write_test, R.id.vocabulary_listen_test,
                R.id.vocabulary_mixed_choice_test, R.id.vocabulary_match_test, R.id.vocabulary_speed_test};
        Class<?>[] screens = {VocabularyActivity.class, VocabularyTestChoose.class, VocabularyTestWrite.class, VocabularyTestListen.class,
                VocabularyTestMixed.class, VocabularyTestMatch.class, VocabularyTestSpeed.class};
        // Each entry's click must open the matching screen in the same order. That screen is then
        // started, to check it opens with the category set above.
        for (int i = 0; i < entries.length; i++) {
            click(category.findViewById(entries[i]));
            assertEquals(screens[i].getName(), opened(category));
            // asSubclass is needed because start takes only Activity types, while the array holds
            // plain Class objects.
            start(screens[i].asSubclass(android.app.Activity.class));
        }
    }

    @Test
    public void wordListPlaysAutoplaysAndSearches() {
        started();
        prefs().edit().putString("VCB_CATEGORY", "cat_voc_family").putString("VOCABULARY_CATEGORY", "Family").commit();
        VocabularyActivity words = start(VocabularyActivity.class);
        assertEquals("Family", words.getSupportActionBar().getTitle().toString());
        assertEquals(6, words.phraseAdapter.getItemCount());
        List<Integer> states = states(words.player);
        click(words.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(Arrays.asList(Player.STATE_READY, Player.STATE_ENDED), states);

        shadowOf(words).clickMenuItem(R.id.media_player);
        // Twelve seconds covers the six words. Autoplay then stops with the position one past the
        // last row.
        later(12000);
        assertFalse(words.phraseAdapter.autoPlay);
        assertEquals(6, words.phraseAdapter.position);

        // Searching the German word finds its English meaning.
        words.searchView.setQuery("Hund", true);
        Intent search = shadowOf(words).getNextStartedActivity();
        assertEquals(VocabularySearchActivity.class.getName(), search.getComponent().getClassName());
        VocabularySearchActivity results = start(VocabularySearchActivity.class, search);
        assertEquals(1, results.adapter.getItemCount());
        assertEquals("dog", results.adapter.nativeText(0));
        ((RecyclerView) results.findViewById(R.id.search_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        leave(results);
        // The search screen's player is held in the field listController. It must play nothing
        // once the screen is left.
        assertReleased(results.listController);
    }

    @Test
    public void favouriteWordsMakeTheFavouritesCategory() {
        started();
        prefs().edit().putString("VCB_CATEGORY", "cat_voc_favorites").commit();
        VocabularyActivity favourites = start(VocabularyActivity.class);
        // The bundled data starts with five favourite words.
        assertEquals(5, favourites.phraseAdapter.getItemCount());
        prefs().edit().putString("VCB_CATEGORY", "cat_voc_family").commit();
        VocabularyActivity family = start(VocabularyActivity.class);
        // Row 1 of the family list starts out not starred. Its star adds the word to the live
        // favourites screen, and the second click removes it again.
        click(family.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.favorite));
        assertEquals(6, favourites.phraseAdapter.getItemCount());
        click(family.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.favorite));
        assertEquals(5, favourites.phraseAdapter.getItemCount());
    }
}
