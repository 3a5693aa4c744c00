/*
 * Lists the phrases whose text in either of two language fields equals the SearchQuery intent
 * extra, ignoring case, and lets PhraseAdapter play them with one ExoPlayer. onCreate runs the
 * whole search once against the bundled Realm database, opened with the same asset, schema version
 * and module as the dorbeno screen. The Realm and the player stay open until onDestroy closes
 * them. Non-pro users also get a Huawei banner that follows the pause, resume and destroy
 * callbacks; there is no autoplay on this screen.
 */
package com.mivovik.learngermanfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.RequestOptions;
import com.huawei.hms.ads.banner.BannerView;
import com.mivovik.learngermanfree.RealmObjects.BundledRealmModule;
import com.mivovik.learngermanfree.Utils.SimpleTextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import app.dorbeno.DorbenoPreferences;
import app.handlers.adapters.PhraseAdapter;
import com.mivovik.learngermanfree.realm.PhraseSetAlt;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class SearchActivity extends AppCompatActivity {
    public Realm realm;
    public PhraseAdapter adapter;
    public ExoPlayer player; //device based media player
    public Context context = this;
    /**
     * Supplies the pro flag and the two Realm field names the search matches against.
     */
    public DorbenoPreferences prefsHelper = new DorbenoPreferences();

    //HMS Ads Kit
    public BannerView bannerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The index, default 0, picks the toolbar title from the supported_language array.
        int lang_code_index = context.getSharedPreferences("DORBENO_APP",Context.MODE_PRIVATE).getInt("LANGUAGE_CODE_INDEX", 0);
        getSupportActionBar().setTitle(context.getResources().getStringArray(R.array.supported_language)[lang_code_index]);

//-----------------------------------------------HMS Kit specific code block

        boolean isProVersion = prefsHelper.isProVersion(context);

        // Same consent handling and banner setup as the dorbeno screen, but with no interstitial.
        if (!isProVersion){
            //obtain the user states regarding personalized advertisements
            RequestOptions requestOptions = HwAds.getRequestOptions();
            if (requestOptions == null) {
                requestOptions = new RequestOptions();
            }

            RequestOptions.Builder builder = requestOptions.toBuilder();
            SharedPreferences spHw = getSharedPreferences("HuaweiAdsSdkSharedPreferences", Context.MODE_PRIVATE);
            int thirdPartyConfig = spHw.getInt("consent", -1);

            builder.setNonPersonalizedAd(thirdPartyConfig);
            requestOptions = builder.build();
            // Set this parameter before any ad is requested.
            HwAds.setRequestOptions(requestOptions);

            //Initialise ads
            bannerView = findViewById(R.id.huawei_banner_view);
            bannerView.setAdId(getResources().getString(R.string.AdId_BannerHuaweiBasic));

            //HuaweiRequest
            AdParam request = new AdParam.Builder().build();

            //Load banner
            bannerView.loadAd(request);
        }
//-----------------------------------------------HMS Kit specific code block

        //Build RecyclerVew
        RecyclerView recyclerView;
        recyclerView = findViewById(R.id.recyclerView);

        //Player is created here
        player = new SimpleExoPlayer.Builder(context).build();

        //Retreive the query from the search
        String searchQuery = getIntent().getStringExtra("SearchQuery");

        // The two stored values are used below as Realm field names, not as search text.
        String dorbeno_lang = prefsHelper.getLanguage(context, "SEARCH_DORBENO");
        String dorbeno_fgn_lang = prefsHelper.getLanguage(context, "SEARCH_DORBENO_FOREIGN");

        //Create a query and return the results
        Realm.init(getBaseContext());
        RealmConfiguration.Builder realmConfigBuilder = new RealmConfiguration.Builder();
        realmConfigBuilder.assetFile("complete.realm");
        realmConfigBuilder.schemaVersion(2);
        realmConfigBuilder.modules(new BundledRealmModule());
        RealmConfiguration config = realmConfigBuilder.build();
        realm = Realm.getInstance(config);

        RealmResults<PhraseSetAlt> serializableList = null;

        // The read runs inside a transaction, and nothing is written before the commit.
        realm.beginTransaction();
        RealmQuery<PhraseSetAlt> query = realm.where(PhraseSetAlt.class);

        //Match the search text in either of the two language fields
        query.equalTo(dorbeno_lang, searchQuery, Case.INSENSITIVE);
        query.or();
        query.equalTo(dorbeno_fgn_lang, searchQuery, Case.INSENSITIVE);

        serializableList = query.findAll();

        realm.commitTransaction();

        // The empty callback leaves nothing to update when the adapter stops autoplay, since this
        // screen has no play menu item.
        adapter = new PhraseAdapter(serializableList, player, this, realm, new PhraseAdapter.OnAutoPlayStopListener() {
            @Override
            public void onAutoPlayStop() {
            }
        });

        // This local hides the context field, so the layout manager gets the base context.
        Context context = getBaseContext();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm that backs the adapter's results, so the list must not be read after
        // this.
        realm.close();
        player.release();
        boolean isProVersion = prefsHelper.isProVersion(context);

        if (!isProVersion){
            if (bannerView!=null){
                bannerView.destroy();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        boolean isProVersion = prefsHelper.isProVersion(context);

        //HMS Ads
        if (!isProVersion){
            if (bannerView!=null){
                bannerView.pause();
            }
        }

        //pause player
        if (player != null){
            // Only pauses playback; unlike the dorbeno screen, there is no autoplay flag to clear.
            player.setPlayWhenReady(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // A stored size of 0 counts as unset and falls back to 20, as on the dorbeno screen.
        if (getSharedPreferences("DORBENO_APP", MODE_PRIVATE).getInt("TEXT_SIZE", 20)==0) {
            SimpleTextView.setGlobalSize(20);
        } else {
            SimpleTextView.setGlobalSize(getSharedPreferences("DORBENO_APP", MODE_PRIVATE).getInt("TEXT_SIZE", 20));
        }

        // bannerView stays null for pro users, so this check also skips the ads for them.
        if (bannerView!=null){
            bannerView.resume();
        }
    }
}
