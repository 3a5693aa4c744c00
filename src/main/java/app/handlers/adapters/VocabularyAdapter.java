package app.handlers.adapters;

import android.app.Activity;

import java.util.List;

/**
 * The result list of a test: one row per missed word with its native and foreign text; a tap
 * plays the sound named in the third list.
 */
public class VocabularyAdapter extends SoundListAdapter {
    public final List<String> nativeWords;
    public final List<String> foreignWords;
    public final List<String> soundNames;

    public VocabularyAdapter(List<String> nativeWords, List<String> foreignWords, List<String> soundNames, Activity activity) {
        // No player yet; play builds one at the first tap.
        super(activity, null);
        this.nativeWords = nativeWords;
        this.foreignWords = foreignWords;
        this.soundNames = soundNames;
    }

    @Override
    public int getItemCount() {
        // The row count comes from nativeWords, so foreignWords and soundNames need at least as
        // many entries.
        return nativeWords.size();
    }

    @Override
    public String nativeText(int index) {
        return nativeWords.get(index);
    }

    @Override
    public String foreignText(int index) {
        return foreignWords.get(index);
    }

    @Override
    public String soundName(int index) {
        return soundNames.get(index);
    }
}
