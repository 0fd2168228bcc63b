/*
 * Handles the previous button of a CustomStepView by stepping the pager back one position,
 * reporting and highlighting the new step, and then setting both buttons for where it lands.
 */
package app.feedback;

import android.view.View;

import in.privevex.student.R;
import in.privevex.view.CustomStepView;

public class PreviousStepListener implements View.OnClickListener {

    public final CustomStepView stepView;

    public PreviousStepListener(CustomStepView stepView) {
        this.stepView = stepView;
    }

    @Override
    public void onClick(View v) {

        try {
            if (stepView.viewPager.getCurrentItem() != 0) {
                CustomStepView.moveToStep(stepView,
                        stepView.viewPager.getCurrentItem() - 1);
                // getCurrentItem is read after moveToStep, so the callback and selectStep both see
                // the new position.
                stepView.stepperCallback
                        .onPageSelected(stepView.viewPager.getCurrentItem());
                stepView.selectStep(
                        stepView.viewPager.getCurrentItem(), true);
            }

            // Reaching step 0 disables the previous button and greys its arrow and text.
            if (stepView.viewPager.getCurrentItem() == 0) {
                stepView.prevButton.setEnabled(false);
                stepView.prevButton.setCompoundDrawablesWithIntrinsicBounds(
                        androidx.core.content.ContextCompat.getDrawable(stepView.context,
                                R.drawable.ic_arrow_left_disabled),
                        null, null, null);
                stepView.prevButton.setTextColor(app.util.AppUtils.getColor(R.color.colorHintText));
            }

            // The second-to-last step gets back the next button's arrow and label, undoing the OK
            // state that NextStepListener sets on the last step. With stepCount 4, this happens
            // when going back from index 3 to 2.
            if (stepView.viewPager.getCurrentItem() == stepView.stepCount - 2) {
                stepView.nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        androidx.core.content.ContextCompat.getDrawable(stepView.context, R.drawable.ic_arrow_right_white), null);
                stepView.nextButton.setText(app.util.AppUtils.getString(R.string.next));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
