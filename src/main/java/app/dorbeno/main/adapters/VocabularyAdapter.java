/*
 * Fills the home grid with vocabulary categories from Realm results, each titled through the
 * mapper in the native language. A tap writes the three values VocabularyCategoryActivity reads
 * and only then starts it, so the activity finds them already saved.
 */
package app.dorbeno.main.adapters;

import android.content.Context;
import android.content.Intent;

import com.mivovik.learngermanfree.MainVocabulary;
import com.mivovik.learngermanfree.VocabularyCategoryActivity;
import com.mivovik.learngermanfree.realm.VocabularyCategory;

import app.dorbeno.DorbenoPreferences;
import app.dorbeno.PhraseLanguageMapper;
import io.realm.RealmResults;

/**
 * The vocabulary categories, named in the native language. A tap saves the category id
 * (VCB_CATEGORY), its name (VOCABULARY_CATEGORY) and its position (VOC_CATEGORY_POSITION) that
 * VocabularyCategoryActivity reads, and opens it.
 */
public class VocabularyAdapter extends TileAdapter {
    public final RealmResults<VocabularyCategory> results;
    private final PhraseLanguageMapper mapper = new PhraseLanguageMapper();
    private final DorbenoPreferences preferences = new DorbenoPreferences();

    public VocabularyAdapter(RealmResults<VocabularyCategory> results, MainVocabulary activity) {
        super(activity);
        this.results = results;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public String text(int index) {
        // The native language is read from the preferences on every call, so a change made in
        // Settings shows once the grid is bound again.
        return mapper.selectCategoryTitle(results.get(index), preferences.getLanguage(activity, "NATIVE_LANGUAGE"));
    }

    @Override
    public String imageName(int index) {
        return results.get(index).getVocCategoryImage();
    }

    @Override
    public void onTap(int index) {
        preferences.setSavedLabel(activity, "VCB_CATEGORY", results.get(index).getCategoryId());
        preferences.setSavedLabel(activity, "VOCABULARY_CATEGORY", text(index));
        // Stored in the "DORBENO_APP" preferences with apply. The index is the tile's place in
        // results, so the third tile saves 2.
        activity.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).edit().putInt("VOC_CATEGORY_POSITION", index).apply();
        activity.startActivity(new Intent(activity, VocabularyCategoryActivity.class));
    }
}
