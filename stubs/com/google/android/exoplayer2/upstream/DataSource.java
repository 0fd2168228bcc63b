// Stand-in for ExoPlayer 2.11 (not served by a registry here): only what the app calls.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;

/** A source of bytes at a URI: open, read until -1, close. */
public interface DataSource {
    /** Returns the length of the data, or -1 when it is not known. */
    long open(Uri uri) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;

    interface Factory {
        DataSource createDataSource();
    }
}
