/*
 * Binds the student feedback filter sheet. mapBindings finds eleven views by id, and the private
 * constructor stores each in a public final field for the hosting code to wire up. No values are
 * bound from data, so the dirty-flag methods only track that a first pass is scheduled and then
 * cleared. The construction order matters: the fields are assigned, the root's tag is cleared and
 * this binding is attached to the root, and only then does invalidateAll request the rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

/**
 * Binding for bottom_sheet_student_feedback_filter: the student feedback filter bottom sheet: month, session and subject/faculty filters.
 */
public class BottomSheetStudentFeedbackFilterBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the slot the private constructor reads and casts. If
        // the two drift apart, a view of the wrong type is cast and a ClassCastException follows.
        sViewsWithIds.put(R.id.txtMonthYear, 1);
        sViewsWithIds.put(R.id.txtMonthDate, 2);
        sViewsWithIds.put(R.id.firstSection, 3);
        sViewsWithIds.put(R.id.secondSection, 4);
        sViewsWithIds.put(R.id.spinnerSelectStartTime, 5);
        sViewsWithIds.put(R.id.spinnerSessionNo, 6);
        sViewsWithIds.put(R.id.subjectFilterList, 7);
        sViewsWithIds.put(R.id.facultyFilterList, 8);
        sViewsWithIds.put(R.id.clearButton, 9);
        sViewsWithIds.put(R.id.cancelButton, 10);
        sViewsWithIds.put(R.id.applyButton, 11);
    }

    public final android.widget.TextView txtMonthYear;
    public final android.widget.TextView txtMonthDate;
    public final android.widget.LinearLayout firstSection;
    public final android.widget.LinearLayout secondSection;
    public final android.widget.Spinner spinnerSelectStartTime;
    public final android.widget.Spinner spinnerSessionNo;
    public final in.privevex.view.FeedbackFilterExpandableListItem subjectFilterList;
    public final in.privevex.view.FeedbackFilterExpandableListItem facultyFilterList;
    public final android.widget.Button clearButton;
    public final android.widget.Button cancelButton;
    public final android.widget.Button applyButton;
    public long mDirtyFlags = -1L;

    public BottomSheetStudentFeedbackFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 plus the eleven ids numbered 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BottomSheetStudentFeedbackFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.txtMonthYear = (android.widget.TextView) bindings[1];
        this.txtMonthDate = (android.widget.TextView) bindings[2];
        this.firstSection = (android.widget.LinearLayout) bindings[3];
        this.secondSection = (android.widget.LinearLayout) bindings[4];
        this.spinnerSelectStartTime = (android.widget.Spinner) bindings[5];
        this.spinnerSessionNo = (android.widget.Spinner) bindings[6];
        this.subjectFilterList = (in.privevex.view.FeedbackFilterExpandableListItem) bindings[7];
        this.facultyFilterList = (in.privevex.view.FeedbackFilterExpandableListItem) bindings[8];
        this.clearButton = (android.widget.Button) bindings[9];
        this.cancelButton = (android.widget.Button) bindings[10];
        this.applyButton = (android.widget.Button) bindings[11];
        ((View) bindings[0]).setTag(null);
        // Runs after the root's layout tag is cleared. It stores this binding on the root so the
        // binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed, so a field change never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass. hasPendingBindings then returns false until
            // invalidateAll sets the flag to 1 again.
            mDirtyFlags = 0L;
        }
    }
}
