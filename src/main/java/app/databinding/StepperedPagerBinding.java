/*
 * Binds a stepper screen made of a LinearLayout root, an included app bar and a custom view pager;
 * it has no variables. The constructor maps three slots, casts them into the parent's fields, tags
 * the root and calls invalidateAll(). A change on observer slot 0 sets bit 1, and a full rebind
 * sets bit 2. executeBindings() clears the word and flushes the toolbar include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;
import in.privevex.view.StepperedViewpager;

public class StepperedPagerBinding extends StepperViewpagerBinding {

    /**
     * Slots: 0 is the root container, 1 the app bar include and 2 the pager.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(0,
                new String[] {"app_bar_layout"},
                new int[] {1},
                new int[] {R.layout.app_bar_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.create_leave_pager, 2);
    }
    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 2.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout appBarContainer;

    public StepperedPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and handed over here.
    private StepperedPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single slot that onFieldChange() handles.
        super(bindingComponent, root, 1,
                (ToolbarScreenBinding) bindings[1],
                (StepperedViewpager) bindings[2]);
        appBarContainer = (LinearLayout) bindings[0];
        appBarContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Pending work in the include is flushed, even though this binding writes no views itself.
        toolbarInclude.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A dirty toolbar include alone keeps the binding pending.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces bit 1, since the full pass flushes the include anyway.
            dirtyFlags = 2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Field id 0 sets bit 1 and returns true; other ids are not handled.
     */
    public final boolean onChangePager(int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            case 0:
                return onChangePager(i2);
        }
        return false;
    }

}
