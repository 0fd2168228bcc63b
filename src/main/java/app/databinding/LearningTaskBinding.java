/*
 * Binds a task-entry form that extends RecyclerFormBinding, with two included remark panels, a
 * header line and a footer line. Two string variables drive the text: setHeaderText and
 * setFooterText store a value, set a dirty bit and request a rebind. executeBindings then rebuilds
 * only the TextViews whose bits are set, each prefixed with a localized resource word. Changes
 * inside the two included panels, observed as local fields 0 and 1, also mark this binding dirty.
 * Invalidation, pending checks and execution are each passed on to those panels, so the whole tree
 * refreshes together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.student.R;

public class LearningTaskBinding extends RecyclerFormBinding {
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x10, the
     * full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2 of the view array, the remark container, holds two copies of the same remark
        // layout, and their bindings land in slots 4 and 5.
        sIncludes.setIncludes(2, new String[]{"view_internship_mentor_remark","view_internship_mentor_remark"}, new int[]{4,5}, new int[]{ R.layout.view_internship_mentor_remark, R.layout.view_internship_mentor_remark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTopView, 6);
        sViewsWithIds.put(R.id.imgViewCancel, 7);
        sViewsWithIds.put(R.id.cardViewContainer, 8);
        sViewsWithIds.put(R.id.edtTextTask, 9);
        sViewsWithIds.put(R.id.iv_time, 10);
        sViewsWithIds.put(R.id.txtViewTime, 11);
        sViewsWithIds.put(R.id.txtViewHrs, 12);
        sViewsWithIds.put(R.id.txtViewMin, 13);
        sViewsWithIds.put(R.id.rvLearning, 14);
        sViewsWithIds.put(R.id.rl_AddTaskContainer, 15);
        sViewsWithIds.put(R.id.ivBook, 16);
        sViewsWithIds.put(R.id.edtTextLearningParameter, 17);
        sViewsWithIds.put(R.id.imgViewSendTask, 18);
        sViewsWithIds.put(R.id.txtViewStartTime, 19);
        sViewsWithIds.put(R.id.txtViewEndTime, 20);
        sViewsWithIds.put(R.id.txtTimeTaken, 21);
        sViewsWithIds.put(R.id.btnSave, 22);
    }
    @NonNull
    public final LinearLayout remarkContainer;
    @NonNull
    public final TextView mboundView4;

    public LearningTaskBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots: slots 0 to 3 are not mapped by id, the two includes occupy 4 and 5, and slots
        // 6 to 22 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LearningTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one for each included remark binding,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ExpandableHeaderBinding) bindings[5]
            , (ExpandableHeaderBinding) bindings[4]
            , (Button) bindings[22]
            , (CardView) bindings[8]
            , (EditText) bindings[17]
            , (EditText) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[18]
            , (ImageView) bindings[16]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[15]
            , (RecyclerView) bindings[14]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            );
        this.lldesi.setTag(null);
        // The remark container and the TextView in slot 3 are held as fields of this class rather
        // than of the superclass.
        this.remarkContainer = (LinearLayout) bindings[2];
        this.remarkContainer.setTag(null);
        this.mboundView4 = (TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.tvtop1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so a full refresh reaches the remark panels
        // as well as this binding's own views.
        this.leftpannel.invalidateAll();
        this.rightpannel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either panel counts as pending work for this binding, even when its own
        // flags are zero.
        if (this.leftpannel.hasPendingBindings()) {
            return true;
        }
        if (this.rightpannel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the two included remark bindings; any other id is reported as
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstRemark(fieldId);
            case 1 :
                return onChangeSecondRemark(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which tells the framework that this binding
     * needs a rebind; other field ids count as no change.
     */
    public final boolean onChangeFirstRemark(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Works like onChangeFirstRemark, but for the second include and using bit 0x2.
     */
    public final boolean onChangeSecondRemark(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter called while binding is in
        // progress sets a fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String footerTextJavaLangStringMboundView4AndroidStringLearningBooleanFalseBooleanTrueStringBooleanFalseAndroidStringLearningJavaLangObjectTrueJavaLangObjectTrueStringJavaLangStringCurFooterText = null;
        java.lang.String footerTextJavaLangStringO0AndroidStringTask = null;
        // headerText reads mHeader, which setHeaderText writes, and header reads mFooter, which
        // setFooterText writes.
        java.lang.String headerText = mHeader;
        java.lang.String header = mFooter;

        // 0x14 combines the header bit 0x4 with the full-refresh bit 0x10, and 0x18 combines the
        // footer bit 0x8 with 0x10. For example, after only setFooterText the flags are 0x8, so
        // dirtyFlags_0 is 0 and dirtyFlags_1 is 8, and only tvtop1 is rewritten.
        long dirtyFlags_0 = dirtyFlags & 0x14L;
        long dirtyFlags_1 = dirtyFlags & 0x18L;

        if (dirtyFlags_0 != 0) {


                // Java string concatenation turns a null header into the text null, so an unset
                // header shows the learning word, a space and then null.
                footerTextJavaLangStringMboundView4AndroidStringLearningBooleanFalseBooleanTrueStringBooleanFalseAndroidStringLearningJavaLangObjectTrueJavaLangObjectTrueStringJavaLangStringCurFooterText = mboundView4.getResources().getString(R.string.learning) + " " + headerText;
        }
        if (dirtyFlags_1 != 0) {


                footerTextJavaLangStringO0AndroidStringTask = tvtop1.getResources().getString(R.string.task) + " " + header;
        }
        if (dirtyFlags_0 != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, footerTextJavaLangStringMboundView4AndroidStringLearningBooleanFalseBooleanTrueStringBooleanFalseAndroidStringLearningJavaLangObjectTrueJavaLangObjectTrueStringJavaLangStringCurFooterText);
        }
        if (dirtyFlags_1 != 0) {
            TextViewBindingAdapter.setText(this.tvtop1, footerTextJavaLangStringO0AndroidStringTask);
        }
        // The panels run their own bindings after this binding's TextViews have been set.
        executeBindingsOn(leftpannel);
        executeBindingsOn(rightpannel);
    }

    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.mHeader = HeaderText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's property before requesting the rebind that applies
        // the new header.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setFooterText(@Nullable String FooterText) {
        // Stores the value in mFooter; executeBindings reads it as header and shows it in tvtop1
        // after the task word.
        this.mFooter = FooterText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): FirstRemark
        flag 1 (0x2L): SecondRemark
        flag 2 (0x4L): headerText
        flag 3 (0x8L): footerText
        flag 4 (0x10L): null
    flag mapping end*/
}
