/*
 * Shows a dialog whose pager holds one calendar page for each month from start_date to end_date,
 * and every page gets the same leave list. onViewCreated reads the arguments, builds the month
 * fragments and shows the first page through shiftMonth. After that, calendar and currentPosition
 * move together, either through shiftMonth or through the page-change listener after a swipe.
 * Every move redraws the arrows and the styled month title.
 */
package app.feedback;

import app.util.AppUtils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapters.LessonPagerAdapter;
import app.attendance.CalendarFragment2;
import app.common.DateUtils;
import app.databinding.CustomPagerBinding;
import app.filter.callbacks.MoreListener;

import in.privevex.models.LeaveDetailsModel;
import in.privevex.student.R;

import java.util.ArrayList;
import java.util.Calendar;

public class PagerFragment extends DialogFragment {

    public CustomPagerBinding binding;
    public LessonPagerAdapter pagerAdapter;
    public String startDate;
    public String endDate;
    public Calendar calendar;
    public int startPosition;
    public int currentPosition = 0;
    public int endPosition;
    public ArrayList<LeaveDetailsModel> leaveDetails = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because setupArguments and every later update read it, so onViewCreated
        // depends on this having run.
        binding = (CustomPagerBinding) DataBindingUtil.inflate(inflater, R.layout.calendar_dialog_layout, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            setupArguments();
            pagerAdapter = new LessonPagerAdapter(getChildFragmentManager());

            // indexStrtDate is a cursor that moves one month per pass, while calendar stays on the
            // start month and later follows the shown page.
            Calendar indexStrtDate = DateUtils.parseCalendar(startDate);
            startPosition = 0;
            // The loop includes both ends, so a monthsBetween result of 2 gives three pages at
            // positions 0, 1 and 2.
            endPosition = DateUtils.monthsBetween(startDate, endDate);
            calendar = DateUtils.parseCalendar(startDate);

            //Creating fragments of months starting from startMonth.
            for (int i = startPosition; i <= endPosition; i++) {
                int month1 = indexStrtDate.get(Calendar.MONTH);
                int month = indexStrtDate.get(Calendar.MONTH);
                int year = indexStrtDate.get(Calendar.YEAR);
                ArrayList<LeaveDetailsModel> dates = leaveDetails;
                Fragment f = new CalendarFragment2();
                Bundle args = new Bundle();
                args.putInt("month", month);
                args.putInt("year", year);
                args.putInt("position", i);
                // Every page gets the same leave list reference, along with its own month, year
                // and pager position.
                args.putSerializable("localDateList", dates);
                f.setArguments(args);
                pagerAdapter.fragments.add(f);
                // calendar was parsed from the same startDate as the cursor, so this matches the
                // month the cursor began on and sets currentPosition to that index.
                if (month1 == calendar.get(Calendar.MONTH) && year == calendar.get(Calendar.YEAR)) {
                    currentPosition = i;
                }
                indexStrtDate.add(Calendar.MONTH, 1);
            }
            binding.customPager.setAdapter(pagerAdapter);
            // A zero shift leaves calendar and currentPosition as they are; it only moves the
            // pager to currentPosition and draws the arrows and title for it.
            shiftMonth(0);

            binding.indiType2.setOnClickListener(new PreviousPageListener(this));

            binding.indiType1.setOnClickListener(new NextPageListener(this));

            // Registered after the first page is shown, so that initial setCurrentItem does not
            // reach onPageSelected.
            binding.customPager.addOnPageChangeListener(pageChangeListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after onCreateView because it also wires the close button on the binding. If the
     * arguments carry no localDateList, leaveDetails becomes null instead of keeping its empty
     * list.
     */
    public final void setupArguments() {
        if (getArguments() != null) {
            startDate = getArguments().getString("start_date");
            endDate = getArguments().getString("end_date");
            leaveDetails = (ArrayList<LeaveDetailsModel>) getArguments().getSerializable("localDateList");
        }
        binding.indiType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PagerFragment.this.dismiss();
            }
        });

    }

    public final void updateTitle() {
        try {
            // When no currentAppTheme preference is stored, the title and arrow tints are left as
            // they are; any value other than "white" takes the light-green branch.
            String currentDate = DateUtils.formatCalendar(calendar).toUpperCase();
            if (AppUtils.getPreference("currentAppTheme") != null) {
                if (AppUtils.getPreference("currentAppTheme").equals("white")) {
                    SpannableString spannableString = new SpannableString(currentDate);
                    // Both spans cover only the text before the last space, so in a two-word title
                    // only the first word is styled.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorDots)), 0, currentDate.lastIndexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(1, 0, currentDate.lastIndexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.setText(spannableString);
                    binding.indiType1.setColorFilter(getResources().getColor(R.color.colorBlack));
                    binding.indiType2.setColorFilter(getResources().getColor(R.color.colorBlack));

                } else {
                    SpannableString spannableString = new SpannableString(currentDate);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorLightGreen)), 0, currentDate.lastIndexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(1, 0, currentDate.lastIndexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.setText(spannableString);
                    binding.indiType1.setColorFilter(getResources().getColor(R.color.colorBlack));
                    binding.indiType2.setColorFilter(getResources().getColor(R.color.colorBlack));
                }
            }
        } catch (Exception e) {
            AppUtils.logError(e.getMessage(), e);
        }
    }

    /**
     * indiType2 carries the PreviousPageListener and indiType1 the NextPageListener; the arrows
     * are faded through alpha, not removed from the layout.
     */
    public final void updateArrows() {
        // On the first month only the forward arrow shows, on the last month only the back arrow,
        // and both show in between.
        if (startPosition == currentPosition) {
            binding.indiType2.animate().setDuration(500).alpha(0.0f);
            binding.indiType1.animate().setDuration(500).alpha(1.0f);
        } else if (endPosition == currentPosition) {
            binding.indiType1.animate().setDuration(500).alpha(0.0f);
            binding.indiType2.animate().setDuration(500).alpha(1.0f);
        } else {
            binding.indiType2.animate().setDuration(500).alpha(1.0f);
            binding.indiType1.animate().setDuration(500).alpha(1.0f);
        }

        // In a single-month range the first branch above has already started fading indiType1 in;
        // this later 100 ms fade replaces that animation and hides both arrows.
        if (startPosition == 0 && endPosition == 0) {
            binding.indiType2.animate().setDuration(100).alpha(0.0f);
            binding.indiType1.animate().setDuration(100).alpha(0.0f);
        }
    }

    /**
     * position is a month delta, for example -1 for one page back. calendar and currentPosition
     * change before setCurrentItem, so when the pager then calls onPageSelected, currentPosition
     * already equals the new page and the month delta there is zero, which keeps calendar from
     * moving twice.
     */
    public final void shiftMonth(int position) {
        calendar.add(Calendar.MONTH, position);
        if (position != 0) {
            currentPosition += position;
        }
        binding.customPager.setCurrentItem(currentPosition);
        updateArrows();
        updateTitle();
    }

    public MoreListener currentPage;

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Works from the distance between pages: a swipe from page 2 to page 4 adds 2 months
            // to calendar, and one from 4 to 3 subtracts one.
            int j = currentPosition;
            currentPosition = position;
            calendar.add(Calendar.MONTH, currentPosition - j);
            // Every page fragment must implement MoreListener, or this cast throws
            // ClassCastException; the selected page is told through onMore before the arrows and
            // title refresh.
            currentPage = (MoreListener) pagerAdapter.fragments.get(position);
            currentPage.onMore();
            updateArrows();
            updateTitle();
        }

        @Override
        public void onPageScrolled(int state, float position, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
