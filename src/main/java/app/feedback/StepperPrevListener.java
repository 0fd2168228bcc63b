/*
 * Steps a StepperedViewpager back one page and puts the buttons in the right state for that page.
 * From any page but the first, it passes the previous index to updateSteppers and then reports the
 * pager's item through onPageSelected. Landing on page 0 disables Prev and greys its arrow and
 * text. Landing on the second-to-last page puts back Next's right arrow and label, replacing the
 * okButtonText that Next shows on the last page.
 */
package app.feedback;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;

import android.view.View;

import in.privevex.student.R;
import in.privevex.view.StepperedViewpager;

public class StepperPrevListener implements View.OnClickListener {

    public final StepperedViewpager viewpager;

    public StepperPrevListener(StepperedViewpager stepperedViewpager) {
        this.viewpager = stepperedViewpager;
    }

    @Override
    public void onClick(View view) {
        try {
            int currentItem;

            if (viewpager.viewPager.getCurrentItem() != 0) {
                currentItem = viewpager.viewPager.getCurrentItem() - 1;
                StepperedViewpager.updateSteppers(viewpager, currentItem);
                // Reads the pager after updateSteppers has run, so it reports the page the pager
                // actually shows.
                viewpager.stepperCallback.onPageSelected(viewpager.viewPager.getCurrentItem());
            }
            if (viewpager.viewPager.getCurrentItem() == 0) {
                viewpager.ButtPrev.setEnabled(false);
                viewpager.ButtPrev.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(viewpager.context, R.drawable.ic_arrow_left_disabled), null, null, null);
                viewpager.ButtPrev.setTextColor(AppUtils.getColor(R.color.colorHintText));
            }
            if (viewpager.viewPager.getCurrentItem() == viewpager.fragmentCount - 2) {

                viewpager.ButtNext.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(viewpager.context, R.drawable.ic_arrow_right_white), null);
                viewpager.ButtNext.setText(AppUtils.getString(R.string.next));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
