/*
 * Keeps the binding of a tile grid in one place and leaves the content to subclasses, which answer
 * text, imageName and onTap for a row position. onBindViewHolder fills a TileHolder from these
 * answers and looks up the image by name among the app's drawables. A tap goes back to onTap with
 * the holder's position at click time.
 */
package app.dorbeno.main.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivovik.learngermanfree.R;

/**
 * A grid of tiles, each an image over a text; a tap is handed to onTap.
 */
public abstract class TileAdapter extends RecyclerView.Adapter<TileAdapter.TileHolder> {
    public final Activity activity;

    protected TileAdapter(Activity activity) {
        this.activity = activity;
    }

    public abstract String text(int index);

    /** The drawable's name, or null for a tile without an image. */
    public abstract String imageName(int index);

    public abstract void onTap(int index);

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final TileHolder holder, int index) {
        holder.text.setText(text(index));
        String image = imageName(index);
        // A null name hides the image, so a recycled holder that showed an image before doesn't
        // keep it.
        holder.image.setVisibility(image == null ? View.GONE : View.VISIBLE);
        if (image != null) {
            holder.image.setImageResource(activity.getResources().getIdentifier(image, "drawable", activity.getPackageName()));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not taken from the bound index, so
                // a tile that has moved since binding still reports where it sits now.
                onTap(holder.getAdapterPosition());
            }
        });
    }

    public static class TileHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView text;

        public TileHolder(View view) {
            super(view);
            image = view.findViewById(R.id.tile_image);
            text = view.findViewById(R.id.tile_text);
        }
    }
}
