/*
 * Binds a screen built from six included layouts plus a sort and filter bar, and forwards each
 * rebind step to those included bindings. Each included binding is an observed local field:
 * onFieldChange routes a change by its local id to an onChange method that sets bit 1 << id in
 * mDirtyFlags, while invalidateAll sets bit 64 for the screen itself. executeBindings,
 * hasPendingBindings and invalidateAll all walk the same six includedX fields, so adding an
 * include means touching each of them as well as onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class DashboardBinding extends IncludedLayoutsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RelativeLayout contentLayout;

    public long mDirtyFlags = -1L;

    static {
        // Sized 16 to match the binding array. Each setIncludes call names a parent slot, the
        // layout names, the slots their bindings land in, and the layout resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The bottom sheet layout is included directly under slot 0, and its binding lands in slot
        // 7.
        sIncludes.setIncludes(0, new String[]{"bottom_sheet_request_late_lp_submission"}, new int[]{7}, new int[]{R.layout.bottom_sheet_request_late_lp_submission});
        // Five layouts are included under slot 1, the content layout, and fill slots 2 to 6 in the
        // listed order.
        sIncludes.setIncludes(1, new String[]{"app_bar_dashboard", "recycler_view_horizontal", "recycler_view", "view_no_internet", "view_empty"}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.app_bar_dashboard, R.layout.recycler_view_horizontal, R.layout.recycler_view, R.layout.view_no_internet, R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 8 to 15, after the included bindings, so together with the two
        // roots all 16 slots are used.
        sViewsWithIds.put(R.id.layoutFilter, 8);
        sViewsWithIds.put(R.id.llSort, 9);
        sViewsWithIds.put(R.id.lsort_icon, 10);
        sViewsWithIds.put(R.id.txtSort, 11);
        sViewsWithIds.put(R.id.llFilter, 12);
        sViewsWithIds.put(R.id.lfilter_icon, 13);
        sViewsWithIds.put(R.id.txtFilter, 14);
        sViewsWithIds.put(R.id.verticalBar, 15);
    }

    public DashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 6 is the count of observed local fields, one per included binding. The casts follow
        // the superclass parameter order: for example, slot 2 is the app_bar_dashboard include and
        // slot 7 the bottom sheet include.
        super(bindingComponent, root, 6, (AppBarBinding) bindings[2], (HorizontalRecyclerBinding2) bindings[3], (BaseFormBinding) bindings[7], (LinearLayout) bindings[8], (ImageView) bindings[13], (LinearLayout) bindings[12], (LinearLayout) bindings[9], (RecyclerViewBinding) bindings[4], (ImageView) bindings[10], (TextView) bindings[14], (TextView) bindings[11], (View) bindings[15], (HeaderItemBinding) bindings[6], (ButtonLayoutBinding) bindings[5]);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag((Object) null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Own flags are cleared first. Then each included binding flushes its pending work at
        // once, so one pass here brings all six up to date.
        this.includedOne.executePendingBindings();
        this.includedTwo.executePendingBindings();
        this.includedFour.executePendingBindings();
        this.includedSix.executePendingBindings();
        this.includedFive.executePendingBindings();
        this.includedThree.executePendingBindings();
    }

    /**
     * The parameter receives the field id from onFieldChange. Only 0 sets the bit, and any other
     * id returns false, which tells the caller nothing was invalidated.
     */
    public final boolean onChangeAppBar(int localFieldId) {
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeRecyclerHorizontal(int localFieldId) {
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeBottomSheet(int localFieldId) {
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onChangeRecyclerView(int localFieldId) {
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        return true;
    }

    public final boolean onChangeViewEmpty(int localFieldId) {
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        return true;
    }

    public final boolean onChangeViewNoInternet(int localFieldId) {
        if (localFieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to a bit equal to 1 << id. For example, id 3 (bottom sheet) sets 8
        // and id 5 (recycler view) sets 32, while ids above 5 are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeRecyclerHorizontal(fieldId);
            case 1:
                return onChangeViewNoInternet(fieldId);
            case 2:
                return onChangeAppBar(fieldId);
            case 3:
                return onChangeBottomSheet(fieldId);
            case 4:
                return onChangeViewEmpty(fieldId);
            case 5:
                return onChangeRecyclerView(fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock is released before the included bindings are queried, so no child is asked
            // while this binding's lock is held.
            if (this.mDirtyFlags != 0L) return true;
        }
        // The first child with pending work ends the search, and false requires all six to be
        // idle.
        if (this.includedOne.hasPendingBindings()) {
            return true;
        }
        if (this.includedTwo.hasPendingBindings()) {
            return true;
        }
        if (this.includedFour.hasPendingBindings()) {
            return true;
        }
        if (this.includedSix.hasPendingBindings()) {
            return true;
        }
        if (this.includedFive.hasPendingBindings()) {
            return true;
        }
        if (this.includedThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any per-include bits still set are dropped. 64 is
            // the bit just past the six field bits.
            mDirtyFlags = 64L;
        }
        // The children are invalidated before requestRebind, so the coming pass finds each of them
        // dirty too.
        this.includedOne.invalidateAll();
        this.includedTwo.invalidateAll();
        this.includedFour.invalidateAll();
        this.includedSix.invalidateAll();
        this.includedFive.invalidateAll();
        this.includedThree.invalidateAll();
        requestRebind();
    }
}
