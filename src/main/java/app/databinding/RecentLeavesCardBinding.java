/*
 * Abstract binding for the recent-leaves card. It keeps the CardView and a public
 * RecentLeavesModel field. bind() attaches an already inflated card_recent_leaves view through the
 * default DataBindingComponent and casts the result.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.models.RecentLeavesModel;
import in.privevex.student.R;

/**
 * Base class for data bind classes.
 */
public abstract class RecentLeavesCardBinding extends ViewDataBinding {

    public final CardView cardView;
    /**
     * Public and mutable; this class never assigns it.
     */
    public RecentLeavesModel recentLeave;

    public RecentLeavesCardBinding(Object bindingComponent, View view, int fieldId, CardView cardView) {
        super(bindingComponent, view, fieldId);
        this.cardView = cardView;
    }

    public static RecentLeavesCardBinding bind(View view) {
        return (RecentLeavesCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_recent_leaves);
    }

    public abstract void setRecentLeave(RecentLeavesModel recentLeavesModel);
}
