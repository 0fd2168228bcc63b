// Stand-in for ExoPlayer 2.11 (not served by a registry here): only what the app calls.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Makes sources that read file URIs from disk and hand every other URI to the base factory's source. */
public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, TransferListener listener, DataSource.Factory baseDataSourceFactory) {
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            private DataSource base;
            private InputStream file;

            @Override
            public long open(Uri uri) throws IOException {
                // Only file-scheme URIs are read from disk; scheme-less, asset and content URIs go
                // to the base source, whereas ExoPlayer's DefaultDataSource opens those itself.
                if (!"file".equals(uri.getScheme())) {
                    base = baseDataSourceFactory.createDataSource();
                    return base.open(uri);
                }
                file = new FileInputStream(uri.getPath());
                return ((FileInputStream) file).getChannel().size();
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                return base != null ? base.read(buffer, offset, length) : file.read(buffer, offset, length);
            }

            @Override
            public void close() throws IOException {
                if (base != null) base.close();
                if (file != null) file.close();
                base = null;
                file = null;
            }
        };
    }
}
