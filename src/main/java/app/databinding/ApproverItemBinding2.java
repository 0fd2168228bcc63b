/*
 * Binds one approver row to its model. setApprover or invalidateAll set a bit in a pending-change
 * mask and ask for a rebind. executeBindings then reads and clears that mask and writes the
 * approver's first and last name into the name TextView. The two image views at slots 2 and 3 of
 * the mapped array are handed to the parent class and are not written to in this file. Every read
 * or write of the mask happens inside a synchronized block, so a bit set while a rebind runs is
 * kept for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.ApproversPojo;
import in.privevex.student.R;
import in.privevex.utilities.RoundedImageView;

public class ApproverItemBinding2 extends ApproverItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding expressions. Each id maps to its slot in the array
        // mapBindings fills, so imageView lands at slot 2 and imageViewPriorityApproval at slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.imageViewPriorityApproval, 3);
    }

    public final RelativeLayout approverRoot;
    public final TextView approverName;
    public long mDirtyFlags;

    public ApproverItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Walks the root's view tree into a four-slot array: root, name text and the two id-mapped
        // images. The private constructor below then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ApproverItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RoundedImageView)bindings[2],
                (ImageView)bindings[3]);
        // Starts with every bit set. invalidateAll below then narrows the mask to the full-rebind
        // bit and schedules the first binding pass.
        this.mDirtyFlags = -1L;
        this.approverRoot = (RelativeLayout)bindings[0];
        this.approverRoot.setTag((Object)null);
        this.approverName = (TextView)bindings[1];
        this.approverName.setTag((Object)null);
        // Registers this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setApprover(@Nullable ApproversPojo mApprover) {
        // Bit 1 marks the approver as changed. The property id 106 is then announced to observers
        // and a rebind is queued, so the name is redrawn on the next pass.
        super.mApprover = mApprover;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never mark anything
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and clears the mask in one locked step. A setter that runs during this pass then
        // sets its bit in a fresh mask instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ApproversPojo mApprover = this.mApprover;
        String approverNameApproverFirstnameApproverLastname = null;
        // Mask 3 covers both the approver bit (1) and the full-rebind bit (2). For example, after
        // setApprover alone the mask is 1, and 1 & 3 = 1, so the name is rebuilt.
        long changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0L) {
            String facultyLastname = null;
            String facultyFirstname = null;
            if (mApprover != null) {
                facultyFirstname = mApprover.getFacultyFirstname();
                facultyLastname = mApprover.getFacultyLastname();
            }
            // A null approver leaves both parts null, and %s renders each of them as the word
            // null.
            approverNameApproverFirstnameApproverLastname = String.format("%s %s", facultyFirstname, facultyLastname);
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.approverName, approverNameApproverFirstnameApproverLastname);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with bit 2 rather than ORing it in. Bit 2 is the full-rebind bit that
        // executeBindings accepts through its mask of 3.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

}
