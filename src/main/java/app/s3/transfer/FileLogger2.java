/*
 * Shared support for the S3 transfer code. Log lines go to FileLogger's file when it is open and
 * to Logcat otherwise. One TransferUtility is built lazily and kept in a static field for all
 * callers. The keys set through Companion are static too; when both are set, clients are built
 * from them instead of AppConfig's client. They must be set before the first getTransferUtility
 * call, because the cached utility keeps the client it was first built with.
 */
package app.s3.transfer;

import android.content.Context;
import android.util.Log;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.app.res.config.core.AppConfig;

/**
 * The transfer workers' helper: their log lines (into FileLogger's file once it is open) and the
 * TransferUtility over the app's S3 client (AppConfig), or over the keys a worker was given.
 */
public final class FileLogger2 {
    public static final Companion Companion = new Companion();
    /**
     * Static, so keys set by any caller apply to every instance; while either is null, AppConfig's
     * client is used.
     */
    private static String accessKey, secretKey;
    private static TransferUtility transferUtility;
    private String fileKey = "";

    public static final class Companion {
        public void setAccessKey(String key) {
            accessKey = key;
        }

        public void setSecretKey(String key) {
            secretKey = key;
        }
    }

    public void log(String line) {
        if (FileLogger.logFile != null) {
            FileLogger.writeLine(line);
        } else {
            Log.d("FileLogger2", line);
        }
    }

    public void writeLog(String line) {
        log(line);
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    /** The name part of the current file key. */
    public String getFileName() {
        // Keeps what follows the last slash, so "media/a/clip.mp4" gives "clip.mp4". A key with no
        // slash comes back whole, since lastIndexOf returns -1 and the substring starts at 0.
        return fileKey.substring(fileKey.lastIndexOf('/') + 1);
    }

    /** The name part of a file key. */
    public String getFileName(String key) {
        return key.substring(key.lastIndexOf('/') + 1);
    }

    private static AmazonS3Client client(Context context) {
        AppConfig config = AppConfig.getInstance(context);
        // Both keys are needed; with either one missing, the configured client is returned.
        if (accessKey == null || secretKey == null) {
            return config.s3();
        }
        AmazonS3Client client = new AmazonS3Client(new BasicAWSCredentials(accessKey, secretKey));
        // The endpoint comes from the s3.endpoint system property, with a fixed default.
        // Path-style access puts the bucket in the URL path instead of the host name.
        client.setEndpoint(System.getProperty("s3.endpoint", "http://127.0.0.1:9000"));
        client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        return client;
    }

    public synchronized TransferUtility getTransferUtility(Context context) {
        if (transferUtility == null) {
            // The application context is kept rather than the caller's, since the utility outlives
            // the call. The default bucket lets upload(key, file) name no bucket.
            transferUtility = TransferUtility.builder().context(context.getApplicationContext())
                    .s3Client(client(context)).defaultBucket(AppConfig.getInstance(context).bucket()).build();
        }
        return transferUtility;
    }

    /** Whether the object is in the bucket (false when S3 cannot be reached). */
    public boolean isUploaded(Context context, String key) {
        try {
            // A client is built on each call when keys are set. Any exception is logged and reads
            // as not uploaded.
            return client(context).doesObjectExist(AppConfig.getInstance(context).bucket(), key);
        } catch (Exception e) {
            log("isUploaded " + e.getMessage());
            return false;
        }
    }
}
