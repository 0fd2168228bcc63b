/*
 * Binds a timetable tab layout and its view pager, both found by id, to TabPagerBinding3, with no
 * variables or observed fields. executeBindings() only clears the dirty flags, so nothing is ever
 * written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;
import in.privevex.utilities.CustomTabLayout;

public class TimeTableTabsBinding extends TabPagerBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the LinearLayout root, the tab layout takes slot 1 and the pager takes slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabTimeTableLayout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    public final LinearLayout mRootLayout;
    // status bits
    public long mDirtyFlags = -1L;

    public TimeTableTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimeTableTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which is why onFieldChange() returns false for every call.
        super(bindingComponent, root, 0
                , (CustomTabLayout) bindings[1]
                , (ViewPager) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The root tag points back at this binding, so lookups on that view find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit ever set; executeBindings() clears it without reading it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after construction the flags are 0x1, so this returns true until
            // executeBindings() zeroes them.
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
        // Zeroing the flags under the lock lets hasPendingBindings() report false once the pass
        // has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
