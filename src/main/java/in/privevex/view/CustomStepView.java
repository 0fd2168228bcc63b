/*
 * Builds a step-by-step pager: a horizontally scrolling row of numbered tabs above a ViewPager,
 * with previous and next buttons below. Users cannot swipe the pager, so the step changes through
 * goToStep, selectStep and moveToStep, which the button listeners receive this view to drive.
 * setAdapter resets everything for a new adapter and builds the tab row a moment later, so the
 * scroll view's width can be measured. stepCount drives the button labels: reaching step ==
 * stepCount first turns next into the OK button, and pressing it again calls the page callback.
 */
package in.privevex.view;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.adapters.SessionPagerAdapter2;
import app.filter.callbacks.PageListener;
import app.common.BackgroundSwapListener;
import app.feedback.NextStepListener;
import app.feedback.PreviousStepListener;

import in.privevex.student.R;

import app.util.ErrorLogger;
import app.util.AppUtils;

public class CustomStepView extends RelativeLayout {

    /**
     * This is the tab view selected last. selectStep scrolls to it and resets its tint when moving
     * back.
     */
    public View currentStep;
    public CustomeHorizotanlScrollView scrollView;
    public LinearLayout stepsLayout;
    public CustomViewPager viewPager;
    public Button nextButton,prevButton;
    public Context context;
    public RelativeLayout rootLayout,buttonBar;
    public LinearLayout indicatorLayout;
    public boolean hideButtons=false;
    public int stepCount;
    /**
     * The label next shows on the final step. goToStep compares the button text with it to decide
     * whether the callback should fire.
     */
    public String okText=new String("Ok");
    public PageListener stepperCallback;
    public SessionPagerAdapter2 adapter;

    public CustomStepView(Context context) {
        this(context,null);
    }

    public CustomStepView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CustomStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs,defStyleAttr);
    }

    /**
     * This moves only the pager. Tab highlighting and button states are left unchanged.
     */
    public static void moveToStep(CustomStepView stepsView, int step) {
        stepsView.setSteppersLayout(step);
    }

    public void updateButtons(){
        // setAdapter sets stepCount from adapter.getCount(), so that path always reaches the else
        // branch, which resets next and disables previous.
        if (stepCount<0) {
            nextButton.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            nextButton.setText(okText);
        }
        else {
            prevButton.setEnabled(false);
            prevButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.drawable.ic_arrow_left_disabled),null,null,null);
            prevButton.setTextColor(AppUtils.getColor(R.color.colorHintText));
            nextButton.setText(AppUtils.getString(R.string.next));
            nextButton.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(context,R.drawable.ic_arrow_right_white),null);
        }
    }
    private void setSteppersLayout(int step)
    {
        viewPager.setCurrentItem(step);
    }

    public void postCustomTab(){
        try {
            // Delayed by 10 ms on the scroll view so that setCustomTab reads the scroll view's
            // width later rather than during this call.
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setCustomTab(adapter);
                }
            }, 10);
        } catch (Exception e) {
            ErrorLogger.log(e,e);
        }
    }

    public void setAdapter(SessionPagerAdapter2 adapter){
        try {
            this.adapter=adapter;
            // Both the tab row and the scroll view are cleared so that setCustomTab adds a fresh
            // row. It only adds one when the scroll view has no children.
            stepsLayout.removeAllViews();
            viewPager.setAdapter(adapter);
            scrollView.removeAllViews();

            if (stepsLayout != null) {
                stepsLayout.removeAllViews();
                stepsLayout=null;
                stepsLayout = new LinearLayout(getContext());
            } else if (stepsLayout == null) {
                stepsLayout = new LinearLayout(getContext());
            }
            stepCount=adapter.getCount();
            updateButtons();
            postCustomTab();
            // Always starts at the first page after a new adapter.
            setSteppersLayout(0);
        } catch (Exception e) {
            ErrorLogger.log(e,e);
        }
    }

    public void init(final Context context,AttributeSet attrs,int defStyleAttr) {
        try {
            this.context=context;
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The lookups below fetch children by index. They depend on the order in
            // layout_step_view_pager: the root holds the scroll view, then the pager, then the
            // button bar. The button bar holds previous, the indicator, then next.
            inflater.inflate(R.layout.layout_step_view_pager, this, true);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomStepView,defStyleAttr,0);

            rootLayout=(RelativeLayout)this.getChildAt(0);

            scrollView= (CustomeHorizotanlScrollView) rootLayout.getChildAt(0);
            stepsLayout = new LinearLayout(getContext());

            viewPager=(CustomViewPager) rootLayout.getChildAt(1);
            buttonBar=(RelativeLayout)rootLayout.getChildAt(2);
            prevButton=(Button)buttonBar.getChildAt(0);
            indicatorLayout=(LinearLayout)buttonBar.getChildAt(1);
            nextButton=(Button)buttonBar.getChildAt(2);
            // Styleable index 0 hides the indicator row. The buttons themselves stay visible.
            hideButtons=a.getBoolean(0,false);
            if (hideButtons)
                indicatorLayout.setVisibility(INVISIBLE);

            // Swiping is turned off so the pager changes only through the buttons and goToStep.
            viewPager.setSwipeEnabled(false);

            nextButton.setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(this.context,R.drawable.ic_arrow_right_white),null);
            prevButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context,R.drawable.ic_arrow_left_disabled),null,null,null);
            prevButton.setOnClickListener(new PreviousStepListener(CustomStepView.this));
            nextButton.setOnClickListener(new NextStepListener(CustomStepView.this));


        } catch (Exception e) {
            ErrorLogger.log(e,e);
        }
    }

    public int getFragmentViewCount()
    {
        return stepCount;
    }

    public void setCustomTab(SessionPagerAdapter2 adapter) {
        if (stepsLayout == null||adapter==null)
            return;

        if (adapter ==null||adapter.getCount() <= 0) {
            return;
        }

        int viewWidth=scrollView.getWidth();
        int current;
        // At most numberOfSteps tabs share the visible width. Any extra tabs overflow to the right
        // and are reached by scrolling.
        if (adapter.getCount() > getResources().getInteger(R.integer.numberOfSteps))
            current=getResources().getInteger(R.integer.numberOfSteps);
        else
            current = adapter.getCount();

        // The dp_12 dimension is passed through dpToPx and subtracted from the width before it is
        // split among the visible tabs.
        int deltaTabWidth = (int) dpToPx(getResources().getDimension(R.dimen.dp_12));

        final LinearLayout.LayoutParams _defaultLayoutParams = new LinearLayout.LayoutParams(
                (viewWidth - deltaTabWidth) / current, LinearLayout.LayoutParams.MATCH_PARENT);
        _defaultLayoutParams.gravity = Gravity.CENTER_VERTICAL;

        final TypedValue value = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.textColorWhite, value, true);
        Drawable dDivider = tintedDrawable(resolveThemeColor(R.attr.textColorWhite),R.drawable.ms_vertical_tab_divider);

        for (int i = 0; i < adapter.getCount(); i++) {
            final View stepLayout;
            final TextView textView;
            final View stepDivider;

            stepLayout = LayoutInflater.from(getContext()).inflate(
                    R.layout.view_stepview, null);
            stepLayout.setLayoutParams(_defaultLayoutParams);
            stepLayout.setId(i);

            textView = (TextView) stepLayout.findViewById(R.id.ms_stepNumber);
            textView.setText(adapter.getPageTitle(i));
            stepDivider = stepLayout.findViewById(R.id.ms_stepDivider);
            stepDivider.setBackgroundDrawable(dDivider);

            // Only the first tab starts with the selected tint, matching setAdapter's move to page
            // 0.
            if (i == 0) {
                textView.setBackground(tintedDrawable(resolveThemeColor(R.attr.selectedStepIndicator),R.drawable.circular_fill_gray));
            }

            if (i == adapter.getCount() - 1) {
                // This is deferred so the last tab has been measured. Its divider is then hidden
                // and it is widened by a fifth of its number view's width.
                stepLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        // Style last view
                        stepDivider.setVisibility(View.GONE);

                        int lastViewwidth = stepLayout.getWidth()
                                - stepDivider.getWidth();

                        int stepNumberwidth = stepLayout.findViewById(R.id.ms_stepNumber).getWidth();
                        stepNumberwidth /= 5;

                        LinearLayout.LayoutParams _defaultLayoutParams = new LinearLayout.LayoutParams(
                                lastViewwidth + stepNumberwidth,
                                LinearLayout.LayoutParams.MATCH_PARENT);
                        stepLayout.setLayoutParams(_defaultLayoutParams);
                    }
                }, 10);
            }
            stepsLayout.addView(stepLayout);
        }

        // When all tabs fit, the row wraps its content and is centred in the scroll view instead
        // of filling from the left.
        if (adapter.getCount() <= current) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            stepsLayout.setLayoutParams(params);
        }

        if (null != this.scrollView && this.scrollView.getChildCount() <= 0) {
            this.scrollView.addView(stepsLayout);
        }
    }

    public void goToStep(int step){
        try {
            // Any index other than stepCount moves to that page and enables the previous button
            // with its white arrow.
            if (step!=stepCount) {
                selectStep(step, false);
                setSteppersLayout(step);
                prevButton.setEnabled(true);
                prevButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.drawable.ic_arrow_left_white), null, null, null);
                prevButton.setTextColor(AppUtils.getColor(R.color.colorWhite));
            }
            // step == stepCount is one past the last page index. The first time it replaces next
            // with okText; the next time it calls onPageRefresh. If no callback was set, the
            // failure is caught and printed below.
            if (step==stepCount) {
                if (nextButton.getText().equals(okText)) {
                    stepperCallback.onPageRefresh();
                }
                else {
                    nextButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    nextButton.setText(okText);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void selectStep(int step, boolean isPreviousStep) {
        if (stepsLayout!=null&&stepsLayout.getChildCount()>0) {
            // Relies on step being a valid tab index. It also relies on adapter being set, since
            // adapter is read below.
            View _stepView = stepsLayout.getChildAt(step);

            int deltaStep = step;
            int current;
            if (adapter.getCount() > getResources().getInteger(R.integer.numberOfSteps)) {
                current=getResources().getInteger(R.integer.numberOfSteps);
            } else{
                current = adapter.getCount();
            }

            // Every multiple of the visible count other than 0 pages the strip. With 4 visible
            // tabs, step 4 gives 0 and scrolls to the previously selected tab's left edge.
            deltaStep = deltaStep % current;
            if (deltaStep == 0 && step != 0) {
                if (null != currentStep) {
                    scrollView.scrollTo(currentStep.getLeft(), currentStep.getTop());
                }
            }

            TextView tvCurrentStepNumber = (TextView) _stepView.findViewById(R.id.ms_stepNumber);

            // Moving back assumes currentStep was set by an earlier selectStep call. Its number
            // goes back to gray.
            if (isPreviousStep) {
                View currentStepView = currentStep.findViewById(R.id.ms_stepNumber);
                currentStepView.setBackground(tintedDrawable(AppUtils.getColor(R.color.gray), R.drawable.circular_fill_gray));

                if (step > 0) {

                    int index = 0;
                    View _view = stepsLayout.getChildAt(index);

                    Rect visibleBounds = new Rect();
                    scrollView.getHitRect(visibleBounds);


                    // If the first tab is not visible, the strip scrolls to the tab just before
                    // the target.
                    if (!_view.getLocalVisibleRect(visibleBounds)) {
                        index = step - 1;
                        _view = stepsLayout.getChildAt(index);
                        scrollView.scrollTo(_view.getLeft(), _view.getTop());
                    }
                }
                if (step == 1) {
                    int index = step - 1;
                    View _view = stepsLayout.getChildAt(index);
                    scrollView.scrollTo(_view.getLeft(), _view.getTop());
                }
            } else {
                // The reveal starts at the centre of the number view in its parent's coordinates.
                // It grows from 0 to the view's diagonal, so the whole view is covered.
                int x = tvCurrentStepNumber.getWidth() / 2;
                int y = tvCurrentStepNumber.getHeight() / 2;

                int startRadius = 0;
                int endRadius = (int) Math.hypot(tvCurrentStepNumber.getWidth(), tvCurrentStepNumber.getHeight());
                x += tvCurrentStepNumber.getX();
                y += tvCurrentStepNumber.getY();

                int colorCode=resolveThemeColor(R.attr.selectedStepIndicator);
                Drawable drawable= tintedDrawable(colorCode,R.drawable.circular_fill_gray);
                Drawable drawable1= tintedDrawable(resolveThemeColor(R.attr.selectedStepIndicator),R.drawable.circular_fill_gray);
                Animator anim = ViewAnimationUtils.createCircularReveal(tvCurrentStepNumber, x, y, startRadius, endRadius);

                anim.addListener(new BackgroundSwapListener(tvCurrentStepNumber, drawable1, drawable));
                anim.setDuration(300);
                anim.start();

            }
            // Recorded last, so the branches above still see the previously selected tab.
            currentStep = _stepView;

        }
    }

    /**
     * Set this before goToStep reaches the last step. If it changes after next shows the old text,
     * the equality check in goToStep no longer matches.
     */
    public void setOkButtonText(String text){
        okText=text;
    }

    public float dpToPx(float dp){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Uses the system display metrics, not this view's context. For example, 12 at 420 dpi
        // gives 31.5, rounded to 32.
        float px = dp * ((float)metrics.densityDpi / 160f);
        return Math.round(px);
    }

    public void setStepperedViewPagerCallback(PageListener stepperedViewPagerCallback){
        this.stepperCallback=stepperedViewPagerCallback;
    }

    public final int resolveThemeColor(int attr){
        try {   TypedValue value = new TypedValue();
            this.getContext().getTheme().resolveAttribute(attr, value, true);
            // value.data holds the resolved colour int when the attribute resolves to a colour
            // value. If resolving throws, themeColor is returned instead.
            return value.data;
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.log(e.getMessage(),e);
            return AppUtils.getColor(R.color.themeColor);
        }
    }

    public final Drawable tintedDrawable(int color, int drawableResourceId){
        try {
            Drawable drawable= ContextCompat.getDrawable(getContext(),drawableResourceId);
            // SRC_IN keeps the drawable's shape and paints it entirely in the given colour. On any
            // failure, the untinted circular_fill_gray is returned.
            drawable.setColorFilter(color,  PorterDuff.Mode.SRC_IN);
            return drawable;
        } catch (Exception e) {
            ErrorLogger.log(e,e);
            return ContextCompat.getDrawable(context,R.drawable.circular_fill_gray);
        }
    }
}
