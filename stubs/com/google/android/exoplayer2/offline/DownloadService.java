// Stand-in for ExoPlayer 2.11 (not served by a registry here): only what the app calls.
package com.google.android.exoplayer2.offline;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.exoplayer2.scheduler.Scheduler;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** Takes add/remove requests by intent and hands them to the subclass's DownloadManager. */
public abstract class DownloadService extends Service {
    public static final String ACTION_INIT = "com.google.android.exoplayer.downloadService.action.INIT";
    public static final String ACTION_ADD_DOWNLOAD = "com.google.android.exoplayer.downloadService.action.ADD_DOWNLOAD";
    public static final String ACTION_REMOVE_DOWNLOAD = "com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD";
    public static final String KEY_DOWNLOAD_REQUEST = "download_request";
    public static final String KEY_CONTENT_ID = "content_id";
    public static final String KEY_FOREGROUND = "foreground";
    public static final long DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL = 1000;

    /** One manager per service class, kept across service instances. */
    private static final HashMap<Class<? extends DownloadService>, DownloadManager> managers = new HashMap<>();

    private final int foregroundNotificationId;
    private final String channelId;
    private final int channelNameResourceId;
    private DownloadManager downloadManager;
    private DownloadManager.Listener listener;
    private boolean foreground;

    /**
     * foregroundNotificationUpdateInterval is ignored, so the notification is rebuilt only on
     * download changes and start commands; ExoPlayer's service also refreshes it on that interval.
     */
    protected DownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval,
            String channelId, int channelNameResourceId) {
        this.foregroundNotificationId = foregroundNotificationId;
        this.channelId = channelId;
        this.channelNameResourceId = channelNameResourceId;
    }

    public static Intent buildAddDownloadIntent(Context context, Class<? extends DownloadService> clazz,
            DownloadRequest request, boolean foreground) {
        // The request goes in as a Bundle without its stream keys, where ExoPlayer's service puts
        // the Parcelable DownloadRequest itself.
        Bundle bundle = new Bundle();
        bundle.putString("id", request.id);
        bundle.putString("type", request.type);
        bundle.putString("uri", request.uri.toString());
        bundle.putString("custom_cache_key", request.customCacheKey);
        bundle.putByteArray("data", request.data);
        return new Intent(context, clazz).setAction(ACTION_ADD_DOWNLOAD)
                .putExtra(KEY_DOWNLOAD_REQUEST, bundle).putExtra(KEY_FOREGROUND, foreground);
    }

    public static void sendAddDownload(Context context, Class<? extends DownloadService> clazz,
            DownloadRequest request, boolean foreground) {
        startService(context, buildAddDownloadIntent(context, clazz, request, foreground), foreground);
    }

    public static void sendRemoveDownload(Context context, Class<? extends DownloadService> clazz, String id,
            boolean foreground) {
        startService(context, new Intent(context, clazz).setAction(ACTION_REMOVE_DOWNLOAD)
                .putExtra(KEY_CONTENT_ID, id).putExtra(KEY_FOREGROUND, foreground), foreground);
    }

    public static void start(Context context, Class<? extends DownloadService> clazz) {
        context.startService(new Intent(context, clazz).setAction(ACTION_INIT));
    }

    private static void startService(Context context, Intent intent, boolean foreground) {
        if (foreground && Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (channelId != null && Build.VERSION.SDK_INT >= 26) {
            NotificationManager notifications = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notifications.createNotificationChannel(new NotificationChannel(channelId,
                    getString(channelNameResourceId), NotificationManager.IMPORTANCE_LOW));
        }
        synchronized (managers) {
            downloadManager = managers.get(getClass());
            if (downloadManager == null) {
                downloadManager = getDownloadManager();
                managers.put(getClass(), downloadManager);
            }
        }
        listener = new DownloadManager.Listener() {
            @Override
            public void onDownloadChanged(DownloadManager manager, Download download) {
                DownloadService.this.onDownloadChanged(download);
                updateForeground();
            }

            @Override
            public void onDownloadRemoved(DownloadManager manager, Download download) {
                DownloadService.this.onDownloadRemoved(download);
                updateForeground();
            }
        };
        downloadManager.addListener(listener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : ACTION_INIT;
        if (intent != null && intent.getBooleanExtra(KEY_FOREGROUND, false)) foreground = true;
        if (ACTION_ADD_DOWNLOAD.equals(action)) {
            Bundle bundle = intent.getBundleExtra(KEY_DOWNLOAD_REQUEST);
            if (bundle != null) {
                // Every request is rebuilt with an empty stream-key list, so added downloads lose
                // their stream keys, unlike ExoPlayer's service.
                downloadManager.addDownload(new DownloadRequest(bundle.getString("id"), bundle.getString("type"),
                        Uri.parse(bundle.getString("uri")), Collections.<StreamKey>emptyList(),
                        bundle.getString("custom_cache_key"), bundle.getByteArray("data")));
            }
        } else if (ACTION_REMOVE_DOWNLOAD.equals(action)) {
            String id = intent.getStringExtra(KEY_CONTENT_ID);
            if (id != null) downloadManager.removeDownload(id);
        }
        updateForeground();
        return START_STICKY;
    }

    private void updateForeground() {
        // Leaves foreground when the manager is idle but never stops the service, whereas
        // ExoPlayer's service stops itself once idle.
        if (foregroundNotificationId == 0 || !foreground) return;
        if (downloadManager.isIdle()) {
            stopForeground(true);
            foreground = false;
        } else {
            startForeground(foregroundNotificationId, getForegroundNotification(downloadManager.getCurrentDownloads()));
        }
    }

    @Override
    public void onDestroy() {
        downloadManager.removeListener(listener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    protected abstract DownloadManager getDownloadManager();

    /**
     * Never called here, so no scheduler resumes downloads as in ExoPlayer.
     */
    protected abstract Scheduler getScheduler();

    protected abstract Notification getForegroundNotification(List<Download> downloads);

    protected void onDownloadChanged(Download download) {
    }

    protected void onDownloadRemoved(Download download) {
    }
}
