/*
 * Binds a layout whose root LinearLayout holds an included app bar, an image view and a progress
 * bar, and has no variables of its own. The public constructor maps the view tree once into a
 * four-slot array, and the private one casts the slots into the parent's fields. It then tags the
 * root with this binding and calls invalidateAll(). Bit 1 of the dirty word marks a change in the
 * included app bar and bit 2 a full rebind; executeBindings() clears the word and forwards to the
 * include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class AttendanceProgressBinding extends ImageProgressBinding {

    /**
     * Four slots: 0 is the root container, 1 the app_bar_layout include, 2 the image view and 3
     * the progress bar; only slot 0 declares includes.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(0,
                new String[] {"app_bar_layout"},
                new int[] {1},
                new int[] {R.layout.app_bar_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.attendance_classroom_imageView, 2);
        VIEW_IDS.put(R.id.progress, 3);
    }
    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 2.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout container;

    public AttendanceProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and handed over here.
    private AttendanceProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observer slot, and onFieldChange() routes slot 0 to
        // onChangeAppBar().
        super(bindingComponent, root, 1,
                (ToolbarScreenBinding) bindings[1],
                (ImageView) bindings[2],
                (ProgressBar) bindings[3]);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        // Tagging the root view lets the data binding library look this binding up again from that
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Pending work in the include is still flushed, even though this binding writes no views
        // itself.
        toolbarInclude.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include alone counts as pending, so a toolbar change still triggers a rebind
        // pass.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Field id 0 sets bit 1 and returns true; any other id is reported as not handled and sets no
     * bit.
     */
    public final boolean onChangeAppBar(int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        switch (i) {
            case 0:
                return onChangeAppBar(i2);
        }
        return false;
    }

}
