// Stand-in for ExoPlayer 2.11 (not served by a registry here): only what the app calls.
package com.google.android.exoplayer2.offline;

public interface DownloaderFactory {
    Downloader createDownloader(DownloadRequest request);
}
