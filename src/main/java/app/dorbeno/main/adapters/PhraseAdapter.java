package app.dorbeno.main.adapters;

import android.content.Intent;

import com.mivovik.learngermanfree.DorbenoActivity;
import com.mivovik.learngermanfree.MainActivity;
import com.mivovik.learngermanfree.realm.PhraseSet;

import app.dorbeno.PhraseLanguageMapper;
import io.realm.RealmResults;

/**
 * The phrase categories of the home grid, named in the native language. A tap saves the category
 * for DorbenoActivity, its key under PHR_CATEGORY (the list) and its name under PHRASE_CATEGORY
 * (the title), and opens it.
 */
public class PhraseAdapter extends TileAdapter {
    public final RealmResults<PhraseSet> results;
    public final MainActivity activity;
    private final PhraseLanguageMapper mapper = new PhraseLanguageMapper();

    public PhraseAdapter(RealmResults<PhraseSet> results, MainActivity activity) {
        super(activity);
        this.results = results;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public String text(int index) {
        // Read on every bind, so a changed native language shows once the tiles are bound again.
        return mapper.selectPhraseSet(results.get(index), activity.settings.getLanguage(activity, "NATIVE_LANGUAGE"));
    }

    @Override
    public String imageName(int index) {
        return results.get(index).getPhraseImage();
    }

    @Override
    public void onTap(int index) {
        // Both values are saved before DorbenoActivity starts, since it reads them.
        activity.settings.setSavedValue(activity, "PHR_CATEGORY", results.get(index).getPhraseCategory());
        // The saved title is the native-language name shown on the tile.
        activity.settings.setSavedValue(activity, "PHRASE_CATEGORY", text(index));
        activity.startActivity(new Intent(activity, DorbenoActivity.class));
    }
}
