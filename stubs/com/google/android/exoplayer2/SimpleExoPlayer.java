// Stand-in for ExoPlayer 2.11 (not served by a registry here): only what the app calls.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;

/** Keeps its media source, position and play/pause state; decodes and renders nothing. */
public class SimpleExoPlayer implements Player {
    private MediaSource mediaSource;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;

    protected SimpleExoPlayer(Context context) {
    }

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        // Ready at once; ExoPlayer first reports buffering and reaches ready only after loading
        // media.
        state = STATE_READY;
    }

    public MediaSource getMediaSource() { return mediaSource; }

    @Override public int getPlaybackState() { return state; }

    @Override public void setPlayWhenReady(boolean playWhenReady) { this.playWhenReady = playWhenReady; }

    @Override public boolean getPlayWhenReady() { return playWhenReady; }

    @Override public void seekTo(long positionMs) { this.positionMs = Math.max(0, positionMs); }

    @Override public long getCurrentPosition() { return positionMs; }

    @Override
    public void stop() {
        state = STATE_IDLE;
        // ExoPlayer's stop leaves playWhenReady unchanged; this stub clears it.
        playWhenReady = false;
    }

    @Override
    public void release() {
        stop();
        mediaSource = null;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }
}
