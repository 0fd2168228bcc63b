/*
 * Binds a quiz model to the upcoming-quiz card. setQuizModel and observed model changes set bits
 * in dirtyFlags and request a rebind; executeBindings takes and clears those bits under the lock
 * and updates only the views they cover. There is no click handler: the icon's clicks go to the
 * model's onExpandLayout through one reused ExpandClickListener, and the expandable group's
 * visibility follows the model.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.util.ErrorLogger;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.quiz.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.quaralix.student.quiz.models.QuizModel;

public class CardUpcomingQuizBindingImpl extends CardUpcomingQuizBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the label views and divider to slots 11 to 18 of the mapBindings array; slots 0 to 10
     * hold the card, the group and the views that take values.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvLabelSubject, 11);
        sViewsWithIds.put(ViewIds.tvLabelStartDateTime, 12);
        sViewsWithIds.put(ViewIds.tvLabelEndDateTime, 13);
        sViewsWithIds.put(ViewIds.view, 14);
        sViewsWithIds.put(ViewIds.tvLabelAllocatedBy, 15);
        sViewsWithIds.put(ViewIds.tvLabelTotalMarks, 16);
        sViewsWithIds.put(ViewIds.tvLabelNegativeMarking, 17);
        sViewsWithIds.put(ViewIds.tvLabelDuration, 18);
    }
    /**
     * Created lazily in executeBindings() and then reused. Each bind only repoints it at the current model.
     */
    public CardUpcomingQuizBindingImpl.ExpandClickListener expandLayoutListener;
    // dirty bits: 0x1 model, 0x4 expand visibility, 0x8 full rebind
    public long dirtyFlags = -1L;
    public final MaterialCardView cardView;
    /**
     * Kept in this class rather than the base; its visibility is written on every pass that
     * carries the model, visibility or full-rebind bit.
     */
    public final Group expandLayout;

    public CardUpcomingQuizBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots, covering indices 0 to 18 that the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19,
                sIncludes, sViewsWithIds));
    }

    private CardUpcomingQuizBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // One observed local field, the model; views come from the array by slot index, so these
        // indices must agree with sViewsWithIds and the layout.
        super(bindingComponent, root, 1, (ImageView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[5],
                (TextView) bindings[15], (TextView) bindings[18], (TextView) bindings[13],
                (TextView) bindings[17], (TextView) bindings[12], (TextView) bindings[11],
                (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7],
                (View) bindings[14]);
        // Clears the tags mapBindings used to find these views, now that fields hold them.
        this.iconView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.expandLayout = (Group) bindings[10];
        this.expandLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.subjectText.setTag(null);
        this.durationText.setTag(null);
        this.allocatedByText.setTag(null);
        this.marksText.setTag(null);
        this.negativeMarkingText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind so the card is filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending from construction until the first pass and again after every setter or observed
        // model change.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setQuizModel, is observed.
        switch (localFieldId) {
            case 0 :
                QuizModel changedModel = (QuizModel) object;
                return onModelChanged(fieldId);
        }
        return false;
    }

    /**
     * Id 0 marks the whole model dirty and refreshes every model-derived view; id 20 marks only
     * the group's visibility; other ids report no change, so no rebind follows.
     */
    public final boolean onModelChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // property id of the expand layout visibility
            case 20: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 17 is the quiz model, the same id that setQuizModel notifies.
        if (variableId == 17) {
            setQuizModel((QuizModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setQuizModel(QuizModel QuizModel) {
        // Moves the observer registration to the new model, so property changes on the previous
        // one stop reaching onFieldChange.
        updateRegistration(0, QuizModel);
        this.mQuizModel = QuizModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits inside the lock keeps bits set during this pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String quizModelTestStartDate = null;
        java.lang.String quizModelTitle = null;
        java.lang.String quizModelIsnegativeMarking = null;
        java.lang.String quizModelTestEndDate = null;
        java.lang.String quizModelCreatedBy = null;
        app.quiz.binding.CardUpcomingQuizBindingImpl.ExpandClickListener clickHandlerHandlerClickItemModel = null;
        QuizModel quizModel = mQuizModel;
        java.lang.String quizModelTestStartTime = null;
        int quizExpandLayoutVisibility = 0;
        double quizModelTotalMarks = 0.0;
        java.lang.String startDateAndTestStartTime = null;
        java.lang.String quizModelDurationinhours = null;
        java.lang.String totalMarks = null;
        java.lang.String courseName = null;
        java.lang.String endDateAndTestEndTime = null;
        java.lang.String startDateTextLabel = null;
        java.lang.String endDateTextLabel = null;
        java.lang.String quizModelTestEndTime = null;

        // Example: a visibility-only change sets 0x4, which passes 0xd but not 0x9, so only the
        // visibility is re-read. A new model (0x1) or a full rebind (0x8) passes both tests and
        // re-reads everything.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null model all texts stay null, marks stay 0.0 and no listener is taken,
                // so the icon's click listener is cleared.
                if (quizModel != null) {
                    quizModelTestStartDate = quizModel.getTestStartDate();
                    quizModelTitle = quizModel.getTitle();
                    quizModelDurationinhours = quizModel.getDurationinhours();
                    quizModelIsnegativeMarking = quizModel.getIsnegativeMarking();
                    quizModelTestEndDate = quizModel.getTestEndDate();
                    quizModelTotalMarks = quizModel.getTotalMarks();
                    quizModelTestEndTime = quizModel.getTestEndTime();
                    quizModelCreatedBy = quizModel.getCreatedBy();
                    // One listener per binding is created on first need and then only repointed at
                    // the current model.
                    clickHandlerHandlerClickItemModel = expandLayoutListener;
                    if (clickHandlerHandlerClickItemModel == null) {
                        clickHandlerHandlerClickItemModel = new app.quiz.binding.CardUpcomingQuizBindingImpl.ExpandClickListener();
                        expandLayoutListener = clickHandlerHandlerClickItemModel;
                    }
                    clickHandlerHandlerClickItemModel.value = quizModel;
                    courseName = quizModel.getCourseName();
                    quizModelTestStartTime = quizModel.getTestStartTime();
                }

                startDateTextLabel = ErrorLogger.concat(quizModelTestStartDate, ", ");
                endDateTextLabel = ErrorLogger.concat(quizModelTestEndDate, ", ");
                // Marks use the plain string form of a double, so 50 becomes "50.0" and a null
                // model gives "0.0".
                totalMarks = String.valueOf(quizModelTotalMarks);
                // Each date line is the date combined with ", " and then with its time.
                startDateAndTestStartTime = ErrorLogger.concat(startDateTextLabel, quizModelTestStartTime);
                endDateAndTestEndTime = ErrorLogger.concat(endDateTextLabel, quizModelTestEndTime);
            }

            if (quizModel != null) {
                quizExpandLayoutVisibility = quizModel.getExpandLayoutVisibility();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.iconView.setOnClickListener(clickHandlerHandlerClickItemModel);
            TextViewBindingAdapter.setText(this.titleText, quizModelCreatedBy);
            TextViewBindingAdapter.setText(this.dateText, quizModelDurationinhours);
            TextViewBindingAdapter.setText(this.timeText, endDateAndTestEndTime);
            TextViewBindingAdapter.setText(this.subjectText, quizModelIsnegativeMarking);
            TextViewBindingAdapter.setText(this.durationText, quizModelTitle);
            TextViewBindingAdapter.setText(this.allocatedByText, startDateAndTestStartTime);
            TextViewBindingAdapter.setText(this.marksText, courseName);
            TextViewBindingAdapter.setText(this.negativeMarkingText, totalMarks);
        }
        // Applied after the texts; a null model leaves the value at 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.expandLayout.setVisibility(quizExpandLayoutVisibility);
        }
    }
    public static class ExpandClickListener implements View.OnClickListener {
        /**
         * Assigned only during a bind with a non-null model; after a bind with a null model the
         * icon no longer uses this listener.
         */
        public QuizModel value;

        @Override
        public void onClick(View arg0) {

            // Forwards the clicked view to the model of the last non-null bind.
            this.value.onExpandLayout(arg0);
        }
    }
}
