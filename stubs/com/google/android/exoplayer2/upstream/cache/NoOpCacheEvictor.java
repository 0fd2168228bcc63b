// Stand-in for ExoPlayer 2.11 (not served by a registry here): only what the app calls.
package com.google.android.exoplayer2.upstream.cache;

/** Never evicts: downloads stay until they are removed. */
public final class NoOpCacheEvictor implements CacheEvictor {
}
