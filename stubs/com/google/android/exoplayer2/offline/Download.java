// Stand-in for ExoPlayer 2.11 (not served by a registry here): only what the app calls.
package com.google.android.exoplayer2.offline;

public final class Download {
    public static final int STATE_QUEUED = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_REMOVING = 5;

    public final DownloadRequest request;
    public final int state;
    public final long startTimeMs;
    public final long updateTimeMs;
    public final long contentLength;
    private final long bytesDownloaded;

    public Download(DownloadRequest request, int state, long startTimeMs, long updateTimeMs,
            long contentLength, long bytesDownloaded) {
        this.request = request;
        this.state = state;
        this.startTimeMs = startTimeMs;
        this.updateTimeMs = updateTimeMs;
        this.contentLength = contentLength;
        this.bytesDownloaded = bytesDownloaded;
    }

    public long getBytesDownloaded() { return bytesDownloaded; }

    /** Percentage downloaded, or -1 when the length is not known. */
    public float getPercentDownloaded() {
        // This stub derives the percentage from byte counts; ExoPlayer's Download returns its
        // stored progress value instead.
        if (state == STATE_COMPLETED) return 100f;
        return contentLength > 0 ? bytesDownloaded * 100f / contentLength : -1f;
    }

    public boolean isTerminalState() {
        return state == STATE_COMPLETED || state == STATE_FAILED;
    }
}
