/*
 * Drives a student dashboard screen. After the view is created, it loads the selected user and
 * requests the day's timetable, attendance and participation summaries for the newest academic
 * pattern, and learning-parameter deadlines. It also schedules the latest-events task, then fills
 * a pager, two pie charts, five count badges and an event flipper from the JSON replies. Each
 * request goes through ApiRequester with a numeric id and this fragment as listener, and
 * onFlaggedObject routes replies by that id (10, 26, 201, 31) to a show method. If the auth token
 * has expired, the request is replaced by a token refresh tagged with a broadcast action, and
 * refreshReceiver, registered between onResume and onPause, reruns the loads when that broadcast
 * reports success. Shared state lives in fields: the binding, user and pattern ids, the cached
 * learning-parameter array the today/tomorrow toggle recounts, and the dot views the pager
 * highlights.
 */
package app.attendance;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.common.AppUtils2;
import app.common.DateUtils;
import app.adapters.DashboardEventsAdapter;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.api.endpoints.GrievanceEndpoints;
import app.database.AcademicPatternDao;
import app.database.UserStore;
import app.databinding.FlipperCardBinding;
import app.feedback.MessageDialog;
import app.filter.callbacks.BooleanListener;
import app.filter.callbacks.ObjectFlagListener;
import app.filter.callbacks.StringBooleanListener;
import app.ui.actions.BaseAppActivity;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.ViewStudentLPsActivity;
import in.privevex.models.AcademicPatternModel;
import in.privevex.models.DashboardLatestEventsPojo;
import in.privevex.models.TimeTablePojo;
import in.privevex.models.UserModel;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.ErrorLogger;
import app.util.AppUtils;

/**
 * Student dashboard showing the timetable, attendance and participation charts,
 * learning parameters and latest events.
 */
public class HomeFragment extends Fragment implements ObjectFlagListener, ViewPager.OnPageChangeListener,
        View.OnClickListener, BooleanListener
{
    /**
     * Selected user read from UserStore inside the delayed runnable of onViewCreated. Its auth
     * token and ref id are parsed into the request URLs, so every load method depends on that
     * runnable having run first.
     */
    private UserModel user;

    /**
     * Built with a FlingListener in onViewCreated before setListeners runs, so the flipper's touch
     * listener always has a detector to forward events to.
     */
    private GestureDetector gestureDetector;
    /**
     * Inflated in onCreateView. Every view access in this class goes through it, including from
     * the static helpers that take a HomeFragment.
     */
    private FlipperCardBinding binding;
    private ArrayList<DashboardLatestEventsPojo> latestEvents;
    private DashboardEventsAdapter eventsAdapter;
    /**
     * Index into academicPatterns of the pattern whose ids drive the attendance and participation
     * requests. loadAcademicPatterns sets it to the last index.
     */
    private int selectedPatternIndex = 0;
    private ArrayList<AcademicPatternModel> academicPatterns;
    /**
     * String ids copied from the chosen pattern. loadAttendanceSummary parses them with
     * Integer.parseInt, while loadParticipation passes them into the URL unchanged.
     */
    private String batchId;
    private String patternId;
    /**
     * Start of the chosen pattern in MM-dd-yyyy form, used as the lower bound of both summary
     * requests.
     */
    private String startDate;
    /**
     * Last learning-parameter array received. The today/tomorrow radio toggle recounts it without
     * a new request. It starts empty, so a toggle before the first reply counts nothing and only
     * swaps the spinner for the badges.
     */
    private JSONArray studentsList = new JSONArray();
    /**
     * Text form of the user's ref id. The int form below is built from it and used in the
     * learning-parameter URL.
     */
    private String userRefIdText = "";
    private int userRefId;
    /**
     * Percentages from the last attendance summary, each parsed from the string
     * AppUtils2.getPercentage returns. overallPercent stays a string because it is shown directly
     * as the chart title.
     */
    private float presentPercent = 0,absentPercent = 0,exemptedPercent = 0,latePercent = 0;private String overallPercent = "";
    private boolean chartShown = true;
    /**
     * Today's and tomorrow's date strings set in onViewCreated. countParameters recomputes
     * tomorrow each time it runs in tomorrow mode.
     */
    private String today,tomorrow;
    /**
     * Menu item for app updates. It is null until onCreateOptionsMenu runs, which is why both
     * places that show it catch exceptions.
     */
    private MenuItem updateMenuItem;
    /**
     * Progress dialog created in onViewCreated. onFlaggedObject dismisses it after every reply if
     * it is showing.
     */
    private Dialog progressDialog;
    /**
     * One indicator view per timetable page. The array and count are rebuilt by showTimetableDots
     * and read by onPageSelected.
     */
    private ImageView[] dots;
    private int dotCount;
    /**
     * Fragments need a public no-argument constructor so the FragmentManager can recreate them
     * after a configuration change or process death.
     */
    public HomeFragment()
    {
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    /**
     * Runs every time the fragment returns to the foreground. The host activity must implement
     * StringBooleanListener to receive the home title and must be a BaseAppActivity for the
     * status-bar animation. Any failure is only printed.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            ((StringBooleanListener) requireContext()).onStringBoolean(AppUtils.getString(in.privevex.student.R.string.home), false);
            // Both actions match the tags passed to WebAuthToken.refresh by the load methods, so a
            // refreshed token leads back into those loads.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("StudentDashboardBroadcast");
            intentFilter.addAction("get_student_learning_parameter");
            // This registration must stay paired with the unregister in onPause, because unregistering
            // a receiver that was never registered throws IllegalArgumentException. If anything
            // above throws first, the receiver is not registered.
            requireActivity().registerReceiver(refreshReceiver,intentFilter);
            ((BaseAppActivity) requireActivity()).animateStatusBarColor(AppUtils.resolveAttributeColor(requireContext(),
                    in.privevex.student.R.attr.colorPrimary));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Balances the registration in onResume so the receiver never outlives the visible fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(refreshReceiver);
    }

    /**
     * Reacts to token-refresh broadcasts. A successful StudentDashboardBroadcast reloads the
     * timetable and everything tied to the academic pattern. A successful learning-parameter
     * broadcast reloads only the deadline counts. A result of false, or no extra, leaves the
     * screen as it is.
     */
    BroadcastReceiver refreshReceiver  = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "StudentDashboardBroadcast":
                    if(intent.getBooleanExtra("result",false))
                    {
                       loadTimetable(HomeFragment.this);
                       loadAcademicPatterns();

                    }
                    break;
                case "app_status":
                    if (intent.getBooleanExtra("appStatus",false))
                    {
                        setUpdateMenuVisible();
                    }
                    break;
                case "get_student_learning_parameter":
                    if(intent.getBooleanExtra("result",false))
                    {
                        loadLearningParameters();
                    }
                    break;
            }
        }
    };
    /**
     * Inflates through data binding with attachToRoot false, because the FragmentManager attaches
     * the returned root itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, in.privevex.student.R.layout.fragment_home, container, false);
        return binding.getRoot();
    }
    /**
     * Shows the update action. If the menu has not been created yet, the resulting exception is
     * logged and nothing is shown.
     */
    private void setUpdateMenuVisible() {
        try {
            updateMenuItem.setVisible(true);
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
    }

    /**
     * Callback passed to checkInAppUpdate. A false value reveals the update menu item, and a true
     * value changes nothing.
     */
    @Override
    public void onToggle(boolean value) {
        if (!value) {
            try {
                updateMenuItem.setVisible(true);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    AppUtils.logError(ex.getMessage(), ex);
                } catch (Exception e) {
                    ErrorLogger.log(e, e);
                }
            }
        }
    }


    /**
     * Wires every interactive view once, at the end of the delayed setup in onViewCreated, after
     * gestureDetector and the cached list exist.
     */
    private void setListeners() {
        try {
            // Returning true consumes every touch on the flipper, so all swipes reach the
            // FlingListener and the flipper itself sees no clicks.
            binding.flipper.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    gestureDetector.onTouchEvent(event);
                    return true;
                }
            });
            // Retry button in the section shown when offline. It re-requests the learning
            // parameters and schedules the latest-events task again.
            binding.thirdInclude.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        loadLearningParameters();
                        HomeFragment.showLatestEvents(HomeFragment.this);
                    } catch (Exception ex) {
                        ErrorLogger.log(ex, ex);
                    }
                }
            });
            // Relabels the heading and recounts the cached array against today or tomorrow. It
            // checks the buttons rather than checkedId, so the outcome depends only on which
            // button ends up checked.
            binding.topBar.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    try {
                        if (binding.topBar.btnRadioToday.isChecked()) {
                            binding.topBar.tvDayAssessments.setText("Today's");
                            countParameters(studentsList, false);
                        } else if (binding.topBar.btnRadioTomorrow.isChecked()) {
                            binding.topBar.tvDayAssessments.setText("Tomorrow's");
                            countParameters(studentsList, true);
                        }
                    } catch (Exception ex) {
                        ErrorLogger.log(ex, ex);
                    }
                }
            });
            // All five count badges open the same learning-parameter screen, with no extras
            // telling it which type was tapped.
            binding.topBar.tvPresentationCount.setOnClickListener(openLpListener);
            binding.topBar.tvAssignmenCount.setOnClickListener(openLpListener);
            binding.topBar.tvPreReadingCount.setOnClickListener(openLpListener);
            binding.topBar.tvVivaCount.setOnClickListener(openLpListener);
            binding.topBar.tvcaseStudyCount.setOnClickListener(openLpListener);

            // Opens the attendance screen in the dashboard container unless it is already visible,
            // which avoids stacking a duplicate. The forward transition is applied either way.
            binding.leftPieInclude.piechart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!(((BaseAppActivity) getActivity()).getVisibleFragment() instanceof AttendanceFragment)) {
                            ((BaseAppActivity) getActivity()).replaceFragment(new AttendanceFragment(),
                                    in.privevex.student.R.id.dashboardFragmentContainer);
                        }
                        ClassRoomAppController.applyForwardTransition(getActivity());
                    } catch (Exception ex) {
                        ErrorLogger.log(ex, ex);
                    }
                }
            });
            // Same pattern as the left chart, but it opens NoticesFragment.
            binding.rightPieInclude.piechart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!(((BaseAppActivity) getActivity()).getVisibleFragment() instanceof NoticesFragment)) {
                            ((BaseAppActivity) getActivity()).replaceFragment(new NoticesFragment(),
                                    in.privevex.student.R.id.dashboardFragmentContainer);
                        }
                        ClassRoomAppController.applyForwardTransition(getActivity());
                    } catch (Exception ex) {
                        ErrorLogger.log(ex, ex);
                    }
                }
            });
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
    }


    /**
     * Shared by the five badges. It starts ViewStudentLPsActivity and applies the forward
     * transition.
     */
    View.OnClickListener openLpListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Intent intent = new Intent(getActivity(), ViewStudentLPsActivity.class);
                startActivity(intent);
                ClassRoomAppController.applyForwardTransition(getActivity());
            } catch (Exception ex) {
                ErrorLogger.log(ex, ex);
            }
        }
    };


    /**
     * Counts learning parameters whose deadline falls on the chosen day, grouped by the numeric
     * learningParametertype, and writes the five totals into the badges. It is fed either by a
     * fresh reply or by the cached studentsList. An empty array leaves the badges and sections as
     * they were.
     */
    private void countParameters(JSONArray lpArray, boolean showTomorrow)
    {
        int assignment = 0, exam = 0, srex = 0, feedback = 0, event = 0;
        try {
            if (lpArray.length() > 0) {
                for (int i = 0; i < lpArray.length(); i++) {
                    JSONObject item = lpArray.getJSONObject(i);
                    String deadLine = "";
                    // A blank deadline becomes a fixed placeholder in the same dd MMM yyyy shape,
                    // so the two conversions below still get a parseable value.
                    if (item.getString("deadLine_date").trim().equals("")) {
                        deadLine = "01 Jan 1900";
                    } else{
                        deadLine = DateUtils.convertDateFormat(
                                item.getString("deadLine_date"),
                                "yyyy-MM-dd'T'HH:mm:ss","dd MMM yyyy");
                    }

                    // optString yields an empty string for a missing key, and parseInt then
                    // throws. That aborts the whole count, skipping the badge update, while the
                    // finally block still hides the spinner.
                    int lpType = Integer.parseInt(item.optString("learningParametertype"));
                    // The server's yyyy-MM-dd'T'HH:mm:ss deadline has already been reduced to dd
                    // MMM yyyy, dropping the time of day. Here it is reformatted again to
                    // MM-dd-yyyy for the day difference from today.
                    int days = DateUtils.getDaysFromToday(DateUtils.convertDateFormat(
                            deadLine,"dd MMM yyyy","MM-dd-yyyy"));
                    //In case you want to see events of tomorrow
                    if(showTomorrow)
                    {
                        // Adding 1 to DAY_OF_WEEK moves the calendar forward one day and rolls
                        // over month and year ends. The result is stored in the tomorrow field and
                        // compared with the deadline in place of the today difference.
                        Calendar c = DateUtils.getNowCalendar();
                        c.add(Calendar.DAY_OF_WEEK, 1);
                        tomorrow = DateUtils.formatLongDate(c);
                        days  = DateUtils.getDaysBetweenLong(deadLine,tomorrow);

                    }
                    // Only items landing on the chosen day count. Types 1 to 5 go to the
                    // assignment, exam, srex, feedback and event totals.
                    if (days == 0) {
                        switch (lpType) {
                            case 1:
                                assignment++;
                                break;
                            case 2:
                                exam++;
                                break;
                            case 3:
                                srex++;
                                break;
                            case 4:
                                feedback++;
                                break;
                            case 5:
                                event++;
                            default:
                                System.out.println("Learning Parameter");
                                break;
                        }
                    }
                }

                // Shows the header section, then writes each total as two digits, so 3 becomes
                // "03" and 12 stays "12". Types go to badges as follows: 1 to tvAssignmenCount, 2
                // to tvcaseStudyCount, 3 to tvVivaCount, 4 to tvPreReadingCount, 5 to
                // tvPresentationCount.
                setSectionVisibility(View.GONE, View.VISIBLE, View.GONE, null);
                binding.topBar.tvAssignmenCount.setText(String.format("%02d", assignment));
                binding.topBar.tvcaseStudyCount.setText(String.format("%02d", exam));
                binding.topBar.tvVivaCount.setText(String.format("%02d", srex));
                binding.topBar.tvPreReadingCount.setText(String.format("%02d", feedback));
                binding.topBar.tvPresentationCount.setText(String.format("%02d", event));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logError(ex.getMessage(), ex);
        } finally {
            // Runs on success, on an empty array and on a parse failure alike, so the spinner that
            // loadLearningParameters shows is always replaced by the badge row.
            binding.topBar.assessmentLinear.setVisibility(View.VISIBLE);
            binding.topBar.progressAssessment.setVisibility(View.GONE);
        }

    }
    /**
     * Toggles three sections by argument position. The first argument controls
     * thirdInclude.layout, the second headerLayout and the third secondInclude.container. A null
     * msg keeps the current title, while an empty string clears it.
     */
    private void setSectionVisibility(int timetable,int loginfailure,int subTimetable,String msg)
    {
        binding.headerLayout.setVisibility(loginfailure);
        binding.thirdInclude.layout.setVisibility(timetable);
        binding.secondInclude.container.setVisibility(subTimetable);
        if(msg != null)
        {
            binding.secondInclude.title.setText(msg);
        }

    }
    /**
     * Called because onCreate enabled the options menu. The update item starts hidden until
     * onToggle(false) or setUpdateMenuVisible reveals it.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(in.privevex.student.R.menu.menu_update_icon,
                menu);
        updateMenuItem = menu.findItem(in.privevex.student.R.id.update);
        updateMenuItem.setVisible(false);
    }

    /**
     * The update action starts the host's in-app update check with this fragment as callback,
     * which answers through onToggle. It returns false for every item, so other handlers still see
     * the selection.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == in.privevex.student.R.id.update) {
            ((BaseAppActivity) getActivity()).checkInAppUpdate(
                    (BooleanListener) this);
        }
        return false;
    }

    /**
     * Rebuilds the page indicator with one unselected dot per session and then marks the first
     * one. This matches the pager, which showTimetableSessions sets to item 0 first. It is only
     * called with a non-empty list.
     */
    private void showTimetableDots(ArrayList<TimeTablePojo> timeTablePojos)
    {
        try {
            binding.footerLayout.removeAllViews();
            dotCount = timeTablePojos.size();
            dots = new ImageView[dotCount];
            for (int i = 0; i < dotCount; i++)
            {
                dots[i] = new ImageView(getContext());
                dots[i].setImageDrawable(getResources().getDrawable(in.privevex.student.R.drawable.nonselecteditem_dot));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are raw pixels, giving 4 px of space on each side of every dot.
                params.setMargins(4, 0, 4, 0);
                final int position = i;
                dots[i].setOnTouchListener(new View.OnTouchListener()
                {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent)
                    {
                        // Jumps the pager to this dot's page. The pager then calls onPageSelected
                        // on this fragment, which moves the highlight.
                        binding.firstInclude.viewPager.setCurrentItem(position);
                        return true;
                    }
                });
                binding.footerLayout.addView(dots[i], params);
            }
            dots[0].setImageDrawable(getResources().getDrawable(in.privevex.student.R.drawable.selecteditem_dot));
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
    }

    /**
     * Hides the timetable area behind a spinner, then requests today's sessions with id 201. The
     * caller supplies the listener. The user's auth token must parse as an int for the URL.
     * Offline, it only switches to the first section and leaves the spinner showing.
     */
    private void loadTimetable(HomeFragment homeFragment)
    {
        binding.firstInclude.viewPager.setVisibility(View.GONE);
        binding.mainLayout.setVisibility(View.GONE);
        binding.firstInclude.statusText.setVisibility(View.GONE);
        binding.firstInclude.progressBar.setVisibility(View.VISIBLE);

        try {
            if (AppUtils.isNetworkAvailable()) {
                try {
                    if (WebAuthToken.Companion.isExpired()) {
                        // Instead of requesting with a stale token, it asks for a refresh tagged
                        // StudentDashboardBroadcast. refreshReceiver then calls this method again.
                        WebAuthToken.Companion.refresh("StudentDashboardBroadcast");
                    } else {
                        new ApiRequester(201, homeFragment).getJsonObject(0,
                                GrievanceEndpoints.timetableUrl(
                                        Integer.parseInt(new UserStore().getSelectedUser().getAuthToken()),DateUtils.getTodayDate()));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    AppUtils.logError(ex.getMessage(), ex);
                }

            }
            else
            {
                setSectionVisibility(View.VISIBLE,View.GONE,View.GONE,null);
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }


    }

    /**
     * Shows the flipper and hides the empty view right away, then runs LatestEventTask one second
     * later on the calling thread's Looper. It is static and takes the fragment explicitly, so
     * listeners and the setup runnable can call it the same way.
     */
    static void showLatestEvents(HomeFragment homeFragment)
    {
        homeFragment.binding.flipper.setVisibility(View.VISIBLE);
        homeFragment.binding.emptyView.setVisibility(View.GONE);
        Handler handler = new Handler();
        handler.postDelayed(new LatestEventTask(homeFragment), 1000);
    }

    /**
     * Static entry that forwards a status reply to the private handler of the given fragment
     * instance.
     */
    public static void dispatchStatusResponse(HomeFragment homeFragment, JSONObject response)
    {
        homeFragment.handleStatusResponse(response);
    }

    /**
     * Requests the pattern-wise attendance summary (reply id 10) from startDate to endDate. Spaces
     * in the built URL are replaced with %20, so "a b" becomes "a%20b". Offline, nothing is
     * requested and the chart keeps its spinner.
     */
    private void loadAttendanceSummary(String startDate, String endDate)
    {
        if(AppUtils.isNetworkAvailable())
        {
            try {
                if(WebAuthToken.Companion.isExpired())
                {
                    WebAuthToken.Companion.refresh("StudentDashboardBroadcast");
                }
                else
                {
                    new ApiRequester(
                            10,this).getJsonObject(0,ApiUrls.MobileApi.getPatternWiseAttendanceUrl(
                            Integer.parseInt(user.getAuthToken()),Integer.parseInt(batchId),
                            Integer.parseInt(patternId),startDate,endDate).replaceAll(" ", "%20"));
                }
            } catch (Exception ex) {
                ErrorLogger.log(ex, ex);
            }
        }

    }

    /**
     * Requests the class participation score (reply id 26) for the user's ref id, batch and
     * pattern, over the same date range as the attendance summary. It uses the logged variant of
     * the request and escapes spaces the same way.
     */
    private void loadParticipation(String startDate, String endDate)
    {

        try
        {
            if (AppUtils.isNetworkAvailable())
            {
                if(WebAuthToken.Companion.isExpired())
                {
                    WebAuthToken.Companion.refresh("StudentDashboardBroadcast");
                }
                else
                {
                    new ApiRequester(
                            26, this).getJsonObjectLogged(0,
                            ApiUrls.MobileApi.getClassParticipantPatternWiseUrl(String.valueOf(user.getUserRefId()),
                            batchId, patternId, startDate, endDate).replaceAll(" ", "%20"));
                }

            }
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }

    }

    /**
     * Hides the badges behind a spinner and requests learning parameters (reply id 31) over the
     * current pattern's start and end dates from AcademicPatternDao. Both dates are converted from
     * yyyy-MM-dd to MM-dd-yyyy. An expired token is refreshed with the learning-parameter tag, so
     * the receiver re-enters only this method.
     */
    private void loadLearningParameters()
    {
        try {
            binding.topBar.assessmentLinear.setVisibility(View.GONE);
            binding.topBar.progressAssessment.setVisibility(View.VISIBLE);
            if (AppUtils.isNetworkAvailable()) {
                String strStartDate = DateUtils.convertDateFormat(
                        new AcademicPatternDao().getCurrentPatternStartDate(),
                        "yyyy-MM-dd", "MM-dd-yyyy");

                String endDate = DateUtils.convertDateFormat(
                        new AcademicPatternDao().getCurrentPatternEndDate(),
                        "yyyy-MM-dd", "MM-dd-yyyy");
                if(WebAuthToken.Companion.isExpired())
                {
                    WebAuthToken.Companion.refresh("get_student_learning_parameter");
                }
                else
                {
                    new ApiRequester(
                            31, this).getJsonObjectLogged(0,
                            ApiUrls.MobileApi.viewStudentLearningParameterUrl(String.valueOf(userRefId),
                                    strStartDate, endDate).replaceAll(" ", "%20"));
                }

            }
            else
            {
                setSectionVisibility(View.VISIBLE,View.GONE,View.GONE,null);
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
    }

    /**
     * Chooses the last stored academic pattern, so with three patterns the index is 2. It then
     * fires the attendance, participation and learning-parameter loads, with the summaries running
     * from the pattern start to today. With no stored patterns, none of these requests is made.
     */
    private void loadAcademicPatterns()
    {
        try {
            academicPatterns = new AcademicPatternDao().getAllPatterns();
            if (academicPatterns != null && academicPatterns.size() > 0)
            {
                selectedPatternIndex = academicPatterns.size() - 1;
                AcademicPatternModel pattern = academicPatterns.get(
                        selectedPatternIndex);
                batchId = pattern.getBatchId();
                patternId = pattern.getPatternId();
                startDate = DateUtils.convertDateFormat(
                        pattern.getPatternStartDate(),
                        "yyyy-MM-dd", "MM-dd-yyyy");
                DateUtils.convertDateFormat(
                        pattern.getPatternEndDate(),
                        "yyyy-MM-dd", "MM-dd-yyyy");
                loadAttendanceSummary(startDate, DateUtils.getTodayDate());
                loadParticipation(startDate, DateUtils.getTodayDate());
                loadLearningParameters();
            }

        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * All setup waits 450 ms on a Handler and runs inside one try block. An exception at any step,
     * for example a non-numeric user ref id, logs the error and skips everything after it,
     * including setListeners.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    user = new UserStore().getSelectedUser();
                    userRefIdText = String.valueOf(user.getUserRefId());
                    userRefId = Integer.parseInt(userRefIdText);
                    progressDialog = AppUtils.getProgressDialog(requireContext());
                    FlingListener flingListener = new FlingListener();
                    gestureDetector = new GestureDetector(getActivity(), flingListener);
                    setSectionVisibility(View.GONE,View.GONE,View.GONE,null);
                    today = DateUtils.getTodayDate();
                    Calendar c = DateUtils.getNowCalendar();
                    // One calendar day ahead of now, formatted by DateUtils.formatLongDate.
                    c.add(Calendar.DAY_OF_WEEK, 1);
                    tomorrow = DateUtils.formatLongDate(c);
                    academicPatterns = new ArrayList<>();
                    if(AppUtils.isNetworkAvailable())
                    {
                        loadTimetable(HomeFragment.this);
                        loadAcademicPatterns();
                        showLatestEvents(HomeFragment.this);
                        // The flipper advances every 30000 ms (30 seconds) and starts on its own
                        // once attached.
                        binding.flipper.setFlipInterval(30000);
                        binding.flipper.setAutoStart(true);
                    }
                    else
                    {
                        HomeFragment.this.setSectionVisibility(View.VISIBLE,View.GONE,View.GONE, AppUtils.getString(in.privevex.student.R.string.no_connection));
                    }

                    // Badges show "00" until a learning-parameter reply replaces them through
                    // countParameters.
                    binding.topBar.tvAssignmenCount.setText(String.format("%02d", 0));
                    binding.topBar.tvcaseStudyCount.setText(String.format("%02d", 0));
                    binding.topBar.tvVivaCount.setText(String.format("%02d", 0));
                    binding.topBar.tvPreReadingCount.setText(String.format("%02d", 0));
                    binding.topBar.tvPresentationCount.setText(String.format("%02d", 0));
                    // An empty StateListDrawable removes the radio circle, so each option shows
                    // only its text and background.
                    binding.topBar.btnRadioToday.setButtonDrawable(new StateListDrawable());
                    binding.topBar.btnRadioTomorrow.setButtonDrawable(new StateListDrawable());
                    setListeners();
                } catch (Exception ex) {
                    ErrorLogger.log(ex, ex);
                }
            }
        }, 450);
    }

    /**
     * Given sessions, it shows the header section, clears the title with an empty message and
     * builds the pager. A null or empty list instead replaces the spinner with the status text.
     */
    private void showTimetable(JSONArray timetableList)
    {
        try {
            if (timetableList != null && timetableList.length() > 0)
            {
                setSectionVisibility(View.GONE,View.VISIBLE,View.GONE,"");
                showTimetableSessions(timetableList);
            } else {
                binding.firstInclude.viewPager.setVisibility(View.GONE);
                binding.mainLayout.setVisibility(View.GONE);
                binding.firstInclude.statusText.setVisibility(View.VISIBLE);
                binding.firstInclude.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
    }

    /**
     * Handles a latest-events status reply. Only the exact string PIBMSUCESS loads events from
     * latestEventList. PIBMFAIL leaves the screen untouched, and a reply without status only shows
     * the header section.
     */
    private void handleStatusResponse(JSONObject response)
    {
        try {
            if (response.has("status"))
            {
                String status = response.getString("status");
                if ("PIBMSUCESS".equals(status))
                {
                    setSectionVisibility(View.GONE,View.VISIBLE,View.GONE,null);
                    if (response.has("latestEventList"))
                    {
                        loadLatestEvents(response.getJSONArray("latestEventList"));

                    }
                } else if ("PIBMFAIL".equals(status))
                {

                }
            } else
                {
                    setSectionVisibility(View.GONE,View.VISIBLE,View.GONE,null);
                }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logError(ex.getMessage(), ex);
        }
    }

    /**
     * Turns each event object into a DashboardLatestEventsPojo, then gives the whole list to a new
     * adapter and starts the flipper. A missing key throws from getString and abandons the batch,
     * and an empty array leaves the previous adapter in place.
     */
    private void loadLatestEvents(JSONArray eventsList)
    {
        try {
            latestEvents = new ArrayList<>();
            if (eventsList.length() > 0) {
                for (int i = 0; i < eventsList.length(); i++) {
                    JSONObject item = eventsList.getJSONObject(i);

                    DashboardLatestEventsPojo latestEvent = new DashboardLatestEventsPojo();
                    String eventName = item.getString("event_name");
                    String postedBy = item.getString("posted_by");

                    String startTime = AppUtils2.defaultIfEmpty(item.getString("start_time"));
                    String endTime = AppUtils2.defaultIfEmpty(item.getString("end_time"));

                    // Times are reformatted from hh:mma to h:mma and joined with the R.string.to
                    // text, so "09:30AM" and "11:00AM" become "9:30AM", the to text, then
                    // "11:00AM".
                    String eventTime = DateUtils.convertDateFormat(startTime, "hh:mma","h:mma")
                            + " "+AppUtils.getString(in.privevex.student.R.string.to)+" " + DateUtils.convertDateFormat(endTime,"hh:mma","h:mma");

                    String evt_date = AppUtils2.defaultIfEmpty(item.getString("date"));
                    // The event date arrives as MM-dd-yyyy and is shown as dd MMM yyyy.
                    evt_date = DateUtils.convertDateFormat(evt_date,"MM-dd-yyyy",
                            "dd MMM yyyy");
                    String userPic = item.getString("user_pic");
                    // getString returns the text "null" for a JSON null. That text, or a blank
                    // value, becomes "/no_image.jpg". Any other value that is not a full URL is
                    // treated as a path and prefixed with LeaveApi.baseUrl.
                    if (userPic.equals("null") || userPic.equals(null) || userPic.trim().isEmpty()) {
                        userPic = "/no_image.jpg";
                    } else {
                        if (!URLUtil.isValidUrl(userPic)) {
                            userPic = ApiUrls.LeaveApi.baseUrl + userPic;
                        }
                    }
                    String description = item.getString("description");
                    latestEvent.setEventName(eventName);
                    latestEvent.setPostedby(postedBy);
                    latestEvent.setEventTime(eventTime);
                    latestEvent.setDate(evt_date);
                    latestEvent.setUserPic(userPic);
                    latestEvent.setDescription(description);
                    latestEvents.add(latestEvent);
                }
                eventsAdapter = new DashboardEventsAdapter(getActivity(), latestEvents);
                binding.flipper.setAdapter(eventsAdapter);
                // Start flipping
                binding.flipper.startFlipping();
                // A successful event load also swaps the assessment spinner for the badge row.
                binding.topBar.progressAssessment.setVisibility(View.GONE);
                binding.topBar.assessmentLinear.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
    }

    /**
     * Turns session counts into the four slice percentages and the overall figure, then reveals
     * the left chart. Overall counts attended, exempted and late together, so with 40 sessions of
     * which 30 attended, 2 exempted and 4 late, it is getPercentage of 36 out of 40. A missing key
     * throws JSONException to onFlaggedObject.
     */
    private void showAttendanceSummary(JSONObject summary) throws JSONException
    {
        if (summary != null && summary.length() > 0)
        {
            int totalSessions = summary.getInt("TotalSessions");
            int noOfAttendedSessions = summary.getInt("AttendedSessions");
            int noOfAbsentSessions = summary.getInt("AbsentSessions");
            int noOfExemptedSessions = summary.getInt("ExemptedSessions");
            int noOfLateAttendanceSessions = summary.getInt("LateAttendanceSessions");
            presentPercent = Float.parseFloat(AppUtils2.getPercentage(totalSessions,noOfAttendedSessions));
            absentPercent = Float.parseFloat(AppUtils2.getPercentage(totalSessions,noOfAbsentSessions));
            exemptedPercent = Float.parseFloat(AppUtils2.getPercentage(totalSessions,noOfExemptedSessions));
            latePercent = Float.parseFloat(AppUtils2.getPercentage(totalSessions,noOfLateAttendanceSessions));
            overallPercent = AppUtils2.getPercentage
                    (totalSessions,noOfAttendedSessions+noOfExemptedSessions+noOfLateAttendanceSessions);
            binding.leftPieInclude.piechart.setVisibility(View.VISIBLE);
            binding.leftPieInclude.progress.setVisibility(View.GONE);
            binding.leftPieInclude.tlsummary.setVisibility(View.VISIBLE);
            showAttendanceChart(presentPercent,absentPercent,exemptedPercent,latePercent,overallPercent);
            if(!chartShown)
            {
                chartShown = true;
            }
        }
        else
        {
            // An empty reply shows the third section with the generic error text.
            setSectionVisibility(View.GONE,View.GONE,View.VISIBLE, AppUtils.getString(in.privevex.student.R.string.something_wrong));
        }
    }

    /**
     * Reads the participation score from result, treating "NA" as 0, and draws it on the right
     * chart. A non-numeric result makes parseFloat throw, which onFlaggedObject logs.
     */
    private void showParticipation(JSONObject participation) throws JSONException
    {
        if(participation != null && participation.length() > 0)
        {
            String strPercentage = participation.getString("result");
            if(AppUtils2.defaultIfEmpty(strPercentage).equals("NA"))
            {
                strPercentage = "0";
            }
            float participationPercentage = Float.parseFloat(strPercentage);
            binding.rightPieInclude.tvcenter.setVisibility(View.GONE);
            binding.rightPieInclude.progress.setVisibility(View.GONE);
            binding.rightPieInclude.tlsummary.setVisibility(View.VISIBLE);
            binding.rightPieInclude.piechart.setVisibility(View.VISIBLE);
            showParticipationChart(participationPercentage);
            if(!chartShown)
            {
                chartShown = true;
            }

        }
        else
        {
            setSectionVisibility(View.GONE,View.GONE,View.VISIBLE, AppUtils.getString(in.privevex.student.R.string.something_wrong));
        }
    }

    /**
     * Stores LPlistofStudents in studentsList so the radio toggle can recount it later, and counts
     * it for today. A reply without that key leaves the previous cache and badges in place.
     */
    private void showLearningParameterList(JSONObject lpList)
    {
        try
        {
            setSectionVisibility(View.GONE,View.VISIBLE,View.GONE,null);
            if(lpList.has("LPlistofStudents"))
            {
                studentsList = lpList.getJSONArray("LPlistofStudents");
                countParameters(lpList.getJSONArray("LPlistofStudents"), false);
            }

        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
    }

    /**
     * Builds one TimeTablePojo per session, including per-subject attendance percentages, then
     * sets up the pager, its dots and the page-change callback. Any parse failure switches to the
     * error section.
     */
    private void showTimetableSessions(JSONArray timetableList) {

        try {
            ArrayList<TimeTablePojo> timeTablePojos = new ArrayList<>();
            if (timetableList.length() > 0) {
                for (int i = 0; i < timetableList.length(); i++) {
                    JSONObject item = timetableList.getJSONObject(i);
                    TimeTablePojo pojo = new TimeTablePojo();
                    String startTime = AppUtils2.defaultIfEmpty(item.getString("start_time"));
                    String endTime = AppUtils2.defaultIfEmpty(item.getString("end_time"));
                    pojo.setSubjectName(item.getString("SubjectName"));
                    pojo.setClassroomNo(item.getString("classrooom_no"));
                    pojo.setSessionNo(item.getString("session_no"));
                    pojo.setFaculty(item.getString("FacultyName"));
                    pojo.setSubjectCode(item.getString("Subject_Code"));
                    // Holds the raw late count for now. It is replaced by the late percentage once
                    // the total is known.
                    pojo.setLateAttendanceSessions(item.getString("LateAttendanceSessions"));
                    pojo.setTopicName(AppUtils2.defaultIfEmpty(item.getString("topic")));
                    //calculate overall attendance
                    String present = item.getString("AttendedSessions");
                    // "NA" counts as 0. The four counts are summed into the total, so present 8,
                    // absent 1, exempted 0 and late 1 give 10, and the overall figure is
                    // getPercentage of 9 out of 10.
                    if (AppUtils2.defaultIfEmpty(present).equals("NA")) {
                        present = "0";

                    }
                    int totalSession = 0;
                    totalSession += Integer.parseInt(present);
                    String absent = item.getString("AbsentSessions");
                    if (AppUtils2.defaultIfEmpty(absent).equals("NA")) {
                        absent = "0";
                    }
                    totalSession += Integer.parseInt(absent);
                    String exempted = item.getString("ExemptedSessions");
                    if (AppUtils2.defaultIfEmpty(exempted).equals("NA")) {
                        exempted = "0";
                    }
                    totalSession += Integer.parseInt(exempted);
                    String late = item.getString("LateAttendanceSessions");
                    if (AppUtils2.defaultIfEmpty(late).equals("NA")) {
                        late = "0";
                    }
                    totalSession += Integer.parseInt(late);

                    pojo.setAttendedSession(AppUtils2.getPercentage(totalSession,Integer.parseInt(present)));
                    pojo.setAbsentSession(AppUtils2.getPercentage(totalSession,Integer.parseInt(absent)));
                    pojo.setExemptedSession(AppUtils2.getPercentage(totalSession,Integer.parseInt(exempted)));
                    pojo.setLateAttendanceSessions(AppUtils2.getPercentage(totalSession,Integer.parseInt(late)));
                    pojo.setOverallPercentage(AppUtils2.getPercentage(totalSession,Integer.parseInt(late)+Integer.parseInt(present)+Integer.parseInt(exempted)));


                    pojo.setSessionTiming(AppUtils2.defaultIfEmpty(DateUtils.convertDateFormat(startTime, "hh:mma",
                            "h:mma") + " "+AppUtils.getString(in.privevex.student.R.string.to)+" "
                            + DateUtils.convertDateFormat(endTime, "hh:mma", "h:mma")));
                    timeTablePojos.add(pojo);
                    // Written on every iteration, so after the loop it holds the end time of the
                    // last session in the reply.
                    AppUtils.saveString("KEY_LAST_SESSION_END_TIME",endTime);
                }

                // Pages are created through the child fragment manager, so they belong to this
                // fragment. Registering this fragment as page listener keeps the dots in step with
                // swipes.
                TimeTablePagerAdapter adapter = new TimeTablePagerAdapter(getChildFragmentManager(),
                        timeTablePojos);
                binding.firstInclude.viewPager.setAdapter(adapter);
                binding.firstInclude.viewPager.setCurrentItem(0);
                binding.firstInclude.viewPager.setOnPageChangeListener(this);
                showTimetableDots(timeTablePojos);
                binding.firstInclude.statusText.setVisibility(View.GONE);
                binding.firstInclude.progressBar.setVisibility(View.GONE);
                binding.firstInclude.viewPager.setVisibility(View.VISIBLE);
                binding.mainLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.firstInclude.viewPager.setVisibility(View.GONE);
                binding.mainLayout.setVisibility(View.GONE);
                binding.firstInclude.statusText.setVisibility(View.VISIBLE);
                binding.firstInclude.progressBar.setVisibility(View.GONE);
            }


        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logError(ex.getMessage(), ex);
            // A failure while building the pager shows the third section with the generic error
            // text.
            setSectionVisibility(View.GONE,View.GONE,View.VISIBLE, AppUtils.getString(in.privevex.student.R.string.something_wrong));
        }

    }

    /**
     * Receives every ApiRequester reply for this fragment and dispatches on the request id. Cached
     * replies are not shown and only close the progress dialog. Exceptions from the show methods
     * are logged, and the finally block closes the dialog in every case.
     */
    @Override
    public void onFlaggedObject(boolean fromCache, Object object, int id) {
        try {
            if (!fromCache)
            {
                JSONObject response = (JSONObject) object;
                // Built for every reply but shown only when the learning-parameter reply is empty.
                Dialog dialog = new MessageDialog(requireContext(),
                        null, AppUtils.getString(in.privevex.student.R.string.something_wrong), true, null);
                switch (id)
                {
                    case 10:
                        showAttendanceSummary(response);
                        if(progressDialog.isShowing())
                        {
                            progressDialog.dismiss();
                        }
                        break;

                    case 26:
                        showParticipation(response);
                        if(progressDialog.isShowing())
                        {
                            progressDialog.dismiss();
                        }

                        break;

                    // The timetable key is optional. Without it the pager keeps its spinner.
                    case 201:
                        if (response.has("studentDashBoardTimeTableList"))
                        {
                            showTimetable(response.getJSONArray("studentDashBoardTimeTableList"));
                        }
                        if(progressDialog.isShowing())
                        {
                            progressDialog.dismiss();
                        }
                        break;
                    case 31:
                        if (response != null && response.length() > 0)
                        {
                            showLearningParameterList(response);
                        }
                        else
                        {
                            setSectionVisibility(View.GONE,View.GONE,View.VISIBLE,null);
                            dialog.show();
                        }
                        if(progressDialog.isShowing())
                        {
                            progressDialog.dismiss();
                        }
                        break;

                }
            } else {
                if(progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logError(ex.getMessage(), ex);
        }
        finally
        {
            if(progressDialog.isShowing())
            {
                progressDialog.dismiss();
            }
        }
    }



    /**
     * Enabling the options menu here makes the framework call onCreateOptionsMenu for this
     * fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
            setHasOptionsMenu(true);
            super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view)
    {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Resets every dot to the unselected image and then marks the dot of the newly shown page, so
     * exactly one dot is highlighted.
     */
    @Override
    public void onPageSelected(int position)
    {

        for (int i = 0; i < dotCount; i++)
        {
            dots[i].setImageDrawable(getResources().getDrawable(in.privevex.student.R.drawable.nonselecteditem_dot));
        }

        dots[position].setImageDrawable(getResources().getDrawable(in.privevex.student.R.drawable.selecteditem_dot));

    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }

    /**
     * Maps horizontal swipes on the event flipper to navigation. A swipe ending left of where it
     * began shows the next event, one ending to the right shows the previous event, and equal x
     * positions change nothing.
     */
    public class FlingListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (e1.getX() > e2.getX()) {
                binding.flipper.showNext();
            }

            if (e1.getX() < e2.getX()) {
                binding.flipper.showPrevious();
            }

            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    /**
     * Serves one TimetableFragment per session. It is a state adapter created with behavior 0, so
     * pages far from the current one are destroyed and rebuilt from their pojo through getItem
     * when needed.
     */
    class TimeTablePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        ArrayList<TimeTablePojo> items;

        TimeTablePagerAdapter(FragmentManager fm,
                              ArrayList<TimeTablePojo> items) {
            super(fm, 0);
            this.items = items;
        }


        @Override
        public int getCount() {
            return items.size();
        }


        @Override
        public Fragment getItem(int position) {

            return TimetableFragment.newInstance(
                    items.get(position));
        }
    }
    /**
     * Fills the left chart and its legend. The title is the overall percentage, and the slices run
     * present, late, absent, exempted. Failures, such as a missing drawable, are logged and leave
     * the chart partly set up.
     */
    private void showAttendanceChart(float present, float absent, float exempted, float late, String overall)
    {
        try
        {
            chartShown = true;
            PieChart pieChart = binding.leftPieInclude.piechart;
            binding.leftPieInclude.title.setTextColor(AppUtils.getColor(in.privevex.student.R.color.colorWhite));
            binding.leftPieInclude.title.setText(overall);
            binding.leftPieInclude.tvpresentlabel.setTextColor(AppUtils.getColor(in.privevex.student.R.color.colorWhite));
            binding.leftPieInclude.tvpresentlabel.setText(AppUtils.getString(in.privevex.student.R.string.overall_attendance));
            binding.leftPieInclude.tvcountlabel.setText(AppUtils.getString(in.privevex.student.R.string.attenDance));

            Drawable presentIcon = AppUtils.getDrawable(in.privevex.student.R.drawable.legend_present);
            // setCompoundDrawables draws a drawable only within its bounds, so each legend icon is
            // given a 20 by 20 pixel box.
            presentIcon.setBounds(0, 0, 20, 20);
            binding.leftPieInclude.tvcount.setCompoundDrawables(presentIcon, null, null, null);
            binding.leftPieInclude.tvcount.setText(AppUtils.getString(in.privevex.student.R.string.present));

            Drawable lateIcon = AppUtils.getDrawable(in.privevex.student.R.drawable.legend_late);
            lateIcon.setBounds(0, 0, 20, 20);
            binding.leftPieInclude.tvuptodate.setCompoundDrawables(lateIcon, null, null, null);
            binding.leftPieInclude.tvuptodate.setText(AppUtils.getString(in.privevex.student.R.string.late));

            Drawable abscentIcon = AppUtils.getDrawable(in.privevex.student.R.drawable.legend_absent);
            abscentIcon.setBounds(0, 0, 20, 20);
            binding.leftPieInclude.tvpresent.setCompoundDrawables(abscentIcon, null, null, null);
            binding.leftPieInclude.tvpresent.setText(AppUtils.getString(in.privevex.student.R.string.absent));

            Drawable exemptedIcon = AppUtils.getDrawable(in.privevex.student.R.drawable.legend_exempted);
            exemptedIcon.setBounds(0, 0, 20, 20);
            binding.leftPieInclude.tvtotal.setCompoundDrawables(exemptedIcon, null, null, null);
            binding.leftPieInclude.tvtotal.setText(AppUtils.getString(in.privevex.student.R.string.exemption));

        // The scaled-density size is then replaced by the later setCenterTextSize(18), and the
        // black hole color by the later DKGRAY, because each setter keeps only its last value.
        pieChart.setCenterTextSize(AppUtils.getDimension(in.privevex.student.R.dimen.sp_20)/
                getResources().getDisplayMetrics().scaledDensity);
            pieChart.setHoleColor(Color.BLACK);
            pieChart.setCenterTextColor(Color.WHITE);
            pieChart.setCenterTextSize(18);
            // The hole takes 80 percent of the radius, leaving a thin ring, and touch is disabled
            // so the chart does not rotate or highlight slices.
            pieChart.setHoleRadius(80f);
            pieChart.setHoleColor(Color.DKGRAY);
            pieChart.setUsePercentValues(true);
            pieChart.animateY(2000);
            pieChart.getDescription().setEnabled(false);
            pieChart.setTouchEnabled(false);
            pieChart.getLegend().setEnabled(false);

            // Entry order must match the color list below, because PieDataSet pairs colors with
            // entries by position.
            ArrayList<PieEntry> yValues = new ArrayList<>();
            yValues.add(new PieEntry(present));
            yValues.add(new PieEntry(late));
            yValues.add(new PieEntry(absent));
            yValues.add(new PieEntry(exempted));

            PieDataSet dataSet = new PieDataSet(yValues, "");
            PieData data = new PieData(dataSet);
            pieChart.setData(data);
            dataSet.setDrawValues(false);

            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(AppUtils.getColor(in.privevex.student.R.color.colorPresent));
            colors.add(AppUtils.getColor(in.privevex.student.R.color.colorLate));
            colors.add(AppUtils.getColor(in.privevex.student.R.color.colorAbsent));
            colors.add(AppUtils.getColor(in.privevex.student.R.color.colorExemption));
            dataSet.setColors(colors);
        }
        catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
    }
    /**
     * Draws the participation score out of 10 as a two-slice ring. The title is the formatted
     * score followed by "/10", with the remainder drawn in black.
     */
    private void showParticipationChart(float result)
    {
        try {
            chartShown = true;
            PieChart pieChart = binding.rightPieInclude.piechart;
            binding.rightPieInclude.title.setTextColor(AppUtils.getColor(in.privevex.student.R.color.colorBlack));
            binding.rightPieInclude.title.setText(AppUtils.formatNumber(String.valueOf(result))+"/10");
            binding.rightPieInclude.tvpresentlabel.setTextColor(AppUtils.
                    getColor(in.privevex.student.R.color.ColorLPFilterSubmission));
            binding.rightPieInclude.tvpresentlabel.setText(AppUtils.getString(in.privevex.student.R.string.overall));
            binding.rightPieInclude.tvtotallabel.setText(AppUtils.getString(in.privevex.student.R.string.class_participation));
            binding.rightPieInclude.tvcenter.setVisibility(View.GONE);

            Drawable presentIcon = AppUtils.getDrawable(in.privevex.student.R.drawable.legend_participate);
            presentIcon.setBounds(0, 0, 20, 20);
            binding.rightPieInclude.tvcount.setCompoundDrawables(presentIcon, null, null, null);
            binding.rightPieInclude.tvcount.setText(AppUtils.getString(in.privevex.student.R.string.participate));
            binding.rightPieInclude.tvcountlabel.setText(AppUtils.getString(in.privevex.student.R.string.class_participation));

            Drawable abscentIcon = AppUtils.getDrawable(in.privevex.student.R.drawable.legend_not_participate);
            abscentIcon.setBounds(0, 0, 20, 20);
            binding.rightPieInclude.tvpresent.setCompoundDrawables(abscentIcon, null, null, null);
            binding.rightPieInclude.tvpresent.setText(AppUtils.getString(in.privevex.student.R.string.not_participate));
            pieChart.setCenterTextSize(AppUtils.getDimension(in.privevex.student.R.dimen.sp_20)/
                    getResources().getDisplayMetrics().scaledDensity);
            pieChart.setHoleColor(Color.WHITE);
            pieChart.setCenterTextColor(Color.BLACK);
            pieChart.setCenterTextSize(18);
            pieChart.setHoleRadius(80f);
            pieChart.setHoleColor(Color.WHITE);
            pieChart.setUsePercentValues(true);
            pieChart.animateY(2000);
            pieChart.getDescription().setEnabled(false);
            pieChart.setTouchEnabled(false);
            pieChart.getLegend().setEnabled(false);

            ArrayList<PieEntry> yValues = new ArrayList<>();
            yValues.add(new PieEntry(result));
            // The second slice is the remainder to 10, so a score of 7.5 gives slices of 7.5 and
            // 2.5.
            yValues.add(new PieEntry(10f-result));

            PieDataSet dataSet = new PieDataSet(yValues, "");
            PieData data = new PieData(dataSet);
            pieChart.setData(data);
            dataSet.setDrawValues(false);

            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(AppUtils.getColor(in.privevex.student.R.color.ColorLPFilterSubmission));
            colors.add(AppUtils.getColor(in.privevex.student.R.color.colorBlack));
            dataSet.setColors(colors);

        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
    }
}
