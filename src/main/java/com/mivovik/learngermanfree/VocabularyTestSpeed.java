/*
 * Runs a timed multiple-choice vocabulary test. onCreate loads the words of the stored category
 * from a bundled Realm database, shuffles their positions into shuffledOrder and fills in the
 * first question. A level button then starts a countdown whose length, bonus and penalty depend on
 * the level. Each tap on one of four options is scored through nextQuestion and recordAnswer,
 * which also add or remove time and show the next word, picking the question direction at random.
 * The test ends when the last word is answered or the countdown runs out; showResults then lists
 * the missed words, shows the score and stores the best fully correct level per category, while
 * the lifecycle methods handle the ads, the result audio player and the database.
 */
package com.mivovik.learngermanfree;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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

import app.handlers.NextSpeedClickListener;
import app.handlers.PreviousSpeedClickListener;
import app.dorbeno.DorbenoPreferences;
import app.handlers.DismissSpeedDialogListener;
import app.handlers.adapters.VocabularyAdapter;
import com.mivovik.learngermanfree.realm.VocabularyItem;
import app.handlers.DismissSpeedDialogTask;
import app.handlers.SpeedConfirmClick;

import app.dorbeno.PhraseLanguageMapper;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own click listener for the three level buttons and the four answer options, which
 * onClick tells apart by view id.
 */
public class VocabularyTestSpeed extends AppCompatActivity implements View.OnClickListener {

    // Background of the selected answer
    private static final int PHR_BUTTONS = R.drawable.choicebackground_selected;
    // Background of an answer that is not selected
    private static final int PHR_BUTTONS_NO = R.drawable.choicebackground;

    /**
     * Set once showResults has built the adapter; onPause and onDestroy check it before touching
     * adapter.player, because there is no adapter before that.
     */
    public boolean resultShown = false;

    public Context context = this;

    // GENERAL COMPONENTS
    public ScrollView menuScrollView;
    public RecyclerView resultList;
    public DorbenoPreferences prefs;
    public PhraseLanguageMapper translator;
    public VocabularyAdapter adapter;
    public Toolbar toolbar;
    public RelativeLayout levelLayout, resultLayout;
    public CircleProgress circleProgress;
    public InterstitialAd interstitialAd;
    public BannerView bannerView;


    // UI COMPONENTS FOR GAME
    public ProgressBar progressBar;
    public TextView promptText, timerText, option1, option2, option3, option4;
    public TextView labelOne, labelTwo, labelThree, labelFour;
    public TextView labelFive, labelSix, labelSeven, labelEight;

    // STATE
    public List<Integer> shuffledOrder;
    // 1-based number of the question that is shown
    public int questionIndex = 1;
    /**
     * Number of items in the category, which is also the number of questions, since each item is
     * asked once.
     */
    public int totalCount;
    public int correctCount = 0;
    public int wrongCount = 0;

    public String category;
    public String nativeLanguage;
    public String foreignLanguage;
    /**
     * Text of the tapped option, which recordAnswer compares by text with the correct word; it is
     * reset to empty whenever a new question is shown.
     */
    public String selectedAnswer = "";
    /**
     * True while the options show native-language words under a foreign prompt, so recordAnswer
     * compares against the native text; nextQuestion sets it for each new question.
     */
    public boolean isNativeQuestion = true;

    // TIMER
    public CountDownTimer timer;
    /**
     * All in milliseconds; timeLeft follows the countdown on every tick, and the bonus or penalty
     * is added to or taken from it after each answer.
     */
    public long timeLeft, timeBonus, timePenalty;

    /**
     * 0 until a level button sets 1, 2 or 3 for easy, medium and hard; showResults saves it as the
     * best level.
     */
    public int mode;
    public String level = "";

    /**
     * Parallel lists with one entry per wrong answer: the missed word's native text, foreign text
     * and sound name, handed to the result adapter.
     */
    public ArrayList<String> wrongNative = new ArrayList<>();
    public ArrayList<String> wrongForeign = new ArrayList<>();
    public ArrayList<String> wrongNotes = new ArrayList<>();

    // Frame selector for backgrounds
    public String[] frameNames = {
            "imageframe0",
            "imageframe1",
            "imageframe2",
            "imageframe3",
            "imageframe4",
            "imageframe5"
    };
    /**
     * Position in frameNames of the frame previewed in the frame dialog, starting from the stored
     * choice.
     */
    public int frameIndex = 0;

    /**
     * Opened by the first loadVocabulary call and closed in onDestroy.
     */
    public Realm realm;

    /**
     * Becomes true when a level is chosen, so onPause only cancels a timer that was actually
     * started.
     */
    public boolean timedMode = false;

    /**
     * Opens the bundled database (on the first call) and returns the items of the current
     * category, or the favourites when the category is "cat_voc_favorites". Every index stored in
     * shuffledOrder is a position in this result, so the result must come back in the same order
     * on each call.
     */
    public final RealmResults<VocabularyItem> loadVocabulary() {
        Realm.init(getBaseContext());

        RealmConfiguration config = new RealmConfiguration.Builder()
                .assetFile("complete.realm")
                .schemaVersion(2L)
                .modules(new BundledRealmModule())
                .build();

        // The instance is opened only on the first call and reused after that, even though
        // loadVocabulary runs several times for each question.
        if (realm == null) realm = Realm.getInstance(config);
        // The query runs between beginTransaction and commitTransaction, and no object is changed
        // inside it.
        realm.beginTransaction();

        RealmResults<VocabularyItem> results;

        if (category.equals("cat_voc_favorites")) {
            results = realm.where(VocabularyItem.class)
                    .equalTo("vocIsFavorite", true)
                    .findAll();
        } else {
            // Category names must match exactly, case included.
            results = realm.where(VocabularyItem.class)
                    .equalTo("vocabularyCategory", category, io.realm.Case.SENSITIVE)
                    .findAll();
        }
        realm.commitTransaction();
        return results;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // LEVELS
            case R.id.btn_lvl_easy: {
                // Easy level: 30 s to start, 5 s gained per right answer and 3 s lost per wrong
                // one.
                mode = 1;
                timedMode = true;

                timeLeft = 30000;
                timeBonus = 5000;
                timePenalty = 3000;

                startTimer(timeLeft);
                // Hides the level chooser and shows the question area; onCreate has already filled
                // in the first question.
                levelLayout.setVisibility(View.GONE);
                menuScrollView.setVisibility(View.VISIBLE);
                break;
            }

            case R.id.btn_lvl_medium: {
                // Medium level: 20 s to start, +4 s for a right answer and -3 s for a wrong one.
                mode = 2;
                timedMode = true;

                timeLeft = 20000;
                timeBonus = 4000;
                timePenalty = 3000;

                startTimer(timeLeft);
                levelLayout.setVisibility(View.GONE);
                menuScrollView.setVisibility(View.VISIBLE);
                break;
            }

            case R.id.btn_lvl_hard: {
                // Hard level: 10 s to start, +3 s for a right answer and -3 s for a wrong one.
                mode = 3;
                timedMode = true;

                timeLeft = 10000;
                timeBonus = 3000;
                timePenalty = 3000;

                startTimer(timeLeft);

                levelLayout.setVisibility(View.GONE);
                menuScrollView.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.translation_first: {
                // The tapped view is passed first, so it is highlighted and its text becomes
                // selectedAnswer, while the other three are reset.
                highlightSelected(option1, option2, option3, option4);

                // questionIndex equals totalCount only while the last word is on screen, so this
                // answer ends the test instead of loading another question.
                if (questionIndex == totalCount) {
                    // Both branches make the same call; recordAnswer reads isNativeQuestion
                    // itself.
                    if (isNativeQuestion) {
                        recordAnswer(questionIndex);
                    } else {
                        recordAnswer(questionIndex);
                    }
                    // recordAnswer has just restarted the countdown and stored the new timer in
                    // the field, so this cancels that new one; otherwise its onFinish would call
                    // showResults a second time.
                    timer.cancel();
                    showResults();
                } else if (!selectedAnswer.equals("")) {
                    nextQuestion();
                } else {
                    // Shows the hint in the interface language chosen by LANGUAGE_CODE_INDEX,
                    // which is 0 when unset.
                    int code = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
                    Toast.makeText(this, context.getResources().getStringArray(R.array.vocabulary_language_array)[code], Toast.LENGTH_LONG).show();
                }
                break;
            }

            case R.id.translation_second: {
                // Same flow as the first option, with the second view highlighted.
                highlightSelected(option2, option1, option3, option4);

                if (questionIndex == totalCount) {
                    if (isNativeQuestion) {
                        recordAnswer(questionIndex);
                    } else {
                        recordAnswer(questionIndex);
                    }
                    timer.cancel();
                    showResults();
                } else if (!selectedAnswer.equals("")) {
                    nextQuestion();
                } else {
                    int code = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
                    Toast.makeText(this, context.getResources().getStringArray(R.array.vocabulary_language_array)[code], Toast.LENGTH_LONG).show();
                }
                break;
            }

            case R.id.translation_third: {
                // Same flow as the first option, with the third view highlighted.
                highlightSelected(option3, option2, option1, option4);

                if (questionIndex == totalCount) {
                    if (isNativeQuestion) {
                        recordAnswer(questionIndex);
                    } else {
                        recordAnswer(questionIndex);
                    }
                    timer.cancel();
                    showResults();
                } else if (!selectedAnswer.equals("")) {
                    nextQuestion();
                } else {
                    int code = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
                    Toast.makeText(this, context.getResources().getStringArray(R.array.vocabulary_language_array)[code], Toast.LENGTH_LONG).show();
                }
                break;
            }

            case R.id.translation_forth: {
                // Same flow as the first option, with the fourth view highlighted.
                highlightSelected(option4, option2, option3, option1);

                if (questionIndex == totalCount) {
                    if (isNativeQuestion) {
                        recordAnswer(questionIndex);
                    } else {
                        recordAnswer(questionIndex);
                    }
                    timer.cancel();
                    showResults();
                } else if (!selectedAnswer.equals("")) {
                    nextQuestion();
                } else {
                    int code = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
                    Toast.makeText(this, context.getResources().getStringArray(R.array.vocabulary_language_array)[code], Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

    /**
     * Scores the shown question, then shows the word at 0-based position questionIndex of
     * shuffledOrder, which is the next word because the field is 1-based, and moves questionIndex
     * on. A coin flip picks the direction: on 1 the native word is asked with foreign options, and
     * on 0 showQuestion asks the foreign word with native options.
     */
    public final void nextQuestion() {
        int chance = new Random().nextInt(2); // Generates 0 or 1 (50% chance)

            // NEXT ONE, ASKED IN THE NATIVE LANGUAGE
            if (chance != 0) {
                // Clears the highlight left over from the previous answer.
                option1.setBackgroundResource(PHR_BUTTONS_NO);
                option2.setBackgroundResource(PHR_BUTTONS_NO);
                option3.setBackgroundResource(PHR_BUTTONS_NO);
                option4.setBackgroundResource(PHR_BUTTONS_NO);

                if (isNativeQuestion) {
                    // Must run before questionIndex changes, because recordAnswer looks up
                    // shuffledOrder at questionIndex - 1.
                    recordAnswer(questionIndex); // Record current answer before advancing
                } else {
                    recordAnswer(questionIndex); // Record current answer before advancing
                }
                // questionIndex is used here as a 0-based position, which points at the next word;
                // for example, after the first word (questionIndex 1) this builds options for
                // shuffledOrder.get(1).
                List<Integer> options = buildOptions(questionIndex, shuffledOrder);

                promptText.setText(translator.selectWordText(loadVocabulary().get(shuffledOrder.get(questionIndex)), nativeLanguage));
                option1.setText(translator.selectWordText(loadVocabulary().get(options.get(0)), foreignLanguage));
                option2.setText(translator.selectWordText(loadVocabulary().get(options.get(1)), foreignLanguage));
                option3.setText(translator.selectWordText(loadVocabulary().get(options.get(2)), foreignLanguage));
                option4.setText(translator.selectWordText(loadVocabulary().get(options.get(3)), foreignLanguage));
                selectedAnswer = "";
                questionIndex++;
                // The options are now foreign words, so the next recordAnswer compares against the
                // foreign text.
                isNativeQuestion = false;
            } else {
                option1.setBackgroundResource(PHR_BUTTONS_NO);
                option2.setBackgroundResource(PHR_BUTTONS_NO);
                option3.setBackgroundResource(PHR_BUTTONS_NO);
                option4.setBackgroundResource(PHR_BUTTONS_NO);

                if (isNativeQuestion) {
                    recordAnswer(questionIndex);
                } else {
                    recordAnswer(questionIndex);
                }
                // showQuestion takes the same 0-based position and fills the prompt and options in
                // the opposite languages.
                showQuestion(questionIndex);
                selectedAnswer = "";
                questionIndex++;
                isNativeQuestion = true;
            }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vocabulary_test_speed);

        promptText = findViewById(R.id.text);
        option1    = findViewById(R.id.translation_first);
        option2    = findViewById(R.id.translation_second);
        option3    = findViewById(R.id.translation_third);
        option4    = findViewById(R.id.translation_forth);
        progressBar = findViewById(R.id.progressBar);
        toolbar = findViewById(R.id.toolbar_main);
        menuScrollView = findViewById(R.id.correct_menu);
        resultLayout = findViewById(R.id.result);
        resultList = findViewById(R.id.correct_list);
        circleProgress = findViewById(R.id.progress_circle);
        levelLayout = findViewById(R.id.levels);
        timerText = findViewById(R.id.timer);

        labelOne = findViewById(R.id.speed_one);
        labelTwo = findViewById(R.id.speed_two);
        labelThree = findViewById(R.id.speed_three);
        // The three level buttons are also kept as labels so that their captions can be localized
        // below.
        labelFour = findViewById(R.id.btn_lvl_easy);
        labelFive = findViewById(R.id.btn_lvl_medium);
        labelSix = findViewById(R.id.btn_lvl_hard);
        labelSeven = findViewById(R.id.speed_seven);
        labelEight = findViewById(R.id.speed_eight);

        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();

        ab.setDisplayHomeAsUpEnabled(true);

        // HELPERS
        translator = new PhraseLanguageMapper();
        prefs = new DorbenoPreferences();
        // The category and the native and foreign languages come from stored preferences and drive
        // every loadVocabulary and selectWordText call.
        category = prefs.getCategory(getBaseContext(), "VCB_CATEGORY");
        nativeLanguage = prefs.getLanguage(context, "NATIVE_LANGUAGE");
        foreignLanguage = prefs.getLanguage(context, "FOREIGN_LANGUAGE");

        totalCount = loadVocabulary().size();
        // Four different options need at least five words, so a smaller category closes the test.
        if (totalCount < 5) {
            finish();
            return;
        }
        // shuffledOrder holds a random permutation of 0..totalCount-1: position i is the i-th
        // question, and its value is an index into loadVocabulary().
        List<Integer> indices = new ArrayList<>(totalCount);
        for (int i = 0; i < totalCount; i++) {
            indices.add(i);
        }

        Collections.shuffle(indices);
        shuffledOrder = indices;

        // The first question is filled in at once, even before a level is chosen; questionIndex
        // already starts at 1 for it.
        showQuestion(0);

        // SET MAX PROGRESS
        progressBar.setMax(totalCount);
        // Secondary progress shows right answers and primary progress shows answered questions,
        // both out of totalCount.
        progressBar.setSecondaryProgress(correctCount);
        progressBar.setProgress(0);

        // Using frame names to get image resources for backgrounds
        int resourceID = getResources().getIdentifier(frameNames[prefs.getFrame(context)], "drawable", getPackageName());
        promptText.setBackgroundResource(resourceID);

        // LANGUAGE_CODE_INDEX, 0 when unset, selects the interface language entry in each string
        // array used below, and it is read again before each label.
        int n = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
        ab.setTitle(context.getResources().getStringArray(R.array.speed_title)[n]);

        n = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
        labelOne.setText(context.getResources().getStringArray(R.array.speed_one_labels)[n]);

        n = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
        labelTwo.setText(context.getResources().getStringArray(R.array.speed_two_labels)[n]);

        n = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
        labelThree.setText(context.getResources().getStringArray(R.array.speed_three_labels)[n]);

        n = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
        labelFour.setText(context.getResources().getStringArray(R.array.level_easy)[n]);

        n = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
        labelFive.setText(context.getResources().getStringArray(R.array.level_medium)[n]);

        n = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
        labelSix.setText(context.getResources().getStringArray(R.array.level_hard)[n]);

        n = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
        labelSeven.setText(context.getResources().getStringArray(R.array.speed_seven_labels)[n]);

        n = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
        labelEight.setText(context.getResources().getStringArray(R.array.speed_eight_labels)[n]);

        // Ads are set up only outside the pro version.
        if (!prefs.isProVersion(context)) {
            RequestOptions requestOptions =
                    HwAds.getRequestOptions() == null ? new RequestOptions() : HwAds.getRequestOptions();
            // The consent value stored by the ads SDK, or -1 when absent, is passed on as the
            // non-personalized setting of the request options.
            int consentStatus = getSharedPreferences("HuaweiAdsSdkSharedPreferences",
                    MODE_PRIVATE).getInt("consent", -1);

            RequestOptions options =
                    requestOptions.toBuilder().setNonPersonalizedAd(consentStatus).build();
            HwAds.setRequestOptions(options);

            bannerView = findViewById(R.id.hw_banner_view);
            interstitialAd = new InterstitialAd(this);

            bannerView.setAdId(getResources().getString(R.string.huawei_ads_banner_exercises));
            interstitialAd.setAdId(getResources().getString(R.string.huawei_interstitial));

            AdParam adParam = new AdParam.Builder().build();
            bannerView.loadAd(adParam);
            // The interstitial is loaded now and shown from onPause when the activity finishes.
            interstitialAd.loadAd(adParam);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_speed, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // loadVocabulary opened the instance in onCreate before any early finish, so the field is
        // set here.
        realm.close();
        // The adapter exists only after showResults, so resultShown is checked before adapter is
        // read.
        if (resultShown && adapter.player != null) {
            adapter.player.release();
        }

        if (!prefs.isProVersion(context)) {
            if (bannerView != null) {
                bannerView.destroy();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens a dialog previewing the stored frame; the previous and next listeners get the icon
        // to change, and the close and answer listeners get the dialog.
        if (id == R.id.action_frame) {
            Dialog d = new Dialog(VocabularyTestSpeed.this);
            d.setContentView(R.layout.dialog_frame);

            ImageView icon = d.findViewById(R.id.frameIcon);
            ImageView previous = d.findViewById(R.id.btn_previous);
            ImageView next = d.findViewById(R.id.btn_next);
            ImageView close = d.findViewById(R.id.btn_close);
            ImageView answer = d.findViewById(R.id.btn_answer);

            frameIndex = prefs.getFrame(context);
            int resourceId = getResources().getIdentifier(frameNames[frameIndex], "drawable", getPackageName());
            icon.setImageResource(resourceId);
            d.show();

            close.setOnClickListener(new SpeedConfirmClick(this, d));

            previous.setOnClickListener(new PreviousSpeedClickListener(this, icon));

            next.setOnClickListener(new NextSpeedClickListener(this, icon));

            answer.setOnClickListener(new DismissSpeedDialogListener(this, d));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!prefs.isProVersion(context)) {
            if (bannerView != null) {
                bannerView.pause();
            }
        }

        // Stops playback in the result list while the activity is in the background.
        if (resultShown) {
            if (adapter.player != null) {
                adapter.player.setPlayWhenReady(false);
            }
        }
        // Only when the activity is leaving for good: the countdown is cancelled if a level was
        // started, and outside the pro version a loaded interstitial is shown.
        if (isFinishing()) {
            if (timedMode) {
                timer.cancel();
            }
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
        if (bannerView != null) {
            bannerView.resume();
        }
    }

    /**
     * Scores the question at 1-based questionIndex, that is shuffledOrder.get(questionIndex - 1),
     * by comparing selectedAnswer with that word's text in the options' language; since answers
     * match by text, another item with identical text also counts as right.
     */
    public void recordAnswer(int questionIndex) {
        String correctAnswer = isNativeQuestion ?
                translator.selectWordText(loadVocabulary().get(shuffledOrder.get(questionIndex - 1)), nativeLanguage) :
                translator.selectWordText(loadVocabulary().get(shuffledOrder.get(questionIndex - 1)), foreignLanguage);

        if (selectedAnswer.equals(correctAnswer)) {
            correctCount++;

            // Restarting from timeLeft, which the last tick set, adds the bonus to the remaining
            // time; for example, the easy level with 12000 ms left becomes a fresh 17000 ms
            // countdown.
            timer.cancel();

            timeLeft += timeBonus;
            // Start timer with new time
            startTimer(timeLeft);

            progressBar.setSecondaryProgress(correctCount);
            // Once this question is scored, questionIndex is the count of answered questions.
            progressBar.setProgress(questionIndex);
        } else {
            wrongCount++;
            progressBar.setSecondaryProgress(correctCount);
            progressBar.setProgress(questionIndex);

            // Cancel current timer and restart it with less time
            timer.cancel();

            // With 2000 ms left, the 3000 ms penalty gives -1000; CountDownTimer calls onFinish at
            // once for a non-positive length, which shows the results.
            timeLeft -= timePenalty;
            startTimer(timeLeft);

            // Remember the missed word for the result list
            wrongNative.add(translator.selectWordText(loadVocabulary().get(shuffledOrder.get(questionIndex - 1)), nativeLanguage));
            wrongForeign.add(translator.selectWordText(loadVocabulary().get(shuffledOrder.get(questionIndex - 1)), foreignLanguage));
            wrongNotes.add(loadVocabulary().get(shuffledOrder.get(questionIndex - 1)).getSoundName());
        }
    }

    /**
     * The first argument is the tapped option: it is marked and its shown text is stored as the
     * answer, while the other three lose any mark.
     */
    public void highlightSelected(TextView a, TextView b, TextView c,
                                  TextView d) {
        // MARK THE SELECTED
        a.setBackgroundResource(PHR_BUTTONS);
        // RESET THE OTHERS
        b.setBackgroundResource(PHR_BUTTONS_NO);
        c.setBackgroundResource(PHR_BUTTONS_NO);
        d.setBackgroundResource(PHR_BUTTONS_NO);
        // SELECT THE VALUE
        selectedAnswer = a.getText().toString();
    }

    // SHOW QUESTION
    public void showQuestion(int index) {
        // Puts the prompt in the foreign language and the four options in the native one; callers
        // set isNativeQuestion to true to match.
        List<Integer> options = buildOptions(index, shuffledOrder);

        // index is a 0-based position in shuffledOrder, and this local questionIndex is the
        // vocabulary index, not the field.
        int questionIndex = shuffledOrder.get(index); // Get vocab index for the main question

        // QUESTION
        promptText.setText(translator.selectWordText(loadVocabulary().get(questionIndex), foreignLanguage));

        // OPTIONS
        option1.setText(translator.selectWordText(loadVocabulary().get(options.get(0)), nativeLanguage));
        option2.setText(translator.selectWordText(loadVocabulary().get(options.get(1)), nativeLanguage));
        option3.setText(translator.selectWordText(loadVocabulary().get(options.get(2)), nativeLanguage));
        option4.setText(translator.selectWordText(loadVocabulary().get(options.get(3)), nativeLanguage));
    }

    /**
     * Returns every item index except the current question in random order, with the correct index
     * written over one of the first four slots; callers read only slots 0 to 3. Example: with
     * shuffledOrder [3,0,5,1,4,2] and position 2 the correct item is 5, and the rest [3,0,1,4,2]
     * shuffled to [1,4,3,2,0] with correctPosition 2 gives [1,4,5,2,0], so the options show items
     * 1, 4, 5 and 2.
     */
    public List<Integer> buildOptions(int currentQuestionIndex, List<Integer> allIndices) {
        List<Integer> wrongOptions = new ArrayList<>(allIndices);
        // remove(int) removes by position, so the correct item leaves the list and cannot show up
        // twice; at least four indices remain because onCreate requires five items.
        wrongOptions.remove(currentQuestionIndex); // exclude correct answer

        Random rand = new Random();
        int correctPosition = rand.nextInt(4); // randomize correct answer position

        // Shuffle remaining options; the first four are shown
        Collections.shuffle(wrongOptions);

        wrongOptions.set(correctPosition, allIndices.get(currentQuestionIndex));

        return wrongOptions;
    }

    /**
     * Shows the list of missed words and the percentage score. The best mode is saved only when
     * every answer was right at a harder mode than the one stored.
     */
    public final void showResults() {
        menuScrollView.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        adapter = new VocabularyAdapter(wrongNative, wrongForeign, wrongNotes, this);
        resultList.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        resultList.setAdapter(adapter);
        circleProgress.setMax(100);
        // Integer percentage: 7 right out of 9 gives 700 / 9 = 77.
        circleProgress.setProgress(correctCount * 100 / totalCount);
        resultShown = true;

        // Read best score
        String key = category + "Speed";
        // The best level is stored per category under category + "Speed", 0 when none; it is read
        // before the new one is saved, so the dialog below compares against the old best.
        int result = getSharedPreferences("DORBENO_APP", MODE_PRIVATE).getInt(key, 0);

        if (result == 1) {
            level = "BRONZE";
        } else if (result == 2) {
            level = "SILVER";
        } else if (result == 3) {
            level = "GOLD";
        } else {
            level = "ZERO";
        }

        // A new best needs every answer right at a higher mode; for example, a stored 1 and a
        // perfect medium run save 2.
        if (correctCount == totalCount && mode > result) {
            String k = category + "Speed";
            SharedPreferences.Editor editor = getSharedPreferences("DORBENO_APP", MODE_PRIVATE).edit();
            editor.putInt(k, mode);
            editor.apply();
        }

        // Show Dialog with level
        Dialog d = new Dialog(VocabularyTestSpeed.this);
        d.setContentView(R.layout.dialog_speed_result);
        d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ImageView icon = d.findViewById(R.id.rate_result);

        // A medal dialog shows only for a perfect run at a level above the old best, using the
        // medal of the new mode; when GOLD is stored no case matches, so nothing is shown.
        switch (level) {
            case "BRONZE":
                if (correctCount == totalCount && mode == 3) {
                    icon.setImageResource(R.drawable.gold);
                    d.show();
                } else if (correctCount == totalCount && mode == 2) {
                    icon.setImageResource(R.drawable.silver);
                    d.show();
                }
                break;
            case "ZERO":
                if (correctCount == totalCount && mode == 3) {
                    icon.setImageResource(R.drawable.gold);
                    d.show();
                } else if (correctCount == totalCount && mode == 2) {
                    icon.setImageResource(R.drawable.silver);
                    d.show();
                } else if (correctCount == totalCount && mode == 1) {
                    icon.setImageResource(R.drawable.bronze);
                    d.show();
                }
                break;
            case "SILVER":
                if (correctCount == totalCount && mode == 3) {
                    icon.setImageResource(R.drawable.gold);
                    d.show();
                }
                break;
        }

        // The dialog, whether shown or not, is passed to DismissSpeedDialogTask after 3000 ms.
        new Handler().postDelayed(new DismissSpeedDialogTask(this, d), 3000);
    }

    public final void startTimer(final long timeLengthMilliseconds) {
        // Ticks once a second; each new timer replaces the field, so a later cancel reaches only
        // the latest one.
        timer = new CountDownTimer(timeLengthMilliseconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Keeping timeLeft current lets recordAnswer apply the bonus or penalty to what
                // actually remains, up to one tick late.
                timeLeft = millisUntilFinished;
                // The cast applies before the division; for example, 65400 ms gives 65 s, shown as
                // 01:05.
                int secondsRemaining = (int) millisUntilFinished / 1000;
                int minutes = secondsRemaining / 60;
                int seconds = secondsRemaining % 60;
                String time = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                timerText.setText(time);
            }

            @Override
            public void onFinish() {
                // Running out of time ends the test with whatever has been answered so far.
                showResults();
            }
        }.start();
    }
}
