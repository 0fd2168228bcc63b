// Stand-in for ExoPlayer 2.11 (not served by a registry here): only what the app calls.
package com.google.android.exoplayer2.offline;

import java.io.Closeable;

public interface DownloadCursor extends Closeable {
    int getCount();

    boolean moveToNext();

    Download getDownload();

    @Override
    void close();
}
