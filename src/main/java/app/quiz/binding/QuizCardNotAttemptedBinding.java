/*
 * Binds the not-attempted quiz card layout to a QuizModel, using the view fields kept by
 * QuizCardBaseBinding. setModel and the model's change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then clears the bits and acts on them. For bit 1 or 8 it
 * formats the model into the text views and gives mIconView a reusable ClickHandler. For bit 1, 4
 * or 8 it applies the model's expand-layout visibility to mGroup. There is no action handler and
 * there are no button callbacks.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;
import com.quaralix.student.quiz.models.QuizModel;

import app.quiz.ids.ViewIds;
import app.util.ErrorLogger;

public class QuizCardNotAttemptedBinding extends QuizCardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view without a binding expression a fixed slot in the 20-entry array from
     * mapBindings. Slot 19 is the reason button, and slots 11 to 18 are the labels and the
     * divider.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(ViewIds.tvLabelSubject,11);
        sViewsWithIds.put(ViewIds.tvLabelStartDateTime,12);
        sViewsWithIds.put(ViewIds.tvLabelEndDateTime,13);
        sViewsWithIds.put(ViewIds.view,14);
        sViewsWithIds.put(ViewIds.tvLabelTotalMarks ,15);
        sViewsWithIds.put(ViewIds.tvLabelNegativeMarking ,16);
        sViewsWithIds.put(ViewIds.tvLabelDuration ,17);
        sViewsWithIds.put(ViewIds.tvLabelAllocatedBy ,18);
        sViewsWithIds.put(ViewIds.btnReason ,19);
    }

    /**
     * Listener set on mIconView. It calls onExpandLayout on the model stored during the last
     * rebind.
     */
    public static class ClickHandler implements View.OnClickListener {
        public QuizModel mModel;

        @Override
        public void onClick(View v) {
            mModel.onExpandLayout(v);
        }
    }

    public ClickHandler mClickHandler;
    public final MaterialCardView mCardView;
    public final Group mGroup;
    /**
     * Bits: 1 for the model, 4 for model field 20 and 8 for a full rebind. The starting value of
     * -1 is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags=-1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes both the 9 and the 0xd checks, so every view is rebound.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true ;
        }
        return false;
    }

    /**
     * Field id 0 means the whole model changed and sets bit 1, which rebinds texts, the listener
     * and visibility. Field id 20 sets bit 4, which only rereads mGroup's visibility. Any other
     * field id returns false and requests nothing.
     */
    public final boolean onChangeModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        if (fieldId == 20) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // setModel registers the model at local id 0 only.
        if (localFieldId != 0) {
            return false;
        }
        QuizModel model = (QuizModel) object;
        return onChangeModel(fieldId);
    }

    public QuizCardNotAttemptedBinding(DataBindingComponent bindingComponent, View view) {
        // Builds 20 slots: tagged views land at their binding index, and the others at the slot
        // given in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private QuizCardNotAttemptedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot indexes must agree with the layout's tags. The superclass stores the icon and text
        // views and receives 1 as the observed field count.
        super(bindingComponent, view, 1, (AppCompatButton) bindings[19], (ImageView) bindings[2], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (View) bindings[14]);
        this.mIconView.setTag(null);
        // The root card and the group are kept in this class, not in the base class.
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.mCardView = materialCardView;
        materialCardView.setTag(null);
        Group  group = (Group) bindings[10];
        this.mGroup = group;
        group.setTag(null);
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mTimeView.setTag(null);
        this.mCreatedByView.setTag(null);
        this.mDurationView.setTag(null);
        this.mAllocatedView.setTag(null);
        this.mTotalMarksView.setTag(null);
        this.mNegativeMarkingView.setTag(null);

        // Stores this binding on the root view so the data binding library can look it up from
        // that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Swapping the flags under the lock lets flags set during this pass start a new pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QuizModel quizModel = this.mModel;
        String startDateTime = null;
        // bit 1: model, bit 4: expand layout visibility, bit 8: initial binding
        long modelDirtyFlags = 0xdL & dirtyFlags;
        String createdBy;
        ClickHandler clickHandler;
        String isnegativeMarking;
        String durationinhours;
        int expandLayoutVisibility;
        String endDateTime;
        String totalMarksText;
        String courseName;
        String title;
        if (modelDirtyFlags != 0) {
            // A pass with bit 4 alone skips this block and keeps the texts and listener from the
            // previous pass.
            if ((dirtyFlags & 9) != 0) {
                String testEndDate;
                double totalMarks;
                String testEndTime;
                String testStartTime;
                if (quizModel != null) {
                    startDateTime = quizModel.getTestStartDate();
                    title = quizModel.getTitle();
                    durationinhours = quizModel.getDurationinhours();
                    isnegativeMarking = quizModel.getIsnegativeMarking();
                    testEndDate = quizModel.getTestEndDate();
                    totalMarks = quizModel.getTotalMarks();
                    testEndTime = quizModel.getTestEndTime();
                    createdBy = quizModel.getCreatedBy();
                    // The handler is created once; after that only its mModel is updated.
                    clickHandler = this.mClickHandler;
                    if (clickHandler == null) {
                        clickHandler = new ClickHandler();
                        this.mClickHandler = clickHandler;
                    }
                    clickHandler.mModel = quizModel;
                    courseName = quizModel.getCourseName();
                    testStartTime = quizModel.getTestStartTime();
                } else {
                    // With no model, the marks text becomes "0.0", and every other text and the
                    // icon listener are cleared.
                    totalMarks = 0.0;
                    testStartTime = null;
                    durationinhours = null;
                    testEndDate = null;
                    isnegativeMarking = null;
                    clickHandler = null;
                    testEndTime = null;
                    createdBy = null;
                    courseName = null;
                    title = null;
                }
                // Each of the start and end strings is built from the date, then ", ", then the
                // time, through two ErrorLogger.concat calls.
                String startDatePrefix = ErrorLogger.concat(startDateTime, ", ");
                String endDatePrefix = ErrorLogger.concat(testEndDate, ", ");
                // For example, 12.5 gives "12.5" and 20 gives "20.0".
                totalMarksText = String.valueOf(totalMarks);
                startDateTime = ErrorLogger.concat(startDatePrefix, testStartTime);
                endDateTime = ErrorLogger.concat(endDatePrefix, testEndTime);
            } else {
                endDateTime = null;
                durationinhours = null;
                totalMarksText = null;
                isnegativeMarking = null;
                clickHandler = null;
                createdBy = null;
                courseName = null;
                title = null;
            }
            if (quizModel != null) {
                expandLayoutVisibility = quizModel.getExpandLayoutVisibility();
            } else {
                // 0 equals View.VISIBLE, so mGroup stays shown without a model.
                expandLayoutVisibility = 0;
            }
        } else {
            endDateTime = null;
            durationinhours = null;
            totalMarksText = null;
            isnegativeMarking = null;
            clickHandler = null;
            createdBy = null;
            courseName = null;
            title = null;
            expandLayoutVisibility = 0;
        }
        if ((dirtyFlags & 9) != 0) {
            this.mIconView.setOnClickListener(clickHandler);
            // The texts go to the views stored by the base constructor; for example, mTitleView
            // shows createdBy and mNegativeMarkingView shows the marks string.
            TextViewBindingAdapter.setText(this.mTitleView, createdBy);
            TextViewBindingAdapter.setText(this.mSubtitleView, durationinhours);
            TextViewBindingAdapter.setText(this.mTimeView, endDateTime);
            TextViewBindingAdapter.setText(this.mCreatedByView, isnegativeMarking);
            TextViewBindingAdapter.setText(this.mDurationView, title);
            TextViewBindingAdapter.setText(this.mAllocatedView, startDateTime);
            TextViewBindingAdapter.setText(this.mTotalMarksView, courseName);
            TextViewBindingAdapter.setText(this.mNegativeMarkingView, totalMarksText);
        }
        if (modelDirtyFlags != 0) {
            this.mGroup.setVisibility(expandLayoutVisibility);
        }
    }

    @Override
    public void setModel(QuizModel model) {
        // Registers the model as local field 0 so its notifications reach onFieldChange. Bit 1
        // then makes the next pass rebuild everything derived from the model.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

}
