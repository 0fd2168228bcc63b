/*
 * Shows the file name of a StudentSubmitLpFilePojo in a TextView. setFileItem() stores the item
 * and marks bit 0x1, invalidateAll() sets 0x2, and executeBindings() reads the name and writes it
 * when either bit is set. The two image views are only located by id and passed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.StudentSubmitLpFilePojo;
import in.privevex.student.R;

public class SubmittedFileBinding extends FileItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 come from these ids; the root at index 0 and the name view at index 1 come
        // from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewFilePic, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
    }

    public final LinearLayout rootLayout;
    /**
     * Starts as -1 so hasPendingBindings() is true before the first pass. The constructor's invalidateAll() then sets it to
     * 0x2.
     */
    public long dirtyFlags = -1L;

    public SubmittedFileBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots in all, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SubmittedFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared on the root and the name view after mapBindings has placed them.
        rootLayout.setTag(null);
        this.nameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFileItem(StudentSubmitLpFilePojo item) {
        // The item is stored without registering for field changes, so edits inside the same item
        // show only after another setter call or invalidateAll().
        this.fileItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed together under the lock, so a setter that runs during the
        // pass marks the next pass instead.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        StudentSubmitLpFilePojo item = this.fileItem;

        String fileName = null;

        // Example: after setFileItem() the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is
        // read and written; with a null item fileName stays null and null is passed as the text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.fileName
                fileName = item.getFileName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, fileName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
}
