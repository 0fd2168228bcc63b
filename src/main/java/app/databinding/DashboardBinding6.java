/*
 * Holds the views of a dashboard layout: a ConstraintLayout root and five included card bindings
 * of differing binding types. Concrete subclasses pass the looked-up views into the constructor.
 * The constructor stores each field and registers each non-null include as a contained binding of
 * this one, in the order top, middle, bottom, footer, extra. No rebind logic lives here; the class
 * only carries references for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so subclasses supply the view lookup and the rebind logic.
 */
public abstract class DashboardBinding6 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardBaseBinding topBinding;

    @NonNull
    public final CardViewBinding2 middleBinding;

    @NonNull
    public final CardContainerBinding bottomBinding;

    @NonNull
    public final CardBinding2 footerBinding;

    @NonNull
    public final CardBinding extraBinding;

    public DashboardBinding6(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout dashboardRoot, CardBaseBinding topCard, CardViewBinding2 middleCard
            , CardContainerBinding bottomCard, CardBinding2 footerCard, CardBinding extraCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The root layout is only stored; it is a plain view, so it is not registered as
        // contained, unlike the card bindings.
        this.rootLayout = dashboardRoot;
        this.topBinding = topCard;
        // Each include is stored before it is read back into binding, and its containing binding is set only when
        // non-null; the same steps repeat for all five cards.
        ViewDataBinding binding = this.topBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.middleBinding = middleCard;
        binding = this.middleBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.bottomBinding = bottomCard;
        binding = this.bottomBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.footerBinding = footerCard;
        binding = this.footerBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.extraBinding = extraCard;
        binding = this.extraBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
    }

}
