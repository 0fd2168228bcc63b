package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import in.privevex.student.R;

/**
 * Downloads list binding. The included view_empty layout is observed as local field 0.
 */
public class DownloadsBinding extends RecyclerPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // f(3) matches the 3-slot bindings array. view_empty is declared under index 0 and lands
        // at index 1, which matches the HeaderItemBinding cast below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"view_empty"}
            , new int[] {1}
            , new int[] {R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listDownloads, 2);
    }
    // views
    public final ConstraintLayout mRootLayout;
    // status bits
    public long mDirtyFlags = -1L;

    public DownloadsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DownloadsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count. The included empty view is field 0 in onFieldChange().
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (HeaderItemBinding) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial bit. onChangeEmptyView raises 0x1.
                mDirtyFlags = 0x2L;
        }
        // The included binding is reset as well, so one invalidateAll() call covers both.
        headerBinding.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeEmptyView(int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                HeaderItemBinding emptyView = (HeaderItemBinding) object;
                // Only local field 0 exists. Any other id falls through and returns false.
                return onChangeEmptyView(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included binding's executePendingBindings() runs after this binding's own flags are cleared.
        headerBinding.executePendingBindings();
    }
}
