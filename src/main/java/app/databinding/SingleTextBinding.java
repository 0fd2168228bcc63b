package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class SingleTextBinding extends CardHorizontalBinding {

    public static final ViewDataBinding.f sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvSingle, 1);
    }

    public SingleTextBinding(b0.k.f bindingComponent, View root) {
        // 2 slots: the card at slot 0 and tvSingle at slot 1.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout
    private SingleTextBinding(b0.k.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[1]);
        // cardView is set by the base constructor from slot 0, so this must follow super.
        this.cardView.setTag(null);
        root.setTag(b0.k.o.a.dataBinding, this);
        i();
    }

    // No observed fields to react to
    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies pending bindings
    @Override
    public void e() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    // Reports whether bindings are pending
    @Override
    public boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    // Marks all bindings dirty and requests a rebind
    @Override
    public void i() {
        synchronized (this) {
            // Any nonzero value marks bindings pending until e() resets it to 0.
            this.mDirtyFlags = 2;
        }
        j();
    }
}
