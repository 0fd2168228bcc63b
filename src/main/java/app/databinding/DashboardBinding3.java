/*
 * Concrete binding for a list screen whose root holds an app bar, a no-internet view and an empty
 * view as included layouts, plus a student RecyclerView. Construction maps the inflated tree into
 * five numbered slots, hands them to ListBinding, then marks everything dirty. One long of dirty
 * bits, guarded by synchronized(this), is shared by the methods: each include change sets one low
 * bit, invalidateAll() sets a separate bit, and executeBindings() clears them and forwards to the
 * three includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import in.privevex.student.R;

public class DashboardBinding3 extends ListBinding {

    /**
     * Five slots, matching the count passed to mapBindings below: slot 0 is the root, 1 to 3 the
     * includes, 4 the RecyclerView.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The includes are declared on slot 0, the root; each tag name goes to the slot at the
        // same position in the second array, so view_no_internet lands in slot 2 and view_empty in
        // slot 3.
        includes.setIncludes(0, new String[] {"app_bar_dashboard", "view_no_internet", "view_empty"}, new int[] {1, 2, 3}, new int[] {R.layout.app_bar_dashboard, R.layout.view_no_internet, R.layout.view_empty});
        viewIdMap.put(R.id.rvStudentList, 4);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set (-1) until the constructor's invalidateAll() replaces it with 16.
     */
    public long dirtyFlags = -1L;

    public DashboardBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    // Receives the views that were mapped from the inflated layout.
    private DashboardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindingLocals) {
        // The 3 matches the local field ids 0 to 2 handled in onFieldChange(int, Object, int).
        super(bindingComponent, root, 3, (AppBarBinding) bindingLocals[1], (HeaderItemBinding) bindingLocals[3],
                (ButtonLayoutBinding) bindingLocals[2], (RecyclerView) bindingLocals[4]);

        // Clears the layout tag that mapBindings used to find this view, then stores this binding
        // on root so it can be looked up from the view.
        this.rootLayout = (ConstraintLayout) bindingLocals[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Runs last because it calls invalidateAll() on the three includes, which the super call
        // must have set first.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        appBarInclude.executePendingBindings();
        noInternetInclude.executePendingBindings();
        emptyInclude.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        appBarInclude.setLifecycleOwner(owner);
        noInternetInclude.setLifecycleOwner(owner);
        emptyInclude.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBarInclude.hasPendingBindings()) {
            return true;
        }
        if (noInternetInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 (0x10) sits above the three per-include bits 0x1, 0x2 and 0x4, so it marks a full
            // rebind rather than one include change.
            dirtyFlags = 16;
        }
        appBarInclude.invalidateAll();
        noInternetInclude.invalidateAll();
        emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 app bar, 1 empty view, 2 no-internet view, an order different from the
        // slot numbers; an unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged(fieldId);
            case 1 :
                return onEmptyViewChanged(fieldId);
            case 2 :
                return onNoInternetViewChanged(fieldId);
        }
        return false;
    }

    public final boolean onAppBarChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEmptyViewChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNoInternetViewChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
