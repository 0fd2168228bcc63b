/*
 * Keeps process-wide ExoPlayer download objects, plus a URI-keyed map of the downloads the manager
 * knows. One database provider feeds both a SimpleCache in a "downloads" folder and the
 * DownloadManager's index; each object is created lazily on first use and kept in a static field.
 * loadDownloads rebuilds the URI map from that index. removeDownload looks a URI up in the map and
 * asks ExoDownloadService to remove it, so it only finds downloads present at the last load. The
 * cache, manager, load and remove methods all lock the single Companion instance, and the outer
 * static methods forward to it.
 */
package app.content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import in.privevex.student.R;
import in.privevex.video_tutorials.ExoDownloadService;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.offline.DownloaderConstructorHelper;
import com.google.android.exoplayer2.offline.WritableDownloadIndex;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory;
import com.google.android.exoplayer2.offline.DownloadCursor;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExoMediaDownloadUtil {

    /**
     * Set by loadDownloads to the manager's download index; null until then.
     */
    public static WritableDownloadIndex cache;

    /**
     * Created once and shared by the cache and the download index. getDatabaseProvider takes no
     * lock of its own and is only called here from inside the locked methods.
     */
    public static DatabaseProvider databaseProvider;

    public static DownloadManager downloadManager;

    /**
     * Rebuilt from scratch on each loadDownloads call. Before the first call it is null, and
     * removeDownload then finds nothing.
     */
    public static HashMap<Uri, Download> downloadsByUri;

    /**
     * Holds the SimpleCache built by getDownloadCache. SimpleCache allows only one instance per
     * folder, so this must stay a single shared object.
     */
    public static Cache downloadIndex;

    /**
     * Chosen once: app-specific external storage, or internal files when external storage is
     * unavailable.
     */
    public static File downloadDirectory;

    /**
     * Single instance whose monitor guards the lazy set-up and the URI map.
     */
    public static final Companion Companion = new Companion(null);

    public static void loadDownloads(Context context) {
        Companion.loadDownloads(context);
    }

    public static boolean removeDownload(Uri uri, Context context) {
        return Companion.removeDownload(uri, context);
    }

    public static DownloadManager getDownloadManager(Context context) {
        return Companion.getDownloadManager(context);
    }

    public static Cache getDownloadCache(Context context) {
        return Companion.getDownloadCache(context);
    }

    public static final class Companion {
        /**
         * The argument is not used; callers pass null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        public final DatabaseProvider getDatabaseProvider(Context context) {
            if (ExoMediaDownloadUtil.databaseProvider == null) {
                ExoMediaDownloadUtil.databaseProvider = new ExoDatabaseProvider(context);
            }
            return ExoMediaDownloadUtil.databaseProvider;
        }

        /**
         * Returns the one SimpleCache, creating it on the first call under
         * downloadDirectory/downloads. NoOpCacheEvictor never evicts, so downloaded media stays
         * until it is removed. A null context throws NullPointerException naming mContext.
         */
        public final Cache getDownloadCache(Context context) {
            Cache downloadIndex;
            synchronized (this) {
                if (context == null) {
                    Intrinsics.throwJavaNpe("mContext");
                    throw null;
                }
                if (ExoMediaDownloadUtil.downloadIndex == null) {
                    if (ExoMediaDownloadUtil.downloadDirectory == null) {
                        ExoMediaDownloadUtil.downloadDirectory = context.getExternalFilesDir(null);
                        if (ExoMediaDownloadUtil.downloadDirectory == null) {
                            ExoMediaDownloadUtil.downloadDirectory = context.getFilesDir();
                        }
                    }
                    File directory = new File(ExoMediaDownloadUtil.downloadDirectory, "downloads");
                    ExoMediaDownloadUtil.downloadIndex = new SimpleCache(directory, new NoOpCacheEvictor(), getDatabaseProvider(context));
                }
                downloadIndex = ExoMediaDownloadUtil.downloadIndex;
            }
            return downloadIndex;
        }

        public final DownloadManager getDownloadManager(Context context) {
            DownloadManager manager;
            synchronized (this) {
                if (context == null) {
                    Intrinsics.throwJavaNpe("mContext");
                    throw null;
                }
                // Like the cache, the manager is built once per process and returned on every
                // later call.
                if (ExoMediaDownloadUtil.downloadManager == null) {
                    // The download index shares the database provider with the cache. The calls to
                    // getDownloadCache and getDatabaseProvider re-enter a lock this thread already
                    // holds.
                    DefaultDownloadIndex index = new DefaultDownloadIndex(getDatabaseProvider(context));
                    // Downloads are written into the shared cache and fetched over HTTP with a
                    // user agent built from the app name.
                    DownloaderConstructorHelper helper = new DownloaderConstructorHelper(getDownloadCache(context), new DefaultHttpDataSourceFactory(Util.getUserAgent(context, context.getString(R.string.app_name)), null));
                    ExoMediaDownloadUtil.downloadManager = new DownloadManager(context, index, new DefaultDownloaderFactory(helper));
                }
                manager = ExoMediaDownloadUtil.downloadManager;
                if (manager == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            return manager;
        }

        public final void loadDownloads(Context context) {
            synchronized (this) {
                if (context == null) {
                    Intrinsics.throwJavaNpe("mContext");
                    throw null;
                }
                // Makes sure the manager exists, since its index is the source of the map.
                if (ExoMediaDownloadUtil.downloadManager == null) {
                    getDownloadManager(context);
                }
                // Replaces the map each time, so entries from an earlier load are dropped even if
                // this read fails.
                ExoMediaDownloadUtil.downloadsByUri = new HashMap<>();
                DownloadManager manager = ExoMediaDownloadUtil.downloadManager;
                if (manager == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ExoMediaDownloadUtil.cache = (WritableDownloadIndex) manager.getDownloadIndex();
                try {
                    WritableDownloadIndex index = ExoMediaDownloadUtil.cache;
                    DownloadCursor downloads;
                    if (index != null) {
                        DefaultDownloadIndex defaultIndex = (DefaultDownloadIndex) index;
                        // An empty state array asks DefaultDownloadIndex for downloads in every
                        // state.
                        downloads = defaultIndex.getDownloads(new int[0]);
                    } else {
                        downloads = null;
                    }
                    // Closes the cursor on failure too and passes the failure on
                    try {
                        while (true) {
                            if (downloads == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (!downloads.moveToNext()) {
                                break;
                            }
                            Download download = downloads.getDownload();
                            HashMap<Uri, Download> hashMap = ExoMediaDownloadUtil.downloadsByUri;
                            if (hashMap == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Uri uri = download.request.uri;
                            Intrinsics.checkExpressionValueIsNotNull(uri, "download.request.uri");
                            Intrinsics.checkExpressionValueIsNotNull(download, "download");
                            // A later download with the same URI replaces the earlier entry.
                            hashMap.put(uri, download);
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(downloads, th);
                        throw th;
                    }
                    CloseableKt.closeFinally((Closeable) downloads, (Throwable) null);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        /**
         * Returns false when loadDownloads has not run or the URI was not in the last load.
         * Otherwise it sends a non-foreground remove request for the download's id to
         * ExoDownloadService and returns true once the request is sent. The map entry is kept, so
         * a repeat call sends the request again until the next load. A null uri or context throws
         * NullPointerException.
         */
        public final boolean removeDownload(Uri uri, Context context) {
            synchronized (this) {
                if (uri == null) {
                    Intrinsics.throwJavaNpe("uri");
                    throw null;
                } else if (context != null) {
                    Download download = null;
                    HashMap<Uri, Download> hashMap = ExoMediaDownloadUtil.downloadsByUri;
                    if (hashMap != null) {
                        download = hashMap.get(uri);
                    }
                    if (download != null) {
                        String contentId = download.request.id;
                        DownloadService.sendRemoveDownload(context, ExoDownloadService.class, contentId, false);
                        return true;
                    }
                    return false;
                }
                else {
                    Intrinsics.throwJavaNpe("mContext");
                    throw null;
                }
            }
        }
    }
}
