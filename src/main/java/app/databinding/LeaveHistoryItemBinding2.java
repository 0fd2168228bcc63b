/*
 * Binds one leave-history card. setLeaveHistory stores a LeaveHistoryPojo and marks the binding
 * dirty, and executeBindings builds three strings from it. The days label plus the day count goes
 * to fromDateText, the date joined with the time through ErrorLogger.concat goes to toDateText,
 * and the subjects label plus the subject goes to statusText. The pojo is not registered as an
 * observable, so edits inside it show only after the setter is called again or the binding is
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.LeaveHistoryPojo;
import in.privevex.student.R;
import app.util.ErrorLogger;

public class LeaveHistoryItemBinding2 extends LeaveHistoryItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgBullet, 4);
        sViewsWithIds.put(R.id.layoutHeader, 5);
        sViewsWithIds.put(R.id.ivEdit, 6);
        sViewsWithIds.put(R.id.ivPoke, 7);
        sViewsWithIds.put(R.id.tvLeaveType, 8);
        sViewsWithIds.put(R.id.ivNextIcon, 9);
    }
    /**
     * Bit 0x1 is set by setLeaveHistory and 0x2 by invalidateAll, and either one starts the same
     * rebuild.
     */
    public long mDirtyFlags = -1L;

    public LeaveHistoryItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LeaveHistoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are set up, which fits onFieldChange returning false for any
        // input.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
        );
        this.cardView.setTag(null);
        this.fromDateText.setTag(null);
        this.toDateText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * 23 matches the id that setLeaveHistory passes to notifyPropertyChanged; other ids return
     * false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 23 :
                setLeaveHistory((LeaveHistoryPojo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setLeaveHistory(LeaveHistoryPojo LeaveHistory) {
        // Stores the pojo without updateRegistration, so it is only read on the next
        // executeBindings.
        this.leaveHistory = LeaveHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pojoNoOfDays = null;
        java.lang.String stringFormatMMdd = null;
        java.lang.String pojoSubject = null;
        java.lang.String stringFormatDateTimeDays = null;
        java.lang.String pojoDate = null;
        java.lang.String pojoTime = null;
        in.privevex.models.LeaveHistoryPojo pojo = leaveHistory;

        // Both the setter bit and the invalidate-all bit fall inside 0x3, so every pass that finds
        // any flag rebuilds all three strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null pojo the four strings stay null, and Java string concatenation below
                // then puts the word null after each label.
                if (pojo != null) {
                    // read pojo.noOfDays
                    pojoNoOfDays = pojo.getNoOfDays();
                    // read pojo.date
                    pojoDate = pojo.getDate();
                    // read pojo.subject
                    pojoSubject = pojo.getSubject();
                    // read pojo.time
                    pojoTime = pojo.getTime();
                }


                // days label, then pojo.noOfDays
                stringFormatMMdd = fromDateText.getResources().getString(R.string.days) + " : " + pojoNoOfDays;
                // pojo.date joined with the separator
                stringFormatDateTimeDays = ErrorLogger.concat(pojoDate, " | ");
                // subjects label, then pojo.subject
                pojoSubject = statusText.getResources().getString(R.string.subjects) + " : " + pojoSubject;
                // date and separator joined with pojo.time
                pojoDate = ErrorLogger.concat(stringFormatDateTimeDays, pojoTime);
        }
        // By this point pojoDate no longer holds the raw date: it was reassigned to the date,
        // separator and time joined, and pojoSubject to the labelled subject text. Each label's
        // prefix comes from the resources of the view it is written to.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.fromDateText, stringFormatMMdd);
            TextViewBindingAdapter.setText(this.toDateText, pojoDate);
            TextViewBindingAdapter.setText(this.statusText, pojoSubject);
        }
    }
}
