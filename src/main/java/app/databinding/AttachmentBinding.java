/*
 * Binds the attachment screen layout. The constructor maps the view tree into a ten-slot array,
 * hands the typed views and the included recycler_view binding to the ScreenLayoutBinding parent,
 * and tags the root so the binding can be found from it. The screen has no variables of its own,
 * so its work is tracking dirty state. A change in the included binding sets one bit and
 * invalidateAll sets another; executeBindings clears the flags and then runs the include's pending
 * bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class AttachmentBinding extends ScreenLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Slot 0, the root, includes recycler_view, whose binding lands at index 1. The ids below
        // fill indices 2 to 9, which gives the array length of 10.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0,
                new String[]{"recycler_view"},
                new int[]{1},
                new int[]{R.layout.recycler_view});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.llchooseFile, 2);
        viewsWithIds.put(R.id.ivAttach, 3);
        viewsWithIds.put(R.id.ivCam, 4);
        viewsWithIds.put(R.id.btn_download_attachment, 5);
        viewsWithIds.put(R.id.layout_getting_attachemnt, 6);
        viewsWithIds.put(R.id.progress_draft_download, 7);
        viewsWithIds.put(R.id.tvNoFileSelected, 8);
        viewsWithIds.put(R.id.progress_text_view, 9);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with all bits set; invalidateAll at the end of the constructor replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public AttachmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private AttachmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.Button) bindings[5], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[2], (android.widget.ProgressBar) bindings[7], (android.widget.TextView) bindings[9], (RecyclerViewBinding) bindings[1], (android.widget.TextView) bindings[8]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is only needed by mapBindings, so it is cleared once the view has
        // been mapped.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // execute the include statements
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeHeaderBinding((RecyclerViewBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeHeaderBinding(RecyclerViewBinding HeaderBinding, int fieldId) {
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

}
