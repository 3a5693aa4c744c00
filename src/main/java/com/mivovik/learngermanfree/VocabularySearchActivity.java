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

import d.b.a.h;

import app.dorbeno.handlers.search.SearchResultsAdapter;
import app.dorbeno.handlers.vocabulary.VocabularyItem;

import e.c.a.a.f0;
import e.c.a.a.g1;
import e.c.a.a.y;

import f.a.d_2;
import f.a.o;
import f.a.s;
import f.a.z;

import io.realm.RealmQuery;
import io.realm.internal.TableQuery;

public class VocabularySearchActivity extends h {

    public f0 listController;
    public o searchRealm;
    public SearchResultsAdapter adapter;
    public BannerView adBanner;

    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vocabulary_search);

        final Toolbar toolbar = findViewById(R.id.toolbar);

        s(toolbar);

        o().m(true);
        d.b.a.a ab = o();

        int languageCodeIndex = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
        ab.o(context.getResources().getStringArray(R.array.search_result_header)[languageCodeIndex]);

        // Ads are only set up when PRO_VERSION is not set, and adBanner stays null otherwise,
        // which is why the pause calls check for null.
        if (!context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getBoolean("PRO_VERSION", false)) {
            RequestOptions requestOptions = HwAds.getRequestOptions();
            if (requestOptions == null) {
                requestOptions = new RequestOptions();
            }
            // The stored consent value, -1 when absent, is passed straight through as the
            // non-personalized setting.
            requestOptions =
                    requestOptions.toBuilder()
                            .setNonPersonalizedAd(
                                    (getSharedPreferences("HuaweiAdsSdkSharedPreferences", MODE_PRIVATE)
                                            .getInt("consent", -1)))  // Load different types of ads based on user consent result.
                            .build();
            HwAds.setRequestOptions(requestOptions);

            adBanner = (BannerView) findViewById(R.id.hw_banner_view2);
            adBanner.setAdId(getResources().getString(R.string.test_banner_ad_id));  // Set the ad unit ID.
            AdParam adParam = new AdParam.Builder().build();
            adBanner.loadAd(adParam);
        }

        RecyclerView recyclerView = findViewById(R.id.search_list);

        listController = new g1.b(context).a();

        final String stringText = getIntent().getStringExtra("SearchQuery");

        String phraseLanguage = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getString("SEARCH_VOCABULARY", "ja");
        String translationsLanguage = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getString("SEARCH_VOCABULARY_FOREIGN", "ja");

        z<VocabularyItem> phrases;

        o.h(this.getBaseContext());
        s realmConfiguration = new s.a(f.a.a.h)
                .b("complete.realm")
                .e(2L)
                .d(new BundledRealmModule())
                .c();

        searchRealm = o.g(realmConfiguration);

        searchRealm.a();

        searchRealm.b();
        RealmQuery<VocabularyItem> query = new RealmQuery<>(searchRealm, VocabularyItem.class);
        // The search text is matched case-insensitively against the column named by the first
        // language preference, then OR-joined with the same match on the second. Both preferences
        // fall back to "ja".
        query.a(phraseLanguage, stringText, d_2.INSENSITIVE);
        // Join the two conditions with OR
        query.b.b();
        TableQuery tableQuery = query.c;
        tableQuery.nativeOr(tableQuery.b);
        tableQuery.c = false;
        query.a(translationsLanguage, stringText, d_2.INSENSITIVE);
        phrases = query.c();

        searchRealm.c();

        // The adapter receives searchRealm, which stays open until onDestroy closes it; its change
        // callback does nothing.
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
        if (!context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getBoolean("PRO_VERSION", false)) {
            if (adBanner != null) {
                adBanner.pause();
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
        // Pausing the player built by listController stops its playback while the screen is in the
        // background.
        if (listController != null)
            ((y) listController).h(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        int textSize = getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("TEXT_SIZE", 20);
        // A stored size of 0 is treated as unset and replaced by the default of 20.
        if (textSize == 0){
            SimpleTextView.setGlobalSize(20);
        }else{
            SimpleTextView.setGlobalSize(getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getInt("TEXT_SIZE", 20));
        }
    }
}
