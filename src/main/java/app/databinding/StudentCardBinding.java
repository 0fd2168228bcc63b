/*
 * Binds a student card layout to the StudentPojo held in the base class. It shows attendance
 * status, roll number and name in three text views and sets a divider's visibility from the model.
 * Change notices for local field 0 reach onFieldDirty, which maps field id 0 to flag 1, 123 to
 * flag 2 and 131 to flag 4. invalidateAll sets flag 8. executeBindings reads and clears the flags
 * under the lock and then updates only the views whose mask matches. Five further views are mapped
 * by id and passed to the base class but are not bound here.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.StudentPojo;
import in.privevex.student.R;
import in.privevex.utilities.RoundedImageView;

/**
 * The type Student card binding.
 */
public class StudentCardBinding extends StudentItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take slots 5 to 9. Slots 1 to 4 hold the bound text views and the
        // divider, and slot 0 holds the card.
        sViewsWithIds.put(R.id.layoutStudent, 5);
        sViewsWithIds.put(R.id.student_image, 6);
        sViewsWithIds.put(R.id.layoutLateExemption, 7);
        sViewsWithIds.put(R.id.tvExemptionHeader, 8);
        sViewsWithIds.put(R.id.exemption_reason, 9);
    }

    public final CardView cardView;
    public long mDirtyFlags;

    /**
     * Instantiates a new Student card binding.
     *
     * @param component the component
     * @param root      the root
     */
    public StudentCardBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Ten slots: 0 for the card, 1 to 4 for the bound views and 5 to 9 for the id-mapped
        // views.
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private StudentCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base-class argument order is title (1), exemption reason (9), exemption layout (7),
        // divider (4), student layout (5), image (6), exemption header (8), subtitle (3) and
        // detail (2). The TextView arguments can be swapped without a compile error, so keep this
        // order in step with the base constructor.
        super(component, root, 1, (TextView) bindings[1], (TextView) bindings[9], (LinearLayout) bindings[7], (View) bindings[4], (RelativeLayout) bindings[5], (RoundedImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Changes on any other local field are ignored.
        if (localFieldId == 0) {
            return onFieldDirty(fieldId);
        }
        return false;
    }

    public final boolean onFieldDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        // Each known field id sets its own bit, so several changes before one pass build up in
        // mDirtyFlags. For example, ids 123 and 131 together give flags 6.
        if (fieldId == 123) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        if (fieldId == 131) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String titleTextValue = null;
        // This local int named student holds the value later passed to setVisibility. It defaults
        // to 0, which is View.VISIBLE, when the model is null.
        int student = 0;
        String subtitleTextValue = null;
        String detailTextValue = null;
        StudentPojo student2 = this.student;
        if ((dirtyFlags & 15) != 0) {
            // Mask 9 is flag 1 plus flag 8. Mask 13 adds flag 4 to those, and mask 11 adds flag 2.
            // For example, a change on field id 131 sets flag 4: 4 & 13 matches but 4 & 9 and 4 &
            // 11 do not, so only the roll-number text is refreshed.
            if ((dirtyFlags & 9) != 0 && student2 != null) {
                titleTextValue = student2.getAttendanceStatus();
                student = student2.getIsCardVisible();
            }
            if ((dirtyFlags & 13) != 0) {
                if (student2 != null) {
                    subtitleTextValue = student2.getRollNo();
                }
            }
            if ((dirtyFlags & 11) != 0) {
                if (student2 != null) {
                    detailTextValue = student2.getName();
                }
            }
        }
        if ((9 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            // getIsCardVisible is passed straight to setVisibility, so it must return one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.divider.setVisibility(student);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
        }
        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.detailText, detailTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 8 is part of every mask in executeBindings, so an invalidated binding refreshes
            // all four bound views.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }
}
