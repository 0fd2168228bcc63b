/*
 * Copies each animation frame's value into the ExpandableLayout's expansion. The animator must
 * produce Float values, as ValueAnimator.ofFloat does, or the cast throws ClassCastException.
 */
package app.feedback;

import android.animation.ValueAnimator;

import in.privevex.view.ExpandableLayout;

public class ExpansionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
	public final ExpandableLayout layout;

	public ExpansionAnimatorListener(ExpandableLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		Float value = (Float) valueAnimator.getAnimatedValue();
		layout.setExpansion(value);
	}
}
