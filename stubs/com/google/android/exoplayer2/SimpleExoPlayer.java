// Stand-in for ExoPlayer 2 (a device media player that cannot run here; see README): no sound.
// Told to play a prepared source, it opens the source and reports STATE_READY, then STATE_ENDED,
// to its listeners on the main looper (or the error when the source cannot be opened); told to
// stop, it stops reporting; released, it drops its source.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements ExoPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();
    private MediaSource source;
    private boolean playWhenReady;
    private int run;

    SimpleExoPlayer() {
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        source = mediaSource;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlaybackParametersChanged(playbackParameters);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        final int current = ++run;
        if (!playWhenReady || source == null) {
            return;
        }
        final MediaSource playing = source;
        handler.post(() -> {
            if (current != run) {
                return;
            }
            try {
                ((ExtractorMediaSource) playing).open();
            } catch (IOException e) {
                for (EventListener listener : new ArrayList<>(listeners)) {
                    listener.onPlayerError(ExoPlaybackException.createForSource(e));
                }
                return;
            }
            report(STATE_READY);
            // STATE_ENDED follows on the next main-looper turn, not after the media's length as in
            // ExoPlayer.
            handler.post(() -> {
                if (current == run) {
                    source = null;
                    report(STATE_ENDED);
                }
            });
        });
    }

    @Override
    public void release() {
        ++run;
        source = null;
    }

    private void report(int state) {
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }
}
