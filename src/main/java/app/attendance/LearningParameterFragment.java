/*
 * Shows the detail screen of one learning parameter for a student. onViewCreated reads the
 * arguments packed by newInstance, fills the header, the deadline and the title and divider
 * colours for the type, then calls loadLpDetails and attachClickListeners. loadLpDetails either
 * sends a token request, in which case tokenReceiver calls it again when the matching broadcast
 * arrives, or sends request type 35, whose JSON answer comes back through onFlaggedObject.
 * onFlaggedObject turns that JSON into the shared details object and the visible content; the
 * click listeners and onGenericIndex read details or the link list and open entries through
 * openFile. setViewState switches between the loader, content and error panels and dismisses the
 * progress dialog.
 */
package app.attendance;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.AssessmentLinkAdapter;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.filter.callbacks.GenericIndexListener;
import app.filter.callbacks.ObjectFlagListener;
import app.common.AppUtils2;
import app.common.DateUtils;
import app.common.FileUtility;
import app.database.UserStore;
import app.databinding.LearningParameterDetailBinding;

import in.privevex.activities.FileViewerActivity;
import in.privevex.models.StudentLearningParameterDetailsPojo;
import in.privevex.models.StudentLearningParameterViewPojo;
import in.privevex.models.UserModel;
import in.privevex.student.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import app.util.ErrorLogger;
import app.util.AppUtils;

public class LearningParameterFragment extends Fragment implements ObjectFlagListener, GenericIndexListener {
    /**
     * Set in onCreateView; every other method writes to the views through it, so they must run
     * after the view exists.
     */
    public LearningParameterDetailBinding binding;
    /**
     * Stored in onAttach and used for the progress dialog, the layout manager, the drawables and
     * the file-viewer intents.
     */
    public Context context;
    /**
     * Created and shown in the delayed runnable of onViewCreated; setViewState dismisses it
     * whenever it is still showing.
     */
    public Dialog progressDialog;
    /**
     * Built from the fragment arguments; it supplies the id and type used in the details request.
     */
    public StudentLearningParameterViewPojo viewPojo;
    /**
     * Null until a non-empty response is parsed; the click listeners check for null because they
     * are attached before that response arrives.
     */
    public StudentLearningParameterDetailsPojo details;
    public IntentFilter intentFilter;
    /**
     * Replaced on each parsed response by the whitespace-separated entries of the link field, or
     * by an empty list when there is no link.
     */
    public List<String> linkList = new ArrayList<>();
    /**
     * Registered on the activity in onViewCreated and removed in onDestroyView; on the token
     * action it reruns loadLpDetails, so the details request is attempted again once that
     * broadcast arrives.
     */
    public BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The action string must equal the one given to sendTokenRequest and added to
            // intentFilter, or the retry never runs.
            if (action.equalsIgnoreCase("GET_STUDENT_LP_DETAILS_TOKEN")) {
                loadLpDetails();
            }
        }
    };

    /**
     * Sends the details request when a connection is available; offline it only switches panels
     * and makes no call.
     */
    public final void loadLpDetails() {

        if (AppUtils.isInternetAvailable()) {
            try{
                UserModel userModel = new UserStore().getSelectedUser();

                // When the token needs refreshing, only a token request is sent. The details call is made later by
                // tokenReceiver, so nothing is shown until that broadcast arrives.
                if(WebAuthToken.Companion.needsRefresh()){
                    WebAuthToken.Companion.sendTokenRequest("GET_STUDENT_LP_DETAILS_TOKEN");
                }else{
                    // 35 is the request type that onFlaggedObject checks, and this fragment
                    // receives the answer as the ObjectFlagListener.
                    ApiRequester requester = new ApiRequester(35, this);
                    // The id and type come from viewPojo, so this must run after onViewCreated has
                    // built it from the arguments.
                    String learningParameterId = viewPojo.getLearningParameterId();
                    int lpType = viewPojo.getLpType();
                    userModel.getUserRefId();
                    requester.getJsonObject(0, ApiUrls.MobileApi.getStudentLpDetailsUrl(learningParameterId, lpType));
                }
            }catch (Exception e){
                // Failures while building the request are only logged, and the screen keeps
                // whatever state it had.
                ErrorLogger.log(e, e);
            }
        } else {
            // Offline, the loader panel is made visible and the header and error panels are
            // hidden; setViewState also dismisses the progress dialog.
            setViewState(View.VISIBLE, View.GONE, View.GONE, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated; the receiver is held by the activity, so
        // leaving it registered would keep calling loadLpDetails after this view is gone.
        requireActivity().unregisterReceiver(tokenReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to container because the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_student_lp, container, false);
        return binding.getRoot();

    }

    @Override
    public void onFlaggedObject(boolean hasError, Object result, int requestType) {

        // Any failed request shows the error panel with the generic message and hides the loader
        // and the content.
        if (hasError) {
            setViewState(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.something_wrong));
        } else {
            JSONObject object = (JSONObject) result;
            // Only the details request type is handled; answers for other types are ignored.
            if (requestType == 35) {
                try{
                    // An object with no keys counts as a failure and falls through to the error
                    // panel at the end of this block.
                    if (object.keys().hasNext()) {
                        // Every field starts as "NA", the marker that the checks below compare
                        // against to hide or replace a section when its key is missing.
                        String description = "NA",ref_file_name = "NA", hot_points = "NA", link = "NA", master_file = "NA", topic = "NA",
                                lp_duration_hour = "NA", lp_duration_min = "NA", teacher_note = "NA";

                        if (object.has("description")) {
                            description = object.getString("description");
                        }
                        if (object.has("ref_file_name")) {
                            ref_file_name = object.getString("ref_file_name");
                        }
                        if (object.has("hot_points")) {
                            hot_points = object.getString("hot_points");
                        }
                        if (object.has("link")) {
                            link = object.getString("link");
                        }
                        if (object.has("master_file")) {
                            master_file = object.getString("master_file");
                        }
                        if (object.has("topic")) {
                            topic = object.getString("topic");
                        }
                        if (object.has("lp_duration_hour")) {
                            lp_duration_hour = object.getString("lp_duration_hour");
                        }
                        if (object.has("lp_duration_min")) {
                            lp_duration_min = object.getString("lp_duration_min");
                        }
                        if (object.has("teacher_note")) {
                            teacher_note = object.getString("teacher_note");
                        }
                        details = new StudentLearningParameterDetailsPojo();
                        // The full reference value is kept in refFileName for opening, while only
                        // the name from AppUtils2.extractFileName goes into mainRefFileName, which
                        // drives the icon choice and the viewer's category detection.
                        ref_file_name = AppUtils2.defaultIfEmpty(ref_file_name);


                        details.setMainRefFileName(AppUtils2.extractFileName(ref_file_name));

                        // The master file follows the same split: full value for opening,
                        // extracted name for the icon and category.
                        master_file = AppUtils2.defaultIfEmpty(master_file);
                        details.setMain_master_file(AppUtils2.extractFileName(master_file));

                        linkList = new ArrayList<>();
                        // With a link, the plain subject text gives way to a vertical list with
                        // one row per link; without one the list is hidden and the text is shown.
                        if(!"NA".equals(AppUtils2.defaultIfEmpty(link))){
                            binding.subjectText.setVisibility(View.GONE);
                            // Links are split on runs of whitespace, so two links separated by a
                            // space or a newline become two rows; Arrays.asList returns a
                            // fixed-size list.
                            linkList = (List<String>) Arrays.asList(link.split("\\s+"));
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                            binding.parameterRecycler.setLayoutManager(layoutManager);
                            // this is passed as the adapter's listener, and onGenericIndex casts
                            // the value it receives to a String link.
                            AssessmentLinkAdapter adapter = new AssessmentLinkAdapter(linkList, context, this);
                            binding.parameterRecycler.setAdapter(adapter);
                            binding.parameterRecycler.setVisibility(View.VISIBLE);
                        }else{
                            binding.parameterRecycler.setVisibility(View.GONE);
                            binding.subjectText.setVisibility(View.VISIBLE);
                        }

                        // Text fields pass through AppUtils2.defaultIfEmpty before being stored,
                        // and later checks on details compare them with "NA".
                        description = AppUtils2.defaultIfEmpty(description);
                        details.setDescription(description);
                        details.setRefFileName(ref_file_name);
                        details.setHot_points(AppUtils2.defaultIfEmpty(hot_points));
                        details.setLink(AppUtils2.defaultIfEmpty(link));
                        details.setMaster_file(AppUtils2.defaultIfEmpty(master_file));
                        details.setTopic(AppUtils2.defaultIfEmpty(topic));

                        // A duration is built only when both parts are present: hour "2" and
                        // minute "30" give "2 " + hours text + " 30 " + min text. If either part
                        // is missing, the whole duration is "NA".
                        if (!AppUtils2.defaultIfEmpty(lp_duration_hour).equals("NA") && !AppUtils2.defaultIfEmpty(lp_duration_min).equals("NA")) {
                            details.setDuration(lp_duration_hour + " " + AppUtils.getString(R.string.hours) + " " + lp_duration_min + " " + AppUtils.getString(R.string.min));
                        }else{
                            details.setDuration("NA");
                        }

                        // details is bound only after all its fields are set, so the layout reads
                        // the final values.
                        binding.setDetails(details);
                        // Checks the raw link value; when it is a valid URL, the subject text gets
                        // LinkMovementMethod so that links inside it respond to taps.
                        if(URLUtil.isValidUrl(link)){
                            binding.subjectText.setMovementMethod(LinkMovementMethod.getInstance());
                        }

                        // Hot points are treated as HTML and rendered in the WebView; when they
                        // are absent, the status text takes the WebView's place.
                        if(!details.getHot_points().equals("NA")){
                            binding.statusText.setVisibility(View.GONE);
                            binding.webView.setVisibility(View.VISIBLE);
                            binding.webView.getSettings().setDomStorageEnabled(true);
                            binding.webView.getSettings().setSaveFormData(true);
                            binding.webView.getSettings().setAllowContentAccess(true);
                            // Access to files and to file URLs is switched off, while DOM storage
                            // and content access stay on.
                            binding.webView.getSettings().setAllowFileAccess(false);
                            binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
                            binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

                            binding.webView.getSettings().setSupportZoom(true);
                            // This client sends taps on valid URLs inside the HTML to an outside
                            // viewer instead of loading them in place.
                            ContentWebViewClient objWebClient = new ContentWebViewClient();

                            binding.webView.setWebViewClient(objWebClient);
                            binding.webView.setClickable(true);
                            // The fragment is wrapped in html tags and loaded with a null base URL
                            // and UTF-8 encoding.
                            String html = "<html>"+hot_points+"</html>";
                            binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                        }else{
                            binding.webView.setVisibility(View.GONE);
                            binding.statusText.setVisibility(View.VISIBLE);
                            // In this branch hot points equal "NA", so that marker is what the
                            // text shows.
                            binding.statusText.setText(details.getHot_points().trim());
                        }

                        // The icon goes at the end (right) of the reference file text. It is
                        // chosen by substring match on the extension, in this order: pdf, ppt,
                        // doc, xls, zip or rar, otherwise a text icon; "pptx" therefore matches
                        // ppt and "docx" matches doc.
                        if(!details.getMainRefFileName().equals("NA")){
                            String extension =FileUtility.getFileExtension(details.getMainRefFileName());
                            // pick the icon matching the file type
                            if (extension.toLowerCase().contains("pdf")) {
                                binding.teacherText.setCompoundDrawablesWithIntrinsicBounds(null,
                                        null, ContextCompat.getDrawable(context,R.drawable.ic_pdf_document), null);
                            } else if (extension.toLowerCase().contains("ppt")) {
                                binding.teacherText.setCompoundDrawablesWithIntrinsicBounds(null,
                                        null, ContextCompat.getDrawable(context,R.drawable.ic_ppt_document), null);
                            } else if (extension.toLowerCase().contains("doc")) {
                                binding.teacherText.setCompoundDrawablesWithIntrinsicBounds(null,
                                        null, ContextCompat.getDrawable(context,R.drawable.ic_word_document), null);
                            } else if (extension.toLowerCase().contains("xls")) {
                                binding.teacherText.setCompoundDrawablesWithIntrinsicBounds(null,
                                        null, ContextCompat.getDrawable(context,R.drawable.ic_excel_document), null);
                            } else if (extension.toLowerCase().contains("zip") || extension.toLowerCase().contains("rar")) {
                                binding.teacherText.setCompoundDrawablesWithIntrinsicBounds(null,
                                        null, ContextCompat.getDrawable(context,R.drawable.ic_zip_rar_file), null);
                            } else {
                                binding.teacherText.setCompoundDrawablesWithIntrinsicBounds(null,
                                        null, ContextCompat.getDrawable(context,R.drawable.ic_text_document), null);
                            }
                        }

                        // The same icon choice as above, applied to the master file text.
                        if(!details.getMain_master_file().equals("NA")){
                            String extension =FileUtility.getFileExtension(details.getMain_master_file());
                            // pick the icon matching the file type
                            if (extension.toLowerCase().contains("pdf")) {
                                binding.valueText.setCompoundDrawablesWithIntrinsicBounds(null,
                                        null, ContextCompat.getDrawable(context,R.drawable.ic_pdf_document), null);
                            } else if (extension.toLowerCase().contains("ppt")) {
                                binding.valueText.setCompoundDrawablesWithIntrinsicBounds(null,
                                        null, ContextCompat.getDrawable(context,R.drawable.ic_ppt_document), null);
                            } else if (extension.toLowerCase().contains("doc")) {
                                binding.valueText.setCompoundDrawablesWithIntrinsicBounds(null,
                                        null, ContextCompat.getDrawable(context,R.drawable.ic_word_document), null);
                            } else if (extension.toLowerCase().contains("xls")) {
                                binding.valueText.setCompoundDrawablesWithIntrinsicBounds(null,
                                        null, ContextCompat.getDrawable(context,R.drawable.ic_excel_document), null);
                            } else if (extension.toLowerCase().contains("zip") || extension.toLowerCase().contains("rar")) {
                                binding.valueText.setCompoundDrawablesWithIntrinsicBounds(null,
                                        null, ContextCompat.getDrawable(context,R.drawable.ic_zip_rar_file), null);
                            } else {
                                binding.valueText.setCompoundDrawablesWithIntrinsicBounds(null,
                                        null, ContextCompat.getDrawable(context,R.drawable.ic_text_document), null);
                            }
                        }
                        // Reached only after a full parse: content shown, loader and error hidden,
                        // dialog dismissed.
                        setViewState(View.GONE, View.VISIBLE, View.GONE, null);
                    } else {
                        // An empty JSON object gets the error panel with the generic message.
                        setViewState(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.something_wrong));
                    }
                }catch (Exception e){
                    // A parse or binding exception is only logged; no panel change follows.
                    ErrorLogger.log(e, e);
                }
            }
        }
    }
    /**
     * Wires the two file texts and the subject text to openFile. The listeners read details at tap
     * time, so taps made before the response arrives do nothing.
     */
    @SuppressLint("JavascriptInterface")
    public final void attachClickListeners(){

        try {
            binding.teacherText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (details != null) {
                        openFile(details.getRefFileName(), details.getMainRefFileName());
                    }
                }
            });

            binding.valueText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (details != null) {
                        openFile(details.getMaster_file(), details.getMain_master_file());
                    }
                }
            });

            binding.subjectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link opens only when the stored link value is a valid URL, and an empty
                    // string is passed as its category name.
                    if (details != null && URLUtil.isValidUrl(details.getLink())) {
                        openFile(details.getLink(), "");
                    }
                }
            });

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }

    }
    /**
     * Sets all three panels in one call. Arguments run loader, content header, then error;
     * errorMessage replaces the empty-state title only when it is non-null. Every call also
     * dismisses a showing progress dialog, so any state change ends the initial spinner.
     */
    public final void setViewState(int progressBarVisibility, int homeWorkVisibility, int errorVisibility, String errorMessage) {
        binding.headerLayout.setVisibility(homeWorkVisibility);
        binding.loaderInclude.layout.setVisibility(progressBarVisibility);
        binding.emptyInclude.container.setVisibility(errorVisibility);
        if (errorMessage != null) {
            binding.emptyInclude.title.setText(errorMessage);
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Hides all three panels until the delayed load below decides what to show.
        setViewState(View.GONE,View.GONE,View.GONE, null);


        // The receiver is registered before any request is made, so a token broadcast triggered by
        // loadLpDetails has a listener waiting.
        intentFilter = new IntentFilter();
        intentFilter.addAction("GET_STUDENT_LP_DETAILS_TOKEN");
        requireActivity().registerReceiver(tokenReceiver, intentFilter);

        // The work waits 450 ms on a Handler bound to the current thread's looper; binding and
        // context are already set by then because onCreateView and onAttach have run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog = AppUtils.createProgressDialog(context);

                progressDialog.show();
                try {
                    Bundle bundle = getArguments();
                    if (bundle != null) {
                        String deadLine_date = bundle.getString("deadLine_date");
                        String deadLine_time = bundle.getString("deadLine_time");
                        // getInt returns 0 when the key is missing, which matches no case of the
                        // switch below and leaves the title and dividers unchanged.
                        int lp_type = bundle.getInt("learningParametertype");
                        viewPojo = new StudentLearningParameterViewPojo();
                        viewPojo.setDeadlineDate(deadLine_date);
                        viewPojo.setDeadlineTime(deadLine_time);
                        viewPojo.setLpType(lp_type);
                        viewPojo.setSubjectName(bundle.getString("SubjectName"));
                        viewPojo.setLpTitle(bundle.getString("lpTitle"));
                        viewPojo.setMarks(bundle.getString("Marks"));
                        viewPojo.setLearningParameterId(bundle.getString("learningParameterId"));

                        // Runs before setViewPojo, so the deadline text it stores is in place when
                        // the binding first reads viewPojo.
                        updateDeadlineText(viewPojo);

                        binding.setViewPojo(viewPojo);
                        // Each type from 1 to 5 sets its own title and puts the same legend
                        // drawable on all four dividers.
                        switch (viewPojo.getLpType()) {
                            case 1: {
                                binding.setTitle(AppUtils.getString(R.string.assignment));
                                binding.dividerOne.setBackground(AppUtils.getDrawable(R.drawable.legend_assignment));
                                binding.dividerTwo.setBackground(AppUtils.getDrawable(R.drawable.legend_assignment));
                                binding.dividerThree.setBackground(AppUtils.getDrawable(R.drawable.legend_assignment));
                                binding.dividerFour.setBackground(AppUtils.getDrawable(R.drawable.legend_assignment));
                                break;
                            }
                            case 2: {
                                binding.setTitle(AppUtils.getString(R.string.caseStudy));
                                binding.dividerOne.setBackground(AppUtils.getDrawable(R.drawable.legend_casestudy));
                                binding.dividerTwo.setBackground(AppUtils.getDrawable(R.drawable.legend_casestudy));
                                binding.dividerThree.setBackground(AppUtils.getDrawable(R.drawable.legend_casestudy));
                                binding.dividerFour.setBackground(AppUtils.getDrawable(R.drawable.legend_casestudy));
                                break;
                            }
                            case 3: {
                                binding.setTitle(AppUtils.getString(R.string.viva));
                                binding.dividerOne.setBackground(AppUtils.getDrawable(R.drawable.legend_viva));
                                binding.dividerTwo.setBackground(AppUtils.getDrawable(R.drawable.legend_viva));
                                binding.dividerThree.setBackground(AppUtils.getDrawable(R.drawable.legend_viva));
                                binding.dividerFour.setBackground(AppUtils.getDrawable(R.drawable.legend_viva));
                                break;
                            }
                            case 4: {
                                binding.setTitle(AppUtils.getString(R.string.preReading));
                                binding.dividerOne.setBackground(AppUtils.getDrawable(R.drawable.legend_prereading));
                                binding.dividerTwo.setBackground(AppUtils.getDrawable(R.drawable.legend_prereading));
                                binding.dividerThree.setBackground(AppUtils.getDrawable(R.drawable.legend_prereading));
                                binding.dividerFour.setBackground(AppUtils.getDrawable(R.drawable.legend_prereading));
                                break;
                            }
                            case 5: {
                                binding.setTitle(AppUtils.getString(R.string.presentation));
                                binding.dividerOne.setBackground(AppUtils.getDrawable(R.drawable.legend_presentation));
                                binding.dividerTwo.setBackground(AppUtils.getDrawable(R.drawable.legend_presentation));
                                binding.dividerThree.setBackground(AppUtils.getDrawable(R.drawable.legend_presentation));
                                binding.dividerFour.setBackground(AppUtils.getDrawable(R.drawable.legend_presentation));
                                break;
                            }
                        }
                        // Both calls run only when arguments exist; without a bundle no request is
                        // sent.
                        loadLpDetails();
                        attachClickListeners();
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e, e);
                }
            }
        }, 450);
    }
    @Override
    public <T> void onGenericIndex(T index, int requestType) {
        try{
            String link = (String)index;
            if(link != null && URLUtil.isValidUrl(link)){
                openFile(link, "");
            }
        }catch (Exception e){
            ErrorLogger.log(e, e);
        }
    }
    /**
     * Opens FileViewerActivity for a stored file or link. Null, empty and "NA" values are ignored,
     * so missing sections stay inert. The second argument travels as mainFileName, and isAWSFile
     * is always true here.
     */
    public final void openFile(String fileName, String mainFileNameForCategoryDetection) {
        try {
            if (fileName != null && !fileName.isEmpty() && !fileName.equals("NA")) {
                Intent intent = new Intent(context, FileViewerActivity.class);
                intent.putExtra("fileName", fileName);
                intent.putExtra("mainFileName", mainFileNameForCategoryDetection);
                intent.putExtra("isAWSFile", true);
                startActivity(intent);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }
    /**
     * Fills viewPojo's deadline text, or clears it and hides contentLayout when nothing should be
     * shown.
     */
    public final void updateDeadlineText(StudentLearningParameterViewPojo viewPojo) {

        try {
            String deadLineTime = viewPojo.getDeadlineTime();
            String deadlineDate = viewPojo.getDeadlineDate();
            if ("12:00 AM".equals(deadLineTime) || "01 Jan 1900".equals(deadlineDate)) {
                //hide layout no deadline is sent
                viewPojo.setDeadlineText("");
                binding.contentLayout.setVisibility(View.GONE);
            } else {
                // The date is converted from "dd MMM yyyy" to "MM-dd-yyyy" before the day
                // difference is taken. The branches below treat 0 as today, -1 as tomorrow and
                // other negative values as later days; a positive value hides the block.
                int diff = DateUtils.getDaysFromToday(DateUtils.convertDateFormat(deadlineDate, "dd MMM yyyy", "MM-dd-yyyy"));
                String deadlineText;
                if (diff == 0) {
                    boolean isTodayDeadline = false;
                    try {
                        // A same-day deadline is shown only when the hour or the minute difference
                        // is negative; if the time cannot be parsed, the flag stays false and the
                        // block is hidden.
                        if (DateUtils.getHoursFromNow(deadLineTime) < 0 || DateUtils.getMinutesFromNow(deadLineTime) < 0) {
                            isTodayDeadline = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.logException(e.getMessage(), e);
                    }
                    if (isTodayDeadline) {
                        deadlineText = "Today @" + deadLineTime + " ";
                    } else {
                        viewPojo.setDeadlineText("");
                        binding.contentLayout.setVisibility(View.GONE);
                        return;
                    }
                } else if (diff < 0) {
                    if (diff == -1) {
                        // For example, diff -1 with time "10:00 AM" gives "Tomorrow @10:00 AM "
                        // with a trailing space.
                        deadlineText = "Tomorrow @" + deadLineTime + " ";
                    } else {
                        // For diff -2 or lower, the original date and time strings are shown as
                        // given, joined by a space.
                        deadlineText = deadlineDate + " " + deadLineTime;
                    }
                } else {
                    viewPojo.setDeadlineText("");
                    binding.contentLayout.setVisibility(View.GONE);
                    return;
                }
                viewPojo.setDeadlineText(deadlineText);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }
    /**
     * Packs the values under the keys that onViewCreated reads back; changing a key on only one
     * side leaves that field null, or 0 for the type.
     */
    public static LearningParameterFragment newInstance(int lp_type, String deadline_date, String deadline_time, String subject_name, String lp_title, String marks, String learning_parameter_id) {
        LearningParameterFragment fragment = new LearningParameterFragment();
        Bundle args = new Bundle();
        args.putInt("learningParametertype", lp_type);
        args.putString("deadLine_date", deadline_date);
        args.putString("deadLine_time", deadline_time);
        args.putString("SubjectName", subject_name);
        args.putString("lpTitle", lp_title);
        args.putString("Marks", marks);
        args.putString("learningParameterId", learning_parameter_id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only shouldOverrideUrlLoading changes behaviour; the other overrides just call the base
     * class.
     */
    public class ContentWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A valid URL goes to an ACTION_VIEW intent started from the WebView's context, and
            // returning true stops the WebView from loading it; anything else returns false so
            // that the WebView handles it.
            if (URLUtil.isValidUrl(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(intent);
                return true;
            } else {
                return false;
            }
        }
    }
}
