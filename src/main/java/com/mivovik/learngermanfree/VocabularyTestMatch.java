/*
 * Runs a two-column word-matching quiz over vocabulary records read from a bundled Realm database,
 * then shows a result list, a score ring and possibly a medal dialog. onCreate reads the category
 * and languages from preferences, shuffles word indices and fills seven cells per column. onClick
 * routes each tap to selectLeft or selectRight, which compare the two selected texts and then
 * either record the left word or remove the pair before calling refreshCells. When the order lists
 * run empty, showResults computes the score, updates the stored per-category counters and picks a
 * medal. Ads are set up in onCreate and driven through the lifecycle methods unless the pro flag
 * is set.
 */
package com.mivovik.learngermanfree;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.RequestOptions;
import com.huawei.hms.ads.banner.BannerView;
import com.mivovik.learngermanfree.RealmObjects.BundledRealmModule;

import androidx.appcompat.app.AppCompatActivity;


import app.dorbeno.PhraseLanguageMapper;
import app.dorbeno.DorbenoPreferences;
import app.handlers.DismissMatchDialogClick;
import app.handlers.DismissMatchDialogTask;
import app.handlers.MatchConfirmClick;
import app.handlers.NextMatchImageClick;
import app.handlers.PreviousMatchImageClick;
import app.handlers.adapters.VocabularyAdapter;
import com.mivovik.learngermanfree.realm.VocabularyItem;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

/**
 * One onClick serves all fourteen answer cells; the activity itself is the listener.
 */
public class VocabularyTestMatch extends AppCompatActivity implements View.OnClickListener {

    public Context context = this;

    public Toolbar toolbar;

    /**
     * Indexed [column][row]: column 0 shows native-language text and column 1 foreign-language
     * text, seven rows each, filled in onCreate.
     */
    public TextView[][] answerCells;

    public RelativeLayout resultLayout;
    public LinearLayout gameLayout;
    public RecyclerView resultList;

    public VocabularyAdapter resultAdapter;

    public CircleProgress scoreProgress;

    public Realm realm;

    /**
     * Parallel lists that are appended together only when a word first enters matchedWords, so
     * index k in each refers to the same word; showResults hands all three to VocabularyAdapter.
     */
    public ArrayList<String> nativeWords = new ArrayList<>();
    public ArrayList<String> foreignWords  = new ArrayList<>();
    public ArrayList<String> examples = new ArrayList<>();

    /**
     * score is set only in showResults as totalPairs minus matchedCount; matchedCount rises once
     * per distinct word recorded by the selection methods.
     */
    public int score = 0;
    public int matchedCount = 0;

    /**
     * Set once showResults has built resultAdapter; onPause and onDestroy check it before reaching
     * the adapter's player.
     */
    public boolean resultsShown = false;

    /**
     * Scratch lists holding one block of up to ten positions while onCreate builds leftOrder and
     * rightOrder; cleared after each block.
     */
    public ArrayList<Integer> leftBatch = new ArrayList<>();
    public ArrayList<Integer> rightBatch = new ArrayList<>();
    /**
     * Queue of positions into wordOrder for each column; cell i shows entry i, so removing a pair
     * shifts later words up into view. Both lists hold the same values in different orders and
     * shrink together.
     */
    public ArrayList<Integer> leftOrder = new ArrayList<>();
    public ArrayList<Integer> rightOrder = new ArrayList<>();
    /**
     * Word indices already recorded, so repeating the same pairing does not count or list a word
     * twice.
     */
    public ArrayList<Integer> matchedWords = new ArrayList<>();

    /**
     * Shuffled permutation of 0 to totalPairs-1, mapping a position to an index in the loadWords()
     * results.
     */
    public List<Integer> wordOrder;

    /**
     * Block counter used only by the batching loop in onCreate; it starts at 1 and grows by one
     * per full block of ten.
     */
    public int batchNumber = 1;

    /**
     * leftSelection and rightSelection hold the row of the pending cell in each column and are
     * meaningful only while the matching selected flag is true.
     */
    public int totalPairs, leftSelection, rightSelection;

    /**
     * Text of the last tapped cell on each side, set in onClick before selectLeft or selectRight
     * runs and reset to empty after each pairing.
     */
    public String leftText = "", rightText = "";

    public Animation shakeAnimation;

    public boolean leftSelected = false;
    public boolean rightSelected = false;

    public String nativeLanguage, foreignLanguage, category;

    public PhraseLanguageMapper textHelper;
    public DorbenoPreferences prefs;

    public BannerView bannerAd;
    public InterstitialAd interstitialAd;

    /**
     * Tier reached by the stored counter, set in showResults to GOLD, SILVER, BRONZE or ZERO and
     * read by the medal switch.
     */
    public String medal = "";
    /**
     * Selects which of the five comma-separated counters showResults reads and writes; it must
     * stay below five.
     */
    public int categoryIndex = 4;
    /**
     * Index into imageFrameNames read from prefs.getFrame; it must be 0 to 5 for the lookup to
     * work.
     */
    public int avatarIndex = 0;

    public TextView categoryLabel, medalLabel;

    /**
     * These names are resolved to drawables at runtime with getIdentifier, so a renamed drawable
     * gives no compile error.
     */
    public String [] imageFrameNames = {"imageframe0","imageframe1",
            "imageframe2","imageframe3",
            "imageframe4","imageframe5"};

    /**
     * Maps each cell id to its column and row. The cell text is stored first because selectLeft
     * and selectRight compare against leftText and rightText; ids not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.answer0t0:
                leftText = answerCells[0][0].getText().toString();
                selectLeft(0);
                break;
            case R.id.answer0t1:
                leftText = answerCells[0][1].getText().toString();
                selectLeft(1);
                break;
            case R.id.answer0t2:
                leftText = answerCells[0][2].getText().toString();
                selectLeft(2);
                break;
            case R.id.answer0t3:
                leftText = answerCells[0][3].getText().toString();
                selectLeft(3);
                break;
            case R.id.answer0t4:
                leftText = answerCells[0][4].getText().toString();
                selectLeft(4);
                break;
            case R.id.answer0t5:
                leftText = answerCells[0][5].getText().toString();
                selectLeft(5);
                break;
            case R.id.answer0t6:
                leftText = answerCells[0][6].getText().toString();
                selectLeft(6);
                break;
            case R.id.answer1t0:
                rightText = answerCells[1][0].getText().toString();
                selectRight(0);
                break;
            case R.id.answer1t1:
                rightText = answerCells[1][1].getText().toString();
                selectRight(1);
                break;
            case R.id.answer1t2:
                rightText = answerCells[1][2].getText().toString();
                selectRight(2);
                break;
            case R.id.answer1t3:
                rightText = answerCells[1][3].getText().toString();
                selectRight(3);
                break;
            case R.id.answer1t4:
                rightText = answerCells[1][4].getText().toString();
                selectRight(4);
                break;
            case R.id.answer1t5:
                rightText = answerCells[1][5].getText().toString();
                selectRight(5);
                break;
            case R.id.answer1t6:
                rightText = answerCells[1][6].getText().toString();
                selectRight(6);
                break;
        }
    }

    /**
     * Order matters here: category and languages must be read before loadWords, which filters by
     * category, and both order lists must exist before refreshCells reads them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vocabulary_test_match);

        toolbar = findViewById(R.id.toolbar);

        answerCells = new TextView[2][7];

        answerCells[0][0] = findViewById(R.id.answer0t0);
        answerCells[0][1] = findViewById(R.id.answer0t1);
        answerCells[0][2] = findViewById(R.id.answer0t2);
        answerCells[0][3] = findViewById(R.id.answer0t3);
        answerCells[0][4] = findViewById(R.id.answer0t4);
        answerCells[0][5] = findViewById(R.id.answer0t5);
        answerCells[0][6] = findViewById(R.id.answer0t6);

        answerCells[1][0] = findViewById(R.id.answer1t0);
        answerCells[1][1] = findViewById(R.id.answer1t1);
        answerCells[1][2] = findViewById(R.id.answer1t2);
        answerCells[1][3] = findViewById(R.id.answer1t3);
        answerCells[1][4] = findViewById(R.id.answer1t4);
        answerCells[1][5] = findViewById(R.id.answer1t5);
        answerCells[1][6] = findViewById(R.id.answer1t6);

        resultLayout = findViewById(R.id.resultlayout);
        gameLayout = findViewById(R.id.gamelayout);
        resultList = findViewById(R.id.resultlist);

        scoreProgress = findViewById(R.id.scoreprogress);

        categoryLabel = findViewById(R.id.category_label);
        medalLabel = findViewById(R.id.medal_label);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textHelper = new PhraseLanguageMapper();

        prefs = new DorbenoPreferences();

        // The category selects which Realm query loadWords runs; the two language values select
        // which translation each column shows.
        category = prefs.getCategory(getBaseContext(), "VCB_CATEGORY");
        nativeLanguage = prefs.getLanguage(context, "NATIVE_LANGUAGE");
        foreignLanguage = prefs.getLanguage(context, "FOREIGN_LANGUAGE");

        shakeAnimation = AnimationUtils.loadAnimation(VocabularyTestMatch.this, R.anim.shake);
        shakeAnimation.reset();

        // loadWords opens the Realm on first use and caches it in realm; totalPairs is the number
        // of words in the category, and zero leaves every cell hidden with no way to reach the
        // results.
        totalPairs = loadWords().size();

        ArrayList<Integer> wordNumbers = new ArrayList<Integer>(totalPairs);

        for (int i = 0; i < totalPairs; i++) {
            wordNumbers.add(i);
        }

        // Shuffling here randomises which word sits at each position, so each session draws words
        // in a new order.
        Collections.shuffle(wordNumbers);

        wordOrder = wordNumbers;

        // Both columns get their positions shuffled in batches of ten,
        // the remainder is shuffled as the last batch.
        for (int j = 0; j < totalPairs; j++) {

            leftBatch.add(j);
            rightBatch.add(j);

            // A block closes when j reaches 9, 19, 29 and so on. With totalPairs 25, j 9 flushes
            // positions 0-9 and batchNumber becomes 2, j 19 flushes 10-19 and it becomes 3, and at
            // j 24 the tail check below flushes 20-24. Words are shuffled only within their block,
            // so the first screen draws from the first ten positions.
            if (j == batchNumber * 10 - 1) {

                Collections.shuffle(leftBatch);
                Collections.shuffle(rightBatch);

                leftOrder.addAll(leftBatch);
                rightOrder.addAll(rightBatch);

                batchNumber++;

                leftBatch.clear();
                rightBatch.clear();
            }

            // Holds only on the last iteration; when totalPairs is a multiple of ten the block
            // check has already flushed, and this shuffles and appends empty lists, adding
            // nothing.
            if ((totalPairs - (batchNumber * 10) < 10) && (j == totalPairs - 1)) {

                Collections.shuffle(leftBatch);
                Collections.shuffle(rightBatch);

                leftOrder.addAll(leftBatch);
                rightOrder.addAll(rightBatch);

                leftBatch.clear();
                rightBatch.clear();
            }
        }

        // Fills the seven rows from the new order lists and hides rows beyond the word count.
        refreshCells();

        // Title, category label and medal label are all picked by the same LANGUAGE_CODE_INDEX
        // preference, default 0, so each string array needs an entry for every index stored there.
        getSupportActionBar().setTitle(getResources().getStringArray(R.array.language_array)[context.getSharedPreferences("DORBENO_APP",
                Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX",0)]);

        categoryLabel.setText(getResources().getStringArray(R.array.category_array)[context.getSharedPreferences("DORBENO_APP",
                Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX",0)]);

        medalLabel.setText(getResources().getStringArray(R.array.medals_array)[context.getSharedPreferences("DORBENO_APP",
                Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX",0)]);

        // Ads are configured only for non-pro users; otherwise bannerAd and interstitialAd stay
        // null, which the lifecycle methods check for.
        if (!prefs.isProVersion(context)) {

            // Get RequestOptions.
            RequestOptions requestOptions = HwAds.getRequestOptions();

            if (requestOptions == null) {

                requestOptions = new RequestOptions();
            }

            // Obtain the user consent status from SharedPreferences.
            SharedPreferences preferences = getSharedPreferences("HuaweiAdsSdkSharedPreferences", 
                    Context.MODE_PRIVATE);

            // -1 is the default when no consent value was saved; it is passed unchanged to
            // setNonPersonalizedAd.
            int consent = preferences.getInt("consent", -1);

            // Set the value of nonPersonalizedAd in the ad request options.
            requestOptions =
                    requestOptions.toBuilder().setNonPersonalizedAd(consent).build();

            // Load the ad request options.
            HwAds.setRequestOptions(requestOptions);

            // Obtain the BannerView object.
            bannerAd = findViewById(R.id.HuaweiBannerAd1);

            // Create an interstitial ad object.
            interstitialAd = new InterstitialAd(this);
            // Set an ad ID.
            bannerAd.setAdId(getResources().getString(R.string.banner_id3));
            // The interstitial is only loaded here; onPause shows it once the activity is
            // finishing and the ad is loaded.
            interstitialAd.setAdId(getResources().getString(R.string.testintersti_id3));

            // Dynamically create an AdParam object.
            AdParam adParam = new AdParam.Builder().build();
            bannerAd.loadAd(adParam);
            // Load an ad.
            interstitialAd.loadAd(adParam);
        }

    }

    /**
     * Inflates the menu whose avatar_button item onOptionsItemSelected handles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_vocabulary_test_multi, menu);
        return true;
    }

    /**
     * realm is opened by loadWords during onCreate, so it is open by now; the player is reachable
     * only after showResults has created resultAdapter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
        if (resultsShown && resultAdapter.player != null) {
            resultAdapter.player.release();
        }

        if (!prefs.isProVersion(context)) {
            if (bannerAd != null) {
                bannerAd.destroy();
            }
        }
    }

    /**
     * Builds a new dialog each time the avatar item is tapped: the current frame comes from
     * preferences, and the four buttons get handlers that share this activity and either the
     * dialog or the image view. Every item, the avatar one included, still goes on to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.avatar_button) {

            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.avatar_dialog);

            final ImageView avatar, buttonLeft, buttonRight, buttonOk, buttonDismiss;

            avatar = dialog.findViewById(R.id.avatar);
            buttonLeft = dialog.findViewById(R.id.navigone);
            buttonRight = dialog.findViewById(R.id.navigtwo);
            buttonOk = dialog.findViewById(R.id.upgrade5);
            buttonDismiss = dialog.findViewById(R.id.dismiss1);

            avatarIndex = prefs.getFrame(context);

            avatar.setImageResource(getResources().getIdentifier(
                    imageFrameNames[avatarIndex],
                    "drawable", getPackageName()));

            dialog.show();

            buttonOk.setOnClickListener(new MatchConfirmClick(

                    VocabularyTestMatch.this, dialog));

            buttonLeft.setOnClickListener(new PreviousMatchImageClick(

                    VocabularyTestMatch.this, avatar));

            buttonRight.setOnClickListener(new NextMatchImageClick(

                    VocabularyTestMatch.this, avatar));

            buttonDismiss.setOnClickListener(new DismissMatchDialogClick(

                    VocabularyTestMatch.this, dialog));

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Pauses the banner and any result audio. When the activity is finishing, a loaded
     * interstitial is shown at this point, so leaving the quiz is when that ad appears.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (!prefs.isProVersion(context)) {
            if (bannerAd != null) {
                bannerAd.pause();
            }
        }

        if (resultsShown) {
            if (resultAdapter.player != null) {
                resultAdapter.player.setPlayWhenReady(false);
            }
        }

        if (isFinishing()) {
            if (!prefs.isProVersion(context)) {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    /**
     * Handles a left-column tap. Without a pending right cell it only records the row and
     * highlights it. With one, it checks whether the left word's foreign text equals rightText or
     * the right word's native text equals leftText; either equality takes the removal branch.
     */
    public final void selectLeft(int answer) {

        if (rightSelected) {

            // Native text of the word behind the pending right cell, compared with the text of the
            // tapped left cell.
            String nativeLanguage2 = textHelper.selectWordText(loadWords().get(wordOrder
                            .get(rightOrder.get(rightSelection))),
                    nativeLanguage);

            // Neither side's text belongs to the other side's word: the pair is wrong.
            if (!textHelper.selectWordText(loadWords().get(wordOrder
                            .get(leftOrder.get(answer))),
                    foreignLanguage).equals(rightText) &&
                    !nativeLanguage2.equals(leftText)) {

                setLeftHighlight(answer, true);
                setRightHighlight(answer, true);

                // Records the left word once: it joins matchedWords, raises matchedCount and adds
                // its two texts and sound name to the result lists. No pair is removed in this
                // branch, so the same cells stay on screen.
                if (!matchedWords.contains(wordOrder.get(leftOrder.get(answer)))) {
                    matchedWords.add(wordOrder.get(leftOrder.get(answer)));
                    matchedCount++;

                    nativeWords.add(textHelper.selectWordText(loadWords().get(wordOrder.get(leftOrder.get(answer))),
                            nativeLanguage));

                    foreignWords.add(textHelper.selectWordText(loadWords().get(wordOrder.get(leftOrder.get(answer))),
                            foreignLanguage));

                    examples.add(loadWords().get(wordOrder.get(leftOrder.get(answer))).getSoundName());
                }

                // Both cells flash gold and return to the plain background after 500 ms; the
                // runnable reads the rightSelection field when it runs, not when it is posted.
                Handler handler = new Handler();

                answerCells[0][answer].setBackgroundResource(R.drawable.roundedittext_metro_gold);
                answerCells[1][rightSelection].setBackgroundResource(R.drawable.roundedittext_metro_gold);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        answerCells[0][answer].setBackgroundResource(R.drawable.roundedittext_metro);
                        answerCells[1][rightSelection].setBackgroundResource(R.drawable.roundedittext_metro);

                    }
                }, 500);

                // Clearing both flags makes the next tap start a new pair.
                rightSelected = false;
                leftSelected = false;
                leftText = "";
                rightText = "";

            } else {

                shakeAnimation.reset();
                // Shake plays only while more than seven pairs remain; the second check holds for
                // any row below seven, so the size decides. With 8 pairs left the cells shake,
                // with 7 they do not.
                if (rightOrder.size() > 7 && rightOrder.size() - answer > 0) {
                    answerCells[0][answer].startAnimation(shakeAnimation);
                }
                if (rightOrder.size() > 7 && rightOrder.size() - rightSelection > 0)
                    answerCells[1][rightSelection].startAnimation(shakeAnimation);

                setLeftHighlight(answer, true);
                setRightHighlight(answer, true);

                // remove(int) drops the entry at that row, not a matching value. Both lists lose
                // one entry, keeping the equal sizes refreshCells relies on.
                leftOrder.remove(answer);
                rightOrder.remove(rightSelection);

                // Rewrites the visible rows so later entries slide up, and hides rows past the new
                // size.
                refreshCells();

                // The lists shrink together, so checking one is enough; totalPairs is at least one
                // here, which keeps the divisions in showResults defined.
                if (leftOrder.isEmpty()) {
                    showResults();
                }

                rightSelected = false;
                leftSelected = false;
                leftText = "";
                rightText = "";

            }
        } else {
            leftSelected = true;
            leftSelection = answer;

            setLeftHighlight(answer, false);
        }

    }

    /**
     * Mirror of selectLeft for a right-column tap: the pending cell is leftSelection, the tapped
     * row is answer, and rightText already holds the tapped text.
     */
    public final void selectRight(int answer) {

        if (leftSelected) {

            // Native text of the word behind the tapped right cell, compared with the pending left
            // cell's text.
            String nativeLanguage2 = textHelper.selectWordText(loadWords().get(wordOrder
                            .get(rightOrder.get(answer))),
                    nativeLanguage);

            // Neither side's text belongs to the other side's word: the pair is wrong.
            if (!textHelper.selectWordText(loadWords().get(wordOrder
                            .get(leftOrder.get(leftSelection))),
                    foreignLanguage).equals(rightText) &&
                    !nativeLanguage2.equals(leftText)) {

                setLeftHighlight(leftSelection, true);
                setRightHighlight(leftSelection, true);

                // Same once-only recording as in selectLeft, keyed on the word behind the pending
                // left cell.
                if (!matchedWords.contains(wordOrder.get(leftOrder.get(leftSelection)))) {
                    matchedWords.add(wordOrder.get(leftOrder.get(leftSelection)));
                    matchedCount++;

                    nativeWords.add(textHelper.selectWordText(loadWords().get(wordOrder.get(leftOrder.get(leftSelection))),
                            nativeLanguage));

                    foreignWords.add(textHelper.selectWordText(loadWords().get(wordOrder.get(leftOrder.get(leftSelection))),
                            foreignLanguage));

                    examples.add(loadWords().get(wordOrder.get(leftOrder.get(leftSelection))).getSoundName());
                }

                // The runnable reads the leftSelection field when it runs, 500 ms after the gold
                // flash starts.
                Handler handler = new Handler();

                answerCells[0][leftSelection].setBackgroundResource(R.drawable.roundedittext_metro_gold);
                answerCells[1][answer].setBackgroundResource(R.drawable.roundedittext_metro_gold);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        answerCells[0][leftSelection].setBackgroundResource(R.drawable.roundedittext_metro);
                        answerCells[1][answer].setBackgroundResource(R.drawable.roundedittext_metro);

                    }
                }, 500);

                rightSelected = false;
                leftSelected = false;
                leftText = "";
                rightText = "";

            } else {

                shakeAnimation.reset();
                // Same more-than-seven rule as in selectLeft, checked on leftOrder, whose size
                // equals rightOrder's.
                if (leftOrder.size() > 7 && leftOrder.size() - leftSelection > 0) {
                    answerCells[0][leftSelection].startAnimation(shakeAnimation);
                }
                if (leftOrder.size() > 7 && leftOrder.size() - answer > 0)
                    answerCells[1][answer].startAnimation(shakeAnimation);

                setLeftHighlight(leftSelection, true);
                setRightHighlight(leftSelection, true);

                // leftSelection is removed from leftOrder and answer from rightOrder, each by
                // index.
                leftOrder.remove(leftSelection);
                rightOrder.remove(answer);

                refreshCells();

                if (rightOrder.isEmpty()) {
                    showResults();
                }

                rightSelected = false;
                leftSelected = false;
                leftText = "";
                rightText = "";

            }
        } else {
            rightSelected = true;
            rightSelection = answer;

            setRightHighlight(answer, false);
        }
    }

    /**
     * Resets all seven right cells to the plain background and, when isActual is false, marks row
     * cell as selected; passing true clears every highlight in the column.
     */
    public final void setRightHighlight(int cell, boolean isActual) {

        for (int i = 0; i < 7; i++) {
            if (i != cell) {

                answerCells[1][i].setBackgroundResource(R.drawable.roundedittext_metro);

            } else {

                if (isActual) {

                    answerCells[1][i].setBackgroundResource(R.drawable.roundedittext_metro);

                } else {

                    answerCells[1][i].setBackgroundResource(R.drawable.roundedittext_selected);

                }
            }
        }
    }

    /**
     * Same scheme as setRightHighlight, applied to the left column.
     */
    public final void setLeftHighlight(int cell, boolean isActual) {

        for (int i = 0; i < 7; i++) {
            if (i != cell) {

                answerCells[0][i].setBackgroundResource(R.drawable.roundedittext_metro);

            } else {

                if (isActual) {

                    answerCells[0][i].setBackgroundResource(R.drawable.roundedittext_metro);

                } else {

                    answerCells[0][i].setBackgroundResource(R.drawable.roundedittext_selected);

                }
            }
        }
    }

    /**
     * Fills row i from entry i of both order lists while more than i pairs remain, and hides the
     * row otherwise. With 5 pairs left, rows 0-4 get text and rows 5 and 6 become invisible;
     * nothing in this class makes a row visible again. loadWords runs twice per filled row.
     */
    public final void refreshCells() {

        for (int i = 0; i < 7; i++) {
            if (rightOrder.size() - i > 0) {

                answerCells[0][i].setText(textHelper.selectWordText(loadWords().get(wordOrder.get(leftOrder.get(i))), nativeLanguage));
                answerCells[1][i].setText(textHelper.selectWordText(loadWords().get(wordOrder.get(rightOrder.get(i))), foreignLanguage));

            } else {

                answerCells[0][i].setVisibility(View.INVISIBLE);
                answerCells[1][i].setVisibility(View.INVISIBLE);

            }
        }
    }

    /**
     * Switches to the result view, lists the recorded words and scores the run. With 20 pairs and
     * 3 recorded words, score is 17 and progress is 17*100/20 = 85.
     */
    public final void showResults() {

        gameLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);

        resultAdapter = new VocabularyAdapter(nativeWords, foreignWords, examples, this);

        score = totalPairs - matchedCount;

        resultList.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        resultList.setAdapter(resultAdapter);

        scoreProgress.setMax(100);
        scoreProgress.setProgress(score * 100 / totalPairs);

        resultsShown = true;

        // The stored counters are a comma-separated string that must hold at least five integers;
        // fewer tokens or a non-number throw here.
        String counter = prefs.getCounters(VocabularyTestMatch.this, category);
        StringTokenizer t = new StringTokenizer(counter, ",");

        StringBuilder builder = new StringBuilder();

        int[] values = new int[5];

        for (int i = 0; i < 5; i++) {
            int n = Integer.parseInt(t.nextToken());
            values[i] = n;
        }

        // The tier comes from the stored counter before this run, as an integer percentage of
        // totalPairs: 15 of 20 gives 75, so SILVER.
        if ((values[categoryIndex] * 100) / totalPairs >= 100) {
            medal = "GOLD";
        } else if ((values[categoryIndex] * 100) / totalPairs >= 75) {
            medal = "SILVER";
        } else if ((values[categoryIndex] * 100) / totalPairs >= 50) {
            medal = "BRONZE";
        } else {
            medal = "ZERO";
        }

        // The counter is rewritten only when this score is higher; the new string keeps the other
        // four values and ends with a comma, which StringTokenizer skips on the next read.
        if (values[categoryIndex] < score) {

            for (int i = 0; i < 5; i++) {

                if (i == categoryIndex) {

                    builder.append(score).append(",");

                } else {

                    builder.append(values[i]).append(",");

                }
            }

            prefs.setSavedValue(VocabularyTestMatch.this, category, builder.toString());
        }

        // The transparent window background leaves only the medal image visible.
        final Dialog dialog = new Dialog(VocabularyTestMatch.this);
        dialog.setContentView(R.layout.medals_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ImageView image;

        image = dialog.findViewById(R.id.medalwon);
        String selectedMedal = String.valueOf(medal);

        // Only a medal better than the one already held is shown.
        switch (selectedMedal) {
            // A stored SILVER tier shows medal3 only at 100 percent now; GOLD has no case, so it
            // never opens the dialog.
            case "SILVER":
                if (score * 100 / totalPairs >= 100) {
                    image.setImageResource(R.drawable.medal3);
                    dialog.show();
                }
                break;
            // A stored BRONZE tier shows medal3 at 100 percent or medal2 from 75; below that no
            // dialog opens.
            case "BRONZE":
                if (score * 100 / totalPairs >= 100) {
                    image.setImageResource(R.drawable.medal3);
                    dialog.show();

                } else if (score * 100 / totalPairs >= 75) {
                    image.setImageResource(R.drawable.medal2);
                    dialog.show();
                }
                break;
            // From ZERO any tier reached counts: 100 percent gives medal3, 75 gives medal2, 50
            // gives medal1.
            case "ZERO":
                if (score * 100 / totalPairs >= 100) {
                    image.setImageResource(R.drawable.medal3);
                    dialog.show();

                } else if (score * 100 / totalPairs >= 75) {
                    image.setImageResource(R.drawable.medal2);
                    dialog.show();

                } else if (score * 100 / totalPairs >= 50) {
                    image.setImageResource(R.drawable.medal1);
                    dialog.show();
                }
                break;
        }

        // The dismiss task is posted after 3000 ms whether or not the dialog was shown.
        Handler handler = new Handler();
        handler.postDelayed(new DismissMatchDialogTask(VocabularyTestMatch.this, dialog), 3000);

    }

    /**
     * Builds the configuration on every call but opens a Realm only while realm is null, so later
     * calls reuse the first instance. Favorites are matched by their flag, and any other category
     * by exact, case-sensitive name. Callers index the live results through wordOrder, so each
     * call must list the words in the same order.
     */
    public final RealmResults<VocabularyItem> loadWords() {
        Realm.init(getBaseContext());
        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        configBuilder.assetFile("complete.realm");
        configBuilder.schemaVersion(2L);
        configBuilder.modules(new BundledRealmModule());
        if (realm == null) realm = Realm.getInstance(configBuilder.build());

        // The query runs between beginTransaction and commitTransaction on the cached instance;
        // the returned results stay tied to that instance, which onDestroy closes.
        realm.beginTransaction();

        RealmResults<VocabularyItem> words;

        if (category.equals("cat_voc_favorites")) {
            RealmQuery<VocabularyItem> vocList = realm.where(VocabularyItem.class);
            vocList.equalTo("vocIsFavorite", Boolean.TRUE);
            words = vocList.findAll();
        } else {
            RealmQuery<VocabularyItem> vocList = realm.where(VocabularyItem.class);
            vocList.equalTo("vocabularyCategory", category, Case.SENSITIVE);
            words = vocList.findAll();
        }

        realm.commitTransaction();

        return words;

    }
}
