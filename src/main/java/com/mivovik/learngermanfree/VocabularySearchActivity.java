/*
 * Lists the vocabulary items that match the "SearchQuery" extra of the launching Intent. An item
 * matches when either of two fields, named by the SEARCH_VOCABULARY and SEARCH_VOCABULARY_FOREIGN
 * preferences, equals that text ignoring case. The results, an ExoPlayer and the Realm go to a
 * SearchResultsAdapter that drives the RecyclerView. Unless PRO_VERSION is set, an HMS banner ad
 * is loaded and follows the lifecycle. onDestroy closes the Realm and releases the player.
 */
package com.mivovik.learngermanfree;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.RequestOptions;
import com.huawei.hms.ads.banner.BannerView;
import com.mivovik.learngermanfree.RealmObjects.BundledRealmModule;
import com.mivovik.learngermanfree.Utils.SimpleTextView;

import androidx.appcompat.app.AppCompatActivity;

import app.dorbeno.handlers.search.SearchResultsAdapter;
import com.mivovik.learngermanfree.realm.VocabularyItem;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import io.realm.RealmQuery;

public class VocabularySearchActivity extends AppCompatActivity {

    public ExoPlayer listController;
    public Realm searchRealm;
    public SearchResultsAdapter adapter;
    public BannerView adBanner;

    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vocabulary_search);

        final Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();

        // Selects the column of the localized search_result_header array; it must be smaller than
        // that array's length.
        int languageCodeIndex = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
        ab.setTitle(context.getResources().getStringArray(R.array.search_result_header)[languageCodeIndex]);

        if (!context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getBoolean("PRO_VERSION", false)) {
            RequestOptions requestOptions = HwAds.getRequestOptions();
            if (requestOptions == null) {
                requestOptions = new RequestOptions();
            }
            // The consent int comes from the ads SDK's own preferences file; it is -1 when none is
            // stored.
            requestOptions =
                    requestOptions.toBuilder()
                            .setNonPersonalizedAd(
                                    (getSharedPreferences("HuaweiAdsSdkSharedPreferences", MODE_PRIVATE)
                                            .getInt("consent", -1)))  // Load different types of ads based on user consent result.
                            .build();
            HwAds.setRequestOptions(requestOptions);

            // Only assigned when not PRO, so adBanner stays null for PRO users and the lifecycle
            // methods check for that.
            adBanner = (BannerView) findViewById(R.id.hw_banner_view2);
            adBanner.setAdId(getResources().getString(R.string.test_banner_ad_id));  // Set the ad unit ID.
            AdParam adParam = new AdParam.Builder().build();
            adBanner.loadAd(adParam);
        }

        RecyclerView recyclerView = findViewById(R.id.search_list);

        // Shared with the adapter for playback, paused in onPause and released in onDestroy.
        listController = new SimpleExoPlayer.Builder(context).build();

        final String stringText = getIntent().getStringExtra("SearchQuery");

        // These preference values are used as Realm field names in the query. Both default to
        // "ja", so with neither set both conditions test the same field.
        String phraseLanguage = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getString("SEARCH_VOCABULARY", "ja");
        String translationsLanguage = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getString("SEARCH_VOCABULARY_FOREIGN", "ja");

        RealmResults<VocabularyItem> phrases;

        Realm.init(this.getBaseContext());
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .assetFile("complete.realm")
                .schemaVersion(2L)
                .modules(new BundledRealmModule())
                .build();

        // Kept open for as long as the screen lives, because the adapter holds the live results
        // and this instance; onDestroy closes it.
        searchRealm = Realm.getInstance(realmConfiguration);

        searchRealm.beginTransaction();

        RealmQuery<VocabularyItem> query = searchRealm.where(VocabularyItem.class);
        // equalTo matches the whole field value, not a substring, so only exact words or phrases,
        // ignoring case, are found.
        query.equalTo(phraseLanguage, stringText, Case.INSENSITIVE);
        // Join the two conditions with OR
        query.or();
        query.equalTo(translationsLanguage, stringText, Case.INSENSITIVE);
        phrases = query.findAll();

        searchRealm.commitTransaction();

        // The change callback is left empty, so adapter change notifications cause no further
        // action on this screen.
        adapter = new SearchResultsAdapter(phrases, listController, this, searchRealm, new SearchResultsAdapter.OnChangedListener() {
            @Override
            public void onChanged() {
            }
        });

        Context appContext = this.getBaseContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy(){

        super.onDestroy();
        searchRealm.close();
        listController.release();
        // The banner is destroyed only in the non-PRO path, which is the only path that creates
        // it.
        if (!context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getBoolean("PRO_VERSION", false)) {
            if (adBanner != null) {
                adBanner.destroy();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getBoolean("PRO_VERSION", false)) {
            if (adBanner != null) {
                adBanner.pause();
            }
        }
        // Stops playback without releasing the player, so it can play again after resume.
        if (listController != null)
            listController.setPlayWhenReady(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored size of 0 is replaced by 20; any other value, defaulting to 20, is applied to
        // every SimpleTextView.
        int textSize = getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("TEXT_SIZE", 20);
        if (textSize == 0){
            SimpleTextView.setGlobalSize(20);
        }else{
            SimpleTextView.setGlobalSize(getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("TEXT_SIZE", 20));
        }
        // No PRO check is needed here: adBanner is non-null only when an ad was loaded.
        if (adBanner != null) {
            adBanner.resume();
        }
    }
}
