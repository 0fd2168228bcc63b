package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose only view is a root CardView; there are no variables to bind.
 */
public class CardBinding3 extends CardViewBinding2  {

    public static final ViewDataBinding.f includes = null;

    public static final SparseIntArray viewIds = null;

    public long dirtyFlags = -1L;

    public CardBinding3(b0.k.f bindingComponent, @NonNull View root) {
        // One slot, index 0, holding the CardView root.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 1, includes, viewIds));
    }

    private CardBinding3(b0.k.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
        );
        this.cardView.setTag(null);
        root.setTag(b0.k.o.a.dataBinding, this);
        i();
    }

    /**
     * With no variables, a rebind only resets the flags so h() returns false.
     */
    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
                this.dirtyFlags = 0x1L;
        }
        j();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
