// Stand-in for ExoPlayer 2.11 (not served by a registry here): only what the app calls.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public interface Cache {
    /** Stand-in helper: the file that holds the whole content stored under this key. */
    File getContentFile(String key);
}
