/*
 * Swaps a view's background around an animation: the start drawable goes on when the animator
 * starts and the end drawable when it finishes. Each listener holds one view and its two
 * drawables, all fixed at construction.
 */
package app.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class BackgroundSwapListener extends AnimatorListenerAdapter {
    public final Drawable endDrawable;
    public final Drawable startDrawable;
    public final View view;

    public BackgroundSwapListener(View view, Drawable endDrawable, Drawable startDrawable) {
        this.view = view;
        this.endDrawable = endDrawable;
        this.startDrawable = startDrawable;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Animator also calls onAnimationEnd after a cancel, so a cancelled animation still leaves
        // endDrawable in place.
        this.view.setBackgroundDrawable(this.endDrawable);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        this.view.setBackgroundDrawable(this.startDrawable);
    }
}
