/*
 * Binds a layout whose only mapped view is a CardView and which has no variables, so its binding
 * cycle only tracks whether a rebind is pending. The public constructor maps the root into a
 * one-slot array, and the private one hands slot 0 to the parent as the card. It then calls
 * invalidateAll(), which sets dirtyFlags to 1 and requests a rebind. executeBindings() clears the
 * flags, and those flags are all that hasPendingBindings() checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class CardBinding3 extends CardViewBinding2  {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 1 before any
     * rebind runs.
     */
    public long dirtyFlags = -1L;

    public CardBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    private CardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
        );
        this.cardView.setTag(null);
        // Registers this object on the root view under the data binding tag id, so the binding can
        // later be looked up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With no variables, a rebind only resets the flags so hasPendingBindings() returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
