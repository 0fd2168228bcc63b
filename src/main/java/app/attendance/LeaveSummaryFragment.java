/*
 * Summarizes a leave request and reports whether it is ready. One horizontal list shows the
 * attached leave files and another shows the approvers, both through LeaveAttachmentAdapter.
 * setSummary replaces both lists and the header texts, then rebinds the lists. isActive reads the
 * selected date ranges from CalendarDatabase, shows the day total and a date list, and rebuilds
 * reportJson, which LeaveSummaryClickListener hands to the leave calendar. Every public method
 * catches and logs its own exceptions, so a failure leaves the view partly filled rather than
 * crashing.
 */
package app.attendance;

import app.util.AppUtils;

import app.util.ErrorLogger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.LeaveAttachmentAdapter;
import app.database.CalendarDatabase;
import app.databinding.ClassSummaryBinding;
import app.filter.callbacks.ActiveProvider;
import app.common.DateUtils;

import in.privevex.models.ApproversPojo;
import in.privevex.models.LeaveTypeModel;
import in.privevex.models.MonthCalendarModel;
import in.privevex.models.StudentSubmitLpFilePojo;
import in.privevex.student.R;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaveSummaryFragment extends Fragment
        implements ActiveProvider {

    public ClassSummaryBinding binding;
    public ArrayList<StudentSubmitLpFilePojo> leaveList;
    public ArrayList<ApproversPojo> approvers;
    /**
     * Replaced by a new array on each isActive call, so it only holds the latest selection; it
     * stays null until isActive first runs.
     */
    public JSONArray reportJson;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ClassSummaryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_leave_application_summery, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        try {
            // Leave files are bound before approvers, so on the first view the leave adapter
            // receives approvers as they are at that moment, which is null unless setSummary
            // already ran.
            loadLeaveList();
            loadApprovers();
            try {
                binding.iconView.setOnClickListener(new LeaveSummaryClickListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.logError(e.getMessage(), e);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Swaps null for an empty list so the adapter always gets a list, then rebinds a fresh adapter
     * rather than updating the old one.
     */
    public final void loadApprovers() {
        try {
            if (approvers == null)
                approvers = new ArrayList<>();

            getContext();
            // Orientation 0 is horizontal, with no reverse layout.
            binding.listView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            // The final true selects the approver mode of LeaveAttachmentAdapter; loadLeaveList
            // passes false for the same adapter.
            binding.listView.setAdapter(new LeaveAttachmentAdapter(getContext(), approvers, leaveList, true));
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public final void loadLeaveList() {
        try {
            if (leaveList == null)
                leaveList = new ArrayList<>();

            getContext();
            binding.detailListView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            binding.detailListView.setAdapter(new LeaveAttachmentAdapter(getContext(), approvers, leaveList, false));
            // With no leave files, the list is hidden and footerView is shown in its place.
            boolean isEmpty = leaveList.size() <= 0;
            binding.detailListView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            binding.footerView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    /**
     * Must run after onCreateView, because it writes to binding; the lists are stored as given,
     * not copied, and a null list is replaced by an empty one during the rebind.
     */
    public void setSummary(LeaveTypeModel model, String title, String note, ArrayList<StudentSubmitLpFilePojo> list,
                           ArrayList<ApproversPojo> lpApproverList) {
        try {
            leaveList = list;
            approvers = lpApproverList;
            binding.countView.setText(model.getLeaveType());
            binding.subtitleView.setText(title);
            binding.titleView.setText(note);
            loadLeaveList();
            loadApprovers();
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    // Builds the day total, the date list text and the leave days JSON from the selected ranges.
    @Override
    public boolean isActive() {
        // This logging read and the next line each create their own CalendarDatabase and read the
        // ranges separately.
        ErrorLogger.builder("Summary Fragment Called: Size: ").append(new CalendarDatabase().getSelectionRanges().size()).toString();
        ArrayList<MonthCalendarModel> selectionRanges = new CalendarDatabase().getSelectionRanges();
        StringBuilder stringBuilder = new StringBuilder();
        int size = selectionRanges.size();
        int lastIndex = size - 1;
        reportJson = new JSONArray();
        float totalDays = 0.0f;
        for (int i = 0; i < size; i++) {
            MonthCalendarModel monthCalendarModel = selectionRanges.get(i);
            String rangeStartDate = monthCalendarModel.getRangeStartDate();
            String rangeEndDate = monthCalendarModel.getRangeEndDate();
            // Stored range dates use MM-dd-yyyy, so they are converted to yyyy-MM-dd before
            // parseDate.
            Calendar startCalendar = DateUtils.parseDate(DateUtils.convertDateFormat(rangeStartDate, "MM-dd-yyyy", "yyyy-MM-dd"));
            Calendar endCalendar = DateUtils.parseDate(DateUtils.convertDateFormat(rangeEndDate, "MM-dd-yyyy", "yyyy-MM-dd"));
            // The stored end is treated as exclusive, and one day is taken off to get the last
            // leave day, which is used for the text, the count and the JSON.
            endCalendar.add(Calendar.DAY_OF_MONTH, -1);
            float daysBetween = DateUtils.getDaysBetweenShort(rangeStartDate, DateUtils.formatDateNumeric(endCalendar));
            // The count includes both ends. For example, if getDaysBetweenShort returns 2,
            // dayCount is 3: type 1 (full day) adds 3, type 2 or 3 (half day) adds 1.5, and any
            // other type adds nothing.
            float dayCount = 1.0f + daysBetween;
            String endDate = DateUtils.formatLongDate(endCalendar);
            String startDate = DateUtils.formatLongDate(startCalendar);
            int dateSelectionType = monthCalendarModel.getDateSelectionType();
            if (dateSelectionType == 1) {
                totalDays += dayCount;
            } else if (dateSelectionType == 2 || dateSelectionType == 3) {
                totalDays += dayCount / 2.0f;
            }
            // A one-day range, where daysBetween is 0, shows only its start date instead of a
            // start to end pair.
            if (daysBetween > 0.0f) {
                stringBuilder.append(startDate + " - " + endDate);
            } else {
                stringBuilder.append(startDate);
            }
            // Entries are separated by a comma and a newline, with no separator after the last
            // one.
            if(i != lastIndex)
                stringBuilder.append(",\n");

            // Types 1, 2 and 3 become f, pre and post; any other type is sent as its number in
            // text form.
            String leaveDay = String.valueOf(monthCalendarModel.getDateSelectionType());
            if (leaveDay.equals("1")) {
                leaveDay = "f";
            }

            if (leaveDay.equals("2")) {
                leaveDay = "pre";
            }
            if (leaveDay.equals("3")) {
                leaveDay = "post";
            }
            JSONObject leaveObject = new JSONObject();
            try {
                // The long-format display strings are parsed back with the dd MMM yyyy pattern
                // into a timestamp-style value for the request.
                leaveObject.put("leave_From", DateUtils.convertDateFormat(startDate, "dd MMM yyyy", "yyyy-MM-dd'T'HH:mm:ss"));
                leaveObject.put("leave_To", DateUtils.convertDateFormat(endDate, "dd MMM yyyy", "yyyy-MM-dd'T'HH:mm:ss"));
                leaveObject.put("leave_Day", leaveDay);
                reportJson.put(leaveObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The float total goes through String.valueOf before formatting, so half days arrive as
        // values such as 2.5.
        binding.noteView.setText(AppUtils.formatNumber(String.valueOf(totalDays)));
        binding.valueView.setText(stringBuilder.toString());
        // Ready once at least one range is selected.
        return size > 0;
    }
}
