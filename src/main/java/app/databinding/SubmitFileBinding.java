/*
 * Binds one StudentSubmitLpFilePojo to a card row, with a checkbox for its selected state, a text
 * view for its file name and an image found by id. setFile stores the model, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags
 * under the lock and writes the checkbox and name whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.StudentSubmitLpFilePojo;
import in.privevex.student.R;

public class SubmitFileBinding extends SelectedFileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the image is mapped by id, at slot 3; the constructor reads slots 1 and 2 as the
     * checkbox and the name.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final CardView mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivImagesSelected, 3);
    }

    public SubmitFileBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root card at 0, the checkbox at 1, the name at 2 and the image at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout
    private SubmitFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        // Tags on the checkbox, card and name are cleared; the image keeps its own.
        this.checkBox.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFile(StudentSubmitLpFilePojo file) {
        this.mFile = file;
        synchronized (this) {
            // OR keeps bits already pending; bit 1 marks the file as changed before requestRebind() schedules
            // the rebind.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    // No observed fields to react to
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies the file's selection state and name to the views
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and resetting the flags under one lock means a setFile that arrives
            // afterwards sets its bit again and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StudentSubmitLpFilePojo file = this.mFile;
        boolean isSelected = false;
        String fileName = null;
        // For example, after invalidateAll the flags are 2, and 2 & 3 = 2, so the views are
        // written even when no file has been set.
        long j = dirtyFlags & 3;
        // A null file leaves the box unchecked and the name null.
        if (j != 0 && file != null) {
            isSelected = file.isSelected();
            fileName = file.getFileName();
        }
        if (j != 0) {
            CompoundButton button = this.checkBox;
            // setChecked is skipped when the box already shows the wanted state.
            if (button.isChecked() != isSelected) {
                button.setChecked(isSelected);
            }
            TextViewBindingAdapter.setText(this.name, fileName);
        }
    }

    // Reports whether bindings are pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    // Marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 2 of the executeBindings mask, so the next pass writes both views.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
