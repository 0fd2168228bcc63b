/*
 * Shows a user's leave summary for one academic pattern: it loads the patterns from the local
 * database, selects the last one and asks the server for leave counts over that pattern's date
 * range. Replies come back through onFlaggedObject keyed by request code: code 71 fills per-status
 * counters that updateChart draws as a pie chart, and when the last pattern is selected,
 * showSummary then requests code 96, whose rows showRecentLeaves lists. Selecting another pattern,
 * using the arrow buttons or picking a menu range calls loadLeaves again with new dates. The order
 * of lifecycle calls matters: onAttach stores the context, onViewCreated builds the layout
 * manager, and onResume reloads everything and registers the receiver that replays the last
 * request after an auth token refresh. setViewState switches between the no-internet, summary and
 * empty layouts and closes the progress dialog.
 */
package app.attendance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.PatternPagerAdapter;
import app.adapters.RecentLeavesAdapter;
import app.database.AcademicPatternDao;
import app.database.CalendarDatabase;
import app.database.UserStore;
import app.databinding.FabChartBinding;
import app.feedback.DateRangePickerDialog;
import app.feedback.MessageDialog;
import app.filter.callbacks.ObjectFlagListener;
import app.filter.callbacks.StringBooleanListener;
import app.filter.callbacks.StringIntListener;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.api.WebAuthToken;
import app.common.AppUtils2;
import app.common.DateUtils;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.ClassRoomAppController;
import in.privevex.activities.ApplyLeaveActivity;
import in.privevex.activities.StudentLeaveHistoryActivity;
import in.privevex.models.AcademicPatternModel;
import in.privevex.models.MonthCalendarModel;
import in.privevex.models.RecentLeavesModel;
import in.privevex.models.UserModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import app.util.ErrorLogger;

import in.privevex.student.R;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

/**
 * onStringInt receives a pattern position; the PatternPagerAdapter built in loadPatterns is given
 * this fragment, and the arrow buttons go through that adapter. onFlaggedObject receives
 * ApiRequester replies, told apart by their request code.
 */
public class MyLeaveFragment extends Fragment implements StringIntListener, ObjectFlagListener {
    public Context context;
    public FabChartBinding binding;
    public ArrayList<AcademicPatternModel> patterns;
    public ArrayList<RecentLeavesModel> recentLeaves;
    public Dialog progressDialog;
    public PatternPagerAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * selectedPosition is the index of the pattern now shown; lastPosition holds the index before
     * the latest selection, so onStringInt can tell the direction of the move and update the arrow
     * buttons.
     */
    public int selectedPosition = 0, lastPosition = 0;
    /**
     * Per-status results of the latest summary reply, reset at the start of each showSummary; the
     * totals are sums over the status rows that were read.
     */
    public float approvedLeaves = 0f, rejectedLeaves = 0f, pendingLeaves = 0f;
    public float approvedDays = 0f, rejectedDays = 0f, pendingDays = 0f;
    public float totalLeaves = 0f, totalDays = 0f;
    /**
     * startDate and endDate hold the selected pattern's range in MM-dd-yyyy form; initialPatternId
     * is the pattern chosen at load time, and onStringInt compares it with patternId to decide
     * whether the date range menu item and the apply button are shown.
     */
    public String title, userRefId, campusId = "", patternId, initialPatternId = "", startDate, endDate;
    public boolean chartReady = true;
    public PieChart pieChart;
    /**
     * The last range passed to loadLeaves, kept so that authReceiver can repeat the same request
     * once the token has been refreshed.
     */
    public String selectedStart = "", selectedEnd = "";

    /**
     * Set only when onCreateOptionsMenu inflates the menu, which it does for STF and PRT users.
     */
    public Menu menu;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_leave, container, false);
        return binding.getRoot();
    }

    /**
     * Handles the code 71 reply, a list of rows each holding a status with a leave count and a day
     * count. When the last pattern is selected, it first starts the code 96 history request and
     * keeps the progress dialog open for it; otherwise it closes the dialog. It then rebuilds the
     * counters and draws the chart in leave-count mode.
     */
    public final void showSummary(JSONArray dataList) throws JSONException {
        try {
            // Recent leaves are fetched only for the last pattern in the list; for any other
            // pattern the list below the chart is not reloaded.
            if (selectedPosition == patterns.size() - 1) {
                if (!progressDialog.isShowing()) progressDialog.show();
                if (AppUtils.isNetworkAvailable()) {
                    try {
                        // The range is the selected pattern's startDate and endDate; the other
                        // arguments are fixed values passed as they stand.
                        String url = ApiUrls.LeaveApi.getHistoryUrl("" + userRefId, "" + campusId, "x",
                                startDate, endDate, "1", "4");
                        new ApiRequester(96, this)
                                .getJsonArray(0, url);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        AppUtils.logError(ex.getMessage(), ex);
                    }
                } else {
                    // Offline, the no-internet layout is shown and the summary is hidden.
                    setViewState(VISIBLE, GONE, GONE, null, false);
                }
            } else {
                if (progressDialog.isShowing()) progressDialog.dismiss();
            }
        } catch (Exception e) {
            ErrorLogger.logException(e, e);
        }

        // The reset is needed because a status missing from the reply must show as zero rather
        // than keep the previous pattern's value.
        approvedLeaves = 0f; rejectedLeaves = 0f; pendingLeaves = 0f;
        approvedDays = 0f; rejectedDays = 0f; pendingDays = 0f;
        totalLeaves = 0f; totalDays = 0f;
        binding.textTwo.setText(title);

        // Each status row replaces its own counter while the totals keep adding, so two P rows
        // with counts 2 and 3 leave pendingLeaves at 3 but add 5 to totalLeaves.
        if (dataList.length() > 0) {
            for (int i = 0; i < dataList.length(); i++) {
                JSONObject object = dataList.getJSONObject(i);
                // Rows without a status, and statuses other than P, A and R, are skipped and add
                // nothing to the totals; a count string that is not a number throws
                // NumberFormatException, which ends the method before the chart is drawn.
                if (object.has("status")) {
                    if (object.getString("status").equals("P")) {
                        pendingLeaves = Float.parseFloat(object.getString("countOfleave"));
                        pendingDays = Float.parseFloat(object.getString("no_days"));
                        totalLeaves = totalLeaves + pendingLeaves;
                        totalDays = totalDays + pendingDays;
                    } else if (object.getString("status").equals("A")) {
                        approvedLeaves = Float.parseFloat(object.getString("countOfleave"));
                        approvedDays = Float.parseFloat(object.getString("no_days"));
                        totalLeaves = totalLeaves + approvedLeaves;
                        totalDays = totalDays + approvedDays;
                    } else if (object.getString("status").equals("R")) {
                        rejectedLeaves = Float.parseFloat(object.getString("countOfleave"));
                        rejectedDays = Float.parseFloat(object.getString("no_days"));
                        totalLeaves = totalLeaves + rejectedLeaves;
                        totalDays = totalDays + rejectedDays;
                    }
                }
            }
        }
        // Checked means the chart shows leave counts; the label names the other mode the toggle
        // switches to. setChecked only fires the change listener when the state changes, so
        // updateChart is called directly as well to redraw even when the box was already checked.
        binding.checkBox.setChecked(true);
        binding.checkBox.setText(AppUtils.getString(R.string.no_of_days));
        binding.checkBox.setTextColor(AppUtils.getColor(R.color.colorWhite));
        updateChart(true);
        if (!chartReady) chartReady = true;
    }

    /**
     * Stores the range, then asks the server for per-status counts (code 71) if the auth token is
     * current. If the token needs a refresh, no request is made: the progress dialog stays open
     * until authReceiver gets the refresh result, then either replays this call or shows an auth
     * error.
     */
    public final void loadLeaves(String startDate, String endDate) {
        if (!progressDialog.isShowing()) progressDialog.show();
        if (AppUtils.isNetworkAvailable()) {
            try {
                // Stored before the token check so that a replay after a refresh uses this same
                // range.
                selectedStart = startDate;
                selectedEnd = endDate;
                if (!WebAuthToken.Companion.needsRefresh()) {
                    String url = ApiUrls.LeaveApi.getLeavesUrl("" + userRefId, "" + campusId, startDate, endDate);
                    // The reply reaches onFlaggedObject with code 71, which passes it to
                    // showSummary.
                    new ApiRequester(71, this)
                            .getJsonArray(0, url);
                } else {
                    WebAuthToken.Companion.refresh("");
                }
            } catch (Exception e) {
                ErrorLogger.logException(e, e);
            }
        } else {
            setViewState(VISIBLE, GONE, GONE, null, false);
        }
    }

    /**
     * Shows a dialog that cannot be cancelled by back or an outside tap, with a generic title and
     * the given text; the text is set on the dialog's field before show is called.
     */
    public final void showErrorDialog(String message) {
        try {
            MessageDialog dialog = new MessageDialog(getActivity(), null, AppUtils.getString(R.string.something_wrong), true, null);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.message = message;
            dialog.show();
        } catch (Exception e) {
            ErrorLogger.logException(e, e);
        }
    }

    /**
     * Registered in onResume and unregistered in onPause, so it handles only the token-refresh
     * broadcasts that arrive while the fragment is resumed. A true result extra repeats the last
     * loadLeaves call; otherwise the empty layout shows an auth error message.
     */
    public BroadcastReceiver authReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("auth_token_updated")) {
                if (intent.getBooleanExtra("result", false)) {
                    loadLeaves(selectedStart, selectedEnd);
                } else {
                    setViewState(GONE, GONE, VISIBLE, "Auth Error", false);
                }
            }
        }
    };

    /**
     * Builds one slice per status whose value is above zero, choosing leave counts when showLeave
     * is true and day counts otherwise, and puts the matching total in the chart's centre text.
     * Colours are added in the same order as the slices, so each slice keeps its status colour:
     * approved 2, rejected 0, pending 1 gives the slices 2 and 1, coloured approved and pending.
     * When all values are zero the data set is empty.
     */
    public void updateChart(final boolean showLeave) {
        try {
            final ArrayList<PieEntry> yValues = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            if (showLeave) {
                // The total is passed to formatNumber as the float's string form, such as "5.0".
                binding.textOne.setText(AppUtils.formatNumber(String.valueOf(totalLeaves)) + "\n" + AppUtils.getString(R.string.total));
                binding.textThree.setText(AppUtils.getString(R.string.leave));
                if (approvedLeaves > 0) {
                    yValues.add(new PieEntry(approvedLeaves));
                    colors.add(AppUtils.getColor(R.color.colorApproved));
                }
                if (rejectedLeaves > 0) {
                    yValues.add(new PieEntry(rejectedLeaves));
                    colors.add(AppUtils.getColor(R.color.colorRejected));
                }
                if (pendingLeaves > 0) {
                    yValues.add(new PieEntry(pendingLeaves));
                    colors.add(AppUtils.getColor(R.color.colorPendingLeaves));
                }
            } else {
                binding.textOne.setText(AppUtils.formatNumber(String.valueOf(totalDays)) + "\n" + AppUtils.getString(R.string.total));
                binding.textThree.setText(AppUtils.getString(R.string.days));
                if (approvedDays > 0) {
                    yValues.add(new PieEntry(approvedDays));
                    colors.add(AppUtils.getColor(R.color.colorApproved));
                }
                if (rejectedDays > 0) {
                    yValues.add(new PieEntry(rejectedDays));
                    colors.add(AppUtils.getColor(R.color.colorRejected));
                }
                if (pendingDays > 0) {
                    yValues.add(new PieEntry(pendingDays));
                    colors.add(AppUtils.getColor(R.color.colorPendingLeaves));
                }
            }

            chartReady = true;
            // The chart is styled again on each call, so each redraw also replays the two-second
            // animation.
            pieChart = binding.pieChart;
            pieChart.setHoleColor(Color.TRANSPARENT);
            pieChart.setHoleRadius(50f);
            pieChart.setTransparentCircleRadius(10f);
            pieChart.animateY(2000);

            pieChart.getDescription().setEnabled(false);
            // Touch is off, so slices cannot be highlighted by tapping even though highlighting is
            // enabled on the data set.
            pieChart.setTouchEnabled(false);
            // Each redraw starts with raw values and no legend or description.
            pieChart.setUsePercentValues(false);
            pieChart.getLegend().setEnabled(false);

            PieDataSet dataSet = new PieDataSet(yValues, "");
            dataSet.setDrawValues(true);
            PieData pieData = new PieData(dataSet);
            pieChart.setData(pieData);

            dataSet.setDrawValues(true);
            dataSet.setValueTextSize(12f);
            dataSet.setValueTextColor(Color.WHITE);

            dataSet.setHighlightEnabled(true);
            dataSet.setSliceSpace(1.5f);
            dataSet.setColors(colors);
            // Slice labels go through the same formatNumber as the centre total.
            dataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return AppUtils.formatNumber(String.valueOf(value));
                }
            });
        } catch (Exception e) {
            ErrorLogger.logException(e, e);
        }
    }

    /**
     * Sets the host activity's title through StringBooleanListener, so the host must implement
     * that interface or the cast fails and is caught. It then reloads the patterns and leaves on
     * every resume and starts listening for token-refresh broadcasts.
     */
    @Override
    public void onResume() {
        try {
            // PRT users get the leave title; all others get the my-leaves title.
            if (AppUtils.getPreference("user_type").equals("PRT")) {
                ((StringBooleanListener) context).onStringBoolean(AppUtils.getString(R.string.leave), false);
            } else {
                ((StringBooleanListener) context).onStringBoolean(AppUtils.getString(R.string.my_leaves), false);
            }
            // The flag is cleared, but the reload below happens whether or not it was set.
            if (AppUtils.getBooleanPreference("leaveRefresh")) {
                AppUtils.setPreference("leaveRefresh", false);
            }
            // Reloading here means that coming back from ApplyLeaveActivity or the history screen
            // shows fresh data.
            loadInitialData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The base implementation runs after loading
        super.onResume();

        IntentFilter filter = new IntentFilter();
        filter.addAction("auth_token_updated");
        // Paired with the unregister call in onPause; both use getActivity, so the same activity
        // registers and unregisters.
        getActivity().registerReceiver(authReceiver, filter);
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(authReceiver);
        super.onPause();
    }

    /**
     * Reads the selected user's campus, opens a new progress dialog and calls loadPatterns. It
     * runs from onResume and the no-internet retry button, after setupViews has built the layout
     * manager that loadPatterns scrolls.
     */
    public final void loadInitialData() {
        try {
            patterns = new ArrayList<>();
            UserModel user = new UserStore().getSelectedUser();
            user.getAuthToken();
            this.campusId = user.getCampusId();

            // A new dialog replaces the field on each call; later dismiss calls act on this latest
            // one.
            progressDialog = AppUtils.createProgressDialog(context);
            progressDialog.show();

            loadPatterns();

            // Set after loadPatterns because the network reply arrives later, and showSummary
            // shows this title.
            this.title = AppUtils.getString(R.string.overall);
        } catch (Exception e) {
            ErrorLogger.logException(e, e);
        }
    }

    /**
     * Sets up the horizontal pattern list and checkbox, reads the selected user's ids and, within
     * the valid date, rebuilds the stored calendar. It runs from onViewCreated, before onResume
     * calls loadPatterns, which needs the layoutManager created here.
     */
    @SuppressLint("RestrictedApi")
    public final void setupViews() {
        try {
            binding.emptyBinding.title.setText(AppUtils.getString(R.string.my_overall_leave));
            // An empty StateListDrawable removes the check box graphic, so the checkbox shows only
            // its text and acts as a toggle.
            binding.checkBox.setButtonDrawable(new StateListDrawable());
            binding.horizontalListBinding.recyclerView.setHasFixedSize(true);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL.
            layoutManager = new LinearLayoutManager(context, 0, false);
            binding.horizontalListBinding.recyclerView.setLayoutManager(layoutManager);
            binding.horizontalListBinding.recyclerView.setPadding(0, 0, 0, 0);
            DividerItemDecoration decorator = new DividerItemDecoration(binding.horizontalListBinding.recyclerView.getContext(),
                    layoutManager.getOrientation());
            binding.horizontalListBinding.recyclerView.addItemDecoration(decorator);

            userRefId = new UserStore().getSelectedUser().getUserRefId();
            campusId = new UserStore().getSelectedUser().getCampusId();

            if (AppUtils2.isWithinValidDate())
                buildCalendarData();
        } catch (Exception e) {
            ErrorLogger.logException(e, e);
        }
    }

    /**
     * Selects the last pattern in the database list, converts its stored range from yyyy-MM-dd to
     * MM-dd-yyyy (year moved to the end), shows the list scrolled to it and loads its leaves. With
     * no patterns the empty layout is shown and nothing is requested.
     */
    public final void loadPatterns() {
        try {
            // This list is replaced on the next line by the one read from the database.
            patterns = new ArrayList<>();
            patterns = new AcademicPatternDao().getAllPatterns();

            if (patterns != null && patterns.size() > 0) {
                selectedPosition = patterns.size() - 1;
                lastPosition = selectedPosition;
                AcademicPatternModel model = patterns.get(selectedPosition);
                model.getBatchId();
                patternId = model.getPatternId();
                initialPatternId = patternId;
                startDate = DateUtils.convertDateFormat(
                        new AcademicPatternDao().getPatternStartDate(patternId),
                        "yyyy-MM-dd", "MM-dd-yyyy");
                endDate = DateUtils.convertDateFormat(
                        new AcademicPatternDao().getPatternEndDate(patternId),
                        "yyyy-MM-dd", "MM-dd-yyyy");
                adapter = new PatternPagerAdapter(selectedPosition, patterns, context, this);
                binding.horizontalListBinding.recyclerView.setAdapter(adapter);
                // Puts the selected pattern at the left edge of the list.
                layoutManager.scrollToPositionWithOffset(selectedPosition, 0);
                // The previous-pattern button is hidden only when there is a single pattern; the
                // next-pattern button is always hidden because the last pattern is selected.
                if (patterns.size() == 1)
                    binding.imageButtonOne.setVisibility(INVISIBLE);
                binding.imageButtonTwo.setVisibility(INVISIBLE);
                loadLeaves(startDate, endDate);
            } else {
                setViewState(GONE, GONE, VISIBLE, null, false);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e, e);
        }
    }

    /**
     * Runs 450 ms after the view is created, so taps before then reach no listener.
     */
    public final void setupListeners() {
        try {
            binding.floatingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Applying is allowed only within the valid date; request code 1001 brings the
                    // result back to onActivityResult.
                    if (AppUtils2.isWithinValidDate()) {
                        Intent intent = new Intent(getActivity(), ApplyLeaveActivity.class);
                        startActivityForResult(intent, 1001);
                        ClassRoomAppController.applyForwardTransition(getActivity());
                    } else {
                        showMessageDialog(MyLeaveFragment.this, AppUtils.getString(R.string.cannot_apply_for_leave));
                    }
                }
            });
            binding.noInternetBinding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        reloadOverall(MyLeaveFragment.this);
                    } catch (Exception e) {
                        ErrorLogger.logException(e, e);
                    }
                }
            });
            binding.imageButtonOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moves back one pattern, showing the next button and hiding this one on
                    // reaching index 0. selectedPosition is not changed here; the new pattern is
                    // expected to come back through onStringInt.
                    int pos = selectedPosition - 1;
                    if (pos >= 0) {
                        binding.imageButtonTwo.setVisibility(VISIBLE);
                        if (pos == 0)
                            binding.imageButtonOne.setVisibility(INVISIBLE);
                        adapter.selectPattern(pos);
                    }
                }
            });
            binding.imageButtonTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moves forward one pattern, mirroring the previous button and hiding this one
                    // on the last index.
                    int pos = selectedPosition + 1;
                    if (pos < patterns.size()) {
                        binding.imageButtonOne.setVisibility(VISIBLE);
                        if (pos == patterns.size() - 1)
                            binding.imageButtonTwo.setVisibility(INVISIBLE);
                        adapter.selectPattern(pos);
                    }
                }
            });
            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Toggles are ignored until updateChart has drawn the chart once.
                    if (pieChart != null) {
                        // Checked switches to leave counts, unchecked to day counts, and the label
                        // always names the other mode.
                        setPercentMode(isChecked);
                        if (isChecked) {
                            binding.checkBox.setText(AppUtils.getString(R.string.no_of_days));
                            binding.checkBox.setTextColor(AppUtils.getColor(R.color.colorWhite));
                            updateChart(true);
                        } else {
                            binding.checkBox.setText(AppUtils.getString(R.string.no_of_application));
                            binding.checkBox.setTextColor(AppUtils.getColor(R.color.colorLineChart));
                            updateChart(false);
                        }
                    }
                }
            });
            binding.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, StudentLeaveHistoryActivity.class);
                    context.startActivity(intent);
                    ClassRoomAppController.applyForwardTransition(getActivity());
                }
            });
        } catch (Exception e) {
            ErrorLogger.logException(e, e);
        }
    }

    /**
     * For the current pattern, writes a month grid of 42 cells (6 weeks) per month, beginning on
     * the Sunday on or before the 1st, then one trailing record, and saves the list. The month is
     * read before resetting to day 1; each grid ends 36 to 42 days after its month's 1st, which
     * always lies in the next month, so the next pass starts from that month.
     */
    public final void buildCalendarData() {
        try {
            ArrayList<MonthCalendarModel> dataList = new ArrayList<>();
            AcademicPatternDao dao = new AcademicPatternDao();
            String patternId = dao.getCurrentPatternId();
            String startDate = dao.getPatternStartDate(patternId);
            String endDate = dao.getPatternEndDate(patternId);
            Calendar cal1 = DateUtils.parseDate(startDate);
            DateUtils.parseDate(endDate);
            // range counts months between the dates, and the loop runs range + 1 times so both end
            // months get a grid.
            int range = DateUtils.getMonthsBetween(startDate, endDate);
            for (int i = 0; i <= range; i++) {
                int month = cal1.get(Calendar.MONTH);
                cal1.set(Calendar.DAY_OF_MONTH, 1);
                int dayOfWeek = cal1.get(Calendar.DAY_OF_WEEK);
                // Calendar.SUNDAY is 1, so a month whose 1st is a Wednesday (4) steps back three
                // days to its Sunday.
                cal1.add(Calendar.DAY_OF_WEEK, 1 - dayOfWeek);
                // A fixed count of week rows is used, so 6 rows give 42 cells.
                int totalWeeks = 6;
                int totalDates = totalWeeks * 7;
                for (int k = 1; k <= totalDates; k++) {
                    MonthCalendarModel model = new MonthCalendarModel();
                    model.setDate(DateUtils.formatDateNumeric(cal1));
                    model.setDay(cal1.get(Calendar.DAY_OF_MONTH));
                    model.setPosition(k);
                    // Ties each cell to the month page it belongs to; cells from neighbouring
                    // months appear on both pages with different page numbers.
                    model.setMonthPagerPosition(i);
                    if (month != cal1.get(Calendar.MONTH)) {
                        model.setDateSelection(3); // Day outside the current month
                    } else if (cal1.get(Calendar.DAY_OF_WEEK) == 1) {
                        model.setDateSelection(4); // Sunday
                    } else {
                        model.setDateSelection(0);
                    }
                    dataList.add(model);
                    cal1.add(Calendar.DAY_OF_MONTH, 1);
                }
            }
            // The trailing record has day 0, position 0 and page -1 and is dated the day after the
            // last grid.
            final MonthCalendarModel model = new MonthCalendarModel();
            model.setDate(DateUtils.formatDateNumeric(cal1));
            model.setDay(0);
            model.setPosition(0);
            model.setMonthPagerPosition(-1);
            model.setDateSelection(0);
            dataList.add(model);
            new CalendarDatabase().saveCalendar(dataList);
        } catch (Exception e) {
            ErrorLogger.logException(e, e);
        }
    }

    /**
     * Limits both ends of the picked range to the selected pattern's start and end dates, parsed
     * from yyyy-MM-dd to millis. The callback gets this fragment and the dialog, which
     * DatePickerCallback uses to reopen the same dialog.
     */
    public final void showDateRangePicker() {
        final DateRangePickerDialog dialog = new DateRangePickerDialog();
        try {
            dialog.setMaxStartDate(DateUtils.parseToMillis(
                    patterns.get(selectedPosition).getPatternEndDate(), "yyyy-MM-dd"));
            dialog.setMaxEndDate(DateUtils.parseToMillis(
                    patterns.get(selectedPosition).getPatternEndDate(), "yyyy-MM-dd"));
            dialog.setMinStartDate(DateUtils.parseToMillis(
                    patterns.get(selectedPosition).getPatternStartDate(), "yyyy-MM-dd"));
            dialog.setMinEndDate(DateUtils.parseToMillis(
                    patterns.get(selectedPosition).getPatternStartDate(), "yyyy-MM-dd"));
            dialog.setCallback(new LeaveDateRangeListener(MyLeaveFragment.this, dialog));
            dialog.show(getActivity().getSupportFragmentManager(), AttendanceFragment.class.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * contentVisibility controls the no-internet layout, summaryVisibility the summary scroll view
     * and emptyVisibility the empty container. When the no-internet layout is not visible, the
     * apply button is shown for STF, hidden for PRT and left as it is for other user types.
     * dismissDialog delays closing the progress dialog by one second; otherwise it closes at once.
     */
    @SuppressLint("RestrictedApi")
    public final void setViewState(int contentVisibility, int summaryVisibility,
                              int emptyVisibility, String message, boolean dismissDialog) {
        if (contentVisibility != VISIBLE) {
            String userType = AppUtils.getPreference("user_type");
            if (userType.equalsIgnoreCase("STF"))
                binding.floatingButton.setVisibility(VISIBLE);
            else if (userType.equalsIgnoreCase("PRT"))
                binding.floatingButton.setVisibility(View.GONE);
        } else {
            binding.floatingButton.setVisibility(GONE);
        }

        binding.scrollView.setVisibility(summaryVisibility);
        binding.noInternetBinding.layout.setVisibility(contentVisibility);
        binding.emptyBinding.container.setVisibility(emptyVisibility);

        // A null message keeps the title that the empty layout already shows.
        if (message != null) {
            binding.emptyBinding.title.setText(message);
        }

        if (dismissDialog) {
            // The delayed check reads the field when it runs, so it closes whichever dialog is
            // current by then and skips one already closed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            }, 1000);
        } else if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * On a successful return only the title is reset; the data itself is reloaded by onResume.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            getActivity();
            if (resultCode == Activity.RESULT_OK) {
                title = AppUtils.getString(R.string.overall);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e, e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The stored context is used for dialogs, adapters and the host title cast in onResume.
        this.context = context;
    }

    /**
     * The menu is inflated only for STF and PRT users, with the sort and attendance items hidden;
     * other users get no menu items from this fragment.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (AppUtils.getPreference("user_type").equals("STF")
                || AppUtils.getPreference("user_type").equals("PRT")) {
            inflater.inflate(R.menu.menu_student_attendance, menu);
            menu.findItem(R.id.menu_sort).setVisible(false);
            menu.findItem(R.id.menu_subject_wise_attendance).setVisible(false);
            menu.findItem(R.id.menu_date_wise_attendance).setVisible(false);
            this.menu = menu;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            setupViews();
            // Listeners and the title are set 450 ms after the view is created, not at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    title = AppUtils.getString(R.string.overall);
                    setupListeners();
                }
            }, 450);
        } catch (Exception e) {
            ErrorLogger.logException(e, e);
        }
    }

    /**
     * Selects the pattern at pos, which must be a valid index, loads its leaves and updates the
     * arrow buttons from lastPosition. With four patterns, moving from 2 to 3 shows the previous
     * button, and since 2 + 1 equals the last index 3 it hides the next button.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onStringInt(String name, int pos) {
        try {
            selectedPosition = pos;
            AcademicPatternModel model = patterns.get(pos);
            model.getBatchId();
            patternId = model.getPatternId();
            startDate = DateUtils.convertDateFormat(model.getPatternStartDate(),
                    "yyyy-MM-dd", "MM-dd-yyyy");
            endDate = DateUtils.convertDateFormat(model.getPatternEndDate(),
                    "yyyy-MM-dd", "MM-dd-yyyy");
            if (selectedPosition > lastPosition) {
                if ((lastPosition + 1) < patterns.size()) {
                    binding.imageButtonOne.setVisibility(VISIBLE);
                    if ((lastPosition + 1) == patterns.size() - 1)
                        binding.imageButtonTwo.setVisibility(INVISIBLE);
                }
            } else {
                if ((lastPosition - 1) >= 0) {
                    binding.imageButtonTwo.setVisibility(VISIBLE);
                    if ((lastPosition - 1) == 0)
                        binding.imageButtonOne.setVisibility(INVISIBLE);
                }
            }
            lastPosition = selectedPosition;
            loadLeaves(startDate, endDate);
            // The date range menu item and the apply button are offered only while the pattern
            // chosen at load time is selected.
            if (!Objects.equals(initialPatternId, patternId)) {
                menu.findItem(R.id.menu_date_range).setVisible(false);
                binding.floatingButton.setVisibility(GONE);
            } else {
                menu.findItem(R.id.menu_date_range).setVisible(true);
                binding.floatingButton.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e, e);
        }
    }

    /**
     * Builds list rows numbered from 1 from the code 96 reply, mapping A, P and R (after trimming)
     * to display text; any other status leaves the row's status unset. It then shows the summary
     * view and closes the progress dialog after one second.
     */
    public final void showRecentLeaves(JSONArray dataList) {
        try {
            recentLeaves = new ArrayList<>();
            for (int i = 0; i < dataList.length(); i++) {
                JSONObject object = dataList.getJSONObject(i);
                RecentLeavesModel model = new RecentLeavesModel();
                model.setSrNo("" + (i + 1));
                model.setLeaveType(object.getString("leavename"));
                model.setNoOfDays(AppUtils.formatNumber(object.getString("no_days"))
                        + " " + AppUtils.getString(R.string.days));

                String status = object.getString("status");
                if (status.trim().equals("A"))
                    model.setLeaveStatus(AppUtils.getString(R.string.approved));
                else if (status.trim().equals("P"))
                    model.setLeaveStatus(AppUtils.getString(R.string.pending));
                else if (status.trim().equals("R"))
                    model.setLeaveStatus(AppUtils.getString(R.string.rejected));
                recentLeaves.add(model);
            }

            // Orientation 1 is LinearLayoutManager.VERTICAL.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            RecentLeavesAdapter adapter = new RecentLeavesAdapter(context, recentLeaves);
            binding.recyclerView.setAdapter(adapter);
            setViewState(GONE, VISIBLE, GONE, null, true);
        } catch (Exception e) {
            ErrorLogger.logException(e, e);
        }
    }

    /**
     * Routes a successful reply by request code: 71 to showSummary and 96 to showRecentLeaves. Any
     * other code is ignored, and an error shows the no-internet layout.
     */
    @Override
    public void onFlaggedObject(boolean hasError, Object dataSet, int requestCode) {
        try {
            if (!hasError) {
                JSONArray dataList = (JSONArray) dataSet;
                switch (requestCode) {
                    case 71:
                        showSummary(dataList);
                        break;
                    case 96:
                        showRecentLeaves((JSONArray) dataSet);
                        break;
                }
            } else {
                setViewState(VISIBLE, GONE, GONE, null, false);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e, e);
        }
    }

    /**
     * The item's title becomes the summary heading shown by the next showSummary. The preset
     * ranges end today, and their start is moved to the pattern's start when getDaysBetweenShort
     * from the computed start to the pattern start is positive; overall reloads the pattern's own
     * range. Returning false lets normal menu processing continue.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            title = item.getTitle().toString();
            String startDate = this.startDate;
            String endDate = this.endDate;
            switch (id) {
                case R.id.menu_customize_range:
                    showDateRangePicker();
                    break;
                case R.id.menu_last_month:
                    startDate = DateUtils.getDateOffset(-1, true);
                    if (DateUtils.getDaysBetweenShort(startDate, this.startDate) > 0) {
                        startDate = this.startDate;
                    }
                    endDate = DateUtils.getTodayDate();
                    loadLeaves(startDate, endDate);
                    break;
                case R.id.menu_last_week:
                    startDate = DateUtils.getDateOffset(-7, false);
                    if (DateUtils.getDaysBetweenShort(startDate, this.startDate) > 0) {
                        startDate = this.startDate;
                    }
                    endDate = DateUtils.getTodayDate();
                    loadLeaves(startDate, endDate);
                    break;
                case R.id.menu_last_fifteen:
                    startDate = DateUtils.getDateOffset(-15, false);
                    if (DateUtils.getDaysBetweenShort(startDate, this.startDate) > 0) {
                        startDate = this.startDate;
                    }
                    endDate = DateUtils.getTodayDate();
                    loadLeaves(startDate, endDate);
                    break;
                case R.id.menu_overall:
                    loadLeaves(startDate, endDate);
                    break;
            }
        } catch (Exception e) {
            ErrorLogger.logException(e, e);
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);
    }

    /**
     * Switches the drawn chart between percentages and raw values and redraws it; it does nothing
     * before the first chart exists.
     */
    public final void setPercentMode(boolean checked) {
        try {
            if (this.pieChart != null) {
                this.pieChart.setUsePercentValues(checked);
                this.pieChart.notifyDataSetChanged();
            }
        } catch (Exception e) {
            ErrorLogger.logException(e, e);
        }
    }

    /**
     * Used by the no-internet retry button to repeat the whole initial load.
     */
    public static void reloadOverall(MyLeaveFragment fragment) {
        fragment.loadInitialData();
    }

    /**
     * Lets the apply button's listener show the message dialog through this fragment.
     */
    public static void showMessageDialog(MyLeaveFragment fragment, String message) {
        fragment.showErrorDialog(message);
    }

    /**
     * Passes every argument unchanged to setViewState on the given fragment.
     */
    public static void setViewStateFor(MyLeaveFragment fragment, int contentVisibility, int summaryVisibility,
                                     int emptyVisibility, String message, boolean dismissDialog) {
        fragment.setViewState(contentVisibility, summaryVisibility, emptyVisibility, message, dismissDialog);
    }
}
