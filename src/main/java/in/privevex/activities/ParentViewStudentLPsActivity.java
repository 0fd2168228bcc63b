package in.privevex.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.common.DateUtils;
import app.feedback.DateRangePickerDialog;
import app.ui.actions.ParentLpsDateRangeListener;
import in.privevex.student.R;

import java.util.Calendar;

/**
 * A parent's view of the selected child's learning parameters: the student's list screen with
 * separate from and to date pickers (LpsClickListener) and the range picker
 * (ParentLpsDateRangeListener). Dates are "MM-dd-yyyy" as the list URL takes them.
 */
public class ParentViewStudentLPsActivity extends ViewStudentLPsActivity {

    public Context getActivityContext() {
        return this;
    }

    /** The session range as MM-dd-yyyy too; the retry button, the range label (from) and the title (to) are LpsClickListeners. */
    @Override
    public void initViews() {
        super.initViews();
        rangeStart = DateUtils.convertDateFormat(rangeStart, "yyyy-MM-dd", "MM-dd-yyyy");
        rangeEnd = DateUtils.convertDateFormat(rangeEnd, "yyyy-MM-dd", "MM-dd-yyyy");
        binding.includedSix.button.setOnClickListener(new LpsClickListener(0, this));
        binding.includedOne.subtitleView.setOnClickListener(new LpsClickListener(1, this));
        binding.includedOne.titleView.setOnClickListener(new LpsClickListener(2, this));
    }

    /** The range menu's custom range answers ParentLpsDateRangeListener. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.menu_customize_range) {
            getSupportFragmentManager().executePendingTransactions(); // the picker the list screen shows
            Fragment picker = getSupportFragmentManager().findFragmentByTag(ViewStudentLPsActivity.class.getSimpleName());
            if (picker instanceof DateRangePickerDialog) {
                ((DateRangePickerDialog) picker).setCallback(new ParentLpsDateRangeListener(this, (DateRangePickerDialog) picker));
            }
        }
        return handled;
    }

    /** The current pattern's dates when none are chosen yet. */
    public void setDefaultDates() {
        initDateRange();
    }

    public void loadStudentLPs() {
        fetchLearningParameters();
    }

    public void loadLessonPlans() {
        fetchLearningParameters();
    }

    public void showFromDatePicker() {
        pickDate(true);
    }

    public void showToDatePicker() {
        pickDate(false);
    }

    /** Sets the from or to date, shows the range and reloads. */
    public void pickDate(final boolean from) {
        Calendar day = Calendar.getInstance();
        new DatePickerDialog(this, (picker, year, month, dayOfMonth) -> {
            String date = DateUtils.formatDateFromParts(month, dayOfMonth, year);
            if (from) {
                rangeStart = date;
            } else {
                rangeEnd = date;
            }
            rangeLabel = DateUtils.convertDateFormat(rangeStart, "MM-dd-yyyy", "dd MMM yyyy") + " to "
                    + DateUtils.convertDateFormat(rangeEnd, "MM-dd-yyyy", "dd MMM yyyy");
            binding.includedOne.subtitleView.setText(rangeLabel);
            loadStudentLPs();
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show();
    }
}
