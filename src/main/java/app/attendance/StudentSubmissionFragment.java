/*
 * Loads the stored academic patterns, starts on the last one, and fetches two reports for the
 * selected user: a per-type submitted and pending summary over a date range, and the learning
 * parameters due in the coming week. Replies arrive in onFlaggedObject, matched by request code.
 * They are parsed into bar weights, a pie chart and five tabbed lists. Pattern arrows, onStringInt
 * and the range menu change fromDate and toDate and refetch only the summary. When the auth token
 * needs refreshing, a fetch asks WebAuthToken for a token under an action name, and the receiver
 * registered for that action retries the fetch.
 */
package app.attendance;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.LpListAdapter;
import app.adapters.PatternPagerAdapter;
import app.api.ApiRequester;
import app.api.WebAuthToken;
import app.api.ApiUrls;
import app.common.DateUtils;
import app.common.AppUtils2;
import app.database.AcademicPatternDao;
import app.database.UserStore;
import app.databinding.ClassParticipantBinding2;
import app.databinding.LpPatternwiseBinding;
import app.feedback.DateRangePickerDialog;
import app.filter.callbacks.EmptyListenerE;
import app.filter.callbacks.ObjectFlagListener;
import app.filter.callbacks.StringBooleanListener;
import app.filter.callbacks.StringIntListener;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.DashBoardActivity;
import in.privevex.activities.ParentViewStudentLPsActivity;
import in.privevex.activities.ViewStudentLPsActivity;
import in.privevex.models.AcademicPatternModel;
import in.privevex.models.LpPatternwisePojo;
import in.privevex.models.UpComingStudentLpPojo;
import in.privevex.student.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.ErrorLogger;
import app.util.AppUtils;

/**
 * Shows the student's learning parameter submissions per academic pattern.
 */
public class StudentSubmissionFragment extends Fragment implements ObjectFlagListener, StringIntListener {
    /**
     * Request codes given to ApiRequester and matched again in onFlaggedObject to tell the
     * upcoming reply from the summary reply, so the two values must stay distinct.
     */
    private static final int API_MY_SUBMISSION_UPCOMING_LP = 33;
    private static final int API_MY_SUBMISSION_SUMMARY_PATTERN_WISE = 34;

    /**
     * Created in onCreateView; every UI method reads its views through it, so none of them may run
     * before onCreateView.
     */
    public ClassParticipantBinding2 binding;

    /**
     * Shown by showProgressDialog and dismissed either by setLoadingState or by the summary reply
     * when dialogPending is set.
     */
    public Dialog progressDialog;

    /**
     * Assigned in loadPatterns; showDateRangePicker and onStringInt read pattern end dates from
     * it, so both depend on loadPatterns having run first.
     */
    public AcademicPatternDao patternRepository;

    public PatternPagerAdapter patternAdapter;

    /**
     * Title of the last chosen range menu item, or the overall string set in initData.
     */
    public String rangeLabel;
    /**
     * Id of the pattern being viewed; compared with defaultPatternId to decide whether the LP
     * screens and the date-range menu are offered.
     */
    public String patternId;
    public ArrayList<AcademicPatternModel> patterns;
    /**
     * Index picked before the latest onStringInt call; comparing it with the new index decides
     * which arrow button to reveal.
     */
    public int lastIndex = 0;
    public Context context;
    /**
     * Holds the vertical list manager briefly, then the horizontal pattern-strip manager once
     * setupViews finishes; loadPatterns scrolls the strip with it.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Summary request range in MM-dd-yyyy; the default pair runs from the last pattern's start to
     * the end date before the next pattern and is restored by the overall menu item.
     */
    public String fromDate, toDate,defaultToDate, defaultFromDate;
    /**
     * Captured in onCreateOptionsMenu so that onStringInt can show or hide the date-range item.
     */
    public Menu optionsMenu;
    /**
     * Set when a pattern or range change triggers a refetch, so that the summary reply then
     * dismisses the loading dialog.
     */
    public boolean dialogPending = false;
    public String userRefId;

    /**
     * Raw arrays from the latest upcoming reply; a key absent from a later reply leaves the
     * earlier array in place.
     */
    public JSONArray presentationLpArray;
    public JSONArray preReadingLpArray;
    public JSONArray caseStudyLpArray;
    public JSONArray vivaLpArray;
    public JSONArray assignmentLpArray;

    /**
     * Parsed rows per type, recreated empty by each fetchUpcomingLps call and filled by
     * showUpcomingLps.
     */
    public ArrayList<UpComingStudentLpPojo> presentationLps;
    public ArrayList<UpComingStudentLpPojo> preReadingLps;
    public ArrayList<UpComingStudentLpPojo> caseStudyLps;
    public ArrayList<UpComingStudentLpPojo> vivaLps;
    public ArrayList<UpComingStudentLpPojo> assignmentLps;

    /**
     * Summary rows keyed by learningParametertype 1 to 5; drawPieChart looks up all five keys.
     */
    public HashMap<Integer, LpPatternwisePojo> patternwiseMap;

    public PieChart pieChart;
    /**
     * Position of the displayed pattern in patterns; loadPatterns starts it at the last index.
     */
    public int currentIndex = 0;

    public LpListAdapter lpAdapter;

    /**
     * Runs the delayed view setup on the main thread; onDestroyView clears its pending work.
     */
    private final Handler setupHandler = new Handler(Looper.getMainLooper());
    /**
     * Guards unregisterReceiver, which throws for a receiver that was never registered, as when
     * the view is destroyed before the delayed setup runs.
     */
    private boolean receiverRegistered = false;

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        // Kept for dialogs, adapters and the title callback in onResume, which casts it to
        // StringBooleanListener.
        context = mContext;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Reuses the attendance menu and hides the three entries that do not apply here, leaving
        // the range entries.
        inflater.inflate(R.menu.menu_student_attendance, menu);
        menu.findItem(R.id.menu_sort).setVisible(false);
        menu.findItem(R.id.menu_date_wise_attendance).setVisible(false);
        menu.findItem(R.id.menu_subject_wise_attendance).setVisible(false);
        optionsMenu = menu;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The dialog is created and shown at once, so loading is visible during the 450 ms delay
        // below.
        progressDialog = AppUtils.createLoadingDialog(context);
        showProgressDialog();
        // An empty StateListDrawable draws no check box, leaving only the toggle text of cbSelect.
        binding.cbSelect.setButtonDrawable(new StateListDrawable());
        // Setup is posted 450 ms later on the main looper; onDestroyView removes this runnable if
        // the view goes away first.
        setupHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The summary header stays hidden until resetLegend, called from setupViews,
                    // makes it visible again.
                    binding.appBarBinding.rootLayout.setVisibility(View.GONE);
                    // setupViews must come before initData, because loadPatterns scrolls the
                    // horizontal layout manager that setupViews installs.
                    setupViews();
                    setupClickListeners();
                    // These are the same action names the two fetch methods pass to
                    // WebAuthToken.requestToken, so a token refresh re-runs the matching fetch.
                    mIntentFilter = new IntentFilter();
                    mIntentFilter.addAction("GET_STUDENT_LP_PATTERNWISE_TOKEN");
                    mIntentFilter.addAction("GET_UPCOMINGLP_TOKEN");
                    getActivity().registerReceiver(mToken, mIntentFilter);
                    receiverRegistered = true;
                    // Starts loading only after the receiver is registered, so a token request
                    // made during the first fetch can be answered.
                    initData();
                } catch (Exception ex) {
                    ErrorLogger.logException(ex, ex);
                }

                // The LP screens open only while the default pattern is shown; a user type of PRT
                // gets the parent variant of the screen.
                binding.tvInfo2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Objects.equals(defaultPatternId,patternId)) {
                            Intent intent = new Intent(getActivity(), ViewStudentLPsActivity.class);
                            if (userType.equals("PRT")) {
                                intent = new Intent(getActivity(), ParentViewStudentLPsActivity.class);
                            }
                            startActivity(intent);
                            ClassRoomAppController.applyForwardTransition(getActivity());
                        }
                    }
                });
                // Same rule as tvInfo2, applied to taps on the summary header.
                binding.appBarBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Objects.equals(defaultPatternId,patternId)) {
                            Intent intent = new Intent(getActivity(), ViewStudentLPsActivity.class);
                            if (userType.equals("PRT")) {
                                intent = new Intent(getActivity(), ParentViewStudentLPsActivity.class);
                            }
                            startActivity(intent);
                            ClassRoomAppController.applyForwardTransition(getActivity());
                        }

                    }
                });
            }
        }, 450);
        ((DashBoardActivity) getActivity()).onEventReceived(new EmptyListenerE() {
        });
    }

    /**
     * Wires the retry button, the two pattern arrows, the percent toggle and the chart icon; it is
     * called once from the delayed setup.
     */
    public final void setupClickListeners() {
        try {
            // Retry reloads the patterns and both reports from scratch.
            binding.noInternet.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        initData();
                    } catch (Exception ex) {
                        ErrorLogger.logException(ex, ex);
                    }
                }
            });
            // Going back reveals the next arrow and hides the back arrow on reaching index 0.
            // currentIndex changes only in onStringInt, so it is left as is here. Example: at
            // index 1, prev is 0, the next arrow shows and the back arrow hides.
            binding.btnPrev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int prev = currentIndex - 1;
                    if (prev >= 0) {
                        binding.btnNext.setVisibility(View.VISIBLE);
                        if (prev == 0) {
                            binding.btnPrev.setVisibility(View.INVISIBLE);
                        }
                        patternAdapter.selectPattern(prev);
                    }
                }
            });
            // Mirror of the back arrow. Example with 3 patterns at index 1: next is 2, which
            // equals size minus 1, so the next arrow hides.
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int next = currentIndex + 1;
                    if (next < patterns.size()) {
                        binding.btnPrev.setVisibility(View.VISIBLE);
                        if (next == patterns.size() - 1) {
                            binding.btnNext.setVisibility(View.INVISIBLE);
                        }
                        patternAdapter.selectPattern(next);
                    }
                }
            });
            // updatePercentMode first applies isChecked to the chart. drawPieChart then rebuilds
            // the slices and resets the chart's percent flag from percentMode, which is stored as
            // the opposite of isChecked.
            binding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        updatePercentMode(isChecked);
                    // Checked stores percentMode false, so slices carry raw counts; unchecked
                    // stores true, so slices carry percentages.
                    if (isChecked) {
                        binding.cbSelect.setText(AppUtils.getString(R.string.percentageSign));
                        binding.cbSelect.setTextColor(AppUtils.getColor(R.color.colorWhite));
                        percentMode = false;

                    } else {
                        binding.cbSelect.setText(AppUtils.getString(R.string._123));
                        binding.cbSelect.setTextColor(AppUtils.getColor(R.color.colorLineChart));
                        percentMode = true;
                    }
                        drawPieChart();
                    }
            });

            // Toggles between the bar summary and the pie. With the pie shown, resetLegend
            // restores the bars; otherwise the legend is relabelled, the pie controls appear and
            // the chart is drawn.
            binding.imgPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pieShown) {
                        resetLegend();
                    } else {
                        binding.appBarBinding.rootLayout.setVisibility(View.GONE);
                        binding.imgPhoto.setImageResource(R.drawable.ic_bar_graph);
                        binding.tvName.setText(AppUtils.getString(R.string.viva));
                        binding.tvStatus.setText(AppUtils.getString(R.string.caseStudy));
                        binding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                                androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.legend_viva), null, null, null);
                        binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.legend_casestudy), null, null, null);
                        binding.cbSelect.setVisibility(View.VISIBLE);
                        binding.llContainer.setVisibility(View.VISIBLE);
                        binding.rlContainer.setVisibility(View.VISIBLE);
                        binding.tvDate.setVisibility(View.VISIBLE);
                        drawPieChart();
                    }
                }
            });

        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }

    /**
     * Resets the range label and pattern list, reads the selected user's reference id for both
     * request URLs, and reloads patterns, which starts both fetches.
     */
    public final void initData() {
        try {
            rangeLabel = AppUtils.getString(R.string.overall);
            patterns = new ArrayList<>();
            userRefId = String.valueOf(new UserStore().getSelectedUser().getUserRefId());
            loadPatterns();
        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }


    /**
     * True while the pie view is active; it drives the photo toggle and is cleared after each new
     * summary is parsed.
     */
    public boolean pieShown = false;
    /**
     * Whether pie slices hold percentages (true) or counts (false); cbSelect flips it.
     */
    public boolean percentMode = true;

    /**
     * Builds one pie from patternwiseMap, walking the types in ORDERS. Each type contributes a
     * submitted slice, a pending slice marked with P and a white spacer, and zero-valued slices
     * are left out.
     */
    public final void drawPieChart() {
        try {
            pieShown = true;
            pieChart = binding.chartProgress;
            // learning parameter types in the order their slices are drawn
            Integer[] ORDERS = {1, 5, 4, 3, 2};
            ArrayList<Integer> paletteColors = new ArrayList<>();
            ArrayList<com.github.mikephil.charting.data.PieEntry> pieEntries = new ArrayList<>();
            ArrayList<com.github.mikephil.charting.highlight.Highlight> highlights = new ArrayList<>();
            for (int i = 0; i < ORDERS.length; i++) {
                // A type missing from patternwiseMap gives a null pojo here; the exception is
                // caught below and the chart keeps its previous data.
                LpPatternwisePojo srcPojo = patternwiseMap.get(ORDERS[i]);
                // NA counts as 0; pending was already stored as total minus submitted by
                // parsePatternwiseLps.
                int total = Integer.parseInt(srcPojo.getTotal().equals("NA") ? "0" : srcPojo.getTotal());
                int submitted = Integer.parseInt(srcPojo.getSubmitted().equals("NA") ? "0" : srcPojo.getSubmitted());
                int pending = Integer.parseInt(srcPojo.getPending());

                String sPending, sSubmitted;
                sSubmitted = submitted + "";
                sPending = pending + "";

                // In percent mode both values become percentages of total. The comparison with "0"
                // then drops empty slices in either mode. Example in count mode: total 10 and
                // submitted 4 give slices 4 and 6 P.
                if (percentMode) {
                    sSubmitted = AppUtils2.getPercentage((float) total, submitted);
                    sPending = AppUtils2.getPercentage((float) total, pending);
                }
                if (!sSubmitted.equals("0")) {
                    pieEntries.add(new com.github.mikephil.charting.data.PieEntry(Float.parseFloat(sSubmitted),
                            sSubmitted + (percentMode ? "%" : "")));
                    paletteColors.add(srcPojo.getBaseColor());
                }
                // Each pending slice is recorded as a highlight at its entry index, so the chart
                // draws it highlighted. With counts 4 and 6 for the first type, the pending entry
                // sits at index 1.
                if (!sPending.equals("0")) {
                    pieEntries.add(new com.github.mikephil.charting.data.PieEntry(Float.parseFloat(sPending),
                            sPending + (percentMode ? "% P" : " P")));
                    float pos = pieEntries.size() - 1;
                    String s = "Highligt ndex" + pos;
                    highlights.add(new com.github.mikephil.charting.highlight.Highlight(pos, 0f, 0));
                    paletteColors.add(srcPojo.getPendingColor());
                }
                // white spacer slice after each type
                pieEntries.add(new com.github.mikephil.charting.data.PieEntry(percentMode ? 4.5f : .06f));
                // The spacer takes a different size in each mode and gets white as its color.
                paletteColors.add(AppUtils.getColor(R.color.colorWhite));
            }
            // Five types times at most three entries each (submitted, pending, spacer) gives at
            // most 15 colors, one per entry in order. Unused trailing slots stay 0 and are never
            // reached, because the data set has only as many entries as colors filled.
            int[] colors = new int[15];
            for (int i = 0; i < paletteColors.size(); i++)
                colors[i] = paletteColors.get(i);

            // Copies the pending-slice highlights into the array form that highlightValues takes.
            com.github.mikephil.charting.highlight.Highlight[] highlightsArray = new com.github.mikephil.charting.highlight.Highlight[highlights.size()];
            for (int i = 0; i < highlights.size(); i++) {
                highlightsArray[i] = highlights.get(i);
            }
            com.github.mikephil.charting.data.PieDataSet dataSet = new com.github.mikephil.charting.data.PieDataSet(pieEntries, "");
            dataSet.setColors(com.github.mikephil.charting.utils.ColorTemplate.createColors(colors));

            dataSet.setDrawValues(true);
            dataSet.setValueTextColor(AppUtils.getColor(R.color.colorWhite));
            dataSet.setSliceSpace(0f);
            com.github.mikephil.charting.data.PieData pieData = new com.github.mikephil.charting.data.PieData();
            pieData.addDataSet(dataSet);
            // The library legend is off; tvName and tvStatus beside the chart carry the legend
            // text instead.
            pieChart.getLegend().setEnabled(false);
            pieChart.setHoleRadius(32f);
            pieChart.setTransparentCircleRadius(10f);
            pieChart.setData(pieData);
            // Touch is disabled, so highlights come only from the highlightValues call below.
            pieChart.setClickable(false);
            pieChart.setTouchEnabled(false);
            pieChart.animateY(1000);
            pieChart.getDescription().setEnabled(false);
            // Overrides whatever updatePercentMode set, using percentMode instead.
            pieChart.setUsePercentValues(percentMode);
            pieChart.highlightValues(highlightsArray);
        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }

    /**
     * Switches the panel back to the bar summary. It hides the pie controls, restores the
     * submitted and pending legend and the chart icon, shows the header and clears pieShown.
     */
    public final void resetLegend() {
        try {
            binding.rlContainer.setVisibility(View.GONE);
            binding.cbSelect.setVisibility(View.GONE);
            binding.llContainer.setVisibility(View.GONE);
            binding.imgPhoto.setImageResource(R.drawable.ic_pie_graph);
            binding.tvName.setText(AppUtils.getString(R.string.submitted));
            binding.tvStatus.setText(AppUtils.getString(R.string.pending));
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                    androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.legend_submitted), null, null, null);
            binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                    androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.legend_pending), null, null, null);
            binding.appBarBinding.rootLayout.setVisibility(View.VISIBLE);
            binding.tvDate.setVisibility(View.GONE);
            pieShown = false;
        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }

    /**
     * Requests the per-type summary for userRefId between fromDate and toDate. Offline, it shows
     * the no-internet layout. A stale token defers the request to the receiver, which calls this
     * method again.
     */
    public final void fetchPatternwiseLps() {
        if (AppUtils.isNetworkAvailable()) {
            try {
                if (WebAuthToken.needsRefresh()) {
                    WebAuthToken.requestToken("GET_STUDENT_LP_PATTERNWISE_TOKEN");
                } else {
                    new ApiRequester(API_MY_SUBMISSION_SUMMARY_PATTERN_WISE, this).
                            getJsonObject(0, ApiUrls.MobileApi.getStudentLpPatternWiseUrl(userRefId, fromDate, toDate));
                }
            } catch (Exception ex) {
                ErrorLogger.logException(ex, ex);
            }
        } else {
            setLoadingState(View.VISIBLE, View.GONE, View.GONE, null);
        }
    }

    /**
     * Empties the five upcoming lists first, even when offline, then requests items between today
     * and seven days later. Example: on the 10th of a month, the end date is the 17th, formatted
     * MM-dd-yyyy in Locale.US.
     */
    public final void fetchUpcomingLps() {
        presentationLps = new ArrayList<>();
        preReadingLps = new ArrayList<>();
        caseStudyLps = new ArrayList<>();
        vivaLps = new ArrayList<>();
        assignmentLps = new ArrayList<>();

        String sDate = null;
        if (AppUtils.isNetworkAvailable()) {
            try {
                if (WebAuthToken.needsRefresh()) {
                    WebAuthToken.requestToken("GET_UPCOMINGLP_TOKEN");
                } else {
                    ApiRequester mRequestProfile = new ApiRequester(API_MY_SUBMISSION_UPCOMING_LP, this);
                    String todayDate = DateUtils.getTodayDate();
                    try {
                        Calendar oneWeekLater = DateUtils.getNowCalendar();
                        oneWeekLater.add(Calendar.DAY_OF_MONTH, 7);
                        // If building the end date fails, sDate stays null and the request is
                        // still sent with it.
                        sDate = new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(new Date(oneWeekLater.getTimeInMillis()));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        AppUtils.logError(ex.getMessage(), ex);
                    }
                    mRequestProfile.getJsonObjectLogged(0,
                            ApiUrls.MobileApi.getUpcomingLpUrl(userRefId, todayDate, sDate));
                }
            } catch (Exception ex) {
                ErrorLogger.logException(ex, ex);
            }
        } else {
            setLoadingState(View.VISIBLE, View.GONE, View.GONE, null);
        }
    }

    /**
     * Id of the pattern chosen in loadPatterns; viewing it enables the LP screens and the
     * date-range menu.
     */
    public String defaultPatternId = "";
    /**
     * Read once when the fragment object is constructed; PRT selects the parent screens.
     */
    public String userType = AppUtils.getStringPref("user_type");
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_submission,
                container, false);
        return binding.getRoot();
    }

    /**
     * Setup views.
     */
    public final void setupViews() {
        // Installs a vertical manager on the upcoming list and a horizontal one with dividers on
        // the pattern strip, sets the summary row icons, then switches the panel to the bar
        // summary.
        try {
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            binding.rvList.setLayoutManager(layoutManager);

            binding.recyclerHorizontal.recyclerView.setHasFixedSize(true);

            // use a linear layout manager
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.recyclerHorizontal.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerHorizontal.recyclerView.setPadding(0, 0, 0, 0);

            // Add Seperator
            androidx.recyclerview.widget.DividerItemDecoration itemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(binding.recyclerHorizontal.recyclerView.getContext(),
                    layoutManager.getOrientation());
            binding.recyclerHorizontal.recyclerView.addItemDecoration(itemDecoration);

            // Icons for the five summary rows, in the same row order that parsePatternwiseLps
            // fills by type.
            binding.appBarBinding.txtViewTopWeakTotal.setCompoundDrawablesWithIntrinsicBounds(
                    androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.ic_icon_case_study_summary), null, null, null);
            binding.appBarBinding.txtViewSelectLearningTotal.setCompoundDrawablesWithIntrinsicBounds(
                    androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.ic_icon_assignment_summary), null, null, null);
            binding.appBarBinding.txtViewTopProficentTotal.setCompoundDrawablesWithIntrinsicBounds(
                    androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.ic_icon_pre_reading_summary), null, null, null);
            binding.appBarBinding.txtViewTopToppersTotal.setCompoundDrawablesWithIntrinsicBounds(
                    androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.ic_icon_viva_color), null, null, null);
            binding.appBarBinding.txtSummaryTotal.setCompoundDrawablesWithIntrinsicBounds(
                    androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.ic_icon_presentation_summary), null, null, null);

            binding.tvDate.setCompoundDrawablesWithIntrinsicBounds(
                    androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_pending), null, null, null);

            resetLegend();
        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }

    /**
     * Reads all patterns from the local DAO and starts on the last one, converting its dates from
     * yyyy-MM-dd to MM-dd-yyyy for the requests. A null or empty list shows the error state
     * instead of fetching.
     */
    public final void loadPatterns() {
        try {
            patternRepository = new AcademicPatternDao();
            patterns = patternRepository.getAllPatterns();

            if (patterns != null && patterns.size() > 0) {
                // Starting at the last index means the next arrow always hides, and the back arrow
                // hides too when that index is 0, that is, when there is a single pattern.
                // Example: 4 patterns start at index 3.
                currentIndex = patterns.size() - 1;
                lastIndex = currentIndex;
                AcademicPatternModel pattern = patterns.get(currentIndex);
                String batchId = pattern.getBatchId();
                patternId = pattern.getPatternId();
                // Remembered so later picks can tell whether the starting pattern is being viewed.
                defaultPatternId = patternId;
                defaultFromDate = DateUtils.convertDateFormat(pattern.getPatternStartDate(),
                        "yyyy-MM-dd", "MM-dd-yyyy");
                defaultToDate = DateUtils.convertDateFormat(patternRepository.
                                        getEndDateBeforeNextPattern(patternId),
                        "yyyy-MM-dd", "MM-dd-yyyy");
                patternAdapter = new PatternPagerAdapter(currentIndex, patterns, context, this);
                binding.recyclerHorizontal.recyclerView.setAdapter(patternAdapter);
                // Uses the horizontal manager installed by setupViews, bringing the starting
                // pattern into view.
                layoutManager.scrollToPositionWithOffset(currentIndex, 0);
                if (patterns.size() == 1)
                    binding.btnPrev.setVisibility(View.INVISIBLE);
                binding.btnNext.setVisibility(View.INVISIBLE);
                fromDate = defaultFromDate;
                toDate = defaultToDate;
                // The two fetches run independently; onFlaggedObject handles each reply by its
                // request code.
                fetchPatternwiseLps();
                fetchUpcomingLps();
            } else {
                setLoadingState(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.something_wrong));
            }

        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }

    /**
     * Limits both ends of the picker to the current pattern: the earliest date is its start date
     * and the latest is the end date before the next pattern, both parsed from yyyy-MM-dd into
     * millis. SubmissionDateRangeListener gets this fragment together with the picker.
     */
    public final void showDateRangePicker() {
        DateRangePickerDialog picker = new DateRangePickerDialog();
        try {
            picker.setMaxStartDate(DateUtils.parseToMillis(patternRepository.
                    getEndDateBeforeNextPattern(patternId), "yyyy-MM-dd"));
            picker.setMaxEndDate(DateUtils.parseToMillis(patternRepository.
                    getEndDateBeforeNextPattern(patternId), "yyyy-MM-dd"));
            picker.setMinStartDate(DateUtils.parseToMillis(patterns.get(currentIndex).
                    getPatternStartDate(), "yyyy-MM-dd"));
            picker.setMinEndDate(DateUtils.parseToMillis(patterns.get(currentIndex).
                    getPatternStartDate(), "yyyy-MM-dd"));
        picker.setCallback(new SubmissionDateRangeListener(this, picker));
        picker.show(getActivity().getSupportFragmentManager(), StudentSubmissionFragment.class.getSimpleName());
        } catch (Exception ex) {}
    }

    /**
     * Shows the existing dialog when it is not already visible. Otherwise, when it is null or
     * already showing, a new dialog replaces the field and the recursive call shows it.
     */
    public final void showProgressDialog() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        } else {
            progressDialog = AppUtils.createLoadingDialog(context);
            showProgressDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (AppUtils.getStringPref("user_type").equals("PRT"))
                ((StringBooleanListener)context).onStringBoolean(AppUtils.getString(R.string.submission),
                        false);
            else
                ((StringBooleanListener)context).onStringBoolean(AppUtils.getString(R.string.my_submissions),
                    false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Switches the chart's percent flag and redraws. Before any pie has been drawn, pieChart is
     * null and the exception is logged.
     */
    public final void updatePercentMode(Boolean isChecked) {
        try {
            pieChart.setUsePercentValues(isChecked);
            pieChart.invalidate();
        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setupHandler.removeCallbacksAndMessages(null);
        if (receiverRegistered) {
            getActivity().unregisterReceiver(mToken);
            receiverRegistered = false;
        }
    }

    @Override
    public void onStringInt(String title, int index) {
        try {
            showProgressDialog();
            dialogPending = true;
            currentIndex = index;
            AcademicPatternModel pattern = patterns.get(index);
            String batchId = pattern.getBatchId();
            patternId = pattern.getPatternId();

            // Arrow visibility follows lastIndex plus or minus one. Example with 3 patterns:
            // lastIndex 2 and index 1 take the else branch, which shows next and keeps back
            // visible because 1 is not 0.
            if (currentIndex > lastIndex) {
                if (lastIndex + 1 < patterns.size()) {
                    binding.btnPrev.setVisibility(View.VISIBLE);
                    if (lastIndex + 1 == patterns.size() - 1) {
                        binding.btnNext.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                if (lastIndex - 1 >= 0) {
                    binding.btnNext.setVisibility(View.VISIBLE);
                    if (lastIndex - 1 == 0) {
                        binding.btnPrev.setVisibility(View.INVISIBLE);
                    }
                }

            }
            // The pattern's own range replaces any preset or custom range chosen earlier.
            fromDate = DateUtils.convertDateFormat(pattern.getPatternStartDate(),
                    "yyyy-MM-dd", "MM-dd-yyyy");
            toDate = DateUtils.convertDateFormat(patternRepository.
                    getEndDateBeforeNextPattern(patternId), "yyyy-MM-dd", "MM-dd-yyyy");

            fetchPatternwiseLps();
            // Recorded after the request is issued, so the next pick compares against this one.
            lastIndex = currentIndex;

            // The date-range menu is offered only for the default pattern. optionsMenu must
            // already be set; otherwise the exception is logged.
            if (!Objects.equals(defaultPatternId,patternId)) {
                MenuItem item = optionsMenu.findItem(R.id.menu_date_range);
                item.setVisible(false);

            } else {
                MenuItem item = optionsMenu.findItem(R.id.menu_date_range);
                item.setVisible(true);
            }

        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }

    /**
     * Retries a deferred fetch when a broadcast carrying one of the two token action names
     * arrives; names are compared ignoring case.
     */
    public BroadcastReceiver mToken = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("GET_STUDENT_LP_PATTERNWISE_TOKEN")) {
                fetchPatternwiseLps();
            }
            if (intent.getAction().equalsIgnoreCase("GET_UPCOMINGLP_TOKEN")) {
                fetchUpcomingLps();
            }
        }
    };


    public IntentFilter mIntentFilter;

    @Override
    public void onFlaggedObject(boolean hasError, Object object, int requestCode) {
        try {
            if (!hasError) {
                JSONObject response = (JSONObject) object;
                switch (requestCode) {
                    case API_MY_SUBMISSION_SUMMARY_PATTERN_WISE:
                        try {
                            // A reply without LPPatternWiseList, or one that fails to parse, shows
                            // the empty state.
                            if (response.has("LPPatternWiseList")) {
                                JSONArray patternwiseSummary = response.getJSONArray("LPPatternWiseList");
                                parsePatternwiseLps(patternwiseSummary);
                            } else {
                                setLoadingState(View.GONE, View.GONE, View.VISIBLE, null);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            AppUtils.logError(ex.getMessage(), ex);
                            setLoadingState(View.GONE, View.GONE, View.VISIBLE, AppUtils.getString(R.string.something_wrong));
                        }
                        // The dialog is dismissed here only after a user-driven change. On the
                        // first load it stays until setLoadingState runs, for example from the
                        // upcoming reply.
                        if (dialogPending && progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        break;

                    case API_MY_SUBMISSION_UPCOMING_LP: {
                        // handleUpcomingResponse catches its own errors and always ends by showing
                        // the content layout.
                        handleUpcomingResponse(response);
                    }
                    break;
                }

            } else {
                setLoadingState(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }

    /**
     * Turns each summary row into a pojo holding counts, pending, bar weights and colors. It
     * writes the weights into that type's bar views and binds the pojo to its slot in the header
     * binding. An empty array shows the empty state and leaves patternwiseMap as it was.
     */
    public final void parsePatternwiseLps(JSONArray patternwiseLps) {
        try {
            if (patternwiseLps.length() > 0) {
                patternwiseMap = new HashMap<>();
                for (int i = 0; i < patternwiseLps.length(); i++) {
                    JSONObject jsonObject = patternwiseLps.getJSONObject(i);

                    LpPatternwisePojo pojo = new LpPatternwisePojo();

                    String total, submitted;
                    total = AppUtils2.defaultIfEmpty(jsonObject.getString("total"));
                    submitted = AppUtils2.defaultIfEmpty(jsonObject.getString("submitted"));

                    // The pojo keeps the text as received, so NA can still appear on screen.
                    pojo.setTotal(total);
                    pojo.setSubmitted(submitted);

                    int iTotal, iSubmitted, iPending;
                    // NA is read as 0 for arithmetic. Example: total 10 and submitted 4 give
                    // pending 6.
                    iTotal = Integer.parseInt(total.equals("NA") ? "0" : total);
                    iSubmitted = Integer.parseInt(submitted.equals("NA") ? "0" : submitted);
                    iPending = iTotal - iSubmitted;

                    // Nothing submitted, including a total of 0, uses the full pending background;
                    // nothing pending uses the full submitted one; a mix uses the plain pair.
                    if (iSubmitted == 0 && iPending == 0) {
                        pojo.setBgSubmitted(AppUtils.getDrawable(R.drawable.bg_submitted));
                        pojo.setBgPending(AppUtils.getDrawable(R.drawable.bg_full_pending));
                    } else if (iPending == 0) {
                        pojo.setBgSubmitted(AppUtils.getDrawable(R.drawable.bg_full_submitted));
                        pojo.setBgPending(AppUtils.getDrawable(R.drawable.bg_pending));
                    } else if (iSubmitted == 0) {
                        pojo.setBgSubmitted(AppUtils.getDrawable(R.drawable.bg_submitted));
                        pojo.setBgPending(AppUtils.getDrawable(R.drawable.bg_full_pending));
                    } else {
                        pojo.setBgSubmitted(AppUtils.getDrawable(R.drawable.bg_submitted));
                        pojo.setBgPending(AppUtils.getDrawable(R.drawable.bg_pending));
                    }
                    pojo.setPending(iPending + "");

                    // The percentage string becomes a 0 to 1 weight that sizes the two bar halves.
                    // A percentage of 40 gives 0.4 submitted and 0.6 pending.
                    float weightSubmitted = Float.parseFloat(AppUtils2.getPercentage(iTotal, iSubmitted)) / 100;
                    pojo.setWeightSubmitted(weightSubmitted);
                    pojo.setWeightPending(1 - pojo.getWeightSubmitted());

                    // learningParametertype: 1 assignment, 2 case study, 3 viva, 4 pre-reading, 5 presentation
                    switch (jsonObject.getInt("learningParametertype")) {
                        // Each case sets its row's two weights, binds the pojo, assigns the type's
                        // colors and stores the pojo under its type; a type not listed is left out
                        // of patternwiseMap.
                        case 5:
                            LinearLayout.LayoutParams lpPre = (LinearLayout.LayoutParams) binding.appBarBinding.txtSummarySubmitted.getLayoutParams();
                            lpPre.weight = pojo.getWeightSubmitted();
                            binding.appBarBinding.txtSummarySubmitted.setLayoutParams(lpPre);
                            lpPre = (LinearLayout.LayoutParams) binding.appBarBinding.txtSummaryBelowAverage.getLayoutParams();
                            lpPre.weight = pojo.getWeightPending();
                            binding.appBarBinding.txtSummaryBelowAverage.setLayoutParams(lpPre);
                            ((LpPatternwiseBinding) binding.appBarBinding).setSummaryPojo(pojo);
                            pojo.setBaseColor(AppUtils.getColor(R.color.colorPresentation));
                            pojo.setPendingColor(AppUtils.getColor(R.color.colorPresentationPending));
                            patternwiseMap.put(5, pojo);
                            break;

                        case 4:
                            LinearLayout.LayoutParams lpPreReading = (LinearLayout.LayoutParams) binding.appBarBinding.txtViewTopProficentSubmitted.getLayoutParams();
                            lpPreReading.weight = pojo.getWeightSubmitted();
                            binding.appBarBinding.txtViewTopProficentSubmitted.setLayoutParams(lpPreReading);
                            lpPreReading = (LinearLayout.LayoutParams) binding.appBarBinding.txtViewTopProficentBelowAverage.getLayoutParams();
                            lpPreReading.weight = pojo.getWeightPending();
                            binding.appBarBinding.txtViewTopProficentBelowAverage.setLayoutParams(lpPreReading);
                            ((LpPatternwiseBinding) binding.appBarBinding).setQuaternaryPojo(pojo);
                            pojo.setBaseColor(AppUtils.getColor(R.color.colorPreReading));
                            pojo.setPendingColor(AppUtils.getColor(R.color.colorPreReadingPending));
                            patternwiseMap.put(4, pojo);
                            break;

                        case 2:
                            LinearLayout.LayoutParams lpCaseStudy = (LinearLayout.LayoutParams) binding.appBarBinding.txtViewTopWeakSubmitted.getLayoutParams();
                            lpCaseStudy.weight = pojo.getWeightSubmitted();
                            binding.appBarBinding.txtViewTopWeakSubmitted.setLayoutParams(lpCaseStudy);
                            lpCaseStudy = (LinearLayout.LayoutParams) binding.appBarBinding.txtViewTopWeakBelowAverage.getLayoutParams();
                            lpCaseStudy.weight = pojo.getWeightPending();
                            binding.appBarBinding.txtViewTopWeakBelowAverage.setLayoutParams(lpCaseStudy);
                            ((LpPatternwiseBinding) binding.appBarBinding).setSecondaryPojo(pojo);
                            pojo.setBaseColor(AppUtils.getColor(R.color.colorCaseStudy));
                            pojo.setPendingColor(AppUtils.getColor(R.color.colorCaseStudyPending));
                            patternwiseMap.put(2, pojo);
                            break;

                        case 3:
                            LinearLayout.LayoutParams lpViva = (LinearLayout.LayoutParams) binding.appBarBinding.txtViewTopToppersSubmitted.getLayoutParams();
                            lpViva.weight = pojo.getWeightSubmitted();
                            binding.appBarBinding.txtViewTopToppersSubmitted.setLayoutParams(lpViva);
                            lpViva = (LinearLayout.LayoutParams) binding.appBarBinding.txtViewTopToppersBelowAverage.getLayoutParams();
                            lpViva.weight = pojo.getWeightPending();
                            binding.appBarBinding.txtViewTopToppersBelowAverage.setLayoutParams(lpViva);
                            ((LpPatternwiseBinding) binding.appBarBinding).setTertiaryPojo(pojo);
                            pojo.setBaseColor(AppUtils.getColor(R.color.colorViva));
                            pojo.setPendingColor(AppUtils.getColor(R.color.colorVivaPending));
                            patternwiseMap.put(3, pojo);
                            break;

                        case 1:
                            LinearLayout.LayoutParams lpAssignment = (LinearLayout.LayoutParams) binding.appBarBinding.txtViewSelectLearningSubmitted.getLayoutParams();
                            lpAssignment.weight = pojo.getWeightSubmitted();
                            binding.appBarBinding.txtViewSelectLearningSubmitted.setLayoutParams(lpAssignment);
                            lpAssignment = (LinearLayout.LayoutParams) binding.appBarBinding.txtViewSelectLearningBelowAverage.getLayoutParams();
                            lpAssignment.weight = pojo.getWeightPending();
                            binding.appBarBinding.txtViewSelectLearningBelowAverage.setLayoutParams(lpAssignment);
                            ((LpPatternwiseBinding) binding.appBarBinding).setPrimaryPojo(pojo);
                            pojo.setBaseColor(AppUtils.getColor(R.color.colorAssignment));
                            pojo.setPendingColor(AppUtils.getColor(R.color.colorAssignmentPending));
                            patternwiseMap.put(1, pojo);
                            break;
                    }
                }
                // Cleared so the next photo tap draws a pie from the new data.
                pieShown = false;
            } else {
                setLoadingState(View.GONE, View.GONE, View.VISIBLE, null);
            }
        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }

    /**
     * Stores whichever of the five arrays the reply contains, builds the lists and tabs, then
     * shows the content; even a failure still shows the content layout.
     */
    public final void handleUpcomingResponse(JSONObject response) {
        try {
            if (response.has("PresentationLpList")) {
                presentationLpArray = response.getJSONArray("PresentationLpList");
                String msg = "upcomingPresentationArray=" + presentationLpArray.length();
            }
            if (response.has("VivaLpList")) {
                vivaLpArray = response.getJSONArray("VivaLpList");
            }
            if (response.has("PrereadingLpList")) {
                preReadingLpArray = response.getJSONArray("PrereadingLpList");
            }
            if (response.has("AssignmentLpList")) {
                assignmentLpArray = response.getJSONArray("AssignmentLpList");
            }
            if (response.has("CasestudyLpList")) {
                caseStudyLpArray = response.getJSONArray("CasestudyLpList");
            }
            // Passes the fields rather than locals, so earlier arrays fill in for keys this reply
            // lacks.
            showUpcomingLps(presentationLpArray, vivaLpArray, preReadingLpArray, assignmentLpArray, caseStudyLpArray);
            setLoadingState(View.GONE, View.VISIBLE, View.GONE, null);
        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
            setLoadingState(View.GONE, View.VISIBLE, View.GONE, null);
        }

    }

    /**
     * Rebuilds the tabs, then turns each non-empty array into numbered rows. Dates are reformatted
     * from yyyy-MM-dd'T'HH:mm:ss to dd MMM yyyy and times from hh:mma to h:mma. Rows are appended
     * to the lists that fetchUpcomingLps emptied.
     */
    public final void showUpcomingLps(JSONArray presentationLpArray, JSONArray vivaLpArray, JSONArray preReadingLpArray, JSONArray assignmentLpArray, JSONArray caseStudyLpArray) {
        try {
            setupTabs();
            if (presentationLpArray != null && presentationLpArray.length() > 0) {
                for (int i = 0; i < presentationLpArray.length(); i++) {
                    JSONObject jsonObject = presentationLpArray.getJSONObject(i);

                    UpComingStudentLpPojo pojo = new UpComingStudentLpPojo();
                    // Serial numbers start at 1 within each type.
                    pojo.setSno(i + 1 + "");
                    pojo.setTitle(jsonObject.getString("lpTitle"));
                    pojo.setSubjectName(jsonObject.getString("SubjectName"));
                    pojo.setSubjectCode(jsonObject.getString("SubjectCode"));
                    pojo.setAllocatedDate(DateUtils.convertDateFormat(jsonObject.getString("allocate_date"),
                            "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
                    pojo.setAllocatedTime(DateUtils.convertDateFormat(jsonObject.getString("allocate_time"),
                            "hh:mma", "h:mma"));
                    pojo.setDeadlineDate(DateUtils.convertDateFormat(jsonObject.getString("deadLine_date"),
                            "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
                    pojo.setDeadlineTime(DateUtils.convertDateFormat(jsonObject.getString("deadLine_time"),
                            "hh:mma", "h:mma"));
                    presentationLps.add(pojo);
                }
            }

            if (vivaLpArray != null && vivaLpArray.length() > 0) {
                for (int i = 0; i < vivaLpArray.length(); i++) {
                    JSONObject jsonObject = vivaLpArray.getJSONObject(i);

                    UpComingStudentLpPojo pojo = new UpComingStudentLpPojo();
                    pojo.setSno(i + 1 + "");
                    pojo.setTitle(jsonObject.getString("lpTitle"));
                    pojo.setSubjectName(jsonObject.getString("SubjectName"));
                    pojo.setSubjectCode(jsonObject.getString("SubjectCode"));
                    pojo.setAllocatedDate(DateUtils.convertDateFormat(jsonObject.getString("allocate_date"),
                            "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
                    pojo.setAllocatedTime(DateUtils.convertDateFormat(jsonObject.getString("allocate_time"),
                            "hh:mma", "h:mma"));
                    pojo.setDeadlineDate(DateUtils.convertDateFormat(jsonObject.getString("deadLine_date"),
                            "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
                    pojo.setDeadlineTime(DateUtils.convertDateFormat(jsonObject.getString("deadLine_time"),
                            "hh:mma", "h:mma"));
                    vivaLps.add(pojo);
                }
            }

            if (preReadingLpArray != null && preReadingLpArray.length() > 0) {

                for (int i = 0; i < preReadingLpArray.length(); i++) {
                    JSONObject jsonObject = preReadingLpArray.getJSONObject(i);

                    UpComingStudentLpPojo pojo = new UpComingStudentLpPojo();
                    pojo.setSno(i + 1 + "");
                    pojo.setTitle(jsonObject.getString("lpTitle"));
                    pojo.setSubjectName(jsonObject.getString("SubjectName"));
                    pojo.setSubjectCode(jsonObject.getString("SubjectCode"));
                    pojo.setAllocatedDate(DateUtils.convertDateFormat(jsonObject.getString("allocate_date"),
                            "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
                    pojo.setAllocatedTime(DateUtils.convertDateFormat(jsonObject.getString("allocate_time"),
                            "hh:mma", "h:mma"));
                    pojo.setDeadlineDate(DateUtils.convertDateFormat(jsonObject.getString("deadLine_date"),
                            "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
                    pojo.setDeadlineTime(DateUtils.convertDateFormat(jsonObject.getString("deadLine_time"),
                            "hh:mma", "h:mma"));
                    preReadingLps.add(pojo);
                }
            }

            if (assignmentLpArray != null && assignmentLpArray.length() > 0) {

                for (int i = 0; i < assignmentLpArray.length(); i++) {
                    JSONObject jsonObject = assignmentLpArray.getJSONObject(i);

                    UpComingStudentLpPojo pojo = new UpComingStudentLpPojo();
                    pojo.setSno(i + 1 + "");
                    pojo.setTitle(jsonObject.getString("lpTitle"));
                    pojo.setSubjectName(jsonObject.getString("SubjectName"));
                    pojo.setSubjectCode(jsonObject.getString("SubjectCode"));
                    pojo.setAllocatedDate(DateUtils.convertDateFormat(jsonObject.getString("allocate_date"),
                            "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
                    pojo.setAllocatedTime(DateUtils.convertDateFormat(jsonObject.getString("allocate_time"),
                            "hh:mma", "h:mma"));
                    pojo.setDeadlineDate(DateUtils.convertDateFormat(jsonObject.getString("deadLine_date"),
                            "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
                    pojo.setDeadlineTime(DateUtils.convertDateFormat(jsonObject.getString("deadLine_time"),
                            "hh:mma", "h:mma"));
                    assignmentLps.add(pojo);
                }
                // Assignments are bound straight away, so the first tab's list is filled even
                // before the tab listener runs; with no assignment array, the empty info text
                // shows.
                lpAdapter = new LpListAdapter(context, assignmentLps);
                binding.rvList.setAdapter(lpAdapter);
                if (assignmentLps.size() > 0) {
                    binding.rvList.setVisibility(View.VISIBLE);
                    binding.tvInfo3.setVisibility(View.GONE);
                }
            } else {
                binding.rvList.setVisibility(View.GONE);
                binding.tvInfo3.setVisibility(View.VISIBLE);
            }


            if (caseStudyLpArray != null && caseStudyLpArray.length() > 0) {

                for (int i = 0; i < caseStudyLpArray.length(); i++) {
                    JSONObject jsonObject = caseStudyLpArray.getJSONObject(i);

                    UpComingStudentLpPojo pojo = new UpComingStudentLpPojo();
                    pojo.setSno(i + 1 + "");
                    pojo.setTitle(jsonObject.getString("lpTitle"));
                    pojo.setSubjectName(jsonObject.getString("SubjectName"));
                    pojo.setSubjectCode(jsonObject.getString("SubjectCode"));
                    pojo.setAllocatedDate(DateUtils.convertDateFormat(jsonObject.getString("allocate_date"),
                            "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
                    pojo.setAllocatedTime(DateUtils.convertDateFormat(jsonObject.getString("allocate_time"),
                            "hh:mma", "h:mma"));
                    pojo.setDeadlineDate(DateUtils.convertDateFormat(jsonObject.getString("deadLine_date"),
                            "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
                    pojo.setDeadlineTime(DateUtils.convertDateFormat(jsonObject.getString("deadLine_time"),
                            "hh:mma", "h:mma"));
                    caseStudyLps.add(pojo);
                }
            }

            // A row that fails to parse skips this step, and the exception is logged instead.
            setLoadingState(View.GONE, View.VISIBLE, View.GONE, null);

            // Selecting tab 0 lets the tab listener show the assignment list.
            binding.tabLayout.getTabAt(0).select();
        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }

    /**
     * Recreates one tab per entry of lps_array and adds a selection listener. Positions 0 to 4 map
     * to assignment, case study, viva, pre-reading and presentation.
     */
    public final void setupTabs() {
        try {
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

            String[] lpTitles = AppUtils.getStringArray(R.array.lps_array);
            // Existing tabs are removed first, so repeated replies do not add duplicate tabs.
            binding.tabLayout.removeAllTabs();
            for (int i = 0; i < lpTitles.length; i++) {
                TabLayout.Tab tab = binding.tabLayout.newTab();
                tab.setText(lpTitles[i]);
                binding.tabLayout.addTab(tab);
            }
            binding.tabLayout.setTabTextColors(AppUtils.getColor(R.color.colorBlack), AppUtils.getColor(R.color.colorWhite));

            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    String selectedTabTitle = tab.getText().toString();
                    switch (tab.getPosition()) {
                        case 0: {
                            // A list is shown only when the tab's position and title both match
                            // this type and the list has rows; otherwise the empty info text
                            // shows. Reordering lps_array without changing these cases therefore
                            // shows the empty text. The list is sorted in place before a new
                            // adapter is set.
                            if (selectedTabTitle.equals(getResources().getString(R.string.assignment)) && assignmentLps != null && assignmentLps.size() > 0) {
                                try {
                                    Collections.sort(assignmentLps, UpComingStudentLpPojo.SORT_BY_SUBMISSION_LATEST_FIRST);
                                    binding.tvInfo3.setVisibility(View.GONE);
                                    binding.rvList.setVisibility(View.VISIBLE);
                                    lpAdapter = new LpListAdapter(context, assignmentLps);
                                    binding.rvList.setAdapter(lpAdapter);
                                } catch (Exception ex) {
                                    ErrorLogger.logException(ex, ex);
                                }
                            } else {
                                binding.rvList.setVisibility(View.GONE);
                                binding.tvInfo3.setVisibility(View.VISIBLE);
                            }
                        }
                        break;

                        case 1: {
                            if (selectedTabTitle.equals(getResources().getString(R.string.caseStudy)) && caseStudyLps != null && caseStudyLps.size() > 0) {
                                try {
                                    Collections.sort(caseStudyLps, UpComingStudentLpPojo.SORT_BY_SUBMISSION_LATEST_FIRST);
                                    binding.tvInfo3.setVisibility(View.GONE);
                                    binding.rvList.setVisibility(View.VISIBLE);
                                    lpAdapter = new LpListAdapter(context, caseStudyLps);
                                    binding.rvList.setAdapter(lpAdapter);
                                } catch (Exception ex) {
                                    ErrorLogger.logException(ex, ex);
                                }
                            } else {
                                binding.rvList.setVisibility(View.GONE);
                                binding.tvInfo3.setVisibility(View.VISIBLE);
                            }
                        }
                        break;


                        case 2: {
                            if (selectedTabTitle.equals(getResources().getString(R.string.viva)) && vivaLps != null && vivaLps.size() > 0) {
                                try {
                                    Collections.sort(vivaLps, UpComingStudentLpPojo.SORT_BY_SUBMISSION_LATEST_FIRST);
                                    binding.tvInfo3.setVisibility(View.GONE);
                                    binding.rvList.setVisibility(View.VISIBLE);
                                    lpAdapter = new LpListAdapter(context, vivaLps);
                                    binding.rvList.setAdapter(lpAdapter);
                                } catch (Exception ex) {
                                    ErrorLogger.logException(ex, ex);
                                }
                            } else {
                                binding.rvList.setVisibility(View.GONE);
                                binding.tvInfo3.setVisibility(View.VISIBLE);
                            }
                        }
                        break;


                        case 3: {
                            if (selectedTabTitle.equals(getResources().getString(R.string.preReading)) && preReadingLps != null && preReadingLps.size() > 0) {
                                try {
                                    Collections.sort(preReadingLps, UpComingStudentLpPojo.SORT_BY_SUBMISSION_LATEST_FIRST);
                                    binding.tvInfo3.setVisibility(View.GONE);
                                    binding.rvList.setVisibility(View.VISIBLE);
                                    lpAdapter = new LpListAdapter(context, preReadingLps);
                                    binding.rvList.setAdapter(lpAdapter);
                                } catch (Exception ex) {
                                    ErrorLogger.logException(ex, ex);
                                }
                            } else {
                                binding.rvList.setVisibility(View.GONE);
                                binding.tvInfo3.setVisibility(View.VISIBLE);
                            }
                        }
                        break;


                        case 4: {
                            if (selectedTabTitle.equals(getResources().getString(R.string.presentation)) && presentationLps != null && presentationLps.size() > 0) {
                                try {
                                    Collections.sort(presentationLps, UpComingStudentLpPojo.SORT_BY_SUBMISSION_LATEST_FIRST);
                                    binding.tvInfo3.setVisibility(View.GONE);
                                    binding.rvList.setVisibility(View.VISIBLE);
                                    lpAdapter = new LpListAdapter(context, presentationLps);
                                    binding.rvList.setAdapter(lpAdapter);
                                } catch (Exception ex) {
                                    ErrorLogger.logException(ex, ex);
                                }

                            } else {
                                binding.rvList.setVisibility(View.GONE);
                                binding.tvInfo3.setVisibility(View.VISIBLE);
                            }
                        }
                        break;

                    }//end of switch
                }
            });
        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }

    /**
     * Sets the visibility of the content, no-internet and empty-state layouts in one call. Error
     * text replaces the empty-state title only when it is non-null, and the loading dialog is
     * dismissed whenever it is showing.
     */
    public final void setLoadingState(int noNetworkVisibility, int contentVisibility,
                                 int errorVisibility, String errorText) {
        binding.contentLayout.setVisibility(contentVisibility);
        binding.noInternet.layout.setVisibility(noNetworkVisibility);
        binding.emptyState.container.setVisibility(errorVisibility);
        if (errorText != null)
            binding.emptyState.title.setText(errorText);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Applies a range menu choice. Custom opens the picker and returns without fetching. Overall
     * restores the pattern's default range. The week, fifteen-day and month entries run from an
     * offset date up to today. Only these preset choices refetch the summary, and false is always
     * returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            // Every item's title becomes rangeLabel, including items that fall through to default.
            rangeLabel = item.getTitle().toString();
            dialogPending = true;

            switch (id) {
                case R.id.menu_customize_range: {
                    showDateRangePicker();
                }
                return false;

                case R.id.menu_overall:{
                    binding.tvInfo1.setText(rangeLabel);
                    fromDate = defaultFromDate;
                    toDate = defaultToDate;
                }
                break;

                case R.id.menu_last_week: {
                    binding.tvInfo1.setText(rangeLabel);
                    fromDate = DateUtils.getDateOffset(-7, false);
                    toDate = DateUtils.getTodayDate();
                }
                break;

                case R.id.menu_last_fifteen: {
                    binding.tvInfo1.setText(rangeLabel);
                    fromDate = DateUtils.getDateOffset(-15, false);
                    toDate = DateUtils.getTodayDate();
                }
                break;

                case R.id.menu_last_month: {
                    binding.tvInfo1.setText(rangeLabel);
                    // The month entry passes -1 with the flag set, unlike the day-count entries.
                    fromDate = DateUtils.getDateOffset(-1, true);
                    toDate = DateUtils.getTodayDate();
                }
                break;

                default:
                    return false;
            }
            // Reached only from the four preset cases, since custom and default return earlier.
            fetchPatternwiseLps();

        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
        return false;
    }
}
