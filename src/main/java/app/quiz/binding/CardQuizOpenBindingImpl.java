/*
 * Binds a quiz model and an action handler to the open-quiz card. Setters and observed model
 * changes record what changed as bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes only the affected values into the views.
 * Clicks on the action button go through onItemClick to the handler, and clicks on the status icon
 * go through one reused ExpandClickListener to the bound model.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.util.ErrorLogger;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.IndexClickListener;
import app.util.WindowUtils;
import app.quiz.ids.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.quaralix.student.quiz.models.QuizModel;
import quiz.viewmodel.QuizActionHandler;

public class CardQuizOpenBindingImpl extends CardQuizOpenBinding implements IndexClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of the label views and divider to slots 12 to 19 of the array mapBindings
     * returns, so the constructor can pick them out by index; slots 0 to 11 hold the other views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvLabelSubject, 12);
        sViewsWithIds.put(ViewIds.tvLabelStartDateTime, 13);
        sViewsWithIds.put(ViewIds.tvLabelEndDateTime, 14);
        sViewsWithIds.put(ViewIds.view, 15);
        sViewsWithIds.put(ViewIds.tvLabelTotalMarks, 16);
        sViewsWithIds.put(ViewIds.tvLabelNegativeMarking, 17);
        sViewsWithIds.put(ViewIds.tvLabelDuration, 18);
        sViewsWithIds.put(ViewIds.tvLabelAllocatedBy, 19);
    }

    public final MaterialCardView cardView;

    /**
     * Built once in the constructor with this binding as its callback; since it never changes, it
     * is attached to the action button only on a full rebind.
     */
    public final View.OnClickListener expandClickListener;

    /**
     * Created lazily in executeBindings() and then reused. Each bind only repoints it at the current model.
     */
    public CardQuizOpenBindingImpl.ExpandClickListener expandLayoutListener;

    // dirty bits: 0x1 model, 0x2 click handler, 0x4 expand visibility, 0x8 full rebind
    public long dirtyFlags = -1L;

    public CardQuizOpenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 20 slots, one for each index from 0 to 19 that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20,
                sIncludes, sViewsWithIds));
    }

    private CardQuizOpenBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // One observed local field, the quiz model, is declared to the superclass; each view is
        // taken from the array by its slot, so these indices have to match sViewsWithIds and the
        // layout.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[10],
                (Group) bindings[11], (ImageView) bindings[2], (TextView) bindings[9],
                (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[19],
                (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[17],
                (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[16],
                (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[6], (View) bindings[15]);
        // mapBindings located these views by their tags; the tags are cleared now that fields hold
        // the references.
        this.actionButton.setTag(null);
        this.expandLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.subjectText.setTag(null);
        this.durationText.setTag(null);
        this.allocatedByText.setTag(null);
        this.startDateText.setTag(null);
        this.endDateText.setTag(null);
        this.totalMarksText.setTag(null);
        this.negativeMarkingText.setTag(null);
        this.startTimeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        expandClickListener = new IndexClickListener(this, 1);
        // Schedules a first full bind so the card is filled even before any setter is called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits inside the lock means bits a setter sets while this pass
        // runs stay in the field and trigger the next pass instead of being lost.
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
        app.quiz.binding.CardQuizOpenBindingImpl.ExpandClickListener clickHandlerHandlerClickItemModel = null;
        QuizModel quizModel = mQuizModel;
        java.lang.String quizModelTestStartTime = null;
        int quizModelExpandLayoutVisibility = 0;
        double quizModelTotalMarks = 0.0;
        java.lang.String startDateAndTestStartTime = null;
        java.lang.String quizModelDurationinhours = null;
        java.lang.String totalMarks = null;
        java.lang.String courseName = null;
        java.lang.String endDateAndTestEndTime = null;
        java.lang.String startDateTextLabel = null;
        java.lang.String endDateTextLabel = null;
        java.lang.String quizModelTestEndTime = null;

        // 0xd is the model, visibility and full-rebind bits; 0x9 is model and full-rebind.
        // Example: a visibility-only change sets 0x4, which passes 0xd but not 0x9, so only the
        // expand visibility is re-read and the texts are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null model every text stays null, marks stay 0.0 and no listener is
                // taken, so the status icon's click listener is cleared further down.
                if (quizModel != null) {
                    quizModelTestStartDate = quizModel.getTestStartDate();
                    quizModelTitle = quizModel.getTitle();
                    quizModelDurationinhours = quizModel.getDurationinhours();
                    quizModelIsnegativeMarking = quizModel.getIsnegativeMarking();
                    quizModelTestEndDate = quizModel.getTestEndDate();
                    quizModelTotalMarks = quizModel.getTotalMarks();
                    quizModelTestEndTime = quizModel.getTestEndTime();
                    quizModelCreatedBy = quizModel.getCreatedBy();
                    // One listener per binding is created on first need and afterwards only
                    // repointed at the current model.
                    clickHandlerHandlerClickItemModel = expandLayoutListener;
                    if (clickHandlerHandlerClickItemModel == null) {
                        clickHandlerHandlerClickItemModel = new app.quiz.binding.CardQuizOpenBindingImpl.ExpandClickListener();
                        expandLayoutListener = clickHandlerHandlerClickItemModel;
                    }
                    clickHandlerHandlerClickItemModel.value = quizModel;
                    courseName = quizModel.getCourseName();
                    quizModelTestStartTime = quizModel.getTestStartTime();
                }

                // Each date line is built in two steps: the date is combined with ", " and that
                // result with the matching time.
                startDateTextLabel = ErrorLogger.concat(quizModelTestStartDate, ", ");
                endDateTextLabel = ErrorLogger.concat(quizModelTestEndDate, ", ");
                totalMarks = WindowUtils.Companion.formatNumber(quizModelTotalMarks);
                startDateAndTestStartTime = ErrorLogger.concat(startDateTextLabel, quizModelTestStartTime);
                endDateAndTestEndTime = ErrorLogger.concat(endDateTextLabel, quizModelTestEndTime);
            }

            if (quizModel != null) {
                quizModelExpandLayoutVisibility = quizModel.getExpandLayoutVisibility();
            }
        }
        // Model or handler updates leave the action listener in place; only a full rebind sets it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(expandClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.expandLayout.setVisibility(quizModelExpandLayoutVisibility);
        }
        // The status icon listener and all texts are refreshed only for the model or full-rebind
        // bits.
        if ((dirtyFlags & 0x9L) != 0) {
            this.statusIcon.setOnClickListener(clickHandlerHandlerClickItemModel);
            TextViewBindingAdapter.setText(this.subjectText, quizModelCreatedBy);
            TextViewBindingAdapter.setText(this.durationText, quizModelDurationinhours);
            TextViewBindingAdapter.setText(this.allocatedByText, endDateAndTestEndTime);
            TextViewBindingAdapter.setText(this.startDateText, quizModelIsnegativeMarking);
            TextViewBindingAdapter.setText(this.endDateText, quizModelTitle);
            TextViewBindingAdapter.setText(this.totalMarksText, startDateAndTestStartTime);
            TextViewBindingAdapter.setText(this.negativeMarkingText, courseName);
            TextViewBindingAdapter.setText(this.startTimeText, totalMarks);
        }
    }

    @Override
    public void invalidateAll() {
        // Requests a full rebind by overwriting any pending bits with 0x8. That bit passes every
        // mask in executeBindings(), so nothing pending is skipped.
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each setter or observed
            // model change.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setQuizModel, is observed; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                QuizModel changedModel = (QuizModel) object;
                return onModelChanged(fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets the model bit so every model-derived view is refreshed; id 20 sets only the
     * visibility bit. Returning true asks the runtime for a rebind; other ids return false and
     * change nothing.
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
    public void setQuizModel(QuizModel QuizModel) {
        // Moves the observer registration from the previous model to this one, so property changes
        // on the old model stop reaching onFieldChange.
        updateRegistration(0, QuizModel);
        this.mQuizModel = QuizModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(QuizActionHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is in none of the masks executeBindings tests, so a new handler updates no
            // view; onItemClick reads mClickHandler when the button is clicked.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {

        // The index and view passed in are ignored, and the action button is always what the
        // handler receives. With no handler the click does nothing; the model passed on is null if
        // none was set.
        QuizActionHandler clickHandler = mClickHandler;
        QuizModel quizModel = mQuizModel;

        if (clickHandler != null) {

            clickHandler.onActionClick(this.actionButton, quizModel);
        }
    }
    /**
     * Holds the model of the last bind. executeBindings() reuses one instance per binding.
     */
    public static class ExpandClickListener implements View.OnClickListener {
        /**
         * Assigned only during a bind with a non-null model; after a bind with a null model the
         * icon no longer uses this listener, though this field still holds the earlier model.
         */
        public QuizModel value;

        @Override
        public void onClick(View arg0) {

            this.value.onExpandLayout(arg0);
        }
    }
}
