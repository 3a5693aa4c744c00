// Stand-in for ExoPlayer 2 (a device media player that cannot run here; see README): no sound.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    /**
     * speed and pitch are dropped in this stub; ExoPlayer's class keeps them.
     */
    public PlaybackParameters(float speed, float pitch) {
    }
}
