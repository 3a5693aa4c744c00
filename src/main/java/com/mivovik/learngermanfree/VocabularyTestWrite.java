/*
 * Runs a spelling quiz over one vocabulary category. For each word, shown in the native language,
 * the learner rebuilds the foreign form by tapping letter tiles, twelve at a time. onCreate loads
 * the items through loadVocabulary, shuffles their indices into order, and setupRound prepares the
 * mask and tile sets for order.get(position); checkLetter then moves typedIndex through the
 * answer, while the next button in onClick scores the word, resets the per-word fields and
 * advances position. Words with a wrong tap are collected in three parallel lists that the result
 * screen shows after the last word, where the saved best score may be raised and a rank badge
 * shown.
 */
package com.mivovik.learngermanfree;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import app.dorbeno.AppInfo;
import app.dorbeno.DorbenoPreferences;
import app.dorbeno.PhraseLanguageMapper;
import app.handlers.DismissWriteRunnable;
import app.handlers.DismissWriteDialogClickListener;
import app.handlers.NextWriteClickListener;
import app.handlers.PreviousWriteClickListener;
import app.handlers.WriteConfirmListener;
import app.handlers.WriteSourceHolder;
import app.handlers.adapters.VocabularyAdapter;
import com.mivovik.learngermanfree.realm.VocabularyItem;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.StringTokenizer;

public class VocabularyTestWrite extends AppCompatActivity implements View.OnClickListener {

    /**
     * Opened by the first loadVocabulary call, reused by every later one, and closed in onDestroy.
     */
    public Realm realm;
    /**
     * Set only when the result screen is built; onPause and onDestroy check it before touching
     * adapter, which exists only from then on.
     */
    public boolean finished = false;
    public Context hostContext = this;
    /**
     * Incremented when the next button accepts a word with no wrong tap; it drives the bar's
     * secondary progress, the result percentage and the saved best score.
     */
    public int correctCount = 0;
    public int wrongCount = 0;
    /**
     * Parallel lists of missed words: index k of all three belongs to the same word, since
     * checkLetter adds to them together, and they are handed to VocabularyAdapter on the result
     * screen.
     */
    public ArrayList<String> nativeWords = new ArrayList<>();
    public ArrayList<String> foreignWords = new ArrayList<>();
    public ArrayList<String> soundNames = new ArrayList<>();
    /**
     * Round number from 0 to wordCount - 1; the vocabulary item is order.get(position), not
     * position itself.
     */
    public int position = 0;
    /**
     * Round of the last played sound; -1 matches no round, so the first tap on any word plays at
     * full speed.
     */
    public int lastPosition = -1;
    public Boolean playFull = TRUE;
    public Boolean answeredWrong = FALSE;
    public ExoPlayer player;
    public List<String> alphabetList;
    /**
     * Foreign text of the current word including spaces and slashes; answerCompact below is the
     * same text without them, later padded to fill the last tile set.
     */
    public String answer = "";
    public String chunk1 = "";
    public String chunk2 = "";
    public String chunk3 = "";
    public String answerCompact = "";
    public Boolean hasSecondChunk = FALSE;
    public Boolean hasThirdChunk = FALSE;
    /**
     * Shuffled tile sets: answerChars for answers of up to twelve letters, chunk1Chars to
     * chunk3Chars for longer ones, each shown twelve tiles at a time.
     */
    public char[] answerChars;
    public char[] chunk1Chars;
    public char[] chunk2Chars;
    public char[] chunk3Chars;
    /**
     * Index into answer, separators included, of the next character to type; it equals
     * answer.length() once the word is complete, which the next button requires.
     */
    public int typedIndex = 0;
    public String expectedChar = "";
    /**
     * Typed prefix of answer, with the separators that checkLetter inserts by itself.
     */
    public String typedText = "";
    public TextView infoTwo;
    public TextView infoThree;
    /**
     * Mask for the untyped rest of answer, two characters per answer character; checkLetter drops
     * the first two for each character consumed.
     */
    public String maskedAnswer = "";
    /**
     * Correct tile taps, separators excluded, so it indexes answerCompact; the values 12 and 24
     * mark where the next tile set is due.
     */
    public int typedCount = 0;
    public String rankName = "";
    /**
     * Selects which of the five comma-separated saved scores this test reads and writes.
     */
    public int rankIndex = 1;
    /**
     * Loaded from preferences when the settings dialog opens; the dialog's listeners receive this
     * activity.
     */
    public int frameIndex = 0;
    public ProgressBar progressBar;
    /**
     * Filler letters for padWith; Arrays.asList in onCreate wraps this same array, so shuffling
     * alphabetList also reorders it.
     */
    public static final String[] ALPHABET = new String[] {"a", "b", "c", "d", "e",
            "f", "g", "h", "i", "j", "k", "l", "m", "n", "o",
            "p", "r", "s", "t", "u", "v", "x", "y", "w", "z"};
    public Toolbar toolbar;
    public CircleProgress circleProgress;
    public String categoryName;
    public String nativeLanguage;
    public String foreignLanguage;
    public int wordCount;
    public ScrollView scrollView;
    public RelativeLayout contentLayout;
    public RecyclerView recyclerView;
    public VocabularyAdapter adapter;
    public PhraseLanguageMapper phraseMapper;
    public TextView maskedText;
    /**
     * Two rows of six tiles, filled by showLetters from one twelve-character set.
     */
    public TextView[][] letterButtons;
    /**
     * Drawable names indexed by the saved frame number, so that number has to lie between 0 and 5.
     */
    public String[] frameNames = {"imageframe0", "imageframe1", "imageframe2", "imageframe3",
            "imageframe4", "imageframe5"};
    public LinearLayout frameLayout;
    public TextView nativeTextView;
    public TextView nextView;
    /**
     * A shuffle of 0 to wordCount - 1 that maps each round to an index in the loadVocabulary
     * results.
     */
    public List<Integer> order;
    public BannerView bannerView;
    public InterstitialAd interstitialAd;
    public DorbenoPreferences prefs;

    /**
     * Swaps each slot with a random slot anywhere in the array, so the result holds exactly the
     * characters of input, reordered; an empty input gives an empty array.
     */
    public static char[] shuffleChars(Random rnd, String input) {
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int j = rnd.nextInt(chars.length);
            char tmp = chars[i];
            chars[i] = chars[j];
            chars[j] = tmp;
        }
        return chars;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vocabulary_test_write_nw);
        progressBar = findViewById(R.id.score_bar);
        toolbar = findViewById(R.id.my_toolbar);
        scrollView = findViewById(R.id.scroll_view);
        contentLayout = findViewById(R.id.content_layout);
        recyclerView = findViewById(R.id.feedback_list);
        circleProgress = findViewById(R.id.circle_progress);
        maskedText = findViewById(R.id.masked_text);
        letterButtons = new TextView[2][6];
        frameLayout = findViewById(R.id.frameLayout);
        nativeTextView = findViewById(R.id.nativeTextView);
        letterButtons[0][0] = findViewById(R.id.textView13);
        letterButtons[0][1] = findViewById(R.id.textView14);
        letterButtons[0][2] = findViewById(R.id.textView15);
        letterButtons[0][3] = findViewById(R.id.textView16);
        letterButtons[0][4] = findViewById(R.id.textView17);
        letterButtons[0][5] = findViewById(R.id.textView18);
        letterButtons[1][0] = findViewById(R.id.textView19);
        letterButtons[1][1] = findViewById(R.id.textView20);
        letterButtons[1][2] = findViewById(R.id.textView21);
        letterButtons[1][3] = findViewById(R.id.textView22);
        letterButtons[1][4] = findViewById(R.id.textView23);
        letterButtons[1][5] = findViewById(R.id.textView24);
        nextView = findViewById(R.id.nextView);
        infoTwo = findViewById(R.id.textview_info_updates);
        infoThree = findViewById(R.id.textview_info_rate);
        ImageView imageView = findViewById(R.id.soundButton);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        phraseMapper = new PhraseLanguageMapper();
        prefs = new DorbenoPreferences();
        categoryName = prefs.getCategory(getBaseContext(), "VCB_CATEGORY");
        nativeLanguage = prefs.getLanguage(hostContext, "NATIVE_LANGUAGE");
        foreignLanguage = prefs.getLanguage(hostContext, "FOREIGN_LANGUAGE");
        // This first loadVocabulary call also opens realm, so the field is set before any later
        // call and before onDestroy closes it.
        wordCount = loadVocabulary().size();
        // A category with no words, such as favourites before any is starred, closes the test.
        if (wordCount == 0) {
            finish();
            return;
        }
        // For example, with 4 words order might become [2, 0, 3, 1], so round 0 shows item 2.
        List<Integer> workingList = new ArrayList<>(wordCount);
        for (int i = 0; i < wordCount; i++) {
            workingList.add(i);
        }
        Collections.shuffle(workingList);
        this.order = workingList;
        nativeTextView.setText(phraseMapper.selectWordText(loadVocabulary().get(order.get(0)), nativeLanguage));
        // Shuffled before setupRound so that the first padding draws random letters.
        List<String> ALPHABETList = Arrays.asList(ALPHABET);
        this.alphabetList = ALPHABETList;
        Collections.shuffle(ALPHABETList);
        // setupRound reads order, position and alphabetList, so it has to follow their setup.
        setupRound();
        // With wordCount as the maximum, the primary progress counts answered words and the
        // secondary counts correct ones on the same scale.
        progressBar.setMax(wordCount);
        progressBar.setSecondaryProgress(correctCount);
        progressBar.setProgress(0);
        int frameValue = prefs.getFrame(hostContext);
        // The saved frame number picks a drawable by name, resolved to a resource id at run time.
        int imageResource = getResources().getIdentifier(frameNames[frameValue], "drawable", getPackageName());
        frameLayout.setBackgroundResource(imageResource);
        AppInfo appInfo = new AppInfo();
        getSupportActionBar().setTitle(appInfo.getTitle(hostContext));
        nextView.setText(appInfo.getNextLabel(hostContext));
        infoTwo.setText(appInfo.getUpdatesLabel(hostContext));
        infoThree.setText(appInfo.getRateLabel(hostContext));
        if (!prefs.isProVersion(hostContext)) {
            RequestOptions requestOptions = HwAds.getRequestOptions();
            if (requestOptions == null) {
                requestOptions = new RequestOptions();
            }
            // The stored consent value is read as -1 when absent and passed on to
            // setNonPersonalizedAd.
            SharedPreferences getPrefs = getSharedPreferences("HuaweiAdsSdkSharedPreferences", Context.MODE_PRIVATE);
            int status = getPrefs.getInt("consent", -1);
            requestOptions = requestOptions.toBuilder()
                    .setNonPersonalizedAd(status).build();
            HwAds.setRequestOptions(requestOptions);
            // bannerView and interstitialAd stay null in the pro version; onPause, onResume and
            // onDestroy check for null before using them.
            bannerView = findViewById(R.id.huawei_banner_view);
            interstitialAd = new InterstitialAd(this);
            String testAdBanner = getResources().getString(R.string.ad_id_banner);
            String testAdId = getResources().getString(R.string.ad_id_full_screen);
            bannerView.setAdId(testAdBanner);
            interstitialAd.setAdId(testAdId);
            AdParam adParamBanner = new AdParam.Builder().build();
            AdParam adParamFull = new AdParam.Builder().build();
            bannerView.loadAd(adParamBanner);
            interstitialAd.loadAd(adParamFull);
        }
    }

    @Override
    public void onClick(View view) {
        // Tile ids map one-to-one onto letterButtons cells: textView13 to textView18 form row 0
        // and textView19 to textView24 form row 1.
        switch(view.getId()) {
            case R.id.textView13: checkLetter(letterButtons[0][0]);
                break;
            case R.id.textView14: checkLetter(letterButtons[0][1]);
                break;
            case R.id.textView15: checkLetter(letterButtons[0][2]);
                break;
            case R.id.textView16: checkLetter(letterButtons[0][3]);
                break;
            case R.id.textView17: checkLetter(letterButtons[0][4]);
                break;
            case R.id.textView18: checkLetter(letterButtons[0][5]);
                break;
            case R.id.textView19: checkLetter(letterButtons[1][0]);
                break;
            case R.id.textView20: checkLetter(letterButtons[1][1]);
                break;
            case R.id.textView21: checkLetter(letterButtons[1][2]);
                break;
            case R.id.textView22: checkLetter(letterButtons[1][3]);
                break;
            case R.id.textView23: checkLetter(letterButtons[1][4]);
                break;
            case R.id.textView24: checkLetter(letterButtons[1][5]);
                break;
            case R.id.nextView:
                // On the last word the result screen opens only once the answer is fully typed;
                // otherwise the tap does nothing, without the warning given for earlier words.
                if (position == wordCount - 1) {
                    if (typedIndex == answer.length()) {
                        if (!answeredWrong) {
                            // A word counts as correct only if no wrong tile was tapped for it,
                            // even though it had to be completed either way.
                            correctCount += 1;
                        }
                        progressBar.setSecondaryProgress(correctCount);
                        progressBar.setProgress(position + 1);
                        if (player != null) {
                            player.setPlayWhenReady(false);
                        }
                        if (player != null) {
                            player.setPlayWhenReady(false);
                        }
                        scrollView.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        adapter = new VocabularyAdapter(nativeWords, foreignWords, soundNames, this);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                        recyclerView.setAdapter(adapter);
                        circleProgress.setMax(100);
                        // Integer percentage, truncated: 7 correct of 9 words gives 700 / 9 = 77.
                        int progress = 100 * correctCount / wordCount;
                        circleProgress.setProgress(progress);
                        finished = true;
                        String testCategory = categoryName;
                        // The stored counters must hold at least five comma-separated integers,
                        // which are read in order into scoresList.
                        String scoresString = prefs.getCounters(this, testCategory);
                        StringTokenizer st = new StringTokenizer(scoresString, ",");
                        StringBuilder newList = new StringBuilder();
                        int[] scoresList = new int[5];
                        for (int i = 0; i < 5; i++) {
                            scoresList[i] = Integer.parseInt(st.nextToken());
                        }
                        // Previous rank from the saved best of this slot, using the same
                        // thresholds as the badges: for 8 words, a saved 5 gives 62 percent, which
                        // is BRONZE.
                        if (scoresList[rankIndex] * 100 / wordCount >= 100) {
                            rankName = "GOLD";
                        } else if (scoresList[rankIndex] * 100 / wordCount >= 75) {
                            rankName = "SILVER";
                        } else if (scoresList[rankIndex] * 100 / wordCount >= 50) {
                            rankName = "BRONZE";
                        } else {
                            rankName = "ZERO";
                        }
                        // Only a better score is written back, as five values each followed by a
                        // comma: saved "0,5,0,0,0" with 7 correct becomes "0,7,0,0,0,".
                        if (scoresList[rankIndex] < correctCount) {
                            for (int i = 0; i < 5; i++) {
                                if (i == rankIndex) {
                                    newList.append(correctCount);
                                } else {
                                    newList.append(scoresList[i]);
                                }
                                newList.append(",");
                            }
                            prefs.setSavedValue(this, testCategory, newList.toString());
                        }
                        Dialog dialog = new Dialog(this);
                        dialog.setContentView(R.layout.dialog_rank);
                        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                        ImageView status = dialog.findViewById(R.id.ivStatus);
                        // Only a rank better than the previously saved one is shown
                        switch (rankName) {
                            // From SILVER only gold remains to reach, for example 8 of 8 words at
                            // 100 percent.
                            case "SILVER":
                                if (correctCount * 100 / wordCount >= 100) {
                                    status.setImageResource(R.drawable.gold);
                                    dialog.show();
                                }
                                break;
                            // From ZERO, any result of 50 percent or more shows its badge.
                            case "ZERO":
                                if (correctCount * 100 / wordCount >= 100) {
                                    status.setImageResource(R.drawable.gold);
                                    dialog.show();
                                } else if (correctCount * 100 / wordCount >= 75) {
                                    status.setImageResource(R.drawable.silver);
                                    dialog.show();
                                } else if (correctCount * 100 / wordCount >= 50) {
                                    status.setImageResource(R.drawable.bronze);
                                    dialog.show();
                                }
                                break;
                            // From BRONZE, for example 7 of 8 words gives 87 percent and shows the
                            // silver badge.
                            case "BRONZE":
                                if (correctCount * 100 / wordCount >= 100) {
                                    status.setImageResource(R.drawable.gold);
                                    dialog.show();
                                } else if (correctCount * 100 / wordCount >= 75) {
                                    status.setImageResource(R.drawable.silver);
                                    dialog.show();
                                }
                                break;
                        }
                        // The dialog is handed to DismissWriteRunnable, which this thread's
                        // Handler runs 3000 ms later whether or not the dialog was shown.
                        new Handler().postDelayed(new DismissWriteRunnable(this, dialog), 3000);
                    }
                } else {
                    if (typedIndex == answer.length()) {
                        if (player != null) {
                            player.setPlayWhenReady(false);
                        }
                        if (!answeredWrong) {
                            correctCount += 1;
                        }
                        progressBar.setSecondaryProgress(correctCount);
                        progressBar.setProgress(position + 1);
                        if (player != null) {
                            player.setPlayWhenReady(false);
                        }
                        // Per-word state is cleared before position moves on, because setupRound
                        // appends to maskedAnswer and the chunk strings rather than replacing
                        // them.
                        answer = "";
                        chunk1 = "";
                        chunk2 = "";
                        chunk3 = "";
                        maskedAnswer = "";
                        answerCompact = "";
                        typedIndex = 0;
                        typedText = "";
                        typedCount = 0;
                        answeredWrong = FALSE;
                        position += 1;
                        nativeTextView.setText(phraseMapper.selectWordText(loadVocabulary().get(order.get(position)), nativeLanguage));
                        setupRound();
                        maskedText.setText(maskedAnswer);
                    } else {
                        // The warning text is picked from a string array by the saved language
                        // index, which is 0 when none is stored.
                        int languageIndex = hostContext.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE)
                                .getInt("LANGUAGE_CODE_INDEX", 0);
                        String[] na = hostContext.getResources().getStringArray(R.array.text_array_write_warning);
                        Toast.makeText(this, na[languageIndex], Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.soundButton:
                // The sound name comes from the item of the current round.
                String audioName = loadVocabulary().get(order.get(position)).getSoundName();
                int currentPosition = this.position;
                // Any player that is already running is released before a new one is built, so two
                // sounds never overlap.
                if (player != null) {
                    player.release();
                }
                // A second tap on the same word plays it slower
                if (currentPosition == lastPosition && playFull) {
                    playFull = FALSE;
                } else {
                    playFull = TRUE;
                }
                // Taps on the same word alternate: first 1.0, second 0.6, third 1.0 again; moving
                // to another word resets to 1.0.
                float floatRate = playFull ? 1.0f : 0.6f;
                lastPosition = currentPosition;
                player = new SimpleExoPlayer.Builder(hostContext).build();
                // Sound files are read from the app assets under sound/, named by the item's sound
                // name plus .mp3.
                DataSpec mediaItem = new DataSpec(Uri.parse("asset:///sound/" + audioName + ".mp3"));
                AssetDataSource dataSource = new AssetDataSource(hostContext);
                // The source is opened here so that its URI is set for the media source below; a
                // failure to open is only printed, and playback setup continues.
                try {
                    dataSource.open(mediaItem);
                }  catch (AssetDataSource.AssetDataSourceException e) {
                    e.printStackTrace();
                }
                // The holder wraps the opened source and is passed where ExtractorMediaSource
                // expects its data source factory.
                WriteSourceHolder sourceHolder = new WriteSourceHolder(this, dataSource);
                ExtractorMediaSource mediaSource = new ExtractorMediaSource(dataSource.getUri(), sourceHolder, new DefaultExtractorsFactory(), null, null);
                player.prepare(mediaSource);
                // Only the speed changes; the pitch stays at 1.
                PlaybackParameters params = new PlaybackParameters(floatRate, 1);
                player.setPlaybackParameters(params);
                player.setPlayWhenReady(true);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_w, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens the frame picker with the saved frame preselected; previous and next receive the
        // preview image, while save and close receive the dialog.
        if (id == R.id.settings) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.image_dialog);
            ImageView image = dialog.findViewById(R.id.ivPreview);
            ImageView buttonPrevious = dialog.findViewById(R.id.ibPrevious);
            ImageView buttonNext = dialog.findViewById(R.id.ibNext);
            ImageView buttonSave = dialog.findViewById(R.id.ibSave);
            ImageView buttonClose = dialog.findViewById(R.id.ibCancel);
            frameIndex = prefs.getFrame(hostContext);
            int frameDrawableValue = getResources().getIdentifier(frameNames[frameIndex], "drawable", getPackageName());
            image.setImageResource(frameDrawableValue);
            dialog.show();
            buttonSave.setOnClickListener(new WriteConfirmListener(this, dialog));
            buttonPrevious.setOnClickListener(new PreviousWriteClickListener(this, image));
            buttonNext.setOnClickListener(new NextWriteClickListener(this, image));
            buttonClose.setOnClickListener(new DismissWriteDialogClickListener(this, dialog));
        }
        // The base class result is returned for every item, settings included.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // realm is set in onCreate by loadVocabulary even when the category is empty and the
        // activity finishes at once.
        realm.close();
        if (player != null) {
            player.release();
        }
        // adapter exists only after the result screen, so its player is checked only once finished
        // is set.
        if (finished && adapter.player != null) {
            adapter.player.release();
        }
        if (!prefs.isProVersion(hostContext)) {
            if (bannerView != null) {
                bannerView.destroy();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!prefs.isProVersion(hostContext)) {
            if (bannerView != null) {
                bannerView.pause();
            }
        }
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        if (finished) {
            if (adapter.player != null) {
                adapter.player.setPlayWhenReady(false);
            }
        }
        // The interstitial is shown only when the activity is closing rather than on every pause,
        // and only if its load has completed.
        if (isFinishing()) {
            if (!prefs.isProVersion(hostContext)) {
                if (interstitialAd != null) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            }
        }
    }

    // Fills the letter set up to twelve tiles with letters from the shuffled alphabet
    public final String padWith(String input, List<String> filler) {
        // Positions the input does not fill take filler items with the same indices: a 7-letter
        // input gets filler items 7 to 11. The filler needs at least 12 items, and an input of 12
        // or more is returned unchanged.
        StringBuilder result = new StringBuilder(input);
        for (int i = result.length(); i < 12; i++) {
            result.append(filler.get(i));
        }
        return result.toString();
    }

    // Splits the answer into sets of twelve letter tiles and shows the first set
    public final void setupRound() {
        // The per-word fields have to be empty on entry, since the mask and chunks are appended
        // to. For example, "der Hund" gives the mask "_ _ _   _ _ _ _ " and the compact text
        // "derHund".
        answer = phraseMapper.selectWordText(loadVocabulary().get(order.get(position)), foreignLanguage);
        for (int i = 0; i < answer.length(); i++) {
            if (String.valueOf(answer.charAt(i)).equals(" ")) {
                maskedAnswer += "  ";
            } else if (String.valueOf(answer.charAt(i)).equals("/")) {
                maskedAnswer += "/ ";
            } else {
                maskedAnswer += "_ ";
            }
        }
        answerCompact = answer.replace(" ", "");
        answerCompact = answerCompact.replace("/", "");
        maskedText.setText(maskedAnswer);
        int type;
        // The number of tile sets is chosen by the letter count without separators: up to 12 gives
        // one set, up to 24 gives two, and more gives three.
        if (answerCompact.length() <= 12) {
            type = 1;
        } else if (answerCompact.length() <= 24) {
            type = 2;
        } else {
            type = 3;
        }
        Random random;
        switch (type) {
            case 1:
                random = new Random();
                hasSecondChunk = FALSE;
                hasThirdChunk = FALSE;
                // The alphabet is reshuffled for each short word before padding, so the filler
                // letters differ from round to round.
                Collections.shuffle(alphabetList);
                answerCompact = padWith(answerCompact, alphabetList);
                answerChars = shuffleChars(random, answerCompact);
                showLetters(answerChars);
                break;
            case 2:
                hasThirdChunk = FALSE;
                hasSecondChunk = TRUE;
                // The first 12 letters form chunk1 with no padding, and the rest forms chunk2,
                // padded to 12: a 15-letter answer gives 3 letters plus 9 filler.
                for (int i = 0; i < answerCompact.length(); i++) {
                    if (i < 12) {
                        chunk1 += answerCompact.charAt(i);
                    } else {
                        chunk2 += answerCompact.charAt(i);
                    }
                }
                random = new Random();
                chunk2 = padWith(chunk2, alphabetList);
                chunk1Chars = shuffleChars(random, chunk1);
                chunk2Chars = shuffleChars(random, chunk2);
                showLetters(chunk1Chars);
                break;
            case 3:
                hasThirdChunk = TRUE;
                hasSecondChunk = FALSE;
                // The letters split into 12, 12 and the rest, and only chunk3 is padded: a
                // 30-letter answer leaves 6 letters plus 6 filler.
                for (int i = 0; i < answerCompact.length(); i++) {
                    if (i < 12) {
                        chunk1 += answerCompact.charAt(i);
                    } else if (i < 24) {
                        chunk2 += answerCompact.charAt(i);
                    } else {
                        chunk3 += answerCompact.charAt(i);
                    }
                }
                random = new Random();
                chunk3 = padWith(chunk3, alphabetList);
                chunk1Chars = shuffleChars(random, chunk1);
                chunk2Chars = shuffleChars(random, chunk2);
                chunk3Chars = shuffleChars(random, chunk3);
                // Only the first set is shown here; checkLetter switches sets after 12 and 24
                // correct taps.
                showLetters(chunk1Chars);
                break;
        }
    }

    public void showLetters(char[] currentChars) {
        // Needs at least 12 characters: indices 0 to 5 fill the top row and 6 to 11 the bottom
        // row, so anything beyond index 11 is not shown.
        for (int i = 0; i < 12; i++) {
            if (i < 6) {
                letterButtons[0][i].setText(String.valueOf(currentChars[i]));
            } else {
                letterButtons[1][i - 6].setText(String.valueOf(currentChars[i]));
            }
        }
    }

    /**
     * Ignores taps once the whole answer has been typed. A matching tile moves typedIndex forward,
     * and the spaces and slashes that follow are consumed automatically. A non-matching tile only
     * records the word as missed, once per word.
     */
    public final void checkLetter(TextView buttonText) {
        if (typedIndex < answer.length()) {
            expectedChar = String.valueOf(answer.charAt(typedIndex));
        } else {
            return;
        }
        // The comparison is case-sensitive; tiles come from answerCompact, so the matching tile
        // carries the answer's own case.
        if (buttonText.getText().equals(expectedChar)) {
            typedText += expectedChar;
            typedCount += 1;
            // Repeated while a separator follows, so a run such as " / " is consumed whole.
            while (typedIndex < answer.length() - 1 && " /".indexOf(answer.charAt(typedIndex + 1)) >= 0) {
                if (typedIndex < answer.length() - 1) {
                    if (String.valueOf(answer.charAt(typedIndex + 1)).equals(" ")) {
                        typedText += " ";
                        typedIndex += 1;
                        maskedAnswer = new StringBuilder(maskedAnswer).deleteCharAt(1).deleteCharAt(0).toString();
                    }
                }
                // A space and a slash can both be consumed in one pass, as in a letter followed by
                // " /".
                if (typedIndex < answer.length() - 1) {
                    if (String.valueOf(answer.charAt(typedIndex + 1)).equals("/")) {
                        typedText += "/";
                        typedIndex += 1;
                        maskedAnswer = new StringBuilder(maskedAnswer).deleteCharAt(1).deleteCharAt(0).toString();
                    }
                }
            }
            // For a 15-letter answer the twelfth correct tap completes chunk1, so chunk2Chars
            // replaces the tiles.
            if (typedCount == 12 && (hasSecondChunk || hasThirdChunk)) {
                showLetters(chunk2Chars);
            }
            if (typedCount == 24 && hasThirdChunk) {
                showLetters(chunk3Chars);
            }
            // Drops the pair of the typed letter, and the display shows typedText before the
            // remaining mask: after the first "d" of "der Hund" it reads "d_ _   _ _ _ _ ".
            maskedAnswer = new StringBuilder(maskedAnswer).deleteCharAt(1).deleteCharAt(0).toString();
            maskedText.setText(typedText + maskedAnswer);
            typedIndex += 1;
        } else {
            // A missed word is recorded once, however many wrong taps follow, and typing
            // continues, since the word still has to be completed before the next button accepts
            // it.
            if (!answeredWrong) {
                answeredWrong = TRUE;
                wrongCount += 1;
                nativeWords.add(phraseMapper.selectWordText(loadVocabulary().get(order.get(position)), nativeLanguage));
                foreignWords.add(phraseMapper.selectWordText(loadVocabulary().get(order.get(position)), foreignLanguage));
                soundNames.add(loadVocabulary().get(order.get(position)).getSoundName());
            }
        }
    }

    /**
     * Opens a realm instance on the first call and stores it in the realm field, which the later
     * calls reuse and onDestroy closes. Results are the favourites or the items of categoryName,
     * where the category name is matched case-sensitively.
     */
    public final RealmResults<VocabularyItem> loadVocabulary() {
        // Realm.init and the configuration run on every call, but an instance is opened only while
        // realm is null.
        Realm.init(getBaseContext());
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        RealmConfiguration config;
        builder.assetFile("complete.realm");
        builder.schemaVersion(2L);
        builder.modules(new BundledRealmModule());
        config = builder.build();
        if (realm == null) realm = Realm.getInstance(config);
        realm.beginTransaction();
        RealmResults<VocabularyItem> vocItems;
        // In the favourites case the category field is ignored and every item with vocIsFavorite
        // true is returned.
        if (categoryName.equals("cat_voc_favorites")) {
            RealmQuery<VocabularyItem> query = realm.where(VocabularyItem.class);
            query.equalTo("vocIsFavorite", TRUE);
            vocItems = query.findAll();
        } else {
            RealmQuery<VocabularyItem> query = realm.where(VocabularyItem.class);
            query.equalTo("vocabularyCategory", categoryName, Case.SENSITIVE);
            vocItems = query.findAll();
        }
        // order indexes into these results, so every call has to return the items in the same
        // order for a round to keep its word.
        realm.commitTransaction();
        return vocItems;
    }

    @Override
    public void onResume() {
        super.onResume();
        // bannerView is null in the pro version, since it is assigned only in the ad branch of
        // onCreate.
        if (bannerView != null) {
            bannerView.resume();
        }
    }
}
