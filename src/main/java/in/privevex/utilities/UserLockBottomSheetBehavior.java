/*
 * A BottomSheetBehavior that ignores user gestures on the sheet. It neither intercepts nor handles
 * touch events and declines nested scrolls and pre-flings. It also empties the nested pre-scroll
 * and stop-scroll callbacks. The sheet's position then changes only through calls made from code,
 * such as setting its state.
 */
package in.privevex.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class UserLockBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public UserLockBottomSheetBehavior() {
        super();
    }

    public UserLockBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Returning false leaves drags to the sheet's children, so they can still scroll while the
        // sheet itself does not move.
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        // Declining the pre-fling stops a fling from inside the sheet from settling it to another
        // state.
        return false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        // Returning false tells CoordinatorLayout not to route this nested scroll to the behavior,
        // so scrolling content inside the sheet cannot drag it.
        return false;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
    }

    /**
     * An empty body keeps the superclass from consuming scroll distance to move the sheet.
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
    }

    /**
     * Both the older and the typed overloads are overridden, because CoordinatorLayout may call
     * either one.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes, int type) {
        return false;
    }

    /**
     * An empty body keeps the superclass from settling the sheet when a typed nested scroll ends.
     */
    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int type) {
    }
}
