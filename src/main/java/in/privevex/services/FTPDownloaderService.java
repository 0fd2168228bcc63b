/*
 * IntentService that takes a file name, download path and helper tag from the intent extras and
 * hands them to AppConfig's downloadFile, which runs on the service's worker thread. A null intent
 * does nothing.
 */
package in.privevex.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.app.res.config.core.AppConfig;

public class FTPDownloaderService extends IntentService {
    /**
     * The service itself, passed to AppConfig.getInstance.
     */
    public Context mContext = this;

    public FTPDownloaderService() {
        super("FTPDownloaderService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            String helperTag = intent.getStringExtra("HelperTag");
            String attachFileName = intent.getStringExtra("AttachFileName");
            String downloadPath = intent.getStringExtra("DownloadPath");
            intent.getBooleanExtra("isShowLoader", false);
            // Arguments are passed as file name, path, tag, which differs from the order in which
            // the extras are read.
            AppConfig.getInstance(this.mContext).downloadFile(attachFileName, downloadPath, helperTag);
            String logMessage = "FTPDownloaderService attachFileName ---- " + attachFileName;
        }
    }
}
