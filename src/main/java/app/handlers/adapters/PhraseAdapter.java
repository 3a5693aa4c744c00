/*
 * Supplies phrase rows to SoundListAdapter from Realm results, with the texts chosen by the mapper
 * for the native and foreign codes the base constructor read. A star tap flips the phrase's
 * favourite flag inside a transaction. When autoplay passes the last row, the listener is told, so
 * the screen can stop it.
 */
package app.handlers.adapters;

import android.app.Activity;

import com.google.android.exoplayer2.ExoPlayer;
import com.mivovik.learngermanfree.realm.PhraseSetAlt;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The phrases of a category, of the favourites or of a search: native and foreign text, the
 * phrase's sound on a tap and a favourite star written in a Realm transaction.
 */
public class PhraseAdapter extends SoundListAdapter {
    public final RealmResults<PhraseSetAlt> results;
    public final Realm realm;
    public final OnAutoPlayStopListener listener;

    public PhraseAdapter(RealmResults<PhraseSetAlt> results, ExoPlayer player, Activity activity, Realm realm,
                         OnAutoPlayStopListener listener) {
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
        return mapper.selectPhraseSetAlt(results.get(index), nativeLanguage);
    }

    @Override
    public String foreignText(int index) {
        return mapper.selectPhraseSetAlt(results.get(index), foreignLanguage);
    }

    @Override
    public String soundName(int index) {
        return results.get(index).getSoundName();
    }

    @Override
    public Boolean isFavorite(int index) {
        return results.get(index).isFavorite();
    }

    @Override
    public void toggleFavorite(int index) {
        // The flag is read before the transaction opens and inverted inside it, since Realm
        // accepts writes to a managed object only within one.
        PhraseSetAlt phrase = results.get(index);
        realm.beginTransaction();
        phrase.setFavorite(!phrase.isFavorite());
        realm.commitTransaction();
    }

    @Override
    protected void onAutoPlayEnd() {
        // Reached from the row tap in SoundListAdapter once position equals getItemCount, before
        // that last sound starts.
        listener.onAutoPlayStop();
    }

    public interface OnAutoPlayStopListener {
        void onAutoPlayStop();
    }
}
