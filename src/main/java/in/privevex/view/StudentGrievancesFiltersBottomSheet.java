/*
 * A bottom sheet for filtering grievances. newInstance puts the previous picks into the argument
 * bundle, and onCreateView reads that bundle back to prefill the two date fields. The status and
 * priority groups get fixed option lists. Apply builds a fresh map of picks, counts the non-empty
 * values and hands both to the callback. setApplyGrievancesFilterCallback must run before Apply is
 * tapped, because the click handler reads applyCallback with no null check.
 */
package in.privevex.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.GrievanceFilterBinding;
import app.filter.callbacks.MapListener;
import app.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.privevex.models.LPsFilterListPojo;
import in.privevex.student.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The grievance list's filter sheet: status and priority (one each) and a created-date range.
 * Apply reports the picks under category, status, priority, startDate and endDate, with the count
 * of the ones set.
 */
public class StudentGrievancesFiltersBottomSheet extends BottomSheetDialogFragment {
    public GrievanceFilterBinding binding;
    public MapListener applyCallback;

    /**
     * Create the sheet through this method: onCreateView reads the "filters" entry back and calls
     * get on it, so a sheet built without it has no map to read.
     */
    public static StudentGrievancesFiltersBottomSheet newInstance(HashMap<String, String> filters) {
        StudentGrievancesFiltersBottomSheet sheet = new StudentGrievancesFiltersBottomSheet();
        Bundle args = new Bundle();
        args.putSerializable("filters", filters);
        sheet.setArguments(args);
        return sheet;
    }

    public void setApplyGrievancesFilterCallback(MapListener callback) {
        applyCallback = callback;
    }

    /**
     * Builds one option per value, in the order given, with only filterChildValues set; no values
     * gives an empty list.
     */
    static List<LPsFilterListPojo> options(String... values) {
        List<LPsFilterListPojo> list = new ArrayList<>();
        for (String value : values) {
            LPsFilterListPojo option = new LPsFilterListPojo();
            option.filterChildValues = value;
            list.add(option);
        }
        return list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_grievances_filter, container, false);
        HashMap<String, String> old = (HashMap<String, String>) requireArguments().getSerializable("filters");
        // A missing "startDate" or "endDate" key yields null, which a TextView shows as empty
        // text.
        binding.fromDateInput.setText(old.get("startDate"));
        binding.toDateInput.setText(old.get("endDate"));
        // titles in the colour the rows give a picked value
        int titleColor = AppUtils.isWhiteTheme() ? R.color.zipFileBg : R.color.colorMessages;
        binding.statusFilter.setFilters(options("Open", "Closed"), 0);
        binding.statusFilter.setTitle("Status", titleColor);
        binding.typeFilter.setFilters(options("High", "Medium", "Low"), 0);
        binding.typeFilter.setTitle("Priority", titleColor);
        binding.cancelButton.setOnClickListener(v -> dismiss());
        // Only the date fields are cleared here; the status and priority selections stay as they
        // were.
        binding.resetButton.setOnClickListener(v -> {
            binding.fromDateInput.setText("");
            binding.toDateInput.setText("");
        });
        binding.applyButton.setOnClickListener(v -> {
            HashMap<String, String> picked = new HashMap<>();
            // Category is always put as an empty string, so it is never counted and the count runs
            // from 0 to 4.
            picked.put("category", "");
            picked.put("status", String.join(",", binding.statusFilter.getSelectedFiltersList()));
            picked.put("priority", String.join(",", binding.typeFilter.getSelectedFiltersList()));
            picked.put("startDate", String.valueOf(binding.fromDateInput.getText()));
            picked.put("endDate", String.valueOf(binding.toDateInput.getText()));
            int count = 0;
            // For example, status "Open" and a start date with nothing else set gives the values
            // "", "Open", "", the date and "", so the count is 2; a group with nothing picked
            // joins to "" and is skipped.
            for (String value : picked.values()) if (!value.isEmpty()) count++;
            applyCallback.onMapEvent(picked, count);
            dismiss();
        });
        return binding.getRoot();
    }
}
