/*
 * Wraps one lazily built S3 client and a single background thread through which every upload and
 * download passes, in the order requested. uploadFile first records an upload-history row and then
 * queues the transfer. The shared upload path and downloadFile catch any failure, log it and
 * always finish with a broadcast, limited to this app's package, that carries "result" as true or
 * false. getFileContent instead returns a presigned link. Every object key goes through key, which
 * reads clientS3Object at the moment a transfer is queued.
 */
package com.app.res.config.core;

import android.content.Context;
import android.content.Intent;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.GetObjectRequest;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app-wide S3 transfer helper, one per process: files go to and come from one bucket, under
 * the client's folder (clientS3Object). The S3 endpoint, bucket and keys come from the system
 * properties s3.endpoint, s3.bucket, s3.accessKey and s3.secretKey. Transfers run one at a time
 * off the calling thread; each reports its end with a broadcast (action = its tag, extra "result").
 */
public final class AppConfig {
    /**
     * Created on the first getInstance call and kept for the process; the synchronized getter
     * keeps two threads from building two instances.
     */
    private static AppConfig instance;

    public final Context context;
    /**
     * The value the Application passes to configure at start-up.
     */
    public int configuration;
    /** The client's folder in the bucket; app.common.AppUtils sets it before every transfer. */
    public String clientS3Object = "";
    /** The site path the upload-history calls put after the web host. */
    public String baseUrl = "";
    private final ExecutorService transfers = Executors.newSingleThreadExecutor();
    private AmazonS3Client client;

    private AppConfig(Context context) {
        // Keeps the application context, so the singleton never holds on to the Activity or
        // Service that first asked for it.
        this.context = context.getApplicationContext();
    }

    public static synchronized AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfig(context);
        }
        return instance;
    }

    public void configure(int configuration) {
        this.configuration = configuration;
    }

    /**
     * Built once on first use, under this object's lock. Each System.getProperty falls back to its
     * default when the property is unset, and later property changes are not seen.
     */
    public synchronized AmazonS3Client s3() {
        if (client == null) {
            client = new AmazonS3Client(new BasicAWSCredentials(System.getProperty("s3.accessKey", "campus"),
                    System.getProperty("s3.secretKey", "campus")), new ClientConfiguration());
            client.setEndpoint(System.getProperty("s3.endpoint", "http://127.0.0.1:9000"));
            // Path-style access puts the bucket in the URL path rather than in the host name.
            client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
        return client;
    }

    public String bucket() {
        return System.getProperty("s3.bucket", "campus-files");
    }

    /** The object key of a file name: under the client's folder. */
    public String key(String fileName) {
        // An empty folder gives the bare name; folder "c12" and "a.pdf" give "c12/a.pdf".
        return clientS3Object.isEmpty() ? fileName : clientS3Object + "/" + fileName;
    }

    /** Uploads an LP's file under its name; broadcasts "submit_lp" when it ends. */
    public void uploadFile(Integer lpId, String fileName, String fileExtension, String filePath, String pageName, String fileSize,
                           String lpType, String userId, String userReffId, String campusId, String notificationMessage,
                           String submissionType, String groupName, String... otherParams) {
        // The upload is recorded first (tbl_upload_history): the retry and file-name workers read it back by its id.
        app.model2.UploadHistory row = new app.model2.UploadHistory();
        row.transactionId = lpId; row.transactionType = lpType; row.fileName = fileName; row.fileKey = key(fileName);
        row.fileExtension = fileExtension; row.filePath = filePath; row.pageName = pageName; row.fileSize = fileSize;
        row.userId = userId; row.userReffId = userReffId; row.campusId = campusId; row.notificationMessage = notificationMessage;
        // Varargs arrive as an array, so no extra values join to an empty string and ("a", "b")
        // joins to "a,b".
        row.submissionType = submissionType; row.groupName = groupName; row.otherParams = String.join(",", otherParams);
        // The insert and the later upload run on the same single thread in queue order, so
        // row.localId is filled in before the upload's end callback reads it. The id comes back as
        // a Long and is narrowed to int.
        transfers.execute(() -> row.localId = ((Long) new app.db.uploadhistory.InsertHistoryCallable(
                com.quaralix.aws_s3_android.data_layer.AwsDatabase.companion.getDatabase(context).getUploadHistoryDao(), row).call()).intValue());
        // The transfer's end goes to the row's UploadStatusListener too, as a TransferUtility upload reports it.
        upload(fileName, filePath, "submit_lp", ok -> new app.s3.transfer.UploadStatusListener(fileName, notificationMessage, context, row.localId)
                .onStateChanged(row.localId, ok ? TransferState.COMPLETED : TransferState.FAILED));
    }

    public void uploadTaggedFile(String fileKey, String filePath, String notificationMessage, String tag, int notificationId) {
        upload(fileKey, filePath, tag, ok -> { });
    }

    private void upload(String fileKey, String filePath, String tag, java.util.function.Consumer<Boolean> ended) {
        // The key is resolved now, on the caller's thread, so a later change to clientS3Object
        // does not move a queued transfer.
        final String key = key(fileKey);
        transfers.execute(() -> {
            boolean ok;
            try {
                s3().putObject(bucket(), key, new File(filePath));
                ok = true;
            } catch (Exception e) {
                app.util.AppUtils.logException(e.getMessage(), e);
                ok = false;
            }
            // setPackage keeps the broadcast inside this app. Receivers get the final key, folder
            // included, under "file_key", and then ended runs on this same transfer thread.
            context.sendBroadcast(new Intent(tag).setPackage(context.getPackageName()).putExtra("result", ok).putExtra("file_key", key));
            ended.accept(ok);
        });
    }

    /** A URL that reads the file for an hour (S3 presigned GET); FileViewerActivity shows it. */
    public String getFileContent(String fileName) {
        // 3,600,000 ms is one hour from now; the link is signed locally with the client's keys, so
        // no request is sent here.
        return s3().generatePresignedUrl(bucket(), key(fileName), new java.util.Date(System.currentTimeMillis() + 3600_000L)).toString();
    }

    public void downloadFile(String fileKey, String filePath, String tag) {
        downloadFile(fileKey, filePath, tag, 0);
    }

    /** Downloads an object to filePath; broadcasts tag ("DOWN_SUB" for a submission's file) when it ends. */
    public void downloadFile(String fileKey, String filePath, String tag, int notificationId) {
        final String key = key(fileKey);
        transfers.execute(() -> {
            boolean ok;
            try {
                s3().getObject(new GetObjectRequest(bucket(), key), new File(filePath));
                ok = true;
            } catch (Exception e) {
                app.util.AppUtils.logException(e.getMessage(), e);
                ok = false;
            }
            // Sends the local path rather than the key, and the state as the enum name,
            // "COMPLETED" or "FAILED".
            context.sendBroadcast(new Intent(tag).setPackage(context.getPackageName()).putExtra("result", ok).putExtra("file_path", filePath)
                    .putExtra("key_op_state", (ok ? TransferState.COMPLETED : TransferState.FAILED).name()));
        });
    }
}
