/*
 * Dashboard card that draws a student's session attendance as a donut chart and opens the calendar
 * when tapped. newInstance stores the TimeTablePojo under "data", onCreate reads it back into
 * timeTable, and onViewCreated builds the chart only when it is present. Without that data the
 * inflated layout is left unfilled and has no click handler. currentCalendar supplies the month
 * and year that CalendarClickListener passes on.
 */
package app.attendance;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.TimeTablePieBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import in.privevex.models.TimeTablePojo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import app.util.ErrorLogger;
import app.util.AppUtils;

public class TimetableFragment extends Fragment {
    public TimeTablePojo timeTable;
    public TimeTablePieBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, in.privevex.student.R.layout.fragment_dashboard_timetable, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            if (timeTable != null) {
                PieChart pieChart = binding.chartPie;
                pieChart.setHoleColor(Color.BLACK);
                pieChart.setCenterTextColor(Color.WHITE);
                // The hole radius is a percentage of the pie radius, here 77, which leaves a thin
                // ring.
                pieChart.setHoleRadius(76.0f + 1);
                // This later call sets the hole color that is shown, dark gray.
                pieChart.setHoleColor(Color.DKGRAY);
                // The four counts become shares of their sum. For example, attended 30, late 5,
                // absent 10 and exempted 5 give 60, 10, 20 and 10 percent, though
                // setDrawValues(false) keeps the numbers off the slices.
                pieChart.setUsePercentValues(true);
                pieChart.animateY(2000);
                pieChart.getDescription().setEnabled(false);
                pieChart.setTouchEnabled(false);
                pieChart.getLegend().setEnabled(false);
                ArrayList<PieEntry> entries = new ArrayList<>();
                // Each count arrives as a string; a non-numeric or null value throws, the catch
                // logs it, and the chart gets no data.
                entries.add(new PieEntry(Float.parseFloat(timeTable.getAttendedSession())));
                entries.add(new PieEntry(Float.parseFloat(timeTable.getLateAttendanceSessions())));
                entries.add(new PieEntry(Float.parseFloat(timeTable.getAbsentSession())));
                entries.add(new PieEntry(Float.parseFloat(timeTable.getExemptedSession())));

                PieDataSet dataSet = new PieDataSet(entries, "");
                PieData data = new PieData(dataSet);
                pieChart.setData(data);
                dataSet.setDrawValues(false);
                // Colors follow the same order as the entries: attended, late, absent, exempted.
                ArrayList<Integer> colors = new ArrayList<>();
                colors.add(AppUtils.getColor(in.privevex.student.R.color.colorPresent));
                colors.add(AppUtils.getColor(in.privevex.student.R.color.colorLate));
                colors.add(AppUtils.getColor(in.privevex.student.R.color.colorAbsent));
                colors.add(AppUtils.getColor(in.privevex.student.R.color.colorExemption));

                dataSet.setColors(colors);
                binding.setTimeTable(timeTable);
                binding.llContainer.setOnClickListener(new CalendarClickListener(this));
            }
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
    }

    public static TimetableFragment newInstance(TimeTablePojo timeTable) {

        Bundle args = new Bundle();
        args.putSerializable("data", timeTable);
        TimetableFragment fragment = new TimetableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public Calendar currentCalendar() {
        Calendar cal = null;
        try {
            cal = Calendar.getInstance(TimeZone.getDefault());
        } catch (Exception e) {
            ErrorLogger.log(e, e);
        }
        // Null only if getInstance threw.
        return cal;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Runs before onViewCreated, so timeTable is set when the chart is built; it stays
            // null without arguments.
            timeTable = (TimeTablePojo) getArguments().getSerializable("data");
        }
    }
}
