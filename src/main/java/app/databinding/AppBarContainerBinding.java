/*
 * Binds a layout whose root RelativeLayout holds an included app_bar_layout and a FrameLayout. The
 * constructor maps the view tree into three slots using the static include and id tables, passes
 * the children to FrameContainerBinding, tags the root view with this binding and calls
 * invalidateAll(). mDirtyFlags is shared by all methods: bit 1 marks a change reported by the
 * included toolbar binding and bit 2 marks the initial pass. executeBindings() has no expressions
 * of its own; it clears the flags and flushes the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class AppBarContainerBinding extends FrameContainerBinding {
    public AppBarContainerBinding(DataBindingComponent fVar, View v) {
        // mapBindings fills a three-element array: slot 0 is the root, slot 1 the included
        // app_bar_layout binding and slot 2 the frameLayoutContainer view, as the static tables
        // below declare.
        this(fVar, v, ViewDataBinding.mapBindings(fVar, v, 3, sIncludes, sViewsWithIds));
    }

    private AppBarContainerBinding(DataBindingComponent fVar, View v, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single case 0 in
        // onFieldChange().
        super(fVar, v, 1,
                (ToolbarScreenBinding) bindings[1],
                (FrameLayout) bindings[2]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on v under the library's dataBinding id, so a later lookup of the
        // binding from v returns this instance.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Must stay last so toolbarBinding is assigned before invalidateAll() resets it.
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 3 to match the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = fVar;
        // The view in slot 0 includes app_bar_layout, and its binding goes into slot 1.
        fVar.setIncludes(0, new String[]{"app_bar_layout"}, new int[]{1}, new int[]{R.layout.app_bar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.frameLayoutContainer, 2);
    }

    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.toolbarBinding.executePendingBindings();
    }

    /**
     * Property id 0 sets bit 1. Any other id returns false, which tells the caller nothing here
     * changed.
     */
    public final boolean markDirtyField(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                ToolbarScreenBinding toolbarScreenBinding = (ToolbarScreenBinding) object;
                return markDirtyField(fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them, so an earlier bit 1 is dropped. Bit 2
            // alone still keeps hasPendingBindings() true.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated before requestRebind(), so the scheduled pass also refreshes
        // the toolbar.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
}
