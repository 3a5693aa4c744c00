package app.handlers.adapters;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.mivovik.learngermanfree.R;

import app.dorbeno.DorbenoPreferences;
import app.dorbeno.PhraseLanguageMapper;

/**
 * A list of rows with a native and a foreign text whose tap plays the row's sound from the assets
 * (the way VocabularyTestWrite plays a word). While autoPlay is on, a tap also moves position, and
 * currentPosition with it, on to the next row, which the screen's start task taps next.
 */
public abstract class SoundListAdapter extends RecyclerView.Adapter<SoundListAdapter.RowHolder> {
    public final Activity activity;
    public ExoPlayer player;
    /**
     * position is the row autoplay plays next, and currentPosition mirrors it; both change only on
     * a tap while autoPlay is true.
     */
    public boolean autoPlay = false;
    public int position = 0;
    public int currentPosition = 0;
    protected final PhraseLanguageMapper mapper = new PhraseLanguageMapper();
    protected final String nativeLanguage;
    protected final String foreignLanguage;

    protected SoundListAdapter(Activity activity, ExoPlayer player) {
        this.activity = activity;
        // May be null; play makes a player on the first tap, and the new one is kept here.
        this.player = player;
        DorbenoPreferences preferences = new DorbenoPreferences();
        // Both codes are read once here, so a language changed later needs a new adapter.
        nativeLanguage = preferences.getLanguage(activity, "NATIVE_LANGUAGE");
        foreignLanguage = preferences.getLanguage(activity, "FOREIGN_LANGUAGE");
    }

    public abstract String nativeText(int index);

    public abstract String foreignText(int index);

    public abstract String soundName(int index);

    /** Rows with a favourite star override this and toggleFavorite. */
    public Boolean isFavorite(int index) {
        // null hides the star on that row.
        return null;
    }

    public void toggleFavorite(int index) {
    }

    /** Called when autoplay reaches the last row; lists with an autoplay stop callback override it. */
    protected void onAutoPlayEnd() {
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RowHolder holder, int index) {
        holder.nativeText.setText(nativeText(index));
        holder.foreignText.setText(foreignText(index));
        Boolean favorite = isFavorite(index);
        // Set on every bind because holders are reused.
        holder.favorite.setVisibility(favorite == null ? View.GONE : View.VISIBLE);
        if (favorite != null) {
            holder.favorite.setImageResource(favorite ? R.drawable.favorite_on : R.drawable.favorite_off);
            // The listener is only set on rows with a star; a hidden star cannot be tapped.
            holder.favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row at tap time. notifyDataSetChanged then
                    // rebinds all rows, so the star shows its new state.
                    toggleFavorite(holder.getAdapterPosition());
                    notifyDataSetChanged();
                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured before position moves on, so the tapped row's sound is the one played.
                int played = holder.getAdapterPosition();
                if (autoPlay) {
                    // With 5 rows, a tap on row 4, the last, sets position to 5, which equals
                    // getItemCount.
                    position = played + 1;
                    currentPosition = position;
                    // Autoplay is ended before the last row's sound starts, which it would pause.
                    if (position == getItemCount()) {
                        onAutoPlayEnd();
                    }
                }
                // The returned player is kept so the next tap reuses it instead of building
                // another.
                player = play(player, activity, soundName(played));
            }
        });
    }

    /** Plays sound/NAME.mp3 of the assets; makes the player first when there is none yet. */
    public static ExoPlayer play(ExoPlayer player, Activity activity, String soundName) {
        // The factory hands out this one data source every time it is asked.
        final AssetDataSource dataSource = new AssetDataSource(activity);
        return play(player, activity, soundName, new DataSource.Factory() {
            @Override
            public DataSource createDataSource() {
                return dataSource;
            }
        });
    }

    /** The same, reading the sound through the given data source factory. */
    public static ExoPlayer play(ExoPlayer player, Activity activity, String soundName, DataSource.Factory factory) {
        // The player is made lazily and returned; the caller owns it, and it is not released here.
        if (player == null) {
            player = new SimpleExoPlayer.Builder(activity).build();
        }
        // Play-when-ready is off while the new source is prepared and on again after, so each call
        // starts the given sound in place of the one playing.
        player.setPlayWhenReady(false);
        player.prepare(new ExtractorMediaSource(Uri.parse("asset:///sound/" + soundName + ".mp3"),
                factory, new DefaultExtractorsFactory(), null, null));
        player.setPlayWhenReady(true);
        return player;
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView nativeText;
        public final TextView foreignText;
        public final ImageView favorite;

        public RowHolder(View view) {
            super(view);
            nativeText = view.findViewById(R.id.native_text);
            foreignText = view.findViewById(R.id.foreign_text);
            favorite = view.findViewById(R.id.favorite);
        }
    }
}
