/*
 * Shows a paged month calendar that spans the current academic pattern, so the user can pick leave
 * days and have the selection checked before it is submitted. onViewCreated first wires the click
 * and page listeners, then init builds one MonthCalendarFragment per month from the pattern's
 * start date to its end date and moves the pager to the month held in calendar. The fields
 * calendar and currentIndex move together: moveMonth and the page listener shift both by the same
 * month delta, then refresh the arrows and the month title. Day selections live in the CALENDAR
 * table reached through CalendarDatabase. The clear buttons rewrite that table, and isActive
 * counts rows with selection=1 before passing the data stored by setLeaveData to the activity
 * communicator.
 */
package app.attendance;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapters.CalendarAdapter;
import app.adapters.LessonPagerAdapter;
import app.database.AcademicPatternDao;
import app.database.CalendarDatabase;
import app.databinding.HomeViewPagerBinding;
import app.feedback.MessageDialog;
import app.filter.callbacks.ActiveProvider;
import app.filter.callbacks.LeaveApprovalListener;
import app.filter.callbacks.MoreListener;
import app.common.DateUtils;
import app.util.AppUtils;
import app.util.ErrorLogger;

import in.privevex.models.ApproversPojo;
import in.privevex.models.LeaveTypeModel;
import in.privevex.models.StudentSubmitLpFilePojo;

import java.util.ArrayList;
import java.util.Calendar;

import org.joda.time.DateTime;

public class LeavePlanningFragment extends Fragment implements ActiveProvider, CalendarAdapter.OnCalendarChangedListener {
    /**
     * Month shown in the title, kept in step with currentIndex; Calendar field 2 is MONTH, so each
     * add(2, n) shifts it by n months.
     */
    public Calendar calendar;
    public HomeViewPagerBinding binding;
    public LessonPagerAdapter pagerAdapter;
    /**
     * Page last told to reload through onMore; every pager page is cast to MoreListener, so each
     * one must implement it.
     */
    public MoreListener currentPage;
    /**
     * Always 0 after init; together with endIndex it bounds the previous and next buttons and the
     * arrow fading.
     */
    public int startIndex;
    /**
     * Number of months between the pattern's start and end dates, so the pager holds endIndex + 1
     * pages, indexed 0 to endIndex.
     */
    public int endIndex;
    public ViewPager.OnPageChangeListener pageChangeListener = new PageChangeListener();
    /**
     * Pager position of the month in calendar; onPageSelected compares against it to work out how
     * far a swipe moved.
     */
    public int currentIndex = 0;
    public LeaveApprovalListener communicator;
    public LeaveTypeModel leaveType;
    public String parameterId;
    public String flagStatus;
    public ArrayList<StudentSubmitLpFilePojo> lpFiles;
    public ArrayList<ApproversPojo> approvers;

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        public PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }

        @Override
        public void onPageScrolled(int i, float f, int i2) {
        }

        @Override
        public void onPageSelected(int i) {
            // The month delta is the new page minus the old index: a swipe from page 3 to page 4
            // adds one month to calendar. When moveMonth has already set currentIndex before
            // changing the page, the delta is 0, so calendar is not shifted twice.
            try {
                int i2 = LeavePlanningFragment.this.currentIndex;
                LeavePlanningFragment.this.currentIndex = i;
                LeavePlanningFragment.this.calendar.add(2, LeavePlanningFragment.this.currentIndex - i2);
                LeavePlanningFragment leavePlanningFragment = LeavePlanningFragment.this;
                // The adapter's fragments list is indexed by pager position, which matches the
                // order init added the month pages.
                leavePlanningFragment.currentPage = (MoreListener) ((Fragment) leavePlanningFragment.pagerAdapter.fragments.get(i));
                LeavePlanningFragment.this.currentPage.onMore();
                LeavePlanningFragment.this.updateArrows();
                LeavePlanningFragment.this.updateMonthTitle();
            } catch (Exception e) {
                ErrorLogger.log(e, e);
            }
        }
    }

    public class PreviousClickListener implements View.OnClickListener {
        public PreviousClickListener() {
        }

        @Override
        public void onClick(View view) {
            // Acts only while the shown page is after startIndex, so calendar never moves before
            // the pattern's first month, even though the faded arrow stays clickable.
            if (LeavePlanningFragment.this.startIndex < LeavePlanningFragment.this.binding.allLpPager.getCurrentItem()) {
                LeavePlanningFragment.this.moveMonth(-1);
            }
        }
    }

    public class NextClickListener implements View.OnClickListener {
        public NextClickListener() {
        }

        @Override
        public void onClick(View view) {
            // Acts only while the shown page is before endIndex, so the pager never goes past the
            // last month page.
            if (LeavePlanningFragment.this.endIndex > LeavePlanningFragment.this.binding.allLpPager.getCurrentItem()) {
                LeavePlanningFragment.this.moveMonth(1);
            }
        }
    }

    public class ClearAllClickListener implements View.OnClickListener {
        public ClearAllClickListener() {
        }

        @Override
        public void onClick(View view) {
            // Clears selections in every month, then reloads the visible page and recounts the
            // selected days shown in the title.
            int currentItem = LeavePlanningFragment.this.binding.allLpPager.getCurrentItem();
            new CalendarDatabase().resetSelections();
            LeavePlanningFragment leavePlanningFragment = LeavePlanningFragment.this;
            leavePlanningFragment.currentPage = (MoreListener) leavePlanningFragment.pagerAdapter.getItem(currentItem);
            LeavePlanningFragment.this.currentPage.onMore();
            LeavePlanningFragment.this.onCalendarChanged();
        }
    }

    public class ClearMonthClickListener implements View.OnClickListener {
        public ClearMonthClickListener() {
        }

        @Override
        public void onClick(View view) {
            int currentItem = LeavePlanningFragment.this.binding.allLpPager.getCurrentItem();
            // Clears only rows of the visible month (month_index equals the pager position); rows
            // whose selection is 2, 3 or 4 keep their values, and all others get selection and
            // selection_type set to 0.
            CalendarDatabase calendarDatabase = new CalendarDatabase();
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put("selection", (Integer) 0);
                contentValues.put("selection_type", (Integer) 0);
                calendarDatabase.openDatabase();
                CalendarDatabase.database.update("CALENDAR", contentValues, "selection<>2 AND selection<>3 AND selection<>4 AND month_index=" + currentItem, null);
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.logError(e.getMessage(), e);
            } finally {
                // Runs in finally, so the database is released even when the update throws.
                calendarDatabase.releaseDatabase();
            }
            LeavePlanningFragment leavePlanningFragment = LeavePlanningFragment.this;
            // The page is reloaded and the count refreshed after the update, whether or not the
            // update succeeded.
            leavePlanningFragment.currentPage = (MoreListener) leavePlanningFragment.pagerAdapter.getItem(currentItem);
            LeavePlanningFragment.this.currentPage.onMore();
            LeavePlanningFragment.this.onCalendarChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated without attaching it; every later method reaches views through
        // binding, so none of them can run before onCreateView.
        this.binding = (HomeViewPagerBinding) DataBindingUtil.inflate(layoutInflater, in.privevex.student.R.layout.fragment_leave_planning, viewGroup, false);
        return this.binding.getRoot();
    }

    // Hands the leave data on when at least one day is selected, otherwise asks the user to pick a day.
    @Override
    public boolean isActive() {
        int i;
        CalendarDatabase calendarDatabase = new CalendarDatabase();
        calendarDatabase.openDatabase();
        // Only rows with selection 1 count as picked days; rows with other selection values do not
        // make the fragment active.
        Cursor query = CalendarDatabase.database.query("CALENDAR", null, "selection=?", new String[]{String.valueOf(1)}, null, null, null);
        // A null cursor counts as zero picked days.
        if (query != null) {
            try {
                try {
                    i = query.getCount();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    AppUtils.logError(e2.getMessage(), e2);
                    // A failure while reading the count also counts as zero, so the user is shown
                    // the pick-a-day dialog instead of submitting.
                    i = 0;
                }
            } catch (Throwable th) {
                // On any other throwable the database is still released before the error is
                // rethrown.
                calendarDatabase.releaseDatabase();
                throw th;
            }
        } else {
            i = 0;
        }
        calendarDatabase.releaseDatabase();
        if (i > 0) {
            // The fields are passed as they stand; each is null if setLeaveData was never called.
            this.communicator.onLeaveSubmit(leaveType, parameterId, flagStatus, lpFiles, approvers);
            return true;
        }
        String k = AppUtils.getString(in.privevex.student.R.string.selectDay);
        try {
            // The dialog can't be dismissed by back or by touching outside it, and its message
            // field is set to the select-day text before it is shown.
            MessageDialog messageDialog = new MessageDialog(getActivity(), null, AppUtils.getString(in.privevex.student.R.string.something_wrong), true, null);
            messageDialog.setCancelable(false);
            messageDialog.setCanceledOnTouchOutside(false);
            messageDialog.message = k;
            messageDialog.show();
            return false;
        } catch (Exception e3) {
            // A failure while showing the dialog still returns false, so the submission stays
            // blocked.
            ErrorLogger.log(e3, e3);
            return false;
        }
    }

    public final void init() {
        try {
            // A theme of "white" tints the arrows black; any other non-null theme tints them white
            // and swaps in white arrow drawables; a null theme leaves them as laid out.
            if (AppUtils.getPreference("currentAppTheme") != null) {
                if (AppUtils.getPreference("currentAppTheme").equals("white")) {
                    this.binding.imgPreviousArrow.setColorFilter(AppUtils.getColor(in.privevex.student.R.color.colorBlack));
                    this.binding.imgNextArrow.setColorFilter(AppUtils.getColor(in.privevex.student.R.color.colorBlack));
                } else {
                    this.binding.imgPreviousArrow.setColorFilter(AppUtils.getColor(in.privevex.student.R.color.colorWhite));
                    this.binding.imgNextArrow.setColorFilter(AppUtils.getColor(in.privevex.student.R.color.colorWhite));
                    this.binding.imgPreviousArrow.setBackgroundResource(in.privevex.student.R.drawable.ic_arrow_left_white);
                    this.binding.imgNextArrow.setBackgroundResource(in.privevex.student.R.drawable.ic_arrow_right_white);
                }
            }
            this.pagerAdapter = new LessonPagerAdapter(getChildFragmentManager());
            AcademicPatternDao academicPatternDao = new AcademicPatternDao();
            // The pattern's start and end dates come from the current pattern id. parseDate starts
            // at the start month and walks forward one month per page in the loop below.
            String currentPatternId = academicPatternDao.getCurrentPatternId();
            String patternStartDate = academicPatternDao.getPatternStartDate(currentPatternId);
            String patternEndDate = academicPatternDao.getPatternEndDate(currentPatternId);
            Calendar parseDate = DateUtils.parseDate(patternStartDate);
            DateUtils.parseDate(patternEndDate);
            this.startIndex = 0;
            this.endIndex = DateUtils.getMonthsBetween(patternStartDate, patternEndDate);
            String str3 = "Start Date: " + patternStartDate + " Start Index: " + this.startIndex;
            String str4 = "End Date: " + patternEndDate + " End Index: " + this.endIndex;
            // calendar starts at today. Today is converted from MM-dd-yyyy to yyyy-MM-dd so it can
            // be compared with the pattern dates.
            this.calendar = DateUtils.getNowCalendar();
            String convertDateFormat = DateUtils.convertDateFormat(DateUtils.getTodayDate(), "MM-dd-yyyy", "yyyy-MM-dd");
            String str5 = "Start Month is Before Current " + DateUtils.getMonthsBetweenLocal(patternStartDate, convertDateFormat);
            String str6 = "End Month is After Current " + DateUtils.getMonthsBetweenLocal(convertDateFormat, patternEndDate);
            new DateTime();
            // If today is before the pattern start or after its end, calendar falls back to the
            // start month, which page 0 then matches.
            if (!(DateUtils.getMonthsBetweenLocal(patternStartDate, convertDateFormat) >= 0 && DateUtils.getMonthsBetweenLocal(convertDateFormat, patternEndDate) >= 0)) {
                this.calendar = DateUtils.parseDate(patternStartDate);
            }
            // One page per month of the academic pattern; the page of the shown month becomes current.
            int i2 = this.startIndex;
            while (i2 <= this.endIndex) {
                // Field 2 is Calendar.MONTH and field 1 is Calendar.YEAR.
                int i3 = parseDate.get(2);
                MonthCalendarFragment monthCalendarFragment = new MonthCalendarFragment();
                Bundle bundle = new Bundle();
                int i4 = 0;
                bundle.putInt("month", i4);
                bundle.putInt("year", i4);
                // Each page's position argument is its pager index.
                bundle.putInt("position", i2);
                monthCalendarFragment.setArguments(bundle);
                this.pagerAdapter.fragments.add(monthCalendarFragment);
                // Month and year must both match, so the same month in a different year is not
                // taken. If no page matches, currentIndex keeps its earlier value, which is 0 on
                // first run.
                if (i3 == this.calendar.get(2) && parseDate.get(1) == this.calendar.get(1)) {
                    this.currentIndex = i2;
                }
                parseDate.add(2, 1);
                i2++;
            }
            this.binding.allLpPager.setAdapter(this.pagerAdapter);
            // A delta of 0 moves the pager to currentIndex without shifting calendar, and sets the
            // arrows and the title for the first time.
            moveMonth(0);
            // The title shows how many days the database currently holds as selected.
            this.binding.tvTodayTitle.setText(AppUtils.formatCount(String.valueOf(new CalendarDatabase().getSelectedDayCount())));
        } catch (Exception e2) {
            ErrorLogger.log(e2, e2);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Attaching fails with a ClassCastException when getActivity() does not return a
            // LeaveApprovalListener; isActive relies on it.
            this.communicator = (LeaveApprovalListener) getActivity();
        } catch (ClassCastException unused) {
            // Rethrows with its own message, so the fragment fails to attach.
            throw new ClassCastException("Error while casting to LeaveDataCommunicator class to activity...");
        }
    }

    public final void updateMonthTitle() {
        try {
            // The month-year text is upper-cased. Only the part before the last space is coloured
            // and bold; the text after it stays plain. Flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Text without a space makes setSpan throw, and the
            // catch logs it.
            String upperCase = DateUtils.formatMonthYear(this.calendar).toUpperCase();
            // With no theme preference stored, the title text is not set at all.
            if (AppUtils.getPreference("currentAppTheme") != null) {
                SpannableString spannableString = new SpannableString(upperCase);
                if (AppUtils.getPreference("currentAppTheme").equals("white")) {
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(in.privevex.student.R.color.colorLayoutFacultyAttendance)), 0, upperCase.lastIndexOf(" "), 33);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, upperCase.lastIndexOf(" "), 33);
                    this.binding.tvYourPresentHours.setText(spannableString);
                    return;
                }
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(in.privevex.student.R.color.ColorLPFilterSubmission)), 0, upperCase.lastIndexOf(" "), 33);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, upperCase.lastIndexOf(" "), 33);
                this.binding.tvYourPresentHours.setText(spannableString);
            }
        } catch (Exception e2) {
            ErrorLogger.log(e2, e2);
        }
    }

    public final void setupListeners() {
        try {
            this.binding.imgPreviousArrow.setOnClickListener(new PreviousClickListener());
            this.binding.imgNextArrow.setOnClickListener(new NextClickListener());
            // tvSliderTime clears the visible month only; tvSliderDate clears every month.
            this.binding.tvSliderTime.setOnClickListener(new ClearMonthClickListener());
            this.binding.tvSliderDate.setOnClickListener(new ClearAllClickListener());
            // Registered before init sets the adapter, so a page change made by init's moveMonth
            // also goes through onPageSelected.
            this.binding.allLpPager.addOnPageChangeListener(this.pageChangeListener);
        } catch (Exception e2) {
            ErrorLogger.log(e2, e2);
        }
    }

    // Hides the arrow at either end of the month range and shows both in between.
    public final void updateArrows() {
        ViewPropertyAnimator animate;
        try {
            int i = this.startIndex;
            int i2 = this.currentIndex;
            // The start check wins: with a single page (startIndex equals endIndex) only the
            // previous arrow fades. Fading is an alpha animation only, so the arrows stay
            // clickable.
            if (i == i2) {
                animate = this.binding.imgPreviousArrow.animate();
            } else if (this.endIndex == i2) {
                animate = this.binding.imgNextArrow.animate();
            } else {
                this.binding.imgPreviousArrow.animate().setDuration(500L).alpha(1.0f);
                this.binding.imgNextArrow.animate().setDuration(500L).alpha(1.0f);
                return;
            }
            animate.setDuration(500L).alpha(0.0f);
        } catch (Exception e2) {
            ErrorLogger.log(e2, e2);
        }
    }

    public final void moveMonth(int i) {
        try {
            // A negative i moves back; i = 0 leaves calendar and currentIndex alone and only
            // resyncs the pager, arrows and title.
            this.calendar.add(2, i);
            if (i != 0) {
                this.currentIndex += i;
            }
            this.binding.allLpPager.setCurrentItem(this.currentIndex);
            updateArrows();
            updateMonthTitle();
        } catch (Exception e2) {
            ErrorLogger.log(e2, e2);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            // Listeners go first and init second; both need the binding made in onCreateView.
            setupListeners();
            init();
        } catch (Exception e2) {
            ErrorLogger.log(e2, e2);
        }
    }

    /**
     * Keeps the given references as they are; isActive hands these same fields to the
     * communicator.
     */
    public void setLeaveData(LeaveTypeModel leaveTypeModel, String parameterId, String flagStatus, ArrayList<StudentSubmitLpFilePojo> lpFiles, ArrayList<ApproversPojo> approvers) {
        try {
            this.leaveType = leaveTypeModel;
            this.parameterId = parameterId;
            this.flagStatus = flagStatus;
            this.lpFiles = lpFiles;
            this.approvers = approvers;
        } catch (Exception e2) {
            ErrorLogger.log(e2, e2);
        }
    }

    /**
     * Every child fragment attached to this fragment's manager is cast to MonthCalendarFragment,
     * so attaching any other type throws ClassCastException.
     */
    @Override
    public void onAttachFragment(Fragment page) {
        // A month page (in this fragment's own manager) reports day taps here: its onAttach found no target.
        ((MonthCalendarFragment) page).parentListener = this;
    }

    @Override
    public void onCalendarChanged() {
        try {
            String str = "Method in LPF Called: Count: " + new CalendarDatabase().getSelectedDayCount();
            // The count is queried from the database on every change instead of being tracked in
            // memory.
            this.binding.tvTodayTitle.setText(AppUtils.formatCount(String.valueOf(new CalendarDatabase().getSelectedDayCount())));
        } catch (Exception e2) {
            ErrorLogger.log(e2, e2);
        }
    }
}
