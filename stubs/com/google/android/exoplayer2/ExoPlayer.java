// Stand-in for ExoPlayer 2 (a device media player that cannot run here; see README): no sound.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer extends Player {
    void prepare(MediaSource mediaSource);
}
