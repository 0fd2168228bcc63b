/*
 * Downloads one file over FTP on a background thread, using host, credentials and directory read
 * from TechnicalDetailStore when the task is built. The caller executes it with a remote file name
 * and a local path. A progress dialog shows for most actions, and the outcome is broadcast under
 * the action string with a boolean "result" extra.
 */
package app.ftp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import app.database.TechnicalDetailStore;

import in.privevex.models.TechnicalDetailModel;
import in.privevex.student.R;

import java.io.File;
import java.io.FileOutputStream;

import app.util.AppUtils;

import org.apache.commons.net.ftp.FTPClient;

public class DownloadTask extends AsyncTask<String, Integer, Boolean> {

    public Dialog progressDialog;

    public String host, username, password, directory;

    public Context context;
    public boolean showProgress = false;
    public String action;

    public DownloadTask(Context context, boolean showProgress, String action) {
        this.context = context;
        this.showProgress = showProgress;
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
        // Ensures a trailing slash so the remote path joins cleanly: "docs" becomes "docs/",
        // giving "docs/a.pdf".
        if (!directory.endsWith("/")) {
            directory = directory + "/";
        }
    }

    @Override
    public void onPreExecute() {
        // The "lp_attachment" action downloads without showing the dialog.
        if (!action.equals("lp_attachment")) {
            if (!progressDialog.isShowing())
                progressDialog.show();
        }
        super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(String... strings) {
        boolean result = false;
        // strings[0] is the file name under the FTP directory and strings[1] the local path
        // written to; both must be present.
        String downloadFileName = strings[0];
        String savedFileName = strings[1];
        String TAG = "Class file name: " + downloadFileName;
        String TAG1 = "Class file Path: " + savedFileName;
        try {
            FTPClient ftpClient = new FTPClient();
            // Connect and default timeouts are 15000 ms, that is 15 seconds.
            ftpClient.setConnectTimeout(15000);
            ftpClient.setDefaultTimeout(15000);
            ftpClient.connect(host);
            if (ftpClient.login(username, password)) {
                // Binary mode copies bytes unchanged instead of converting line endings, and
                // passive mode has the client open the data connection.
                ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
                ftpClient.enterLocalPassiveMode();
                ftpClient.getReplyString();
                // The local file is created and truncated before retrieveFile runs, so a failed
                // transfer can leave an empty or partial file.
                FileOutputStream fileoutputstream = new FileOutputStream(new File(savedFileName));
                String filename = directory + downloadFileName;
                result = ftpClient.retrieveFile(filename, fileoutputstream);
                ftpClient.getReplyString();
                ftpClient.getReplyString();
                ftpClient.logout();
                ftpClient.disconnect();
            }
        } catch (Exception e) {
            AppUtils.logError(e.getMessage(), e);
        }


        // Stays false when login fails, the transfer fails or any exception is logged.
        return result;
    }

    @Override
    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        String result1 = "Download Result" + result;
        if(result)
            Toast.makeText(context, AppUtils.getString(R.string.str_file_successfully_saved),
                Toast.LENGTH_SHORT).show();
        //Send response back using broadcast
        Intent intent = new Intent(action);
        intent.putExtra("result", result);
        context.sendBroadcast(intent);
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        String TAG;
        TAG = "Progress: " + values[0];
        // Only moves AppUtils.progressBar when the task was created with showProgress true.
        if (showProgress)
            AppUtils.progressBar.setProgress(values[0]);
    }
}
