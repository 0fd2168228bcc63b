/*
 * Shows a two-tab dialog for picking a date range. One tab holds a start-date picker and the other
 * an end-date picker, and the picked range is reported through a DateRangeCallback. The caller
 * creates the dialog, sets the callback and any limits with the setters, then shows it. Limits are
 * read only once, in onCreateView, so setting them after the view exists leaves the pickers
 * unchanged. Tapping the subtitle dismisses the dialog and reports both dates; tapping the title
 * only dismisses it.
 */
package app.feedback;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TabHost;

import app.databinding.DatePickerTabBinding;

import in.privevex.student.R;

/**
 * callback must be set before the subtitle is tapped, because the click handler calls it directly.
 */
public class DateRangePickerDialog extends androidx.fragment.app.DialogFragment {
    public DatePickerTabBinding binding;
    public DateRangeCallback callback;

    // Date limits; 0 leaves a limit unset
    public long maxStartDate = 0, minStartDate = 0, minEndDate = 0, maxEndDate = 0;

    public DateRangePickerDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DatePickerTabBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.date_range_picker, container, false);

        final View layout = binding.getRoot();

        // The title feature is requested before the dialog's content is set. The transparent
        // background replaces the default window background, so only the inflated layout is drawn.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        // setup() must run before addTab when a TabHost is inflated from a layout rather than
        // hosted by a TabActivity.
        binding.tabHost.setup();

        // Each tab uses the same localized string as its tag and its label, and shows a view group
        // that is already in the inflated layout.
        TabHost.TabSpec tabSpec1 = binding.tabHost.newTabSpec(app.util.AppUtils.getString(R.string.start_date));
        tabSpec1.setContent(R.id.start_date_group);
        tabSpec1.setIndicator(app.util.AppUtils.getString(R.string.start_date));

        TabHost.TabSpec tabSpec2 = binding.tabHost.newTabSpec(app.util.AppUtils.getString(R.string.end_date));
        tabSpec2.setContent(R.id.end_date_group);
        tabSpec2.setIndicator(app.util.AppUtils.getString(R.string.end_date));

        int apiLevel = Build.VERSION.SDK_INT;


        binding.tabHost.addTab(tabSpec1);
        binding.tabHost.addTab(tabSpec2);

        // Each limit is applied only when it is nonzero, so an epoch value of exactly 0 cannot
        // serve as a limit. The start and end pickers are limited independently; nothing here ties
        // the end minimum to the chosen start.
        if (minStartDate != 0)
            binding.startDatePicker.setMinDate(minStartDate);

        if (maxStartDate != 0)
            binding.startDatePicker.setMaxDate(maxStartDate);

        if (minEndDate != 0)
            binding.endDatePicker.setMinDate(minEndDate);

        if (maxEndDate != 0)
            binding.endDatePicker.setMaxDate(maxEndDate);

        binding.subtitleText.setOnClickListener(view -> {
            dismiss();
            // The dialog is dismissed first, then day, month and year are reported for both
            // pickers. DatePicker months are zero-based, so the third month arrives as 2.
            callback.onDateRangeSelected(binding.startDatePicker.getDayOfMonth(), binding.startDatePicker.getMonth(), binding.startDatePicker.getYear(),
                    binding.endDatePicker.getDayOfMonth(), binding.endDatePicker.getMonth(), binding.endDatePicker.getYear());
        });

        binding.titleText.setOnClickListener(view -> dismiss());

        return layout;
    }

    public interface DateRangeCallback {
        void onDateRangeSelected(int startDay, int startMonth, int startYear, int endDay, int endMonth, int endYear);
    }

    public void setCallback(DateRangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {

        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, so the method returns
        // early then. Otherwise the width fills the screen and the height follows the content.
        final Dialog dialod = getDialog();
            if (dialod == null) {
            return;
        }
        dialod.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * The setters only store values; call them before the dialog creates its view.
     */
    public void setMinStartDate(long minStartDate) {
        this.minStartDate = minStartDate;
    }

    public void setMaxStartDate(long maxStartDate) {
        this.maxStartDate = maxStartDate;
    }

    public void setMinEndDate(long minEndDate) {
        this.minEndDate = minEndDate;
    }

    public void setMaxEndDate(long maxEndDate) {
        this.maxEndDate = maxEndDate;
    }
}
