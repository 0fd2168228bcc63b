package app.feedback;

import android.view.View;

import in.privevex.view.StepperedViewpager;

public class StepperNextListener implements View.OnClickListener {

    public final StepperedViewpager viewpager;

    public StepperNextListener(StepperedViewpager stepperedViewpager) {
        this.viewpager = stepperedViewpager;
    }

    @Override
    public void onClick(View view) {
        try {
            // On any page but the last, the step is reported. On the last page the first tap turns
            // the label into okButtonText, and a second tap with that label calls onComplete.
            if (viewpager.viewPager.getCurrentItem() + 1 != viewpager.fragmentCount) {
                viewpager.stepperCallback.onNextStep(viewpager.viewPager.getCurrentItem());
            }
            if (viewpager.viewPager.getCurrentItem() + 1 == viewpager.fragmentCount) {
                if (viewpager.nextButton.getText().equals(viewpager.okButtonText)) {
                    viewpager.stepperCallback.onComplete();
                } else {
                    viewpager.nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    viewpager.nextButton.setText(viewpager.okButtonText);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
