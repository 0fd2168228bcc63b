/*
 * Turns an inflated layout of text views, container layouts, an edit text, a spinner, a button and
 * two included layouts into a ProfileFormBinding. The public constructor maps the view tree once
 * into 30 slots and hands the array to the private constructor, which casts each slot to its type.
 * The two includes are watched local fields, and each change they report sets its own bit in
 * mDirtyFlags. executeBindings clears the bits and runs the includes' own pending bindings,
 * because this class sets no view from a variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class AddSubmissionBinding extends ProfileFormBinding {

    /**
     * Includes of slot 0: view_no_internet goes into slot 1 and view_empty into slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(30);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"view_no_internet", "view_empty"}
                , new int[]{1, 2}
                , new int[]{R.layout.view_no_internet, R.layout.view_empty}
        );
        // Slots 3 to 29 are views found by id. A new view needs an entry here, a matching cast in
        // the private constructor and a higher count for mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 3);
        sViewsWithIds.put(R.id.titleContainer, 4);
        sViewsWithIds.put(R.id.subjectName, 5);
        sViewsWithIds.put(R.id.lpType, 6);
        sViewsWithIds.put(R.id.imgClose, 7);
        sViewsWithIds.put(R.id.topicName, 8);
        sViewsWithIds.put(R.id.tvAllocationDate, 9);
        sViewsWithIds.put(R.id.tvAllocationTime, 10);
        sViewsWithIds.put(R.id.lblSubmission, 11);
        sViewsWithIds.put(R.id.layoutSubmissionPreviousDateTime, 12);
        sViewsWithIds.put(R.id.tvPreviousSubmissionDate, 13);
        sViewsWithIds.put(R.id.tvPreviousSubmissionTime, 14);
        sViewsWithIds.put(R.id.layoutSubmission, 15);
        sViewsWithIds.put(R.id.tvSubmissionDate, 16);
        sViewsWithIds.put(R.id.tvSubmissionTime, 17);
        sViewsWithIds.put(R.id.lblEvalution, 18);
        sViewsWithIds.put(R.id.layoutEvaluationPreviousDateTime, 19);
        sViewsWithIds.put(R.id.tvPreviousEvaluationDate, 20);
        sViewsWithIds.put(R.id.tvPreviousEvaluationTime, 21);
        sViewsWithIds.put(R.id.layoutEvalution, 22);
        sViewsWithIds.put(R.id.tvEvaluationDate, 23);
        sViewsWithIds.put(R.id.tvEvaluationTime, 24);
        sViewsWithIds.put(R.id.layoutAddFaculty, 25);
        sViewsWithIds.put(R.id.btnAddFaculty, 26);
        sViewsWithIds.put(R.id.spAddFaculty, 27);
        sViewsWithIds.put(R.id.edtGroupName, 28);
        sViewsWithIds.put(R.id.submitData, 29);
    }

    public AddSubmissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 must stay one above the highest slot, or reading bindings[29] goes past the
        // end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    // The layout is mapped once and its views handed over from here
    private AddSubmissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two includes that onFieldChange tells apart. Slot
        // 1 is passed as the ButtonLayoutBinding and slot 2 as the HeaderItemBinding.
        super(bindingComponent, root, 2
                , (TextView) bindings[26]
                , (LinearLayout) bindings[0]
                , (EditText) bindings[28]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[25]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[18]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[3]
                , (Spinner) bindings[27]
                , (TextView) bindings[5]
                , (Button) bindings[29]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (HeaderItemBinding) bindings[2]
                , (ButtonLayoutBinding) bindings[1]
        );
        this.container.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the all-dirty bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * Bit 0x1 comes from the footer include, 0x2 from the header include and 0x4 from
     * invalidateAll. The value is -1 until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        // Clears the flags under the same lock that the change handlers use, then runs the
        // footer's pending bindings before the header's.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        footer.executePendingBindings();
        header.executePendingBindings();
    }

    /**
     * Only fieldId 0 counts. It sets 0x2 and returns true, so the base class requests a rebind;
     * any other id returns false.
     */
    public final boolean onHeaderChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;

        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the footer include and 1 is the header include. Any other id returns
        // false.
        switch (localFieldId) {
            case 0: {
                ButtonLayoutBinding footerBinding = (ButtonLayoutBinding) object;
                return onFooterChanged(fieldId);
            }
            case 1: {
                HeaderItemBinding headerBinding = (HeaderItemBinding) object;
                return onHeaderChanged(fieldId);
            }
            default:
                return false;

        }
    }

    /**
     * Follows the same rule as onHeaderChanged but sets 0x1.
     */
    public final boolean onFooterChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;

        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then the footer's and the header's
        // pending state outside it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so every earlier bit is replaced by 0x4 before both
            // includes are invalidated.
            mDirtyFlags = 0x4L;
        }
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }
}
