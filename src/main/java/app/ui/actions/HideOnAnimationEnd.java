/*
 * Animator listener that hides its view with View.GONE once the animation ends, so the view also
 * stops taking layout space. Start, cancel and repeat events are ignored.
 */
package app.ui.actions;

import android.animation.Animator;
import android.view.View;

/**
 * Animator listener that sets view visibility to GONE (8) on animation end.
 */
public final class HideOnAnimationEnd implements Animator.AnimatorListener {

    public final View view;

    public HideOnAnimationEnd(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
