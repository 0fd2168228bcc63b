/*
 * Binds the dashboard layout, whose root includes four layouts (app bar, recycler view,
 * no-internet view and empty view) and holds no other mapped views or variables. The constructor
 * passes the four include bindings to the ActionBarBinding parent. Each include is observed as a
 * local field with its own dirty bit: 0x1, 0x2, 0x4 and 0x8 for local fields 0 to 3, with 0x10 set
 * by invalidateAll. Pending checks and execution both fan out to the four includes, so most of
 * this binding's state reflects its children.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class DashboardBinding4 extends ActionBarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Five slots: the LinearLayout root at 0 and the included bindings at 1 to 4, in the order
        // of the names. With no id map, no other views are captured.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
                new String[]{"app_bar_dashboard", "recycler_view", "view_no_internet", "view_empty"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.app_bar_dashboard, R.layout.recycler_view, R.layout.view_no_internet, R.layout.view_empty});
        viewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;
    public DashboardBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private DashboardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields and matches the four cases in onFieldChange.
        super(bindingComponent, root, 4, (AppBarBinding) bindings[1], (RecyclerViewBinding) bindings[2], (HeaderItemBinding) bindings[4], (ButtonLayoutBinding) bindings[3]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public void executeBindings() {
        // Clears its own flags first, then lets each include run its own pending bindings in a
        // fixed order.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // execute the include statements
        executeBindingsOn(buttonBarBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(progressBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first sign of work, checking its own flags and then each include in
        // turn.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonBarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id routes to a handler that sets that include's bit when fieldId is 0.
        // Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeButtonBarBinding((RecyclerViewBinding) object, fieldId);
            }
            case 1: {
                return onChangeHeaderBinding((ButtonLayoutBinding) object, fieldId);
            }
            case 2: {
                return onChangeProgressBinding((AppBarBinding) object, fieldId);
            }
            case 3 : {
                return onChangeFooterBinding((HeaderItemBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeButtonBarBinding(RecyclerViewBinding ButtonBarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderBinding(ButtonLayoutBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressBinding(AppBarBinding ProgressBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFooterBinding(HeaderItemBinding FooterBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 rather than OR-ing it drops any per-include bits; each include is then
        // invalidated directly.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        buttonBarBinding.invalidateAll();
        headerBinding.invalidateAll();
        progressBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

}
