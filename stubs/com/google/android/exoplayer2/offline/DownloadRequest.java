// Stand-in for ExoPlayer 2.11 (not served by a registry here): only what the app calls.
package com.google.android.exoplayer2.offline;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DownloadRequest {
    public static final String TYPE_PROGRESSIVE = "progressive";
    public final String id;
    public final String type;
    public final Uri uri;
    public final List<StreamKey> streamKeys;
    public final String customCacheKey;
    public final byte[] data;

    public DownloadRequest(String id, String type, Uri uri, List<StreamKey> streamKeys, String customCacheKey, byte[] data) {
        this.id = id;
        this.type = type;
        this.uri = uri;
        // Stream keys are copied in the order given; ExoPlayer's DownloadRequest sorts its copy.
        this.streamKeys = Collections.unmodifiableList(new ArrayList<>(streamKeys));
        this.customCacheKey = customCacheKey;
        this.data = data != null ? Arrays.copyOf(data, data.length) : new byte[0];
    }

    /** The key its content is stored under in the cache. */
    public String cacheKey() {
        return customCacheKey != null ? customCacheKey : uri.toString();
    }
}
