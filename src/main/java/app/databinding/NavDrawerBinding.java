/*
 * Concrete binding for the drawer layout with one included app bar. The constructor maps four
 * slots (root drawer, app bar include, navigation view and menu list), passes them to
 * NavDrawerBaseBinding and then invalidates, which sets bit 2 and cascades to the app bar. Work is
 * pending when this binding's flags are nonzero, or else when the app bar has pending work.
 * executeBindings() clears the flags and flushes the app bar. setVariable() accepts no variables,
 * and a whole-object change from the app bar sets bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.navigation.NavigationView;

import in.privevex.student.R;

/**
 * Flag bits here: 1 for the app bar include, and 2 for the value invalidateAll() sets.
 */
public class NavDrawerBinding extends NavDrawerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The app bar is included under the root and lands in slot 1. The two ids then take slots
        // 2 and 3, which gives the four-slot array.
        INCLUDES.setIncludes(0, new String[]{"app_bar_dashboard"}, new int[]{1}, new int[]{R.layout.app_bar_dashboard});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nav_view, 2);
        VIEW_IDS.put(R.id.navigationListView, 3);
    }

    public long mDirtyFlags = -1L;

    public NavDrawerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and shared by all fields
    private NavDrawerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 matches the single local field id in onFieldChange(). Slot 0, the root, becomes drawerLayout.
        super(bindingComponent, view, 1, (AppBarBinding) bindings[1], (DrawerLayout) bindings[0], (NavigationView) bindings[2], (ExpandableListView) bindings[3]);
        this.drawerLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after super, so appBar is assigned before invalidateAll() resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the include as well makes a full rebind refresh the app bar's own views.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.appBar.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.appBar.executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                AppBarBinding appBarBinding = (AppBarBinding) object;
                return this.onChangeAppBar(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeAppBar(int fieldId) {
        // Only fieldId 0 counts. It sets bit 1 and returns true, so a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }
}
