/*
 * Binds a dashboard fragment host layout. The public constructor maps two view slots from the
 * inflated root, and the private one passes the container FrameLayout up to FrameContainerBinding2
 * and keeps the root. Dirty state lives in mDirtyFlags, and every read or write of it is guarded
 * by the binding's own monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

/**
 * This binding has no variables or observed fields. It only holds the root RelativeLayout and the
 * fragment container, and executeBindings() writes nothing.
 */
public class DashboardFragmentBinding extends FrameContainerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.dashboardFragmentContainer goes to slot 1 and slot 0 is the root, which is why
     * mapBindings below asks for two slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboardFragmentContainer, 1);
    }
    // views
    public final RelativeLayout mRootLayout;
    // status bits
    public long mDirtyFlags = -1L;

    public DashboardFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange() always
        // returns false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Tagging the root with this binding lets later lookups on that view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. It just marks the binding as pending until the next
                // executeBindings().
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means hasPendingBindings() reports
            // false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
