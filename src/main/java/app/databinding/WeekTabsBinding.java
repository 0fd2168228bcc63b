/*
 * Binds a layout with an ImageView, a CustomTabLayout and a ViewPager to the fields of
 * TabPagerBinding. mapBindings fills 4 slots: three come from sViewsWithIds and slot 0 holds the
 * LinearLayout. The private constructor hands these slots to the superclass. No variables are
 * declared, so the dirty flags only carry a full-refresh bit, which executeBindings clears without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import in.privevex.student.R;
import in.privevex.utilities.CustomTabLayout;

public class WeekTabsBinding extends TabPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.tabWeekLayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public WeekTabsBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: slot 0 plus the three id-mapped slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WeekTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (CustomTabLayout) bindings[2]
                , (ViewPager) bindings[3]
                );
        this.navigator.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Within this class only invalidateAll sets the flags, so this reports true from
            // invalidateAll until the next executeBindings.
            if (this.mDirtyFlags != 0) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
