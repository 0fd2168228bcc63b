/*
 * Binds a linear layout holding three includes: a horizontal recycler, a no-internet view and an
 * empty view. The tree maps into 4 slots with no id-only views, and the superclass gets the three
 * includes with three observable fields. dirtyFlags, guarded by synchronized(this), uses bits 1, 2
 * and 4 for whole-object changes on the button-layout, header-typed and recycler includes, and bit
 * 8 for a full rebind. invalidateAll, executeBindings and hasPendingBindings each visit
 * firstInclude, thirdInclude and secondInclude in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class HorizontalListBinding extends ThreeIncludesBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        // All three includes sit under slot 0: the recycler fills slot 1, view_no_internet slot 2
        // and view_empty slot 3.
        INCLUDES.setIncludes(0, new String[]{"recycler_view_horizontal", "view_no_internet", "view_empty"}, new int[]{1, 2, 3}, new int[]{R.layout.recycler_view_horizontal, R.layout.view_no_internet, R.layout.view_empty});
        // No id-only views exist, so mapBindings receives null and fills only the root and include
        // slots.
        VIEWS_WITH_IDS = null;
    }

    public HorizontalListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private HorizontalListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Superclass argument order is the recycler, then the header-typed slot 3, then the
        // button-layout slot 2.
        super(bindingComponent, view, 3, (HorizontalRecyclerBinding2) bindings[1], (HeaderItemBinding) bindings[3], (ButtonLayoutBinding) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Mapping is finished, so the root's lookup tag is cleared.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so a change raised during their passes keeps its
            // bit.
            this.dirtyFlags = 0L;
        }
        this.firstInclude.executePendingBindings();
        this.thirdInclude.executePendingBindings();
        this.secondInclude.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked first, third, second, the same order used for invalidation and execution; the
        // first true ends the check.
        if (this.firstInclude.hasPendingBindings()) {
            return true;
        }
        if (this.thirdInclude.hasPendingBindings()) {
            return true;
        }
        if (this.secondInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the bit above the three per-include change bits.
            this.dirtyFlags = 8L;
        }
        this.firstInclude.invalidateAll();
        this.thirdInclude.invalidateAll();
        this.secondInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Ids 0, 1 and 2 go to the button-layout, header-typed and recycler includes; an unknown
        // id returns false.
        switch (localFieldId) {
            case 0:
                ButtonLayoutBinding buttonLayoutBinding = (ButtonLayoutBinding) obj;
                return onEmptyViewChanged(fieldId);
            case 1:
                HeaderItemBinding headerItemBinding = (HeaderItemBinding) obj;
                return onDetailChanged(fieldId);
            case 2:
                HorizontalRecyclerBinding2 horizontalRecyclerBinding2 = (HorizontalRecyclerBinding2) obj;
                return onRecyclerChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 sets bit 1; for example, with bit 8 already set the flags become 9.
     */
    public final boolean onEmptyViewChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 for the header-typed include, under the same fieldId 0 rule.
     */
    public final boolean onDetailChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 for the recycler include; a nonzero fieldId returns false and leaves the flags
     * unchanged.
     */
    public final boolean onRecyclerChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
}
