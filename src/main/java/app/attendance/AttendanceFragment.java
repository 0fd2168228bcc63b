/*
 * Shows a student's attendance for one academic pattern at a time: a summary pie chart or a
 * cumulative line chart, plus a subject list split into three grade bands. Patterns come from the
 * local DAO, and the last one is selected first. loadAttendanceRange then requests the summary
 * (request id 10), and onFlaggedObject passes the reply to parseOverallSummary before calling
 * loadAttendance. That reply (id 7) goes to parseSubjects and populateSubjects. Pattern arrows,
 * menu items and the date picker re-enter this chain, and a receiver registered between onResume
 * and onPause restarts it through initUserData. Most state lives in public fields shared by these
 * callbacks, so selectedIndex, patternId, batchId and allSubjects must be set before the requests
 * that read them.
 */
package app.attendance;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.PatternPagerAdapter;
import app.adapters.SubjectAttendanceAdapter;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.common.AppUtils2;
import app.common.DateUtils;
import app.database.AcademicPatternDao;
import app.database.UserStore;
import app.databinding.AttendanceFragmentBase;
import app.feedback.DateRangePickerDialog;
import app.feedback.MessageDialog;
import app.filter.callbacks.ObjectFlagListener;
import app.filter.callbacks.StringBooleanListener;
import app.filter.callbacks.StringIntListener;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import app.util.ErrorLogger;
import app.util.AppUtils;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.StudentAttendanceViewActivity;
import in.privevex.models.AcademicPatternModel;
import in.privevex.models.SubjectAttendancePojo;
import in.privevex.services.BenchmarkService;
import in.privevex.student.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onStringInt takes a pattern position and onFlaggedObject takes a request result keyed by the id
 * given to ApiRequester; both objects receive this fragment as their listener.
 */
public class AttendanceFragment extends Fragment implements StringIntListener,
        ObjectFlagListener {

    /**
     * Inflated in onCreateView; every view access goes through it, so code that touches views must
     * run after onCreateView.
     */
    public AttendanceFragmentBase binding;
    /**
     * Created in onViewCreated or lazily by showLoader; the spinner is closed only by
     * setPanelVisibility.
     */
    public Dialog progressDialog;
    /**
     * Set only when onCreateOptionsMenu inflates the menu for STF or PRT users; for other users it
     * stays null.
     */
    public Menu optionsMenu;
    /**
     * overallDateRange is the label loadAttendanceRange writes into the title, taken from a menu
     * item title, the picked range or the overall string. patternStartDate holds the selected
     * pattern's start as MM-dd-yyyy, the format the range request takes.
     */
    public String overallDateRange, patternStartDate;
    public PatternPagerAdapter patternAdapter;
    public SubjectAttendanceAdapter subjectAdapter;
    public LinearLayoutManager subjectLayoutManager;
    public PercentageComparator subjectComparator;
    /**
     * Kept in DAO order; the last entry is treated as the current pattern: it is selected first
     * and its id becomes initialPatternId.
     */
    public ArrayList<AcademicPatternModel> patterns;
    /**
     * allSubjects holds every subject of the latest id 7 reply; filterSubjects is the list reused
     * for the subjects of the chosen band.
     */
    public ArrayList<SubjectAttendancePojo> allSubjects, filterSubjects = null;
    public Context context;
    public String patternId, batchId;
    /**
     * authToken is read as text, but loadAttendanceRange parses it with Integer.parseInt, as it
     * does batchId and patternId, so all three must be numeric text there. initialPatternId is the
     * last pattern's id at load time, compared in onStringInt.
     */
    public String initialPatternId = "", authToken = "";
    /**
     * selectedIndex is the pattern shown; lastIndex is the one before it, compared in onStringInt
     * to decide which arrow to update.
     */
    public int selectedIndex = 0, lastIndex = 0;
    /**
     * True while the pie chart is up; the chart toggle reads it to pick the other chart, and
     * drawPieChart and showDailyChart set it.
     */
    public boolean pieChartShown = true;
    /**
     * The last summary shares, cached so the chart toggle can redraw the pie without a new
     * request.
     */
    public float presentPercent = 0F, absentPercent = 0F,
            exemptedPercent = 0F, latePercent = 0F;
    public String overallPercent = "";
    public JSONArray jsonArr = null;
    /**
     * Set by the benchmark broadcast and passed to getGradeBand in populateSubjects; it stays 0
     * until such a broadcast arrives.
     */
    public float benchmarkPercent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_my_attendance, container, false);
        return binding.getRoot();
    }

    /**
     * Switches among three panels: the no-internet view with its retry button, the scroll content,
     * and the empty view. A null emptyText keeps the empty view's current title. It also dismisses
     * the spinner, which makes this call the visible end of a load.
     */
    public final void setPanelVisibility(int swipeViewVisibility, int mainContentVisibility,
                            int emptyViewVisibility, String emptyText) {

        binding.scrollView.setVisibility(mainContentVisibility);
        binding.noInternetInclude.layout.setVisibility(swipeViewVisibility);
        binding.emptyInclude.container.setVisibility(emptyViewVisibility);
        if (emptyText != null) {
            binding.emptyInclude.title.setText(emptyText);
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            progressDialog = AppUtils.createProgressDialog(context);
            showLoader();
            // View setup and the data load wait 450 ms after the spinner appears; setupViews is
            // what starts the pattern load, so nothing is fetched before then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Must be set before setupViews, because the load it starts writes this label
                    // into the title.
                    overallDateRange = AppUtils.getString(R.string.overall);
                    setupViews();
                    // Retry does not reload directly: it only enqueues the benchmark work, and the
                    // receiver restarts the load through initUserData when a benchmark action
                    // arrives.
                    binding.noInternetInclude.button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                fetchBenchmark();
                            } catch (Exception e) {
                                ErrorLogger.log(e, e);
                            }
                        }
                    });
                }
            }, 450);
            // The arrows never change selectedIndex themselves; they ask the adapter to select the
            // neighbour, and selectedIndex, lastIndex and the reload are updated only in
            // onStringInt.
            binding.previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int forwardIndex = selectedIndex - 1;
                    if (forwardIndex >= 0) {
                        binding.nextButton.setVisibility(View.VISIBLE);
                        if (forwardIndex == 0) {
                            binding.previousButton.setVisibility(View.INVISIBLE);
                        }
                        patternAdapter.selectPattern(forwardIndex);
                    }
                }
            });
            binding.nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Steps toward the last index, the current pattern. For example, with 4
                    // patterns at index 2 it selects 3 and hides itself.
                    int backwardIndex = selectedIndex + 1;
                    if (backwardIndex < patterns.size()) {
                        binding.previousButton.setVisibility(View.VISIBLE);
                        if (backwardIndex == patterns.size() - 1) {
                            binding.nextButton.setVisibility(View.INVISIBLE);
                        }
                        patternAdapter.selectPattern(backwardIndex);
                    }
                }
            });
        } catch (final Exception e) {
            ErrorLogger.log(e, e);
        }
    }


    /**
     * Sets up the horizontal pattern strip, starts the data load through initUserData, and wires
     * the three band tabs and the chart toggle. The strip's layout manager must exist before
     * initUserData, because loadPatterns scrolls subjectLayoutManager to the selected pattern.
     */
    public final void setupViews() {
        try {
            binding.emptyInclude.title.setText(AppUtils.getString(R.string.my_overall_attendance));
            binding.horizontalInclude.recyclerView.setHasFixedSize(true);
            subjectLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            binding.horizontalInclude.recyclerView.setLayoutManager(subjectLayoutManager);
            binding.horizontalInclude.recyclerView.setPadding(0, 0, 0, 0);
            final androidx.recyclerview.widget.DividerItemDecoration dividerItemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(binding.horizontalInclude.recyclerView.getContext(),
                    subjectLayoutManager.getOrientation());
            binding.horizontalInclude.recyclerView.addItemDecoration(dividerItemDecoration);
            initUserData();

            // The late tab starts highlighted because the first list parseSubjects builds is
            // TOP_SUBJECT, the band this tab shows.
            highlightTab(binding.lateText, binding.presentText, binding.absentText);
            // Tab to band: lateText shows band 1 (TOP_SUBJECT), absentText band 2 and presentText
            // band 3. Each tap rebuilds the list from allSubjects without a request.
            binding.lateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    highlightTab(binding.lateText, binding.presentText, binding.absentText);
                    populateSubjects(SubjectFilter.TOP_SUBJECT);
                }
            });
            binding.absentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    highlightTab(binding.absentText, binding.lateText, binding.presentText);
                    populateSubjects(SubjectFilter.BOTTOM_SUBJECT);
                }
            });
            binding.presentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    highlightTab(binding.presentText, binding.lateText, binding.absentText);
                    populateSubjects(SubjectFilter.CRITICAL_SUBJECT);
                }
            });
            // Toggles charts by pieChartShown. The line chart is drawn from the stored jsonArr and
            // the pie from the cached percentages, so neither branch sends a request;
            // showDailyChart and drawPieChart flip the flag.
            binding.profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (pieChartShown) {
                            binding.pieChart.setVisibility(View.GONE);
                            binding.contentLayout.setVisibility(View.GONE);
                            binding.lineChart.setVisibility(View.VISIBLE);
                            binding.profileImage.setImageResource(R.drawable.ic_pie_graph);
                            binding.verticalText.setVisibility(View.VISIBLE);
                            binding.footerText.setVisibility(View.VISIBLE);
                            showDailyChart(jsonArr);
                        } else {
                            binding.lineChart.setVisibility(View.GONE);
                            binding.pieChart.setVisibility(View.VISIBLE);
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            binding.profileImage.setImageResource(R.drawable.ic_line_graph);
                            drawPieChart(presentPercent, absentPercent, exemptedPercent,
                                    latePercent, overallPercent);
                            binding.verticalText.setVisibility(View.GONE);
                            binding.footerText.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        ErrorLogger.log(e, e);
                    }
                }
            });
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * get current user details and initalize view required
     */
    public final void initUserData() {
        try {
            patterns = new ArrayList<>();
            // The token is reread from the selected user on every call, including reloads started
            // by the receiver.
            authToken = String.valueOf(new UserStore().getSelectedUser().getAuthToken());
            loadPatterns();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * With a non-empty list this resets the selection to the last pattern, so every reload through
     * initUserData returns the screen to the current pattern and its pattern-start-to-today range.
     */
    public final void loadPatterns() {
        try {
            patterns = new ArrayList<>();
            AcademicPatternDao patternDao = new AcademicPatternDao();
            patterns = patternDao.getAllPatterns();

            if (patterns != null && patterns.size() > 0) {
                // With 3 patterns, index 2 is selected. Next is hidden because nothing follows it,
                // and Previous is hidden only when the single pattern is also index 0.
                selectedIndex = patterns.size() - 1;
                lastIndex = selectedIndex;
                AcademicPatternModel pattern = patterns.get(selectedIndex);
                batchId = pattern.getBatchId();
                patternId = pattern.getPatternId();
                initialPatternId = patternId;
                // Converted to MM-dd-yyyy because loadAttendanceRange and the overall menu item
                // pass this value on as the start date.
                patternStartDate = DateUtils.convertDateFormat(pattern.getPatternStartDate(), "yyyy-MM-dd",
                        "MM-dd-yyyy");

                DateUtils.convertDateFormat(pattern.getPatternEndDate(), "yyyy-MM-dd",
                        "MM-dd-yyyy");

                patternAdapter = new PatternPagerAdapter(selectedIndex, patterns, context, this);
                binding.horizontalInclude.recyclerView.setAdapter(patternAdapter);
                // The adapter starts with selectedIndex marked; scrolling the strip to the same
                // index keeps that pattern on screen.
                subjectLayoutManager.scrollToPositionWithOffset(selectedIndex, 0);

                if (patterns.size() == 1) {
                    binding.previousButton.setVisibility(View.INVISIBLE);
                }
                binding.nextButton.setVisibility(View.INVISIBLE);
                loadAttendanceRange(patternStartDate, DateUtils.getTodayDate());

            } else {
                // No stored patterns: only the empty view shows and no request is sent.
                setPanelVisibility(View.GONE, View.GONE, View.VISIBLE, null);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Requests the subject-wise list (request id 7) for the selected pattern from its start to its
     * end, whatever range the summary used. allSubjects is replaced first because parseSubjects
     * appends; without this, a second reply would duplicate every subject.
     */
    public final void loadAttendance() {
        allSubjects = new ArrayList<>();
        try {
            if (AppUtils.isNetworkAvailable()) {
                // When the token needs refreshing, no request is sent here. A token is requested
                // instead, and its broadcast (result true) restarts the load through initUserData.
                if (WebAuthToken.Companion.needsRefresh()) {
                    WebAuthToken.Companion.requestToken("student_subject_wise_attendance_token");
                } else {
                    String startDate = DateUtils.convertDateFormat(patterns.get(selectedIndex).getPatternStartDate(),
                            "yyyy-MM-dd", "MM-dd-yyyy");
                    String endDate = DateUtils.convertDateFormat(patterns.get(selectedIndex).getPatternEndDate(),
                            "yyyy-MM-dd", "MM-dd-yyyy");

                    String url = ApiUrls.MobileApi.getSubjectWiseAttendanceUrl(authToken,
                            patternId, startDate, endDate);

                    ApiRequester apiRequester = new ApiRequester(7, this);
                    apiRequester.getJsonObjectLogged(0, url);
                }
            } else {
                setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Requests the summary for startDate to endDate (request id 10). Its reply triggers
     * loadAttendance, so every full refresh starts here. Dates are passed on as MM-dd-yyyy text. A
     * non-numeric token, batch or pattern id makes parseInt throw, and the catch only logs it,
     * leaving the panels as they were.
     */
    public final void loadAttendanceRange(String startDate, String endDate) {
        // The title is set before the network check, so an offline attempt still shows the new
        // label.
        binding.titleText.setText(overallDateRange);
        if (AppUtils.isNetworkAvailable()) {
            try {
                if (WebAuthToken.Companion.needsRefresh()) {
                    WebAuthToken.Companion.requestToken("student_subject_wise_attendance_token");
                } else {
                    String url = ApiUrls.MobileApi.getPatternWiseAttendanceUrl(
                            Integer.parseInt(authToken),
                            Integer.parseInt(batchId),
                            Integer.parseInt(patternId),
                            startDate, endDate
                    ).replaceAll(" ", "%20");

                    ApiRequester apiRequester = new ApiRequester(10, this);

                    apiRequester.getJsonObjectLogged(0, url);
                }
            } catch (Exception e) {
                ErrorLogger.log(e, e);
            }
        } else {
            setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, null);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // context is the host activity from here on. onResume casts it to StringBooleanListener,
        // so the host must implement that interface.
        this.context = context;
    }

    /**
     * Shows the shared spinner unless it is already visible. When the field is null, it creates
     * the dialog first, and the recursive call then finds the new dialog and shows it.
     */
    public final void showLoader() {
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else {
            progressDialog = AppUtils.createProgressDialog(context);
            showLoader();
        }
    }

    /**
     * Enqueues a one-time BenchmarkService work request whose input carries the action name, the
     * current pattern id from the DAO and the campus id. Nothing is read back here; the receiver
     * branch for an action of the same name sets benchmarkPercent and reloads.
     */
    public final void fetchBenchmark() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("ACTION", "Get_Benchmark_By_Semester_And_CapusId");
            params.put("semester_id", new AcademicPatternDao().getCurrentPatternId());
            params.put("campus_id", new UserStore().getSelectedUser().getCampusId());
            androidx.work.Data data = new androidx.work.Data(
                    params);
            androidx.work.Data.toByteArrayInternal(data);
            androidx.work.OneTimeWorkRequest.Builder builder = new androidx.work.OneTimeWorkRequest.Builder(BenchmarkService.class);
            builder.setInputData(data);
            androidx.work.OneTimeWorkRequest benchmarkRequest = builder.build();
            androidx.work.WorkManager.getInstance(context).enqueue(benchmarkRequest);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onResume() {
        try {
            // STF users get a different title string. Registration shares this try with the title
            // call, so an exception from getPreference or the cast skips registering the receiver.
            if (AppUtils.getPreference("user_type").equals("STF")) {
                ((StringBooleanListener) context).onStringBoolean(
                        AppUtils.getString(R.string.attendance), false);
            } else {
                ((StringBooleanListener) context).onStringBoolean(
                        AppUtils.getString(R.string.attendance_), false);
            }

            // register broadcast
            IntentFilter filter = new IntentFilter();
            // Both actions must stay registered for the chained reloads to work. onPause unregisters
            // the same receiver, so the two calls must stay paired.
            filter.addAction("student_subject_wise_attendance_token");
            filter.addAction("Get_Benchmark_By_Semester_And_CapusId");
            getActivity().registerReceiver(attendanceReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; while the fragment is paused, no broadcast
        // reloads the screen.
        getActivity().unregisterReceiver(attendanceReceiver);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only STF and PRT users get this menu; for everyone else optionsMenu stays null.
        if (AppUtils.getPreference("user_type").equals("STF")
                || AppUtils.getPreference("user_type").equals("PRT")) {
            inflater.inflate(R.menu.menu_student_attendance, menu);
            optionsMenu = menu;
        }
    }

    public final void openDateRangePicker() {
        DateRangePickerDialog dateRangePicker = new DateRangePickerDialog();
        try {
            // start date range should not be greater than current date
            String maxDate = DateUtils.getTodayDate();
            // end date range should start from the patternStartDate
            String minDate = patterns.get(selectedIndex).getPatternStartDate();

            // The formats differ because getTodayDate gives MM-dd-yyyy, while stored pattern dates
            // are yyyy-MM-dd.
            long maxDateMillis = DateUtils.parseToMillis(maxDate, "MM-dd-yyyy");
            long minDateMillis = DateUtils.parseToMillis(minDate, "yyyy-MM-dd");

            dateRangePicker.setMaxStartDate(maxDateMillis);
            dateRangePicker.setMaxEndDate(maxDateMillis);
            dateRangePicker.setMinStartDate(minDateMillis);
            dateRangePicker.setMinEndDate(minDateMillis);
            // DateRangeHandler keeps this dialog so its error path can show the same picker again.
            dateRangePicker.setCallback(new DateRangeHandler(this, dateRangePicker));

            dateRangePicker.show(Objects.requireNonNull(getActivity())
                    .getSupportFragmentManager(), AttendanceFragment.class.getSimpleName());
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            // The intent is built for every item but started only by the subject-wise item, which
            // sends attendance_source 1, and the date-wise item, which sends 0.
            Intent intent = new Intent(getActivity(), StudentAttendanceViewActivity.class);
            intent.putExtra("UserId", authToken);
            intent.putExtra("semester_id", patternId);
            String startDate, endDate;
            // Taken from the tapped item before the switch, so range items show their own title
            // once loadAttendanceRange writes it. The custom range item replaces it later with the
            // picked dates.
            overallDateRange = item.getTitle().toString();

            // Only the two activity items break out to the forward transition; every other case
            // returns false directly.
            switch (id) {
                case R.id.menu_customize_range:
                    openDateRangePicker();
                    return false;
                case R.id.menu_subject_wise_attendance:
                    intent.putExtra("attendance_source", 1);
                    startActivity(intent);
                    break;
                case R.id.menu_date_wise_attendance:
                    intent.putExtra("attendance_source", 0);
                    startActivity(intent);
                    break;
                case R.id.menu_last_month:
                    // Each range ends today. The month item passes -1 with the flag true, and the
                    // week and fifteen items pass -7 and -15 with it false.
                    startDate = DateUtils.getDateOffset(-1, true);
                    endDate = DateUtils.getTodayDate();
                    loadAttendanceRange(startDate, endDate);
                    return false;
                case R.id.menu_last_week:
                    startDate = DateUtils.getDateOffset(-7, false);
                    endDate = DateUtils.getTodayDate();
                    loadAttendanceRange(startDate, endDate);
                    return false;
                case R.id.menu_last_fifteen:
                    startDate = DateUtils.getDateOffset(-15, false);
                    endDate = DateUtils.getTodayDate();
                    loadAttendanceRange(startDate, endDate);
                    return false;
                case R.id.menu_overall:
                    // Overall reloads from the pattern start kept in patternStartDate.
                    loadAttendanceRange(patternStartDate, DateUtils.getTodayDate());
                    return false;
                default:
                    return false;
            }
            ClassRoomAppController.applyForwardTransition(getActivity());
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called on this
        // fragment.
        setHasOptionsMenu(true);
    }

    /**
     * Rebuilds the visible subject list for one band from allSubjects, without a request.
     * AppUtils2.getGradeBand places each subject in a band from its total, completed, attended
     * plus exempted, and late counts, against benchmarkPercent. Band 1 goes with TOP_SUBJECT, 2
     * with BOTTOM_SUBJECT and 3 with CRITICAL_SUBJECT; subjects in any other band are never
     * listed. A new adapter is set on every call.
     */
    public void populateSubjects(SubjectFilter filter) {
        try {
            if (patterns != null && patterns.size() > 0) {
                // A fresh vertical layout manager is made on each call. This local shadows the
                // horizontal subjectLayoutManager field, which still serves the pattern strip.
                LinearLayoutManager subjectLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                        false);
                binding.recyclerView.setLayoutManager(subjectLayoutManager);
                float totalSession;
                int completedSessions;
                float attended, exempted, late;

                if (filterSubjects == null) {
                    filterSubjects = new ArrayList<>();
                } else {
                    filterSubjects.clear();
                }

                for (SubjectAttendancePojo pojo : allSubjects) {
                    totalSession = Float.parseFloat(pojo.getTotalSession());
                    // Completed and exempted sessions go through parseIntSafe, so empty, missing
                    // or non-numeric text counts as 0 (ExemptedSessions is optional). The other
                    // counts use Float.parseFloat, and a bad value throws into the catch, so the
                    // list is not rebuilt.
                    completedSessions = parseIntSafe(pojo.getCompletedSessions());
                    attended = Float.parseFloat(pojo.getAttenedSessions());
                    exempted = parseIntSafe(pojo.getExemptedSession());
                    late = Float.parseFloat(pojo.getLateAttendanceSessions());
                    // Attended and exempted are summed, the same sum parseSubjects uses for the
                    // percentage. Until a benchmark broadcast arrives, the bands are computed
                    // against a benchmark of 0.
                    int gradeGroup = AppUtils2.getGradeBand(totalSession, completedSessions, attended + exempted, late, benchmarkPercent);
                    if (filter == SubjectFilter.TOP_SUBJECT && gradeGroup == 1) {
                        filterSubjects.add(pojo);
                    } else if (filter == SubjectFilter.BOTTOM_SUBJECT && gradeGroup == 2) {
                        filterSubjects.add(pojo);
                    } else if (filter == SubjectFilter.CRITICAL_SUBJECT && gradeGroup == 3) {
                        filterSubjects.add(pojo);
                    }
                }


                // Sort order: the first call ever sorts descending, whatever the filter. Later
                // calls sort TOP_SUBJECT descending and the other two ascending. For example, TOP
                // then BOTTOM then TOP gives descending, ascending, descending, but a first tap on
                // BOTTOM_SUBJECT still gives descending.
                if (subjectComparator == null) {
                    subjectComparator = new PercentageComparator();
                } else {
                    if (subjectComparator != null && filter != SubjectFilter.TOP_SUBJECT) {
                        subjectComparator = new PercentageComparator(true);
                    } else {
                        subjectComparator = new PercentageComparator();
                    }
                }

                // The comparator parses each attendancePercentage with Float.parseFloat. A single
                // non-numeric value throws into the catch, and the previous adapter stays on
                // screen.
                Collections.sort(filterSubjects, subjectComparator);
                subjectAdapter = new SubjectAttendanceAdapter(context, filterSubjects);
                binding.recyclerView.setAdapter(subjectAdapter);

                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.totalText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Handles a new pattern position: it updates selectedIndex and the pattern fields, adjusts the
     * arrows, and reloads that pattern from its start to today. It then hides the range and report
     * menu items for any pattern other than initialPatternId. An invalid position makes get throw
     * into the catch after only the spinner and selectedIndex have changed.
     */
    @Override
    public void onStringInt(String pattern, int position) {
        try {
            showLoader();
            selectedIndex = position;
            AcademicPatternModel selectedPattern = patterns.get(position);
            batchId = selectedPattern.getBatchId();
            patternId = selectedPattern.getPatternId();
            patternStartDate = DateUtils.convertDateFormat(
                    selectedPattern.getPatternStartDate(), "yyyy-MM-dd", "MM-dd-yyyy");

            // Arrow visibility follows the selected index in the direction of travel. For example,
            // with 4 patterns, going to 3 hides Next, and going to 0 hides Previous.
            if (selectedIndex > lastIndex) {
                int forwardIndex = selectedIndex;
                if (forwardIndex < patterns.size()) {
                    binding.previousButton.setVisibility(View.VISIBLE);
                    if (forwardIndex == patterns.size() - 1) {
                        binding.nextButton.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                int backwardIndex = selectedIndex;
                if (backwardIndex >= 0) {
                    binding.nextButton.setVisibility(View.VISIBLE);
                    if (backwardIndex == 0) {
                        binding.previousButton.setVisibility(View.INVISIBLE);
                    }
                }
            }
            lastIndex = selectedIndex;
            // The range resets to the whole pattern; a range picked for the previous pattern is
            // not carried over.
            loadAttendanceRange(patternStartDate, DateUtils.getTodayDate());

            // current pattern check logic
            if (!Objects.equals(initialPatternId, patternId)) {
                optionsMenu.findItem(R.id.menu_date_range).setVisible(false);
                optionsMenu.findItem(R.id.menu_subject_wise_attendance).setVisible(false);
                optionsMenu.findItem(R.id.menu_date_wise_attendance).setVisible(false);
            } else {
                optionsMenu.findItem(R.id.menu_date_range).setVisible(true);
                optionsMenu.findItem(R.id.menu_subject_wise_attendance).setVisible(true);
                optionsMenu.findItem(R.id.menu_date_wise_attendance).setVisible(true);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * parse list of subjects from the json array
     */
    public final void parseSubjects(JSONArray jsonArr) {
        try {
            // Kept in the field for the line chart, which the chart toggle redraws from it.
            this.jsonArr = jsonArr;
            if (jsonArr != null && jsonArr.length() > 0) {
                for (int i = 0; i < jsonArr.length(); i++) {
                    JSONObject json = jsonArr.getJSONObject(i);
                    SubjectAttendancePojo pojo = new SubjectAttendancePojo();
                    // Required keys are read with getString or getInt, which throw when a key is
                    // missing. One bad element ends the loop in the catch, leaving earlier
                    // subjects in allSubjects and the panels unchanged.
                    pojo.setSubjectId(json.getString("subject_id"));
                    pojo.setSubjectName(json.getString("SubjectName"));
                    int countP = json.getInt("AttendedSessions");
                    pojo.setAttenedSessions(json.getString("AttendedSessions"));
                    pojo.setTotalSession(json.getString("TotalSessions"));
                    int countL = json.getInt("LateAttendanceSessions");
                    pojo.setLateAttendanceSessions(json.getString("LateAttendanceSessions"));
                    int countEx = 0;
                    // When ExemptedSessions is absent, countEx stays 0 and the pojo's exempted
                    // text is left unset.
                    if (json.has("ExemptedSessions")) {
                        pojo.setExemptedSession(json.getString("ExemptedSessions"));
                        countEx = json.getInt("ExemptedSessions");
                    }
                    int completedCount = json.getInt("completedsessions");
                    pojo.setCompletedSessions(
                            json.getString("completedsessions"));
                    if (json.has("Subject_Code")) {
                        pojo.setSubjectCode(json.getString("Subject_Code"));
                    }
                    // The count text is attended plus late plus exempted over the total. For
                    // example, 10 attended, 2 late and 1 exempted of 20 passes 13 and 20 to
                    // attendance_count.
                    pojo.setAttendanceCounts(getString(R.string.attendance_count,
                            countP + countL + countEx + "",
                            pojo.getTotalSession()));
                    // The percentage takes completed sessions as its base, not the total, and gets
                    // attended plus exempted and late as separate arguments.
                    pojo.setAttendancePercentage(AppUtils2.getPercentageWithOffset(completedCount,
                            countP + countEx, countL));
                    // Set again from getInt, so a value such as 12.0 is stored as 12. parseIntSafe
                    // in populateSubjects can read that, while the getString text would fail its
                    // digits-only check and count as 0.
                    pojo.setCompletedSessions(String.valueOf(json.getInt("completedsessions")));
                    allSubjects.add(pojo);
                }
                if (allSubjects != null) {
                    // The first list is band 1, matching the late tab that showLineChartTab
                    // highlights.
                    populateSubjects(SubjectFilter.TOP_SUBJECT);
                }
                setPanelVisibility(View.GONE, View.VISIBLE, View.GONE, null);
                // Resets to the pie chart and the late tab, so a reply that arrives while the line
                // chart is up switches back to the pie.
                showLineChartTab();
            } else {
                setPanelVisibility(View.GONE, View.GONE, View.VISIBLE,
                        AppUtils.getString(R.string.no_subjects));
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Returns 0 for null, empty, or any text containing a non-digit, so "-3" and "4.5" both give
     * 0. A string of digits too large for an int, such as "99999999999", throws in parseInt; this
     * is logged and also gives 0.
     */
    public int parseIntSafe(String s) {
        int i = 0;
        try {
            if (!TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s)) {
                i = Integer.parseInt(s);
            }
        } catch (Throwable e) {
            AppUtils.logDebug(e.getMessage());
        }
        return i;
    }

    /**
     * Puts the screen in the state a fresh subject reply has: pie chart visible, the toggle icon
     * offering the line graph, pieChartShown true, and the late tab highlighted with the same
     * colors highlightTab uses.
     */
    public final void showLineChartTab() {
        try {
            pieChartShown = true;
            binding.lineChart.setVisibility(View.GONE);
            binding.pieChart.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.profileImage.setImageResource(R.drawable.ic_line_graph);
            binding.lateText.setBackgroundColor(AppUtils.getColor(R.color.colorPresent));
            binding.absentText.setBackgroundColor(Color.WHITE);
            binding.presentText.setBackgroundColor(Color.WHITE);
            binding.lateText.setTextColor(Color.WHITE);
            binding.absentText.setTextColor(Color.GRAY);
            binding.presentText.setTextColor(Color.GRAY);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Marks tabTop as selected and resets every tab in tabs to white with gray text. Because
     * tabTop is styled after the loop, it ends up highlighted even if it also appears in tabs.
     */
    @SafeVarargs
    public final <T extends TextView> void highlightTab(TextView tabTop, T... tabs) {
        try {
            for (TextView tab : tabs) {
                tab.setBackgroundColor(Color.WHITE);
                tab.setTextColor(Color.GRAY);
            }
            tabTop.setBackgroundColor(AppUtils.getColor(R.color.colorPresent));
            tabTop.setTextColor(Color.WHITE);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Reads the five summary counts from the id 10 reply, caches the four shares and the overall
     * figure, and draws the pie. A missing count throws JSONException to onFlaggedObject, whose
     * catch shows the no-internet panel and skips loadAttendance.
     */
    public final void parseOverallSummary(JSONObject response) throws JSONException {
        int totalSession = response.getInt("TotalSessions");
        int countP = response.getInt("AttendedSessions");
        int countA = response.getInt("AbsentSessions");
        int countE = response.getInt("ExemptedSessions");
        int countL = response.getInt("LateAttendanceSessions");

        // show pie chart first
        presentPercent = Float.parseFloat(AppUtils2.getPercentage(totalSession, countP));
        absentPercent = Float.parseFloat(AppUtils2.getPercentage(totalSession, countA));
        exemptedPercent = Float.parseFloat(AppUtils2.getPercentage(totalSession, countE));
        latePercent = Float.parseFloat(AppUtils2.getPercentage(totalSession, countL));
        // Each share above is getPercentage of its count against TotalSessions, returned as text
        // and parsed to float. The overall figure instead combines attended plus exempted with
        // late through getPercentageWithOffset, the helper parseSubjects uses per subject.
        overallPercent = AppUtils2.getPercentageWithOffset(totalSession, countP + countE, countL);
        binding.pieChart.setVisibility(View.VISIBLE);
        drawPieChart(presentPercent, absentPercent, exemptedPercent, latePercent, overallPercent);
        // pieChartShown ends true here, so the line chart's axis label and footer are hidden.
        if (!pieChartShown) {
            pieChartShown = true;
        }
        if (pieChartShown) {
            binding.verticalText.setVisibility(View.GONE);
            binding.footerText.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the four shares as a touch-disabled ring; centerText goes into leaveText, not the
     * chart. Entries are added present, late, absent, exempted, and colorSet follows the same
     * order, so the two lists must stay aligned or slices get the wrong colors.
     */
    public void drawPieChart(float presentPercent, float absentPercent,
                             float exemptedPercent, float latePercent, String centerText) {

        try {
            pieChartShown = true;
            PieChart chart = binding.pieChart;
            binding.leaveText.setText(centerText);
            chart.setCenterTextSize(context.getResources()
                    .getDimension(R.dimen.sp_20)
                    / getResources().getDisplayMetrics().scaledDensity);
            chart.setHoleColor(Color.BLACK);
            chart.setCenterTextColor(Color.WHITE);
            chart.setCenterTextSize(18f);
            chart.setHoleRadius(80f);
            chart.setHoleColor(Color.DKGRAY);
            chart.setUsePercentValues(true);
            chart.animateY(2000);
            chart.getDescription().setEnabled(false);
            chart.setTouchEnabled(false);
            chart.getLegend().setEnabled(false);

            ArrayList<com.github.mikephil.charting.data.PieEntry> yEntrySet2 = new ArrayList<>();
            yEntrySet2.add(new com.github.mikephil.charting.data.PieEntry(presentPercent));
            yEntrySet2.add(new com.github.mikephil.charting.data.PieEntry(latePercent));
            yEntrySet2.add(new com.github.mikephil.charting.data.PieEntry(absentPercent));
            yEntrySet2.add(new com.github.mikephil.charting.data.PieEntry(exemptedPercent));

            com.github.mikephil.charting.data.PieDataSet dataSet = new com.github.mikephil.charting.data.PieDataSet(yEntrySet2, "");
            com.github.mikephil.charting.data.PieData pieData = new com.github.mikephil.charting.data.PieData(dataSet);
            chart.setData(pieData);
            dataSet.setDrawValues(false);
            ArrayList<Integer> colorSet = new ArrayList<>();
            colorSet.add(AppUtils.getColor(R.color.colorPresent));
            colorSet.add(AppUtils.getColor(R.color.colorLate));
            colorSet.add(AppUtils.getColor(R.color.colorAbsent));
            colorSet.add(AppUtils.getColor(R.color.colorExemption));
            dataSet.setColors(colorSet);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Plots running percentages: point i uses the sums of elements 0 to i, so the lines show
     * cumulative attendance. For example, an element with 4 total and 3 attended, then one with 4
     * total and 1 attended, give points from 3 of 4 and 4 of 8. Each element needs the five count
     * keys and a yyyy/MM/dd date; a missing key ends the method in the catch without new data.
     */
    public final void showDailyChart(JSONArray jsonArray) {
        try {
            pieChartShown = false;
            LineChart chart = binding.lineChart;
            // A null array throws here into the catch; an empty one clears the chart.
            if (jsonArray.length() <= 0) {
                chart.setData(null);
                return;
            }

            int totalSession, countP, countA, countE, countL;
            totalSession = countP = countA = countE = countL = 0;
            ArrayList<com.github.mikephil.charting.data.Entry> presentEntries = new ArrayList<>(),
                    absentEntries = new ArrayList<>(),
                    exemptedEntries = new ArrayList<>(),
                    lateEntries = new ArrayList<>();
            JSONObject jsonObject;
            ArrayList<String> dates = new ArrayList<>();
            int size = jsonArray.length();

            for (int i = 0; i < size; i++) {
                jsonObject = jsonArray.getJSONObject(i);
                countP += jsonObject.getInt("AttendedSessions");
                countA += jsonObject.getInt("AbsentSessions");
                countE += jsonObject.getInt("ExemptedSessions");
                countL += jsonObject.getInt("LateAttendanceSessions");
                totalSession += jsonObject.getInt("TotalSessions");

                String date = jsonObject.getString("date");
                // Dates become dd.MM labels, which the x-axis formatter looks up by point index.
                dates.add(DateUtils.convertDateFormat(date, "yyyy/MM/dd", "dd.MM"));

                float pPercent =
                        Float.parseFloat(AppUtils2.getPercentage(totalSession, countP));
                float aPercent =
                        Float.parseFloat(AppUtils2.getPercentage(totalSession, countA));
                float ePercent =
                        Float.parseFloat(AppUtils2.getPercentage(totalSession, countE));
                float lPercent =
                        Float.parseFloat(AppUtils2.getPercentage(totalSession, countL));

                com.github.mikephil.charting.data.Entry presEntry = new com.github.mikephil.charting.data.Entry();
                presEntry.setY(pPercent);
                presEntry.setX((float) i);

                com.github.mikephil.charting.data.Entry absEntry = new com.github.mikephil.charting.data.Entry();
                absEntry.setY(aPercent);
                absEntry.setX((float) i);

                com.github.mikephil.charting.data.Entry exmEntry = new com.github.mikephil.charting.data.Entry();
                exmEntry.setY(ePercent);
                exmEntry.setX((float) i);
                com.github.mikephil.charting.data.Entry lateEntry = new com.github.mikephil.charting.data.Entry();
                lateEntry.setY(lPercent);
                lateEntry.setX((float) i);

                presentEntries.add(presEntry);
                absentEntries.add(absEntry);
                exemptedEntries.add(exmEntry);
                lateEntries.add(lateEntry);
            }
            // Circles and value labels are drawn only for a single point, which would otherwise
            // have no visible mark.
            boolean singleValue = size == 1;

            com.github.mikephil.charting.data.LineDataSet presentSet = new com.github.mikephil.charting.data.LineDataSet(presentEntries, "Present");
            presentSet.setColor(AppUtils.getColor(R.color.colorPresent));

            presentSet.setLineWidth(1f);
            presentSet.setDrawCircles(singleValue);
            presentSet.setCircleColor(AppUtils.getColor(R.color.colorPresent));
            presentSet.setCircleColorHole(AppUtils.getColor(R.color.colorPresent));
            presentSet.setCircleRadius(3f);
            presentSet.setDrawValues(singleValue);
            presentSet.setValueTextColor(AppUtils.getColor(R.color.colorPresent));
            presentSet.setValueTextSize(13f);

            com.github.mikephil.charting.data.LineDataSet absentSet = new com.github.mikephil.charting.data.LineDataSet(absentEntries, "Absent");
            absentSet.setColor(AppUtils.getColor(R.color.colorAbsent));
            absentSet.setLineWidth(1f);
            absentSet.setDrawCircles(singleValue);
            absentSet.setCircleColor(AppUtils.getColor(R.color.colorAbsent));
            absentSet.setCircleColorHole(AppUtils.getColor(R.color.colorAbsent));
            absentSet.setCircleRadius(3f);
            absentSet.setDrawValues(singleValue);
            absentSet.setValueTextColor(AppUtils.getColor(R.color.colorAbsent));
            absentSet.setValueTextSize(13f);

            com.github.mikephil.charting.data.LineDataSet exemptedSet = new com.github.mikephil.charting.data.LineDataSet(exemptedEntries, "Exempted");
            exemptedSet.setColor(AppUtils.getColor(R.color.colorExemption));
            exemptedSet.setLineWidth(1f);
            exemptedSet.setDrawCircles(singleValue);
            exemptedSet.setCircleColor(AppUtils.getColor(R.color.colorExemption));
            exemptedSet.setCircleColorHole(AppUtils.getColor(R.color.colorExemption));
            exemptedSet.setCircleRadius(3f);
            exemptedSet.setDrawValues(singleValue);
            exemptedSet.setValueTextColor(AppUtils.getColor(R.color.colorExemption));
            exemptedSet.setValueTextSize(13f);


            com.github.mikephil.charting.data.LineDataSet lateSet = new com.github.mikephil.charting.data.LineDataSet(lateEntries, "Late");
            lateSet.setColor(AppUtils.getColor(R.color.colorLate));
            lateSet.setLineWidth(1f);
            lateSet.setDrawCircles(singleValue);
            lateSet.setCircleColor(AppUtils.getColor(R.color.colorLate));
            lateSet.setCircleColorHole(AppUtils.getColor(R.color.colorLate));
            lateSet.setCircleRadius(3f);
            lateSet.setDrawValues(singleValue);
            lateSet.setValueTextColor(AppUtils.getColor(R.color.colorLate));
            lateSet.setValueTextSize(13f);

            ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(presentSet);
            dataSets.add(absentSet);
            dataSets.add(exemptedSet);
            dataSets.add(lateSet);


            // create a data object with the dataset list
            com.github.mikephil.charting.data.LineData lineData = new com.github.mikephil.charting.data.LineData(dataSets);
            com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
            xAxis.setLabelCount(size);

            // Labels come from dates by index; with a single date, only position 0 gets a label
            // and other x values get blank text.
            xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
                    int pos = (int) value;
                    if ((dates.size() == 1 && pos == 0) ||
                            (dates.size() > 1)) {
                        return dates.get(pos);
                    } else {
                        return "";
                    }
                }
            });

            xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);

            xAxis.setGranularity(1f);
            xAxis.setAvoidFirstLastClipping(true);

            com.github.mikephil.charting.components.AxisBase leftAxis = chart.getAxisLeft();
            leftAxis.setLabelCount(6);
            // Labels drop the fraction: 37.9 shows as 37%.
            leftAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
                    int pos = (int) value;
                    return pos + "%";
                }
            });

            leftAxis.setGranularity(5f);
            chart.getAxisRight().setEnabled(false);
            chart.getAxisRight().setDrawGridLines(false);
            chart.setTouchEnabled(true);
            chart.setDoubleTapToZoomEnabled(false);
            chart.setPinchZoom(true);
            chart.getLegend().setEnabled(false);

            chart.getDescription().setEnabled(false);

            // At most five points are visible at once; pinch zoom is enabled.
            chart.setVisibleXRangeMaximum(5);
            chart.setData(lineData);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes replies by the id given to ApiRequester: 7 is the subject list and 10 the summary. An
     * error flag, or any exception while handling a reply, shows the no-internet panel with its
     * retry button.
     */
    @Override
    public void onFlaggedObject(boolean error, Object jsonObject, int apiId) {
        try {
            if (!error) {
                JSONObject response = (JSONObject) jsonObject;
                JSONArray jsonArray;
                // Built for every successful reply, but shown only when the subject reply lacks
                // its list key.
                final MessageDialog dialog = new MessageDialog(
                        context, null,
                        AppUtils.getString(R.string.something_wrong),
                        true, null
                );

                switch (apiId) {
                    case 7:
                        if (response.has("StudentListWithAttendanceCountList")) {
                            jsonArray = response.getJSONArray("StudentListWithAttendanceCountList");
                            parseSubjects(jsonArray);
                        } else {
                            dialog.show();
                        }
                        break;
                    // The summary reply chains into the subject request. If parseOverallSummary
                    // throws, the catch shows the error panel and the subject request is not sent.
                    case 10:
                        if (response != null) {
                            parseOverallSummary(response);
                        }
                        loadAttendance();
                        break;
                }
            } else {
                setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, null);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
            setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, null);
        }
    }

    /**
     * Active only between onResume and onPause; actions are matched ignoring case. A token action
     * reloads only when its result extra is true. A benchmark action always stores the benchmark,
     * 0 if the extra is absent, and reloads. Both reload through initUserData, which reselects the
     * last pattern.
     */
    public BroadcastReceiver attendanceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String actionName = intent.getAction();
            if ("student_subject_wise_attendance_token"
                    .equalsIgnoreCase(actionName)) {
                if (intent.getBooleanExtra("result", false)) {
                    initUserData();
                }
            }
            if ("Get_Benchmark_By_Semester_And_CapusId"
                    .equalsIgnoreCase(actionName)) {
                benchmarkPercent = intent.getFloatExtra(
                        "benchmark", 0);
                initUserData();
            }
        }
    };

    /**
     * populateSubjects lists grade band 1 for TOP_SUBJECT, 2 for BOTTOM_SUBJECT and 3 for
     * CRITICAL_SUBJECT.
     */
    public enum SubjectFilter {
        TOP_SUBJECT, BOTTOM_SUBJECT, CRITICAL_SUBJECT
    }


    /**
     * Orders subjects by attendancePercentage parsed as float: descending by default, ascending
     * when built with true. A percentage that is not a number throws NumberFormatException, and an
     * item that is not a SubjectAttendancePojo throws ClassCastException.
     */
    public class PercentageComparator implements Comparator {
        public boolean ascending;

        public PercentageComparator() {
        }

        public PercentageComparator(boolean ascending) {
            this.ascending = ascending;
        }

        @Override
        public int compare(Object o1, Object o2) {
            Float p1 = Float.parseFloat(((SubjectAttendancePojo) o1).getAttendancePercentage());
            Float p2 = Float.parseFloat(((SubjectAttendancePojo) o2).getAttendancePercentage());
            return ascending ? p1.compareTo(p2) : p2.compareTo(p1);
        }
    }
}
