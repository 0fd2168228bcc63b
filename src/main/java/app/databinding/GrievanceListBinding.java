/*
 * Binds a list screen made of a root RelativeLayout, a floating action button and three included
 * layouts: a recycler view, a no-internet view and an empty view. It has no variables of its own.
 * invalidateAll, hasPendingBindings and executeBindings pass each call on to the three child
 * bindings, and a whole-object change from a child only sets a bit here, which schedules another
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GrievanceListBinding extends FabBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Five slots: the root in 0, the includes in 1 to 3 and the button found by id in 4.
        // setIncludes(0, ...) places the three layouts directly under the view in slot 0, and
        // mapBindings turns each one into a child binding in its slot.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
            new String[] {"recycler_view", "view_no_internet", "view_empty"},
            new int[] {1, 2, 3},
            new int[] {in.privevex.student.R.layout.recycler_view, in.privevex.student.R.layout.view_no_internet, in.privevex.student.R.layout.view_empty});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(in.privevex.student.R.id.fabAddGrievance, 4);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public GrievanceListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private GrievanceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 gives the three observer slots used by onFieldChange: 0 for
        // the recycler view, 1 for the no-internet view and 2 for the empty view.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (RecyclerViewBinding) bindings[1]
            , (HeaderItemBinding) bindings[3]
            , (ButtonLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit; each child is invalidated too, so a full
                // refresh also redraws the includes.
                mDirtyFlags = 0x8L;
        }
        includedTop.invalidateAll();
        includedBottom.invalidateAll();
        includedMiddle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any child counts as pending for the whole screen, so the check goes on
        // into the children when this binding's own flags are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTop.hasPendingBindings()) {
            return true;
        }
        if (includedBottom.hasPendingBindings()) {
            return true;
        }
        if (includedMiddle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the casts check the type of the changed binding
        switch (localFieldId) {
            case 0 :
                RecyclerViewBinding recyclerView = (RecyclerViewBinding) object;
                return onChangeRecyclerView(fieldId);
            case 1 :
                ButtonLayoutBinding viewNoInternet = (ButtonLayoutBinding) object;
                return onChangeViewNoInternet(fieldId);
            case 2 :
                HeaderItemBinding viewEmpty = (HeaderItemBinding) object;
                return onChangeViewEmpty(fieldId);
        }
        return false;
    }
    public final boolean onChangeRecyclerView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeViewNoInternet(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeViewEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        // Bits 0x1 to 0x4 are cleared without being read, because this binding writes no views of
        // its own; executeBindingsOn then lets each child run its own pass based on its own flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedTop);
        executeBindingsOn(includedBottom);
        executeBindingsOn(includedMiddle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerView
        flag 1 (0x2L): viewNoInternet
        flag 2 (0x4L): viewEmpty
        flag 3 (0x8L): null
    flag mapping end*/
}
