/*
 * Shows a file inside a WebView and lets the user save a copy. onCreate stores the context and
 * then calls initComponents, which reads the "fileName" extra and picks one path. A local image
 * under the app folder is embedded in an HTML img tag, and a valid URL is loaded directly. An
 * S3-flagged name is resolved in the background by FetchFileTask into a URL for loadViewer, and
 * any other name is appended to a base URL, with loadViewer wrapping non-images in the Google Docs
 * viewer. Archives are not rendered; a download is offered instead. downloadFile saves under
 * AppPaths.appFileDir, and the receiver registered in onResume reports the outcome, reading the
 * same viewerUrl, fileName, mainFileName and loaderDialog fields.
 */
package in.privevex.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.common.AppPaths;
import app.common.DismissDialogListener;
import app.common.FileUtility;
import app.databinding.WebViewBinding;
import app.feedback.MessageDialog;
import app.ftp.DownloadTask;
import app.api.ApiUrls;
import com.app.res.config.core.AppConfig;
import app.ui.actions.BaseAppActivity;
import app.util.AppUtils;
import app.util.ErrorLogger;

import in.privevex.ClassRoomAppController;
import in.privevex.student.R;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class FileViewerActivity extends BaseAppActivity {
    private WebViewBinding binding;
    private Dialog loaderDialog;

    /**
     * viewerUrl holds the URL finally loaded, which downloadFile and the receiver check for
     * "amazonaws.com"; fileName is the raw "fileName" extra (a URL, a relative path or a lookup
     * key); mainFileName names the saved file and the toolbar title.
     */
    private String viewerUrl, fileName,mainFileName;

    /**
     * Set to this in onCreate before initComponents runs; dialogs, toasts and FetchFileTask all
     * use it.
     */
    private Context hostContext;
    private boolean isAwsFile = false;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why every hide of the save item checks
     * for null first.
     */
    private Menu optionsMenu;


    private static Context getHostContext(FileViewerActivity instance) {
        return instance.hostContext;
    }

    @SuppressWarnings("deprecation")
    public void initComponents() {
        try {
            binding = (WebViewBinding) DataBindingUtil.setContentView(this, R.layout.activity_file_viewer);
            Intent intent = getIntent();
            fileName = intent.getStringExtra("fileName");
            try {
                isAwsFile = intent.getBooleanExtra("isAWSFile", false);
                // The save item is hidden only when the extra is present and false; a missing
                // extra leaves saving allowed.
                if (intent.hasExtra("allowDownload") && !intent.getBooleanExtra("allowDownload",false)){
                    // The delay is 2 * 1000 ms; if the menu still isn't built by then, the null
                    // check skips the hide and the item stays visible.
                    Handler handler = new Handler();
                    // the options menu is created after onCreate, so hide the save item later
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (optionsMenu != null)
                                optionsMenu.findItem(R.id.menu_save_attendance).setVisible(false);
                        }
                    },2 * 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.logError(e.getMessage(), e);
            }
            // Built from the external storage root, the app folder name and fileName, e.g.
            // fileName "a/b.png" gives <root>/<appFolderName>/a/b.png.
            String newDir = Environment.getExternalStorageDirectory() + "/" + AppPaths.appFolderName + "/" + fileName;
            File file = new File(newDir);
            // Only an image is shown from the local copy; other files load as when there is none
            if (!file.exists() || !String.valueOf(getMimeType(newDir)).contains("image")) {
                if (URLUtil.isValidUrl(fileName)) {
                    if (optionsMenu != null)
                        optionsMenu.findItem(R.id.menu_save_attendance).setVisible(false);
                    viewerUrl = fileName;
                    // This title is replaced at the end of this method by the "mainFileName"
                    // extra.
                    setToolbarTitle(AppUtils.getString(R.string.ref_link));
                    // Zoom and wide-viewport settings are applied only to pages outside Google;
                    // viewer pages keep the WebView defaults.
                    if (!viewerUrl.contains("google.com/")) {
                        binding.webView.getSettings().setBuiltInZoomControls(true);
                        binding.webView.getSettings().setLoadWithOverviewMode(true);
                        binding.webView.getSettings().setUseWideViewPort(true);
                    }

                    // When checkPermission returns false no dialog appears, and a later grant in
                    // onRequestPermissionsResult starts nothing, so the user has to use the save
                    // item afterwards.
                    if (FileUtility.isArchiveFile(viewerUrl)) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.titleView.setVisibility(View.VISIBLE);
                        String logMessage = "Compress URL ---- " + viewerUrl;
                        if (AppUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 200)) {
                            AppUtils.showConfirmDialog(hostContext,
                                    AppUtils.getString(R.string.compressFile), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            startDownload(FileViewerActivity.this);
                                        }
                                    });
                        }
                    } else {
                        String logMessage = "Final URL ---- " + viewerUrl;
                        binding.progressBar.setVisibility(View.VISIBLE);
                        // The client toggles the progress bar for each page; JavaScript is enabled
                        // before loadUrl so the page's scripts run on the first load.
                        binding.webView.setWebViewClient(new LoadingWebViewClient());
                        binding.webView.getSettings().setJavaScriptEnabled(true);
                        binding.webView.loadUrl(viewerUrl);
                    }
                } else {
                    // A name that is not a URL is either resolved in the background when flagged
                    // as an S3 file, or treated as a path under ApiUrls.LeaveApi.baseUrl.
                    if (isAwsFile) {
                        new FetchFileTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        loadViewer(ApiUrls.LeaveApi.baseUrl + fileName);
                    }
                }
            } else {
                String mimeType = getMimeType(newDir);
                if (mimeType != null && mimeType.contains("image")) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.titleView.setVisibility(View.VISIBLE);
                    binding.webView.getSettings().setBuiltInZoomControls(true);
                    binding.webView.getSettings().setLoadWithOverviewMode(true);
                    binding.webView.getSettings().setUseWideViewPort(true);
                    binding.webView.getSettings().setAllowFileAccess(true);
                    String filePath = "file://" + newDir;
                    final String imgSrc = "<html><head></head><body><img src=\"" + filePath + "\"></body></html>";
                    binding.webView.loadDataWithBaseURL("", imgSrc, "text/html", "utf-8", "");
                }
            }
            // Read after every branch because downloadFile and the receiver need it as the name of
            // the saved file.
            mainFileName = intent.getStringExtra("mainFileName");
            setToolbarTitle(intent.getStringExtra("mainFileName"));

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public void setCurrentScreenForFirebaseAnalytics() {
        ClassRoomAppController.getFirebaseAnalytics().setCurrentScreen(this, FileViewerActivity.class.getSimpleName(), null);
    }

    /**
     * Encodes the whole string as a query value so it fits inside the viewer's url= parameter,
     * then restores a few characters. For example, "a b(1).pdf" becomes "a+b%281%29.pdf" from
     * URLEncoder and then "a%20b(1).pdf"; '/' and ':' stay escaped as %2F and %3A.
     */
    private String encodeUrl(String input) {
        try {
            input = URLEncoder.encode(input, "UTF-8");
            input = input.replaceAll("\\+", "%20");
            input = input.replaceAll("\\%21", "!");
            input = input.replaceAll("\\%27", "'");
            input = input.replaceAll("\\%28", "(");
            input = input.replaceAll("\\%29", ")");
            input = input.replaceAll("\\%7E", "~");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
        }
        return input;
    }

    /**
     * Reinstalls the toolbar as the support action bar on every call; the built-in title is turned
     * off so the text appears in the binding's own title view.
     */
    private void setToolbarTitle(String title) {
        try {
            setSupportActionBar(binding.includedToolbar.toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            binding.includedToolbar.subtitleView.setAllCaps(false);
            binding.includedToolbar.setTitle(title);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    private void loadViewer(String viewerUrl) {


        try {
            String mimeType = getMimeType(viewerUrl);
            if (mimeType != null && mimeType.contains("image")) {

            } else {
                viewerUrl = encodeUrl(viewerUrl);
                viewerUrl += "&embedded=true";
                viewerUrl = "https://docs.google.com/viewer?url=" + viewerUrl;
            }

            // Only an unwrapped image URL can still contain spaces here, since the encoded form
            // has none.
            this.viewerUrl = viewerUrl.replaceAll(" ", "%20");

            // A wrapped URL always contains "google.com/", so these settings only reach a directly
            // loaded URL without it.
            if (!this.viewerUrl.contains("google.com/")) {
                binding.webView.getSettings().setBuiltInZoomControls(true);
                binding.webView.getSettings().setLoadWithOverviewMode(true);
                binding.webView.getSettings().setUseWideViewPort(true);
            }
            // The same archive handling as in initComponents, applied to the final URL.
            if (FileUtility.isArchiveFile(this.viewerUrl)) {
                binding.progressBar.setVisibility(View.GONE);
                binding.titleView.setVisibility(View.VISIBLE);
                String logMessage = "Compress URL ---- " + this.viewerUrl;
                if (AppUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 200)) {
                    AppUtils.showConfirmDialog(hostContext,
                            AppUtils.getString(R.string.compressFile), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    startDownload(FileViewerActivity.this);
                                }
                            });
                }
            } else {
                String logMessage = "Final URL ---- " + this.viewerUrl;
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.webView.setWebViewClient(new LoadingWebViewClient());
                binding.webView.getSettings().setJavaScriptEnabled(true);
                binding.webView.loadUrl(this.viewerUrl);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            hostContext = this;
            initComponents();
            setCurrentScreenForFirebaseAnalytics();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }

    }

    @SuppressWarnings("deprecation")
    private static void startDownload(FileViewerActivity fileViewerActivity) {
        fileViewerActivity.downloadFile();
    }

    @SuppressWarnings({"deprecation", "unused"})
    private static String getMimeType(String url) {
        String type = null;
        // Spaces are escaped first so that a name such as "report 1.pdf" still yields the
        // extension "pdf"; the result is null when the extension is missing or unknown.
        url = url.replaceAll(" ", "%20");
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses an attendance menu: only the save item is shown, and here it acts as the download
        // button.
        getMenuInflater().inflate(R.menu.take_attendance_action_menu, menu);
        menu.findItem(R.id.menu_filter).setVisible(false);
        menu.findItem(R.id.menu_save_attendance).setVisible(true);
        menu.findItem(R.id.menu_take_picture).setVisible(false);
        menu.findItem(R.id.menu_filter).setVisible(false);
        menu.findItem(R.id.menu_edit_attendance).setVisible(false);
        // Keeping the menu lets the delayed runnable in initComponents hide the save item.
        optionsMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.menu_save_attendance:
                try {
                    // Request code 200 is the one handled in onRequestPermissionsResult.
                    if (AppUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 200)) {
                        downloadFile();
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e, e);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 200:
                // A grant does nothing here; the user has to tap save again to start the download.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(hostContext, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @SuppressWarnings("deprecation")
    private void downloadFile() {
        try {
            // While the "ENABLE_AWS_S3" feature is on, downloads are refused and a message is
            // shown instead.
            if (AppUtils.isFeatureEnabled("ENABLE_AWS_S3")) {
                showErrorDialog(AppUtils.getString(R.string.new_version));
            } else {
                if (AppUtils.isNetworkAvailable()) {
                    File file = new File(AppPaths.appFileDir);
                    File subFile = new File(file + "/" + mainFileName);
                    // Comparing canonical paths rejects a mainFileName such as "../x" that would
                    // resolve outside the download folder; an IOException from resolving them is
                    // caught below and logged.
                    if (!isInsideFolder(file, subFile)) {
                        showErrorDialog(AppUtils.getString(R.string.something_wrong));
                        return;
                    }
                    // The loader stays up until the receiver gets a broadcast, except in the
                    // amazonaws branch, where it is closed right away.
                    loaderDialog = AppUtils.createLoaderDialog(hostContext);
                    if (!loaderDialog.isShowing()) {
                        loaderDialog.show();
                    }

                    if (!file.exists()) {
                        file.mkdir();
                    }
                    if (!subFile.exists()) {
                        // An empty file is created first so the download has an existing path to
                        // write to.
                        subFile.createNewFile();
                    }
                    String pathToSave = subFile.getAbsolutePath();
                    // URLs on amazonaws.com are fetched through downloadFileOnAWS using fileName
                    // as the key; the receiver's failure branch ignores these URLs.
                    if (viewerUrl != null && viewerUrl.contains("amazonaws.com")) {
                        app.common.AppUtils.downloadFileOnAWS(hostContext, fileName, pathToSave, "Please wait your file is downloading... ", 258);
                        if (loaderDialog != null && loaderDialog.isShowing())
                            loaderDialog.dismiss();
                    } else {
                        // "lp_attachment" is the same action string the receiver is registered for
                        // in onResume.
                        DownloadTask downloadTask = new DownloadTask(hostContext, false, "lp_attachment");
                        downloadTask.execute(fileName, pathToSave);
                    }
                } else {
                    showErrorDialog(AppUtils.getString(R.string.internet_alert));
                }
            }

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links. The separator is appended so that
     * "/data/app2/f" is not taken as being inside "/data/app", since the prefix becomes
     * "/data/app/".
     */
    private static boolean isInsideFolder(File folder, File child) throws IOException {
        String base = folder.getCanonicalPath();
        String path = child.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.startsWith(prefix);
    }

    /**
     * The dialog title is always the generic error string; only the message changes from caller to
     * caller.
     */
    private void showErrorDialog(String message) {
        try {
            MessageDialog dialog = new MessageDialog(hostContext, null,
                    AppUtils.getString(R.string.something_wrong), true, null);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.message = message;
            dialog.show();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume and removed in onStop, so download results are only handled
        // while the screen is in use.
        registerReceiver(downloadReceiver, new IntentFilter("lp_attachment"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (downloadReceiver != null)
                unregisterReceiver(downloadReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
            downloadReceiver = null;
        }
    }

    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // loaderDialog is created in downloadFile before any download starts, and that is the
            // path that produces this broadcast.
            if (loaderDialog.isShowing()) {
                loaderDialog.dismiss();
            }
            // A missing "result" extra counts as failure.
            boolean isSuccess = intent.getBooleanExtra("result", false);

            if (isSuccess) {
                String message = "You can find " + mainFileName + " in " +AppPaths.appFileDir + " folder.";
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(hostContext);
                    builder.setMessage(message);
                    builder.setPositiveButton(AppUtils.getString(R.string.strOk), new DismissDialogListener());
                    final AlertDialog mAlertDialog = builder.create();
                    mAlertDialog.setCancelable(false);
                    mAlertDialog.setCanceledOnTouchOutside(false);
                    mAlertDialog.show();
                } catch (Exception e) {
                    ErrorLogger.log(e, e);
                }

            } else {
                if (viewerUrl == null || !viewerUrl.contains("amazonaws.com"))
                    showErrorDialog(AppUtils.getString(R.string.something_wrong));
            }
        }
    };

    /**
     * Resolves fileName through AppConfig.getFileContent off the main thread; on an exception it
     * returns "", and onPostExecute then loads nothing.
     */
    private class FetchFileTask extends io.fabric.sdk.android.services.concurrency.AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            String viewerURL = "";
            try {
                viewerURL = AppConfig.getInstance(getHostContext(FileViewerActivity.this)).
                        getFileContent(fileName);
            } catch (Exception e) {
                ErrorLogger.log(e, e);
            }
            return viewerURL;
        }

        @Override
        protected void onPostExecute(String viewerURL) {
            super.onPostExecute(viewerURL);
            // Runs on the main thread; a non-empty URL goes through loadViewer, so it is wrapped
            // in the viewer unless its extension marks an image.
            if (!viewerURL.isEmpty())
                openViewer(FileViewerActivity.this, viewerURL);
        }
    }

    /**
     * Shows the progress bar when each page starts and hides it, revealing the title view, when
     * the page finishes, including the redirects inside the viewer.
     */
    private class LoadingWebViewClient extends WebViewClient {

        @Override

        public void onPageFinished(WebView view, String url) {
            binding.progressBar.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap icon) {
            super.onPageStarted(view, url, icon);
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @SuppressWarnings("deprecation")
    private static void openViewer(FileViewerActivity activity, String viewerUrl) {
        activity.loadViewer(viewerUrl);
    }
}
