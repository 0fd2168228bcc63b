/*
 * Builds a step-by-step pager: a ViewPager with touch swiping off, and a bottom bar of previous
 * and next buttons around a row of dots marking the current page. setAdapter records the page
 * count and draws dots for page 0. moveToStep takes a target index: below the count it redraws the
 * dots and moves the pager, and at the count it turns the next button into a confirm button. A
 * second call at the count notifies the PageListener.
 */
package in.privevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.adapters.SessionPagerAdapter2;
import app.feedback.StepperNextListener;
import app.feedback.StepperPrevListener;
import app.filter.callbacks.PageListener;

import in.privevex.student.R;

import app.util.AppUtils;
import app.util.ErrorLogger;

public class StepperedViewpager extends RelativeLayout {
    /**
     * Label given to the next button after the last page, and compared with its text to tell
     * whether that point was already reached.
     */
    public String okButtonText = new String("Ok");

    public Button ButtPrev;
    public Button ButtNext;

    public RelativeLayout viewpagerRLayout;
    public CustomViewPager viewPager;

    public RelativeLayout bottomRLayout;
    public LinearLayout dotsLayout;
    public int fragmentCount;
    public Context context;

    public PageListener stepperCallback;

    public StepperedViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            this.context = context;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.layout_steppered_pager, this, true);
            // Children are found by position, so this relies on the layout's nesting: pager then
            // bottom bar, and inside the bar previous button, dots, next button. A mismatch throws
            // and is only logged, leaving later fields null.
            viewpagerRLayout = (RelativeLayout) this.getChildAt(0);
            viewPager = (CustomViewPager) viewpagerRLayout.getChildAt(0);
            bottomRLayout = (RelativeLayout) viewpagerRLayout.getChildAt(1);
            ButtPrev = (Button) bottomRLayout.getChildAt(0);
            dotsLayout = (LinearLayout) bottomRLayout.getChildAt(1);
            ButtNext = (Button) bottomRLayout.getChildAt(2);

            // With touch swiping off, the page moves only through setCurrentItem calls such as the
            // one in setSteppersLayout.
            viewPager.setSwipeEnabled(false);

            ButtNext.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this.context, R.drawable.ic_arrow_right_white), null);
            // The previous arrow starts with the disabled icon; moveToStep swaps in the white one
            // for any index below the count.
            ButtPrev.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_arrow_left_disabled), null, null, null);

            ButtPrev.setOnClickListener(new StepperPrevListener(StepperedViewpager.this));
            ButtNext.setOnClickListener(new StepperNextListener(StepperedViewpager.this));
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }

    }

    /**
     * Static entry that lets callers holding a StepperedViewpager reach the private
     * setSteppersLayout.
     */
    public static void updateSteppers(StepperedViewpager SteppersView, int pos) {
        SteppersView.setSteppersLayout(pos);
    }

    /**
     * Rebuilds every dot on each call, then marks the one at position. Dot images and the pager
     * move both depend on the currentAppTheme string: when it is null the dots get no image and
     * the page stays put. position must be 0..fragmentCount-1, or getChildAt returns null and the
     * drawable call throws.
     */
    private void setSteppersLayout(int position) {
        ImageView imgDot;
        int width;
        int density;
        dotsLayout.removeAllViews();
        for (int i = 0; i < fragmentCount; i++) {
            imgDot = new ImageView(context);
            if (AppUtils.getString("currentAppTheme") != null) {
                if (AppUtils.getString("currentAppTheme").equals("white")) {
                    imgDot.setImageDrawable(AppUtils.getDrawable(
                            R.drawable.nonselecteditem_dot_lightblack));
                } else
                    imgDot.setImageDrawable(AppUtils.getDrawable(
                            R.drawable.nonselecteditem_dot));
            }

            // width in Device Independent pixel unit
            width = (int) AppUtils.getDimension(R.dimen.dp_10);
            // width in pixel based on device density
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, this.getResources().getDisplayMetrics());

            // padding in Device Independent pixel unit
            density = (int) AppUtils.getDimension(R.dimen.dp_3);
            // padding in pixel based on device density
            density = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, density, this.getResources().getDisplayMetrics());
            imgDot.setLayoutParams(new LinearLayout.LayoutParams(width, width));
            imgDot.setPadding(density, density, density, density);
            dotsLayout.addView(imgDot);
        }
        if (AppUtils.getString("currentAppTheme") != null) {
            if (AppUtils.getString("currentAppTheme").equals("white")) {
                ((ImageView) dotsLayout.getChildAt(position)).setImageDrawable(AppUtils.getDrawable(
                        R.drawable.selecteditem_dot_white));
            } else {
                ((ImageView) dotsLayout.getChildAt(position)).setImageDrawable(AppUtils.getDrawable(
                        R.drawable.selecteditem_dot));
            }

            viewPager.setCurrentItem(position);
        }

    }

    public void moveToStep(int currentItem) {
        try {
            // An index below the count is a real page: redraw the dots, move there and give the
            // previous button its enabled white look.
            if (currentItem != fragmentCount) {
                setSteppersLayout(currentItem);
                ButtPrev.setEnabled(true);
                ButtPrev.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_arrow_left_white), null, null, null);
                ButtPrev.setTextColor(AppUtils.getColor(R.color.colorWhite));
            }

            // An index equal to the count means past the last page. With fragmentCount 3, the
            // first moveToStep(3) clears the next arrow and shows okButtonText. A second
            // moveToStep(3) sees that label and calls onPageRefresh. A missing callback throws
            // there, and the exception is only printed.
            if (currentItem == fragmentCount) {
                if (ButtNext.getText().equals(okButtonText)) {
                    stepperCallback.onPageRefresh();
                } else {
                    ButtNext.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    ButtNext.setText(okButtonText);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int getFragmentViewCount() {
        return fragmentCount;

    }

    public void setAdapter(SessionPagerAdapter2 adapter) {
        try {
            viewPager.setAdapter(adapter);
            // fragmentCount is set only here, so later changes to the adapter's item count do not
            // reach the dots or the end check.
            fragmentCount = adapter.getCount();
            updateSteppers(StepperedViewpager.this, 0);
        } catch (Exception ex) {
            ErrorLogger.log(ex, ex);
        }
    }

    public void setOffscreenPageLimit(int pageLimit){
        viewPager.setOffscreenPageLimit(pageLimit);
    }

    public void setOkButtonText(String text) {
        okButtonText = text;
    }

    public void setStepperedViewPagerCallback(PageListener listener) {
        this.stepperCallback = (PageListener) listener;
    }
}
