// Stand-in for ExoPlayer 2.11 (not served by a registry here): only what the app calls.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.File;

/** Keeps each key's content as one file in its directory. */
public final class SimpleCache implements Cache {
    private final File directory;

    /**
     * Ignores the evictor and database provider, and doesn't lock the directory as ExoPlayer does.
     */
    public SimpleCache(File directory, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.directory = directory;
        directory.mkdirs();
    }

    @Override
    public File getContentFile(String key) {
        StringBuilder name = new StringBuilder();
        for (char c : key.toCharArray()) name.append(Character.isLetterOrDigit(c) ? c : '_');
        if (name.length() > 80) name.setLength(80);
        return new File(directory, name + "." + Integer.toHexString(key.hashCode()) + ".exo");
    }
}
