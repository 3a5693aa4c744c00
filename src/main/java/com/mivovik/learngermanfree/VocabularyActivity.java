/*
 * Lists the words of one category, or the favourites, from the bundled Realm database, and lets
 * each word be played alone or autoplayed in sequence. onCreate opens the database through
 * loadWords before it builds the adapter, so the adapter gets a live realm. The end-of-track
 * listener and the menu toggle share phraseAdapter.autoPlay and phraseAdapter.position. Each
 * finished word scrolls to that position and, one second later, a VocabularyAutoStartRunnable
 * continues, until the position reaches the item count. onResume reapplies the text size, onPause
 * stops playback and autoplay, and onDestroy closes the database, the player and the banner.
 */
package com.mivovik.learngermanfree;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.banner.BannerView;
import com.mivovik.learngermanfree.RealmObjects.BundledRealmModule;
import com.mivovik.learngermanfree.Utils.SimpleTextView;
import com.mivovik.learngermanfree.realm.VocabularyItem;

import app.dorbeno.DorbenoPreferences;
import app.dorbeno.handlers.search.SearchResultsAdapter;
import app.handlers.VocabularyAutoStartRunnable;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * The words of the category (or the favourites), each playable, with autoplay from the menu as on
 * the phrase screen, and a search that opens VocabularySearchActivity.
 */
public class VocabularyActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public SearchResultsAdapter phraseAdapter;
    public MenuItem menuItem;
    public SearchView searchView;
    public Realm realm;
    public ExoPlayer player;
    public BannerView bannerView;
    public DorbenoPreferences prefs = new DorbenoPreferences();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorbeno);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is the stored VOCABULARY_CATEGORY string, empty when none is stored, while the
        // list itself is queried by VCB_CATEGORY in loadWords.
        getSupportActionBar().setTitle(getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).getString("VOCABULARY_CATEGORY", ""));

        bannerView = findViewById(R.id.huawei_banner_view);
        // Pro users get no ad request, but the banner is still found, because onResume, onPause
        // and onDestroy call it unconditionally.
        if (!prefs.isProVersion(this)) {
            bannerView.setAdId(getResources().getString(R.string.AdId_BannerHuaweiBasic));
            bannerView.loadAd(new AdParam.Builder().build());
        }

        recyclerView = findViewById(R.id.recyclerView);
        player = new SimpleExoPlayer.Builder(this).build();
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // As on the phrase screen: an ended word moves autoplay on to the next card.
                if (phraseAdapter.autoPlay && playbackState == Player.STATE_ENDED && phraseAdapter.position < phraseAdapter.getItemCount()) {
                    recyclerView.smoothScrollToPosition(phraseAdapter.position);
                    new Handler().postDelayed(new VocabularyAutoStartRunnable(VocabularyActivity.this), 1000);
                } else if (phraseAdapter.autoPlay && playbackState == Player.STATE_ENDED) {
                    // Reached when the adapter's position is at or past its item count: autoplay
                    // switches off and the icon goes back to play.
                    setAutoPlay(false);
                }
            }
        });
        // Java evaluates arguments left to right, so loadWords opens realm before realm is read as
        // the fourth argument; putting realm first would pass null. The change listener does
        // nothing.
        phraseAdapter = new SearchResultsAdapter(loadWords(), player, this, realm, new SearchResultsAdapter.OnChangedListener() {
            @Override
            public void onChanged() {
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(phraseAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dorbeno_menu, menu);
        menuItem = menu.findItem(R.id.media_player);
        searchView = (SearchView) menu.findItem(R.id.search_button).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                setAutoPlay(false);
                // Autoplay stops first, so this screen's player falls silent while the search
                // screen runs; returning false leaves the SearchView's default handling in place.
                startActivity(new Intent(VocabularyActivity.this, VocabularySearchActivity.class).putExtra("SearchQuery", query));
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.media_player) {
            if (phraseAdapter.autoPlay) {
                setAutoPlay(false);
            } else if (phraseAdapter.position < phraseAdapter.getItemCount()) {
                setAutoPlay(true);
                recyclerView.smoothScrollToPosition(phraseAdapter.position);
                new Handler().postDelayed(new VocabularyAutoStartRunnable(this), 1000);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        int size = prefs.getTextSize(this);
        // A stored size of 0 counts as unset and falls back to 20 sp; notifyDataSetChanged rebinds
        // every row, and each SimpleTextView applies the new size in setText.
        SimpleTextView.setGlobalSize(size == 0 ? 20 : size);
        phraseAdapter.notifyDataSetChanged();
        bannerView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerView.pause();
        player.setPlayWhenReady(false);
        // This sets the flag directly instead of through setAutoPlay, with the same result since
        // the player is paused just above; menuItem is null if the menu was never built.
        phraseAdapter.autoPlay = false;
        if (menuItem != null) {
            menuItem.setIcon(R.drawable.ic_play_arrow_24dp);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
        player.release();
        bannerView.destroy();
    }

    /** Stops the player; the menu icon shows what a tap will do next. */
    public void setAutoPlay(boolean setValue) {
        // Playback pauses whether the flag turns on or off; turning autoplay on relies on the
        // caller to start the next word, as onOptionsItemSelected does with its delayed runnable.
        phraseAdapter.autoPlay = setValue;
        player.setPlayWhenReady(false);
        if (menuItem != null) {
            menuItem.setIcon(setValue ? R.drawable.ic_stop_24dp : R.drawable.ic_play_arrow_24dp);
        }
    }

    /** The words of VCB_CATEGORY, or every favourite word for "cat_voc_favorites". */
    public final RealmResults<VocabularyItem> loadWords() {
        Realm.init(getBaseContext());
        // Realm.init runs on every call, but the instance opens only once and later calls reuse
        // it; it is seeded from the bundled complete.realm asset at schema version 2.
        if (realm == null) realm = Realm.getInstance(new RealmConfiguration.Builder()
                .assetFile("complete.realm")
                .schemaVersion(2)
                .modules(new BundledRealmModule())
                .build());
        return words(realm, prefs.getCategory(this, "VCB_CATEGORY"));
    }

    /** The words of the category, or every favourite word for "cat_voc_favorites". */
    public static RealmResults<VocabularyItem> words(Realm realm, String category) {
        RealmQuery<VocabularyItem> query = realm.where(VocabularyItem.class);
        // Favourites ignore the category and match every word whose vocIsFavorite is true. Any
        // other key must match vocabularyCategory exactly, case included, so "Food" and "food"
        // differ.
        if (category.equals("cat_voc_favorites")) {
            query.equalTo("vocIsFavorite", true);
        } else {
            query.equalTo("vocabularyCategory", category, Case.SENSITIVE);
        }
        // Static, so VocabularyTestListen runs the same query on its own realm.
        return query.findAll();
    }
}
