package app.feedback;

import android.view.View;

/**
 * listener for go to next page
 */
public class NextPageListener implements View.OnClickListener {

    public final PagerFragment pager;

    public NextPageListener(PagerFragment pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(View v) {
        int position = pager.binding.customPager.getCurrentItem();
        // Moves forward one page only while the current page is below pager.endPosition.
        if (pager.endPosition > position) {
            pager.shiftMonth(1);
        }
    }
}
