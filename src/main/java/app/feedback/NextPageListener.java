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
        int position = pager.binding.viewPager.getCurrentItem();
        // Moves forward one page only while the current page is below pager.overallScore.
        if (pager.overallScore > position) {
            pager.movePage(1);
        }
    }
}
