/*
 * Uploads one local file to the FTP directory on a background thread, optionally deleting a remote
 * file first. Host, credentials and directory come from TechnicalDetailStore in either
 * constructor. deleteName must be set on the instance before execute. The outcome is broadcast
 * under the action string with a boolean "result" extra, and any dialog is dismissed.
 */
package app.ftp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import app.database.TechnicalDetailStore;

import in.privevex.models.TechnicalDetailModel;

import java.io.File;
import java.io.FileInputStream;

import app.util.AppUtils;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPCmd;

/**
 * Task to upload the file asynchronously
 */
public class FileUploadTask extends AsyncTask<String, Integer, Boolean> {

    public Dialog progressDialog;

    public String host, username, password, directory;
    public Context context;
    public String action;
    /**
     * Passed as given to the FTP DELE command, so it is not prefixed with the directory; null or
     * empty skips the delete.
     */
    public String deleteName;

    public FileUploadTask(Context context, boolean showProgress, String action) {
        this.context = context;
        this.action = action;
        if (showProgress)
            progressDialog = AppUtils.createProgressDialog(context);
        else
            progressDialog = AppUtils.createProgressDialog(context);
        TechnicalDetailModel technicalDetailModel = new TechnicalDetailStore().getTechnicalDetails();
        host = technicalDetailModel.getFtP_Host();
        username = technicalDetailModel.getFtP_UserName();
        password = technicalDetailModel.getFtP_Password();
        directory = technicalDetailModel.getFtP_Directory();
        // A missing trailing slash is added so the directory joins cleanly with the upload name.
        if (!directory.endsWith("/")) {
            directory = directory + "/";
        }
        String TAG = "URL: " + host;
        String TAG1 = "ftpUsername: " + username;
        String TAG2 = "ftpPassword: " + password;
        String TAG3 = "ftpHostDir: " + directory;
    }

    /**
     * With showDialog false the second constructor never creates progressDialog. onPreExecute
     * checks this flag, and onPostExecute checks for null, so neither touches the missing dialog.
     */
    public boolean showDialog = true;

    public FileUploadTask(Context context, boolean showProgress, String action, boolean showDialog) {
        this.context = context;
        this.action = action;
        this.showDialog = showDialog;
        if (showDialog) {
            if (showProgress)
                progressDialog = AppUtils.createProgressDialog(context);
            else
                progressDialog = AppUtils.createProgressDialog(context);
        }
        TechnicalDetailModel technicalDetailModel = new TechnicalDetailStore().getTechnicalDetails();
        host = technicalDetailModel.getFtP_Host();
        username = technicalDetailModel.getFtP_UserName();
        password = technicalDetailModel.getFtP_Password();
        directory = technicalDetailModel.getFtP_Directory();
        if (!directory.endsWith("/")) {
            directory = directory + "/";
        }
        String TAG = "URL: " + host;
        String TAG1 = "ftpUsername: " + username;
        String TAG2 = "ftpPassword: " + password;
        String TAG3 = "ftpHostDir: " + directory;
    }

    @Override
    public void onPreExecute() {
        // Action "submit_lp", in any case, uploads without showing the dialog.
        if (!action.equalsIgnoreCase("submit_lp") && showDialog) {
            if (!progressDialog.isShowing())
                progressDialog.show();
        }
        super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(String... strings) {
        boolean result = false;
        // strings[0] is the remote file name under the directory and strings[1] the local file
        // read from.
        String downloadFileName = strings[0];
        String savedFileName = strings[1];
        String TAG = "Class Image name: " + downloadFileName;
        String TAG1 = "Delete File name: " + deleteName;
        try {
            FTPClient ftpClient = new FTPClient();
            // 10000 * 720 ms is 7,200,000 ms, or two hours, for both connect and default timeouts.
            ftpClient.setConnectTimeout(10000 * 720);
            ftpClient.setDefaultTimeout(10000 * 720);
            ftpClient.connect(host);
            boolean isLoggedIn = ftpClient.login(username, password);
            String TAG3 = "isLoggedIn: " + isLoggedIn;
            if (isLoggedIn) {
                if ((deleteName != null) && !deleteName.isEmpty()) {
                    // A failed delete is only logged in its own catch, so the upload still runs.
                    try {
                        String removeFilename = deleteName;
                        ftpClient.sendCommand(FTPCmd.DELE.name(), removeFilename);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.logError(e.getMessage(), e);
                    }
                }
                ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
                ftpClient.enterLocalPassiveMode();
                ftpClient.getReplyString();
                // The upload runs only when both names are non-empty. Otherwise result stays false
                // even if the delete succeeded.
                if (downloadFileName != null && !downloadFileName.isEmpty() && savedFileName != null && !savedFileName.isEmpty()) {
                    FileInputStream fileInputStream = new FileInputStream(new File(savedFileName));
                    String filename = directory + downloadFileName;
                    result = ftpClient.storeFile(filename, fileInputStream);
                }
                String TAG4 = "Reply String: " + ftpClient.getReplyString();
                ftpClient.getReplyString();
                ftpClient.logout();
                ftpClient.disconnect();
            }
        } catch (final Exception e) {
            AppUtils.logError(e.getMessage(), e);
        }


        // False when login fails, the names are empty, storeFile reports failure or an exception
        // is logged.
        return result;
    }

    @Override
    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);

        //Send response back using broadcast
        Intent intent = new Intent(action);
        intent.putExtra("result", result);

        // Sent for success and failure alike; callers tell them apart by the "result" extra.
        context.sendBroadcast(intent);

        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
