/*
 * Stops the feedback pager from moving past a page whose feedback isn't given. On each selection
 * it checks the page before the new one through the activity's pager adapter. When that page isn't
 * in its selected state, the pager is sent back to it and its dot is highlighted; otherwise the
 * new page's dot is highlighted.
 */
package app.ui.actions;

import androidx.viewpager.widget.ViewPager;

import app.adapters.SessionPagerAdapter;
import app.databinding.LeaveApplyBinding2;

import in.privevex.activities.ExternalMentorWeeklyFeedbackInternshipActivity;

public final class ExternalMentorPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ExternalMentorWeeklyFeedbackInternshipActivity activity;

    public ExternalMentorPageChangeListener(ExternalMentorWeeklyFeedbackInternshipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int pageNumber, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int pageNumber) {
        // Page 0 has no earlier page (previousPage is -1), so dot 0 is always highlighted;
        // selecting page 3 while page 2 is unselected moves back to page 2 and highlights dot 2.
        int previousPage = pageNumber - 1;
        int currentPage;
        if (previousPage >= 0) {
            SessionPagerAdapter sessionPagerAdapter = activity.viewPagerAdapter;
            boolean isFeedbackEnabled = sessionPagerAdapter.getItem(previousPage).isSelectedState();
            if (!isFeedbackEnabled) {
                currentPage = previousPage;
                ViewPager viewPager;
                LeaveApplyBinding2 binding = activity.externalMentorWeeklyFeedbackInternshipBinding;
                if (binding != null) {
                    viewPager = binding.calendarPager;
                } else {
                    viewPager = null;
                }
                viewPager.setCurrentItem(currentPage);
                activity.dotSelection(currentPage);

                return;
            }
        }
        activity.dotSelection(pageNumber);
    }
}
