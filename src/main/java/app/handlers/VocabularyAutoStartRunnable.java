package app.handlers;

import com.mivovik.learngermanfree.VocabularyActivity;

/**
 * Plays the current phrase automatically, or turns autoplay off when its row is not available.
 */
public class VocabularyAutoStartRunnable implements Runnable {
    public final VocabularyActivity activity;

    public VocabularyAutoStartRunnable(VocabularyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // findViewHolderForAdapterPosition can return null when the row for the current position is not laid out, which ends
        // autoplay.
        if(activity.recyclerView.findViewHolderForAdapterPosition(activity.phraseAdapter.currentPosition) != null){
            activity.recyclerView.findViewHolderForAdapterPosition(activity.phraseAdapter.currentPosition).itemView.performClick();
        }
        else {
           activity.setAutoPlay(false);
        }
    }
}
