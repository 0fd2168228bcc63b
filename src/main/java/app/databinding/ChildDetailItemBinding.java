/*
 * Binds a child detail card to a ChildrenDetailModel. setChildDetail stores the model and marks
 * bit 0x1, invalidateAll marks bit 0x2, and either one schedules executeBindings. That method
 * snapshots and clears the flags under the lock. If either bit was set, it reads the roll number
 * and both names, then writes the joined name and the roll number into the two text views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class ChildDetailItemBinding extends StudentSelectCardBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ivStudentPic, 3);
    }

    public long mDirtyFlags = -1L;
    public ChildDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the CardView root at 0, the two bound text views at 1 and 2, and
        // ivStudentPic at 3 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ChildDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0], (in.privevex.utilities.RoundedImageView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.classText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter running during this pass
            // marks a fresh bit. That bit triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childDetailRollNo = null;
        java.lang.String childDetailFirst_name = null;
        java.lang.String childDetailLast_name = null;
        in.privevex.models.ChildrenDetailModel childDetail = this.childDetail;
        java.lang.String stringIdNameCjavaLangStringjavaLangString = null;

        if ((dirtyFlags & 3L) != 0) {

                if (childDetail != null) {
                    // read childDetail.rollNo
                    childDetailRollNo = childDetail.getRollNo();
                    // read childDetail.first_name
                    childDetailFirst_name = childDetail.getFirst_name();
                    // read childDetail.last_name
                    childDetailLast_name = childDetail.getLast_name();
                }

                // First name "A" and last name "B" give "A B". With a null model both parts stay
                // null, and Java string concatenation yields "null null".
                stringIdNameCjavaLangStringjavaLangString = childDetailFirst_name + " " + childDetailLast_name;
        }
        if ((dirtyFlags & 3L) != 0) {
            // The roll number goes into classText. The views are written only when bit 0 or bit 1
            // was dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringIdNameCjavaLangStringjavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classText, childDetailRollNo);
        }
    }
    /* flag mapping
        flag 0 (0x1L): childDetail
        flag 1 (0x2L): invalidate all
    */

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setChildDetail(@Nullable in.privevex.models.ChildrenDetailModel childDetail) {
        this.childDetail = childDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding before the rebind is scheduled.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

}
