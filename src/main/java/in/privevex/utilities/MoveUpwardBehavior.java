package in.privevex.utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * Custom {@link CoordinatorLayout.Behavior} that lets a {@link View} move upward while a
 * {@link Snackbar} is being shown, and back to its original position after
 * the {@link Snackbar} is dismissed.
 */
public class MoveUpwardBehavior extends CoordinatorLayout.Behavior<View> {

    public MoveUpwardBehavior() {
    }

    public MoveUpwardBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Tracks the snackbar's top edge. With height 120, translationY 120 while sliding in gives
        // 0, and fully shown (0) gives -120. min keeps the child from moving below its rest
        // position.
        float translationY = Math.min(0, ViewCompat.getTranslationY(dependency) - dependency.getHeight());
        child.setTranslationY(translationY);
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        // Animates back to rest rather than jumping when the snackbar leaves.
        ViewPropertyAnimatorCompat animator = ViewCompat.animate(child);
        animator.translationY(0);
        animator.start();
    }
}
