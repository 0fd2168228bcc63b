/*
 * Lets a student view, download and attach files for a learning-parameter submission, showing them
 * in a grid RecyclerView. The host passes a server file name through onLinkPair. If a local copy
 * under the marker-stripped name exists, it is shown at once; otherwise the submit button starts
 * FTPDownloaderService, whose broadcasts reach downloadReceiver and end in showExistingFile, which
 * extracts archives or lists single files. The two image buttons add files from the camera or a
 * document picker, both finishing in onActivityResult, and content from the matched storage
 * provider is first copied locally by UriCopyTask. Every added file goes into adapter.files and is
 * reported to the outer LinkListener with the value "add_file".
 */
package app.attendance;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SubmissionFileAdapter;
import app.common.AppPaths;
import app.common.DateUtils;
import app.common.FileUtility;
import app.common.ImageUtils;
import app.database.UserStore;
import app.databinding.ScreenLayoutBinding;
import app.feedback.MessageDialog;
import app.filter.callbacks.LinkListener;
import app.filter.callbacks.StringPairChangeListener;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import in.privevex.models.AsyncParameters;
import in.privevex.models.LpSubmissionLinkPojo;
import in.privevex.models.StudentSubmitLpFilePojo;
import in.privevex.services.FTPDownloaderService;
import in.privevex.student.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.util.ErrorLogger;
import app.util.AppUtils;

/**
 * Registered as the adapter's fileSelectionListener, so adapter callbacks arrive here and are
 * passed on to the outer listener field.
 */
public class LpUploadFragment extends Fragment implements StringPairChangeListener, LinkListener {

    public ScreenLayoutBinding binding;
    /**
     * The list first handed to the adapter; it is replaced by the saved list on restore, which
     * must happen before setupAttachmentList builds the adapter.
     */
    public ArrayList<StudentSubmitLpFilePojo> referenceLinks = new ArrayList<>();
    /**
     * fileName, fileUri and photoFile describe the photo being taken; they are kept as fields
     * because onActivityResult rebuilds the camera entry from them rather than from the result
     * Intent.
     */
    public String fileName;
    public Uri fileUri;
    public File photoFile;
    public SubmissionFileAdapter adapter;
    public Dialog progressDialog;
    /**
     * The default of 3 is replaced by the R.integer.number_grid resource before the adapter is
     * built.
     */
    public int gridColumns = 3;
    /**
     * Outer callback that receives each added file path and the toggle sent after a download.
     */
    public LinkListener listener;
    public Context context;
    /**
     * Read from IS_LP_EDITABLE; false disables both add buttons and is also passed to the adapter.
     */
    public boolean editable;
    /**
     * Server-side name last received in onLinkPair and sent to the download service as
     * AttachFileName; it starts empty, so an empty list on first setup shows the no-file message.
     */
    public String uploadedFileName = "";
    /**
     * The FlagStatus argument; when it contains the evaluation string, an empty name shows the
     * no-file-attached text instead of the no-file-selected text.
     */
    public String flagStatus;
    /**
     * Local name derived from uploadedFileName with the _5_6_9 part removed; it names the file
     * under AppPaths.externalFilesDir.
     */
    public String attachmentName;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        try {
            // Depends on the context field set in onAttach.
            progressDialog = AppUtils.createProgressDialog(context);

            // Codes 100, 200 and 300 stand for camera, write storage and read storage, the same
            // codes onRequestPermissionsResult switches on.
            AppUtils.checkPermission(getActivity(), Manifest.permission.CAMERA, 100);
            AppUtils.checkPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, 200);
            AppUtils.checkPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, 300);

            // Restoring before setupAttachmentList lets the new adapter show the files saved by
            // onSaveInstanceState under the same key.
            if (savedInstanceState != null) {
                referenceLinks = savedInstanceState.getParcelableArrayList("lpAttachedFiles");
            }
            setupAttachmentList();
            setupClickListeners();
        } catch (Exception ex) {
            ErrorLogger.logError(ex, ex);
        }
    }

    public final void setupAttachmentList() {
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                bundle.getString("learningParameterId");
                editable = bundle.getBoolean("IS_LP_EDITABLE");
                flagStatus = bundle.getString("FlagStatus");
            }
            gridColumns = getResources().getInteger(R.integer.number_grid);
            RecyclerView.LayoutManager linkList = new GridLayoutManager(context, gridColumns, RecyclerView.VERTICAL, false);
            binding.headerBinding.recyclerView.setLayoutManager(linkList);
            // The adapter starts from referenceLinks; later additions are appended through
            // adapter.files followed by notifyDataSetChanged.
            adapter = new SubmissionFileAdapter(referenceLinks, gridColumns, context, editable, true);
            adapter.fileSelectionListener = this;
            binding.headerBinding.recyclerView.setAdapter(adapter);
            binding.titleText.setVisibility(View.GONE);
            // The pull-to-refresh gesture is turned off; the refresh layout is only shown or
            // hidden as the list container.
            binding.headerBinding.refreshLayout.setRefreshing(false);
            binding.headerBinding.refreshLayout.setEnabled(false);
            if (!editable) {
                binding.imageStart.setClickable(false);
                binding.imageStart.setEnabled(false);
                binding.imageEnd.setClickable(false);
                binding.imageEnd.setEnabled(false);
            }
            // With nothing attached, passing uploadedFileName (empty unless already set) to
            // onLinkPair shows the no-file message.
            if (referenceLinks.size() == 0) {
                onLinkPair(uploadedFileName, "");
            }
            // Listens for the lp_attachment tag given to the download service and for the failure
            // action; the receiver is unregistered in onDestroyView.
            IntentFilter filter = new IntentFilter();
            filter.addAction("lp_attachment");
            filter.addAction("com.quaralix.ACTION_FAILED");
            getActivity().registerReceiver(downloadReceiver, filter);
        } catch (Exception ex) {
            ErrorLogger.logError(ex, ex);
        }
    }

    public final void setupClickListeners() {
        try {

            // Capture starts only when both checks return true; if either returns false nothing
            // happens here, and the grant path in onRequestPermissionsResult can start the capture
            // instead.
            binding.imageEnd.setOnClickListener(v -> {
                if (AppUtils.checkPermission(getActivity(), Manifest.permission.CAMERA, 100))
                    if (AppUtils.checkPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, 200)) {
                        captureImage();
                    }
            });

            binding.imageStart.setOnClickListener(v -> {
                if (AppUtils.checkPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, 300))
                    if (AppUtils.checkPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, 200)) {
                        //Select Document
                        Intent intent = new Intent();
                        // Any MIME type may be picked; the result comes back under request code 1.
                        intent.setType("*/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(intent, 1);
                    }
            });

            binding.submitButton.setOnClickListener(v -> startFtpDownload());
        } catch (Exception ex) {
            ErrorLogger.logError(ex, ex);
        }
    }

    /**
     * Shows the loading layout while fading out the submit button, then starts the background
     * download of attachmentName into AppPaths.externalFilesDir.
     */
    public final void startFtpDownload() {
        try {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.submitButton.animate().alpha(0.0f);
            binding.contentLayout.animate().alpha(1.0f);
            File topicFolder = new File(AppPaths.externalFilesDir);
            //create the folder if it does not exist yet
            if (!topicFolder.exists())
                topicFolder.mkdir();

            File fileToDownload = new File(AppPaths.externalFilesDir + File.separator + attachmentName);

            // The FTP service is used only while the ENABLE_AWS_S3 feature is off; with it on, no
            // download starts and a non-cancelable message dialog is shown. If the file already
            // exists, no service is started.
            if (!AppUtils.isFeatureEnabled("ENABLE_AWS_S3")) {
                if (!fileToDownload.exists()) {
                    Intent intent = new Intent(context, FTPDownloaderService.class);
                    // The lp_attachment tag matches the action that downloadReceiver listens for.
                    intent.putExtra("HelperTag", "lp_attachment");
                    intent.putExtra("AttachFileName", uploadedFileName);
                    intent.putExtra("DownloadPath", fileToDownload.getAbsolutePath());
                    intent.putExtra("isShowLoader", false);
                    getActivity().startService(intent);
                }
            } else {
                MessageDialog dialog = new MessageDialog(context, null, AppUtils.getString(R.string.something_wrong), true, null);
                dialog.secondaryText = AppUtils.getString(R.string.new_version);
                dialog.hideSecondaryButton = true;
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        } catch (Exception ex) {
            ErrorLogger.logError(ex, ex);
        }
    }

    /**
     * On the lp_attachment action, only a key_op_state equal to the S3 TransferState COMPLETED
     * name leads to showExistingFile. A missing key_op_state makes equals throw, which is caught
     * and logged.
     */
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if ("lp_attachment".equals(intent.getAction())) {
                    String currentState = intent.getStringExtra("key_op_state");
                    int progress = intent.getIntExtra("key_progress", 0);
                    String stateMessage = "currentState " + currentState;
                    String progressMessage = "progress " + progress;
                    if (currentState.equals(TransferState.COMPLETED.name())) {
                        showExistingFile();
                    }
                } else if (intent.getAction().equals("com.quaralix.ACTION_FAILED")) {
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.headerBinding.refreshLayout.setVisibility(View.VISIBLE);
                    String message = intent.getStringExtra("key_op_state");
                    MessageDialog dialog = new MessageDialog(LpUploadFragment.this.context, null, message, true, null);
                    dialog.hideSecondaryButton = true;
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            } catch (Exception ex) {
                ErrorLogger.logError(ex, ex);
            }
        }
    };

    /**
     * Adds the downloaded attachment to the list, hides the submit button and loading layout, and
     * tells the listener with onLinkToggle(true).
     */
    public final void showExistingFile() {
        try {
            String msg = "Actual Name: " + attachmentName;
            // Compares everything from the last dot: for "work.zip" that is ".zip", so the archive
            // is extracted into the same folder. A name with no dot makes substring(-1) throw,
            // which is caught and logged before any view changes. The test is case-sensitive, so
            // "WORK.ZIP" is listed as one file.
            if (attachmentName.substring(attachmentName.lastIndexOf(".")).equals(".zip")) {
                unzipFile(AppPaths.externalFilesDir + File.separator, attachmentName);
            } else {
                addLocalFile(AppPaths.externalFilesDir + File.separator + attachmentName, attachmentName);
            }
            binding.submitButton.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.headerBinding.refreshLayout.setVisibility(View.VISIBLE);
            listener.onLinkToggle(true);
        } catch (Exception ex) {
            ErrorLogger.logError(ex, ex);
        }
    }

    /**
     * Extracts each entry of unZipPath/fileName into unZipPath and lists each extracted file.
     * Returns true after the last entry, or false on an IOException, in which case entries already
     * listed stay in the list.
     */
    public final boolean unzipFile(String unZipPath, String fileName) {
        try {
            FileInputStream fileInputStream = new FileInputStream(unZipPath + "/" + fileName);
            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream));
            ZipEntry ze;
            int size;
            byte[] buffer = new byte[1024];
            // The trailing separator makes the prefix test exact: the base "/data/files/" does not
            // match "/data/files2/x", which a bare "/data/files" would.
            String basePath = new File(unZipPath).getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            while ((ze = zipInputStream.getNextEntry()) != null) {
                // For example, "essay_5_6_9xyz.pdf" becomes "essay" + ".pdf" = "essay.pdf". An
                // entry holding the marker but no dot makes substring throw out of unzipFile, and
                // showExistingFile catches it.
                String zipEntryName = ze.getName();
                // drop the "_5_6_9" marker and what follows it, keeping the extension
                if(zipEntryName.contains("_5_6_9"))
                    zipEntryName=   zipEntryName.substring(0,zipEntryName.lastIndexOf("_5_6_9"))+zipEntryName.substring(zipEntryName.lastIndexOf("."));

                // entries must resolve to a location inside the extraction folder
                if (!new File(unZipPath + zipEntryName).getCanonicalPath().startsWith(basePath)) {
                    // Entries that resolve outside the folder are neither written nor listed.
                    zipInputStream.closeEntry();
                    continue;
                }

                // Directory entries are only created, never added to the list.
                if (ze.isDirectory()) {
                    File unzipFile = new File(unZipPath + zipEntryName);
                    unzipFile.mkdirs();
                } else {
                    String path = unZipPath + zipEntryName;
                    String nameOfFile = "Unzip Entry: " + zipEntryName;
                    String filePath = "Unzip Entry Path: " + path;
                    File unzipFile = new File(path);
                    // An existing file is not overwritten, but it is still added to the list
                    // below.
                    if (!unzipFile.exists()) {
                        FileOutputStream fileOutputStream = new FileOutputStream(path);
                        // Copies the current entry in 1024-byte chunks until read returns -1 at
                        // the entry's end.
                        while ((size = zipInputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, size);
                        }

                        fileOutputStream.close();
                        zipInputStream.closeEntry();
                    }
                    addLocalFile(path, zipEntryName);
                }
            }
            zipInputStream.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    public final void addLocalFile(String path, String fileName) {
        try {
            StudentSubmitLpFilePojo sasFile = new StudentSubmitLpFilePojo();
            sasFile.setFileName(fileName);
            sasFile.setFileUri(Uri.fromFile(new File(path)));
            sasFile.setFileAbsolutePath(path);
            adapter.files.add(sasFile);
            adapter.notifyDataSetChanged();
            listener.onLinkPair(path, "add_file");
        } catch (Exception ex) {
            ErrorLogger.logError(ex, ex);
        }

    }

    /**
     * Prepares the output file for a full-size camera photo and launches the camera with request
     * code 100.
     */
    public final void captureImage() {
        try {
            // Photos go to the appFileName folder on shared external storage; mkdir creates only
            // that last folder level.
            String photoDirectory = Environment.getExternalStorageDirectory() + "/" + AppPaths.appFileName;
            File folder = new File(photoDirectory);
            if (!folder.exists()) {
                folder.mkdir();
            }
            String authToken=new UserStore().getSelectedUser().getAuthToken();
            // The name is kept in fileName so that onActivityResult can label the entry.
            fileName = "CPM" +DateUtils.getTimestamp() + ".jpg";
            String photoPath = photoDirectory + "/" + fileName;
            photoFile = new File(photoPath);
            if (Build.VERSION.SDK_INT >= 24) {
                fileUri = FileProvider.getUriForFile(context, AppUtils.getString(R.string.path_authority), photoFile);
            } else {
                fileUri = Uri.fromFile(photoFile);
            }
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // The grant flags let the camera app write through the content Uri.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, 100);
        } catch (Exception ex) {
            ErrorLogger.logError(ex, ex);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // After a camera grant the capture still needs write storage; if that is already
            // granted, the capture starts at once.
            case 100:
                //If cancel is tapped, grantResults array is empty
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (AppUtils.checkPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, 200)) {
                        captureImage();
                    }
                }
                break;
            // A read-storage answer starts nothing; the document button has to be tapped again.
            case 300:
                if (grantResults.length > 0) {
                    int readPermissionResult = grantResults[0];
                }
                break;
            // Any write-storage grant starts the camera capture.
            case 200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    captureImage();
                }
                break;
        }

    }


    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {

        // Only RESULT_OK is handled; any other result code, a cancel included, shows the cancelled
        // toast.
        if (resultCode == Activity.RESULT_OK) {
            switch (reqCode) {
                // The camera entry is built from the fields set in captureImage, not from the
                // result Intent.
                case 100:
                    try {
                        try {
                            StudentSubmitLpFilePojo sasFile = new StudentSubmitLpFilePojo();
                            sasFile.setFileName(fileName);
                            sasFile.setFileUri(fileUri);
                            sasFile.setFileAbsolutePath(photoFile.getAbsolutePath());
                            sasFile.setExtension(".jpg");
                            adapter.files.add(sasFile);
                            adapter.notifyDataSetChanged();
                            binding.titleText.setVisibility(View.GONE);
                            listener.onLinkPair(photoFile.getAbsolutePath(),"add_file");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            AppUtils.logError(ex.getMessage(), ex);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.logError(ex, ex);
                        AppUtils.showToast(context, "Something went wrong with file selection");
                    }
                    break;
                case 1:

                    try {
                        Uri returnUri = data.getData();
                        String filePath = returnUri.getPath();
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        String authority = returnUri.getAuthority();
                        // Content whose authority has this prefix is copied into a local file by
                        // UriCopyTask; other Uris are resolved to a filesystem path by ImageUtils.
                        if (authority.startsWith("com.google.android.apps.docs.storage")) {
                            AppUtils.checkPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, 200);
                            // The extension comes from the Uri's MIME type; for example,
                            // application/pdf gives pdf and a name such as CPM plus the timestamp
                            // plus .pdf.
                            String extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(returnUri));
                            String authToken=new UserStore().getSelectedUser().getAuthToken();

                            fileName = "CPM" +DateUtils.getTimestamp() + "." + extension;
                            File downloadFilePath = new File(AppPaths.externalFilesDir + File.separator + fileName);
                            // The empty file is created in externalFilesDir before the background
                            // copy fills it.
                            if (!downloadFilePath.exists()) {
                                downloadFilePath.createNewFile();
                            }
                            AsyncParameters asyncParameters = new AsyncParameters(downloadFilePath, returnUri);
                            // The copy runs off the main thread, and the list entry is added only
                            // in onPostExecute.
                            UriCopyTask cloudSyncTask = new UriCopyTask();
                            cloudSyncTask.execute(asyncParameters);
                        } else {
                            try {
                                String path = ImageUtils.companion.resolvePath(returnUri);
                                // The name is the text after the last slash, so
                                // /sdcard/Docs/report.pdf gives report.pdf.
                                fileName = path.substring(path.lastIndexOf("/") + 1);
                                StudentSubmitLpFilePojo studentSubmitLpFilePojo = new StudentSubmitLpFilePojo();
                                studentSubmitLpFilePojo.setFileName(fileName);
                                studentSubmitLpFilePojo.setFileUri(returnUri);
                                studentSubmitLpFilePojo.setFileAbsolutePath(path);
                                studentSubmitLpFilePojo.setExtension(FileUtility.getFileExtension(fileName));
                                adapter.files.add(studentSubmitLpFilePojo);
                                adapter.notifyDataSetChanged();
                                binding.titleText.setVisibility(View.GONE);
                                listener.onLinkPair(path,"add_file");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                AppUtils.logError(ex.getMessage(), ex);
                                AppUtils.showToast(context, "Error in file selection");
                            }
                        }
                    } catch (Exception ex) {
                        ErrorLogger.logError(ex, ex);
                        AppUtils.showToast(context, "Something went wrong with file selection");
                    }
                    break;
            }
        } else {
            try {
                AppUtils.showToast(context, "Cancelled file selection");
            } catch (Exception ex) {
                ErrorLogger.logError(ex, ex);
                AppUtils.showToast(context, "Something went wrong with file selection");
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the adapter's current list under the key that onViewCreated restores from.
        outState.putParcelableArrayList("lpAttachedFiles", adapter.files);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the dialogs, adapter and toasts used later in the fragment.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registerReceiver call in setupAttachmentList.
        getActivity().unregisterReceiver(downloadReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated here so that binding is ready when onViewCreated runs.
        binding = (ScreenLayoutBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_student_upload_submission, container, false);
        return binding.getRoot();
    }

    /**
     * The host must call this before files are added or downloads finish, because listener is used
     * without a null check and the resulting exceptions are only logged.
     */
    public void setListener(LinkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStringPairChanged(String name, String value) {
        try {
            listener.onLinkPair(name, value);
        } catch (Exception ex) {
            ErrorLogger.logError(ex, ex);
        }
    }

    /**
     * Toggles received here cause no action; this fragment only sends onLinkToggle.
     */
    @Override
    public void onLinkToggle(boolean isDisabled) {

    }

    /**
     * Loaded link lists are not used here; files arrive through onLinkPair and the two pickers.
     */
    @Override
    public void onLinksLoaded(ArrayList<LpSubmissionLinkPojo> referenceLinks) {

    }

    /**
     * Copies picked content into a local file on a background thread while showing the shared
     * progress dialog. As an inner class, it updates the fragment's adapter, views and listener
     * when done.
     */
    @SuppressLint("StaticFieldLeak")
    public class UriCopyTask extends AsyncTask<AsyncParameters, Void, String> {
        public Context context;

        public UriCopyTask() {
            this.context = context;
        }

        /**
         * The dialog is shown only if it is not already visible, so overlapping copies share one
         * dialog.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!progressDialog.isShowing())
                progressDialog.show();
        }

        // Copies the picked content into the local file held by AsyncParameters
        @Override
        public String doInBackground(AsyncParameters... asyncParameters) {

            try {
                // Source and destination are read from the static downloadFilePath and returnUri
                // fields of AsyncParameters.
                File downloadFilePath = AsyncParameters.downloadFilePath;
                Uri returnUri = AsyncParameters.returnUri;
                // If the fragment is detached, getContext returns null, and the resulting
                // exception makes the task return failed.
                InputStream input = getContext().getApplicationContext().getContentResolver().openInputStream(returnUri);
                OutputStream output = new FileOutputStream(downloadFilePath);
                byte[] buffer = new byte[1024];
                int in;
                while ((in = input.read(buffer)) != -1) {
                    output.write(buffer, 0, in);
                }
                output.flush();
                output.close();
                // null means success and "failed" means any exception; onPostExecute branches on
                // this.
                return null;
            } catch (Exception ex) {
                ErrorLogger.logError(ex, ex);
                return "failed";
            }
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // A non-null result closes the dialog and shows a toast without adding an entry.
            if (result != null) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                AppUtils.showToast(LpUploadFragment.this.context, "Error in file selection");
                return;
            }
            File filePath = AsyncParameters.downloadFilePath;
            String downloadFPath = filePath.getAbsolutePath();
            String message = "filePath--- " + downloadFPath;
            // The entry keeps the original content Uri but takes the name and path of the local
            // copy.
            fileName = downloadFPath.substring(downloadFPath.lastIndexOf("/") + 1);
            StudentSubmitLpFilePojo studentSubmitLpFilePojo = new StudentSubmitLpFilePojo();
            studentSubmitLpFilePojo.setFileName(fileName);
            studentSubmitLpFilePojo.setFileUri(AsyncParameters.returnUri);
            studentSubmitLpFilePojo.setFileAbsolutePath(downloadFPath);
            adapter.files.add(studentSubmitLpFilePojo);
            adapter.notifyDataSetChanged();
            binding.titleText.setVisibility(View.GONE);
            listener.onLinkPair(downloadFPath,"add_file");
            message = "returnUri--- " + AsyncParameters.returnUri;
            message = "path--- " + AsyncParameters.returnUri.getPath();
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    @Override
    public void onLinkClick(String link) {
    }

    /**
     * Entry point from the host: an empty name shows a no-file message; otherwise the name is
     * stored, mapped to its local name, and either shown from disk or offered for download.
     */
    @Override
    public void onLinkPair(String name, String value) {
        try {
            String msg = "fileName ----- " + name;
            if (name.isEmpty()) {
                binding.titleText.setVisibility(View.VISIBLE);
                // If flagStatus is null, contains throws and the exception is logged, leaving the
                // title text as it was.
                if(flagStatus.contains(AppUtils.getString(R.string.evaluation)))
                    binding.titleText.setText(AppUtils.getString(R.string.no_file_attached));
                else
                    binding.titleText.setText(AppUtils.getString(R.string.no_file_selected));
                binding.contentLayout.setVisibility(View.GONE);
            } else {
                binding.titleText.setVisibility(View.GONE);
                uploadedFileName = name;
                msg = "uploadedAttachmentName ----- " + uploadedFileName;

                // drop the "_5_6_9" marker and what follows it, keeping the extension
                if(name.contains("_5_6_9"))
                    attachmentName=   name.substring(0,name.lastIndexOf("_5_6_9"))+name.substring(name.lastIndexOf("."));
                else
                    attachmentName= name;


                // For example, "lp_5_6_9ab.docx" is looked up locally as "lp.docx", while the
                // download service still receives the full uploadedFileName.
                File fileToDownload = new File(AppPaths.externalFilesDir + File.separator + attachmentName);
                // An existing local copy is listed without a download; otherwise the submit button
                // appears and the list stays hidden until the download completes.
                if (fileToDownload.exists()) {
                    showExistingFile();
                } else {
                    binding.submitButton.setVisibility(View.VISIBLE);
                    binding.headerBinding.refreshLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            ErrorLogger.logError(ex, ex);
        }
    }
}
