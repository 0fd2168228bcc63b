/*
 * Animator listener that makes its view VISIBLE only when the animation ends. Start, cancel and
 * repeat events are ignored, so the view keeps its earlier visibility while animating.
 */
package app.ui.actions;

import android.animation.Animator;
import android.view.View;

/**
 * Animator listener that sets view visibility to VISIBLE (0) on animation end.
 */
public final class ShowOnAnimationEnd implements Animator.AnimatorListener {

    public final View view;

    public ShowOnAnimationEnd(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
