/*
 * Animator listener that, when an animation ends, hides one view with GONE and then shows the
 * other, swapping which of the two is on screen.
 */
package app.ui.actions;

import android.animation.Animator;
import android.view.View;

/**
 * Animator listener that hides one view and shows another when animation ends.
 */
public final class SwapViewsOnAnimationEnd implements Animator.AnimatorListener {

    public final View hideView;
    public final View showView;

    public SwapViewsOnAnimationEnd(View hideView, View showView) {
        this.hideView = hideView;
        this.showView = showView;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Passing the same view as both arguments leaves it VISIBLE, because the show step runs
        // last.
        hideView.setVisibility(View.GONE);
        showView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
