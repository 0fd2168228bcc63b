/*
 * Binds a tabbed, pull-to-refresh pager screen that also carries the view_no_internet and
 * view_empty layouts as includes. The two include bindings are observed local fields 0 and 1, and
 * through onFieldChange their changes set dirty bits 1 and 2. invalidateAll sets bit 4 and also
 * invalidates both includes. executeBindings and hasPendingBindings pass through to vNoInternet
 * and vEmpty, which keeps the includes in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.privevex.student.R;
import in.privevex.utilities.CustomTabLayout;
import in.privevex.view.SingleSwipableViewPager;

public class InternshipBinding2 extends TabPagerBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout rootLayout2;

    public long mDirtyFlags = -1L;

    static {
        // Nine slots: the RelativeLayout root at 0, the two includes at 1 and 2 inside it, and six
        // id-mapped views at 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"view_no_internet", "view_empty"}, new int[]{1, 2}, new int[]{R.layout.view_no_internet, R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlLayout, 3);
        sViewsWithIds.put(R.id.internshipTabLayout, 4);
        sViewsWithIds.put(R.id.llOpenWeeklyBottomSheet, 5);
        sViewsWithIds.put(R.id.bottomSheepUp, 6);
        sViewsWithIds.put(R.id.refreshInternship, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    public InternshipBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InternshipBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There are two observed local fields, one per include. Slot 2 (view_empty) is passed as
        // the HeaderItemBinding and slot 1 (view_no_internet) as the ButtonLayoutBinding.
        super(bindingComponent, root, 2, (ImageView) bindings[6], (CustomTabLayout) bindings[4], (LinearLayout) bindings[5], (SwipeRefreshLayout) bindings[7], (RelativeLayout) bindings[3], (HeaderItemBinding) bindings[2], (ButtonLayoutBinding) bindings[1], (SingleSwipableViewPager) bindings[8]);
        // The root is kept in this class as well, and its marker tag is cleared.
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Both includes are flushed in the same pass, after this binding's flags are cleared.
        this.vNoInternet.executePendingBindings();
        this.vEmpty.executePendingBindings();
    }

    public final boolean onChangeViewEmpty(int localFieldId) {
        // Only fieldId 0 counts. Any other id leaves the flags alone and returns false.
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 sets bit 1 and id 1 sets bit 2, i.e. 1 << id, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewNoInternet(fieldId);
            case 1:
                return onChangeViewEmpty(fieldId);
            default:
                return false;
        }
    }


    public final boolean onChangeViewNoInternet(int localFieldId) {
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the lock is released. Pending work in either include is enough to return
        // true.
        if (this.vNoInternet.hasPendingBindings()) {
            return true;
        }
        if (this.vEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of ORing, so bits 1 and 2 give way to bit 4, the bit
            // just past the two field bits.
            mDirtyFlags = 4L;
        }
        this.vNoInternet.invalidateAll();
        this.vEmpty.invalidateAll();
        requestRebind();
    }

}
