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
import app.dorbeno.main.models.PhraseSetD;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Vocabulary screen that lists every PhraseSetD row from the bundled Realm in a three-column grid.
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
        getSupportActionBar().m(true);
        ActionBar ab = getSupportActionBar();

        Context mContext = context;
        SharedPreferences settings = mContext.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
        int languageCodeIndex = settings.getInt("LANGUAGE_CODE_INDEX", 0);
        String[] array3 = mContext.getResources().getStringArray(R.array.searchVocabularyLanguages);
        // The saved index must be within searchVocabularyLanguages; when unset it is 0.
        ab.o(array3[languageCodeIndex]);

        RecyclerView recList = findViewById(R.id.recyclerview);

        Realm.init(getBaseContext());
        // Must match the configuration in MainActivity, since both open "complete.realm".
        RealmConfiguration config = new RealmConfiguration.Builder(f.a.a.h)
                .b("complete.realm")
                .e(2)
                .d(new BundledRealmModule()).c();

        Realm realm = Realm.getInstance(config);
        // The instance is kept in a field so onDestroy can close it; the adapter's results cannot
        // be read after that.
        this.realm = realm;

        realm.a();
        Realm mRealm = realm;
        mRealm.b();
        // Query all entries of the model
        RealmResults<PhraseSetD> res = new RealmQuery<>(mRealm, PhraseSetD.class).c();

        realm.c();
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
