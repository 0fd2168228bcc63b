/*
 * Binds the about screen's layout to the view fields of ContentLoadingBinding. The static tables
 * tell mapBindings where each view goes in an eight-slot array: the root at 0, the app bar include
 * at 1 and six id'd views at 2 to 7. The private constructor then casts those slots into the
 * parent. Two dirty bits are used: 0x1 when the app bar include reports a change, 0x2 for full
 * invalidation. A rebinding pass sets no views of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class AboutAppBinding extends ContentLoadingBinding {

    /**
     * The root, slot 0, holds one include, app_bar_layout, which is placed at slot 1; 8 is the
     * total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot. A new view takes the next free slot and raises the count of 8
     * here and in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending bits, touched only under the binding's lock: the constructor sets all of them,
     * invalidateAll leaves 0x2, and executeBindings resets them to zero.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"app_bar_layout"}, new int[]{1}, new int[]{R.layout.app_bar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvappname, 2);
        sViewsWithIds.put(R.id.tvappversion, 3);
        sViewsWithIds.put(R.id.ivapplogo, 4);
        sViewsWithIds.put(R.id.tvCopyRight, 5);
        sViewsWithIds.put(R.id.updatebtn, 6);
        sViewsWithIds.put(R.id.ai_progressbar, 7);
    }

    public AboutAppBinding(DataBindingComponent dataBindingComponent,
                           View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AboutAppBinding(DataBindingComponent dataBindingComponent,
                            View root, Object[] bindings) {
        // 1 is the local field count. The only observed field is the app bar include, handled in
        // onFieldChange() as local field 0.
        super(dataBindingComponent, root, 1
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (ToolbarScreenBinding) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[6]
        );
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Stores this binding under the dataBinding id on root, so the binding can be looked up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit above the app bar's 0x1. The include is invalidated before requestRebind() is
            // called on this binding.
            this.mDirtyFlags = 0x2;
        }
        appBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, and the include is asked only when this binding has
            // nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return appBarInclude.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                ToolbarScreenBinding appBar = (ToolbarScreenBinding) variable;
                return onChangeAppBar(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding sets no views of its own here. Clearing the flags and calling executePendingBindings() on the
        // include is the whole pass.
        appBarInclude.executePendingBindings();
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true; any other id returns false and leaves the
     * flags alone.
     */
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
