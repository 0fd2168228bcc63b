/*
 * Builds a leave-application form: a leave type spinner, subject and message fields, an optional
 * free-text type, a swipeable strip of approver cards, and a horizontal attachment list fed by the
 * camera, a file picker or a saved leave's file. populateForm runs from onViewCreated. It creates
 * the shared progress dialog, pre-fills the form from the arguments and calls initViews. initViews
 * either requests an auth token refresh, which authReceiver answers, or loads the leave types and
 * approvers. Server replies return through onFlaggedObject, routed by the request codes 72, 75 and
 * 97 given to ApiRequester. isActive validates the form and hands the result to the host
 * activity's LeaveApprovalListener.
 */
package app.attendance;

import app.util.AppUtils;

import app.util.ErrorLogger;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.AdapterView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FileAttachmentAdapter;
import app.adapters.LeaveTypeAdapter;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.common.AppPaths;
import app.common.AppUtils2;
import app.common.DateUtils;
import app.common.FileUtility;
import app.common.ImageUtils;
import app.common.PagerTransformer;
import app.common.SurrogateInputFilter;
import app.database.AcademicPatternDao;
import app.database.UserStore;
import app.databinding.SwipableFormBinding;
import app.feedback.MessageDialog;
import app.filter.callbacks.ActiveProvider;
import app.filter.callbacks.BooleanActionListener;
import app.filter.callbacks.ChangeIndexListener;
import app.filter.callbacks.LeaveApprovalListener;
import app.filter.callbacks.DualActionListener;
import app.filter.callbacks.ObjectFlagListener;

import in.privevex.models.ApproversPojo;
import in.privevex.models.AsyncParameters;
import in.privevex.models.LeaveTypeModel;
import in.privevex.models.StudentSubmitLpFilePojo;
import in.privevex.student.R;
import in.privevex.view.SingleSwipableViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplyLeaveFragment extends Fragment implements ObjectFlagListener, ActiveProvider,ChangeIndexListener,BooleanActionListener{

    /**
     * Read from the "leave_Type_Id" argument; parseLeaveTypes compares it with each fetched id to
     * choose the initial spinner position.
     */
    public int preselectedLeaveTypeId;

    /**
     * Set in onAttach from the host activity; isActive sends the validated form to it.
     */
    public LeaveApprovalListener dataCommunicator;
    /**
     * Spinner entries. Index 0 is always the placeholder with id -1 added by parseLeaveTypes, so
     * server item i sits at index i + 1. Stays null until the first successful fetch.
     */
    public ArrayList<LeaveTypeModel> leaveTypes;
    /**
     * Spinner index to restore. It defaults to 0, the placeholder, when no preselected id matched.
     */
    public int selectedTypePosition;
    /**
     * Stays null until parseApprovers receives a non-empty array; initViews, the pager adapter and
     * showError all branch on that null.
     */
    public ArrayList<ApproversPojo> approvers;
    public Context context;
    public SwipableFormBinding binding;
    public LeaveTypeModel selectedLeaveType;
    public String subject, message;

    /**
     * leaveId is filled from the "leave_Id" argument and goes into the leave details URL;
     * otherType pre-fills the free-text type field.
     */
    public String leaveId = "", otherType = "";
    /**
     * The file waiting to be added as an attachment, whether a camera target, a picked file or a
     * copied download; refreshAttachmentList turns it into a list entry.
     */
    public File selectedFile;


    /**
     * Created first in populateForm; showProgress and hideProgress dereference it, so neither may
     * run before that.
     */
    public Dialog progressDialog;
    /**
     * Output URI handed to the camera: a FileProvider content URI on Android N and above, a plain
     * file URI below that.
     */
    public Uri photoUri;
    public String fileName;

    /**
     * Passed to the error dialog while no approvers are loaded, so its primary action leaves this
     * screen through the activity's back handling.
     */
    public DualActionListener backListener = new DualActionListener() {
        @Override
        public void onPrimaryAction() {
            getActivity().onBackPressed();
        }

        @Override
        public void onSecondaryAction() {

        }
    };

    /**
     * True when the chosen spinner entry counts as the "other" type; isActive then requires the
     * free-text field to be filled.
     */
    public boolean otherTypeSelected;

    /**
     * Both swipe callbacks are empty; the listener is still installed on the approver pager in
     * setupApproversPager.
     */
    public SingleSwipableViewPager.SwipeListener pageListener = new SingleSwipableViewPager.SwipeListener() {
        @Override
        public void onSwipeLeft(int position) {
        }

        @Override
        public void onSwipeRight(int position) {
        }
    };


    public FileAttachmentAdapter attachmentAdapter;

    /**
     * The list handed to the attachment adapter; isActive submits this same list with the leave.
     */
    public ArrayList<StudentSubmitLpFilePojo> attachments = new ArrayList<>();

    /**
     * Attached to the free-text type field by setOtherTypeVisible.
     */
    public TextWatcher otherTypeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Re-reads the current spinner entry on every keystroke and overwrites that model's
            // name with the typed text, so the shared leaveTypes entry carries the custom type
            // when submitted.
            selectedLeaveType = leaveTypes.get(binding.spinner.getSelectedItemPosition());
            selectedLeaveType.setLeaveType(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Records the chosen type and decides whether the free-text "other" field is shown.
     */
    public AdapterView.OnItemSelectedListener leaveTypeSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            selectedLeaveType = leaveTypes.get(position);
            selectedTypePosition = position;
            // The placeholder (id -1) leaves the other-type field and otherTypeSelected as they
            // are.
            if(selectedLeaveType.getLeaveTypeId() != -1){
                LeaveTypeModel selectedItem = leaveTypes.get(position);
                String leaveType = selectedItem.getLeaveType();
                // An entry counts as "other" when its name matches the localized "other" string,
                // or when it is the last entry and not the placeholder. For example, with 4 server
                // types plus the placeholder, position 4 is last and so is treated as "other".
                otherTypeSelected = leaveType.equalsIgnoreCase(AppUtils.getString(R.string.other)) || ((leaveTypes.size() - 1) == position && !leaveType.equals(AppUtils.getString(R.string.selectLeaveType)));
                setOtherTypeVisible(otherTypeSelected);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Answers the refresh started in initViews; it is registered in onResume and unregistered in
     * onPause, so it only hears broadcasts while the fragment is resumed.
     */
    public BroadcastReceiver authReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equalsIgnoreCase("auth_token_updated")){
                boolean result = intent.getBooleanExtra("result",false);
                if(result){
                    // Reloads both lists after a successful token refresh. A false result only
                    // hides the progress dialog.
                    fetchLeaveTypes();
                    fetchApprovers();
                }else{
                    hideProgress();
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        try{
            // Registration failures are logged rather than thrown, so the form still opens without
            // refresh notifications.
            getActivity().registerReceiver(authReceiver, new IntentFilter("auth_token_updated"));
        }catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(authReceiver);
        super.onPause();
    }

    /**
     * Copies a content URI's bytes into a local file on a background thread, then adds that file
     * as an attachment.
     */
    public class FileDownloadTask extends AsyncTask<AsyncParameters, Void, String> {

        /**
         * Its own dialog, separate from the fragment's progressDialog, so the copy and a network
         * fetch do not dismiss each other's spinner.
         */
        public Dialog progressDialog = AppUtils.createProgressDialog(getActivity());
        public Context context;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if(!progressDialog.isShowing()){
                progressDialog.show();
            }
        }

        @Override
        public String doInBackground(AsyncParameters... params) {
            try {
                // The source URI and target file come from AsyncParameters' static fields, not
                // from params.
                File file = AsyncParameters.downloadFilePath;
                Uri uri = AsyncParameters.returnUri;
                InputStream stream = getContext().getApplicationContext().getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(file);
                byte[] buf = new byte[4096];
                int len;
                // Copies in 4096-byte chunks until read returns -1 at end of stream.
                while ((len = stream.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                out.flush();
                out.close();
                return file.getAbsolutePath();
            }catch (Exception e) {
                ErrorLogger.log(e, e);
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            String absolutePath = AsyncParameters.downloadFilePath.getAbsolutePath();
            // fileName is updated from the target path even when the copy failed; only a non-null
            // result adds the attachment.
            fileName = absolutePath.substring(absolutePath.lastIndexOf("/") + 1);
            if (result != null && !TextUtils.isEmpty(absolutePath)) {
                selectedFile = new File(absolutePath);
                refreshAttachmentList();
            }
            if(progressDialog.isShowing()){
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Appends selectedFile, if set, to the adapter and scrolls to the last item. With 3 items it
     * scrolls to position 2, so the new file is visible.
     */
    public void refreshAttachmentList(){
        try{
            if (selectedFile != null) {
                StudentSubmitLpFilePojo attachment = createAttachment(null);
                attachmentAdapter.addFile(attachment);
            }
            if (attachmentAdapter != null) {
                RecyclerView recyclerView = binding.rlview.recyclerView;
                recyclerView.scrollToPosition(attachmentAdapter.getItemCount() - 1);
            }
        }catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Launches the system picker for any MIME type under request code 1001, but only when both
     * storage permission checks return true; otherwise nothing opens.
     */
    public void openFilePicker() {
        try {
            if (AppUtils.checkPermission(getActivity(), "android.permission.READ_EXTERNAL_STORAGE",300) && AppUtils.checkPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE",200)) {
                Intent chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
                chooseFile.setType("*/*");
                startActivityForResult(chooseFile, 1001);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }


    /**
     * Creates the app folder on external storage if needed, names the photo from today's date and
     * the current millis, and starts the camera under request code 100. onActivityResult then adds
     * selectedFile, which the camera wrote to.
     */
    private void captureImage() {
        try {
            String path = Environment.getExternalStorageDirectory() + "/" + AppPaths.appFileName;
            File folder = new File(path);
            if (!folder.exists()) {
                folder.mkdir();
            }
            fileName = DateUtils.getTodayDate() + "_" + Calendar.getInstance().getTimeInMillis() + ".jpeg";
            String filePath = path + "/" + fileName;
            selectedFile = new File(filePath);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                // From Android N on, file URIs cannot be handed to another app, so a FileProvider
                // URI under the configured authority is used.
                photoUri = FileProvider.getUriForFile(getActivity(), AppUtils.getString(R.string.path_authority), selectedFile);
            }else{
                photoUri = Uri.fromFile(selectedFile);
            }
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // Grants the camera app read and write access to photoUri so it can write the photo
            // there.
            cameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(cameraIntent, 100);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Fetch leave details - if leaveId is available in arguments
     */
    private void fetchLeaveDetails(){
        // Request code 97 routes the reply to loadAttachment through onFlaggedObject.
        try{
            showProgress();
            if(AppUtils.isNetworkAvailable()) {
                ApiRequester parser = new ApiRequester(97, this);
                String campusId = String.valueOf(new UserStore().getSelectedUser().getCampusId());
                parser.getJsonObject(0, ApiUrls.LeaveApi.getLeaveFileDetailsUrl(leaveId, campusId));
            }else{
                hideProgress();
            }
        }catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
        }finally {
            hideProgress();
        }
    }

    /**
     * Request code 72 routes the JSON array reply to parseLeaveTypes. With no network nothing is
     * requested.
     */
    private void fetchLeaveTypes() {
        try {
            if(AppUtils.isNetworkAvailable()) {
                try {
                    showProgress();
                    ApiRequester parser = new ApiRequester(72, this);
                    parser.getJsonArray(0, ApiUrls.LeaveApi.getLeaveTypeUrl());
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.logError(e.getMessage(), e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
        } finally {
            hideProgress();
        }
    }

    /**
     * Builds the approver URL from the current batch, pattern and campus ids. Request code 75
     * routes the reply to parseApprovers.
     */
    public void fetchApprovers() {
        try {
            if(AppUtils.isNetworkAvailable()) {
                try {
                    showProgress();
                    String sessionId = new AcademicPatternDao().getCurrentBatchId();
                    String termId = new AcademicPatternDao().getCurrentPatternId();
                    String campusId = new UserStore().getSelectedUser().getCampusId();
                    ApiRequester parser = new ApiRequester(75, this);
                    parser.getJsonArray(0, ApiUrls.LeaveApi.getApprovalListUrl(sessionId, termId, campusId));
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.logError(e.getMessage(), e);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
        } finally {
            hideProgress();
        }
    }

    public void populateForm() {
        try {
            // Must run before any fetch, because showProgress and hideProgress use this dialog.
            progressDialog = AppUtils.createProgressDialog(getActivity());
            Bundle arguments = getArguments();
            // Only a fragment opened with arguments, for example for an existing leave, is
            // pre-filled and loads its saved attachment.
            if(arguments != null){
                subject = arguments.getString("subject");
                message = arguments.getString("message");
                preselectedLeaveTypeId = arguments.getInt("leave_Type_Id");
                leaveId = arguments.getString("leave_Id");
                otherType = arguments.getString("otherType");
                binding.ettitle.setVisibility(TextUtils.isEmpty(otherType) ? View.VISIBLE : View.GONE);
                if(!TextUtils.isEmpty(otherType)){
                    binding.ettitle.setText(otherType);
                }
                // ettype holds the message and etdes holds the subject, matching how
                // isActive reads them back.
                binding.ettype.setText(message);
                binding.etdes.setText(subject);
                fetchLeaveDetails();
            }

            String subjectHint = AppUtils.getString(R.string.leave_subject);
            String messageHint = AppUtils.getString(R.string.leave_message);
            String otherTypeHint = AppUtils.getString(R.string.otherLeaveType) + "*";
            // Colours and bolds the text from the first "*" to the end, marking the field as
            // required; for a hint "Subject*" only the final asterisk is styled.
            CharSequence subjectText = buildStyledHint(subjectHint, subjectHint.indexOf("*"), subjectHint.length(), 0, R.color.leaveRejectBtnColor);
            CharSequence messageText = buildStyledHint(messageHint, messageHint.indexOf("*"), messageHint.length(), 0, R.color.leaveRejectBtnColor);
            CharSequence otherText = buildStyledHint(otherTypeHint, otherTypeHint.indexOf("*"), otherTypeHint.length(), 0, R.color.leaveRejectBtnColor);

            binding.etdes.setHint(subjectText);
            binding.ettype.setHint(messageText);
            binding.ettitle.setHint(otherText);
            // Limits the free-text type to 25 characters, the subject to 200 and the message to
            // 500; SurrogateInputFilter is applied to each field first.
            InputFilter[] leaveTitle = new InputFilter[]{new SurrogateInputFilter(), new InputFilter.LengthFilter(25)};
            binding.ettitle.setFilters(leaveTitle);
            InputFilter[] leaveNote = new InputFilter[]{new SurrogateInputFilter(), new InputFilter.LengthFilter(200)};
            binding.etdes.setFilters(leaveNote);
            InputFilter[] leaveDescription = new InputFilter[]{new SurrogateInputFilter(), new InputFilter.LengthFilter(500)};
            binding.ettype.setFilters(leaveDescription);
            int color = getResources().getColor(R.color.applyLeaveIconColor);
            // The approver pager stays hidden until setupApproversPager shows it.
            binding.viewpager.setVisibility(View.GONE);
            binding.prev.setColorFilter(color);
            binding.nxt.setColorFilter(color);
            initViews();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * The isShowing guards make repeated show or hide calls harmless, because several fetches and
     * parsers call both.
     */
    public void hideProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgress() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Loads the form data and wires the two attachment buttons.
     */
    public void initViews() {
        try {
            // When a refresh is needed, the fetches wait for authReceiver's broadcast; the
            // progress dialog shown here is hidden there on failure.
            if(WebAuthToken.Companion.isRefreshRequired()){
                showProgress();
                WebAuthToken.Companion.requestRefresh("");
            }else{
                // Cached lists are reused instead of refetched, so the spinner and pager are
                // rebuilt directly when the view is recreated.
                if(leaveTypes == null){
                    fetchLeaveTypes();
                }else{
                    setupLeaveTypeSpinner(leaveTypes);
                }
                if(approvers == null){
                    fetchApprovers();
                }else{
                    setupApproversPager();
                }
            }
            binding.prev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The prev button opens the camera, but only after both the camera and storage
                    // permission checks pass.
                    if (AppUtils.checkPermission(getActivity(), "android.permission.CAMERA", 100) && AppUtils.checkPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE", 200)) {
                        captureImage();
                    }
                }
            });
            binding.nxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openFilePicker();
                }
            });
            setupAttachmentList();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Shows approvers as overlapping cards, or a "no approvers assigned" message when the list is
     * null or empty.
     */
    public void setupApproversPager(){
        try{
            binding.viewpager.setVisibility(View.VISIBLE);
            binding.viewpager.setClipToPadding(false);
            // Padding with clipToPadding off, plus a negative page margin, lets neighbouring cards
            // show at the edges. On a 1080px-wide screen the margin is 1080 / -7 = -154px.
            binding.viewpager.setPadding(20,0,20,0);
            int width = getResources().getDisplayMetrics().widthPixels;
            binding.viewpager.setPageMargin(width/-7);
            if(approvers != null && approvers.size() > 0){
                binding.viewpager.setPageTransformer(false, new PagerTransformer(0));
                ApproverPagerAdapter adapter = new ApproverPagerAdapter(getChildFragmentManager());
                binding.viewpager.setAdapter(adapter);
                binding.tvleft.setVisibility(View.GONE);

            }else{
                binding.tvleft.setVisibility(View.VISIBLE);
                binding.tvleft.setText(AppUtils.getString(R.string.noAssignApprovals));
            }
            if(approvers != null && approvers.size() > 2){
                // Starts far from page 0 of the very large looping count, so the user can swipe
                // backwards right away; with 3 approvers, page 1000 shows approver 1000 % 3 = 1.
                binding.viewpager.setCurrentItem(1000);
            }
            binding.viewpager.setSwipeListener(pageListener);
        }catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public class ApproverPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter{

        public ApproverPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm, 0);
        }

        // With more than two approvers the pager loops over a very large page count
        @Override
        public int getCount() {
            // Integer.MAX_VALUE / 100 is 21474836 pages, which wraps through the approvers; two or
            // fewer approvers get an exact count.
            int screenSize = approvers != null && approvers.size() > 2 ? Integer.MAX_VALUE/100 : getApproverCount();
            return screenSize;
        }

        @Override
        public Fragment getItem(int position) {
            int approverCount = getApproverCount();
            // The modulo maps a virtual page back to a real approver only in the looping case;
            // with two or fewer, the position is already a valid index.
            position = approverCount > 2 ? position % approverCount : position;
            ApproversPojo approver = approvers.get(position);
            Fragment fragment = new ApproversFragment();
            Bundle args = new Bundle();
            args.putParcelable("approvalPojo", approver);
            fragment.setArguments(args);
            return fragment;
        }

        public int getApproverCount(){
            // Returns 1 when approvers is null.
            return approvers != null ? approvers.size() : 1;
        }

    }

    /**
     * Builds the horizontal attachment list over attachments. This fragment implements both
     * callback interfaces and is passed in twice.
     */
    public void setupAttachmentList(){
        try{
            getActivity();
            LinearLayoutManager fileLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            androidx.fragment.app.FragmentActivity activity = getActivity();
            attachmentAdapter = new FileAttachmentAdapter(attachments, activity, null, this, this);
            RecyclerView recyclerView = binding.rlview.recyclerView;
            recyclerView.setLayoutManager(fileLayoutManager);
            recyclerView.setAdapter(attachmentAdapter);
        }catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }


    /**
     * Wraps the given file, or selectedFile when file is null, as an attachment with its absolute
     * path and bare name.
     */
    public StudentSubmitLpFilePojo createAttachment(File file) {
        StudentSubmitLpFilePojo attachment = new StudentSubmitLpFilePojo();
        String path = file == null ? selectedFile.getAbsolutePath() : file.getAbsolutePath();
        attachment.setFileAbsolutePath(path);
        File fileToPick = file == null ? selectedFile : file;
        attachment.setFileName(fileToPick.getName());
        return attachment;

    }


    /**
     * Returns null for an empty holder. Otherwise it applies a colour span and a bold span over
     * spanStart to spanEnd; a flag of 0 becomes SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public CharSequence buildStyledHint(String holder, int spanStart, int spanEnd, int flag, int color) {
        SpannableString styledString = null;
        if (!TextUtils.isEmpty(holder)) {
            styledString = new SpannableString(holder);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(color));
            flag = flag != 0 ? flag : Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            styledString.setSpan(colorSpan, spanStart, spanEnd, flag);
            flag = flag == 0 ? Spanned.SPAN_EXCLUSIVE_EXCLUSIVE : flag;
            styledString.setSpan(new StyleSpan(Typeface.BOLD), spanStart, spanEnd, flag);
        }
        return styledString;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; a cancelled camera or picker returns here without touching the
        // list.
        if (resultCode != -1) {
            return;
        }
        try {
            if(requestCode == 100){
                // The camera wrote to selectedFile, which captureImage set, so refreshing adds
                // that photo.
                cameraRequested = true;
                refreshAttachmentList();
            }else if(requestCode == 1001){
                Uri uri = data.getData();

                uri.getPath();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                // The extension comes from the content resolver's MIME type and is used only to
                // name a copied file.
                String extension = mime.getExtensionFromMimeType(getActivity().getContentResolver().getType(uri));
                Uri fileUri = uri;
                String authority = fileUri.getAuthority();
                // URIs from this storage provider cannot be turned into a path, so their contents
                // are copied into externalFilesDir under a "CPM" + millis name by
                // FileDownloadTask, which adds the attachment when it finishes.
                if (authority.startsWith("com.google.android.apps.docs.storage")) {
                    AppUtils.checkPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE", 200);
                    fileName = "CPM" + Calendar.getInstance().getTimeInMillis() + "." + extension;
                    File file = new File(AppPaths.externalFilesDir + File.separator + fileName);
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    AsyncParameters asyncParams = new AsyncParameters(file, fileUri);
                    FileDownloadTask task = new FileDownloadTask();
                    task.execute(asyncParams);
                } else {
                    // Other URIs are resolved to a filesystem path and attached directly; fileName
                    // takes the part after the last "/".
                    String outputPath = ImageUtils.Companion.getPathFromUri(fileUri);
                    fileName = outputPath.substring(outputPath.lastIndexOf("/") + 1);
                    if (!TextUtils.isEmpty(outputPath)) {
                        selectedFile = new File(outputPath);
                        refreshAttachmentList();
                    }
                }

            }else if(resultCode == 0 && requestCode == 100){
               if(!cameraRequested){
                   cameraRequested = false;
               }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        try {
            // The host activity must implement LeaveApprovalListener. Otherwise attaching fails with
            // ClassCastException.
            dataCommunicator = (LeaveApprovalListener) getActivity();
        }catch (ClassCastException ex){
            // Rethrows with a descriptive message so a wrong host fails as soon as the fragment
            // attaches.
            throw new ClassCastException("Error while casting to LeaveDataCommunicator class to activity...");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs only after onCreateView has set binding, which populateForm and everything it calls
        // depend on.
        populateForm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_apply_leave,container,false);
        return binding.getRoot();
    }

    @Override
    public void onFlaggedObject(boolean completed, Object object, int responseCode) {
        // Replies are handled only when completed is false; each request code matches the one
        // given to ApiRequester in the fetch methods.
        if(!completed){
          try{
              switch (responseCode){
                  case 72:
                      JSONArray array = (JSONArray) object;
                      parseLeaveTypes(array);
                      break;
                  case 75:
                      JSONArray approversJson = (JSONArray) object;
                      parseApprovers(approversJson);
                      break;
                  case 97:
                      loadAttachment((JSONObject) object);
                      break;
              }
          }catch (Exception e) {
              ErrorLogger.log(e, e);
          }
        }
    }

    /**
     * Replaces the attachment list with the saved leave's file. The server sends it as base64,
     * which is decoded into externalFilesDir. A zip archive is unpacked into several entries; any
     * other file is added as one entry. Any failure, including Throwable, is only logged as debug.
     */
    private void loadAttachment(JSONObject Object ) {
        if (Object != null) {
            try {
                String fileName = Object.getString("leave_filename");
                String fileString = Object.getString("leaveFileString");
                String fName = attachmentFileName(Object.getString("leave_filename"));

                if(attachmentAdapter != null) {
                    if (attachmentAdapter.files != null && attachmentAdapter.files.size() > 0) {
                        attachmentAdapter.files.clear();
                    }
                }

                FileUtility.cleanUpZipFiles();
                File file = FileUtility.saveBase64ToFile(fileString, AppPaths.externalFilesDir, fName);
                // The extension runs from the first "." of the server name, so "report.zip" gives
                // ".zip" and is unzipped.
                String extension = fileName.substring(fileName.indexOf("."));
                if(extension.equalsIgnoreCase(".zip")){
                    ArrayList<StudentSubmitLpFilePojo> files = FileUtility.unzipFile(file.getAbsolutePath());
                    attachmentAdapter.addFiles(files);
                }else{
                    StudentSubmitLpFilePojo attachment = createAttachment(file);
                    attachmentAdapter.addFile(attachment);
                }

            }catch (Throwable e) {
                AppUtils.logDebug(e.getMessage());
            }
        }
    }

    /**
     * Keeps only the final path segment, so "../docs/a.pdf" becomes "a.pdf". An empty, "." or ".."
     * result throws, and loadAttachment catches that.
     */
    private static String attachmentFileName(String name) {
        String baseName = new File(name).getName();
        if (baseName.isEmpty() || baseName.equals(".") || baseName.equals("..")) {
            throw new IllegalArgumentException(name);
        }
        return baseName;
    }

    /**
     * An empty array leaves leaveTypes unchanged and rebuilds nothing, but still hides the
     * progress dialog.
     */
    private void parseLeaveTypes(JSONArray array){
        try{
            if(array.length() > 0){
                leaveTypes = new ArrayList<>();
                LeaveTypeModel selection = new LeaveTypeModel();
                selection.setLeaveTypeId(-1);
                selection.setLeaveType(AppUtils.getString(R.string.selectLeaveType));
                leaveTypes.add(selection);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    LeaveTypeModel leaveTypeModel = new LeaveTypeModel();
                    int leaveTypeId = object.getInt("leave_Type_Id");
                    leaveTypeModel.setLeaveTypeId(leaveTypeId);
                    leaveTypeModel.setLeaveType(object.getString("leave_Type"));
                    if(preselectedLeaveTypeId == leaveTypeId){
                        // Adds 1 for the placeholder at index 0. A match at JSON item 2 selects
                        // spinner position 3.
                        selectedTypePosition = i + 1;
                    }
                    leaveTypes.add(leaveTypeModel);
                }
                setupLeaveTypeSpinner(leaveTypes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
        } finally {
            hideProgress();
        }
    }

    /**
     * Focus goes to the other-type field when it is shown, otherwise to the subject field.
     */
    private void setOtherTypeVisible(boolean visible){
        try{
            binding.ettitle.setVisibility(visible ? View.VISIBLE : View.GONE);
            binding.ettitle.addTextChangedListener(otherTypeWatcher);
            View focusView = binding.ettitle.getVisibility() == View.VISIBLE ? binding.ettitle : binding.etdes;
            focusView.requestFocus();
        }catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public void setupLeaveTypeSpinner(ArrayList<LeaveTypeModel> leaveTypes){
        try{
            LeaveTypeAdapter adapter = new LeaveTypeAdapter(context, leaveTypes,true);
            binding.spinner.setAdapter(adapter);
            binding.spinner.setOnItemSelectedListener(leaveTypeSelectedListener);
            // selectedTypePosition is never set to -1 in the code here, so a selection is always
            // applied. By default that is 0, the placeholder.
            if(selectedTypePosition != -1){
                binding.spinner.setSelection(selectedTypePosition);
            }
        }catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Each approver needs facultyFirstname, facultyImageUrl and isPriorityApproval; a missing key
     * throws and aborts the whole list, which is then logged. A missing last name becomes "".
     */
    public void parseApprovers(JSONArray array){
        try {
            if(array.length() > 0){
                approvers = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject inner = array.getJSONObject(i);
                    ApproversPojo approver = new ApproversPojo();
                    approver.setFacultyFirstname(inner.getString("facultyFirstname"));
                    approver.setFacultyLastname(inner.has("facultyLastname") ? AppUtils2.defaultIfEmpty(inner.getString("facultyLastname")) : "");
                    String imageUrl = inner.getString("facultyImageUrl");
                    // A literal "null" string or a blank value gets the placeholder image path. A
                    // non-URL value is treated as relative and prefixed with the API base URL. A
                    // full URL is kept as is.
                    if(imageUrl.equals("null") || imageUrl.equals(null) || imageUrl.trim().isEmpty()){
                        imageUrl = "/no_image.jpg";
                        approver.setFacultyImageUrl(imageUrl);
                    }else if(!URLUtil.isValidUrl(imageUrl)){
                        imageUrl = ApiUrls.LeaveApi.baseUrl+imageUrl;
                        approver.setFacultyImageUrl(imageUrl);
                    }else{
                        approver.setFacultyImageUrl(imageUrl);
                    }
                    approver.setIsPriorityApproval(inner.getString("isPriorityApproval"));
                    approvers.add(approver);
                }
                setupApproversPager();
            }else{
                // An empty array leaves approvers as it was, so when nothing was loaded before,
                // the error dialog carries backListener and leaves the screen.
                showError(AppUtils.getString(R.string.noApprovers));
            }
        }  catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
        } finally {
            hideProgress();
        }
    }

    private void showError(String error){
        try{
            // The dialog title is the generic error string and error is set as its message; it
            // cannot be dismissed by back or an outside touch.
            MessageDialog dialog = new MessageDialog(getActivity(), null, AppUtils.getString(R.string.something_wrong),true, approvers == null || !(approvers.size() >= 0) ? backListener : null);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.message = error;
            dialog.show();
        }catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Set when a camera result arrives.
     */
    public boolean cameraRequested;

    @Override
    public void onActionToggled(boolean success) {
        if(!success){
            // Shows the unsupported file format message when the attachment callback reports
            // failure.
            showError(AppUtils.getString(R.string.file_format_support));
        }
    }

    @Override
    public void onIndexChanged(int position) {
        // Any reported value above 5 shows the file size error.
        if (position > 5) {
            try {
                showError(AppUtils.getString(R.string.fileSizeError));
            } catch (Exception e) {
                ErrorLogger.log(e, e);
            }
        }
    }

    /**
     * Checks the fields in a fixed order and shows the first failing message: the other-type text,
     * then a real leave type, then subject, then message. etdes is read as the subject and ettype
     * as the message. Only a fully valid form is sent to the host and returns true.
     */
    @Override
    public boolean isActive() {
        String title = binding.etdes.getText().toString().trim();
        String message = binding.ettype.getText().toString().trim();
        String otherType = binding.ettitle.getText().toString().trim(); 
        if(otherTypeSelected && TextUtils.isEmpty(otherType)){
            showError(AppUtils.getString(R.string.lblSelectOtherLeaveType));
            return false;
        }else if(selectedLeaveType == null || selectedLeaveType.getLeaveTypeId() == -1){
            showError(AppUtils.getString(R.string.selectLeaveType));
            return false;
        }else if(title.isEmpty()){
            showError(AppUtils.getString(R.string.enterSubject));
            return false;
        }else if(message.isEmpty()){
            showError(AppUtils.getString(R.string.enterMessage));
            return false;
        }else{
            dataCommunicator.onLeaveSubmitWithFlag(selectedLeaveType, title, message, attachments, approvers,otherTypeSelected);
            return true;
        }
    }
}
