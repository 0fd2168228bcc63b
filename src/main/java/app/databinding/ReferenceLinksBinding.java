/*
 * Binds a frame that includes the recycler_view_horizontal and view_no_internet layouts plus one
 * id-mapped text view. The two includes are local fields 0 and 1, and their changes set bits 1 and
 * 2. invalidateAll sets bit 4 and invalidates both includes. executeBindings and
 * hasPendingBindings pass through to hRecycler and vNoInternet, so the includes update in the same
 * pass as this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class ReferenceLinksBinding extends FrameIncludeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Four slots: the FrameLayout root at 0, both includes at 1 and 2 inside it, and
        // tvNoReferenceLinks at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"recycler_view_horizontal", "view_no_internet"}, new int[]{1, 2}, new int[]{R.layout.recycler_view_horizontal, R.layout.view_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNoReferenceLinks, 3);
    }

    public ReferenceLinksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReferenceLinksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There are two observed local fields, one per include, and the root's marker tag is
        // cleared next.
        super(bindingComponent, root, 2, (FrameLayout) bindings[0], (HorizontalRecyclerBinding2) bindings[1], (TextView) bindings[3], (ButtonLayoutBinding) bindings[2]);
        this.content.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The includes are flushed in the same pass, after this binding's flags are cleared.
        this.hRecycler.executePendingBindings();
        this.vNoInternet.executePendingBindings();
    }

    public final boolean onChangeRecyclerHorizontal(int localFieldId) {
        // Only fieldId 0 marks the flag, and any other id returns false.
        if (localFieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 sets bit 1 and id 1 sets bit 2, i.e. 1 << id, and other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeRecyclerHorizontal(fieldId);
            case 1:
                return onChangeViewNoInternet(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewNoInternet(int localFieldId) {
        if (localFieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        if (this.hRecycler.hasPendingBindings()) {
            return true;
        }
        // Once hRecycler is idle, the result is simply vNoInternet.hasPendingBindings().
        if (!this.vNoInternet.hasPendingBindings()) return false;
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops bits 1 and 2. The pass it schedules still covers both includes,
            // because they are invalidated as well.
            this.mDirtyFlags = 4L;
        }
        this.hRecycler.invalidateAll();
        this.vNoInternet.invalidateAll();
        requestRebind();
    }

}
