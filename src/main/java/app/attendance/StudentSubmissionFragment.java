package app.attendance;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import app.databinding.FragmentMySubmissionBinding;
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
     * Request codes handed to ApiRequester and matched again in onFlaggedObject to tell the two
     * responses apart, so they must stay distinct.
     */
    private static final int API_MY_SUBMISSION_UPCOMING_LP = 33;
    private static final int API_MY_SUBMISSION_SUMMARY_PATTERN_WISE = 34;

    /**
     * Assigned in onCreateView; every method that touches a view goes through it, so none of them
     * may run before onCreateView.
     */
    public FragmentMySubmissionBinding binding;

    public Dialog progressDialog;

    /**
     * Created only in loadPatterns. showDateRangePicker and onStringInt read it, so they need
     * loadPatterns to have found at least one pattern.
     */
    public AcademicPatternDao patternRepository;

    public PatternPagerAdapter patternAdapter;

    /**
     * Text for the date-range line. initData resets it to the "overall" label; a menu choice puts
     * in the item title, and the picker puts in a "start to end" range.
     */
    public String rangeLabel;
    public String patternId;
    public ArrayList<AcademicPatternModel> patterns;
    /**
     * Index of the pattern shown before the latest selection. onStringInt compares the new index
     * with it to decide which arrow to reveal or hide.
     */
    public int lastIndex = 0;
    public Context context;
    public LinearLayoutManager layoutManager;
    /**
     * All four dates are "MM-dd-yyyy" strings, the form the URLs take. The defaults cover the last
     * loaded pattern, from its start date to the end date before the next pattern.
     */
    public String fromDate, toDate,defaultToDate, defaultFromDate;
    public Menu optionsMenu;
    /**
     * Set when a user action (pattern switch or menu choice) starts a reload, so the summary
     * response also dismisses the progress dialog.
     */
    public boolean dialogPending = false;
    public String userRefId;

    /**
     * Holds the lists from the latest upcoming response. A key missing from a response leaves the
     * array from an earlier response in place.
     */
    public JSONArray presentationLpArray;
    public JSONArray preReadingLpArray;
    public JSONArray caseStudyLpArray;
    public JSONArray vivaLpArray;
    public JSONArray assignmentLpArray;

    /**
     * Recreated empty in fetchUpcomingLps before each request and filled by showUpcomingLps.
     */
    public ArrayList<UpComingStudentLpPojo> presentationLps;
    public ArrayList<UpComingStudentLpPojo> preReadingLps;
    public ArrayList<UpComingStudentLpPojo> caseStudyLps;
    public ArrayList<UpComingStudentLpPojo> vivaLps;
    public ArrayList<UpComingStudentLpPojo> assignmentLps;

    /**
     * Keyed by learningParametertype (1 to 5) and replaced on every non-empty summary.
     * drawPieChart reads all five keys.
     */
    public HashMap<Integer, LpPatternwisePojo> patternwiseMap;

    public PieChart pieChart;
    /**
     * Index into patterns of the selected pattern. Only loadPatterns and onStringInt change it;
     * the arrow buttons do not.
     */
    public int currentIndex = 0;

    public LpListAdapter lpAdapter;

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        // Kept for dialogs and adapters, and later cast to StringBooleanListener to set the title,
        // so the host must implement that interface.
        context = mContext;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_student_attendance, menu);
        // These three items are hidden. The menu is kept so onStringInt can show or hide
        // menu_date_range per pattern.
        menu.findItem(R.id.menu_sort).setVisible(false);
        menu.findItem(R.id.menu_date_wise_attendance).setVisible(false);
        menu.findItem(R.id.menu_subject_wise_attendance).setVisible(false);
        optionsMenu = menu;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The dialog is shown before the delayed setup, so it covers the wait until data arrives.
        // setLoadingState dismisses it.
        progressDialog = AppUtils.createLoadingDialog(context);
        showProgressDialog();
        // An empty StateListDrawable removes the check-box graphic, so the toggle shows only its
        // text.
        binding.percentToggle.setButtonDrawable(new StateListDrawable());
        // All setup, listeners and the first load run 450 ms after the view is created, on this
        // thread's handler. Until then the views hold no data.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Hidden here, but setupViews ends in resetLegend, which shows the summary
                    // card again.
                    binding.summaryLayout.summaryCard.setVisibility(View.GONE);
                    setupViews();
                    setupClickListeners();
                    // One receiver serves both token actions, and each action retries its own
                    // fetch. unregisterReceiver later uses the same mToken field, so that field
                    // must not be replaced.
                    mIntentFilter = new IntentFilter();
                    mIntentFilter.addAction("GET_STUDENT_LP_PATTERNWISE_TOKEN");
                    mIntentFilter.addAction("GET_UPCOMINGLP_TOKEN");
                    q().registerReceiver(mToken, mIntentFilter);
                    // Runs after registration, so a token broadcast caused by the first fetch is
                    // already caught.
                    initData();
                } catch (Exception ex) {
                    ErrorLogger.logException(ex, ex);
                }

                // Opens the full list only while the default (last loaded) pattern is selected; on
                // other patterns a tap does nothing. A "PRT" user gets the parent activity
                // instead.
                binding.viewAllButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Objects.equals(defaultPatternId,patternId)) {
                            Intent intent = new Intent(q(), ViewStudentLPsActivity.class);
                            if (userType.equals("PRT")) {
                                intent = new Intent(q(), ParentViewStudentLPsActivity.class);
                            }
                            startActivity(intent);
                            ClassRoomAppController.applyForwardTransition(q());
                        }
                    }
                });
                // Same rule as the view-all button: it acts only for the default pattern and sends
                // parents to their own activity.
                binding.summaryLayout.summaryCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Objects.equals(defaultPatternId,patternId)) {
                            Intent intent = new Intent(q(), ViewStudentLPsActivity.class);
                            if (userType.equals("PRT")) {
                                intent = new Intent(q(), ParentViewStudentLPsActivity.class);
                            }
                            startActivity(intent);
                            ClassRoomAppController.applyForwardTransition(q());
                        }

                    }
                });
            }
        }, 450);
        ((DashBoardActivity) q()).setCallback(new EmptyListenerE() {
        });
    }

    /**
     * Wires retry, the pattern arrows, the percent toggle and the graph toggle. Any exception is
     * logged and leaves the remaining listeners unset.
     */
    public final void setupClickListeners() {
        try {
            binding.noNetworkLayout.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Retry reruns the whole load. That resets patterns and selects the last
                        // pattern again.
                        initData();
                    } catch (Exception ex) {
                        ErrorLogger.logException(ex, ex);
                    }
                }
            });
            binding.previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only arrow visibility changes here. currentIndex moves when onStringInt gets
                    // the selection. Example: going back from index 1 to 0 hides the previous
                    // arrow.
                    int prev = currentIndex - 1;
                    if (prev >= 0) {
                        binding.nextButton.setVisibility(View.VISIBLE);
                        if (prev == 0) {
                            binding.previousButton.setVisibility(View.INVISIBLE);
                        }
                        patternAdapter.selectPattern(prev);
                    }
                }
            });
            binding.nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example with 3 patterns at index 1: next is 2, the last index, so the next
                    // arrow is hidden and the previous arrow shown.
                    int next = currentIndex + 1;
                    if (next < patterns.size()) {
                        binding.previousButton.setVisibility(View.VISIBLE);
                        if (next == patterns.size() - 1) {
                            binding.nextButton.setVisibility(View.INVISIBLE);
                        }
                        patternAdapter.selectPattern(next);
                    }
                }
            });
            binding.percentToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // updatePercentMode gets the raw checked state, but drawPieChart below
                        // sets percent use from percentMode again, so the redraw decides the final
                        // mode.
                        updatePercentMode(isChecked);
                    // Checked sets percentMode to false and shows the percent sign on the button;
                    // unchecked sets it to true and shows "123". The chart is then redrawn in that
                    // mode.
                    if (isChecked) {
                        binding.percentToggle.setText(AppUtils.getString(R.string.percentageSign));
                        binding.percentToggle.setTextColor(AppUtils.getColor(R.color.colorWhite));
                        percentMode = false;

                    } else {
                        binding.percentToggle.setText(AppUtils.getString(R.string._123));
                        binding.percentToggle.setTextColor(AppUtils.getColor(R.color.colorLineChart));
                        percentMode = true;
                    }
                        drawPieChart();
                    }
            });

            // Switches between the summary card with its submitted/pending legend and the pie
            // chart with its per-type legend. pieShown records which is visible.
            binding.graphToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pieShown) {
                        resetLegend();
                    } else {
                        binding.summaryLayout.summaryCard.setVisibility(View.GONE);
                        binding.graphToggle.setImageResource(R.drawable.ic_bar_graph);
                        binding.firstLegend.setText(AppUtils.getString(R.string.viva));
                        binding.secondLegend.setText(AppUtils.getString(R.string.caseStudy));
                        binding.firstLegend.setCompoundDrawablesWithIntrinsicBounds(
                                b0.h.f.a.c(q(), R.drawable.legend_viva), null, null, null);
                        binding.secondLegend.setCompoundDrawablesWithIntrinsicBounds(
                                b0.h.f.a.c(q(), R.drawable.legend_casestudy), null, null, null);
                        binding.percentToggle.setVisibility(View.VISIBLE);
                        binding.legendExtraRow.setVisibility(View.VISIBLE);
                        binding.pieChartLayout.setVisibility(View.VISIBLE);
                        binding.pendingLegend.setVisibility(View.VISIBLE);
                        drawPieChart();
                    }
                }
            });

        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }

    /**
     * Entry point for the first load and for retry. It clears patterns, takes the selected user's
     * ref id as a string for the URLs, and loadPatterns starts the requests.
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
     * pieShown is true while the pie is on screen; parsePatternwiseLps sets it back to false.
     * percentMode true means slices are drawn as percentages.
     */
    public boolean pieShown = false;
    public boolean percentMode = true;

    /**
     * Builds the slices from patternwiseMap in the fixed order below. All five types must be in
     * the map: a missing one throws on the null entry, the exception is logged, and the chart
     * keeps its old data.
     */
    public final void drawPieChart() {
        try {
            pieShown = true;
            pieChart = binding.pieChart;
            // learning parameter types in the order their slices are drawn
            Integer[] ORDERS = {1, 5, 4, 3, 2};
            ArrayList<Integer> paletteColors = new ArrayList<>();
            ArrayList<s.g.a.a.e.o> pieEntries = new ArrayList<>();
            ArrayList<s.g.a.a.g.c> highlights = new ArrayList<>();
            for (int i = 0; i < ORDERS.length; i++) {
                LpPatternwisePojo srcPojo = patternwiseMap.get(ORDERS[i]);
                int total = Integer.parseInt(srcPojo.getTotal());
                int submitted = Integer.parseInt(srcPojo.getSubmitted());
                int pending = Integer.parseInt(srcPojo.getPending());

                String sPending, sSubmitted;
                sSubmitted = submitted + "";
                sPending = pending + "";

                // In percent mode both values become percentage strings from FormatUtils, so the
                // labels gain a "%" sign.
                if (percentMode) {
                    sSubmitted = FormatUtils.getPercentage((float) total, submitted);
                    sPending = FormatUtils.getPercentage((float) total, pending);
                }
                // A value whose text is exactly "0" adds no slice. Its color is added in the same
                // branch, so colors stay one-to-one with the entries.
                if (!sSubmitted.equals("0")) {
                    pieEntries.add(new s.g.a.a.e.o(Float.parseFloat(sSubmitted),
                            sSubmitted + (percentMode ? "%" : "")));
                    paletteColors.add(srcPojo.getBaseColor());
                }
                if (!sPending.equals("0")) {
                    pieEntries.add(new s.g.a.a.e.o(Float.parseFloat(sPending),
                            sPending + (percentMode ? "% P" : " P")));
                    // The index of the pending slice just added. It is recorded so the chart
                    // highlights every pending slice.
                    float pos = pieEntries.size() - 1;
                    String s = "Highligt ndex" + pos;
                    highlights.add(new s.g.a.a.g.c(pos, 0f, 0));
                    paletteColors.add(srcPojo.getPendingColor());
                }
                // white spacer slice after each type
                pieEntries.add(new s.g.a.a.e.o(percentMode ? 4.5f : .06f));
                paletteColors.add(AppUtils.getColor(R.color.colorWhite));
            }
            // Each type adds at most submitted, pending and spacer, so 5 types × 3 = 15 entries at
            // most.
            int[] colors = new int[15];
            for (int i = 0; i < paletteColors.size(); i++)
                colors[i] = paletteColors.get(i);

            s.g.a.a.g.c[] highlightsArray = new s.g.a.a.g.c[highlights.size()];
            for (int i = 0; i < highlights.size(); i++) {
                highlightsArray[i] = highlights.get(i);
            }
            s.g.a.a.e.n dataSet = new s.g.a.a.e.n(pieEntries, "");
            dataSet.a_4 = s.g.a.a.k.a.a(colors);

            dataSet.e_3 = true;
            dataSet.d(AppUtils.getColor(R.color.colorWhite));
            dataSet.a(0f);
            s.g.a.a.e.f pieData = new s.g.a.a.e.m();
            pieData.a(dataSet);
            pieData.i_3.add(dataSet);
            pieChart.getLegend().a_4 = false;
            pieChart.setHoleRadius(32f);
            pieChart.setTransparentCircleRadius(10f);
            pieChart.setData(pieData);
            pieChart.setClickable(false);
            pieChart.setTouchEnabled(false);
            pieChart.b(1000);
            pieChart.getDescription().a_4 = false;
            // Set from percentMode at the end, so it overrides the value updatePercentMode applied
            // from the checked state.
            pieChart.setUsePercentValues(percentMode);
            pieChart.a(highlightsArray);
        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }

    /**
     * Restores the summary view: hides the pie and the percent toggle, sets the submitted/pending
     * legend, shows the summary card and clears pieShown. setupViews calls it once at start.
     */
    public final void resetLegend() {
        try {
            binding.pieChartLayout.setVisibility(View.GONE);
            binding.percentToggle.setVisibility(View.GONE);
            binding.legendExtraRow.setVisibility(View.GONE);
            binding.graphToggle.setImageResource(R.drawable.ic_pie_graph);
            binding.firstLegend.setText(AppUtils.getString(R.string.submitted));
            binding.secondLegend.setText(AppUtils.getString(R.string.pending));
            binding.firstLegend.setCompoundDrawablesWithIntrinsicBounds(
                    b0.h.f.a.c(q(), R.drawable.legend_submitted), null, null, null);
            binding.secondLegend.setCompoundDrawablesWithIntrinsicBounds(
                    b0.h.f.a.c(q(), R.drawable.legend_pending), null, null, null);
            binding.summaryLayout.summaryCard.setVisibility(View.VISIBLE);
            binding.pendingLegend.setVisibility(View.GONE);
            pieShown = false;
        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }

    /**
     * Asks for the summary between fromDate and toDate, so callers must set both first. If a token
     * is needed, only the token request goes out; its broadcast comes back through mToken and
     * calls this method again.
     */
    public final void fetchPatternwiseLps() {
        if (AppUtils.isNetworkAvailable()) {
            try {
                if (WebAuthToken.needsToken()) {
                    WebAuthToken.requestToken("GET_STUDENT_LP_PATTERNWISE_TOKEN");
                } else {
                    new ApiRequester(API_MY_SUBMISSION_SUMMARY_PATTERN_WISE, this).
                            getJsonObject(0, ApiUrls.getStudentLpPatternWiseUrl(userRefId, fromDate, toDate));
                }
            } catch (Exception ex) {
                ErrorLogger.logException(ex, ex);
            }
        } else {
            // Offline: shows the no-network layout, which also dismisses the progress dialog.
            setLoadingState(View.VISIBLE, View.GONE, View.GONE, null);
        }
    }

    public final void fetchUpcomingLps() {
        // The lists are cleared before the network check, so an offline attempt leaves them empty.
        presentationLps = new ArrayList<>();
        preReadingLps = new ArrayList<>();
        caseStudyLps = new ArrayList<>();
        vivaLps = new ArrayList<>();
        assignmentLps = new ArrayList<>();

        String sDate = null;
        if (AppUtils.isNetworkAvailable()) {
            try {
                if (WebAuthToken.needsToken()) {
                    WebAuthToken.requestToken("GET_UPCOMINGLP_TOKEN");
                } else {
                    ApiRequester mRequestProfile = new ApiRequester(API_MY_SUBMISSION_UPCOMING_LP, this);
                    String todayDate = DateUtils.getTodayDate();
                    try {
                        // The window runs from today to 7 days later. Calendar.add rolls past
                        // month ends, e.g. from the 28th of a 31-day month to the 4th of the next.
                        // Locale.US keeps the digits in the form the URL expects.
                        Calendar oneWeekLater = DateUtils.getNowCalendar();
                        oneWeekLater.add(Calendar.DAY_OF_MONTH, 7);
                        sDate = new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(new Date(oneWeekLater.getTimeInMillis()));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        AppUtils.logError(ex.getMessage(), ex);
                    }
                    mRequestProfile.getJsonObjectLogged(0,
                            ApiUrls.getUpcomingLpUrl(userRefId, todayDate, sDate));
                }
            } catch (Exception ex) {
                ErrorLogger.logException(ex, ex);
            }
        } else {
            setLoadingState(View.VISIBLE, View.GONE, View.GONE, null);
        }
    }

    /**
     * Id of the pattern loadPatterns selects. Matching it against patternId enables the view-all
     * action and the date-range menu item.
     */
    public String defaultPatternId = "";
    /**
     * Read once, when the fragment object is constructed.
     */
    public String userType = AppUtils.getStringPref("user_type");
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Not attached to container; the fragment's view is added by the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_submission,
                container, false);
        return binding.k;
    }

    /**
     * Setup views.
     */
    public final void setupViews() {
        try {
            layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
            binding.lpRecyclerView.setLayoutManager(layoutManager);

            binding.patternLayout.patternRecyclerView.setHasFixedSize(true);

            // use a linear layout manager
            layoutManager = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false);
            binding.patternLayout.patternRecyclerView.setLayoutManager(layoutManager);
            binding.patternLayout.patternRecyclerView.setPadding(0, 0, 0, 0);

            // Add Seperator
            b0.w.d.l itemDecoration = new b0.w.d.l(binding.patternLayout.patternRecyclerView.getContext(),
                    layoutManager.W());
            binding.patternLayout.patternRecyclerView.a(itemDecoration);

            binding.summaryLayout.caseStudyTitle.setCompoundDrawablesWithIntrinsicBounds(
                    b0.h.f.a.c(q(), R.drawable.ic_icon_case_study_summary), null, null, null);
            binding.summaryLayout.assignmentTitle.setCompoundDrawablesWithIntrinsicBounds(
                    b0.h.f.a.c(q(), R.drawable.ic_icon_assignment_summary), null, null, null);
            binding.summaryLayout.preReadingTitle.setCompoundDrawablesWithIntrinsicBounds(
                    b0.h.f.a.c(q(), R.drawable.ic_icon_pre_reading_summary), null, null, null);
            binding.summaryLayout.vivaTitle.setCompoundDrawablesWithIntrinsicBounds(
                    b0.h.f.a.c(q(), R.drawable.ic_icon_viva_color), null, null, null);
            binding.summaryLayout.presentationTitle.setCompoundDrawablesWithIntrinsicBounds(
                    b0.h.f.a.c(q(), R.drawable.ic_icon_presentation_summary), null, null, null);

            binding.pendingLegend.setCompoundDrawablesWithIntrinsicBounds(
                    b0.h.f.a.c(context, R.drawable.ic_pending), null, null, null);

            resetLegend();
        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }

    /**
     * Selects the last pattern in the repository list as the default and derives its date range.
     * With no patterns it shows the error layout and sends no request.
     */
    public final void loadPatterns() {
        try {
            patternRepository = new AcademicPatternDao();
            patterns = patternRepository.getAllPatterns();

            if (patterns != null && patterns.size() > 0) {
                // The last index is selected, so the next arrow is always hidden. The previous
                // arrow is hidden only when there is a single pattern.
                currentIndex = patterns.size() - 1;
                lastIndex = currentIndex;
                AcademicPatternModel pattern = patterns.get(currentIndex);
                String batchId = pattern.getBatchId();
                patternId = pattern.getPatternId();
                defaultPatternId = patternId;
                defaultFromDate = DateUtils.convertDateFormat(pattern.getPatternStartDate(),
                        "yyyy-MM-dd", "MM-dd-yyyy");
                // The end is the date before the next pattern starts, converted from yyyy-MM-dd to
                // MM-dd-yyyy to match fromDate.
                defaultToDate = DateUtils.convertDateFormat(patternRepository.
                                        getEndDateBeforeNextPattern(patternId),
                        "yyyy-MM-dd", "MM-dd-yyyy");
                patternAdapter = new PatternPagerAdapter(currentIndex, patterns, context, this);
                binding.patternLayout.patternRecyclerView.setAdapter(patternAdapter);
                layoutManager.g(currentIndex, 0);
                if (patterns.size() == 1)
                    binding.previousButton.setVisibility(View.INVISIBLE);
                binding.nextButton.setVisibility(View.INVISIBLE);
                fromDate = defaultFromDate;
                toDate = defaultToDate;
                // Both the summary and the upcoming list load for the default pattern; later
                // pattern switches reload only the summary.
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
     * Limits both picker ends to the current pattern, from its start date to the date before the
     * next pattern. Any exception is swallowed and the picker is not shown.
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
        // The picker is handed to the callback, so a rejected range can show this same picker
        // again.
        picker.setCallback(new SubmissionDateRangeListener(this, picker));
        picker.show(q().q(), StudentSubmissionFragment.class.getSimpleName());
        } catch (Exception ex) {}
    }

    public final void showProgressDialog() {
        // If the field is null or its dialog is already showing, a new dialog replaces the field
        // and the method runs again. The second call shows it, because a new dialog is not yet
        // showing.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        } else {
            progressDialog = AppUtils.createLoadingDialog(context);
            showProgressDialog();
        }
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        h(true);
    }

    @Override
    public void w0() {
        try {
            // Parents get the "submission" title and everyone else "my_submissions", through the
            // host's StringBooleanListener.
            if (AppUtils.getStringPref("user_type").equals("PRT"))
                ((StringBooleanListener)context).onStringBoolean(AppUtils.getString(R.string.submission),
                        false);
            else
                ((StringBooleanListener)context).onStringBoolean(AppUtils.getString(R.string.my_submissions),
                    false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        K = true;

    }

    /**
     * Before the first draw pieChart is null; the exception is caught and logged.
     */
    public final void updatePercentMode(Boolean isChecked) {
        try {
            pieChart.setUsePercentValues(isChecked);
            pieChart.k();
        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }

    @Override
    public void m0() {
        K = true;
        // Pairs with the registerReceiver call in the delayed setup and uses the same mToken
        // field.
        q().unregisterReceiver(mToken);
    }

    /**
     * Called when a pattern is selected. It moves currentIndex, updates the arrows, switches the
     * date range to the chosen pattern and reloads the summary.
     */
    @Override
    public void onStringInt(String title, int index) {
        try {
            showProgressDialog();
            dialogPending = true;
            currentIndex = index;
            // An index outside patterns throws here; the exception is caught and logged, with no
            // reload.
            AcademicPatternModel pattern = patterns.get(index);
            String batchId = pattern.getBatchId();
            patternId = pattern.getPatternId();

            // Arrow visibility is worked out from lastIndex ± 1, so it assumes a one-step move.
            if (currentIndex > lastIndex) {
                if (lastIndex + 1 < patterns.size()) {
                    binding.previousButton.setVisibility(View.VISIBLE);
                    if (lastIndex + 1 == patterns.size() - 1) {
                        binding.nextButton.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                if (lastIndex - 1 >= 0) {
                    binding.nextButton.setVisibility(View.VISIBLE);
                    if (lastIndex - 1 == 0) {
                        binding.previousButton.setVisibility(View.INVISIBLE);
                    }
                }

            }
            // Each switch replaces any custom or menu range with the full span of the selected
            // pattern.
            fromDate = DateUtils.convertDateFormat(pattern.getPatternStartDate(),
                    "yyyy-MM-dd", "MM-dd-yyyy");
            toDate = DateUtils.convertDateFormat(patternRepository.
                    getEndDateBeforeNextPattern(patternId), "yyyy-MM-dd", "MM-dd-yyyy");

            fetchPatternwiseLps();
            // Updated after the fetch starts, so the next selection compares against this index.
            lastIndex = currentIndex;

            // The date-range menu is offered only for the default pattern.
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

    public BroadcastReceiver mToken = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The two actions are checked separately, and each retries only its own fetch.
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
                            // A response without "LPPatternWiseList" shows the error layout and
                            // leaves the old map and bars unchanged.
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
                        // Dismissed here only after a user-started reload. On the first load the
                        // upcoming response ends the dialog through setLoadingState.
                        if (dialogPending && progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        break;

                    case API_MY_SUBMISSION_UPCOMING_LP: {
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
     * Turns each summary row into a pojo, sets the submitted/pending bar weights for its type and
     * stores it in patternwiseMap. An empty array shows the error layout and keeps the previous
     * map.
     */
    public final void parsePatternwiseLps(JSONArray patternwiseLps) {
        try {
            if (patternwiseLps.length() > 0) {
                patternwiseMap = new HashMap<>();
                for (int i = 0; i < patternwiseLps.length(); i++) {
                    JSONObject jsonObject = patternwiseLps.getJSONObject(i);

                    LpPatternwisePojo pojo = new LpPatternwisePojo();

                    String total, submitted;
                    total = FormatUtils.defaultIfEmpty(jsonObject.getString("total"));
                    submitted = FormatUtils.defaultIfEmpty(jsonObject.getString("submitted"));

                    pojo.setTotal(total);
                    pojo.setSubmitted(submitted);

                    int iTotal, iSubmitted, iPending;
                    // "NA" counts as 0 in the arithmetic, but the pojo keeps the original strings.
                    // Pending is total minus submitted.
                    iTotal = Integer.parseInt(total.equals("NA") ? "0" : total);
                    iSubmitted = Integer.parseInt(submitted.equals("NA") ? "0" : submitted);
                    iPending = iTotal - iSubmitted;

                    // With nothing due (both 0), the bars look the same as when nothing is
                    // submitted: full pending background.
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

                    // The percentage is read as a value out of 100. If it is "25", the submitted
                    // weight is 0.25 and the pending weight 0.75, so the two bars share the row.
                    float weightSubmitted = Float.parseFloat(FormatUtils.getPercentage(iTotal, iSubmitted)) / 100;
                    pojo.setWeightSubmitted(weightSubmitted);
                    pojo.setWeightPending(1 - pojo.getWeightSubmitted());

                    // learningParametertype: 1 assignment, 2 case study, 3 viva, 4 pre-reading, 5 presentation
                    switch (jsonObject.getInt("learningParametertype")) {
                        case 5:
                            LinearLayout.LayoutParams lpPre = (LinearLayout.LayoutParams) binding.summaryLayout.presentationSubmittedBar.getLayoutParams();
                            lpPre.weight = pojo.getWeightSubmitted();
                            binding.summaryLayout.presentationSubmittedBar.setLayoutParams(lpPre);
                            lpPre = (LinearLayout.LayoutParams) binding.summaryLayout.presentationPendingBar.getLayoutParams();
                            lpPre.weight = pojo.getWeightPending();
                            binding.summaryLayout.presentationPendingBar.setLayoutParams(lpPre);
                            binding.summaryLayout.setPresentation(pojo);
                            pojo.setBaseColor(AppUtils.getColor(R.color.colorPresentation));
                            pojo.setPendingColor(AppUtils.getColor(R.color.colorPresentationPending));
                            patternwiseMap.put(5, pojo);
                            break;

                        case 4:
                            LinearLayout.LayoutParams lpPreReading = (LinearLayout.LayoutParams) binding.summaryLayout.preReadingSubmittedBar.getLayoutParams();
                            lpPreReading.weight = pojo.getWeightSubmitted();
                            binding.summaryLayout.preReadingSubmittedBar.setLayoutParams(lpPreReading);
                            lpPreReading = (LinearLayout.LayoutParams) binding.summaryLayout.preReadingPendingBar.getLayoutParams();
                            lpPreReading.weight = pojo.getWeightPending();
                            binding.summaryLayout.preReadingPendingBar.setLayoutParams(lpPreReading);
                            binding.summaryLayout.setPreReading(pojo);
                            pojo.setBaseColor(AppUtils.getColor(R.color.colorPreReading));
                            pojo.setPendingColor(AppUtils.getColor(R.color.colorPreReadingPending));
                            patternwiseMap.put(4, pojo);
                            break;

                        case 2:
                            LinearLayout.LayoutParams lpCaseStudy = (LinearLayout.LayoutParams) binding.summaryLayout.caseStudySubmittedBar.getLayoutParams();
                            lpCaseStudy.weight = pojo.getWeightSubmitted();
                            binding.summaryLayout.caseStudySubmittedBar.setLayoutParams(lpCaseStudy);
                            lpCaseStudy = (LinearLayout.LayoutParams) binding.summaryLayout.caseStudyPendingBar.getLayoutParams();
                            lpCaseStudy.weight = pojo.getWeightPending();
                            binding.summaryLayout.caseStudyPendingBar.setLayoutParams(lpCaseStudy);
                            binding.summaryLayout.setCaseStudy(pojo);
                            pojo.setBaseColor(AppUtils.getColor(R.color.colorCaseStudy));
                            pojo.setPendingColor(AppUtils.getColor(R.color.colorCaseStudyPending));
                            patternwiseMap.put(2, pojo);
                            break;

                        case 3:
                            LinearLayout.LayoutParams lpViva = (LinearLayout.LayoutParams) binding.summaryLayout.vivaSubmittedBar.getLayoutParams();
                            lpViva.weight = pojo.getWeightSubmitted();
                            binding.summaryLayout.vivaSubmittedBar.setLayoutParams(lpViva);
                            lpViva = (LinearLayout.LayoutParams) binding.summaryLayout.vivaPendingBar.getLayoutParams();
                            lpViva.weight = pojo.getWeightPending();
                            binding.summaryLayout.vivaPendingBar.setLayoutParams(lpViva);
                            binding.summaryLayout.setViva(pojo);
                            pojo.setBaseColor(AppUtils.getColor(R.color.colorViva));
                            pojo.setPendingColor(AppUtils.getColor(R.color.colorVivaPending));
                            patternwiseMap.put(3, pojo);
                            break;

                        case 1:
                            LinearLayout.LayoutParams lpAssignment = (LinearLayout.LayoutParams) binding.summaryLayout.assignmentSubmittedBar.getLayoutParams();
                            lpAssignment.weight = pojo.getWeightSubmitted();
                            binding.summaryLayout.assignmentSubmittedBar.setLayoutParams(lpAssignment);
                            lpAssignment = (LinearLayout.LayoutParams) binding.summaryLayout.assignmentPendingBar.getLayoutParams();
                            lpAssignment.weight = pojo.getWeightPending();
                            binding.summaryLayout.assignmentPendingBar.setLayoutParams(lpAssignment);
                            binding.summaryLayout.setAssignment(pojo);
                            pojo.setBaseColor(AppUtils.getColor(R.color.colorAssignment));
                            pojo.setPendingColor(AppUtils.getColor(R.color.colorAssignmentPending));
                            patternwiseMap.put(1, pojo);
                            break;
                    }
                }
                // Cleared so the next graph-toggle tap redraws the pie from the new map instead of
                // returning to the summary.
                pieShown = false;
            } else {
                setLoadingState(View.GONE, View.GONE, View.VISIBLE, null);
            }
        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }

    /**
     * Takes whichever lists the response holds and renders them. The content layout is shown even
     * when parsing throws.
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
            showUpcomingLps(presentationLpArray, vivaLpArray, preReadingLpArray, assignmentLpArray, caseStudyLpArray);
            setLoadingState(View.GONE, View.VISIBLE, View.GONE, null);
        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
            setLoadingState(View.GONE, View.VISIBLE, View.GONE, null);
        }

    }

    /**
     * Fills the per-type lists from the arrays. Serial numbers start at 1 within each list. Dates
     * go from yyyy-MM-dd'T'HH:mm:ss to dd MMM yyyy, and times from hh:mma to h:mma.
     */
    public final void showUpcomingLps(JSONArray presentationLpArray, JSONArray vivaLpArray, JSONArray preReadingLpArray, JSONArray assignmentLpArray, JSONArray caseStudyLpArray) {
        try {
            setupTabs();
            if (presentationLpArray != null && presentationLpArray.length() > 0) {
                for (int i = 0; i < presentationLpArray.length(); i++) {
                    JSONObject jsonObject = presentationLpArray.getJSONObject(i);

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

            // Only the assignment list sets the adapter here, matching tab index 0. An empty
            // assignment list shows the empty text.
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
                lpAdapter = new LpListAdapter(context, assignmentLps);
                binding.lpRecyclerView.setAdapter(lpAdapter);
                if (assignmentLps.size() > 0) {
                    binding.lpRecyclerView.setVisibility(View.VISIBLE);
                    binding.emptyText.setVisibility(View.GONE);
                }
            } else {
                binding.lpRecyclerView.setVisibility(View.GONE);
                binding.emptyText.setVisibility(View.VISIBLE);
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

            setLoadingState(View.GONE, View.VISIBLE, View.GONE, null);

            binding.lpTabs.b(0);
        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
    }

    /**
     * Builds the tabs from R.array.lps_array. The handler below pairs index 0 to 4 with
     * assignment, case study, viva, pre-reading and presentation titles. The array must keep that
     * order, or the title check fails and the empty text shows.
     */
    public final void setupTabs() {
        try {
            binding.lpTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            binding.lpTabs.setTabGravity(TabLayout.GRAVITY_FILL);

            String[] lpTitles = AppUtils.getStringArray(R.array.lps_array);
            binding.lpTabs.f();
            for (int i = 0; i < lpTitles.length; i++) {
                TabLayout.g tab = binding.lpTabs.d();
                tab.a(lpTitles[i]);
                binding.lpTabs.a(tab);
            }
            binding.lpTabs.a(AppUtils.getColor(R.color.colorBlack), AppUtils.getColor(R.color.colorWhite));

            binding.lpTabs.a(new TabLayout.d() {
                @Override
                public void a(TabLayout.g tab) {

                }

                @Override
                public void b(TabLayout.g tab) {

                }

                @Override
                public void c(TabLayout.g tab) {
                    // A tab shows its list only when both its index and its title match and the
                    // list is non-empty; otherwise the empty text is shown.
                    String selectedTabTitle = tab.b.toString();
                    switch (tab.d) {
                        case 0: {
                            if (selectedTabTitle.equals(M().getString(R.string.assignment)) && assignmentLps != null && assignmentLps.size() > 0) {
                                try {
                                    // Sorted in place each time the tab is chosen, then given a
                                    // new adapter.
                                    Collections.sort(assignmentLps, UpComingStudentLpPojo.SORT_BY_SUBMISSION_LATEST_FIRST);
                                    binding.emptyText.setVisibility(View.GONE);
                                    binding.lpRecyclerView.setVisibility(View.VISIBLE);
                                    lpAdapter = new LpListAdapter(context, assignmentLps);
                                    binding.lpRecyclerView.setAdapter(lpAdapter);
                                } catch (Exception ex) {
                                    ErrorLogger.logException(ex, ex);
                                }
                            } else {
                                binding.lpRecyclerView.setVisibility(View.GONE);
                                binding.emptyText.setVisibility(View.VISIBLE);
                            }
                        }
                        break;

                        case 1: {
                            if (selectedTabTitle.equals(M().getString(R.string.caseStudy)) && caseStudyLps != null && caseStudyLps.size() > 0) {
                                try {
                                    Collections.sort(caseStudyLps, UpComingStudentLpPojo.SORT_BY_SUBMISSION_LATEST_FIRST);
                                    binding.emptyText.setVisibility(View.GONE);
                                    binding.lpRecyclerView.setVisibility(View.VISIBLE);
                                    lpAdapter = new LpListAdapter(context, caseStudyLps);
                                    binding.lpRecyclerView.setAdapter(lpAdapter);
                                } catch (Exception ex) {
                                    ErrorLogger.logException(ex, ex);
                                }
                            } else {
                                binding.lpRecyclerView.setVisibility(View.GONE);
                                binding.emptyText.setVisibility(View.VISIBLE);
                            }
                        }
                        break;


                        case 2: {
                            if (selectedTabTitle.equals(M().getString(R.string.viva)) && vivaLps != null && vivaLps.size() > 0) {
                                try {
                                    Collections.sort(vivaLps, UpComingStudentLpPojo.SORT_BY_SUBMISSION_LATEST_FIRST);
                                    binding.emptyText.setVisibility(View.GONE);
                                    binding.lpRecyclerView.setVisibility(View.VISIBLE);
                                    lpAdapter = new LpListAdapter(context, vivaLps);
                                    binding.lpRecyclerView.setAdapter(lpAdapter);
                                } catch (Exception ex) {
                                    ErrorLogger.logException(ex, ex);
                                }
                            } else {
                                binding.lpRecyclerView.setVisibility(View.GONE);
                                binding.emptyText.setVisibility(View.VISIBLE);
                            }
                        }
                        break;


                        case 3: {
                            if (selectedTabTitle.equals(M().getString(R.string.preReading)) && preReadingLps != null && preReadingLps.size() > 0) {
                                try {
                                    Collections.sort(preReadingLps, UpComingStudentLpPojo.SORT_BY_SUBMISSION_LATEST_FIRST);
                                    binding.emptyText.setVisibility(View.GONE);
                                    binding.lpRecyclerView.setVisibility(View.VISIBLE);
                                    lpAdapter = new LpListAdapter(context, preReadingLps);
                                    binding.lpRecyclerView.setAdapter(lpAdapter);
                                } catch (Exception ex) {
                                    ErrorLogger.logException(ex, ex);
                                }
                            } else {
                                binding.lpRecyclerView.setVisibility(View.GONE);
                                binding.emptyText.setVisibility(View.VISIBLE);
                            }
                        }
                        break;


                        case 4: {
                            if (selectedTabTitle.equals(M().getString(R.string.presentation)) && presentationLps != null && presentationLps.size() > 0) {
                                try {
                                    Collections.sort(presentationLps, UpComingStudentLpPojo.SORT_BY_SUBMISSION_LATEST_FIRST);
                                    binding.emptyText.setVisibility(View.GONE);
                                    binding.lpRecyclerView.setVisibility(View.VISIBLE);
                                    lpAdapter = new LpListAdapter(context, presentationLps);
                                    binding.lpRecyclerView.setAdapter(lpAdapter);
                                } catch (Exception ex) {
                                    ErrorLogger.logException(ex, ex);
                                }

                            } else {
                                binding.lpRecyclerView.setVisibility(View.GONE);
                                binding.emptyText.setVisibility(View.VISIBLE);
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
     * Each response path ends here: it sets the three panes and always dismisses the progress
     * dialog. A null errorText keeps the earlier message.
     */
    public final void setLoadingState(int noNetworkVisibility, int contentVisibility,
                                 int errorVisibility, String errorText) {
        binding.contentLayout.setVisibility(contentVisibility);
        binding.noNetworkLayout.container.setVisibility(noNetworkVisibility);
        binding.errorLayout.container.setVisibility(errorVisibility);
        if (errorText != null)
            binding.errorLayout.errorText.setText(errorText);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean a(MenuItem item) {
        try {
            int id = item.getItemId();
            // Taken from the item title before the switch. A custom range replaces it later in the
            // picker callback.
            rangeLabel = item.getTitle().toString();
            dialogPending = true;

            switch (id) {
                case R.id.menu_customize_range: {
                    showDateRangePicker();
                }
                // No fetch here; the picker's callback sets the dates and fetches.
                return false;

                case R.id.menu_overall:{
                    binding.dateRangeText.setText(rangeLabel);
                    fromDate = defaultFromDate;
                    toDate = defaultToDate;
                }
                break;

                case R.id.menu_last_week: {
                    binding.dateRangeText.setText(rangeLabel);
                    // The range runs from 7 days before today to today.
                    fromDate = DateUtils.getDateOffset(-7, false);
                    toDate = DateUtils.getTodayDate();
                }
                break;

                case R.id.menu_last_fifteen: {
                    binding.dateRangeText.setText(rangeLabel);
                    fromDate = DateUtils.getDateOffset(-15, false);
                    toDate = DateUtils.getTodayDate();
                }
                break;

                case R.id.menu_last_month: {
                    binding.dateRangeText.setText(rangeLabel);
                    fromDate = DateUtils.getDateOffset(-1, true);
                    toDate = DateUtils.getTodayDate();
                }
                break;

                default:
                    // Unknown items return without changing the dates or fetching, though
                    // rangeLabel and dialogPending were already set.
                    return false;
            }
            fetchPatternwiseLps();

        } catch (Exception ex) {
            ErrorLogger.logException(ex, ex);
        }
        return false;
    }
}
