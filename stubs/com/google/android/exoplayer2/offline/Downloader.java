// Stand-in for ExoPlayer 2.11 (not served by a registry here): only what the app calls.
package com.google.android.exoplayer2.offline;

import java.io.IOException;

public interface Downloader {
    interface ProgressListener {
        void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded);
    }

    /** Fetches the content into the cache; returns when it is complete. */
    void download(ProgressListener progressListener) throws IOException, InterruptedException;

    void cancel();

    /** Deletes what was fetched. */
    void remove();
}
