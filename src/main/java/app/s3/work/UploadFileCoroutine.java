package app.s3.work;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.quaralix.aws_s3_android.data_layer.AwsDatabase;
import com.quaralix.aws_s3_android.service.UploadWorker;

import java.io.File;

import app.model2.UploadHistory;
import app.s3.transfer.FileLogger2;
import app.s3.transfer.NotificationHelper;
import app.s3.transfer.UploadStatusListener;

/**
 * The retried upload of one recorded file (UploadWorker, from the retry action): the upload
 * history row of the worker's "id_upload" is sent to S3 again under its key, its progress and
 * outcome going to that notification.
 */
public final class UploadFileCoroutine {
    public final UploadWorker worker;

    public UploadFileCoroutine(UploadWorker worker) {
        this.worker = worker;
    }

    public void invokeSuspend() {
        FileLogger2 logger = new FileLogger2();
        UploadStatusListener listener = null;
        try {
            int id = worker.getInputData().getInt("id_upload", 0);
            UploadHistory row = AwsDatabase.companion.getDatabase(worker.mContext).getUploadHistoryDao().loadById(id);
            if (row == null) {
                logger.log(worker.TAG + " no upload recorded for " + id);
                return;
            }
            new NotificationHelper(worker.mContext).showNotification(id);
            listener = new UploadStatusListener(row.fileName, row.notificationMessage, worker.mContext, id);
            TransferUtility transferUtility = logger.getTransferUtility(worker.mContext);
            TransferObserver observer = transferUtility.upload(row.fileKey, new File(row.filePath));
            observer.setTransferListener(listener);
        } catch (Exception e) {
            logger.log(worker.TAG + " retry upload " + e.getMessage());
            // once its notification shows, it ends as a failed transfer does (retry notification, failed status); no transfer id yet
            if (listener != null) listener.onStateChanged(0, TransferState.FAILED);
        }
    }
}
