/*
 * Concrete binding for a layout with an included app bar, a TabLayout and a ViewPager. The
 * included app bar is built from its own layout during mapBindings and handed to
 * ViewPagerTabsBinding. This class drives that binding as toolbarBinding: executeBindings(),
 * hasPendingBindings() and invalidateAll() each pass through to it after handling this binding's
 * own flag. A change the app bar reports for field id 0 marks this binding dirty with bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

import in.privevex.student.R;

public class TabbedPagerBinding2 extends ViewPagerTabsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // Four slots in total: the root at 0, the include at 1, and the tab and pager views at 2
        // and 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Slot 1 registered here is the same slot that is later cast to ToolbarScreenBinding.
        includedLayouts.setIncludes(0, new String[]{"app_bar_layout"},
            new int[]{1}, new int[]{R.layout.app_bar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabsViewLPs, 2);
        viewsWithIds.put(R.id.pagerViewLPs, 3);
    }
    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 2.
     */
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public TabbedPagerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in viewsWithIds
    private TabbedPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: id 0 is the included app bar binding, which onFieldChange() handles.
        super(bindingComponent, root, 1
            , (ToolbarScreenBinding) bindings[1]
            , (ViewPager) bindings[3]
            , (TabLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() here also invalidates the toolbar binding, so both start out pending.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the app bar's pending bindings as part of this pass, after this binding's own flag
        // is cleared.
        toolbarBinding.executePendingBindings();
    }

    /**
     * Sets bit 0x1 and returns true only for field id 0; any other id leaves the flags alone and
     * reports the change as unhandled.
     */
    public final boolean setFlagDirty(int flag) {
        switch (flag) {
            case 0 :
                synchronized(TabbedPagerBinding2.this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ToolbarScreenBinding appBarBinding = (ToolbarScreenBinding) object;
                // Example: a change with fieldId 0 sets 0x1 and returns true, so
                // hasPendingBindings() turns true; fieldId 3 returns false and sets nothing.
                return setFlagDirty(fieldId);
            default :
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work in the app bar counts as pending here, even when this binding's own flags
        // are 0.
        if (toolbarBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation, kept apart from the 0x1 that app bar changes set.
            dirtyFlags = 2;
        }
        // The toolbar binding is reset before requestRebind() runs on this binding.
        toolbarBinding.invalidateAll();
        requestRebind();
    }
}
