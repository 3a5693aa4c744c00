/*
 * Shows the phrases of one category from a bundled Realm database in a list, plays their audio
 * through one ExoPlayer and, for users without the pro flag, shows Huawei banner and interstitial
 * ads. onCreate opens the database through loadPhrases, builds the player and hands both to
 * PhraseAdapter. The adapter's autoPlay and position fields are the state shared by the menu
 * handler, setAutoPlay, onPause and PlayerListener. Autoplay runs as a loop: a menu tap or a
 * finished phrase posts a DorbenoStartTask after one second, and the listener ends the loop when
 * position reaches the phrase count. The Realm instance and the player stay open until onDestroy.
 */
package com.mivovik.learngermanfree;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.RequestOptions;
import com.huawei.hms.ads.banner.BannerView;
import com.mivovik.learngermanfree.RealmObjects.BundledRealmModule;
import com.mivovik.learngermanfree.Utils.SimpleTextView;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.Player;
import app.handlers.DorbenoStartTask;
import app.handlers.adapters.PhraseAdapter;
import com.mivovik.learngermanfree.realm.PhraseSetAlt;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class DorbenoActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public PhraseAdapter adapter;
    public Context myContext = this;
    public MenuItem menuItem;
    public SearchView searchView;
    /**
     * Opened by the first loadPhrases call and reused afterwards, so it is still null until
     * onCreate builds the adapter.
     */
    public Realm realm;
    public ExoPlayer player; //device based media player

    //-----------------------------------------------HMS Kit specific code block
    //HMS Ads Kit
    public BannerView bannerView;
    /**
     * Created and loaded only for non-pro users, and shown at most in onPause when the activity is
     * finishing.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorbeno);

        // Read only for the toolbar title; the list itself is filtered by the separate
        // PHR_CATEGORY key in loadPhrases.
        String phrase_category = myContext.getSharedPreferences("DORBENO_APP",Context.MODE_PRIVATE)
                .getString("PHRASE_CATEGORY", "phrs_greetings");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(phrase_category);

        boolean isProVersion = myContext.getSharedPreferences("DORBENO_APP",Context.MODE_PRIVATE).getBoolean("PRO_VERSION", false);

        // The pro flag, default false, gates all ad work; for pro users bannerView and
        // interstitialAd stay null, which the later null checks rely on.
        if (!isProVersion){
            //obtain the user states regarding personalized advertisements
            RequestOptions requestOptions = HwAds.getRequestOptions();
            if (requestOptions == null) {
                requestOptions = new RequestOptions();
            }

            RequestOptions.Builder builder = requestOptions.toBuilder();
            SharedPreferences spHw = getSharedPreferences("HuaweiAdsSdkSharedPreferences", Context.MODE_PRIVATE);
            // The consent value saved by the ads SDK, or -1 when nothing is saved, is passed
            // unchanged to setNonPersonalizedAd.
            int thirdPartyConfig = spHw.getInt("consent", -1);

            builder.setNonPersonalizedAd(thirdPartyConfig);
            requestOptions = builder.build();
            // Set this parameter before any ad is requested.
            HwAds.setRequestOptions(requestOptions);

            //Initialise ads
            bannerView = findViewById(R.id.huawei_banner_view);
            interstitialAd = new InterstitialAd(this);
            bannerView.setAdId(getResources().getString(R.string.AdId_BannerHuaweiBasic));
            interstitialAd.setAdId(getResources().getString(R.string.AdId_InterstitialHuaweiBasic));

            //HuaweiRequest
            AdParam request = new AdParam.Builder().build();

            //Load banner
            bannerView.loadAd(request);
            //Load interstitial
            interstitialAd.loadAd(request);

        }

//-----------------------------------------------HMS Kit specific code block
        //Build RecyclerVew
        recyclerView = findViewById(R.id.recyclerView);

        //Player is created here and gets the listener that plays the phrases one after another
        player = new SimpleExoPlayer.Builder(myContext).build();
        // The listener reads adapter on every state change, so it relies on adapter being assigned
        // just below before any phrase is played.
        player.addListener(new PlayerListener());

        // Java evaluates arguments left to right, so loadPhrases() runs first and assigns the
        // realm field before realm is read; swapping them would hand the adapter null. The
        // callback lets the adapter switch autoplay off, which also resets the menu icon.
        adapter = new PhraseAdapter(loadPhrases(), player, this, realm, new PhraseAdapter.OnAutoPlayStopListener() {
            @Override
            public void onAutoPlayStop() {
                setAutoPlay(false);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getBaseContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps repeated inflation from duplicating items; menuItem and searchView
        // are cached because setAutoPlay and the search case use them.
        menu.clear();
        getMenuInflater().inflate(R.menu.dorbeno_menu, menu);
        menuItem = menu.findItem(R.id.media_player);
        searchView = (SearchView) menu.findItem(R.id.search_button).getActionView();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //HMS ADS ------------------------------------
        realm.close();
        player.release();
        boolean isProVersion = myContext.getSharedPreferences("DORBENO_APP",Context.MODE_PRIVATE).getBoolean("PRO_VERSION", false);

        if (!isProVersion){
            if (bannerView!=null){
                bannerView.destroy();
            }
        }
        //HMS ADS ------------------------------------
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

       //Start media player
        switch (item.getItemId()){
            case R.id.media_player:
                //Check if the Autoplay is on and make any click stop it.
                if (adapter.autoPlay==true){
                    setAutoPlay(false);
                }else if (adapter.autoPlay==false)
                {
                    setAutoPlay(true);
                    recyclerView.smoothScrollToPosition(adapter.position);

                    // Starts only while position is inside the list: with 12 phrases, positions 0
                    // to 11 post a DorbenoStartTask after 1000 ms, while 12 switches autoplay
                    // straight back off. loadPhrases() runs the query again here to get the
                    // current count.
                    if (adapter.position < loadPhrases().size()) {
                        new Handler().postDelayed(new DorbenoStartTask(this), 1000);
                    }else {
                        setAutoPlay(false);
                    }
                }

                break;
            case R.id.search_button:
                if (adapter.autoPlay == true) {
                    setAutoPlay(false);
                }
                // The query listener is attached when the search item is selected, and selecting
                // it also stops any running autoplay first.
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        if (adapter.autoPlay==true) {
                            setAutoPlay(false);
                        }
                        Intent intent = new Intent(DorbenoActivity.this, SearchActivity.class);
                        intent.putExtra("SearchQuery", query);
                        startActivity(intent);

                        // Returning false leaves the SearchView's default handling in place; the
                        // submitted text reaches SearchActivity through the SearchQuery extra.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {

                        return false;
                    }
                });
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The pro flag is read again here so that a pro user's null banner is skipped.
        boolean isProVersion = myContext.getSharedPreferences("DORBENO_APP",Context.MODE_PRIVATE).getBoolean("PRO_VERSION", false);

        if (!isProVersion){
            if (bannerView!=null){
                bannerView.pause();
            }
        }

        //Pause player
        if (player != null){
            player.setPlayWhenReady(false);
        }

        // Cleared directly rather than through setAutoPlay, so the icon is left as it is; onResume
        // sets the play icon again.
        if (adapter.autoPlay==true){
            adapter.autoPlay = false;
        }

        // The interstitial is shown only when the activity is really leaving, not on every pause,
        // and only once its load has finished.
        if (isFinishing() && !isProVersion) {
            if (interstitialAd != null && interstitialAd.isLoaded()) {

                interstitialAd.show();
                Log.e("DINAMO", "TRYNG TO SHOW ADS");
            } else {
                Log.e("DINAMO", "FAILED TO SHOW ADS");
            }
        }

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();

        //Set last selected size of text
        if (getSharedPreferences("DORBENO_APP", MODE_PRIVATE).getInt("TEXT_SIZE", 20)==0) {
            SimpleTextView.setGlobalSize(20);
        } else {
            SimpleTextView.setGlobalSize(getSharedPreferences("DORBENO_APP", MODE_PRIVATE).getInt("TEXT_SIZE", 20));
        }

        //Reset the menu item icon to the play icon
        if (menuItem!=null){
            menuItem.setIcon(R.drawable.ic_play_arrow_24dp);
        }

        if (bannerView!=null){
            bannerView.resume();
        }
    }

    /**
     * Returns the live Realm results for the category stored under PHR_CATEGORY: phrs_favorites
     * selects every phrase flagged isFavorite, and any other value must equal dorbenoCategory
     * exactly, case-sensitively. Callers use the size as the autoplay bound, and each call runs
     * the query again.
     */
    public final RealmResults<PhraseSetAlt> loadPhrases(){

        String PREF_PHR_CATEGORY = this.getBaseContext().getSharedPreferences("DORBENO_APP",Context.MODE_PRIVATE)
                .getString("PHR_CATEGORY", "phrs_greetings");

        // The Realm instance is opened on the first call and kept in the realm field for the later
        // ones, which the player listener makes on every completed phrase; onDestroy closes it.
        Realm.init(this.getBaseContext());
        RealmConfiguration.Builder realmConfigBuilder = new RealmConfiguration.Builder();
        // The database comes from the complete.realm asset with schema version 2 and only the
        // BundledRealmModule classes, the same settings SearchActivity uses.
        realmConfigBuilder.assetFile("complete.realm");
        realmConfigBuilder.schemaVersion(2);
        realmConfigBuilder.modules(new BundledRealmModule());
        RealmConfiguration config = realmConfigBuilder.build();
        if (realm == null) realm = Realm.getInstance(config);

        RealmResults<PhraseSetAlt> results = null;

        // The read runs between beginTransaction and commitTransaction, and nothing is written in
        // between.
        realm.beginTransaction();
        if (PREF_PHR_CATEGORY.equals("phrs_favorites")) {
            RealmQuery<PhraseSetAlt> query = realm.where(PhraseSetAlt.class);
            query.equalTo("isFavorite", true);
            results = query.findAll();
        } else {
            RealmQuery<PhraseSetAlt> query = realm.where(PhraseSetAlt.class);
            query.equalTo("dorbenoCategory", PREF_PHR_CATEGORY, Case.SENSITIVE);
            results = query.findAll();
        }

        realm.commitTransaction();
        return results;
    }

    /**
     * Sets the shared autoPlay flag, pauses the current phrase whatever the value, and shows the
     * play icon when off or the stop icon when on. menuItem must already be set by
     * onCreateOptionsMenu.
     */
    public void setAutoPlay(boolean setValue){

        adapter.autoPlay = setValue;

            //Stop player
        if (player != null){
            player.setPlayWhenReady(false);
        }

        if (setValue == false) {
            menuItem.setIcon(R.drawable.ic_play_arrow_24dp);
        }else{
            menuItem.setIcon(R.drawable.ic_stop_24dp);
        }

    }


    /**
     * Drives sequential autoplay; the other callbacks are left empty.
     */
    public class PlayerListener implements Player.EventListener {
        @Override
        public void onSeekProcessed() {

        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {


            //Player listener for playing all of the items sequentially. If autoplay is on the player will move to the next card
            //Playback state 4 means the current phrase has ended
            if (adapter.autoPlay && playbackState==4 && (adapter.position<loadPhrases().size())){
                recyclerView.smoothScrollToPosition(adapter.position);
                new Handler().postDelayed(new DorbenoStartTask(DorbenoActivity.this), 1000);
            }else if (adapter.autoPlay && playbackState==4 && adapter.position==loadPhrases().size()){
                setAutoPlay(false);
            }

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {


        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int playbackState) {
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public void onPositionDiscontinuity(int shuffleModeEnabled) {
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {

        }

        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
        }
    }
}
