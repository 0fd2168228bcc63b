/*
 * Binds an answer-sheet view model and a total-questions string to the summary views. Setters and
 * change callbacks OR bits into dirtyFlags and request a rebind. executeBindings copies and clears
 * the bits under the lock, then updates only the parts whose bits are set: the evaluation
 * section's visibility from a LiveData, five click handlers retargeted at the view model, the
 * total-questions text and the descriptive-count tap listener. The included error-state bindings
 * share this binding's lifecycle owner, invalidation and pending checks, and they run their
 * bindings at the end of every pass.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.MessageStringIds;
import app.binding.layouts.NoInternetBinding;
import app.binding.layouts.RetryStateBinding;
import app.quiz.ids.StringResources;
import app.quiz.ids.ViewIds;
import app.ui.click.IndexClickListener;
import quiz.viewmodel.QuizAnswerSheetViewModel;

public class SummaryBinding extends SummaryBaseBinding implements IndexClickListener.ItemClickCallback {

    /**
     * Eighteen binding slots: 0 to 8 are views found by binding tags, 9 and 10 are the two
     * included layouts, and 11 to 17 are the views looked up by id below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"something_went_wrong", "no_internet"}, new int[]{9, 10}, new int[]{MessageStringIds.something_went_wrong, MessageStringIds.no_internet});
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(ViewIds.tvCorrectAnsCount, 11);
        VIEW_IDS.put(ViewIds.tvLblEvaluation, 12);
        VIEW_IDS.put(ViewIds.tvWrongAnsCount, 13);
        VIEW_IDS.put(ViewIds.barrierCorrectAnswers, 14);
        VIEW_IDS.put(ViewIds.tvDescriptiveAnsCount, 15);
        VIEW_IDS.put(ViewIds.tvNotAttemptedCount, 16);
        VIEW_IDS.put(ViewIds.barrierActionButtons, 17);
    }

    /**
     * Kept in this class because the base class has no field for the root layout.
     */
    public final RelativeLayout rootLayout;
    /**
     * Created once in the constructor with this binding as the callback and source id 1, and
     * installed on the descriptive count text on a full invalidation.
     */
    public final View.OnClickListener tapListener;
    /**
     * Bit 1 marks observed field 0 (the evaluation-visibility LiveData), bits 2 and 4 the two
     * includes, 8 the view model, 16 the total-questions text and 32 a full invalidation.
     */
    public long dirtyFlags;
    /**
     * Handlers are created lazily and reused across passes; only their view-model reference
     * changes.
     */
    public DescriptiveClickHandler descriptiveClickHandler;
    public NotAttemptedClickHandler notAttemptedClickHandler;
    public WrongClickHandler wrongClickHandler;
    public CorrectClickHandler correctClickHandler;
    public ActionClickHandler actionClickHandler;

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Because the flags are cleared under the lock before any values are read, a change
            // that arrives during the pass sets fresh bits and triggers another pass instead of
            // being lost.
            this.dirtyFlags = 0L;
        }

        QuizAnswerSheetViewModel viewModel = this.viewModel;
        String totalQuestions = this.totalQuestions;
        NotAttemptedClickHandler notAttemptedHandler = null;
        ActionClickHandler actionHandler = null;
        CorrectClickHandler correctHandler = null;
        WrongClickHandler wrongHandler = null;
        DescriptiveClickHandler descriptiveHandler = null;
        int evaluationVisibility = 0;
        // 41 = 32 + 8 + 1, so the visibility is recomputed on a full invalidation, a new view
        // model or a change in the observed LiveData.
        long visibilityDirty = dirty & 41L;
        String totalText;
        if (visibilityDirty != 0L) {
            LiveData visibilityData;
            if (viewModel != null) {
                visibilityData = viewModel.getEvaluationVisibility();
            } else {
                visibilityData = null;
            }

            // Registered as local field 0, so later value changes reach onFieldChange case 0 and
            // set bit 1.
            this.updateLiveDataRegistration(0, visibilityData);
            // A missing LiveData or a null value unboxes to 0, which is View.VISIBLE.
            evaluationVisibility = ViewDataBinding.safeUnbox(visibilityData != null ? (Integer) visibilityData.getValue() : null);
            // Mask 40 lies inside 41, so this block always runs when the handlers need updating;
            // with a null view model all five handlers stay null.
            if ((dirty & 40L) != 0L && viewModel != null) {
                notAttemptedHandler = this.notAttemptedClickHandler;
                if (notAttemptedHandler == null) {
                    notAttemptedHandler = new NotAttemptedClickHandler();
                    this.notAttemptedClickHandler = notAttemptedHandler;
                }

                notAttemptedHandler.viewModel = viewModel;
                actionHandler = this.actionClickHandler;
                if (actionHandler == null) {
                    actionHandler = new ActionClickHandler();
                    this.actionClickHandler = actionHandler;
                }

                actionHandler.viewModel = viewModel;
                correctHandler = this.correctClickHandler;
                if (correctHandler == null) {
                    correctHandler = new CorrectClickHandler();
                    this.correctClickHandler = correctHandler;
                }

                correctHandler.viewModel = viewModel;
                wrongHandler = this.wrongClickHandler;
                if (wrongHandler == null) {
                    wrongHandler = new WrongClickHandler();
                    this.wrongClickHandler = wrongHandler;
                }

                wrongHandler.viewModel = viewModel;
                descriptiveHandler = this.descriptiveClickHandler;
                if (descriptiveHandler == null) {
                    descriptiveHandler = new DescriptiveClickHandler();
                    this.descriptiveClickHandler = descriptiveHandler;
                }

                descriptiveHandler.viewModel = viewModel;
            }
        }

        // 48 = 32 + 16, so the text is rebuilt on a full invalidation or a new total.
        long totalDirty = dirty & 48L;
        if (totalDirty != 0L) {
            // The resource label is joined to the value with " : ", so a total of "20" gives the
            // label followed by " : 20".
            totalText = this.textTotalQuestions.getResources().getString(StringResources.total_questions) + " : " + totalQuestions;
        } else {
            totalText = null;
        }

        // With a null view model these calls clear all five listeners.
        if ((dirty & 40L) != 0L) {
            this.btnAction.setOnClickListener(actionHandler);
            this.layoutCorrectAnswers.setOnClickListener(correctHandler);
            this.layoutWrongAnswers.setOnClickListener(wrongHandler);
            this.layoutDescriptiveAnswers.setOnClickListener(descriptiveHandler);
            this.layoutNotAttempted.setOnClickListener(notAttemptedHandler);
        }

        if (visibilityDirty != 0L) {
            this.layoutEvaluation.setVisibility(evaluationVisibility);
        }

        // Only a full invalidation reinstalls the tap listener, which never depends on the view
        // model because onItemClick reads the view model at click time.
        if ((dirty & 32L) != 0L) {
            this.textDescriptiveCount.setOnClickListener(this.tapListener);
        }

        if (totalDirty != 0L) {
            TextViewBindingAdapter.setText(this.textTotalQuestions, (CharSequence) totalText);
        }

        this.includeSomethingWrong.executePendingBindings();
        this.includeNoInternet.executePendingBindings();
    }

    // Maps the layout's views once and hands them to the constructor below.
    public SummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
    }

    private SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observed ids 0 to 2; the slots are passed in the base
        // constructor's argument order, so each slot index decides which field it fills.
        super(bindingComponent, root, 3, (Barrier) bindings[17], (Barrier) bindings[14], (AppCompatButton) bindings[8], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (ConstraintLayout) bindings[1], (NoInternetBinding) bindings[10], (RetryStateBinding) bindings[9], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[16], (TextView) bindings[2], (AppCompatTextView) bindings[15]);
        // All bits are set here, then replaced with 32 by invalidateAll at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        this.btnAction.setTag((Object) null);
        this.layoutCorrectAnswers.setTag((Object) null);
        this.layoutWrongAnswers.setTag((Object) null);
        this.layoutDescriptiveAnswers.setTag((Object) null);
        this.layoutNotAttempted.setTag((Object) null);
        this.layoutEvaluation.setTag((Object) null);
        // Slot 0 is the root layout, taken from the root's binding tag.
        RelativeLayout layout = (RelativeLayout) bindings[0];
        this.rootLayout = layout;
        this.rootLayout.setTag((Object) null);
        this.textDescriptiveCount.setTag((Object) null);
        this.textTotalQuestions.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must be assigned before invalidateAll requests the first pass, which installs it.
        this.tapListener = new IndexClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        // Pending if any of this binding's bits is set or either include still has pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (!this.includeSomethingWrong.hasPendingBindings()) {
            if (!this.includeNoInternet.hasPendingBindings()) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Replaces the flags with bit 32 alone; both includes are invalidated too, and one
            // rebind request covers all of them.
            this.dirtyFlags = 32L;
        }

        this.includeSomethingWrong.invalidateAll();
        this.includeNoInternet.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        boolean handled = true;
        // Observed id 0 sets bit 1, id 1 sets bit 2 and id 2 sets bit 4, and only field id 0, a
        // whole-object change, counts. Bits 2 and 4 are in no mask in executeBindings, so they
        // only mark the binding pending and cause a pass that runs the includes.
        switch (localFieldId) {
            case 0:
                MutableLiveData visibilityData = (MutableLiveData) object;
                return this.onChangeViewModelCount(fieldId);
            case 1:
                NoInternetBinding noInternetBinding = (NoInternetBinding) object;
                return this.onChangeIncludeNoInternet(fieldId);
            case 2:
                RetryStateBinding retryStateBinding = (RetryStateBinding) object;
                return this.onChangeIncludeSomethingWrong(fieldId);
            default:
                handled = false;
                return handled;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {

        // Ignores the source id and the view; with a null view model the tap does nothing,
        // otherwise the descriptive count text is passed to the view model.
        QuizAnswerSheetViewModel viewModel = this.viewModel;
        boolean hasViewModel;
        if (viewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }

        if (hasViewModel) {
            viewModel.onDescriptiveCountClick(this.textDescriptiveCount);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {

        // Passing the owner down makes the includes' LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(owner);
        this.includeSomethingWrong.setLifecycleOwner(owner);
        this.includeNoInternet.setLifecycleOwner(owner);
    }

    @Override
    public void setTotalQuestions(String questions) {

        // The field is set before bit 16, so the scheduled pass reads the new text; listeners are
        // notified with property id 4.
        this.totalQuestions = questions;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(QuizAnswerSheetViewModel viewModel) {

        // Bit 8 reruns the visibility and handler setup; listeners are notified with property id
        // 18.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    public final boolean onChangeViewModelCount(int fieldId) {

        boolean changed;
        // Only field id 0 counts, and returning true makes the library request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    public final boolean onChangeIncludeNoInternet(int fieldId) {

        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    public final boolean onChangeIncludeSomethingWrong(int fieldId) {

        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Each handler forwards its click to one view-model method, so its viewModel must be assigned
     * first, which executeBindings does before it installs the handler.
     */
    public static class ActionClickHandler implements View.OnClickListener {

        public QuizAnswerSheetViewModel viewModel;

        @Override
        public void onClick(View view) {

            this.viewModel.onActionClick(view);
        }
    }

    public static class CorrectClickHandler implements View.OnClickListener {

        public QuizAnswerSheetViewModel viewModel;

        @Override
        public void onClick(View view) {

            this.viewModel.onCorrectClick(view);
        }
    }

    public static class DescriptiveClickHandler implements View.OnClickListener {

        public QuizAnswerSheetViewModel viewModel;

        @Override
        public void onClick(View view) {

            this.viewModel.onDescriptiveClick(view);
        }
    }

    public static class NotAttemptedClickHandler implements View.OnClickListener {

        public QuizAnswerSheetViewModel viewModel;

        @Override
        public void onClick(View view) {

            this.viewModel.onNotAttemptedClick(view);
        }
    }

    public static class WrongClickHandler implements View.OnClickListener {

        public QuizAnswerSheetViewModel viewModel;

        @Override
        public void onClick(View view) {

            this.viewModel.onWrongClick(view);
        }
    }

}
