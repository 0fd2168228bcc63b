/*
 * Drives the log book screen from two kinds of server reply: the weekly history, which sets how
 * many week pages exist and which week opens, and one week's log, which fills the cards. Loading
 * starts in reload, whose reply reaches onFlaggedObject; that builds the week pages and calls
 * selectWeek, which computes the week's dates and review state and asks for the week's log. Paging
 * calls selectWeek again, so weekNo always names the week shown. Learning edits come back through
 * onFlagIndex and onIndexRemoved, which put the whole list.
 */
package in.privevex.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.adapters.StudentInternshipAddTaskDetailAdapter;
import app.adapters.TabPagerAdapter;
import app.api.ApiRequester;
import app.api.ApiUrls;
import app.attendance.FragmentWeekLog;
import app.common.DateUtils;
import app.database.UserStore;
import app.databinding.LogbookBinding;
import app.feedback.MessageDialog;
import app.filter.callbacks.DualActionListener;
import app.filter.callbacks.FlagListener;
import app.filter.callbacks.IntPairCallback;
import app.filter.callbacks.ObjectFlagListener;
import app.ui.actions.ActivityRefreshListener;
import app.ui.actions.BaseAppActivity;
import app.ui.actions.WeekFeedbackClickListener;
import app.util.AppUtils;

import in.privevex.models.InternPojo;
import in.privevex.models.InternshipParameterPojo;
import in.privevex.models.InternshipWeeklyFeedbackPojo;
import in.privevex.models.LearningTaskListModel;
import in.privevex.student.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The internship log book: the project's weeks, each a strip of days (FragmentWeekLog pages), and
 * for the week shown its mentors' review (WeekFeedbackClickListener on the rating button) from the
 * weekly history of GetExternalViewHistory. Pull to refresh reloads the history. The header shows the
 * project and its mentors; for the week shown the objective card shows the project's objectives and
 * the task card the student's learnings ("Learning N" rows to add and delete, each change put to the server).
 */
public final class ActivityLogBook extends BaseAppActivity implements ObjectFlagListener, IntPairCallback,
        FragmentWeekLog.OnViewSelected, FragmentWeekLog.OnViewLocationListener, FlagListener {

    /** One day of a week strip. */
    public static class LogDate implements Serializable {
        /**
         * date is the day of the month, day the short weekday name, and fullDate the day as dd MMM
         * yyyy in US locale.
         */
        public String date, day, fullDate;
        /**
         * isClickable is false for days after now; isToday is true for the one day whose formatted
         * date equals today's.
         */
        public boolean isClickable, isToday;
    }

    public LogbookBinding binding;
    public InternPojo internData;
    public String userType;
    public JSONArray history = new JSONArray();
    public JSONObject weeklyFeedback;
    public android.os.Parcelable weeklyInternshipFeedback;
    public boolean isWeeklyFeedbackGiven, canGiveWeeklyFeedback;
    /**
     * weekNo is 1-based and names the week on screen; showLog drops log replies for any other
     * week.
     */
    public int weekNo = 1, weekCount;
    public String weekStartDate = "", weekEndDate = "";
    /**
     * Starts as now and is replaced by the parsed project start; if parsing fails, it keeps its
     * previous value.
     */
    public Calendar projectStart = Calendar.getInstance();
    public TabPagerAdapter weeksAdapter;
    public ArrayList<LearningTaskListModel> learnings = new ArrayList<>();
    public StudentInternshipAddTaskDetailAdapter learningsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_log_book);
        // internData must be read before reload, which needs its dates and ids.
        internData = getIntent().getParcelableExtra("internData");
        userType = AppUtils.getPref("user_type");
        binding.internDetailInclude.setIntern(internData);
        // The adapter shares the learnings list, so changes to it show after notifyDataSetChanged;
        // the adapter gets 1 when user_type is STF and 2 otherwise.
        learningsAdapter = new StudentInternshipAddTaskDetailAdapter(learnings, "STF".equals(userType) ? 1 : 2, this, this); // mentors and parents read them
        binding.secondListInclude.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.secondListInclude.recyclerView.setAdapter(learningsAdapter);
        binding.refreshLayout.setOnRefreshListener(new ActivityRefreshListener(this));
        binding.fab.setOnClickListener(new WeekFeedbackClickListener(this));
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The pager is 0-based and weeks are 1-based, so position 0 selects week 1.
                selectWeek(position + 1);
            }
        });
        reload(this);
    }

    /** Asks the server for the weekly history of the project, from its start to today. */
    public static void reload(ActivityLogBook activity) {
        activity.binding.refreshLayout.setRefreshing(true);
        // The project start is read as yyyy-MM-dd'T'HH:mm:ss and sent as MM-dd-yyyy, the format
        // today is written in on the next line.
        String start = DateUtils.getDisplayDate(activity.internData.getProjectStartDate(), "yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy");
        String today = new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(DateUtils.getNowCalendar().getTime());
        // Request id 115 is the one onFlaggedObject treats as the history. The campus id and
        // project id are parsed from text, so a non-numeric value throws NumberFormatException.
        new ApiRequester(115, activity).getJsonArray(0, ApiUrls.LeaveApi.getExternalViewHistoryUrl(
                Integer.parseInt(new UserStore().getSelectedUser().getCampusId()), activity.internData.getStudentId(),
                Integer.parseInt(activity.internData.getProjectId()), start, today));
    }

    @Override
    public void onFlaggedObject(boolean failed, Object reply, int requestId) {
        binding.refreshLayout.setRefreshing(false);
        // A successful reply that is not the history is either a week's log (116), which is shown,
        // or the learnings put (117), which needs nothing. Any failed reply, whatever its request,
        // falls through to the error message.
        if (!failed && requestId != 115) { // 116 the week's log, 117 the learnings put
            if (requestId == 116) showLog((JSONObject) reply);
            return;
        }
        if (failed || !(reply instanceof JSONArray)) {
            showMessage(AppUtils.getString(R.string.something_wrong), false);
            return;
        }
        history = (JSONArray) reply;
        try {
            projectStart.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(internData.getProjectStartDate()));
        } catch (java.text.ParseException e) {
            AppUtils.logDebug(e.getMessage());
        }
        weeksAdapter = new TabPagerAdapter(getSupportFragmentManager(), this);
        Calendar today = DateUtils.getNowCalendar();
        int current = 1;
        // There is one page per history entry and always at least one, so an empty history still
        // gives week 1, and three entries give weeks 1 to 3.
        for (int week = 1; week <= Math.max(1, history.length()); week++) {
            ArrayList<LogDate> days = new ArrayList<>();
            // Cloned because add changes the Calendar it is called on; adding to projectStart
            // itself would shift every later week.
            Calendar day = (Calendar) projectStart.clone();
            // Week w starts (w-1)*7 days after the project start, so week 3 starts 14 days in.
            day.add(Calendar.DATE, (week - 1) * 7);
            for (int i = 0; i < 7; i++, day.add(Calendar.DATE, 1)) {
                LogDate logDate = new LogDate();
                logDate.date = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
                logDate.day = new SimpleDateFormat("EEE", Locale.US).format(day.getTime());
                logDate.fullDate = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(day.getTime());
                // Days up to now are clickable; the comparison is by instant, with each day
                // carrying the project start's time of day.
                logDate.isClickable = !day.after(today);
                logDate.isToday = logDate.fullDate.equals(new SimpleDateFormat("dd MMM yyyy", Locale.US).format(today.getTime()));
                // The week holding today opens first, and if today lies in no week, current stays
                // 1. For example, today 10 days after the start is day 4 of week 2.
                if (logDate.isToday) current = week;
                days.add(logDate);
            }
            weeksAdapter.fragments.add(FragmentWeekLog.Companion.newInstance(days));
            weeksAdapter.titles.add(AppUtils.getString(R.string.week) + " " + week);
        }
        binding.pager.setAdapter(weeksAdapter);
        // setCurrentItem fires no page change when the page is already current, as for week 1, so
        // selectWeek is also called directly; a repeat call only resends the week's log request.
        binding.pager.setCurrentItem(current - 1);
        selectWeek(current);
    }

    /** Shows week n (1-based) and what its review allows: view it, or (a mentor, week over) give it. */
    public void selectWeek(int n) {
        weekNo = n;
        weekCount = n;
        Calendar start = (Calendar) projectStart.clone();
        // For n = 2, start is the project start plus 7 days and end is start plus 6, the span 7 to
        // 13 days in.
        start.add(Calendar.DATE, (n - 1) * 7);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DATE, 6);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        weekStartDate = format.format(start.getTime());
        weekEndDate = format.format(end.getTime());
        // optJSONObject returns null for an index past the end, so a week without a history entry
        // has no review and no summary.
        JSONObject entry = history.optJSONObject(n - 1);
        weeklyFeedback = entry == null ? null : entry.optJSONObject("projectWeeklyReview");
        isWeeklyFeedbackGiven = weeklyFeedback != null;
        // Giving a review needs both conditions: none exists yet, and the week's last day is
        // before now.
        canGiveWeeklyFeedback = !isWeeklyFeedbackGiven && end.before(DateUtils.getNowCalendar());
        weeklyInternshipFeedback = new InternshipWeeklyFeedbackPojo(n, n, weekStartDate, weekEndDate, internData.getExternalMentorId(),
                internData.getExternalMentorImage(), internData.getExternalMentorName(), "", "", internData.getInternalMentorId(),
                internData.getInternalMentorName(), internData.getInternalMentorImage(), "", "", "", "", 0, parameters(entry));
        binding.titleText.setText(AppUtils.getString(R.string.week) + " " + n);
        binding.dateText.setText(DateUtils.getDisplayDate(weekStartDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy") + " - "
                + DateUtils.getDisplayDate(weekEndDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
        // Request id 116 routes the reply to showLog; the week number sent is n, which showLog
        // checks against weekNo.
        new ApiRequester(116, this).getJsonObject(0, ApiUrls.LeaveApi.getProjectObjectivesByStudentUrl(Integer.parseInt(internData.getProjectId()),
                String.valueOf(internData.getStudentId()), "0", "0", "0", "0", String.valueOf(n)));
    }

    /** The week's log: the project's objectives on the objective card, its learnings (an empty row to fill at least) on the task card. */
    void showLog(JSONObject log) {
        // optInt gives 0 when weekNo is missing, which never matches a 1-based week, so such a
        // reply is dropped too.
        if (log.optInt("weekNo") != weekNo) return; // the reply of a week no longer shown
        binding.subtitleText.setText(log.optString("projectObjectives"));
        learnings.clear();
        JSONArray rows = log.optJSONArray("learnings");
        for (int i = 0; rows != null && i < rows.length(); i++) learnings.add(learning(rows.optJSONObject(i).optString("learning")));
        // An empty list gets one blank row only when the adapter's value is 1, so there is a row
        // to type into.
        if (learnings.isEmpty() && learningsAdapter.value == 1) learnings.add(learning(""));
        learningsAdapter.notifyDataSetChanged();
        binding.expandableSecond.expand();
    }

    static LearningTaskListModel learning(String text) {
        LearningTaskListModel model = new LearningTaskListModel();
        model.setLearning(text);
        return model;
    }

    /** Puts the week's learnings (the rows with text) to the server. */
    void putLearnings() {
        JSONObject body = new JSONObject();
        JSONArray rows = new JSONArray();
        try {
            // Blank and null rows are left out, so the blank row kept for typing is never sent;
            // the whole list is put each time, not only the change.
            for (LearningTaskListModel model : learnings) if (!TextUtils.isEmpty(model.getLearning())) rows.put(new JSONObject().put("learning", model.getLearning()));
            body.put("projectId", internData.getProjectId()).put("studentId", internData.getStudentId()).put("weekNo", weekNo).put("learnings", rows);
        } catch (JSONException e) {
            AppUtils.logDebug(e.getMessage());
        }
        // Request id 117: onFlaggedObject ignores its success and shows the error message on
        // failure.
        new ApiRequester(117, this).postJsonObject(2, ApiUrls.LeaveApi.putInternshipObjectUrl, body);
    }

    /** A learning row's add: the rows so far are put, and an empty row follows. */
    @Override
    public void onFlagIndex(boolean flag, int index) {
        // The rows are put before the blank row is added; flag and index do not change what
        // happens.
        putLearnings();
        learnings.add(learning(""));
        learningsAdapter.notifyDataSetChanged();
    }

    /** A learning row was deleted: the rest are put; an empty row stays to add to. */
    @Override
    public void onIndexRemoved(int index) {
        // When no rows remain, both the put of an empty list and a new blank row come from
        // onFlagIndex; otherwise only the put runs.
        if (learnings.isEmpty()) onFlagIndex(true, 1);
        else putLearnings();
    }

    /**
     * The five rated parameters (ids 1..5, the order ExternalMentorWeeklyFeedbackInternshipActivity
     * posts them in): the week's rating if reviewed, and the overall score in percent up to the week.
     */
    static ArrayList<InternshipParameterPojo> parameters(JSONObject entry) {
        int[] names = {R.string.confidence, R.string.communicationLevel, R.string.practicalKnowledge, R.string.timeManagement, R.string.domainKnowledge};
        String[] fields = {"confidence", "presentation", "pptQuality", "timeManagement", "domainKnowledge"};
        String[] sums = {"sumConfidence", "sumPresentation", "sumPPTQuality", "sumTimeManagement", "sumDomainKnowledge"};
        JSONObject review = entry == null ? null : entry.optJSONObject("projectWeeklyReview");
        JSONObject summary = entry == null ? null : entry.optJSONObject("projectWeeklySummary");
        // weeks is the number of weeks the summary covers, and 0 when there is no summary.
        int weeks = summary == null ? 0 : summary.optInt("weekCount");
        ArrayList<InternshipParameterPojo> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // Each week counts out of 5, so the score is the sum over weeks*5 as a percent,
            // truncated: a sum of 11 over 3 weeks gives 1100/15 = 73. No summary, or 0 weeks,
            // gives 0 and never divides by zero.
            int overall = weeks == 0 ? 0 : summary.optInt(sums[i]) * 100 / (weeks * 5);
            // The week's rating is 0 when the week has no review. names, fields and sums are read
            // at the same index, so their orders must match.
            list.add(new InternshipParameterPojo(i + 1, AppUtils.getString(names[i]), review == null ? 0 : review.optInt(fields[i]), String.valueOf(overall), 0));
        }
        return list;
    }

    @Override
    public void onItemSelected(int pos, LogDate model) {
        // the strip marks the picked day itself; the cards show the week's log
    }

    @Override
    public void onViewLocation(int x, int y) {
        // the strip marks the picked day itself
    }

    /** The week sheet was confirmed: the history may have changed. */
    @Override
    public void onIntPairChanged(int i, int i1) {
        // Both values are ignored; the whole history is loaded again.
        reload(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 18 counts; it is passed on to this screen's
        // caller as isReviewAdded, and the history is reloaded.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent().putExtra("isReviewAdded", true));
            reload(this);
        }
    }

    public void showMessage(String message, final boolean finishOnAction) {
        new MessageDialog(this, null, message, true, new DualActionListener() {
            @Override
            public void onPrimaryAction() {
                // The screen closes on the primary action only when finishOnAction is true; the
                // secondary action does nothing.
                if (finishOnAction) finish();
            }

            @Override
            public void onSecondaryAction() {
            }
        }).show();
    }
}
