// Stand-in for ExoPlayer 2.11 (not served by a registry here): only what the app calls.
package com.google.android.exoplayer2.offline;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Fetches one file from its URI into the cache file for its key. */
public final class ProgressiveDownloader implements Downloader {
    private final Uri uri;
    private final File file;
    private final DataSource.Factory upstreamFactory;
    private volatile boolean canceled;

    public ProgressiveDownloader(Uri uri, String customCacheKey, DownloaderConstructorHelper helper) {
        this.uri = uri;
        this.file = helper.getCache().getContentFile(customCacheKey != null ? customCacheKey : uri.toString());
        this.upstreamFactory = helper.getUpstreamFactory();
    }

    @Override
    public void download(ProgressListener listener) throws IOException, InterruptedException {
        if (file.exists()) {
            if (listener != null) listener.onProgress(file.length(), file.length(), 100f);
            return;
        }
        // A partial download is always fetched again from the start, whereas ExoPlayer resumes
        // from the bytes already cached.
        File partial = new File(file.getPath() + ".part");
        DataSource source = upstreamFactory.createDataSource();
        try (OutputStream out = new FileOutputStream(partial)) {
            long length = source.open(uri);
            long done = 0;
            byte[] buffer = new byte[32 * 1024];
            for (int n; (n = source.read(buffer, 0, buffer.length)) != -1; ) {
                if (canceled) throw new InterruptedException();
                out.write(buffer, 0, n);
                done += n;
                if (listener != null) listener.onProgress(length, done, length > 0 ? done * 100f / length : -1f);
            }
        } finally {
            source.close();
        }
        if (canceled) {
            partial.delete();
            throw new InterruptedException();
        }
        if (!partial.renameTo(file)) {
            partial.delete();
            throw new IOException("Could not store " + file);
        }
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public void remove() {
        // Deletes the key's file outright; ExoPlayer removes the key's cached spans instead.
        file.delete();
        new File(file.getPath() + ".part").delete();
    }
}
