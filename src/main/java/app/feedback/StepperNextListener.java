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
            // the label into okButtonText, and a second tap with that label calls onPageRefresh (submit).
            if (viewpager.viewPager.getCurrentItem() + 1 != viewpager.fragmentCount) {
                viewpager.stepperCallback.onPageDeleted(viewpager.viewPager.getCurrentItem());
            }
            if (viewpager.viewPager.getCurrentItem() + 1 == viewpager.fragmentCount) {
                if (viewpager.ButtNext.getText().equals(viewpager.okButtonText)) {
                    viewpager.stepperCallback.onPageRefresh();
                } else {
                    viewpager.ButtNext.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    viewpager.ButtNext.setText(viewpager.okButtonText);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
