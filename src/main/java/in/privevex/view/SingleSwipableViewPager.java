/*
 * Turns horizontal flings into single page moves for a ViewPager instead of its own drag
 * scrolling. Both touch entry points pass events only to a GestureDetector. Its listener checks
 * each fling's distance, direction and speed, then either reports the target index to a
 * SwipeListener or sets the page itself. With swipeEnabled false, both entry points return false
 * and touch never moves the page.
 */
package in.privevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SingleSwipableViewPager extends ViewPager {
    public boolean swipeEnabled = true;
    public GestureDetector gestureDetector;

    public SwipeListener swipeListener;

    public SingleSwipableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new SwipeGestureListener());
    }
    public void setSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The detector returns the callback's result, so DOWN is never intercepted and taps stay
        // with child views; a later event is taken from children only when a fling is reported
        // handled.
        if (swipeEnabled)
            return gestureDetector.onTouchEvent(event) && event.getActionMasked() != MotionEvent.ACTION_DOWN;
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The ViewPager's own drag handling is never called, so the page does not follow the
        // finger.
        if (swipeEnabled)
            return gestureDetector.onTouchEvent(event);
        return false;
    }

    public void setEnableSwipe(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public class SwipeGestureListener implements GestureDetector.OnGestureListener {
        public int MIN_SWIPE_DISTANCE = 20;
        public int MAX_VERTICAL_DISTANCE = 100;
        public int MIN_SWIPE_VELOCITY = 75;

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true claims the gesture on DOWN, so MOVE and UP events keep reaching the
            // detector and a fling can be recognised.
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {}

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {}

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Flings drifting over 100 px vertically are ignored; any other fling returns true
            // even when too short or slow to move.
            if (Math.abs(e1.getY() - e2.getY()) > MAX_VERTICAL_DISTANCE) {
                return false;
            }

            // Right-to-left, e.g. x 300 to 250 (50 > 20) at 200 px/s (> 75), targets the next
            // index, one past the last page when already there.
            if (e1.getX() - e2.getX() > MIN_SWIPE_DISTANCE && Math.abs(velocityX) > MIN_SWIPE_VELOCITY) {
                if(swipeListener != null)
                    swipeListener.onSwipeLeft(getCurrentItem() + 1);
                else
                    setCurrentItem(getCurrentItem() + 1);
            } else if (e2.getX() - e1.getX() > MIN_SWIPE_DISTANCE && Math.abs(velocityX) > MIN_SWIPE_VELOCITY) {
                if(swipeListener != null)
                    swipeListener.onSwipeRight(getCurrentItem() - 1);
                else
                    setCurrentItem(getCurrentItem() - 1);
            }
            return true;
        }
    }
    // Receives the page index a horizontal fling should move to.
    public interface SwipeListener{
        void onSwipeLeft(int position);
        void onSwipeRight(int position);
    }


}
