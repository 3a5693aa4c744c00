/*
 * Runs a multiple-choice vocabulary quiz over the words of the saved category, then shows the
 * wrongly answered words and a score. onCreate loads the words through queryVocabulary, shuffles
 * their positions into shuffledIndices and shows the first question. Each choice click stores the
 * picked text, and a click on the title label grades it with recordAnswer and shows the next
 * question in a randomly chosen direction. After the last question the same click swaps the quiz
 * for a results list, stores a new best score and may show a medal dialog. The fields hold the
 * quiz state shared by these steps, and the lifecycle methods pause, show or release the ads,
 * media player and database.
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

import app.dorbeno.AppInfo;
import app.dorbeno.PhraseLanguageMapper;
import app.dorbeno.DorbenoPreferences;
import app.handlers.ChooseDialogConfirmListener;
import app.handlers.DismissChooseClickListener;
import app.handlers.DismissChooseRunnable;
import app.handlers.NextChoiceClickListener;
import app.handlers.PreviousChoiceClickListener;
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
import java.util.Random;
import java.util.StringTokenizer;

public class VocabularyTestChoose extends AppCompatActivity implements View.OnClickListener {
    public VocabularyAdapter adapter;
    public TextView choiceFour;
    public TextView choiceOne;
    public TextView choiceThree;
    public TextView choiceTwo;
    /**
     * Language keys read from preferences in onCreate; each is passed to selectWordText to pick
     * one side of a word, and the question direction decides which side is the prompt.
     */
    public String foreignLanguage;
    public TextView footerLabel;
    public InterstitialAd interstitialAd;
    public String nativeLanguage;
    public RelativeLayout contentLayout;
    public RecyclerView recyclerView;
    public CircleProgress progressCircle;
    public ProgressBar progressBar;
    public PhraseLanguageMapper phraseTextBuilder;
    public DorbenoPreferences preferenceStore;
    public TextView promptText;
    public Realm realm;
    public TextView subtitleLabel;
    public ScrollView scrollView;
    public TextView titleLabel;
    public Toolbar toolbar;
    public BannerView bannerAd;
    /**
     * Becomes true only once the results list and its adapter exist, so onPause and onDestroy
     * check it before touching adapter.player.
     */
    public boolean testStarted = false;
    public Context context = this;
    public int correctCount = 0;
    public int wrongCount = 0;
    /**
     * Parallel lists with one entry per wrong answer: the native text, foreign text and sound name
     * of the same word, handed to VocabularyAdapter on the results screen.
     */
    public ArrayList<String> nativeWords = new ArrayList<>();
    public ArrayList<String> foreignWords = new ArrayList<>();
    public ArrayList<String> wordCodes = new ArrayList<>();
    /**
     * Number of words in the category, which is also the number of questions, since each shuffled
     * position is asked once.
     */
    public int questionCount;
    /**
     * Text of the highlighted choice; the empty string means nothing is picked yet and blocks
     * moving on.
     */
    public String selectedAnswer = "";
    /**
     * True when the shown question prompts in the foreign language and offers native answers;
     * recordAnswer reads it to know which side to compare the pick against.
     */
    public boolean nativeToForeign = true;
    /**
     * A random permutation of 0 to questionCount - 1; entry k is the vocabulary position asked as
     * question k + 1.
     */
    public List<Integer> shuffledIndices;
    /**
     * One-based number of the question on screen, so shuffledIndices.get(currentQuestion) is the
     * next question and recordAnswer looks up currentQuestion - 1.
     */
    public int currentQuestion = 1;
    /**
     * Level reached by the saved best score before this run: GOLD, SILVER, BRONZE or ZERO.
     */
    public String medal = "";
    public String category;
    /**
     * Index into frameNames of the frame previewed in the theme dialog, kept in a public field so
     * the dialog's click handlers, which receive this activity, can work with it.
     */
    public int themeIndex = 0;
    /**
     * Drawable names resolved at run time with getIdentifier; a saved frame index must stay within
     * 0 to 5.
     */
    public String[] frameNames = {"imageframe0", "imageframe1", "imageframe2", "imageframe3", "imageframe4", "imageframe5"};

    @Override
    public void onClick(View view) {
        int i;
        // The four choices only highlight a pick; the title label acts as the button that grades
        // it and advances.
        switch (view.getId()) {
            case R.id.Choice1:
                // The clicked view is always passed first and the other three after it, so only
                // the clicked one gets the selected background.
                selectChoice(this.choiceOne, this.choiceTwo, this.choiceThree, this.choiceFour);
                return;
            case R.id.Choice2:
                selectChoice(this.choiceTwo, this.choiceOne, this.choiceThree, this.choiceFour);
                return;
            case R.id.Choice3:
                selectChoice(this.choiceThree, this.choiceTwo, this.choiceOne, this.choiceFour);
                return;
            case R.id.Choice4:
                selectChoice(this.choiceFour, this.choiceTwo, this.choiceThree, this.choiceOne);
                return;
            case R.id.textViewResultTitle:
                // On the last question the click grades it and switches to the results instead of
                // advancing.
                if (this.currentQuestion == this.questionCount) {
                    if (this.nativeToForeign) {
                        // Grading happens before any state changes, so recordAnswer still sees the
                        // direction and number of the question just answered.
                        recordAnswer(this.currentQuestion);
                    } else {
                        recordAnswer(this.currentQuestion);
                    }
                    // Hides the quiz and shows the results layout with the list of missed words.
                    this.scrollView.setVisibility(View.GONE);
                    this.contentLayout.setVisibility(View.VISIBLE);
                    VocabularyAdapter vocabularyAdapter = new VocabularyAdapter(this.nativeWords, this.foreignWords, this.wordCodes, this);
                    this.adapter = vocabularyAdapter;
                    this.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                    this.recyclerView.setAdapter(this.adapter);
                    this.progressCircle.setMax(100);
                    // Integer percentage of correct answers, for example 7 of 10 correct gives 70.
                    this.progressCircle.setProgress((this.correctCount * 100) / this.questionCount);
                    this.testStarted = true;
                    // The saved counters string holds at least five comma-separated integers; the
                    // first is the best correct count for this category, and the other four are
                    // written back unchanged.
                    StringTokenizer stringTokenizer = new StringTokenizer(this.preferenceStore.getCounters(this, this.category), ",");
                    StringBuilder sb2 = new StringBuilder();
                    int[] iArr = new int[5];
                    for (int i4 = 0; i4 < 5; i4++) {
                        iArr[i4] = Integer.parseInt(stringTokenizer.nextToken());
                    }
                    // The medal reflects the best score saved before this run
                    if ((iArr[0] * 100) / this.questionCount >= 100) {
                        // Integer division sets the levels: with 10 questions a saved best of 6
                        // gives 60 and BRONZE, and 3 of 4 gives exactly 75 and SILVER.
                        this.medal = "GOLD";
                    } else if ((iArr[0] * 100) / this.questionCount >= 75) {
                        this.medal = "SILVER";
                    } else if ((iArr[0] * 100) / this.questionCount >= 50) {
                        this.medal = "BRONZE";
                    } else {
                        this.medal = "ZERO";
                    }
                    // Only a strictly better run overwrites the best; the new string keeps the
                    // other four counters and ends with a comma, so a saved "6,1,2,3,4" and a
                    // score of 8 become "8,1,2,3,4,".
                    if (iArr[0] < this.correctCount) {
                        for (int i5 = 0; i5 < 5; i5++) {
                            if (i5 == 0) {
                                sb2.append(this.correctCount);
                                sb2.append(",");
                            } else {
                                sb2.append(iArr[i5]);
                                sb2.append(",");
                            }
                        }
                        this.preferenceStore.setSavedCounts(this, this.category, sb2.toString());
                    }
                    Dialog dialog = new Dialog(this);
                    dialog.setContentView(R.layout.activity_test_result);
                    // A transparent window background leaves only the result layout visible.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    ImageView imageView = (ImageView) dialog.findViewById(R.id.medalImageView);
                    String str2 = this.medal;
                    // Maps the medal name to a case number (SILVER 0, ZERO 1, BRONZE 2), with
                    // equals guarding against hash collisions; GOLD and any other value give -1,
                    // so no dialog appears after a gold best.
                    switch (str2.hashCode()) {
                        case -1848981747:
                            if (str2.equals("SILVER")) {
                                i = 0;
                                break;
                            }
                            i = -1;
                            break;
                        case 2750120:
                            if (str2.equals("ZERO")) {
                                i = 1;
                                break;
                            }
                            i = -1;
                            break;
                        case 1967683994:
                            if (str2.equals("BRONZE")) {
                                i = 2;
                                break;
                            }
                            i = -1;
                            break;
                        default:
                            i = -1;
                            break;
                    }
                    // Only a medal above the previously reached level is shown
                    switch (i) {
                        // After a silver best, only a perfect run earns a new medal.
                        case 0:
                            if ((this.correctCount * 100) / this.questionCount >= 100) {
                                imageView.setImageResource(R.drawable.award_gold);
                                dialog.show();
                            }
                            break;
                        // After a ZERO best, the dialog shows whichever level the new percentage
                        // reaches, as long as it is at least 50.
                        case 1:
                            if ((this.correctCount * 100) / this.questionCount >= 100) {
                                imageView.setImageResource(R.drawable.award_gold);
                                dialog.show();
                            } else if ((this.correctCount * 100) / this.questionCount >= 75) {
                                imageView.setImageResource(R.drawable.award_silver);
                                dialog.show();
                            } else if ((this.correctCount * 100) / this.questionCount >= 50) {
                                imageView.setImageResource(R.drawable.award_bronze);
                                dialog.show();
                            }
                            break;
                        // After a bronze best, gold needs 100 and silver needs 75 or more; for
                        // example 8 of 10 gives 80 and shows silver.
                        case 2:
                            if ((this.correctCount * 100) / this.questionCount >= 100) {
                                imageView.setImageResource(R.drawable.award_gold);
                                dialog.show();
                                break;
                            } else if ((this.correctCount * 100) / this.questionCount >= 75) {
                                imageView.setImageResource(R.drawable.award_silver);
                                dialog.show();
                                break;
                            } else {
                                break;
                            }
                        default:
                            break;
                    }
                    // The dismiss runnable is posted in every case, three seconds after this
                    // click, whether or not the dialog was shown.
                    new Handler().postDelayed(new DismissChooseRunnable(this, dialog), 3000);
                    return;
                } else if (!this.selectedAnswer.equals("")) {
                    // Picks the direction of the next question at random: 0 asks foreign to native
                    // through showQuestion, and 1 asks native to foreign with the choices built
                    // inline.
                    int nextInt = new Random().nextInt(2);
                    if (nextInt != 0) {
                        if (nextInt != 1) {
                            return;
                        }
                        // Clears the highlight of the last pick before the new choices appear.
                        this.choiceOne.setBackgroundResource(R.drawable.choicebackground);
                        this.choiceTwo.setBackgroundResource(R.drawable.choicebackground);
                        this.choiceThree.setBackgroundResource(R.drawable.choicebackground);
                        this.choiceFour.setBackgroundResource(R.drawable.choicebackground);
                        if (this.nativeToForeign) {
                            recordAnswer(this.currentQuestion);
                        } else {
                            recordAnswer(this.currentQuestion);
                        }
                        // Uses the same distractor logic as showQuestion, but the prompt uses the
                        // native text and the choices the foreign text, which is why the flag is
                        // set to false below.
                        List<Integer> shuffleChoices = shuffleChoices(this.currentQuestion, this.shuffledIndices);
                        this.promptText.setText(this.phraseTextBuilder.selectWordText(queryVocabulary().get(this.shuffledIndices.get(this.currentQuestion)), this.nativeLanguage));
                        this.choiceOne.setText(this.phraseTextBuilder.selectWordText(queryVocabulary().get(shuffleChoices.get(0)), this.foreignLanguage));
                        this.choiceTwo.setText(this.phraseTextBuilder.selectWordText(queryVocabulary().get(shuffleChoices.get(1)), this.foreignLanguage));
                        this.choiceThree.setText(this.phraseTextBuilder.selectWordText(queryVocabulary().get(shuffleChoices.get(2)), this.foreignLanguage));
                        this.choiceFour.setText(this.phraseTextBuilder.selectWordText(queryVocabulary().get(shuffleChoices.get(3)), this.foreignLanguage));
                        // Clearing the pick and incrementing the counter only after the new
                        // question is built keeps currentQuestion equal to the one-based number of
                        // the question now shown.
                        this.selectedAnswer = "";
                        this.currentQuestion++;
                        this.nativeToForeign = false;
                        return;
                    }
                    this.choiceOne.setBackgroundResource(R.drawable.choicebackground);
                    this.choiceTwo.setBackgroundResource(R.drawable.choicebackground);
                    this.choiceThree.setBackgroundResource(R.drawable.choicebackground);
                    this.choiceFour.setBackgroundResource(R.drawable.choicebackground);
                    if (this.nativeToForeign) {
                        recordAnswer(this.currentQuestion);
                    } else {
                        recordAnswer(this.currentQuestion);
                    }
                    // showQuestion takes a zero-based position, which equals the one-based number
                    // of the question just answered before the increment.
                    showQuestion(this.currentQuestion);
                    this.selectedAnswer = "";
                    this.currentQuestion++;
                    this.nativeToForeign = true;
                    return;
                } else {
                    // The stored language index, 0 when absent, selects which message from
                    // vocabulary_language_array the toast shows.
                    int code = this.context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
                    Toast.makeText(this, this.context.getResources().getStringArray(R.array.vocabulary_language_array)[code], Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_vocabulary_test_choose);
        this.promptText = (TextView) findViewById(R.id.PromptTextView);
        this.choiceOne = (TextView) findViewById(R.id.Choice1);
        this.choiceTwo = (TextView) findViewById(R.id.Choice2);
        this.choiceThree = (TextView) findViewById(R.id.Choice3);
        this.choiceFour = (TextView) findViewById(R.id.Choice4);
        this.progressBar = (ProgressBar) findViewById(R.id.TestProgressBar);
        this.toolbar = (Toolbar) findViewById(R.id.toolbarTestChoose);
        this.scrollView = (ScrollView) findViewById(R.id.scrollViewTestChoose);
        this.contentLayout = (RelativeLayout) findViewById(R.id.layoutChooseWordResult);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerViewTestResult);
        this.progressCircle = (CircleProgress) findViewById(R.id.circleProgressResult);
        this.titleLabel = (TextView) findViewById(R.id.textViewResultTitle);
        this.subtitleLabel = (TextView) findViewById(R.id.textViewResultSubtitle);
        this.footerLabel = (TextView) findViewById(R.id.textViewResultFooter);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.phraseTextBuilder = new PhraseLanguageMapper();
        this.preferenceStore = new DorbenoPreferences();
        // The category and both languages must be read before queryVocabulary, which filters by
        // category.
        this.category = this.preferenceStore.getCategory(getBaseContext(), "VCB_CATEGORY");
        this.nativeLanguage = this.preferenceStore.getLanguage(this.context, "NATIVE_LANGUAGE");
        this.foreignLanguage = this.preferenceStore.getLanguage(this.context, "FOREIGN_LANGUAGE");
        // This first query also opens the database instance kept in realm.
        this.questionCount = queryVocabulary().size();
        // Four different choices need at least five words, so a smaller category closes the test.
        if (this.questionCount < 5) {
            // Leaving here keeps shuffleChoices from setting slot 3 of a list with fewer than four
            // entries.
            finish();
            return;
        }
        // Builds the positions 0 to questionCount - 1 and shuffles them, so each word appears once
        // in random order.
        ArrayList arrayList = new ArrayList(this.questionCount);
        for (int i = 0; i < this.questionCount; i++) {
            arrayList.add(Integer.valueOf(i));
        }
        Collections.shuffle(arrayList);
        this.shuffledIndices = arrayList;
        showQuestion(0);
        // The primary progress counts answered questions and the secondary progress counts correct
        // ones, both out of questionCount.
        this.progressBar.setMax(this.questionCount);
        this.progressBar.setSecondaryProgress(this.correctCount);
        this.progressBar.setProgress(0);
        // Resolves the saved frame name to a drawable id and uses it as the prompt background.
        int identifier = getResources().getIdentifier(this.frameNames[this.preferenceStore.getFrame(this.context)], "drawable", getPackageName());
        this.promptText.setBackgroundResource(identifier);
        AppInfo appInfo = new AppInfo();
        getSupportActionBar().setTitle(appInfo.getAppTitle(this.context));
        this.titleLabel.setText(appInfo.getTitle(this.context));
        this.subtitleLabel.setText(appInfo.getSubtitle(this.context));
        this.footerLabel.setText(appInfo.getFooter(this.context));
        // Ads are set up only for non-pro users; bannerAd and interstitialAd otherwise stay null,
        // and the later null checks rely on that.
        if (!this.preferenceStore.isProVersion(this.context)) {
            int i2 = -1;
            // Reuses the global request options if any exist and replaces only the
            // non-personalized flag.
            RequestOptions requestOptions = HwAds.getRequestOptions();
            if (requestOptions == null) {
                requestOptions = new RequestOptions();
            }
            SharedPreferences sharedPreferences = getSharedPreferences("HuaweiAdsSdkSharedPreferences", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                // Reads the consent value saved in the ads SDK's preferences, -1 when not stored,
                // and passes it unchanged to setNonPersonalizedAd.
                i2 = sharedPreferences.getInt("consent", -1);
            }
            HwAds.setRequestOptions(requestOptions.toBuilder().setNonPersonalizedAd(i2).build());
            this.bannerAd = (BannerView) findViewById(R.id.testChooseHuaweiBanner);
            this.interstitialAd = new InterstitialAd(this);
            this.bannerAd.setAdId(getResources().getString(R.string.huawei_ads_banner_exercises));
            this.interstitialAd.setAdId(getResources().getString(R.string.huawei_interstitial));
            // One request parameter object serves both loads.
            AdParam build = new AdParam.Builder().build();
            this.bannerAd.loadAd(build);
            this.interstitialAd.loadAd(build);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.global, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // realm was opened by the query in onCreate before the size check, so it exists even when
        // the activity finished early.
        this.realm.close();
        // The adapter exists only after the results screen was built, hence the testStarted guard.
        if (this.testStarted && this.adapter.player != null) {
            this.adapter.player.release();
        }
        if (!this.preferenceStore.isProVersion(this.context) && this.bannerAd != null) {
            this.bannerAd.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_favorite) {
            // The theme dialog previews frames: themeIndex starts at the saved frame, and the
            // handlers get this activity plus either the preview image or the dialog.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.activity_dialog_choose_theme);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.ChooseBGImageView);
            ImageView imageView2 = (ImageView) dialog.findViewById(R.id.ChooseBackButton);
            ImageView imageView3 = (ImageView) dialog.findViewById(R.id.ChooseForwardButton);
            ImageView imageView4 = (ImageView) dialog.findViewById(R.id.ChooseApplyButton);
            ImageView imageView5 = (ImageView) dialog.findViewById(R.id.ChooseCancelButton);
            this.themeIndex = this.preferenceStore.getFrame(this.context);
            imageView.setImageResource(getResources().getIdentifier(this.frameNames[this.themeIndex], "drawable", getPackageName()));
            dialog.show();
            imageView4.setOnClickListener(new ChooseDialogConfirmListener(this, dialog));
            imageView2.setOnClickListener(new PreviousChoiceClickListener(this, imageView));
            imageView3.setOnClickListener(new NextChoiceClickListener(this, imageView));
            imageView5.setOnClickListener(new DismissChooseClickListener(this, dialog));
        }
        // The superclass result is returned for every item, including the theme item.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!this.preferenceStore.isProVersion(this.context) && this.bannerAd != null) {
            this.bannerAd.pause();
        }
        if (this.testStarted && this.adapter.player != null) {
            this.adapter.player.setPlayWhenReady(false);
        }
        // When the activity is closing, a loaded interstitial is shown on the way out.
        if (isFinishing() && !this.preferenceStore.isProVersion(this.context) && this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on bannerAd being null for pro users.
        if (this.bannerAd != null) {
            this.bannerAd.resume();
        }
    }

    /**
     * Grades question number i (one-based) against the word at shuffledIndices.get(i - 1),
     * choosing its native or foreign text by nativeToForeign, and moves the progress bar to i.
     */
    public void recordAnswer(int i) {
        String expectedText;
        if (this.nativeToForeign) {
            expectedText = this.phraseTextBuilder.selectWordText(queryVocabulary().get(this.shuffledIndices.get(i - 1)), this.nativeLanguage);
        } else {
            expectedText = this.phraseTextBuilder.selectWordText(queryVocabulary().get(this.shuffledIndices.get(i - 1)), this.foreignLanguage);
        }
        // A correct answer only updates the counter and the progress bar.
        if (this.selectedAnswer.equals(expectedText)) {
            this.correctCount++;
            this.progressBar.setSecondaryProgress(this.correctCount);
            this.progressBar.setProgress(i);
            return;
        }
        this.wrongCount++;
        this.progressBar.setSecondaryProgress(this.correctCount);
        this.progressBar.setProgress(i);
        // A wrong answer also stores both sides and the sound name of the asked word for the
        // review list.
        this.nativeWords.add(this.phraseTextBuilder.selectWordText(queryVocabulary().get(this.shuffledIndices.get(i - 1)), this.nativeLanguage));
        this.foreignWords.add(this.phraseTextBuilder.selectWordText(queryVocabulary().get(this.shuffledIndices.get(i - 1)), this.foreignLanguage));
        this.wordCodes.add(queryVocabulary().get(this.shuffledIndices.get(i - 1).intValue()).getSoundName());
    }

    /**
     * Highlights the first view, resets the other three and keeps the first view's text as the
     * pick; the pick can change until the title label is clicked.
     */
    public void selectChoice(TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        textView.setBackgroundResource(R.drawable.choicebackground_selected);
        textView2.setBackgroundResource(R.drawable.choicebackground);
        textView3.setBackgroundResource(R.drawable.choicebackground);
        textView4.setBackgroundResource(R.drawable.choicebackground);
        this.selectedAnswer = textView.getText().toString();
    }

    /**
     * Shows the question at zero-based position i with the foreign text as the prompt and four
     * native choices, one of them the correct word.
     */
    public void showQuestion(int i) {
        List<Integer> shuffleChoices = shuffleChoices(i, this.shuffledIndices);
        this.promptText.setText(this.phraseTextBuilder.selectWordText(queryVocabulary().get(this.shuffledIndices.get(i)), this.foreignLanguage));
        this.choiceOne.setText(this.phraseTextBuilder.selectWordText(queryVocabulary().get(shuffleChoices.get(0)), this.nativeLanguage));
        this.choiceTwo.setText(this.phraseTextBuilder.selectWordText(queryVocabulary().get(shuffleChoices.get(1)), this.nativeLanguage));
        this.choiceThree.setText(this.phraseTextBuilder.selectWordText(queryVocabulary().get(shuffleChoices.get(2)), this.nativeLanguage));
        this.choiceFour.setText(this.phraseTextBuilder.selectWordText(queryVocabulary().get(shuffleChoices.get(3)), this.nativeLanguage));
    }

    // Shuffles the other entries and puts the correct one into a random one of the first four slots
    public List<Integer> shuffleChoices(int i, List<Integer> list) {
        ArrayList arrayList = new ArrayList(list);
        // Because i is an int, remove takes out the entry at position i, which is the correct
        // word, leaving the other distinct positions as distractors.
        arrayList.remove(i);
        int nextInt = new Random().nextInt(4);
        Collections.shuffle(arrayList);
        // Overwrites one shuffled distractor with the correct word, so the first four entries hold
        // three distractors and the answer; for list [3,0,4,1,2] and i 1, the rest [3,4,1,2]
        // shuffled to [2,4,3,1] with slot 2 gives [2,4,0,1].
        arrayList.set(nextInt, list.get(i));
        return arrayList;
    }

    /**
     * The first call opens the bundled database and stores the instance in realm, which the later
     * calls reuse and onDestroy closes. Favorites are filtered by flag, and any other category is
     * matched by case-sensitive name.
     */
    public final RealmResults<VocabularyItem> queryVocabulary() {
        // Init and the configuration are rebuilt on every call; only the creation of the instance
        // is guarded.
        Realm.init(getBaseContext());
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.assetFile("complete.realm");
        builder.schemaVersion(2L);
        builder.modules(new BundledRealmModule());
        if (this.realm == null) this.realm = Realm.getInstance(builder.build());
        // The query runs inside a write transaction that is committed before the results are
        // returned.
        this.realm.beginTransaction();
        RealmResults<VocabularyItem> searchResult;
        if (this.category.equals("cat_voc_favorites")) {
            RealmQuery where = this.realm.where(VocabularyItem.class);
            where.equalTo("vocIsFavorite", true);
            searchResult = where.findAll();
        } else {
            RealmQuery where2 = this.realm.where(VocabularyItem.class);
            where2.equalTo("vocabularyCategory", this.category, Case.SENSITIVE);
            searchResult = where2.findAll();
        }
        this.realm.commitTransaction();
        return searchResult;
    }
}
