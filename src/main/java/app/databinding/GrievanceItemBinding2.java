/*
 * Binds one grievance list item. setGrievance stores a GrievanceModel, registers it in observable
 * slot 0 and sets a dirty bit, and executeBindings later copies the model's status into replyText
 * and its priority into timeText. Property changes on the registered model arrive through
 * onFieldChange, where a status-only change sets its own bit so only the status text is refreshed.
 * Dirty bits are read and cleared under the binding's lock, and views change only in
 * executeBindings.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.GrievanceModel;
import in.privevex.student.R;

public class GrievanceItemBinding2 extends GrievanceItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indexes 3 to 10 of the 11-slot bindings array. Indexes 1 and 2, the two
     * text views this class writes, are not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtGrievanceId, 3);
        sViewsWithIds.put(R.id.txtGrievanceSubject, 4);
        sViewsWithIds.put(R.id.txtGrievanceCategory, 5);
        sViewsWithIds.put(R.id.llStartDate, 6);
        sViewsWithIds.put(R.id.txtStartDate, 7);
        sViewsWithIds.put(R.id.llEndDate, 8);
        sViewsWithIds.put(R.id.txtEndDate, 9);
        sViewsWithIds.put(R.id.icChat, 10);
    }
    // 0x1: grievance, 0x2: status, 0x4: everything
    public long mDirtyFlags = -1L;

    public GrievanceItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GrievanceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for the grievance model.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        // Clears the mapping tags on the root card and on the two text views that executeBindings
        // writes.
        this.cardView.setTag(null);
        this.replyText.setTag(null);
        this.timeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Setting 0x4 makes both masks in executeBindings match, so status and priority are both
     * rewritten.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 147 is the same id setGrievance passes to notifyPropertyChanged; any other id returns false
     * and leaves the binding untouched.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 147 :
                setGrievance((GrievanceModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setGrievance(GrievanceModel Grievance) {
        // Registering before storing replaces whatever was in slot 0, so change reports from the
        // new model come back through onFieldChange.
        updateRegistration(0, Grievance);
        this.grievance = Grievance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                GrievanceModel model = (GrievanceModel) object;
                return onChangeGrievance(fieldId);
        }
        return false;
    }
    /**
     * For example, a change with fieldId 59 sets only 0x2. In executeBindings, 0x2 & 0x7 is
     * non-zero so status is re-read, but 0x2 & 0x5 is zero so priority and timeText are left
     * alone. Other ids return false.
     */
    public final boolean onChangeGrievance(int fieldId) {
        // 0 stands for all properties of the model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes arriving during the update set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String grievanceStatus = null;
        java.lang.String grievancePriority = null;
        in.privevex.models.GrievanceModel grievance = this.grievance;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null grievance leaves both strings null, and setText is then called with null.
                if (grievance != null) {
                    // read grievance.status
                    grievanceStatus = grievance.getStatus();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (grievance != null) {
                        // read grievance.priority
                        grievancePriority = grievance.getPriority();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.replyText, grievanceStatus);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, grievancePriority);
        }
    }
}
