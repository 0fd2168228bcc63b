/*
 * Animator listener that, when its animation ends, shows the item's select-all checkbox and
 * removes its arrow view from layout, the opposite swap to the header-shown listener.
 */
package app.feedback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import in.privevex.view.LPsFilterExpandableListItem;

public class ItemLabelShownListener extends AnimatorListenerAdapter {
    public final LPsFilterExpandableListItem item;

    public ItemLabelShownListener(LPsFilterExpandableListItem item) {
        this.item = item;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        item.selectAllCheckBox.setVisibility(View.VISIBLE);
        item.arrowView.setVisibility(View.GONE);
    }
}
