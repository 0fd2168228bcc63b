/*
 * Concrete binding that shows one LPsObtainedMarksPojo as three texts: evaluation parameter,
 * obtained marks and total marks. setMarks stores the model, sets dirty bit 1 and requests a
 * rebind. executeBindings takes the flags under the lock, reads the three getters only when the
 * model is non-null, and then writes all three views in one step. invalidateAll uses bit 2, so the
 * 0x3 mask makes either path refresh every text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.LPsObtainedMarksPojo;
import in.privevex.student.R;

public class ObtainedMarksBinding3 extends ObtainedMarksBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the content layout is found by id, at slot 4; slots 1 to 3 are the tagged text
        // views and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 4);
    }
    public final RelativeLayout rootLayout;
    public final TextView evaluationText;
    public final TextView obtainedMarksText;
    public final TextView totalMarksText;

    public long mDirtyFlags = -1L;
    public ObtainedMarksBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ObtainedMarksBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives only the content layout; the root and the three text views are
        // kept as fields of this class.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags on the three text views are cleared once they are mapped.
        this.evaluationText = (TextView) bindings[1];
        this.evaluationText.setTag(null);
        this.totalMarksText = (TextView) bindings[2];
        this.totalMarksText.setTag(null);
        this.obtainedMarksText = (TextView) bindings[3];
        this.obtainedMarksText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setMarks(LPsObtainedMarksPojo marks) {
        // The field is written before the flag, so the rebind that follows reads the new model.
        mMarks = marks;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone; executeBindings treats it like a model change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means a setMarks during the write marks the
            // binding again rather than being dropped.
            mDirtyFlags = 0;
        }

        java.lang.String obtainedMarks = null;
        LPsObtainedMarksPojo marks = mMarks;
        java.lang.String totalMarks = null;
        java.lang.String evaluationParameter = null;
        // A null model leaves all three strings null, so the views are set to null text rather
        // than keeping old values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (marks != null) {
                    // read marks.obtainedMarks
                    obtainedMarks = marks.getObtainedMarks();
                }
                if (marks != null) {
                    // read marks.totalMarks
                    totalMarks = marks.getTotalMarks();
                }

                if (marks != null) {
                    // read marks.evaluationParameter
                    evaluationParameter = marks.getEvaluationParameter();
                }
        }
        // Uses the same mask as above. For example, after invalidateAll alone, 2 & 3 = 2, so the
        // views are written from whatever mMarks holds.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.evaluationText, evaluationParameter);
            TextViewBindingAdapter.setText(this.obtainedMarksText, obtainedMarks);
            TextViewBindingAdapter.setText(this.totalMarksText, totalMarks);
        }
    }
}
