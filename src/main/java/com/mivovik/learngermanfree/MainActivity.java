/*
 * Home screen that opens the bundled Realm file, shows every PhraseSet in a three-column grid and
 * wires the menu, search field and options button to other screens. onCreate also starts the
 * app-update check and the ad consent request, whose results come back through UpdateCheckCallback
 * and ConsentDialogListener. onResume works from shared-preferences state. On the first run it
 * shows a privacy dialog, derives the native-language index from the device locale and schedules
 * the first rating prompt 48 hours ahead. On every resume it re-applies the theme, localized
 * titles and locale, and shows the rating dialog once RATE_TIME has passed. The Realm instance
 * stays open from onCreate until onDestroy because the adapter reads its live results.
 */
package com.mivovik.learngermanfree;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.consent.bean.AdProvider;
import com.huawei.hms.ads.consent.inter.Consent;
import com.huawei.hms.jos.JosApps;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.mivovik.learngermanfree.RealmObjects.BundledRealmModule;
import com.mivovik.learngermanfree.Utils.SimpleTextView;

import app.handlers.ConsentDialogListener;
import app.handlers.DelayedRewardTask;
import app.handlers.DismissDialogClick;
import app.handlers.DismissDialogFirstListener;
import app.handlers.RatingFiveClickListener;
import app.handlers.RatingFourClickListener;
import app.handlers.RatingOneClickListener;
import app.handlers.RatingThreeClickListener;
import app.handlers.RatingTwoClickListener;
import app.handlers.OpenVocabularyClickListener;
import app.handlers.ReminderDayClickListener;
import app.handlers.ReminderMonthClickListener;
import app.handlers.SettingsOpenOnDismiss;
import app.handlers.ShowOptionsDialogClick;
import app.dorbeno.main.adapters.PhraseAdapter;
import com.mivovik.learngermanfree.realm.PhraseSet;
import app.dorbeno.DorbenoPreferences;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Dorbeno home screen that opens the Realm database, shows the phrase grid and runs the
 * first-start and rating dialogs.
 */
public class MainActivity extends AppCompatActivity {
    public static final int defaultIndex = 0;
    // Supported native languages; the device language picks the default
    public static final String[] LANG = {"en","af","ar","am","hy","az","be","bg","bn","yua","zh","hr","cs","da","nl","et","fil","fi","fr","de","ka","el","he","hi","hu","is","id","it","ja","kk","km","ko","lv","lo","lt","ms","nb","fa","pl","pt","ro","ru","sr","sk","sl","es","sv","th","tr","uk","vi"};
    /**
     * Alias for the activity, used wherever a Context is needed, including the dialog builders and
     * every preferences lookup.
     */
    public final Context context = this;
    /**
     * Filled by UpdateCheckCallback when the update check returns upgrade info; it stays null
     * otherwise.
     */
    public ApkUpgradeInfo upgradeInfo;
    /**
     * Created in onCreate and read again in onResume, so onResume relies on onCreate having run
     * first.
     */
    public DorbenoPreferences settings;
    /**
     * Opened in onCreate and closed in onDestroy; closing it earlier would invalidate the live
     * results held by phraseAdapter.
     */
    public Realm realm;
    public PhraseAdapter phraseAdapter;

    @Override
    public void onBackPressed() {
        // super is not called, so whatever BackPressHandler.handle() does is the whole response to
        // the back key.
        BackPressHandler.handle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_dorbeno);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        settings = new DorbenoPreferences();

        // Initializes the ads SDK before its request options are changed at the end of this
        // method.
        HwAds.init(this);

        TextView searchVocabulary = findViewById(R.id.searchVocabulary);
        searchVocabulary.setOnClickListener(new OpenVocabularyClickListener(this));

        // A stored text size of 0 means none was chosen, so the text falls back to 20; any other
        // value is applied as the global size for SimpleTextView.
        if (settings.getTextSize(this) == 0)
        {
            SimpleTextView.setGlobalSize(20);
        }
        else{
            SimpleTextView.setGlobalSize(settings.getTextSize(this));
        }

        final RecyclerView recList = findViewById(R.id.recyclerview);

        //APP UPDATE
        JosApps.getAppUpdateClient(this).checkAppUpdate(this, new UpdateCheckCallback(this, null));

        //CONSENT
        List<AdProvider> adProviders = new ArrayList<>();
        Consent consentInstance = Consent.getInstance(this);
        // Consent status is requested asynchronously, and ConsentDialogListener receives this
        // activity and the provider list, which starts empty here.
        consentInstance.requestConsentUpdate(new ConsentDialogListener(this, adProviders));

        // Realm must be initialized before getInstance. The configuration uses complete.realm from
        // the assets as the initial database file, with schema version 2 and only the classes in
        // BundledRealmModule.
        Realm.init(this.getBaseContext());
        RealmConfiguration config = new RealmConfiguration.Builder()
                .assetFile("complete.realm")
                .schemaVersion(2)
                .modules(new BundledRealmModule()).build();

        // The same instance is stored in the field so onDestroy can close it.
        Realm realm = Realm.getInstance(config);
        this.realm = realm;

        // The findAll query runs between beginTransaction and commitTransaction, and the returned
        // RealmResults stay live after the commit as long as this Realm is open.
        realm.beginTransaction();
        Realm mRealm = realm;
        // Query all entries of the model
        RealmResults<PhraseSet> res = mRealm.where(PhraseSet.class).findAll();

        realm.commitTransaction();
        phraseAdapter = new PhraseAdapter(res, MainActivity.this);

        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getBaseContext(),3);
        recList.setLayoutManager(mGridLayoutManager);
        recList.setAdapter(phraseAdapter);

        // Rebuilds the global request options from the current ones, so only the non-personalized
        // setting changes.
        HwAds.setRequestOptions(HwAds.getRequestOptions().toBuilder().setNonPersonalizedAd(0).build());

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new ShowOptionsDialogClick(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_activity, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in onCreate; the phrase adapter's results must not be read after
        // this.
        realm.close();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the settings and alphabet items are handled here, but every item, handled or not,
        // still goes to super and its result is returned.
        switch (item.getItemId()) {
            case R.id.action_settings:
                Intent myIntent = new Intent(MainActivity.this, SettingsActivity.class);
                startActivity(myIntent);
                break;
            case R.id.action_alphabet:
                startActivity(new Intent(this, AlphabetActivity.class));
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume(){
        super.onResume();

        settings.setSavedCounts(this.context, "FOREIGN_LANGUAGE", "de");


        String theme = settings.getAppTheme(this.context);
        // Only the exact string light selects day mode, and every other stored value selects night
        // mode; the theme must be non-null because equals is called on it.
        if (theme.equals("light")){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        else
        {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

        SharedPreferences prefs = getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
        // FIRST_START defaults to true, so this block runs until it stores false further down.
        // That write happens right after show(), before any dismissal, so the block runs only once
        // even if the app closes with the dialog open.
        boolean isFirstTime = prefs.getBoolean("FIRST_START", true);
        if (isFirstTime) {
            final AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
            // Get the layout inflater
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            View root = inflater.inflate(R.layout.dialog_first_start, null);
            mBuilder.setView(root);
            final AlertDialog mDialog = mBuilder.create();
            // The transparent window background lets the layout's own background show instead of
            // the default dialog frame.
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView title = root.findViewById(R.id.title);
            Context mContext = context;
            SharedPreferences settings1 = mContext.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
            // This reads LANGUAGE_CODE_INDEX before the device-based index is saved further down,
            // so on a fresh install the title uses index 0.
            int languageCodeIndex = settings1.getInt("LANGUAGE_CODE_INDEX", 0);
            String[] array3 = mContext.getResources().getStringArray(R.array.buttonFirstTabs);
            title.setText(array3[languageCodeIndex]);

            ImageView closeIcon = root.findViewById(R.id.closeIcon);
            closeIcon.setOnClickListener(new DismissDialogClick(mDialog));

            title.setOnClickListener(new DismissDialogFirstListener(mDialog));

            WebView mWebView = root.findViewById(R.id.mWebView);
            mWebView.loadUrl("file:///android_asset/privacy.html");

            // Outside touches cannot dismiss the dialog, but the close icon, the title or the back
            // key can, and any dismissal triggers SettingsOpenOnDismiss.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setOnDismissListener(new SettingsOpenOnDismiss(this));
            mDialog.show();

            // Maps the device language to its position in LANG and falls back to 0 (en) when it is
            // absent. The older Java locale codes iw and in are mapped to he and id, which LANG
            // lists instead. Example: fr gives 18, iw gives 22, and an unsupported language such
            // as sw gives 0.
            List<String> list = Arrays.asList(LANG);
            int pos = 0;
            if (list.contains(Locale.getDefault().getLanguage())){
                pos = list.indexOf(Locale.getDefault().getLanguage());
            }

            if (Locale.getDefault().getLanguage().equals("iw")){
                pos = list.indexOf("he");
            }

            if (Locale.getDefault().getLanguage().equals("in")){
                pos = list.indexOf("id");
            }

            SharedPreferences mSettings = getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mSettingsEdit = mSettings.edit();
            // The stored position is also the index into every localized string array read in this
            // class, so the order of LANG must match those arrays.
            mSettingsEdit.putInt("LANGUAGE_CODE_INDEX", pos);
            mSettingsEdit.apply();

            // NATIVE_LANGUAGE holds the language code itself, which onResume later passes to the
            // resource locale.
            String nativeLanguage = LANG[pos];

            SharedPreferences lSettings = getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor lSettingsEdit = lSettings.edit();
            lSettingsEdit.putString("NATIVE_LANGUAGE", nativeLanguage);
            lSettingsEdit.apply();


            // save the state
            SharedPreferences mFirstStart = getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mFirstStartEdit = mFirstStart.edit();
            mFirstStartEdit.putBoolean("FIRST_START", false);
            mFirstStartEdit.apply();

            final Calendar calendar = Calendar.getInstance();
            // 8 * 6 hours is 48, so the first rating prompt is scheduled two days after first
            // launch. apply() updates the in-memory preferences at once, so the RATE_TIME check
            // later in this same call already sees the new value and skips the prompt.
            calendar.add(Calendar.HOUR, 8 * 6);
            final long mTime = calendar.getTimeInMillis();
            saveRateTime(context, mTime);

            SharedPreferences mSharedPreferences = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mSharedPreferencesEdit = mSharedPreferences.edit();
            // Four search keys get fixed values, each written with its own apply(), and they are
            // set only here, on first start.
            mSharedPreferencesEdit.putString("SEARCH_DORBENO_FOREIGN", "lan" + "De");
            mSharedPreferencesEdit.apply();

            SharedPreferences mSharedPreferences2 = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mSharedPreferencesEdit2 = mSharedPreferences2.edit();
            mSharedPreferencesEdit2.putString("SEARCH_DORBENO_FOREIGN_ROM", "lan" + "De");
            mSharedPreferencesEdit2.apply();

            SharedPreferences mSharedPreferences3 = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mSharedPreferencesEdit3 = mSharedPreferences3.edit();
            mSharedPreferencesEdit3.putString("SEARCH_VOCABULARY_FOREIGN", "voc" + "Lan" + "De");
            mSharedPreferencesEdit3.apply();

            SharedPreferences mSharedPreferences4 = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor mSharedPreferencesEdit4 = mSharedPreferences4.edit();
            mSharedPreferencesEdit4.putString("SEARCH_VOCABULARY_FOREIGN_ROM", "voc" + "Lan" + "De");
            mSharedPreferencesEdit4.apply();

           }

        // Rebinds every visible phrase cell on each resume, after the first-start block may have
        // changed the stored language index.
        phraseAdapter.notifyDataSetChanged();

        TextView searchVocabulary = findViewById(R.id.searchVocabulary);
        Context mContext = context;
        SharedPreferences settings2 = mContext.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
        int languageCodeIndex = settings2.getInt("LANGUAGE_CODE_INDEX", 0);
        String[] array3 = mContext.getResources().getStringArray(R.array.searchVocabularyLanguages);
        // The search field label and the toolbar title below are both chosen by the stored index,
        // which is 0 when unset.
        searchVocabulary.setText(array3[languageCodeIndex]);

        ActionBar ab = getSupportActionBar();
        Context mContext1 = context;
        SharedPreferences settings3 = mContext1.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
        int languageCodeIndex1 = settings3.getInt("LANGUAGE_CODE_INDEX", 0);
        String[] array2 = mContext1.getResources().getStringArray(R.array.actionButtons);
        ab.setTitle(array2[languageCodeIndex1]);

        String language = settings.getLanguage(this.context, "NATIVE_LANGUAGE");
        Resources res = this.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The lower-cased native language code becomes the resource locale, so getLanguage must
        // return non-null here. updateConfiguration changes this Resources object, so later
        // resource lookups use that locale. The titles set above came from index-based arrays and
        // do not depend on it.
        conf.setLocale(new Locale(language.toLowerCase()));
        res.updateConfiguration(conf, dm);

        // CLOCK
        final Calendar calendar = Calendar.getInstance();
        final long time = calendar.getTimeInMillis();
        final long mTime = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE)
                .getLong("RATE_TIME", 0);

        // RATE_TIME defaults to 0, so when nothing was saved any current time passes this check
        // and the prompt shows. After first start it holds launch time plus 48 hours. Example: a
        // first launch at noon Monday stores noon Wednesday, and every resume before then skips
        // the dialog.
        if (time > mTime) {
            // Create ALERT
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view2 = getLayoutInflater().inflate(R.layout.dialog_rate, null);


            builder.setView(view2);
            final AlertDialog alertRate = builder.create();
            alertRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            final ImageButton five = view2.findViewById(R.id.five);
            final ImageButton four = view2.findViewById(R.id.four);
            final ImageButton three = view2.findViewById(R.id.three);
            final ImageButton two = view2.findViewById(R.id.two);
            final ImageButton one = view2.findViewById(R.id.one);
            final TextView month = view2.findViewById(R.id.month);
            final TextView day = view2.findViewById(R.id.day);
            final TextView rewardText = view2.findViewById(R.id.text);
            final TextView ratingText = view2.findViewById(R.id.textRating);

            Context mContext2 = context;
            SharedPreferences settings4 = mContext2.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
            int languageCodeIndex2 = settings4.getInt("LANGUAGE_CODE_INDEX", 0);
            String[] array1 = mContext2.getResources().getStringArray(R.array.reminderLabels);
            // Each label comes from its own array using the same stored index, so all four arrays
            // need an entry for every LANG position.
            ratingText.setText(array1[languageCodeIndex2]);
            Context mContext3 = context;
            SharedPreferences settings7 = mContext3.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
            int languageCodeIndex4 = settings7.getInt("LANGUAGE_CODE_INDEX", 0);
            String[] array4 = mContext3.getResources().getStringArray(R.array.reminderMonths);
            month.setText(array4[languageCodeIndex4]);
            Context mContext4 = context;
            SharedPreferences settings6 = mContext4.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
            int languageCodeIndex3 = settings6.getInt("LANGUAGE_CODE_INDEX", 0);
            String[] array5 = mContext4.getResources().getStringArray(R.array.reminderDays);
            day.setText(array5[languageCodeIndex3]);
            Context mContext5 = context;
            SharedPreferences settings5 = mContext5.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
            int languageCodeIndex5 = settings5.getInt("LANGUAGE_CODE_INDEX", 0);
            String[] array6 = mContext5.getResources().getStringArray(R.array.captionReminder);
            rewardText.setText(array6[languageCodeIndex5]);

            // Each star listener receives all five buttons and the dialog, the same arguments
            // updateStars takes.
            one.setOnClickListener(new RatingOneClickListener(this, one, two, three, four, five, alertRate));
            two.setOnClickListener(new RatingTwoClickListener(this, one, two, three, four, five, alertRate));
            three.setOnClickListener(new RatingThreeClickListener(this, one, two, three, four, five, alertRate));
            four.setOnClickListener(new RatingFourClickListener(this, one, two, three, four, five, alertRate));
            five.setOnClickListener(new RatingFiveClickListener(this, one, two, three, four, five, alertRate));

            month.setOnClickListener(new ReminderMonthClickListener(this, alertRate));
            day.setOnClickListener(new ReminderDayClickListener(this, alertRate));

            // As with the first-start dialog, outside touches do not close it.
            alertRate.setCanceledOnTouchOutside(false);
            alertRate.show();
        }

    } // END onResume()

    /**
     * Receives the result of checkAppUpdate. Only onUpdateInfo acts, and the other three callbacks
     * are empty, so store errors and market install results are ignored.
     */
    public static class UpdateCheckCallback implements CheckUpdateCallBack {

        public final MainActivity activity;

        /**
         * The second argument is ignored, and onCreate passes null for it.
         */
        public UpdateCheckCallback(MainActivity activity, ConsentDialogListener consentDialogListener) {
            this.activity = activity;
        }

        @Override
        public void onUpdateStoreError(int resultCode) {
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            if (intent != null) {
                // The upgrade info arrives as a serializable extra; any other type or a missing
                // extra leaves upgradeInfo unchanged and shows nothing.
                Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                if (info instanceof ApkUpgradeInfo) {

                    // Stored on the activity before the dialog call, which reads it back from
                    // there.
                    activity.upgradeInfo = ((ApkUpgradeInfo) info);
                    // Show the update dialog for the received upgrade info
                    JosApps.getAppUpdateClient(activity).showUpdateDialog(activity, activity.upgradeInfo, true);
                    Log.i("MainActivity", "checkUpdatePop success");
                }
            }
        }

        @Override
        public void onMarketInstallInfo(Intent intent) {
        }

        @Override
        public void onMarketStoreError(int i) {
        }
    }

    /**
     * Fills stars one through rating and outlines the rest. For example, rating 3 gives three
     * filled stars and two outlined; 0 or less outlines all five, and above 5 fills all. The
     * rating and the dialog then go to DelayedRewardTask on a new thread, so this method returns
     * without waiting for it.
     */
    public final void updateStars(int rating, ImageView one, ImageView two, ImageView three, ImageView four, ImageView five, AlertDialog alertRate){
        one.setImageResource(rating >= 1 ? R.drawable.ic_star_rate_black_24dp : R.drawable.ic_star_border_black_24dp);
        two.setImageResource(rating >= 2 ? R.drawable.ic_star_rate_black_24dp : R.drawable.ic_star_border_black_24dp);
        three.setImageResource(rating >= 3 ? R.drawable.ic_star_rate_black_24dp : R.drawable.ic_star_border_black_24dp);
        four.setImageResource(rating >= 4 ? R.drawable.ic_star_rate_black_24dp : R.drawable.ic_star_border_black_24dp);
        five.setImageResource(rating >= 5 ? R.drawable.ic_star_rate_black_24dp : R.drawable.ic_star_border_black_24dp);

        // handle the chosen rating on a background thread
        new Thread(new DelayedRewardTask(this, rating, alertRate)).start();
    }

    /**
     * Stores an absolute time in epoch milliseconds under RATE_TIME, and onResume shows the rating
     * dialog once the clock passes it. apply() writes to disk asynchronously but updates the
     * in-memory value immediately.
     */
    public void saveRateTime(Context context, long time){
        SharedPreferences mSettings = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
        SharedPreferences.Editor mSettingsEdit = mSettings.edit();
        mSettingsEdit.putLong("RATE_TIME", time);
        mSettingsEdit.apply();
    }
} // END MainActivity
