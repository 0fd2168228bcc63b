/*
 * Animator listener that, when its animation ends, shows the item's arrow view and removes its
 * select-all checkbox from layout, leaving the checkbox's alpha unchanged.
 */
package app.feedback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import in.privevex.view.LPsFilterExpandableListItem;

public class ItemHeaderShownListener extends AnimatorListenerAdapter {
    public final LPsFilterExpandableListItem item;

    public ItemHeaderShownListener(LPsFilterExpandableListItem item) {
        this.item = item;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        item.arrowView.setVisibility(View.VISIBLE);
        item.selectAllCheckBox.setVisibility(View.GONE);
    }
}
