/*
 * Shows one vocabulary category. It reads the saved category position and key, shows the
 * category's translated title, and puts its group heading in the action bar. It then draws five
 * counter bars with medals and a speed level. The left and right buttons step through the
 * VocabularyCategory rows, save the new key and title, and redraw the progress; the other buttons
 * start separate test or list activities. Every Realm query shares one realm field that is opened
 * lazily and closed in onDestroy.
 */
package com.mivovik.learngermanfree;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mivovik.learngermanfree.RealmObjects.BundledRealmModule;

import androidx.appcompat.app.AppCompatActivity;

import app.dorbeno.AppInfo;
import app.dorbeno.PhraseLanguageMapper;
import app.dorbeno.DorbenoPreferences;
import com.mivovik.learngermanfree.realm.VocabularyHeader;
import com.mivovik.learngermanfree.realm.VocabularyCategory;
import com.mivovik.learngermanfree.realm.VocabularyItem;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import io.realm.RealmQuery;

import java.util.StringTokenizer;

public class VocabularyCategoryActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Refers to this activity and is used wherever a Context is needed, including the preference
     * reads.
     */
    public Context context = this;

    public PhraseLanguageMapper translator;
    public DorbenoPreferences settingsStore;
    public String currentCategory;
    public String nativeLanguage;

    /**
     * Index order is favorites, learned, studied, unlearned, new; updateProgress pairs index j
     * with the j-th comma-separated counter.
     */
    public ProgressBar[] categoryProgressBars;
    public ImageView[] categoryMedals;
    public ProgressBar speedProgressBar;
    public ImageView speedIcon;
    /**
     * Index into the queryVocabulary results. The left button never goes below 1, so index 0 is
     * reached only through the saved preference.
     */
    public int categoryPosition;

    public Toolbar toolbar;
    public TextView categoryTitle;
    public TextView vocabularyLabel;
    public TextView chooseTestLabel;
    public TextView writeTestLabel;
    public TextView listenTestLabel;
    public TextView mixedTestLabel;
    public TextView matchTestLabel;
    public TextView speedTestLabel;
    public TextView firstStatLabel;
    public TextView secondStatLabel;
    public TextView thirdStatLabel;
    public TextView fourthStatLabel;
    public TextView fifthStatLabel;
    public TextView sixthStatLabel;

    public Realm realm;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vocabulary_category);

        categoryTitle = findViewById(R.id.category_heading);
        toolbar = findViewById(R.id.toolbar);

        categoryProgressBars = new ProgressBar[5];
        categoryMedals = new ImageView[5];

        categoryProgressBars[0] = findViewById(R.id.favoritesProgress);
        categoryProgressBars[1] = findViewById(R.id.learnedProgress);
        categoryProgressBars[2] = findViewById(R.id.studiedProgress);
        categoryProgressBars[3] = findViewById(R.id.unlearnedProgress);
        categoryProgressBars[4] = findViewById(R.id.newProgress);

        categoryMedals[0] = findViewById(R.id.favoritesMedal);
        categoryMedals[1] = findViewById(R.id.learnedMedal);
        categoryMedals[2] = findViewById(R.id.studiedMedal);
        categoryMedals[3] = findViewById(R.id.unlearnedMedal);
        categoryMedals[4] = findViewById(R.id.newMedal);

        speedIcon = findViewById(R.id.speedIcon);
        speedProgressBar = findViewById(R.id.speedProgress);

        //Instantiate Toolbar

        toolbar = findViewById(R.id.toolbar);
        ScrollView screen = findViewById(R.id.vocabularyCategoryLayout);

        //Category Menu

        vocabularyLabel = findViewById(R.id.see_list);
        chooseTestLabel = findViewById(R.id.vocabulary_choice_test);
        writeTestLabel = findViewById(R.id.vocabulary_write_test);
        listenTestLabel = findViewById(R.id.vocabulary_listen_test);
        mixedTestLabel = findViewById(R.id.vocabulary_mixed_choice_test);
        matchTestLabel = findViewById(R.id.vocabulary_match_test);
        speedTestLabel = findViewById(R.id.vocabulary_speed_test);

        firstStatLabel = findViewById(R.id.firstStatLabel);
        secondStatLabel = findViewById(R.id.secondStatLabel);
        thirdStatLabel = findViewById(R.id.thirdStatLabel);
        fourthStatLabel = findViewById(R.id.fourthStatLabel);
        fifthStatLabel = findViewById(R.id.fifthStatLabel);
        sixthStatLabel = findViewById(R.id.sixthStatLabel);

        //Toolbar and Menu Definition

        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

        translator = new PhraseLanguageMapper();
        settingsStore = new DorbenoPreferences();

        // SharedPreferences.getInt throws ClassCastException when the key holds a non-int value;
        // the catch then starts at position 1 instead of the default 0.
        try {
            SharedPreferences offlineData = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
            categoryPosition = offlineData.getInt("VOC_CATEGORY_POSITION", 0);
        } catch (Exception e){
            categoryPosition = 1;
        }

        nativeLanguage = settingsStore.getLanguage(getBaseContext(), "NATIVE_LANGUAGE");
        currentCategory = settingsStore.getCategory(getBaseContext(), "VCB_CATEGORY");
        // getCategoryTitle switches on currentCategory, so it must be read on the line above
        // before the title is set here.
        getSupportActionBar().setTitle(getCategoryTitle());

        updateProgress(currentCategory);

        // queryVocabulary opens the shared realm if it is not open yet. get throws if the saved
        // position is not below the number of category rows.
        VocabularyCategory category = queryVocabulary().get(categoryPosition);
        String categoryString = translator.selectCategoryTitle(category, nativeLanguage);
        categoryTitle.setText(categoryString);

        AppInfo appInfo = new AppInfo();

        // Picks one column from each localized string array below, so it must be smaller than
        // every array's length.
        int languageCodeIndex = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);

        vocabularyLabel.setText(context.getResources().getStringArray(R.array.screen_vocabulary)[languageCodeIndex]);
        chooseTestLabel.setText(context.getResources().getStringArray(R.array.button_choose)[languageCodeIndex]);
        writeTestLabel.setText(context.getResources().getStringArray(R.array.button_write)[languageCodeIndex]);
        listenTestLabel.setText(context.getResources().getStringArray(R.array.button_listen)[languageCodeIndex]);
        mixedTestLabel.setText(context.getResources().getStringArray(R.array.button_mixed_choice)[languageCodeIndex]);
        matchTestLabel.setText(context.getResources().getStringArray(R.array.button_match)[languageCodeIndex]);
        speedTestLabel.setText(context.getResources().getStringArray(R.array.button_survival)[languageCodeIndex]);
        // The six stat labels show app metadata from AppInfo, not learning statistics.
        firstStatLabel.setText(appInfo.getVersionName(context));
        secondStatLabel.setText(appInfo.getPackageName(context));
        thirdStatLabel.setText(appInfo.getInstallerName(context));
        fourthStatLabel.setText(appInfo.getBuildNumber(context));
        fifthStatLabel.setText(appInfo.getAppLabel(context));
        sixthStatLabel.setText(appInfo.getDeveloperName(context));
    }

    @Override
    public void onDestroy(){

        super.onDestroy();

        // Closes the one instance shared by queryVocabulary, queryCategories and
        // queryWordsInCategory, which also invalidates every RealmResults they returned.
        realm.close();

    }

    @Override
    public void onResume(){

        super.onResume();

        // When the category has no words, the whole redraw is skipped, speed icon included, so the
        // previous state stays on screen.
        if (queryWordsInCategory().size() != 0) {
            updateProgress(currentCategory);
        }
    }

    @Override
    public void onClick(View v) {

        String category = null;

        switch (v.getId()) {

            case R.id.leftButton:

                // Lower bound is 1, not 0: index 0 is never reached by stepping left.
                if (categoryPosition > 1) {
                    categoryPosition--;
                    VocabularyCategory phraseCategory = queryVocabulary().get(categoryPosition);
                    String categoryString = translator.selectCategoryTitle(phraseCategory, nativeLanguage);
                    // Looks up the same row again, this time to get its key rather than its
                    // translated title.
                    category = queryVocabulary().get(categoryPosition).getCategoryId();
                    this.currentCategory = category;
                    categoryTitle.setText(categoryString);
                    // The new key and title are stored before updateProgress runs. That method
                    // sizes the bars from queryWordsInCategory, which reads VCB_CATEGORY from the
                    // DORBENO_APP preferences and ignores the argument.
                    settingsStore.setSavedLabel(context, "VCB_CATEGORY", category);
                    settingsStore.setSavedLabel(context, "VOCABULARY_CATEGORY", categoryString);
                    getSupportActionBar().setTitle(getCategoryTitle());
                    updateProgress(this.currentCategory);
                }

                break;

            case R.id.rightButton:

                // Upper bound is the last row index; a second query is run just to get the size.
                if (categoryPosition < queryVocabulary().size() - 1) {
                    categoryPosition++;
                    VocabularyCategory phraseCategory = queryVocabulary().get(categoryPosition);
                    String categoryString = translator.selectCategoryTitle(phraseCategory, nativeLanguage);
                    category = queryVocabulary().get(categoryPosition).getCategoryId();
                    this.currentCategory = category;
                    categoryTitle.setText(categoryString);

                    settingsStore.setSavedLabel(context, "VCB_CATEGORY", category);
                    settingsStore.setSavedLabel(context, "VOCABULARY_CATEGORY", categoryString);

                    getSupportActionBar().setTitle(getCategoryTitle());
                    updateProgress(this.currentCategory);
                }

                break;

            case R.id.vocabulary_choice_test:
                Intent startVocabularyTestChoose = new Intent(this.context, VocabularyTestChoose.class);
                startActivity(startVocabularyTestChoose);
                break;

            case R.id.vocabulary_write_test:
                Intent startVocabularyTestWrite = new Intent(this.context, VocabularyTestWrite.class);
                startActivity(startVocabularyTestWrite);
                break;

            case R.id.vocabulary_listen_test:
                Intent startVocabularyTestListen = new Intent(this.context, VocabularyTestListen.class);
                startActivity(startVocabularyTestListen);
                break;

            case R.id.vocabulary_mixed_choice_test:
                Intent startMixedChoiceTest = new Intent(this.context, VocabularyTestMixed.class);
                startActivity(startMixedChoiceTest);
                break;

            case R.id.vocabulary_match_test:
                Intent startMatchTest = new Intent(this.context, VocabularyTestMatch.class);
                startActivity(startMatchTest);
                break;

            case R.id.vocabulary_speed_test:
                Intent startSpeedTest = new Intent(this.context, VocabularyTestSpeed.class);
                startActivity(startSpeedTest);
                break;

            case R.id.see_list:
                Intent startVocabularyList = new Intent(this.context, VocabularyActivity.class);
                startActivity(startVocabularyList);
                break;


        }
    }

    // Maps the current category key to the heading of the group it belongs to
    public final String getCategoryTitle() {

        // Returned as is when no case matches.
        String heading = "";

        // Groups are picked by their index in the VocabularyHeader results, so reordering those rows
        // changes every heading below. A key not listed here leaves the heading empty, and a null
        // currentCategory throws inside the switch.
        switch (currentCategory) {

            case "cat_voc_family":

                VocabularyHeader heading1 = queryCategories().get(0);
                heading = translator.selectGroupTitle(heading1, nativeLanguage);

                break;

            case "cat_voc_technology":
            case "cat_voc_commerce":
            case "cat_voc_education":
            case "cat_voc_health":
            case "cat_voc_market":
            case "cat_voc_office":
            case "cat_voc_law":
            case "cat_voc_astronomy":
            case "cat_voc_agriculture":
            case "cat_voc_military":
            case "cat_voc_restaurant":

                VocabularyHeader heading2 = queryCategories().get(1);
                heading = translator.selectGroupTitle(heading2, nativeLanguage);

                break;

            case "cat_voc_entertainment":
            case "cat_voc_sport":
            case "cat_voc_travel":
            case "cat_voc_driving":
            case "cat_voc_arts":

                VocabularyHeader heading3 = queryCategories().get(2);
                heading = translator.selectGroupTitle(heading3, nativeLanguage);

                break;

            case "cat_voc_animals":
            case "cat_voc_nature":
            case "cat_voc_mythical":
            case "cat_voc_fishes":
            case "cat_voc_birds":
            case "cat_voc_reptiles":
            case "cat_voc_weather":
            case "cat_voc_insects":

                VocabularyHeader heading4 = queryCategories().get(3);
                heading = translator.selectGroupTitle(heading4, nativeLanguage);
                break;

            case "cat_voc_living":
            case "cat_voc_kitchen":
            case "cat_voc_bedroom":
            case "cat_voc_house":
            case "cat_voc_backyard":
            case "cat_voc_bathroom":

                VocabularyHeader heading5 = queryCategories().get(4);
                heading = translator.selectGroupTitle(heading5, nativeLanguage);
                break;

            case "cat_voc_body":
            case "cat_voc_emotions":
            case "cat_voc_traits":
            case "cat_voc_adjectives":
            case "cat_voc_pronouns":

                // These keys also resolve to header row 0, the same group as cat_voc_family.
                VocabularyHeader heading6 = queryCategories().get(0);
                heading = translator.selectGroupTitle(heading6, nativeLanguage);
                break;
        }

        return heading;
    }

    /**
     * Fills each bar with its counter out of the category's word count and picks a medal from the
     * integer percentage. The speed level comes from the int stored under the category key plus
     * "Speed", for example "cat_voc_familySpeed".
     */
    public final void updateProgress(String category){

        // The counters string must hold at least five comma-separated integers. With fewer,
        // nextToken throws NoSuchElementException; a non-number makes parseInt throw
        // NumberFormatException.
        String counters = settingsStore.getCounters(this, category);
        int speedValue = getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt(category + "Speed", 0);

        StringTokenizer tokens = new StringTokenizer(counters, ",");
        int[] counterValues = new int[5];

        for (int i = 0; i < 5; i++) {
            counterValues[i] = Integer.parseInt(tokens.nextToken());
        }

        // Guards the divisions below against a zero word count. Each queryWordsInCategory call
        // runs a new query inside its own transaction.
        if (queryWordsInCategory().size()!=0) {

            for (int j = 0; j < 5; j++) {
                categoryProgressBars[j].setMax(queryWordsInCategory().size());
                categoryProgressBars[j].setProgress(counterValues[j]);
                // Percent uses integer division. With 30 words: counter 23 gives 2300/30 = 76,
                // which is silver; 15 gives 50, bronze; 14 gives 46, white; 30 or more gives gold.
                if (counterValues[j] * 100 / queryWordsInCategory().size() >= 100) {
                    categoryMedals[j].setImageResource(R.drawable.ic_circle_gold);
                } else if (counterValues[j] * 100 / queryWordsInCategory().size() >= 75) {
                    categoryMedals[j].setImageResource(R.drawable.ic_circle_silver);
                } else if (counterValues[j] * 100 / queryWordsInCategory().size() >= 50) {
                    categoryMedals[j].setImageResource(R.drawable.ic_circle_bronze);
                } else {
                    categoryMedals[j].setImageResource(R.drawable.ic_circle_white);
                }
            }
        }

        // Speed level 0 is white, 1 bronze, 2 silver, and any other value, including 3 and
        // negatives, gold.
        if (speedValue == 0){
            speedIcon.setImageResource(R.drawable.ic_circle_white);
        } else if (speedValue == 1){
            speedIcon.setImageResource(R.drawable.ic_circle_bronze);
        } else if (speedValue == 2){
            speedIcon.setImageResource(R.drawable.ic_circle_silver);
        } else{
            speedIcon.setImageResource(R.drawable.ic_circle_gold);
        }

        // The bar's range 0 to 3 matches the speed levels checked above.
        speedProgressBar.setMax(3);
        speedProgressBar.setProgress(speedValue);
    }

    /**
     * The first call opens a Realm on the bundled "complete.realm" file and keeps it in the realm
     * field, which the later calls of the query helpers reuse and onDestroy closes.
     */
    public final RealmResults<VocabularyCategory> queryVocabulary(){

        // Realm.init and the configuration run on every call, but the configuration is used only
        // when realm is still null.
        Realm.init(this.getBaseContext());
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .assetFile("complete.realm")
                .schemaVersion(2L)
                .modules(new BundledRealmModule())
                .build();
        if (realm == null) realm = Realm.getInstance(realmConfiguration);

        // The query runs between beginTransaction and commitTransaction. The returned results stay
        // bound to realm and stop working once onDestroy closes it.
        realm.beginTransaction();

        RealmQuery<VocabularyCategory> query = realm.where(VocabularyCategory.class);

        RealmResults<VocabularyCategory> resultSet = query.findAll();

        realm.commitTransaction();

        return resultSet;
    }

    public final RealmResults<VocabularyHeader> queryCategories(){

        Realm.init(this.getBaseContext());
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .assetFile("complete.realm")
                .schemaVersion(2L)
                .modules(new BundledRealmModule())
                .build();
        if (realm == null) realm = Realm.getInstance(realmConfiguration);

        realm.beginTransaction();

        RealmQuery<VocabularyHeader> query = realm.where(VocabularyHeader.class);

        RealmResults<VocabularyHeader> resultSet = query.findAll();

        realm.commitTransaction();

        return resultSet;
    }

    public final RealmResults<VocabularyItem> queryWordsInCategory(){

        SharedPreferences prefs = getBaseContext().getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
        // Falls back to "phrs_greetings" when no category key has been saved yet.
        String selectedString = prefs.getString("VCB_CATEGORY", "phrs_greetings");

        Realm.init(this.getBaseContext());
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .assetFile("complete.realm")
                .schemaVersion(2L)
                .modules(new BundledRealmModule())
                .build();

        // Reuses the realm opened by whichever query helper ran first.
        if (realm == null) realm = Realm.getInstance(realmConfiguration);

        realm.beginTransaction();

        RealmQuery<VocabularyItem> query = realm.where(VocabularyItem.class);
        // Exact, case-sensitive match of each item's vocabularyCategory field against the saved
        // key.
        query.equalTo("vocabularyCategory", selectedString, Case.SENSITIVE);

        RealmResults<VocabularyItem> resultSet = query.findAll();

        realm.commitTransaction();

        return resultSet;
    }
}
