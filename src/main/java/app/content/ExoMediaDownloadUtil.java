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

import s.h.a.b.d1.e;
import s.h.a.b.d1.g;
import s.h.a.b.d1.k;
import s.h.a.b.d1.o;
import s.h.a.b.d1.q;
import s.h.a.b.d1.w;
import s.h.a.b.j1.j0.s_2;
import s.h.a.b.j1.j0.u;
import s.h.a.b.j1.v_2;
import s.h.a.b.k1.e0_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExoMediaDownloadUtil {

    /**
     * Process-wide state; the Companion methods that change it lock on the single Companion
     * instance.
     */
    public static w cache;

    public static s.h.a.b.x0.b_2 databaseProvider;

    public static k downloadManager;

    public static HashMap<Uri, g> downloadsByUri;

    public static s.h.a.b.j1.j0.b_2 downloadIndex;

    public static File downloadDirectory;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(f marker) {
        }

        /**
         * Created once on first use; this method takes no lock itself, and only its callers below
         * do.
         */
        public final s.h.a.b.x0.b_2 getDatabaseProvider(Context context) {
            if (ExoMediaDownloadUtil.databaseProvider == null) {
                ExoMediaDownloadUtil.databaseProvider = new s.h.a.b.x0.c(context);
            }
            return ExoMediaDownloadUtil.databaseProvider;
        }

        public final s.h.a.b.j1.j0.b_2 getDownloadCache(Context context) {
            s.h.a.b.j1.j0.b_2 downloadIndex;
            synchronized (this) {
                if (context == null) {
                    t.z.c.i.a("mContext");
                    throw null;
                }
                if (ExoMediaDownloadUtil.downloadIndex == null) {
                    // Falls back to internal storage when external storage is unavailable; once
                    // chosen, the directory is kept.
                    if (ExoMediaDownloadUtil.downloadDirectory == null) {
                        ExoMediaDownloadUtil.downloadDirectory = context.getExternalFilesDir(null);
                        if (ExoMediaDownloadUtil.downloadDirectory == null) {
                            ExoMediaDownloadUtil.downloadDirectory = context.getFilesDir();
                        }
                    }
                    File directory = new File(ExoMediaDownloadUtil.downloadDirectory, "downloads");
                    // Built once per process under "downloads" and returned on every later call.
                    ExoMediaDownloadUtil.downloadIndex = new u(directory, new s_2(), getDatabaseProvider(context));
                }
                downloadIndex = ExoMediaDownloadUtil.downloadIndex;
            }
            return downloadIndex;
        }

        public final k getDownloadManager(Context context) {
            k manager;
            synchronized (this) {
                if (context == null) {
                    t.z.c.i.a("mContext");
                    throw null;
                }
                // Unlike the cache, a new manager is built on every call and replaces the stored
                // one.
                e index = new e(getDatabaseProvider(context));
                q helper = new q(getDownloadCache(context), new v_2(e0_2.a(context, s.h.a.d.c0.e.k(R.string.app_name)), null));
                ExoMediaDownloadUtil.downloadManager = new k(context, index, new s.h.a.b.d1.f(helper));
                manager = ExoMediaDownloadUtil.downloadManager;
                if (manager == null) {
                    t.z.c.i.c();
                    throw null;
                }
            }
            return manager;
        }

        public final void loadDownloads(Context context) {
            synchronized (this) {
                if (context == null) {
                    t.z.c.i.a("mContext");
                    throw null;
                }
                // An existing manager is reused here rather than rebuilt.
                if (ExoMediaDownloadUtil.downloadManager == null) {
                    getDownloadManager(context);
                }
                // A fresh map is built on each load, so entries gone from the index do not linger.
                ExoMediaDownloadUtil.downloadsByUri = new HashMap<>();
                k manager = ExoMediaDownloadUtil.downloadManager;
                if (manager == null) {
                    t.z.c.i.c();
                    throw null;
                }
                ExoMediaDownloadUtil.cache = manager.b;
                try {
                    w index = ExoMediaDownloadUtil.cache;
                    s.h.a.b.d1.i downloads;
                    if (index != null) {
                        e defaultIndex = (e) index;
                        defaultIndex.a();
                        Cursor cursor = defaultIndex.a(e.b(new int[0]), null);
                        downloads = new e.b_2(cursor, null);
                    } else {
                        downloads = null;
                    }
                    // Closes the cursor on failure too and passes the failure on
                    try {
                        while (true) {
                            if (downloads == null) {
                                t.z.c.i.c();
                                throw null;
                            }
                            if (!downloads.moveToNext()) {
                                break;
                            }
                            g download = e.a(((e.b_2) downloads).g);
                            HashMap<Uri, g> hashMap = ExoMediaDownloadUtil.downloadsByUri;
                            if (hashMap == null) {
                                t.z.c.i.c();
                                throw null;
                            }
                            Uri uri = download.a.i;
                            t.z.c.i.a(uri, "download.request.uri");
                            t.z.c.i.a(download, "download");
                            // Keyed by request URI; a later row with the same URI overwrites an
                            // earlier one.
                            hashMap.put(uri, download);
                        }
                    } catch (Throwable th) {
                        s.h.a.d.c0.e.a(downloads, th);
                        throw th;
                    }
                    // Closes the cursor on the success path.
                    s.h.a.d.c0.e.a((Closeable) downloads, (Throwable) null);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        /**
         * Only entries read by the last loadDownloads are found; before any load, or for an
         * unknown URI, this returns false.
         */
        public final boolean removeDownload(Uri uri, Context context) {
            synchronized (this) {
                if (uri == null) {
                    t.z.c.i.a("uri");
                    throw null;
                } else if (context != null) {
                    g download = null;
                    HashMap<Uri, g> hashMap = ExoMediaDownloadUtil.downloadsByUri;
                    if (hashMap != null) {
                        download = hashMap.get(uri);
                    }
                    if (download != null) {
                        String contentId = download.a.g;
                        // The request names ExoDownloadService and the REMOVE_DOWNLOAD action,
                        // with the entry's id under content_id and foreground false. A true result
                        // only means a matching entry was found.
                        o.a(context,
                                o.a(context, ExoDownloadService.class,
                                "com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
                                .putExtra("foreground", false).putExtra("content_id", contentId), false);
                        return true;
                    }
                    return false;
                }
                else {
                    t.z.c.i.a("mContext");
                    throw null;
                }
            }
        }
    }
}
