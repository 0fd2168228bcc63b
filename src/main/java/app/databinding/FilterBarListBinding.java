/*
 * Concrete binding for a list screen with a filter bar (a date-range image and two labels) above
 * an included recycler layout, plus included no-internet and empty views. It maps the inflated
 * tree into eight slots, passes them to DetailBinding and keeps a dirty-bit long guarded by
 * synchronized(this): a change in one include sets 0x1, 0x2 or 0x4, invalidateAll() sets 0x8, and
 * executeBindings() clears the bits and forwards to each include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class FilterBarListBinding extends DetailBinding {

    /**
     * Eight slots: 0 root, 1 recycler include, 2 no-internet, 3 empty, 4 to 7 the filter bar views
     * mapped by id.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each include name lands in the slot at the same position, so recycler_view is slot 1 and
        // view_empty slot 3.
        includes.setIncludes(0, new String[] {"recycler_view", "view_no_internet", "view_empty"}, new int[] {1, 2, 3}, new int[] {R.layout.recycler_view, R.layout.view_no_internet, R.layout.view_empty});
        viewIdMap.put(R.id.overallFilterBar, 4);
        viewIdMap.put(R.id.imgDateRange, 5);
        viewIdMap.put(R.id.tvOverall, 6);
        viewIdMap.put(R.id.tvFilter, 7);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public FilterBarListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the eight slot views; the private constructor passes them in the
        // superclass parameter order, not slot order, so slot 5 (imgDateRange) comes first and
        // slot 2 (no-internet) last.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    // Receives the views that were mapped from the inflated layout.
    private FilterBarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindingLocals) {
        // The 3 matches the local field ids 0 to 2 handled in onFieldChange(int, Object, int).
        super(bindingComponent, root, 3, (ImageView) bindingLocals[5], (RelativeLayout) bindingLocals[4],
                (RecyclerViewBinding) bindingLocals[1], (TextView) bindingLocals[7], (TextView) bindingLocals[6],
                (HeaderItemBinding) bindingLocals[3], (ButtonLayoutBinding) bindingLocals[2]);

        // Clears the mapping tag on the root layout and registers this binding on root under the
        // dataBinding id.
        this.rootLayout = (RelativeLayout) bindingLocals[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Must follow the super call, since invalidateAll() reaches the three includes through
        // fields it set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        includedRecycler.executePendingBindings();
        includedNoInternet.executePendingBindings();
        includedEmpty.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first; the includes are then asked in turn, and the first with
        // pending work ends the check.
        if (includedRecycler.hasPendingBindings()) {
            return true;
        }
        if (includedNoInternet.hasPendingBindings()) {
            return true;
        }
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 (0x8) is the bit just above the three include bits.
            dirtyFlags = 8;
        }
        includedRecycler.invalidateAll();
        includedNoInternet.invalidateAll();
        includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 no-internet, 1 empty, 2 recycler, which is not the order used in
        // executeBindings().
        switch (localFieldId) {
            case 0 :
                return onViewNoInternetChanged(fieldId);
            case 1 :
                return onViewEmptyChanged(fieldId);
            case 2 :
                return onRecyclerViewChanged(fieldId);
        }
        return false;
    }

    public final boolean onViewNoInternetChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onViewEmptyChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * As in the two handlers above, only fieldId 0 sets a bit; any other id returns false and
     * leaves dirtyFlags as it was.
     */
    public final boolean onRecyclerViewChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
