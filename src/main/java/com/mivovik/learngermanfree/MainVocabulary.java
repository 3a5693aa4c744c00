/*
 * Opens the bundled Realm with a configuration identical to the home screen's and hands the live
 * query results to VocabularyAdapter, titling the toolbar from the stored language index. The
 * Realm stays open from onCreate to onDestroy because the adapter reads those results lazily, and
 * they become invalid once it closes.
 */
package com.mivovik.learngermanfree;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovik.learngermanfree.RealmObjects.BundledRealmModule;

import app.dorbeno.main.adapters.VocabularyAdapter;
import com.mivovik.learngermanfree.realm.VocabularyCategory;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Vocabulary screen that lists every VocabularyCategory row from the bundled Realm in a three-column grid.
 */
public class MainVocabulary extends AppCompatActivity {

    public Context context = this;
    public Realm realm;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_vocabulary);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ActionBar ab = getSupportActionBar();

        Context mContext = context;
        SharedPreferences settings = mContext.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
        // Index 0 is used when no language index was saved, and the index must be a valid position
        // in searchVocabularyLanguages.
        int languageCodeIndex = settings.getInt("LANGUAGE_CODE_INDEX", 0);
        String[] array3 = mContext.getResources().getStringArray(R.array.searchVocabularyLanguages);
        ab.setTitle(array3[languageCodeIndex]);

        RecyclerView recList = findViewById(R.id.recyclerview);

        Realm.init(getBaseContext());
        // The asset name, schema version and module must stay the same as in MainActivity, because
        // both screens open the same database file and both can be open together while this screen
        // sits above the home screen.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .assetFile("complete.realm")
                .schemaVersion(2)
                .modules(new BundledRealmModule()).build();

        Realm realm = Realm.getInstance(config);
        this.realm = realm;

        // The query sits inside a write transaction, and its results remain live after the commit.
        realm.beginTransaction();
        Realm mRealm = realm;
        // Query all entries of the model
        RealmResults<VocabularyCategory> res = mRealm.where(VocabularyCategory.class).findAll();

        realm.commitTransaction();
        VocabularyAdapter adapter = new VocabularyAdapter(res, MainVocabulary.this);

        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getBaseContext(),3);
        recList.setLayoutManager(mGridLayoutManager);

        recList.setAdapter(adapter);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}
