package app.adapters;

import android.view.MotionEvent;
import android.view.View;

import in.privevex.student.R;

// Lets the task text field scroll inside the list: the parent may not intercept touches until the finger lifts.
public final class TaskTextTouchListener implements View.OnTouchListener {
    public static final TaskTextTouchListener INSTANCE = new TaskTextTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Acts only on the task text field.
        if (view.getId() == R.id.txtViewTask) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Masks off the pointer index. Only ACTION_UP (1) gives the touches back, and a cancel
            // does not.
            if ((event.getAction() & 255) == 1) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returns false so the field still handles the touch itself.
        return false;
    }
}
