package app.dorbeno.main.adapters;

import com.google.android.exoplayer2.ExoPlayer;
import com.mivovik.learngermanfree.AlphabetActivity;

import app.handlers.adapters.SoundListAdapter;

/**
 * The letters of the alphabet, capital and small; a tap plays the letter (sound/alphabet_N.mp3,
 * N its place in the alphabet). The player is made with the first letter played.
 */
public class AlphabetAdapter extends TileAdapter {
    public final String[] groups;
    public final String[] items;
    public ExoPlayer player;

    /**
     * groups and items are read at the same index, so items needs at least as many entries as
     * groups.
     */
    public AlphabetAdapter(String[] groups, String[] items, AlphabetActivity activity) {
        super(activity);
        this.groups = groups;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return groups.length;
    }

    @Override
    public String text(int index) {
        return groups[index] + " " + items[index];
    }

    @Override
    public String imageName(int index) {
        // No tile of this grid has an image.
        return null;
    }

    @Override
    public void onTap(int index) {
        // The index is used as is, so the first tile plays sound/alphabet_0.mp3. Keeping the
        // returned player reuses it on the next tap.
        player = SoundListAdapter.play(player, activity, "alphabet_" + index);
    }
}
