package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;
import in.privevex.utilities.RoundedImageView;

/**
 * Binding with no included layouts and no local fields. a(int, Object, int) therefore always
 * returns false, and only dirtyFlags can make h() true.
 */
public class LeaveAttachmentBinding2 extends LeaveAttachmentBinding {

    /**
     * With no includes, the array of 5 holds only the root in slot 0 and the four ids in slots 1
     * to 4.
     */
    public static final ViewDataBinding.f includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.leaveAttachment, 1);
        viewIdMap.put(R.id.leaveApprover, 2);
        viewIdMap.put(R.id.leaveAttachmentName, 3);
        viewIdMap.put(R.id.leaveApproverName, 4);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public LeaveAttachmentBinding2(b0.k.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 5, includes, viewIdMap));
    }

    // Receives the views that were mapped from the inflated layout.
    private LeaveAttachmentBinding2(b0.k.f bindingComponent, View root, Object[] bindingLocals) {
        // Local field count 0 matches the a(int, Object, int) below, which handles no ids.
        super(bindingComponent, root, 0, (RoundedImageView) bindingLocals[2], (TextView) bindingLocals[4],
                (ImageView) bindingLocals[1], (TextView) bindingLocals[3]);

        this.rootLayout = (RelativeLayout) bindingLocals[0];
        this.rootLayout.setTag(null);
        root.setTag(b0.k.o.a.dataBinding, this);

        i();
    }

    @Override
    public void e() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void i() {
        synchronized(this) {
            // A single bit, 0x1; e() clears it again.
            dirtyFlags = 1;
        }
        j();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
