// Stand-in for ExoPlayer 2 (a device media player that cannot run here; see README): no sound.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
