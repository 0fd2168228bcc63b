/*
 * Holds the views of a leave detail screen without binding any data to them. The constructor maps
 * the scrolling root and eighteen id-only views into a 19-slot array and hands all but the root to
 * the parent. The dirty mask uses a single bit: invalidateAll sets it and queues a rebind, and
 * executeBindings only clears it. The views therefore keep whatever other code sets on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.student.R;

public class LeaveDetailBinding extends ClassSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a fixed slot from 1 to 18; slot 0 is the ScrollView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leaveTypeWrapper, 1);
        sViewsWithIds.put(R.id.leaveTypeValue, 2);
        sViewsWithIds.put(R.id.leaveSubjectWrapper, 3);
        sViewsWithIds.put(R.id.leaveSubjectValue, 4);
        sViewsWithIds.put(R.id.leaveMessageWrapper, 5);
        sViewsWithIds.put(R.id.leaveMessageValue, 6);
        sViewsWithIds.put(R.id.leaveCalendarWrapper, 7);
        sViewsWithIds.put(R.id.leaveDaysApplied, 8);
        sViewsWithIds.put(R.id.tv_total_days, 9);
        sViewsWithIds.put(R.id.leaveStartDate, 10);
        sViewsWithIds.put(R.id.leaveEnDate, 11);
        sViewsWithIds.put(R.id.imageCalender, 12);
        sViewsWithIds.put(R.id.lineSpacing, 13);
        sViewsWithIds.put(R.id.leaveAttachmentsWrapper, 14);
        sViewsWithIds.put(R.id.recyclerAttachments, 15);
        sViewsWithIds.put(R.id.txtViewNoFilesAttachment, 16);
        sViewsWithIds.put(R.id.leaveApproversWrapper, 17);
        sViewsWithIds.put(R.id.recyclerApprovers, 18);
    }

    public final ScrollView rootScrollView;
    public long mDirtyFlags;

    public LeaveDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root plus the eighteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LeaveDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order; for example, the calendar
        // image at slot 12 comes first.
        super(bindingComponent, root, 0,
                (ImageView)bindings[12],
                (LinearLayout)bindings[17],
                (LinearLayout)bindings[14],
                (RelativeLayout)bindings[7],
                (TextView)bindings[8],
                (TextView)bindings[11],
                (TextView)bindings[6],
                (LinearLayout)bindings[5],
                (TextView)bindings[10],
                (TextView)bindings[4],
                (LinearLayout)bindings[3],
                (TextView)bindings[2],
                (LinearLayout)bindings[1],
                (View)bindings[13],
                (RecyclerView)bindings[18],
                (RecyclerView)bindings[15],
                (TextView)bindings[9],
                (TextView)bindings[16]);
        // All bits stay set until invalidateAll narrows the mask to bit 1.
        this.mDirtyFlags = -1L;
        this.rootScrollView = (ScrollView)bindings[0];
        this.rootScrollView.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every field change is reported as unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write, so a binding pass just clears the mask under the lock.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only between invalidateAll and the next executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

}
