/*
 * Holds view references for a remark card: an image, a container and two texts, with no bound
 * variables. Its dirty flags only record whether the first pass has run. invalidateAll sets bit 1,
 * and executeBindings clears it without writing to any view, so nothing in this class fills the
 * card's content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class LearningParameterRemarkBinding extends CardInternshipLearningBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgRemark, 1);
        sViewsWithIds.put(R.id.llRemarkContainer, 2);
        sViewsWithIds.put(R.id.txtRemark, 3);
        sViewsWithIds.put(R.id.txtLearningParameter, 4);
    }

    public final CardView cardRemark;
    public long mDirtyFlags = -1;

    public LearningParameterRemarkBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the CardView root at 0, and the four ids from sViewsWithIds at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LearningParameterRemarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);

        this.cardRemark = (CardView) bindings[0];
        this.cardRemark.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the pending bit, so that hasPendingBindings turns false after the first
        // pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings report true until the scheduled pass runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
