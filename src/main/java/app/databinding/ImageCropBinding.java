/*
 * Binds the image crop screen. The static tables give mapBindings a three-slot array: the root
 * LinearLayout at 0, the app bar include at 1 and the crop view at 2. The private constructor
 * passes slots 1 and 2 to CropImageBinding and keeps the root as mboundView0. Dirty bits are 0x1
 * for an app bar change and 0x2 for full invalidation; a pass only clears them and runs the header
 * include's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.imagecropper.CropImageView;
import in.privevex.student.R;

public class ImageCropBinding extends CropImageBinding {

    /**
     * Slot 0 holds one include, app_bar_layout, which is placed at slot 1; 3 is the total slot
     * count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps imgCropView to slot 2, the only id'd view.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"app_bar_layout"}, new int[]{1}, new int[]{R.layout.app_bar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgCropView, 2);
    }

    public ImageCropBinding(DataBindingComponent dataBindingComponent,
                            View root) {
        // 3 must match the table sizes, one slot each for the root, the include and the crop view.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageCropBinding(DataBindingComponent dataBindingComponent,
                             View root, Object[] bindings) {
        // Local field count 1 covers the header include, which onFieldChange sees as local id 0.
        super(dataBindingComponent, root, 1
                , (ToolbarScreenBinding) bindings[1]
                , (in.privevex.imagecropper.CropImageView) bindings[2]
        );
        // -1 sets every bit, so the binding reads dirty until the first executeBindings().
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it; the next line stores this binding on
        // root under the dataBinding id.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the bit above the header's 0x1, then invalidates the include before calling
            // requestRebind().
            this.mDirtyFlags = 0x2;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return headerInclude.hasPendingBindings();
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
        // There are no views of its own to set. The pass clears the flags and calls executePendingBindings() on the
        // include.
        headerInclude.executePendingBindings();
    }

    /**
     * Only field id 0 sets 0x1 and returns true; any other id leaves the flags unchanged.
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
