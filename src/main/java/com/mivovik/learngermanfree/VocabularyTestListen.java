/*
 * Runs a multiple-choice test over every word of the stored category, asking them in a shuffled
 * order kept in order, with four choices per question built by showQuestion. Tapping a choice
 * stores its text in selectedAnswer. A click on the view with id textViewResultTitle scores that
 * text through recordAnswer and moves on. After the last word, showResults lists the misses, shows
 * the percentage, keeps the best score among the category's five counters and may show a medal.
 * Subclasses reshape the test through the hooks counterIndex, titles, isListening, applyFrame,
 * play, dismissTask and bindFrameDialog, while every word lookup goes through loadWords and one
 * lazily opened realm.
 */
package com.mivovik.learngermanfree;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.google.android.exoplayer2.ExoPlayer;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.RequestOptions;
import com.huawei.hms.ads.banner.BannerView;
import com.mivovik.learngermanfree.RealmObjects.BundledRealmModule;
import com.mivovik.learngermanfree.realm.VocabularyItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.StringTokenizer;

import app.dorbeno.AppInfo;
import app.dorbeno.DorbenoPreferences;
import app.dorbeno.PhraseLanguageMapper;
import app.handlers.DismissListenDialogClick;
import app.handlers.DismissListenRunnable;
import app.handlers.ListenConfirmListener;
import app.handlers.ListenNextImageClick;
import app.handlers.PreviousListenClickListener;
import app.handlers.adapters.SoundListAdapter;
import app.handlers.adapters.VocabularyAdapter;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

/**
 * Listening test, in VocabularyTestChoose's shape: each word of the category is played and the
 * German word heard is chosen from four. The best score is the third counter of the category.
 */
public class VocabularyTestListen extends AppCompatActivity implements View.OnClickListener {
    public Context context = this;
    public DorbenoPreferences prefs;
    public PhraseLanguageMapper mapper;
    public Realm realm;
    public ExoPlayer player;
    public VocabularyAdapter adapter;
    public BannerView bannerAd;
    public InterstitialAd interstitialAd;
    public String category;
    public String nativeLanguage;
    public String foreignLanguage;
    /**
     * Positions into the loadWords results, shuffled once. Question i asks about word
     * order.get(i), so each word is asked exactly once.
     */
    public List<Integer> order;
    /**
     * The four result positions shown as choices for the current question, the correct one among
     * them.
     */
    public List<Integer> choiceOrder;
    public int questionCount;
    public int currentQuestion = 0;
    public int correctCount = 0;
    /**
     * Text of the tapped choice; empty means nothing is picked yet, and showQuestion empties it
     * again.
     */
    public String selectedAnswer = "";
    /**
     * Set by showQuestion from isListening and read back by recordAnswer, so both use the same
     * language even when isListening answers differently on each call.
     */
    public boolean listening = true;
    /**
     * Becomes true only in showResults, once adapter exists; onPause and onDestroy check it before
     * they touch adapter.player.
     */
    public boolean testStarted = false;
    /**
     * nativeWords, foreignWords and soundNames grow together, one entry per missed word, and feed
     * the result adapter.
     */
    public ArrayList<String> nativeWords = new ArrayList<>();
    public ArrayList<String> foreignWords = new ArrayList<>();
    public ArrayList<String> soundNames = new ArrayList<>();
    public TextView promptText;
    public ImageView soundButton;
    public View backgroundFrame;
    public TextView[] choices;
    public ProgressBar progressBar;
    public ScrollView scrollView;
    public View resultLayout;
    public RecyclerView recyclerView;
    public CircleProgress progressCircle;
    /**
     * Index into frameNames, read from preferences; it must lie from 0 to 5, or the array lookup
     * throws.
     */
    public int imageIndex = 0;
    public String[] frameNames = {"imageframe0", "imageframe1", "imageframe2", "imageframe3", "imageframe4", "imageframe5"};

    /** Which of the five category counters holds this test's best score. */
    public int counterIndex() {
        // Index 2 is the third of the five values parsed in showResults.
        return 2;
    }

    public String[] titles() {
        // onCreate indexes this array by LANGUAGE_CODE_INDEX, so it needs an entry for every
        // stored index.
        return getResources().getStringArray(R.array.button_listen);
    }

    /** Whether question i is asked by its sound (otherwise by its German text). */
    public boolean isListening(int i) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vocabulary_test_choose);
        promptText = findViewById(R.id.PromptTextView);
        soundButton = findViewById(R.id.soundButton);
        choices = new TextView[]{findViewById(R.id.Choice1), findViewById(R.id.Choice2), findViewById(R.id.Choice3), findViewById(R.id.Choice4)};
        progressBar = findViewById(R.id.TestProgressBar);
        scrollView = findViewById(R.id.scrollViewTestChoose);
        resultLayout = findViewById(R.id.layoutChooseWordResult);
        recyclerView = findViewById(R.id.recyclerViewTestResult);
        progressCircle = findViewById(R.id.circleProgressResult);
        // The listening test frames only the sound button; VocabularyTestMixed's applyFrame frames
        // the text prompt as well.
        backgroundFrame = soundButton;
        Toolbar toolbar = findViewById(R.id.toolbarTestChoose);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        prefs = new DorbenoPreferences();
        mapper = new PhraseLanguageMapper();
        int languageIndex = getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
        getSupportActionBar().setTitle(titles()[languageIndex]);
        AppInfo appInfo = new AppInfo();
        ((TextView) findViewById(R.id.textViewResultTitle)).setText(appInfo.getTitle(this));
        ((TextView) findViewById(R.id.textViewResultFooter)).setText(appInfo.getFooter(this));
        soundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the current question's sound; currentQuestion indexes order, so this
                // reaches the same word that showQuestion played.
                play(loadWords().get(order.get(currentQuestion)).getSoundName());
            }
        });

        category = prefs.getCategory(getBaseContext(), "VCB_CATEGORY");
        nativeLanguage = prefs.getLanguage(this, "NATIVE_LANGUAGE");
        foreignLanguage = prefs.getLanguage(this, "FOREIGN_LANGUAGE");
        questionCount = loadWords().size();
        // Four different choices need at least four words, so a smaller category closes the test.
        if (questionCount < 4) {
            finish();
            return;
        }
        order = new ArrayList<>();
        for (int i = 0; i < questionCount; i++) {
            order.add(i);
        }
        // With words 0 to 3, order might become [2,0,3,1]: question 0 asks about word 2, question
        // 1 about word 0, and so on.
        Collections.shuffle(order);
        imageIndex = prefs.getFrame(this);
        // The stored frame index picks a drawable name, which is resolved to its resource id by
        // name at run time.
        applyFrame(getResources().getIdentifier(frameNames[imageIndex], "drawable", getPackageName()));
        // The maximum is the question count; recordAnswer sets the progress to the number answered
        // and the secondary progress to the number right.
        progressBar.setMax(questionCount);
        showQuestion(0);

        if (!prefs.isProVersion(this)) {
            // Keeps any request options already set and changes only the non-personalised setting,
            // taken from the stored consent value, or -1 when none is stored.
            RequestOptions requestOptions = HwAds.getRequestOptions() == null ? new RequestOptions() : HwAds.getRequestOptions();
            int consent = getSharedPreferences("HuaweiAdsSdkSharedPreferences", Context.MODE_PRIVATE).getInt("consent", -1);
            HwAds.setRequestOptions(requestOptions.toBuilder().setNonPersonalizedAd(consent).build());
            bannerAd = findViewById(R.id.testChooseHuaweiBanner);
            interstitialAd = new InterstitialAd(this);
            bannerAd.setAdId(getResources().getString(R.string.huawei_ads_banner_exercises));
            interstitialAd.setAdId(getResources().getString(R.string.huawei_interstitial));
            AdParam adParam = new AdParam.Builder().build();
            bannerAd.loadAd(adParam);
            interstitialAd.loadAd(adParam);
        }
    }

    public void applyFrame(int resource) {
        backgroundFrame.setBackgroundResource(resource);
    }

    public void play(String soundName) {
        player = SoundListAdapter.play(player, this, soundName);
    }

    /** Question i: its word is played (or shown), and four German or native words are offered. */
    public void showQuestion(int i) {
        listening = isListening(i);
        VocabularyItem word = loadWords().get(order.get(i));
        promptText.setVisibility(listening ? View.GONE : View.VISIBLE);
        soundButton.setVisibility(listening ? View.VISIBLE : View.GONE);
        AppInfo appInfo = new AppInfo();
        ((TextView) findViewById(R.id.textViewResultSubtitle)).setText(listening ? appInfo.getRateLabel(this) : appInfo.getSubtitle(this));
        // The prompt always holds the foreign text; it is hidden when the question is played
        // instead.
        promptText.setText(mapper.selectWordText(word, foreignLanguage));
        List<Integer> others = new ArrayList<>(order);
        // remove(int) drops by index, not by value, so it removes the correct word: with order
        // [2,0,3,1] and i = 1, others becomes [2,3,1].
        others.remove(i);
        Collections.shuffle(others);
        // Three distractors come from the shuffled rest, so a category of exactly four words
        // always offers all four of its words.
        choiceOrder = new ArrayList<>(others.subList(0, 3));
        // Inserting at a random index from 0 to 3 can put the correct word in any of the four
        // places and shifts the distractors after it along by one.
        choiceOrder.add(new Random().nextInt(4), order.get(i));
        for (int c = 0; c < 4; c++) {
            VocabularyItem choice = loadWords().get(choiceOrder.get(c));
            // A played word is answered by its foreign text, a shown word by its native text.
            choices[c].setText(mapper.selectWordText(choice, listening ? foreignLanguage : nativeLanguage));
            choices[c].setBackgroundResource(R.drawable.choicebackground);
        }
        selectedAnswer = "";
        if (listening) {
            play(word.getSoundName());
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.textViewResultTitle) {
            // With nothing picked, a message from vocabulary_language_array at the app language
            // index appears, and the question stays.
            if (selectedAnswer.equals("")) {
                int languageIndex = getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
                Toast.makeText(this, getResources().getStringArray(R.array.vocabulary_language_array)[languageIndex], Toast.LENGTH_LONG).show();
                return;
            }
            // Scoring before the increment makes recordAnswer read the question just answered.
            recordAnswer();
            currentQuestion++;
            // After the last answer, currentQuestion equals questionCount; showing another
            // question would index past the end of order.
            if (currentQuestion == questionCount) {
                showResults();
            } else {
                showQuestion(currentQuestion);
            }
            return;
        }
        for (TextView choice : choices) {
            choice.setBackgroundResource(choice == view ? R.drawable.choicebackground_selected : R.drawable.choicebackground);
            if (choice == view) {
                selectedAnswer = choice.getText().toString();
            }
        }
    }

    /** Scores the current question by the text chosen; a miss goes to the result list. */
    public void recordAnswer() {
        VocabularyItem word = loadWords().get(order.get(currentQuestion));
        // Texts are compared in the language showQuestion chose, so any choice whose text equals
        // the asked word's text counts as right.
        if (selectedAnswer.equals(mapper.selectWordText(word, listening ? foreignLanguage : nativeLanguage))) {
            correctCount++;
        } else {
            nativeWords.add(mapper.selectWordText(word, nativeLanguage));
            foreignWords.add(mapper.selectWordText(word, foreignLanguage));
            soundNames.add(word.getSoundName());
        }
        progressBar.setSecondaryProgress(correctCount);
        progressBar.setProgress(currentQuestion + 1);
    }

    private static int medalLevel(int percent) {
        // Thresholds in percent: 100 gives 3, 75 to 99 gives 2, 50 to 74 gives 1, and anything
        // below 50 gives 0. These levels index the awards array in showResults.
        return percent >= 100 ? 3 : percent >= 75 ? 2 : percent >= 50 ? 1 : 0;
    }

    /**
     * The result list and score; a better score replaces this test's counter, and a medal above
     * the one the saved score had earned is shown for three seconds.
     */
    public void showResults() {
        scrollView.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        adapter = new VocabularyAdapter(nativeWords, foreignWords, soundNames, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        recyclerView.setAdapter(adapter);
        progressCircle.setMax(100);
        // An integer percentage: 7 right out of 9 gives 700 / 9 = 77.
        progressCircle.setProgress(correctCount * 100 / questionCount);
        testStarted = true;

        // The stored counters must hold at least five comma-separated integers; fewer tokens or a
        // token that is not a number throws here.
        StringTokenizer tokens = new StringTokenizer(prefs.getCounters(this, category), ",");
        int[] counters = new int[5];
        StringBuilder saved = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            counters[i] = Integer.parseInt(tokens.nextToken());
            // Rebuilds the string with only this test's counter raised to the better score: stored
            // 3,0,5,0,0 with 7 right and counterIndex 2 gives 3,0,7,0,0 with a trailing comma.
            saved.append(i == counterIndex() ? Math.max(counters[i], correctCount) : counters[i]).append(",");
        }
        // The old medal is the stored best score over the current question count: a stored 5 out
        // of 9 gives 55, which is level 1.
        int previous = medalLevel(counters[counterIndex()] * 100 / questionCount);
        if (counters[counterIndex()] < correctCount) {
            // Written only on a strict improvement, so an equal or lower score leaves the
            // preferences untouched.
            prefs.setSavedCounts(this, category, saved.toString());
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.activity_test_result);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        int level = medalLevel(correctCount * 100 / questionCount);
        // level can exceed previous only when it is at least 1, so awards[0] is never used. With
        // previous 1 and 7 of 9 right (level 2), the silver drawable shows.
        if (level > previous) {
            int[] awards = {0, R.drawable.award_bronze, R.drawable.award_silver, R.drawable.award_gold};
            ((ImageView) dialog.findViewById(R.id.medalImageView)).setImageResource(awards[level]);
            dialog.show();
        }
        // The dismiss task is posted even when the dialog was not shown.
        new Handler().postDelayed(dismissTask(dialog), 3000);
    }

    public Runnable dismissTask(Dialog dialog) {
        return new DismissListenRunnable(this, dialog);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.global, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_favorite) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.activity_dialog_choose_theme);
            ImageView image = dialog.findViewById(R.id.ChooseBGImageView);
            // Re-reads the stored frame, so the dialog opens on the saved frame's preview.
            imageIndex = prefs.getFrame(this);
            image.setImageResource(getResources().getIdentifier(frameNames[imageIndex], "drawable", getPackageName()));
            dialog.show();
            bindFrameDialog(dialog, image);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void bindFrameDialog(Dialog dialog, ImageView image) {
        dialog.findViewById(R.id.ChooseApplyButton).setOnClickListener(new ListenConfirmListener(this, dialog));
        dialog.findViewById(R.id.ChooseBackButton).setOnClickListener(new PreviousListenClickListener(this, image));
        dialog.findViewById(R.id.ChooseForwardButton).setOnClickListener(new ListenNextImageClick(this, image));
        dialog.findViewById(R.id.ChooseCancelButton).setOnClickListener(new DismissListenDialogClick(this, dialog));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerAd != null) {
            bannerAd.pause();
        }
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        if (testStarted && adapter.player != null) {
            adapter.player.setPlayWhenReady(false);
        }
        // The interstitial appears only when the screen is closing and the ad has finished
        // loading; pro users have no interstitial at all.
        if (isFinishing() && interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // realm is set even when onCreate ended early for a small category, because loadWords ran
        // before that check.
        realm.close();
        if (player != null) {
            player.release();
        }
        if (testStarted && adapter.player != null) {
            adapter.player.release();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    /** The words of the category, or every favourite word for "cat_voc_favorites". */
    public final RealmResults<VocabularyItem> loadWords() {
        Realm.init(getBaseContext());
        // The realm opens once and is reused, but every call runs the query again; the positions
        // in order assume the query lists the words in the same order each time.
        if (realm == null) realm = Realm.getInstance(new RealmConfiguration.Builder()
                .assetFile("complete.realm")
                .schemaVersion(2L)
                .modules(new BundledRealmModule())
                .build());
        return VocabularyActivity.words(realm, category);
    }
}
