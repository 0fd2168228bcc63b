/*
 * Shows one page of a month calendar as a seven-column grid whose items CalendarDatabase builds
 * for pageIndex. onAttach stores the context and takes the target fragment as parentListener.
 * onViewCreated then copies the "position" argument into pageIndex before setupCalendarGrid
 * creates the adapter, so the grid loads that page rather than the default 0 whenever arguments
 * are present. onMore reloads the same page into the existing adapter, and onCalendarChanged
 * passes the adapter's change events up to parentListener. Each step logs its exceptions instead
 * of throwing.
 */
package app.attendance;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.CalendarAdapter;
import app.filter.callbacks.MoreListener;
import app.database.CalendarDatabase;
import app.databinding.RecyclerContainerBinding;
import app.util.ErrorLogger;
import app.util.AppUtils;

import in.privevex.student.R;

public class MonthCalendarFragment extends Fragment implements MoreListener, CalendarAdapter.OnCalendarChangedListener
{
    /**
     * Stays 0 unless the "position" argument is present; every CalendarDatabase call in this class
     * passes it.
     */
    public int pageIndex = 0;
    public Context context;
    public CalendarAdapter calendarAdapter;
    public CalendarAdapter.OnCalendarChangedListener parentListener;
    public RecyclerContainerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_month_calendar_pager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onMore()
    {
        try
        {
            if (calendarAdapter != null)
            {
                // Does nothing until setupCalendarGrid has created the adapter; after that it
                // replaces the adapter's whole list for the same page and redraws every cell.
                calendarAdapter.items = new CalendarDatabase().getMonthCalendar(pageIndex);
                calendarAdapter.notifyDataSetChanged();
            }
        }

        catch (Exception e)
        {
        	ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        try
        {
            // Both branches build the grid, and both read pageIndex from the "position"
            // argument.
            if (savedInstanceState == null)
            {
                String message = "Saved Instance NULL of Page: " + pageIndex;
                try
                {
                    Bundle args = getArguments();
                    if (args != null)
                    {
                        int month = args.getInt("month");
                        int year = args.getInt("year");
                        pageIndex = args.getInt("position");
                    }
                    setupCalendarGrid();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    AppUtils.logException(e.getMessage(), e);
                }
            }
            else
            {
                String message = "Saved Instance NOT NULL of Page: " + pageIndex;
                Bundle args = getArguments();
                if (args != null)
                {
                    pageIndex = args.getInt("position");
                }
                setupCalendarGrid();
            }
        }
        catch (Exception e)
        {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        ErrorLogger.builder("Saved Instance of Page: ").append(pageIndex).toString();
        // Stores a list freshly built from CalendarDatabase for pageIndex, not the adapter's
        // current items; onViewCreated rebuilds the grid from the database in either case.
        outState.putParcelableArrayList("LeaveDetailList", new CalendarDatabase().getMonthCalendar(pageIndex));
    }

    public final void setupCalendarGrid()
    {
        try
        {
            // Seven items per row, laid out with the context stored in onAttach.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 0x7);
            // The fragment registers itself as the adapter's listener, which routes adapter
            // changes to onCalendarChanged.
            calendarAdapter = new CalendarAdapter(new CalendarDatabase().getMonthCalendar(pageIndex), context, this);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            binding.recyclerView.setAdapter(calendarAdapter);
        }
        catch (Exception e)
        {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        try
        {
            this.context = context;
            // A null target leaves parentListener null. A target of another type throws
            // ClassCastException, which is logged and leaves the same result. In both cases the
            // call in onCalendarChanged fails inside its own try and is only logged.
            parentListener = (CalendarAdapter.OnCalendarChangedListener) getTargetFragment();
        }
        catch (Exception e)
        {
            ErrorLogger.log(e, e);
        }
    }

    @Override
    public void onCalendarChanged()
    {
        try
        {
            parentListener.onCalendarChanged();
        }
        catch (Exception e)
        {
            ErrorLogger.log(e, e);
        }
    }

}
