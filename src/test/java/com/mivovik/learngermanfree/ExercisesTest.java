/*
 * Robolectric tests of the six vocabulary exercises on the family category of the bundled Realm
 * data, each driving a screen by taps and then asserting its score, its result list, the saved
 * results and, where one is earned, the medal. Before each test the category preference is set to
 * "cat_voc_family", and that same name keys the saved results: a comma list whose first, second,
 * third and fifth slots are filled by choose, write, listen and match. The speed test instead
 * saves a level under the name plus "Speed". Tests that edit a word through word() rely on
 * putTheWordsBack to restore it, so each test starts from the same data.
 */
package com.mivovik.learngermanfree;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.mivovik.learngermanfree.realm.VocabularyItem;

import io.realm.Case;
import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.mivovik.learngermanfree.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The six tests of a category, run on "Family" (six words); in each, one answer is wrong. */
@RunWith(RobolectricTestRunner.class)
public class ExercisesTest extends Screens {
    /**
     * Both directions are stored, so the right answer can be looked up whether the prompt shows
     * the German or the English word: "Mutter" gives "mother" and "mother" gives "Mutter".
     */
    private static final Map<String, String> WORDS = new HashMap<>();

    static {
        // German and English alternate, so the loop reads them two at a time; the six pairs match
        // the six questions each exercise below answers.
        String[] pairs = {"Mutter", "mother", "Vater", "father", "Bruder", "brother", "Schwester", "sister", "Sohn", "son", "Tochter", "daughter"};
        for (int i = 0; i < pairs.length; i += 2) {
            WORDS.put(pairs[i], pairs[i + 1]);
            WORDS.put(pairs[i + 1], pairs[i]);
        }
    }

    @Before
    public void family() {
        started();
        // commit writes synchronously, so the category is already stored when start() launches a
        // screen.
        prefs().edit().putString("VCB_CATEGORY", "cat_voc_family").commit();
    }

    /** The bundled word with this English text; a test may change it, and it is put back after. */
    private static VocabularyItem word(String english) {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getInstance(DATABASE);
        // The English match is case-sensitive and get(0) takes the first hit, so an English text
        // missing from the data ends the test with an exception.
        VocabularyItem word = realm.where(VocabularyItem.class).equalTo("vocLanEn", english, Case.SENSITIVE).findAll().get(0);
        realm.close();
        return word;
    }

    /**
     * putTheWordsBack marks each of these as favourite again after every test, undoing what
     * testsCloseOnACategoryTooSmallForThem clears.
     */
    private static final String[] FAVOURITES = {"mother", "dog", "cat", "plate", "cup"};

    @After
    public void putTheWordsBack() {
        // Restores the German text that writeTakesTheLettersInOrder replaces.
        word("son").setVocLanDe("Sohn");
        for (String favourite : FAVOURITES) {
            word(favourite).setVocIsFavorite(true);
        }
    }

    /** Taps the choice that is (or, for a wrong answer, is not) the given text. */
    private static void choose(Activity activity, int[] choices, String want, boolean right) {
        for (int id : choices) {
            TextView choice = activity.findViewById(id);
            // Comparing the match with right picks the first choice equal to want for a right
            // answer and the first choice that differs for a wrong one; a null want never matches,
            // so a right answer then reaches the fail below.
            if (choice.getText().toString().equals(want) == right) {
                click(choice);
                return;
            }
        }
        fail("no choice for " + want);
    }

    private static int image(ImageView view) {
        // The drawable resource id the image was created from, which the asserts compare with
        // R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static final int[] CHOICES = {R.id.Choice1, R.id.Choice2, R.id.Choice3, R.id.Choice4};

    /** The medal dialog shows the award, and is gone three seconds later. */
    private static void medal(int viewId, int award) {
        Dialog dialog = dialogWith(viewId);
        assertTrue(dialog.isShowing());
        assertEquals(award, image(dialog.findViewById(viewId)));
        later(3000);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void chooseScoresSavesAndAwards() {
        VocabularyTestChoose choose = start(VocabularyTestChoose.class);
        for (int q = 0; q < 6; q++) {
            // q != 2 answers the third question wrong and the other five right; tapping the title
            // label moves on to the next question.
            choose(choose, CHOICES, WORDS.get(choose.promptText.getText().toString()), q != 2);
            click(choose.titleLabel);
        }
        assertEquals(5, choose.correctCount);
        assertEquals(View.VISIBLE, choose.contentLayout.getVisibility());
        assertEquals(1, choose.adapter.getItemCount());
        assertEquals("5,0,0,0,0,", prefs().getString("cat_voc_family", null));
        // Progress is the share answered right as a whole percent: 5 of 6 is 83.3, kept as 83.
        assertEquals(83, choose.progressCircle.getProgress());
        medal(R.id.medalImageView, R.drawable.award_silver);
    }

    @Test
    public void chooseWarnsWithoutAnswerAndChangesTheFrame() {
        VocabularyTestChoose choose = start(VocabularyTestChoose.class);
        click(choose.titleLabel);
        // Moving on with no choice made shows a toast and leaves the question number at 1.
        assertEquals("Choose an answer first", ShadowToast.getTextOfLatestToast());
        assertEquals(1, choose.currentQuestion);
        shadowOf(choose).clickMenuItem(R.id.action_favorite);
        Dialog frames = dialogWith(R.id.ChooseApplyButton);
        click(frames.findViewById(R.id.ChooseBackButton));
        click(frames.findViewById(R.id.ChooseForwardButton));
        // Apply saves the chosen frame under FRAME, closes the dialog and sets that frame as the
        // prompt's background.
        click(frames.findViewById(R.id.ChooseApplyButton));
        assertFalse(frames.isShowing());
        assertEquals(1, prefs().getInt("FRAME", 0));
        assertEquals(R.drawable.imageframe1, shadowOf(choose.promptText.getBackground()).getCreatedFromResId());
    }

    private static void type(VocabularyTestWrite write, char letter, boolean right) {
        // Takes the first tile, row by row, whose letter equals (right) or differs from (wrong)
        // the given letter; unlike choose, finding none taps nothing and does not fail.
        for (TextView[] row : write.letterButtons) {
            for (TextView tile : row) {
                if ((tile.getText().charAt(0) == letter) == right) {
                    click(tile);
                    return;
                }
            }
        }
    }

    @Test
    public void testsCloseOnACategoryTooSmallForThem() {
        prefs().edit().putString("VCB_CATEGORY", "cat_voc_favorites").commit();
        // Leaves four favourites: too few for the choose and speed tests, which finish at once,
        // but enough for listening.
        word("cup").setVocIsFavorite(false);
        assertTrue(start(VocabularyTestChoose.class).isFinishing());
        assertTrue(start(VocabularyTestSpeed.class).isFinishing());
        assertFalse(start(VocabularyTestListen.class).isFinishing());
        for (String favourite : FAVOURITES) {
            word(favourite).setVocIsFavorite(false);
        }
        // With no favourites at all, listening and writing also finish at once.
        assertTrue(start(VocabularyTestListen.class).isFinishing());
        assertTrue(start(VocabularyTestWrite.class).isFinishing());
    }

    @Test
    public void writeTakesTheLettersInOrder() {
        // Gives "son" a German text with a second form after " / "; the test types whatever
        // write.answer holds, so it passes whichever part the screen takes as the answer.
        word("son").setVocLanDe("Sohn / Bub");
        VocabularyTestWrite write = start(VocabularyTestWrite.class);
        click(write.nextView);
        assertEquals("Type the whole word first", ShadowToast.getTextOfLatestToast());
        for (int q = 0; q < 6; q++) {
            String answer = write.answer;
            if (q == 0) {
                // One wrong tile on the first question only, so five of six count as right.
                type(write, answer.charAt(0), false);
            }
            for (char letter : answer.toCharArray()) {
                type(write, letter, true);
            }
            assertEquals(answer, write.maskedText.getText().toString());
            click(write.nextView);
        }
        assertEquals(5, write.correctCount);
        assertEquals(1, write.adapter.getItemCount());
        assertEquals("0,5,0,0,0,", prefs().getString("cat_voc_family", null));
        medal(R.id.ivStatus, R.drawable.silver);

        shadowOf(write).clickMenuItem(R.id.settings);
        Dialog frames = dialogWith(R.id.ibSave);
        // One step forward from the start gives frame 1, which is saved and set as the word
        // frame's background.
        click(frames.findViewById(R.id.ibNext));
        click(frames.findViewById(R.id.ibSave));
        assertEquals(1, prefs().getInt("FRAME", 0));
        assertEquals(R.drawable.imageframe1, shadowOf(write.frameLayout.getBackground()).getCreatedFromResId());
    }

    @Test
    public void writeReleasesEachPlayerItIsDoneWith() {
        VocabularyTestWrite write = start(VocabularyTestWrite.class);
        View sound = write.findViewById(R.id.soundButton);
        sound.performClick();
        // The first tap's player is kept before the second tap, so the test checks that it is
        // released too, not only the one write.player holds when the screen is left.
        ExoPlayer first = write.player;
        sound.performClick();
        leave(write);
        assertReleased(first);
        assertReleased(write.player);
    }

    /** Answers the current question of the listening or mixed test. */
    private static void answer(VocabularyTestListen test, boolean right) {
        // order maps the question index to a word index in loadWords(); listening decides whether
        // the right choice is that word's German or its English text.
        VocabularyItem word = test.loadWords().get(test.order.get(test.currentQuestion));
        choose(test, CHOICES, test.listening ? word.getVocLanDe() : word.getVocLanEn(), right);
        // Tapping the result title moves on to the next question.
        click(test.findViewById(R.id.textViewResultTitle));
    }

    @Test
    public void listenPlaysTheWordAndAsksForIt() {
        VocabularyTestListen listen = start(VocabularyTestListen.class);
        click(listen.findViewById(R.id.textViewResultTitle));
        assertEquals("Choose an answer first", ShadowToast.getTextOfLatestToast());
        // The list returned by states is filled as the player changes state, and after the speaker
        // tap it holds ready and then ended.
        List<Integer> states = states(listen.player);
        click(listen.soundButton);
        assertEquals(Arrays.asList(Player.STATE_READY, Player.STATE_ENDED), states);
        for (int q = 0; q < 6; q++) {
            answer(listen, q != 0);
        }
        assertEquals(1, listen.adapter.getItemCount());
        assertEquals("0,0,5,0,0,", prefs().getString("cat_voc_family", null));
        medal(R.id.medalImageView, R.drawable.award_silver);

        shadowOf(listen).clickMenuItem(R.id.action_favorite);
        Dialog frames = dialogWith(R.id.ChooseApplyButton);
        click(frames.findViewById(R.id.ChooseForwardButton));
        click(frames.findViewById(R.id.ChooseForwardButton));
        click(frames.findViewById(R.id.ChooseApplyButton));
        assertEquals(2, prefs().getInt("FRAME", 0));
        assertEquals(R.drawable.imageframe2, shadowOf(listen.backgroundFrame.getBackground()).getCreatedFromResId());
    }

    @Test
    public void mixedAsksBothKindsAndKeepsTheBestScore() {
        // A stored best of 5 sits in the fourth slot; the mixed run below scores 4, so the saved
        // string must stay as it is.
        prefs().edit().putString("cat_voc_family", "1,2,3,5,4,").commit();
        VocabularyTestMixed mixed = start(VocabularyTestMixed.class);
        TextView subtitle = mixed.findViewById(R.id.textViewResultSubtitle);
        for (int q = 0; q < 6; q++) {
            // Each question shows the subtitle of its own kind, listening or translating.
            assertEquals(mixed.listening ? "Tap the speaker to hear the word" : "Pick the right translation", subtitle.getText().toString());
            // q > 1 gets the first two wrong: 4 right and two entries in the result list.
            answer(mixed, q > 1);
        }
        assertEquals(4, mixed.correctCount);
        assertEquals(2, mixed.adapter.getItemCount());
        assertEquals("1,2,3,5,4,", prefs().getString("cat_voc_family", null));
        // Four of six wins no medal, so no dialog holds the medal view.
        assertNull(dialogWith(R.id.medalImageView));

        shadowOf(mixed).clickMenuItem(R.id.action_favorite);
        Dialog frames = dialogWith(R.id.ChooseApplyButton);
        click(frames.findViewById(R.id.ChooseForwardButton));
        click(frames.findViewById(R.id.ChooseApplyButton));
        // In this screen the chosen frame is applied to two views.
        assertEquals(R.drawable.imageframe1, shadowOf(mixed.frameViewOne.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.imageframe1, shadowOf(mixed.frameViewTwo.getBackground()).getCreatedFromResId());
    }

    @Test
    public void matchPairsTheWords() {
        VocabularyTestMatch match = start(VocabularyTestMatch.class);
        boolean wrongDone = false;
        // Runs until every pair is matched, each round starting from the top left cell.
        while (!match.rightOrder.isEmpty()) {
            TextView left = match.answerCells[0][0];
            String want = WORDS.get(left.getText().toString());
            for (TextView right : match.answerCells[1]) {
                boolean pair = right.getVisibility() == View.VISIBLE && right.getText().toString().equals(want);
                // A right-hand cell qualifies when it is visible and holds the translation, or,
                // until a wrong pick has been made, when it is visible and holds anything else.
                if (pair || (!wrongDone && right.getVisibility() == View.VISIBLE && !right.getText().toString().equals(want))) {
                    click(left);
                    click(right);
                    // Once a wrong pair has been tapped, only right pairs qualify.
                    wrongDone |= !pair;
                    break;
                }
            }
        }
        assertEquals(1, match.matchedCount);
        assertEquals(1, match.resultAdapter.getItemCount());
        assertEquals("0,0,0,0,5,", prefs().getString("cat_voc_family", null));
        medal(R.id.medalwon, R.drawable.medal2);
    }

    @Test
    public void speedAnswersAgainstTheClock() {
        VocabularyTestSpeed speed = start(VocabularyTestSpeed.class);
        click(speed.labelFour);
        assertEquals(View.VISIBLE, speed.menuScrollView.getVisibility());
        int[] options = {R.id.translation_first, R.id.translation_second, R.id.translation_third, R.id.translation_forth};
        choose(speed, options, WORDS.get(speed.promptText.getText().toString()), false);
        // The wrong first answer takes 3 seconds off the 30 second clock, checked within one
        // second.
        assertEquals(30000 - 3000, speed.timeLeft, 1000);
        for (int q = 1; q < 6; q++) {
            choose(speed, options, WORDS.get(speed.promptText.getText().toString()), true);
        }
        assertEquals(5, speed.correctCount);
        assertEquals(View.VISIBLE, speed.resultLayout.getVisibility());
        assertEquals(1, speed.adapter.getItemCount());
        // Five of six saves no level, so the Speed key keeps its default 0.
        assertEquals(0, prefs().getInt("cat_voc_familySpeed", 0));
        // Tapping a result row plays that word; idle lets the player reach ready and then ended.
        speed.resultList.findViewHolderForAdapterPosition(0).itemView.performClick();
        List<Integer> states = states(speed.adapter.player);
        idle();
        assertEquals(Arrays.asList(Player.STATE_READY, Player.STATE_ENDED), states);
    }

    @Test
    public void perfectSpeedRunSavesTheLevel() {
        VocabularyTestSpeed speed = start(VocabularyTestSpeed.class);
        click(speed.labelSix);
        int[] options = {R.id.translation_first, R.id.translation_second, R.id.translation_third, R.id.translation_forth};
        for (int q = 0; q < 6; q++) {
            choose(speed, options, WORDS.get(speed.promptText.getText().toString()), true);
        }
        // A perfect run from labelSix saves level 3 and earns gold.
        assertEquals(3, prefs().getInt("cat_voc_familySpeed", 0));
        medal(R.id.rate_result, R.drawable.gold);

        speed = start(VocabularyTestSpeed.class);
        click(speed.labelFour);
        for (int q = 0; q < 6; q++) {
            choose(speed, options, WORDS.get(speed.promptText.getText().toString()), true);
        }
        // A later perfect run from labelFour leaves the saved level at 3.
        assertEquals(3, prefs().getInt("cat_voc_familySpeed", 0));
    }

    @Test
    public void speedRunEndsWhenTheTimeIsUp() {
        VocabularyTestSpeed speed = start(VocabularyTestSpeed.class);
        click(speed.labelSix);
        // Eleven seconds with no answers is enough for the labelSix clock to run out and show the
        // result.
        later(11000);
        assertEquals(View.VISIBLE, speed.resultLayout.getVisibility());
        assertEquals(0, speed.correctCount);
    }
}
