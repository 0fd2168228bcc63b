package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;
import in.privevex.utilities.RoundedImageView;

/**
 * Binding with no included layouts and no local fields. onFieldChange(int, Object, int) therefore always
 * returns false, and only dirtyFlags can make hasPendingBindings() true.
 */
public class LeaveAttachmentBinding2 extends LeaveAttachmentBinding {

    /**
     * With no includes, the array of 5 holds only the root in slot 0 and the four ids in slots 1
     * to 4.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.leaveAttachment, 1);
        viewIdMap.put(R.id.leaveApprover, 2);
        viewIdMap.put(R.id.leaveAttachmentName, 3);
        viewIdMap.put(R.id.leaveApproverName, 4);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public LeaveAttachmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    // Receives the views that were mapped from the inflated layout.
    private LeaveAttachmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingLocals) {
        // Local field count 0 matches the onFieldChange(int, Object, int) below, which handles no ids.
        super(bindingComponent, root, 0, (RoundedImageView) bindingLocals[2], (TextView) bindingLocals[4],
                (ImageView) bindingLocals[1], (TextView) bindingLocals[3]);

        this.rootLayout = (RelativeLayout) bindingLocals[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit, 0x1; executeBindings() clears it again.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
