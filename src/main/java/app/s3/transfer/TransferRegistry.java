/*
 * Holds process-wide static state for S3 upload and download tracking: a shared Context, the
 * observer lists fetched from TransferUtility, and one data list per direction. initUpload or
 * initDownload stores the Context and creates the matching data list once. The Companion refresh
 * methods then clear that list, reload the observers of one type and attach one fresh listener to
 * every observer still waiting or running. The listeners are built with the stored static Context,
 * not the refresh argument, so an init call is needed first for them to get a Context.
 */
package app.s3.transfer;

import android.annotation.SuppressLint;
import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TransferRegistry {
    /**
     * Single shared instance through which the refresh methods are called; the constructor
     * argument is ignored.
     */
    public static final Companion Companion = new Companion(null);
    private final String CLASS_TAG = TransferRegistry.class.getSimpleName();
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    /**
     * Replaced wholesale on every refresh, not appended to.
     */
    public static List<? extends TransferObserver> uploadObservers;
    public static List<? extends TransferObserver> downloadObservers;
    public static ArrayList<HashMap<String, Object>> uploadData;
    public static ArrayList<HashMap<String, Object>> downloadData;

    public TransferRegistry() {
    }

    public final void initUpload(Context context) {
        TransferRegistry.context = context;
        // The returned TransferUtility is not kept here.
        new FileLogger2().getTransferUtility(context);
        // Created only once, so repeated init calls keep any entries already present.
        if (uploadData == null) {
            uploadData = new ArrayList<>();
        }
    }

    public final void initDownload(Context context) {
        TransferRegistry.context = context;
        new FileLogger2().getTransferUtility(context);
        if (downloadData == null) {
            downloadData = new ArrayList<>();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        // Reloads the upload observers and attaches the listener to those still waiting or running.
        public final void refreshUploads(Context context, int notificationUploadId) {
            if (uploadData != null) {
                uploadData.clear();
            }
            TransferUtility transferUtility = new FileLogger2().getTransferUtility(context);
            uploadObservers = transferUtility != null ? transferUtility.getTransfersWithType(TransferType.UPLOAD) : null;
            // One listener instance is shared by all matching observers; its two string arguments
            // are empty and the notification id is the caller's.
            UploadStatusListener uploadStatusListener = new UploadStatusListener("", "", TransferRegistry.context, notificationUploadId);
            new FileLogger2().log("updateUploads notificationUploadId " + notificationUploadId);
            for (TransferObserver observer : uploadObservers) {
                // Refresh before reading the state so the filter below sees current values.
                // COMPLETED, FAILED, PAUSED, CANCELED and other states get no listener.
                observer.refresh();
                TransferState state = observer.getState();
                if (TransferState.WAITING == state || TransferState.WAITING_FOR_NETWORK == state || TransferState.IN_PROGRESS == state) {
                    observer.setTransferListener(uploadStatusListener);
                }
            }
        }

        // Reloads the download observers and attaches the listener to those still waiting or running.
        public final void refreshDownloads(Context context, int notificationDownloadId) {
            if (downloadData != null) {
                downloadData.clear();
            }
            TransferUtility transferUtility = new FileLogger2().getTransferUtility(context);
            downloadObservers = transferUtility != null ? transferUtility.getTransfersWithType(TransferType.DOWNLOAD) : null;
            DownloadListener downloadListener = new DownloadListener("", "", TransferRegistry.context, notificationDownloadId);
            for (TransferObserver observer : downloadObservers) {
                observer.refresh();
                TransferState state = observer.getState();
                if (TransferState.WAITING == state || TransferState.WAITING_FOR_NETWORK == state || TransferState.IN_PROGRESS == state) {
                    observer.setTransferListener(downloadListener);
                }
            }
        }
    }
}
