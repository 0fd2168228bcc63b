/*
 * Concrete binding that fills the student group card. setStudentGroup stores the model and marks
 * it dirty, and executeBindings() copies roll number, name and section from the model into three
 * TextViews. mapBindings fills a seven-slot array from the root, and the private constructor
 * passes its slots to StudentGroupCardBinding and keeps slot 0 as the root LinearLayout. Flag bits
 * are written under the binding's lock, and a snapshot is taken before any view is touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.ViewStudentGroupLpModel;
import in.privevex.student.R;
import in.privevex.utilities.RoundedImageView;

public class StudentGroupItemBinding extends StudentGroupCardBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rlLpGroup, 4);
        viewsWithIds.put(R.id.student_image, 5);
        viewsWithIds.put(R.id.status, 6);
    }
    /**
     * All bits are set at construction, so the binding reads as pending until the constructor's
     * invalidateAll() replaces this with 0x2.
     */
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public StudentGroupItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, three text views at 1 to 3 that are not in viewsWithIds and
        // so are found by mapBindings through their layout tags, and the three ids above at 4 to
        // 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in viewsWithIds
    private StudentGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, so slots 4, 6, 5, 1, 2 and 3 go in as
        // the group layout, title, image, roll number, name and section.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[6]
            , (RoundedImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These three text views are written by executeBindings(); their tags are cleared once
        // mapping has used them.
        this.tvLpRollNo.setTag(null);
        this.tvLpStudentName.setTag(null);
        this.tvLpStudentSection.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setStudentGroup(ViewStudentGroupLpModel studentGroup) {
        // The field is written before the flag is set, so the rebind this schedules reads the new
        // model.
        mStudentGroup = studentGroup;
        synchronized(this) {
            // Bit 0x1 marks a new model. invalidateAll() uses 0x2, and executeBindings() tests both bits with 0x3.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's property before the rebind is requested.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter call during this pass sets bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String rollNo = null;
        java.lang.String section = null;
        java.lang.String name = null;
        // Read once into a local, so all three texts come from the same model even if the setter
        // runs meanwhile.
        in.privevex.models.ViewStudentGroupLpModel studentGroup = mStudentGroup;

        // Example: the constructor's invalidateAll() leaves 0x2 and setStudentGroup adds 0x1,
        // giving 0x3; either bit passes this test. With a null model, the three strings stay null
        // and the views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (studentGroup != null) {
                    // read studentGroup.rollNo
                    rollNo = studentGroup.getRollNo();
                    // read studentGroup.name
                    name = studentGroup.getName();
                    // read studentGroup.section
                    section = studentGroup.getSection();
                }
        }
        // Both blocks test the same mask, so when neither bit is set no TextView is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvLpRollNo, rollNo);
            TextViewBindingAdapter.setText(this.tvLpStudentName, name);
            TextViewBindingAdapter.setText(this.tvLpStudentSection, section);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count here; it holds no included bindings to ask.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits instead of adding to them. 0x2 still passes the 0x3 test
            // in executeBindings().
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
