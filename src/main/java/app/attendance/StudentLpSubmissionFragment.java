/*
 * Runs the screen where a student submits or drafts an answer for one learning parameter, through
 * three child tabs for an uploaded file, a typed answer and reference links. onViewCreated reads
 * the arguments, builds the tabs and asks the server for any earlier submission. That response
 * flows through onFlaggedObject into parseSubmissionResponse, which hands the earlier answer, file
 * name and links to the tabs. The tabs report edits back through the LinkListener callbacks into
 * the shared fields filePaths, answerText, linkList and isTextOnly. The submit and draft buttons
 * set submitFlag and call submit(), which either posts at once or first runs CompressAndUploadTask
 * to pick or zip the file, check its size and start the upload. Token refreshes go out as
 * broadcasts that the registered receiver turns back into calls to the request methods.
 */
package app.attendance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.api.ApiRequester;
import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.common.AppPaths;
import app.common.AppUtils2;
import app.common.DateUtils;
import app.common.FileUtility;
import app.database.UserStore;
import app.databinding.SimpleLabelBinding;
import app.databinding.TabsPagerBinding;
import app.feedback.MessageDialog;
import app.filter.callbacks.DualActionListener;
import app.filter.callbacks.LinkListener;
import app.filter.callbacks.ObjectFlagListener;

import com.google.android.material.tabs.TabLayout;

import in.privevex.models.LpSubmissionLinkPojo;
import in.privevex.models.UserModel;
import in.privevex.student.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.ErrorLogger;
import app.util.AppUtils;

public class StudentLpSubmissionFragment extends Fragment implements LinkListener, ObjectFlagListener {
    /**
     * Request ids passed to ApiRequester; onFlaggedObject switches on them to tell the POST reply
     * from the GET reply.
     */
    private static final int FRAGMENT_POST_LP_SUBMISSION = 36;
    private static final int FRAGMENT_GET_LP_SUBMISSION = 37;

    /**
     * Set in onCreateView; onViewCreated, setupListeners and setupTabs all read its view pager,
     * tab layout and buttons, so none of them may run before inflation.
     */
    public TabsPagerBinding binding;

    /**
     * The three child tabs, seen only through LinkListener. They are assigned in onViewCreated, so
     * the receiver and parseSubmissionResponse need onViewCreated to have run first.
     */
    public LinkListener uploadFragment;
    public LinkListener textFragment;
    public LinkListener linkFragment;
    /**
     * Replaced as a whole by parseSubmissionResponse and onLinksLoaded rather than edited in
     * place; submit() and postSubmission() read whatever list is current.
     */
    public ArrayList<LpSubmissionLinkPojo> linkList = new ArrayList<>();
    public SubmissionPagerAdapter pagerAdapter;

    public Context context;
    /**
     * submitFlag is "F" for a final submit or "D" for a draft. The button listeners set it before
     * submit(), and postSubmission and onFlaggedObject read it. learningParameterType holds the
     * int argument as a decimal string.
     */
    public String learningParameterId, learningParameterType, subjectId, deadLineDate, deadLineTime, answerText, groupId, submitFlag, initialFlagStatus;
    /**
     * isUploading is only ever set to true, by uploadFile. Once set, onFlaggedObject closes the
     * upload dialog and postSubmission keeps the upload file name in the request.
     */
    public boolean isGroup, isSubmitted = false, isDraft = false, isUploading = false, isTextOnly;
    /**
     * The file name the server returned for the earlier submission. submit() clears it for
     * text-only or empty cases, and postSubmission compares the outgoing name against it.
     */
    public String previousFileName = "";
    public int position;

    /**
     * Each dialog is created lazily on first use and then reused.
     */
    public Dialog progressDialog, compressDialog, uploadDialog;
    /**
     * The file handed to the upload: either the single chosen file itself or the zip built in the
     * external files directory.
     */
    public File compressedFile;

    /**
     * Paths reported by the upload tab. "add_file" appends, so duplicates are possible, and
     * "remove_file" drops only the first equal entry.
     */
    public ArrayList<String> filePaths;
    /**
     * uploadFileName is the bare or month-prefixed name that is uploaded and posted.
     * pendingFileName is the last file name taken from a DOWN_SUB broadcast.
     */
    public String uploadFileName = "", pendingFileName;
    /**
     * Static, so every instance shares it; each onViewCreated overwrites it. A value of 0 turns
     * off the size check in onPostExecute.
     */
    public static long maxFileSizeMb = 0;

    /**
     * Packs the arguments into a Bundle whose string keys onViewCreated reads back exactly,
     * including their mixed case, such as "learningParametertype" beside "learningParameterId".
     */
    public static StudentLpSubmissionFragment newInstance(String learningParameterId, int learningParameterType, String subjectId, String deadLineDate,
                                                          String deadLineTime,
                                                          String groupId,
                                                          boolean isGroup, boolean isSubmissionStatus, boolean isLpEditable, int position, String flagStatus, long fileSizeInMb) {
        StudentLpSubmissionFragment fragment = new StudentLpSubmissionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("learningParametertype", learningParameterType);
        bundle.putString("deadLine_date", deadLineDate);
        bundle.putString("deadLine_time", deadLineTime);
        bundle.putString("subject_id", subjectId);
        bundle.putString("learningParameterId", learningParameterId);
        bundle.putString("GroupId", groupId);
        bundle.putBoolean("isgroup", isGroup);
        bundle.putBoolean("isSubmissionStatus", isSubmissionStatus);
        bundle.putBoolean("IS_LP_EDITABLE", isLpEditable);
        bundle.putInt("position", position);
        bundle.putString("FlagStatus", flagStatus);
        bundle.putLong("fileSize", fileSizeInMb);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, since the fragment machinery adds the
        // returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_lpsubmission, container, false);
        return binding.getRoot();
    }



    /**
     * Registered with the activity in setupListeners and unregistered in onDestroyView, so it
     * lives only while the view exists.
     */
    public BroadcastReceiver submissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "result" extra defaults to false and gates only the DOWN_SUB handling; the two
            // token actions below run whatever the result.
            boolean status = intent.getBooleanExtra("result", false);
            if (status) {
                intent.getAction().equals("submit_lp");
                if (intent.getAction().equals("DOWN_SUB")) {
                    // After a successful DOWN_SUB broadcast, the name of the downloaded file
                    // (pendingFileName) is passed to the upload tab as an added file.
                    pendingFileName = new File(intent.getStringExtra("file_path")).getName();
                    uploadFragment.onLinkPair(pendingFileName, "add_file");
                }
            }
            // requestSubmissionToken and postSubmission refresh the token with these two actions
            // when it needs refreshing, and the broadcast after the refresh re-enters those same
            // methods.
            if (intent.getAction().equalsIgnoreCase("GET_STUDENT_LP_SUBMISSION_TOKEN")) {
                StudentLpSubmissionFragment.this.requestSubmissionToken();
            }
            if (intent.getAction().equalsIgnoreCase("POST_STUDENT_LP_SUBMISSION_TOKEN")) {
                StudentLpSubmissionFragment.this.postSubmission();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requireActivity().unregisterReceiver(submissionReceiver);
    }

    @Override
    public void onFlaggedObject(boolean isError, Object response, int requestId) {
        // Every outcome, including the error branch and any exception, reaches the finally block,
        // so the progress dialog is always dismissed.
        try {
            if (!isError) {
                JSONObject jsonObject = (JSONObject) response;

                switch (requestId) {
                    case FRAGMENT_POST_LP_SUBMISSION:

                        // The reply's "lastInsertedId" is read as a status, where 1 means success
                        // and any other value shows the error dialog. If the key is missing,
                        // getInt throws, the catch logs it, and no dialog appears.
                        int status = jsonObject.getInt("lastInsertedId");
                        MessageDialog messageDialog = new MessageDialog(context, null, null, true, null);

                        dismissProgressDialog();

                        if (isUploading) {
                            dismissUploadDialog();
                        }

                        if (status == 1) {
                            // Picks the message: a final submit with an upload in progress points
                            // the user to the notification, a final submit without one reports
                            // success, and a draft reports "LP Draft Successfully".
                            messageDialog.message = submitFlag.equalsIgnoreCase("F") ? (isUploading ? "Check file upload progress in notification. Please stay connected with proper internet." : "LP Submitted Successfully") : "LP Draft Successfully";
                            messageDialog.setCancelable(false);
                            messageDialog.setCanceledOnTouchOutside(false);
                            messageDialog.show();
                            // Attached after show(), but before the user can tap. The primary
                            // action returns the list position and the submitted and draft flags
                            // to the calling activity with RESULT_OK, then closes it.
                            messageDialog.actionListener = new DualActionListener() {
                                @Override
                                public void onPrimaryAction() {
                                    Intent intent = new Intent();
                                    intent.putExtra("position", position);
                                    intent.putExtra("LP_SUBMITTED", isSubmitted);
                                    intent.putExtra("isDraft", isDraft);
                                    getActivity().setResult(Activity.RESULT_OK, intent);
                                    getActivity().finish();
                                }

                                @Override
                                public void onSecondaryAction() {

                                }
                            };
                        } else {
                            // On failure the dialog stays cancellable and both actions are empty,
                            // so the user stays on this screen and can retry.
                            messageDialog.message = submitFlag.equalsIgnoreCase("F") ? "Error in submit LP" : "Error in draft LP";
                            messageDialog.show();
                            messageDialog.actionListener = new DualActionListener() {
                                @Override
                                public void onPrimaryAction() {

                                }

                                @Override
                                public void onSecondaryAction() {

                                }
                            };
                        }
                        break;

                    case FRAGMENT_GET_LP_SUBMISSION:
                        // Runs before the dismiss. The finally block dismisses again without harm,
                        // because dismissProgressDialog checks isShowing first.
                        parseSubmissionResponse(jsonObject);

                        dismissProgressDialog();

                        break;
                }
            } else {
                com.android.volley.VolleyError apiError = (com.android.volley.VolleyError) response;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logException(e.getMessage(), e);
        } finally {
            dismissProgressDialog();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // Each key must match one written in newInstance. A missing key falls back to the
            // Bundle defaults: null, 0 or false.
            Bundle bundle = getArguments();
            boolean isSubmissionDone = false;
            boolean isLpEditable = false;

            if (bundle != null) {
                learningParameterId = bundle.getString("learningParameterId");
                learningParameterType = String.valueOf(bundle.getInt("learningParametertype"));
                subjectId = bundle.getString("subject_id");
                groupId = bundle.getString("GroupId");
                deadLineDate = bundle.getString("deadLine_date");
                deadLineTime = bundle.getString("deadLine_time");
                isGroup = bundle.getBoolean("isgroup", false);
                position = bundle.getInt("position");
                isSubmissionDone = bundle.getBoolean("isSubmissionStatus");
                isLpEditable = bundle.getBoolean("IS_LP_EDITABLE");
                initialFlagStatus = bundle.getString("FlagStatus");
                // The default of 0 means no size limit.
                maxFileSizeMb = bundle.getLong("fileSize", 0);
            }

            //setup View Pager
            pagerAdapter = new SubmissionPagerAdapter(getChildFragmentManager());

            final String _learningParameterId = learningParameterId;
            final String _initialFlagStatus = initialFlagStatus;
            // The upload tab receives the id, the editable flag and the flag status, and reports
            // back to this fragment through onLinkPair.
            LpUploadFragment lpUploadFragment = new LpUploadFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putString("learningParameterId", _learningParameterId);
            bundle1.putBoolean("IS_LP_EDITABLE", isLpEditable);
            bundle1.putString("FlagStatus", _initialFlagStatus);
            lpUploadFragment.setArguments(bundle1);
            lpUploadFragment.setListener(this);
            uploadFragment = lpUploadFragment;

            // The text tab receives only the editable flag and reports the typed answer through
            // onLinkClick.
            TextSubmissionFragment textSubmissionFragment = new TextSubmissionFragment();
            Bundle textSubBundle = new Bundle();
            textSubBundle.putBoolean("IS_LP_EDITABLE", isLpEditable);
            textSubmissionFragment.setArguments(textSubBundle);
            textSubmissionFragment.setCallback(this);
            textFragment = textSubmissionFragment;

            final String _learningParameterId2 = learningParameterId;
            final String _initialFlagStatus2 = initialFlagStatus;
            // The links tab gets the same three arguments as the upload tab and reports its list
            // through onLinksLoaded.
            LinkListFragment _linkListFragment = new LinkListFragment();
            Bundle linkListBundle = new Bundle();
            linkListBundle.putString("learningParameterId", _learningParameterId2);
            linkListBundle.putBoolean("IS_LP_EDITABLE", isLpEditable);
            linkListBundle.putString("FlagStatus", _initialFlagStatus2);
            _linkListFragment.setArguments(linkListBundle);
            _linkListFragment.setCallback(this);
            linkFragment = _linkListFragment;

            // Pages are added in the order upload (0), text (1), links (2); setupTabs uses these
            // same indexes with getTabAt.
            String uploadTitle = AppUtils.getString(R.string.upload_submission);
            pagerAdapter.fragments.add(lpUploadFragment);
            pagerAdapter.pageTitles.add(uploadTitle);
            String textTitle = AppUtils.getString(R.string.upload_text_submission);
            pagerAdapter.fragments.add(textSubmissionFragment);
            pagerAdapter.pageTitles.add(textTitle);
            String linksTitle = AppUtils.getString(R.string.strLinks);
            pagerAdapter.fragments.add(_linkListFragment);
            pagerAdapter.pageTitles.add(linksTitle);
            binding.viewPager.setAdapter(pagerAdapter);
            // setupWithViewPager creates one tab per adapter page. It must run before setupTabs,
            // which replaces those tabs' views.
            binding.tabLayout.setupWithViewPager(binding.viewPager);

            // Created here, before the earlier submission is requested, because onLinkPair and
            // submit() use the list directly and would fail on null.
            filePaths = new ArrayList<>();

            answerText = "";

            // An earlier submission only changes the label of the final button; the submit flow
            // stays the same.
            if (isSubmissionDone) {
                binding.rightButton.setText(AppUtils.getString(R.string.resubmit));
            }

            // The earlier submission arrives asynchronously in onFlaggedObject, or after a
            // token-refresh broadcast.
            requestSubmissionToken();

            setupListeners();
            setupTabs();
            binding.tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));

            // When the flag status contains the evaluation text, both buttons are hidden, which
            // leaves no way to call submit().
            if (initialFlagStatus.contains(AppUtils.getString(R.string.evaluation))) {
                binding.buttonContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Loads the earlier submission. When the token needs refreshing it refreshes it, then the token
     * action is broadcast; otherwise it issues the GET, whose response reaches onFlaggedObject.
     */
    public final void requestSubmissionToken() {

        try {
            // The action name passed to refresh is one the receiver maps back to this method,
            // which then runs the else branch.
            if (WebAuthToken.Companion.needsRefresh()) {
                WebAuthToken.Companion.refresh("GET_STUDENT_LP_SUBMISSION_TOKEN");
            } else {

                UserStore userStore = new UserStore();
                UserModel user = userStore.getSelectedUser();

                // The URL is built from the learning parameter id, its type string and the
                // selected user's reference id.
                String submissionUrl = ApiUrls.MobileApi.getStudentLpSubmissionUrl(learningParameterId, learningParameterType, user.getUserRefId());

                new ApiRequester(FRAGMENT_GET_LP_SUBMISSION, this).getJsonObjectLogged(0,
                        submissionUrl);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }

    }

    public final void parseSubmissionResponse(JSONObject jsonObject) {
        try {

            ArrayList<LpSubmissionLinkPojo> links = new ArrayList<>();
            // An "IsAnswerSubmit" value of Y or D (any case) means a saved answer or draft exists.
            // Any other value yields a list holding one blank LpSubmissionLinkPojo and leaves the
            // text tab untouched.
            String flag = jsonObject.getString("IsAnswerSubmit");

            if ((flag.equals("") && flag.equals(" ")) || (!flag.equalsIgnoreCase("Y") && !flag.equalsIgnoreCase("D"))) {
                links.add(new LpSubmissionLinkPojo());
            } else {
                String answerString = jsonObject.getString("LpAnswer");
                // The saved answer goes to the text tab through its onLinkClick and is also stored
                // locally, so submitting without edits resends it.
                textFragment.onLinkClick(answerString);
                answerText = answerString;

                //parse submitted links
                if (jsonObject.has("AssessmentVideoRecord")) {
                    String linkStr = jsonObject.getString("AssessmentVideoRecord");
                    if (!linkStr.isEmpty()) {
                        // Splits on runs of whitespace, so "a  b\nc" gives three links. Leading
                        // whitespace yields an empty first element, which then becomes a blank
                        // link.
                        String[] linksArray = linkStr.split("\\s+");

                        for (int i = 0; i < linksArray.length; i++) {
                            LpSubmissionLinkPojo pojo = new LpSubmissionLinkPojo();
                            // Only the reference link carries data; the other fields get fixed
                            // blank defaults.
                            pojo.setId(0);
                            pojo.setLPType("");
                            pojo.setUserType("");
                            pojo.setCreatedDate("");
                            pojo.setSubmittedBy("");
                            pojo.setModifiedBy("");
                            pojo.setStudentId("");
                            pojo.setReferenceLink(linksArray[i]);
                            links.add(pojo);
                        }
                        // linkList changes only when links were parsed. In the placeholder case it
                        // keeps its old value, although the links tab still gets the placeholder
                        // list below.
                        linkList = links;
                    }
                }
            }

            //handle file name
            String fileName = jsonObject.getString("Lp_AnswerFile").trim();
            uploadFileName = fileName;
            previousFileName = fileName;
            // The earlier file name, even an empty one, goes to the upload tab tagged "add_file".
            uploadFragment.onLinkPair(fileName, "add_file");
            linkFragment.onLinksLoaded(links);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onLinksLoaded(ArrayList<LpSubmissionLinkPojo> linkList) {
        // Keeps the links tab's own list object rather than a copy, so later edits made there
        // through that same object are seen here.
        this.linkList = linkList;
    }

    @Override
    public void onLinkClick(String link) {
        answerText = link;
    }

    @Override
    public void onLinkPair(String item, String tag) {
        // Only the "add_file" and "remove_file" tags change filePaths; any other tag is ignored.
        switch (tag) {
            case "add_file":
                filePaths.add(item);
                break;

            case "remove_file":
                // ArrayList.remove(Object) drops the first equal entry only, so one duplicate
                // stays after a single removal.
                filePaths.remove(item);
                break;
        }
    }

    @Override
    public void onLinkToggle(boolean isTextOnly) {
        this.isTextOnly = isTextOnly;
    }

    public final void submit() {
        try {
            // While the ENABLE_AWS_S3 feature is on, submit shows only the new-version message and
            // sends nothing.
            if (AppUtils.isFeatureEnabled("ENABLE_AWS_S3")) {
                MessageDialog dialog = new MessageDialog(context, null, AppUtils.getString(R.string.something_wrong), true, null);
                String msg = AppUtils.getString(R.string.new_version);
                dialog.hideSecondaryButton = true;
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.message = msg;
                dialog.show();
            } else {
                // Blank link entries (the placeholder row) count as no links.
                if (filePaths.size() == 0 && answerText.trim().isEmpty() && linkList.stream().allMatch(l -> l.getReferenceLink() == null || l.getReferenceLink().trim().isEmpty())) {
                    MessageDialog dialog = new MessageDialog(context, null, AppUtils.getString(R.string.something_wrong), true, null);
                    String msg = "Insert Submission Data First. ";
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.message = msg;
                    dialog.show();
                } else {
                    // The progress dialog opened here is replaced by the compress dialog in
                    // onPreExecute, or closed by onFlaggedObject once the post replies.
                    showProgressDialog();
                    if (filePaths != null && filePaths.size() == 0) {
                        // With no new file, the earlier server file name is kept unless the user
                        // chose text only, in which case it is blanked. postSubmission then sends
                        // an empty file name.
                        previousFileName = previousFileName.isEmpty() || isTextOnly ? "" : previousFileName;
                        postSubmission();
                    } else {
                        //prepare the upload file on a background thread
                        new CompressAndUploadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker. The
     * background step only decides uploadFileName and compressedFile; the size check, upload and
     * post happen afterwards on the main thread.
     */
    public class CompressAndUploadTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            compressDialog = AppUtils.createLoadingDialog(context, AppUtils.getString(R.string.compressingFile));
            // The progress dialog from submit() is swapped for the compress dialog, so only one
            // loader is visible.
            dismissProgressDialog();
            compressDialog.show();
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            try {
                if (filePaths != null && filePaths.size() > 0) {
                    if (filePaths.size() == 1) {
                        // A single file is uploaded under its last path segment made unique by
                        // FileUtility; "/a/b/notes.pdf" starts as "notes.pdf". An empty result
                        // fails the task and shows the compression error.
                        uploadFileName = FileUtility.makeUniqueFileName(filePaths.get(0).substring(filePaths.get(0).lastIndexOf("/") + 1));
                        if (uploadFileName.isEmpty()) {
                            return false;
                        } else {
                            // A single file is sent as-is, with no zipping, so compressedFile
                            // points at the user's original.
                            compressedFile = new File(filePaths.get(0));
                        }
                    } else {
                        UserStore userStore = new UserStore();
                        UserModel learner = userStore.getSelectedUser();
                        // Two or more files are zipped into "CPM" + user ref id + compact
                        // timestamp + ".zip" inside the external files directory.
                        uploadFileName = "CPM" + learner.getUserRefId() + DateUtils.getTimestampCompact() + ".zip";
                        compressedFile = createUploadFile(uploadFileName);
                        zipFiles(compressedFile.getAbsolutePath());
                    }
                } else {
                    // With no files, only the text-only case clears uploadFileName; otherwise it
                    // keeps its earlier value.
                    if (isTextOnly) {
                        uploadFileName = "";
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.logException(e.getMessage(), e);
                return false;
            }
            return true;
        }

        @Override
        public void onPostExecute(Boolean res) {
            super.onPostExecute(res);
            MessageDialog msgDialog;

            if (res) {
                if (compressDialog != null && compressDialog.isShowing()) {
                    compressDialog.dismiss();
                }
                showProgressDialog();

                // An empty upload name skips the size check and the upload, and posts after 10 ms.
                if (!uploadFileName.isEmpty()) {
                    // The size is checked in MB against the limit, with 0 meaning no limit; for
                    // example a limit of 10 rejects a 12.5 MB file and shows the message below.
                    if (maxFileSizeMb == 0 || FileUtility.getFileSizeMb(compressedFile.getAbsolutePath()) <= maxFileSizeMb) {
                        if (!uploadFileName.isEmpty()) {
                            dismissProgressDialog();
                            String dialogMsg = "File uploading is initiated. Please stay connected with proper internet.";
                            showUploadDialog(dialogMsg);
                            // The notification text is built from the type label in lower case, as
                            // "Your <label> is uploading...".
                            uploadFile("", uploadFileName, compressedFile.getAbsolutePath(), new StringBuilder("Your ").append(AppUtils2.getTypeLabel(Integer.parseInt(learningParameterType)).toLowerCase()).append(" is uploading...").toString());
                        }
                        // uploadFile has already set isUploading, so the post scheduled one second
                        // later keeps the file name. The no-arg Handler posts to this main
                        // thread's looper.
                        new Handler().postDelayed(() -> postSubmission(), 1000);
                        return;
                    } else {
                        if (compressDialog != null && compressDialog.isShowing()) {
                            compressDialog.dismiss();
                        }
                        dismissProgressDialog();
                        // The progress dialog shown just above is dismissed, and this dialog is
                        // shown at the shared lines after the if-else.
                        msgDialog = new MessageDialog(context, null, "", true, null);
                        msgDialog.hideSecondaryButton = true;
                        msgDialog.setCancelable(false);
                        msgDialog.message = "You can not upload file size more than " + maxFileSizeMb + "MB";
                    }
                } else {
                    new Handler().postDelayed(() -> postSubmission(), 10);
                    return;
                }
            } else {
                if (compressDialog != null && compressDialog.isShowing()) {
                    compressDialog.dismiss();
                }
                msgDialog = new MessageDialog(context, null, AppUtils.getString(R.string.errorCompressImage), true, null);
                msgDialog.hideSecondaryButton = true;
                msgDialog.setCancelable(false);
            }
            // Only the two failure paths reach this point; both successful paths returned after
            // scheduling postSubmission.
            msgDialog.setCanceledOnTouchOutside(false);
            msgDialog.show();
        }
    }

    public final void postSubmission() {
        try {
            // A bare name gets the current-month key as a folder prefix, so "notes.pdf" becomes
            // "<month key>/notes.pdf". A name that already contains "/", such as one loaded from
            // the server, is kept unchanged.
            String uploadFileNameTemp = uploadFileName;
            if (!uploadFileName.isEmpty() && !uploadFileName.contains("/"))
                uploadFileNameTemp = app.common.AppUtils.INSTANCE.getCurrentMonthAsS3KeyObject() + "/" + uploadFileName;
            // A draft sends IsAnswerSubmit "D" and anything else sends "Y", while FlagStatus still
            // carries the raw "F" or "D".
            String answerFlag = "D";
            if (submitFlag.equals("D"))
                answerFlag = "D";
            else
                answerFlag = "Y";

            UserStore userStore = new UserStore();
            UserModel userModel = userStore.getSelectedUser();
            JSONObject object = new JSONObject();

            object.put("CampusId", userModel.getCampusId());
            object.put("FlagStatus", submitFlag);
            object.put("GroupId", groupId);
            // Trims the field itself, so the stored answer also loses its surrounding whitespace.
            answerText = answerText.trim();
            if (answerText.isEmpty())
                answerText = "";

            //process links
            StringBuilder assessmentVideoRecord = new StringBuilder();
            JSONArray jsonArray = new JSONArray();
            if (linkList != null && linkList.size() > 0) {
                for (int i = 0; i < linkList.size(); i++) {
                    // A space follows every non-empty link except the one at the last index. Links
                    // a and b give "a b", which parseSubmissionResponse splits back into two, and
                    // links a and "" give "a ".
                    if (!linkList.get(i).getReferenceLink().isEmpty()) {
                        assessmentVideoRecord.append(i == linkList.size() - 1 ? linkList.get(i).getReferenceLink() : linkList.get(i).getReferenceLink() + " ");
                    }
                }
            }
            object.put("AssessmentVideoRecord", assessmentVideoRecord.toString());

            object.put("IsAnswerSubmit", answerFlag);
            object.put("LpAnswer", answerText);

            // Lp_AnswerFile carries the prefixed name of the file uploaded for this submission, or
            // the name loaded from the server while it equals previousFileName (cleared in
            // submit() for text only); otherwise an empty string is sent.
            uploadFileNameTemp = isUploading || previousFileName.equals(uploadFileNameTemp) ? uploadFileNameTemp : "";
            object.put("Lp_AnswerFile", uploadFileNameTemp);

            object.put("UserId", userModel.getUserRefId());
            object.put("SubmittedBy", userModel.getUserRefId());

            String submittedAt;
            try {
                // The timestamp is local time in "yyyy-MM-dd HH:mm:ss", using US-locale digits,
                // and is sent under the key deadLine_date. If formatting fails it is null, and
                // JSONObject.put with a null value removes the key.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                submittedAt = simpleDateFormat.format(DateUtils.getNowCalendar().getTime());
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.logException(e.getMessage(), e);
                submittedAt = null;
            }
            object.put("deadLine_date", submittedAt);
            // isGroup is sent as the string "true" or "false", not as a JSON boolean.
            object.put("isgroup", String.valueOf(isGroup));
            object.put("learningParameterId", learningParameterId);
            object.put("learningParametertype", learningParameterType);
            object.put("subject_id", subjectId);

            // When the token needs refreshing, only the refresh runs (then the token action is
            // broadcast); the built body is posted only on the direct request path.
            if (WebAuthToken.Companion.needsRefresh()) {
                // The body built above is discarded here. The broadcast re-enters postSubmission,
                // which builds it again from the fields as they stand then.
                WebAuthToken.Companion.refresh("POST_STUDENT_LP_SUBMISSION_TOKEN");
            } else {
                new ApiRequester(FRAGMENT_POST_LP_SUBMISSION, this).postJsonObject(1, ApiUrls.MobileApi.studentLpSubmissionUrl,
                        object);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }



    /**
     * Sets isUploading before anything else, even on the error branch. A non-empty bucket only
     * shows an error; the shown caller passes "", so the upload branch runs.
     */
    public final void uploadFile(String s3Bucket, String imageName, String filePath, String dialogMsg) {
        try {
            isUploading = true;
            if (!s3Bucket.isEmpty()) {
                AppUtils.showUploadError();
            } else {

                String uploadFileNameTemp = imageName;
                if (!imageName.contains("/"))
                    uploadFileNameTemp = app.common.AppUtils.INSTANCE.getCurrentMonthAsS3KeyObject() + "/" + imageName;

                String extension = FileUtility.getFileExtension(uploadFileNameTemp);
                Float fileSize = FileUtility.getFileSizeMb(filePath);

                UserStore userStore = new UserStore();
                UserModel learner = userStore.getSelectedUser();

                // The extension argument is everything from the last "." on, so ".pdf" for
                // "notes.pdf". A name with no "." makes substring(-1) throw, as does a non-numeric
                // learning parameter id in parseInt. Both are caught and logged, and no upload
                // starts.
                app.common.AppUtils.INSTANCE.uploadFile(context, Integer.parseInt(learningParameterId), uploadFileNameTemp, uploadFileNameTemp.substring(uploadFileNameTemp.lastIndexOf(".")), filePath, "StudentLPSubmissionFragment.java",
                        String.valueOf(fileSize), AppUtils2.getTypeLabel(Integer.parseInt(learningParameterType)), learner.getAuthToken(), learner.getUserRefId(), learner.getCampusId(),
                        dialogMsg, isGroup ? "Group" : "Individual", groupId);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * mkdir creates only the last directory level. The returned File is not created on disk; the
     * FileOutputStream in zipFiles creates it.
     */
    public static File createUploadFile(String fileName) {
        File rootDirectory = new File(AppPaths.externalFilesDir);
        if (!rootDirectory.exists()) {
            rootDirectory.mkdir();
        }

        String path = AppPaths.externalFilesDir + File.separator + fileName;
        return new File(path);
    }

    /**
     * Each entry is named by its file's last path segment. Two paths ending in the same name make
     * ZipOutputStream throw a duplicate-entry ZipException, which fails the task.
     */
    public void zipFiles(String zipPath) {
        try {
            BufferedInputStream origin;
            FileOutputStream dest = new FileOutputStream(zipPath);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(
                    dest));
            // Copies each file through a 2048-byte buffer; read returns -1 at end of file, which
            // ends the inner loop.
            byte data[] = new byte[2048];
            for (int i = 0; i < filePaths.size(); i++) {
                FileInputStream fi = new FileInputStream(filePaths.get(i));
                origin = new BufferedInputStream(fi, 2048);
                ZipEntry entry = new ZipEntry(filePaths.get(i).substring(filePaths.get(i).lastIndexOf("/") + 1));
                out.putNextEntry(entry);
                int count;
                while ((count = origin.read(data, 0, 2048)) != -1) {
                    out.write(data, 0, count);
                }
                origin.close();
            }
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrown unchecked so that the catch in doInBackground turns it into a false result.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attached context is kept for creating dialogs and for the upload call.
        this.context = context;
    }


    public final void setupListeners() {
        try {
            binding.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The deadline blocks only the final submit. The draft button below has no
                    // deadline check.
                    if (checkDeadlineStatic()) {
                        MessageDialog dialog = new MessageDialog(context, null, AppUtils.getString(R.string.something_wrong), true, null);
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.message = context.getString(R.string.expiredError, AppUtils2.getTypeLabel(Integer.parseInt(StudentLpSubmissionFragment.this.learningParameterType)));
                        dialog.show();
                    } else {
                        // Both fields are set before submit(), because postSubmission and the
                        // success dialog read them later.
                        submitFlag = "F";
                        isSubmitted = true;
                        submit();
                    }
                }
            });

            binding.leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitFlag = "D";
                    isDraft = true;
                    submit();
                }
            });

            // Any of these four actions is delivered to submissionReceiver while the activity is
            // running.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("submit_lp");
            intentFilter.addAction("DOWN_SUB");
            intentFilter.addAction("GET_STUDENT_LP_SUBMISSION_TOKEN");
            intentFilter.addAction("POST_STUDENT_LP_SUBMISSION_TOKEN");
            requireActivity().registerReceiver(submissionReceiver, intentFilter);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Returns deadlineDay >= 0. On the deadline day it returns true once the hours or minutes
     * left are negative. It also returns true when the date cannot be parsed.
     */
    public final boolean checkDeadlineStatic() {
        int daysRemaining;

        try {
            // Reformats the stored "dd MMM yyyy" deadline to "MM-dd-yyyy" before counting days; a
            // parse failure falls to the outer catch.
            daysRemaining = DateUtils.getDaysFromToday(DateUtils.convertDateFormat(deadLineDate, "dd MMM yyyy", "MM-dd-yyyy"));

            // On the deadline day the time decides. If the time cannot be parsed, isTimeOver stays
            // false and submitting is allowed.
            if (daysRemaining == 0) {
                boolean isTimeOver = false;
                String deadlineTime = deadLineTime;
                try {
                    if (DateUtils.getHoursFromNow(deadlineTime) < 0 || DateUtils.getMinutesFromNow(deadlineTime) < 0) {
                        isTimeOver = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.logException(e.getMessage(), e);
                }
                return isTimeOver;
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            return true;
        }

        return daysRemaining >= 0;
    }

    public final void showProgressDialog() {
        try {
            // Created once and reused, so repeated calls never stack dialogs.
            if (progressDialog == null) {
                progressDialog = AppUtils.createProgressDialog(context);
            }

            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public final void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public final void showUploadDialog(String msg) {
        try {
            dismissProgressDialog();
            // Created once with the first message; later calls reuse that dialog and ignore a new
            // msg.
            if (uploadDialog == null) {
                uploadDialog = AppUtils.createLoadingDialog(context, msg);
            }

            if (uploadDialog != null && !uploadDialog.isShowing()) {
                uploadDialog.show();
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public final void dismissUploadDialog() {
        try {
            if (uploadDialog != null && uploadDialog.isShowing()) {
                uploadDialog.dismiss();
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @SuppressLint("NewApi")
    public final void setupTabs() {
        try {
            // Each tab gets a custom label with a white background and black text. getTabAt(0..2)
            // relies on the three pages added in onViewCreated, and a missing tab makes
            // requireNonNull throw, which the catch logs.
            SimpleLabelBinding uploadTabBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_student_lp_tab, null, false);
            uploadTabBinding.container.setBackgroundColor(AppUtils.getColor(R.color.colorWhite));
            uploadTabBinding.labelText.setTextColor(AppUtils.getColor(R.color.colorBlack));
            uploadTabBinding.labelText.setText(AppUtils.getString(R.string.upload_submission));
            TabLayout.Tab uploadTab = Objects.requireNonNull(binding.tabLayout.getTabAt(0));
            uploadTab.setCustomView(uploadTabBinding.getRoot());

            SimpleLabelBinding textTabBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_student_lp_tab, null, false);
            textTabBinding.container.setBackgroundColor(AppUtils.getColor(R.color.colorWhite));
            textTabBinding.labelText.setTextColor(AppUtils.getColor(R.color.colorBlack));
            String textSubmitTitle = AppUtils.getString(R.string.upload_text_submission);
            textTabBinding.labelText.setText(textSubmitTitle);
            TabLayout.Tab textTab = Objects.requireNonNull(binding.tabLayout.getTabAt(1));
            textTab.setCustomView(textTabBinding.getRoot());

            SimpleLabelBinding linkTabBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_student_lp_tab, null, false);
            linkTabBinding.container.setBackgroundColor(AppUtils.getColor(R.color.colorWhite));
            linkTabBinding.labelText.setTextColor(AppUtils.getColor(R.color.colorBlack));
            linkTabBinding.labelText.setText(AppUtils.getString(R.string.strLinks));
            TabLayout.Tab linkTab = Objects.requireNonNull(binding.tabLayout.getTabAt(2));
            linkTab.setCustomView(linkTabBinding.getRoot());
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Serves pages from two parallel lists filled in onViewCreated. Both must grow together,
     * because getCount uses only fragments while getPageTitle indexes pageTitles by the same
     * position.
     */
    public class SubmissionPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> pageTitles = new ArrayList<>();

        public SubmissionPagerAdapter(androidx.fragment.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


}
