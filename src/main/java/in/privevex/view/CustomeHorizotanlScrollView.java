/*
 * A HorizontalScrollView that ignores touch input unless setEnableScrolling(true) is called, and
 * it starts disabled. While disabled, both touch methods return false, so the user cannot drag it.
 * Code can still move it with scrollTo, as CustomStepView does when stepping through tabs.
 */
package in.privevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class CustomeHorizotanlScrollView extends HorizontalScrollView {

    public boolean scrollingEnabled=false;
    public CustomeHorizotanlScrollView(Context context) {
        super(context);
    }

    public CustomeHorizotanlScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomeHorizotanlScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isScrollingEnabled() {
        return scrollingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScrollingEnabled())
        return super.onInterceptTouchEvent(ev);

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScrollingEnabled())
        return super.onTouchEvent(ev);

        return false;
    }

    public void setEnableScrolling(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }
}
