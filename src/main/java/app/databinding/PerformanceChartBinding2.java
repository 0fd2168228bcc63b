/*
 * Binds a tabbed chart screen. A LinearLayout root, a tab layout and a ViewPager are mapped into
 * three slots and passed to the parent. The root is then reached through the parent's container
 * field. No values are bound: the single dirty bit is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import in.privevex.student.R;
import in.privevex.utilities.CustomTabLayout;

public class PerformanceChartBinding2 extends TabbedPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The tab layout goes to slot 1 and the pager to slot 2; the root takes slot 0.
        sViewsWithIds.put(R.id.tabPerformanceChart, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    public long mDirtyFlags;

    public PerformanceChartBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PerformanceChartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout)bindings[0],
                (CustomTabLayout)bindings[1],
                (ViewPager)bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the root's tag through the parent's container field, which holds slot 0.
        container.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass; there are no view values to write.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit used, and the requested rebind clears it.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

}
