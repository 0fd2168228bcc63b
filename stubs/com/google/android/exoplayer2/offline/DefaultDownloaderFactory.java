// Stand-in for ExoPlayer 2.11 (not served by a registry here): only what the app calls.
package com.google.android.exoplayer2.offline;

/** Every request is fetched as one progressive file. */
public class DefaultDownloaderFactory implements DownloaderFactory {
    private final DownloaderConstructorHelper helper;

    public DefaultDownloaderFactory(DownloaderConstructorHelper helper) {
        this.helper = helper;
    }

    @Override
    public Downloader createDownloader(DownloadRequest request) {
        // Ignores request.type; ExoPlayer picks segmented downloaders by it.
        return new ProgressiveDownloader(request.uri, request.cacheKey(), helper);
    }
}
