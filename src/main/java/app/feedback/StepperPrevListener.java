package app.feedback;

import android.view.View;

import in.privevex.student.R;
import in.privevex.view.StepperedViewpager;

/**
 * Moves the stepper back one page and brings the prev/next buttons in line with the new position.
 */
public class StepperPrevListener implements View.OnClickListener {

    public final StepperedViewpager viewpager;

    public StepperPrevListener(StepperedViewpager stepperedViewpager) {
        this.viewpager = stepperedViewpager;
    }

    @Override
    public void onClick(View view) {
        try {
            int currentItem;

            // On page 0 nothing moves and no callback is sent, but the button is still disabled
            // below.
            if (viewpager.viewPager.getCurrentItem() != 0) {
                currentItem = viewpager.viewPager.getCurrentItem() - 1;
                StepperedViewpager.updateSteppers(viewpager, currentItem);
                viewpager.stepperCallback.onPreviousStep(viewpager.viewPager.getCurrentItem());
            }
            if (viewpager.viewPager.getCurrentItem() == 0) {
                viewpager.prevButton.setEnabled(false);
                viewpager.prevButton.setCompoundDrawablesWithIntrinsicBounds(b0.h.f.a.c(viewpager.context, R.drawable.ic_arrow_left_disabled), null, null, null);
                viewpager.prevButton.setTextColor(s.h.a.d.c0.e.e(R.color.colorHintText));
            }
            // With fragmentCount 5, reaching page 3 puts back the next label and arrow that
            // StepperNextListener replaced on page 4.
            if (viewpager.viewPager.getCurrentItem() == viewpager.fragmentCount - 2) {

                viewpager.nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, b0.h.f.a.c(viewpager.context, R.drawable.ic_arrow_right_white), null);
                viewpager.nextButton.setText(s.h.a.d.c0.e.k(R.string.next));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
