// Stand-in for ExoPlayer 2.11 (not served by a registry here): only what the app calls.
package com.google.android.exoplayer2.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches requested downloads one at a time on a background thread, keeps each download's state in
 * the index, and tells its listeners (on the main thread) of every change.
 */
public final class DownloadManager {
    private static final String TAG = "DownloadManager";

    public interface Listener {
        default void onDownloadChanged(DownloadManager manager, Download download) {
        }

        default void onDownloadRemoved(DownloadManager manager, Download download) {
        }
    }

    private final WritableDownloadIndex downloadIndex;
    private final DownloaderFactory downloaderFactory;
    /**
     * Listeners are always called on the main looper here; ExoPlayer calls them on the looper of
     * the thread that created the manager.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so downloads run one after another; ExoPlayer runs up to three at once by
     * default.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Download> downloads = new LinkedHashMap<>();
    private final Map<String, Downloader> active = new HashMap<>();

    /**
     * The context is ignored and no download requirements are checked; ExoPlayer by default holds
     * downloads until a network is available.
     */
    public DownloadManager(Context context, WritableDownloadIndex downloadIndex, DownloaderFactory downloaderFactory) {
        this.downloadIndex = downloadIndex;
        this.downloaderFactory = downloaderFactory;
        executor.execute(this::resumeUnfinished);
    }

    public DownloadIndex getDownloadIndex() {
        return downloadIndex;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Downloads that are queued, in progress or being removed. */
    public synchronized List<Download> getCurrentDownloads() {
        return new ArrayList<>(downloads.values());
    }

    public synchronized boolean isIdle() {
        return downloads.isEmpty();
    }

    public void addDownload(DownloadRequest request) {
        long now = System.currentTimeMillis();
        Download download = new Download(request, Download.STATE_QUEUED, now, now, -1, 0);
        synchronized (this) {
            Download current = downloads.get(request.id);
            // A second request for an id still queued or downloading is dropped; ExoPlayer merges
            // it into the existing download.
            if (current != null && current.state != Download.STATE_REMOVING) return;
            downloads.put(request.id, download);
        }
        store(download);
        executor.execute(() -> fetch(download));
    }

    public void removeDownload(String id) {
        executor.execute(() -> {
            Download download;
            try {
                download = downloadIndex.getDownload(id);
            } catch (IOException e) {
                Log.e(TAG, "Could not read download " + id, e);
                return;
            }
            if (download != null) remove(download);
        });
        synchronized (this) {
            Downloader downloader = active.get(id);
            if (downloader != null) downloader.cancel();
        }
    }

    private void resumeUnfinished() {
        List<Download> unfinished = new ArrayList<>();
        try (DownloadCursor cursor = downloadIndex.getDownloads(
                Download.STATE_QUEUED, Download.STATE_DOWNLOADING, Download.STATE_REMOVING)) {
            while (cursor.moveToNext()) unfinished.add(cursor.getDownload());
        } catch (IOException e) {
            Log.e(TAG, "Could not read the download index", e);
        }
        for (Download download : unfinished) {
            if (download.state == Download.STATE_REMOVING) {
                remove(download);
            } else {
                synchronized (this) {
                    downloads.put(download.request.id, download);
                }
                fetch(download);
            }
        }
    }

    private void fetch(Download queued) {
        DownloadRequest request = queued.request;
        Downloader downloader = downloaderFactory.createDownloader(request);
        synchronized (this) {
            if (downloads.get(request.id) != queued) return;
            active.put(request.id, downloader);
        }
        final long start = queued.startTimeMs;
        final long[] last = {-1, 0};
        change(new Download(request, Download.STATE_DOWNLOADING, start, System.currentTimeMillis(), -1, 0));
        int state;
        try {
            downloader.download((length, bytes, percent) -> {
                last[0] = length;
                last[1] = bytes;
            });
            state = Download.STATE_COMPLETED;
        } catch (InterruptedException e) {
            synchronized (this) {
                active.remove(request.id);
            }
            return;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Download failed: " + request.uri, e);
            state = Download.STATE_FAILED;
        }
        synchronized (this) {
            active.remove(request.id);
            if (downloads.get(request.id) == null || downloads.get(request.id).state == Download.STATE_REMOVING) return;
        }
        long length = state == Download.STATE_COMPLETED && last[0] < 0 ? last[1] : last[0];
        Download done = new Download(request, state, start, System.currentTimeMillis(), length, last[1]);
        synchronized (this) {
            downloads.remove(request.id);
        }
        store(done);
    }

    private void change(Download download) {
        synchronized (this) {
            downloads.put(download.request.id, download);
        }
        store(download);
    }

    private void remove(Download download) {
        Download removing = new Download(download.request, Download.STATE_REMOVING, download.startTimeMs,
                System.currentTimeMillis(), download.contentLength, download.getBytesDownloaded());
        change(removing);
        downloaderFactory.createDownloader(download.request).remove();
        try {
            downloadIndex.removeDownload(download.request.id);
        } catch (IOException e) {
            Log.e(TAG, "Could not remove download " + download.request.id, e);
        }
        synchronized (this) {
            downloads.remove(download.request.id);
        }
        mainHandler.post(() -> {
            for (Listener listener : listeners) listener.onDownloadRemoved(this, removing);
        });
    }

    private void store(Download download) {
        try {
            downloadIndex.putDownload(download);
        } catch (IOException e) {
            Log.e(TAG, "Could not store download " + download.request.id, e);
        }
        notifyChanged(download);
    }

    private void notifyChanged(Download download) {
        mainHandler.post(() -> {
            for (Listener listener : listeners) listener.onDownloadChanged(this, download);
        });
    }
}
