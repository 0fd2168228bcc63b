/*
 * Handles the next button of a CustomStepView. Before the last step it reports the current
 * position through onPageDeleted. On the last step the first tap turns the button into an OK
 * button, and the next tap calls onPageRefresh.
 */
package app.feedback;

import android.view.View;

import in.privevex.view.CustomStepView;

public class NextStepListener implements View.OnClickListener {

    public final CustomStepView stepView;

    public NextStepListener(CustomStepView stepView) {
        this.stepView = stepView;
    }

    @Override
    public void onClick(View v) {
        try {
            if (stepView.viewPager.getCurrentItem() + 1 != stepView.stepCount) {
                stepView.stepperCallback.onPageDeleted(stepView.viewPager.getCurrentItem());
            }

            // The position is read again after the callback, so a callback that moves the pager
            // onto the last step gets the last-step handling in the same tap.
            if (stepView.viewPager.getCurrentItem() + 1 == stepView.stepCount) {
                if (stepView.nextButton.getText().equals(stepView.okText)) {
                    stepView.stepperCallback.onPageRefresh();
                } else {
                    stepView.nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    stepView.nextButton.setText(stepView.okText);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
