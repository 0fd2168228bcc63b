/*
 * Binds a task remark screen whose root RelativeLayout holds four included layouts and a footer
 * text. The only variable is the text set by setText, which executeBindings places after the
 * localized "task" string in the footer. The four included bindings are observable local fields 0
 * to 3; a whole-object change on one sets bit 0x1, 0x2, 0x4 or 0x8, bit 0x20 marks new text and
 * 0x40 a full refresh. invalidateAll, hasPendingBindings and executeBindings each pass on to the
 * four included bindings, so the whole tree is refreshed and reported as one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TaskRemarkBinding extends app.databinding.FormBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;

    public long mDirtyFlags = -1L;
    static {
        // The IncludedLayouts size 35 matches the bindings array size passed to mapBindings.
        androidx.databinding.ViewDataBinding.IncludedLayouts local_includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // Includes under slot 0 (the root) fill slots 5 and 6 from the no-internet and empty-view
        // layouts. Those under slot 2 fill slots 3 and 4, both inflated from the same
        // mentor-remark layout, so the two are told apart only by slot.
        local_includes.setIncludes(0, new String[]{"view_no_internet", "view_empty"}, new int[]{5, 6}, new int[]{in.privevex.student.R.layout.view_no_internet, in.privevex.student.R.layout.view_empty});
        local_includes.setIncludes(2, new String[]{"view_internship_mentor_remark", "view_internship_mentor_remark"}, new int[]{3, 4}, new int[]{in.privevex.student.R.layout.view_internship_mentor_remark, in.privevex.student.R.layout.view_internship_mentor_remark});
        sIncludes = local_includes;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 34 are found by id. Slots 0 to 6 are the root, the footer text, the inner
        // layout and the four includes.
        sViewsWithIds.put(in.privevex.student.R.id.rvTopView, 7);
        sViewsWithIds.put(in.privevex.student.R.id.imgViewCancel, 8);
        sViewsWithIds.put(in.privevex.student.R.id.llRemarkContainer, 9);
        sViewsWithIds.put(in.privevex.student.R.id.imgRemark, 10);
        sViewsWithIds.put(in.privevex.student.R.id.txtRemark, 11);
        sViewsWithIds.put(in.privevex.student.R.id.llTimecontainer, 12);
        sViewsWithIds.put(in.privevex.student.R.id.imgTime, 13);
        sViewsWithIds.put(in.privevex.student.R.id.txtTimeRequired, 14);
        sViewsWithIds.put(in.privevex.student.R.id.txtTimeHour, 15);
        sViewsWithIds.put(in.privevex.student.R.id.txtTimeMinute, 16);
        sViewsWithIds.put(in.privevex.student.R.id.rvTask, 17);
        sViewsWithIds.put(in.privevex.student.R.id.llStartTime, 18);
        sViewsWithIds.put(in.privevex.student.R.id.txtStarttime, 19);
        sViewsWithIds.put(in.privevex.student.R.id.txtStartTimeValue, 20);
        sViewsWithIds.put(in.privevex.student.R.id.llEndTime, 21);
        sViewsWithIds.put(in.privevex.student.R.id.txtEndTime, 22);
        sViewsWithIds.put(in.privevex.student.R.id.txtEndTimeValue, 23);
        sViewsWithIds.put(in.privevex.student.R.id.llTimeTaken, 24);
        sViewsWithIds.put(in.privevex.student.R.id.txtTimeTaken, 25);
        sViewsWithIds.put(in.privevex.student.R.id.txtTimeTakenValue, 26);
        sViewsWithIds.put(in.privevex.student.R.id.llPublishControls, 27);
        sViewsWithIds.put(in.privevex.student.R.id.ll_sendFeedback, 28);
        sViewsWithIds.put(in.privevex.student.R.id.llSendRemark, 29);
        sViewsWithIds.put(in.privevex.student.R.id.edtTextRemark, 30);
        sViewsWithIds.put(in.privevex.student.R.id.imgSend, 31);
        sViewsWithIds.put(in.privevex.student.R.id.llBottomContainer, 32);
        sViewsWithIds.put(in.privevex.student.R.id.btnSaveAsDraft, 33);
        sViewsWithIds.put(in.privevex.student.R.id.btnPublish, 34);
    }

    public TaskRemarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot, 34.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private TaskRemarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 4 reserves the four observable slots that onFieldChange handles.
        // The casts must follow the parent constructor's parameter order, in which bindings[4]
        // comes before bindings[3] and the included bindings at slots 6 and 5 come last.
        super(bindingComponent, root, 4
            , (app.databinding.ExpandableHeaderBinding) bindings[4]
            , (app.databinding.ExpandableHeaderBinding) bindings[3]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[33]
            , (android.widget.EditText) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (app.databinding.HeaderItemBinding) bindings[6]
            , (app.databinding.ButtonLayoutBinding) bindings[5]
            );
        // Slot 0 is the parent's rootLayout; its tag is cleared now that it is mapped.
        this.rootLayout.setTag(null);
        // Slot 2 is the layout that hosts the two mentor-remark includes; it is kept in this
        // class's own field.
        this.layoutRoot = (android.widget.LinearLayout) bindings[2];
        this.layoutRoot.setTag(null);
        // The footer text at slot 1 is the only view this class writes in executeBindings.
        this.footerText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Marks every binding expression dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any earlier bits; 0x40 alone still satisfies the 0x60 mask in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated too, so their own bindings rerun on the next pass, not just
        // this one.
        secondInclude.invalidateAll();
        firstInclude.invalidateAll();
        noInternetBinding.invalidateAll();
        emptyViewBinding.invalidateAll();
        requestRebind();
    }

    /**
     * @return true if this binding or one of its included bindings still has changes to apply
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are clear, returning true as soon as one
        // include has pending work.
        if (secondInclude.hasPendingBindings()) {
            return true;
        }
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        if (noInternetBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects a handler, which casts the object to that include's binding
        // type. Ids outside 0 to 3 fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSubmitFlag((app.databinding.ButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRemarkFlag((app.databinding.ExpandableHeaderBinding) object, fieldId);
            case 2 :
                return onChangeTimeFlag((app.databinding.HeaderItemBinding) object, fieldId);
            case 3 :
                return onChangeDraftFlag((app.databinding.ExpandableHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSubmitFlag(app.databinding.ButtonLayoutBinding SubmitFlag, int fieldId) {
        // Only a change reported as BR._all, meaning the whole object, marks this binding dirty;
        // any single-property change returns false and sets no bit.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    // The bits 0x1, 0x2, 0x4 and 0x8 keep hasPendingBindings true until the next
                    // executeBindings zeroes all flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRemarkFlag(app.databinding.ExpandableHeaderBinding RemarkFlag, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimeFlag(app.databinding.HeaderItemBinding TimeFlag, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDraftFlag(app.databinding.ExpandableHeaderBinding DraftFlag, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        // The text is stored before its dirty bit, so a rebind that sees bit 0x20 also reads the
        // new text.
        this.mText = Text;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit and any include-change bits.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock means a setText after this point is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Text = mText;
        java.lang.String footerTextJavaLangObjectNull = null;

        // Mask 0x60 is bit 0x20 (new text) or 0x40 (full refresh). Example: with text "3" the
        // footer reads the task string, a space, then "3".
        if ((dirtyFlags & 0x60L) != 0) {
                // "task" label followed by the text
                footerTextJavaLangObjectNull = footerText.getResources().getString(in.privevex.student.R.string.task) + " " + (Text);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footerTextJavaLangObjectNull);
        }
        // The included bindings run after this binding's own views and whatever the dirty bits
        // say; each applies only its own pending changes.
        secondInclude.executePendingBindings();
        firstInclude.executePendingBindings();
        noInternetBinding.executePendingBindings();
        emptyViewBinding.executePendingBindings();
    }
}
