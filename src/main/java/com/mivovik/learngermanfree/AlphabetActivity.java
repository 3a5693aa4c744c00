/*
 * Shows a five-column grid of alphabet entries built from two string arrays, with a toolbar title
 * localized by the saved language index. The adapter owns an audio player, and this activity only
 * pauses it in onPause and releases it in onDestroy; both checks are there because the player may
 * still be null.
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

import app.dorbeno.main.adapters.AlphabetAdapter;


public class AlphabetActivity extends AppCompatActivity {

    public Context context = this;
    public AlphabetAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_alphabet);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ActionBar ab = getSupportActionBar();

        Context mContext = context;
        SharedPreferences settings1 = mContext.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
        // The saved index is 0 when it was never written and picks one entry per language, so it
        // must be a valid position in alphabetLanguages or the lookup below throws.
        int languageCodeIndex = settings1.getInt("LANGUAGE_CODE_INDEX", 0);
        String[] array3 = mContext.getResources().getStringArray(R.array.alphabetLanguages);
        ab.setTitle(array3[languageCodeIndex]);

        RecyclerView recList = findViewById(R.id.recyclerview);

        String[] group = getResources().getStringArray(R.array.groupAlphabetLetterString);
        String[] items = getResources().getStringArray(R.array.childAlphabetLetterString);

        adapter = new AlphabetAdapter(group, items, this);

        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getBaseContext(), 5);
        recList.setLayoutManager(mGridLayoutManager);

        recList.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only here, because onPause merely stops playback and the activity
        // may resume and play again.
        if (adapter.player != null) {
            adapter.player.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter.player != null) {
            adapter.player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
