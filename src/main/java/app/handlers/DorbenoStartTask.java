/*
 * Runnable that replays a tap on the list item at the adapter's current position, or turns auto
 * play off when that item has no view holder.
 */
package app.handlers;

import com.mivovik.learngermanfree.DorbenoActivity;

public class DorbenoStartTask implements Runnable
{
    public final DorbenoActivity activity;

    public DorbenoStartTask( DorbenoActivity dorbenoActivity )
    {
        activity = dorbenoActivity;
    }

    @Override
    public void run()
    {
        // RecyclerView returns null for an item that is not laid out, such as one scrolled off
        // screen, so auto play stops there.
        if (activity.recyclerView.findViewHolderForAdapterPosition( activity.adapter.currentPosition )  != null)
            activity.recyclerView.findViewHolderForAdapterPosition( activity.adapter.currentPosition ).itemView.performClick();
        else activity.setAutoPlay( false );
    }
}
