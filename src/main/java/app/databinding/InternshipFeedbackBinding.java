/*
 * Binds the internship feedback screen. mapBindings walks the inflated tree once into a 16-slot
 * array, and the constructor hands those views and five include bindings to ProfileBinding.
 * Changes arrive through setInputText or through onFieldChange for the includes, and each sets
 * bits in mDirtyFlags. The next pass reads and clears those bits under the object lock, writes the
 * feedback heading if needed and then flushes every include. invalidateAll forces a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.student.R;

public class InternshipFeedbackBinding extends ProfileBinding {
    /**
     * Sixteen slots in total: index 0 is the root, 1 and 2 are tagged views, includes fill slots 3
     * to 7, and the id-only views from VIEW_IDS fill 8 to 15.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(16);

    public static final SparseIntArray VIEW_IDS;

    static {
        // Includes placed directly under the root (slot 0): the no-internet layout goes to slot 3
        // and the empty-state layout to slot 4.
        INCLUDES.setIncludes(0, new String[]{"view_no_internet", "view_empty",},
                new int[]{3, 4},
                new int[]{R.layout.view_no_internet,
                        R.layout.view_empty
                });
        // Includes nested inside the view at slot 2: the weekly charts layout goes to slot 5, and
        // the same mentor-remark layout appears twice, at slots 6 and 7, giving two separate
        // bindings of one layout.
        INCLUDES.setIncludes(2, new String[]{"view_internship_weekly_feedback_charts",
                        "view_internship_mentor_remark", "view_internship_mentor_remark",},
                new int[]{5, 6, 7},
                new int[]{R.layout.view_internship_weekly_feedback_charts,
                        R.layout.view_internship_mentor_remark, R.layout.view_internship_mentor_remark
                });
        // Views that have an id but no binding expression are found by id and stored at fixed
        // slots 8 to 15, which the constructor then casts by position.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.titleContainer, 8);
        VIEW_IDS.put(R.id.imgClose, 9);
        VIEW_IDS.put(R.id.layoutInternshipPager, 10);
        VIEW_IDS.put(R.id.llPublishControls, 11);
        VIEW_IDS.put(R.id.ll_sendFeedback, 12);
        VIEW_IDS.put(R.id.llSendRemark, 13);
        VIEW_IDS.put(R.id.edtTextRemark, 14);
        VIEW_IDS.put(R.id.imgSend, 15);
    }

    /**
     * One bit per change source: 0x1 firstItem, 0x2 noInternetBinding, 0x4 secondItem, 0x8
     * emptyBinding, 0x10 the internship charts include, 0x20 inputText, 0x40 full invalidate. It
     * starts with all bits set, but the constructor's invalidateAll replaces that with 0x40.
     */
    public long mDirtyFlags = -1L;
    public final TextView feedbackText;
    public final LinearLayout remarkText;

    public InternshipFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }

    private InternshipFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (EditText) bindings[14], (ImageView) bindings[9], (ImageView) bindings[15],
                (ExpandableHeaderBinding) bindings[7], (ExpandableHeaderBinding) bindings[6],
                (NestedScrollView) bindings[10], (InternshipFeedbackBinding2) bindings[5],
                (LinearLayout) bindings[11], (RelativeLayout) bindings[12], (LinearLayout) bindings[13],
                (RelativeLayout) bindings[0], (RelativeLayout) bindings[8], (HeaderItemBinding) bindings[4],
                (ButtonLayoutBinding) bindings[3]);

        this.layoutBottom.setTag(null);

        this.feedbackText = (TextView) bindings[1];

        this.feedbackText.setTag(null);
        this.remarkText = (LinearLayout) bindings[2];

        this.remarkText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String inputTextInput = this.inputText;

        String stringFormatBase = null;

        // 0x60 covers inputText (0x20) and a full invalidate (0x40). For example, after
        // setInputText("Week 3") the flags are 0x20, so the heading becomes the WeeklyFeedBack
        // string, then " - ", then "Week 3". Changes in the includes alone (0x1 to 0x10) leave the
        // heading untouched.
        if ((dirtyFlags & 0x60l) != 0) {
            stringFormatBase = this.feedbackText.getResources().getString(R.string.WeeklyFeedBack) + " - " + inputTextInput;


        }
        if ((dirtyFlags & 0x60l) != 0) {

            TextViewBindingAdapter.setText(this.feedbackText, stringFormatBase);
        }
        // Included bindings are flushed on every pass whatever bits were set, since each one
        // tracks its own pending state.
        this.noInternetBinding.executePendingBindings();
        this.emptyBinding.executePendingBindings();
        this.thirdSection.executePendingBindings();
        this.secondItem.executePendingBindings();
        this.firstItem.executePendingBindings();
    }

    @Override
    public void setInputText(String inputText) {
        this.inputText = inputText;
        synchronized (this) {
            this.mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ExpandableHeaderBinding firstItem = (ExpandableHeaderBinding) object;
                return onChangeFirstItem(fieldId);
            }
            case 1: {
                ButtonLayoutBinding noInternetBinding = (ButtonLayoutBinding) object;
                return onChangeNoInternetBinding(fieldId);
            }
            case 2: {
                ExpandableHeaderBinding secondItem = (ExpandableHeaderBinding) object;
                return onChangeSecondItem(fieldId);
            }
            case 3: {
                HeaderItemBinding emptyBinding = (HeaderItemBinding) object;
                return onChangeEmptyBinding(fieldId);
            }
            case 4: {
                InternshipFeedbackBinding2 internshipLayout = (InternshipFeedbackBinding2) object;
                return onChangeInternshipLayout(fieldId);
            }
        }
        return false;
    }

    /**
     * Only field id 0, which data binding uses to mean that every property changed, sets 0x1; any
     * other property change of the include returns false and triggers no rebind. The four handlers
     * below follow the same rule with their own bits.
     */
    public final boolean onChangeFirstItem(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSecondItem(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEmptyBinding(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeNoInternetBinding(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeInternshipLayout(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.noInternetBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.thirdSection.hasPendingBindings()) {
            return true;
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40l;
        }
        this.noInternetBinding.invalidateAll();
        this.emptyBinding.invalidateAll();
        this.thirdSection.invalidateAll();
        this.secondItem.invalidateAll();
        this.firstItem.invalidateAll();
        requestRebind();
    }
}
