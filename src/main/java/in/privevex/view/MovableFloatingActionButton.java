/*
 * Provides a floating action button the user can drag inside its parent, while a short tap still
 * counts as a click. Each constructor registers the button as its own touch listener. onTouch
 * stores the grab offset on press, moves the view on each drag event, and on release tells a click
 * from a drag by the distance from the press point.
 */
package in.privevex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener{

    public MovableFloatingActionButton(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
    }

    /**
     * View position minus raw pointer position at press time; adding it to later raw coordinates
     * keeps the grabbed point under the finger.
     */
    public float offsetX, offsetY;
    public float downRawX, downRawY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // Offset - View Location - Pointer Location
                offsetX = view.getX() - downRawX;
                offsetY = view.getY() - downRawY;
                // Returning true claims the gesture, so the move and up events arrive here.
                return true;

            case MotionEvent.ACTION_MOVE:
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();

                View viewParent = (View)view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();

                // new position of the view, kept inside the parent's bounds
                float newX = Math.min(parentWidth - viewWidth, Math.max(0 , event.getRawX() + offsetX));
                // Example: a parent 1080 wide, a view 168 wide, and a pointer at 1200 with offset
                // -50 give min(912, max(0, 1150)) = 912, the right edge.
                float newY = Math.min(parentHeight - viewHeight, Math.max(0 , event.getRawY() + offsetY));

                // A zero-duration animation places the view at once.
                view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();
                return true;

            case MotionEvent.ACTION_UP:
                float upRawX = event.getRawX();
                float upRawY = event.getRawY();

                float upDX = upRawX - downRawX;
                float upDY = upRawY - downRawY;

                // Movement below 10 pixels on both axes counts as a tap: a press at (100, 100) and
                // release at (105, 108) calls performClick, while a release at (100, 115) is a
                // drag and the event is consumed.
                if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10) { // A click
                    return performClick();
                }
                return true;

            default:
                return super.onTouchEvent(event);
        }
    }
}
