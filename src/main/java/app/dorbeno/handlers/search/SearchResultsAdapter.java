/*
 * Supplies the word rows that SoundListAdapter draws and plays, reading each row straight from the
 * Realm results by its position. The language codes read by the base constructor pick which text
 * the mapper returns. A star tap flips the word's flag in the given Realm and then tells the
 * listener; after that, the base adapter redraws every row.
 */
package app.dorbeno.handlers.search;

import android.app.Activity;

import com.google.android.exoplayer2.ExoPlayer;
import com.mivovik.learngermanfree.realm.VocabularyItem;

import app.handlers.adapters.SoundListAdapter;
import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Words of a category, of the favourites or of a search: native and foreign text, the word's
 * sound on a tap and a favourite star written in a Realm transaction.
 */
public class SearchResultsAdapter extends SoundListAdapter {
    public final RealmResults<VocabularyItem> results;
    public final Realm realm;
    public final OnChangedListener listener;

    public SearchResultsAdapter(RealmResults<VocabularyItem> results, ExoPlayer player, Activity activity, Realm realm,
                                OnChangedListener listener) {
        super(activity, player);
        this.results = results;
        this.realm = realm;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public String nativeText(int index) {
        return mapper.selectWordText(results.get(index), nativeLanguage);
    }

    @Override
    public String foreignText(int index) {
        return mapper.selectWordText(results.get(index), foreignLanguage);
    }

    @Override
    public String soundName(int index) {
        return results.get(index).getSoundName();
    }

    @Override
    public Boolean isFavorite(int index) {
        return results.get(index).getVocIsFavorite();
    }

    /**
     * The flag is read before beginTransaction and inverted inside it, because Realm accepts
     * writes to a managed object only within a transaction on its Realm. The listener hears of the
     * change only after the commit, so a favourite word comes back false.
     */
    @Override
    public void toggleFavorite(int index) {
        VocabularyItem word = results.get(index);
        realm.beginTransaction();
        word.setVocIsFavorite(!word.getVocIsFavorite());
        realm.commitTransaction();
        listener.onChanged();
    }

    public interface OnChangedListener {
        void onChanged();
    }
}
