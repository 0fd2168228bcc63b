/*
 * Animator listener that, when its animation ends, leaves the item's select-all checkbox fully
 * transparent and removed from layout, and shows the item's arrow view in its place.
 */
package app.feedback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import in.privevex.view.LPsFilterExpandableListItem;

public class ItemHeaderFadeListener extends AnimatorListenerAdapter {
    public final LPsFilterExpandableListItem item;

    public ItemHeaderFadeListener(LPsFilterExpandableListItem item) {
        this.item = item;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        item.selectAllCheckBox.setAlpha(0);
        item.selectAllCheckBox.setVisibility(View.GONE);
        item.arrowView.setVisibility(View.VISIBLE);
    }
}
