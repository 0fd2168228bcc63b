package app.feedback;

import android.view.View;

/**
 * listener for go to previous page
 */
public class PreviousPageListener implements View.OnClickListener {

    public final PagerFragment pager;

    public PreviousPageListener(PagerFragment pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(View v) {
        int position = pager.binding.customPager.getCurrentItem();
        // Moves back one page only while the current page is above pager.startPosition.
        if (pager.startPosition < position) {
            pager.shiftMonth(-1);
        }
    }
}
