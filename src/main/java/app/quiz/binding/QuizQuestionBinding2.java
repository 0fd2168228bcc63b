/*
 * Binds one quiz question screen to a QuizViewModel and a QuizQuestionModel, turning observable
 * view-model values into text, visibility, alpha, enabled state and click listeners on the views
 * held by the base binding. Observers registered in executeBindings report changes to
 * onFieldChange, which sets one dirty bit per source, while the two setters and invalidateAll set
 * broader bits; each path then asks for a rebind. executeBindings snapshots the bits, recomputes
 * only the values whose mask matches, re-registers their sources and writes only the matching
 * views. The dirty mask is guarded by the object's own lock because the change callbacks, the
 * setters and the rebind all read or write it.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.ids.ViewIds;
import app.ui.click.IndexClickListener;
import quiz.viewmodel.QuizViewModel;

import com.quaralix.student.quiz.models.QuizQuestionModel;
import com.quaralix.student.quiz.view.NestedWebView;

public class QuizQuestionBinding2 extends QuizQuestionBaseBinding implements IndexClickListener.ItemClickCallback {

    // One bit per observed field (0x1..0x400), 0x800 view model, 0x1000 question, 0x4000 full rebind
    public long mDirtyFlags = -1L;

    /**
     * No included layouts, so mapBindings gets no include information.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 13 to 26 of the array built
     * by mapBindings; slots 0 to 12 hold the views located through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Cached listener for btnSkip, created lazily in executeBindings the first time a non-null
     * view model is bound, then reused with only its target view model swapped.
     */
    public SkipClickDelegate mQuestionHandler;
    /**
     * Same lazy, reused scheme for the ivExpand listener.
     */
    public ExpandClickDelegate mModelHandler;
    /**
     * Same lazy, reused scheme for the checkboxMarkForReview listener.
     */
    public MarkClickDelegate mViewModelHandler;

    /**
     * Fixed listener for btnSubmit; it reads the view model only at click time, so it is installed
     * once on a full rebind and need not change when the view model does.
     */
    public final View.OnClickListener mOnClickListener;

    static {
        sViewsWithIds.put(ViewIds.timeBarrier, 13);
        sViewsWithIds.put(ViewIds.space, 14);
        sViewsWithIds.put(ViewIds.cardMainContainer, 15);
        sViewsWithIds.put(ViewIds.containerScrollView, 16);
        sViewsWithIds.put(ViewIds.containerConstraint, 17);
        sViewsWithIds.put(ViewIds.ivFullScreenQuestion, 18);
        sViewsWithIds.put(ViewIds.wvQuestion, 19);
        sViewsWithIds.put(ViewIds.tvQuestionMarks, 20);
        sViewsWithIds.put(ViewIds.lblQuestionMarks, 21);
        sViewsWithIds.put(ViewIds.tvNegativeMarks, 22);
        sViewsWithIds.put(ViewIds.lblNegativeMarks, 23);
        sViewsWithIds.put(ViewIds.view2, 24);
        sViewsWithIds.put(ViewIds.ivClearQue, 25);
        sViewsWithIds.put(ViewIds.barrierActionButtons, 26);
    }

    public QuizQuestionBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 27 covers slots 0 to 26: the 13 tagged views plus the 14 id-mapped views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private QuizQuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots the base class keeps, matching localFieldId 0
        // to 10 in onFieldChange and the slot numbers used in executeBindings.
        super(bindingComponent, root, 11,
                (Barrier) bindings[26],
                (AppCompatButton) bindings[12],
                (AppCompatButton) bindings[11],
                (CardView) bindings[15],
                (ConstraintLayout) bindings[17],
                (ScrollView) bindings[16],
                (AppCompatEditText) bindings[10],
                (ImageView) bindings[25],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[18],
                (AppCompatImageView) bindings[7],
                (AppCompatCheckBox) bindings[5],
                (TextView) bindings[23],
                (TextView) bindings[21],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[9],
                (Space) bindings[14],
                (Barrier) bindings[13],
                (TextView) bindings[3],
                (TextView) bindings[22],
                (TextView) bindings[20],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (View) bindings[24],
                (NestedWebView) bindings[19]);

        // The tags that mapBindings used to find the bound views are cleared once the array is
        // built, leaving each view's tag free.
        this.btnSubmit.setTag(null);
        this.btnSkip.setTag(null);

        this.etAnswer.setTag(null);

        this.ivZoomIn.setTag(null);

        this.ivExpand.setTag(null);

        this.checkboxMarkForReview.setTag(null);
        this.llAnswerSection.setTag(null);
        this.rvOptions.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDifficulty.setTag(null);
        this.tvType.setTag(null);
        this.tvStatus.setTag(null);
        this.tvHint.setTag(null);

        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag((View) root);
        // listeners
        mOnClickListener = new IndexClickListener(this, 1);
        // Forces a first full bind so every view gets its initial value and every observable
        // source is registered.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing because 0x4000 is part of every mask tested in
            // executeBindings, so lower bits would add nothing; for example 0x4801 & 0x4000 is
            // non-zero.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x800 and 0x1000 bits from the setters, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so each case must match the slot used there for that source; returning
        // true makes the base class schedule a rebind, false leaves the views untouched, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                return onChangeDifficultyText(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                return onChangeMarkCheckBoxVisibility(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData) object;
                return onChangeExpandIconVisibility(fieldId);
            }
            case 3: {
                LiveData liveData = (LiveData) object;
                return onChangeSkipButtonVisibility(fieldId);
            }
            case 4: {
                ObservableField observableField = (ObservableField) object;
                return onChangeSubmitButtonText(fieldId);
            }
            case 5: {
                LiveData liveData = (LiveData) object;
                return onChangeExplanationText(fieldId);
            }
            case 6: {
                LiveData liveData = (LiveData) object;
                return onChangeZoomInIconVisibility(fieldId);
            }
            case 7: {
                ObservableField observableField = (ObservableField) object;
                return onChangeQuestionCount(fieldId);
            }
            case 8: {
                ObservableInt observableInt = (ObservableInt) object;
                return onChangeQuestionIndex(fieldId);
            }
            case 9: {
                LiveData liveData = (LiveData) object;
                return onChangeDifficultyVisibility(fieldId);
            }
            case 10: {
                ObservableField observableField = (ObservableField) object;
                return onChangeStatusText(fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change that LiveData and ObservableField report, marks the
     * source dirty; any other property id is ignored and causes no rebind. The ten handlers below
     * follow the same rule, each with its own bit.
     */
    private boolean onChangeDifficultyText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMarkCheckBoxVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExpandIconVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSkipButtonVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubmitButtonText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExplanationText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeZoomInIconVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80, together with 0x4000, forms the 0x4880 mask that rebuilds the count text shown in
     * tvHint.
     */
    private boolean onChangeQuestionCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 forms the 0x4900 mask, which drives the question number, the btnSkip alpha and its
     * enabled state together.
     */
    private boolean onChangeQuestionIndex(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDifficultyVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits and
        // triggers another pass instead of being wiped when this pass ends.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so a setter call during binding cannot switch objects halfway
        // through the pass.
        QuizViewModel viewModel = this.viewModel;
        QuizQuestionModel question = this.question;
        String statusText = null;
        SkipClickDelegate skipClickDelegate;
        ExpandClickDelegate expandClickDelegate;
        MarkClickDelegate markClickDelegate;
        int skipButtonVisibility;
        String submitButtonText;
        float skipButtonAlpha;
        int difficultyVisibility;
        String explanationText;
        int zoomInIconVisibility;
        boolean hasPreviousQuestion;
        String questionNumberText;
        String questionCountText;
        String difficultyText;
        int markCheckBoxVisibility;
        int expandIconVisibility;

        // 0x4fff covers every observed-field bit, the view-model bit and the full-rebind bit, so a
        // setQuestion call alone (0x1000) skips all view-model work and only reaches the
        // question-type block below.
        if ((dirtyFlags & 0x4fffL) != 0L) {

            // Delegates are prepared only on a view-model change or full rebind with a non-null
            // view model; with a null view model they stay null, and the write under the same
            // 0x4800 mask below removes all three listeners.
            if ((dirtyFlags & 0x4800L) != 0L && viewModel != null) {
                // the click delegates are reused and pointed at the current view model
                skipClickDelegate = mQuestionHandler;
                if (skipClickDelegate == null) {
                    skipClickDelegate = new SkipClickDelegate();
                    mQuestionHandler = skipClickDelegate;
                }
                skipClickDelegate.value = viewModel;

                expandClickDelegate = mModelHandler;
                if (expandClickDelegate == null) {
                    expandClickDelegate = new ExpandClickDelegate();
                    mModelHandler = expandClickDelegate;
                }
                expandClickDelegate.value = viewModel;

                markClickDelegate = mViewModelHandler;
                if (markClickDelegate == null) {
                    markClickDelegate = new MarkClickDelegate();
                    mViewModelHandler = markClickDelegate;
                }
                markClickDelegate.value = viewModel;
            } else {
                skipClickDelegate = null;
                expandClickDelegate = null;
                markClickDelegate = null;
            }

            // Each block below follows one pattern: fetch the source from the view model,
            // re-register it in its fixed slot, where a null source drops the slot's old observer,
            // then read its current value. On a view-model swap this moves the observer from the
            // old model's source to the new one.
            if ((dirtyFlags & 0x4801L) != 0L) {
                LiveData difficultyTextData = null;
                if (viewModel != null) {
                    difficultyTextData = viewModel.getDifficultyText();
                }
                updateLiveDataRegistration(0, difficultyTextData);
                if (difficultyTextData != null) {
                    difficultyText = (String) difficultyTextData.getValue();
                } else {
                    difficultyText = null;
                }
            } else {
                // Placeholder defaults in these else branches are never applied, because each view
                // write further down is guarded by the same mask as the computation that produced
                // its value.
                difficultyText = null;
            }

            if ((dirtyFlags & 0x4802L) != 0L) {
                LiveData markCheckBoxVisibilityData = null;
                if (viewModel != null) {
                    markCheckBoxVisibilityData = viewModel.getMarkCheckBoxVisibility();
                }
                updateLiveDataRegistration(1, markCheckBoxVisibilityData);
                // safeUnbox turns a missing value into 0, which is View.VISIBLE; a LiveData that
                // has not received a value yet therefore leaves the checkbox shown.
                markCheckBoxVisibility = safeUnbox(markCheckBoxVisibilityData != null ? (Integer) markCheckBoxVisibilityData.getValue() : null);
            } else {
                markCheckBoxVisibility = 0;
            }

            if ((dirtyFlags & 0x4804L) != 0L) {
                LiveData expandIconVisibilityData = null;
                if (viewModel != null) {
                    expandIconVisibilityData = viewModel.getExpandIconVisibility();
                }
                updateLiveDataRegistration(2, expandIconVisibilityData);
                expandIconVisibility = safeUnbox(expandIconVisibilityData != null ? (Integer) expandIconVisibilityData.getValue() : null);
            } else {
                expandIconVisibility = 0;
            }

            if ((dirtyFlags & 0x4808L) != 0L) {
                LiveData skipButtonVisibilityData = null;
                if (viewModel != null) {
                    skipButtonVisibilityData = viewModel.getSkipButtonVisibility();
                }
                updateLiveDataRegistration(3, skipButtonVisibilityData);
                skipButtonVisibility = safeUnbox(skipButtonVisibilityData != null ? (Integer) skipButtonVisibilityData.getValue() : null);
            } else {
                skipButtonVisibility = 0;
            }

            if ((dirtyFlags & 0x4810L) != 0L) {
                ObservableField submitButtonTextField = null;
                if (viewModel != null) {
                    submitButtonTextField = viewModel.getSubmitButtonText();
                }
                // ObservableField sources use updateRegistration instead of the LiveData variant,
                // but both kinds share the one numbering of slots 0 to 10.
                updateRegistration(4, submitButtonTextField);
                if (submitButtonTextField != null) {
                    submitButtonText = (String) submitButtonTextField.get();
                } else {
                    submitButtonText = null;
                }
            } else {
                submitButtonText = null;
            }

            if ((dirtyFlags & 0x4820L) != 0L) {
                LiveData explanationTextData = null;
                if (viewModel != null) {
                    explanationTextData = viewModel.getExplanationText();
                }
                updateLiveDataRegistration(5, explanationTextData);
                if (explanationTextData != null) {
                    explanationText = (String) explanationTextData.getValue();
                } else {
                    explanationText = null;
                }
            } else {
                explanationText = null;
            }

            if ((dirtyFlags & 0x4840L) != 0L) {
                LiveData zoomInIconVisibilityData = null;
                if (viewModel != null) {
                    zoomInIconVisibilityData = viewModel.getZoomInIconVisibility();
                }
                updateLiveDataRegistration(6, zoomInIconVisibilityData);
                zoomInIconVisibility = safeUnbox(zoomInIconVisibilityData != null ? (Integer) zoomInIconVisibilityData.getValue() : null);
            } else {
                zoomInIconVisibility = 0;
            }

            if ((dirtyFlags & 0x4880L) != 0L) {
                ObservableField questionCountField = null;
                if (viewModel != null) {
                    questionCountField = viewModel.getQuestionCount();
                }
                updateRegistration(7, questionCountField);
                // The count is zero-padded to two digits: a count of 7 gives "of 07", and 12 gives
                // "of 12".
                questionCountText = "of " + String.format("%02d", questionCountField != null ? (Integer) questionCountField.get() : null);
            } else {
                questionCountText = null;
            }

            long questionIndexFlags = dirtyFlags & 0x4900L;
            if (questionIndexFlags != 0L) {
                ObservableInt questionIndexField = null;
                if (viewModel != null) {
                    questionIndexField = viewModel.getQuestionIndex();
                }
                updateRegistration(8, questionIndexField);
                int questionIndex = 0;
                if (questionIndexField != null) {
                    questionIndex = questionIndexField.get();
                }
                // The index is zero-based and shown one-based; index 0 gives "01" with btnSkip
                // disabled at alpha 0.3, while index 4 gives "05" with btnSkip enabled at full
                // alpha. A missing index field counts as 0.
                int questionNumber = questionIndex + 1;
                hasPreviousQuestion = questionIndex > 0;
                if (questionIndexFlags != 0L) {
                    dirtyFlags |= hasPreviousQuestion ? 65536L : 32768L;
                }
                questionNumberText = String.format("%02d", Integer.valueOf(questionNumber));
                // dimmed while there is no previous question
                skipButtonAlpha = hasPreviousQuestion ? 1.0F : 0.3F;
            } else {
                hasPreviousQuestion = false;
                skipButtonAlpha = 0.0F;
                questionNumberText = null;
            }

            if ((dirtyFlags & 0x4a00L) != 0L) {
                LiveData difficultyVisibilityData = null;
                if (viewModel != null) {
                    difficultyVisibilityData = viewModel.getDifficultyVisibility();
                }
                updateLiveDataRegistration(9, difficultyVisibilityData);
                difficultyVisibility = safeUnbox(difficultyVisibilityData != null ? (Integer) difficultyVisibilityData.getValue() : null);
            } else {
                difficultyVisibility = 0;
            }

            if ((dirtyFlags & 0x4c00L) != 0L) {
                ObservableField statusTextField = null;
                if (viewModel != null) {
                    statusTextField = viewModel.getStatusText();
                }
                updateRegistration(10, statusTextField);
                // statusText keeps its initial null when the view model or field is missing, or
                // when 0x4c00 is not set.
                if (statusTextField != null) {
                    statusText = (String) statusTextField.get();
                }
            }
        } else {
            // Nothing observed and neither the view model nor a full rebind is pending; these
            // placeholders are never reached by any view write.
            hasPreviousQuestion = false;
            zoomInIconVisibility = 0;
            skipButtonAlpha = 0.0F;
            expandIconVisibility = 0;
            skipButtonVisibility = 0;
            markCheckBoxVisibility = 0;
            questionNumberText = null;
            skipClickDelegate = null;
            expandClickDelegate = null;
            markClickDelegate = null;
            difficultyText = null;
            submitButtonText = null;
            explanationText = null;
            statusText = null;
            questionCountText = null;
            difficultyVisibility = 0;
        }

        // 0x5000 means the question changed or a full rebind is pending; view-model changes alone
        // never recompute these two visibilities.
        long questionFlags = dirtyFlags & 0x5000L;
        int optionsVisibility;
        int answerVisibility;
        if (questionFlags != 0L) {
            int questionType = 0;
            if (question != null) {
                // A null question leaves type 0, which hides both the options list and the answer
                // field.
                questionType = question.getQuestionType();
            }
            // type 1 shows the options list, type 2 the answer field
            boolean isOptionsQuestion = questionType == 1;
            boolean isAnswerQuestion = questionType == 2;
            if (questionFlags != 0L) {
                dirtyFlags |= isOptionsQuestion ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x5000L) != 0L) {
                dirtyFlags |= isAnswerQuestion ? 1048576L : 524288L;
            }
            // INVISIBLE keeps the hidden view's space in the layout; any type other than 1 or 2
            // hides both views, and exactly one of the two can be visible.
            optionsVisibility = isOptionsQuestion ? View.VISIBLE : View.INVISIBLE;
            answerVisibility = isAnswerQuestion ? View.VISIBLE : View.INVISIBLE;
        } else {
            answerVisibility = 0;
            optionsVisibility = 0;
        }

        if ((dirtyFlags & 0x4000L) != 0L) {
            // The submit listener depends on nothing that changes, so it is set only on a full
            // rebind.
            this.btnSubmit.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0x4810L) != 0L) {
            TextViewBindingAdapter.setText(this.btnSubmit, submitButtonText);
        }
        if ((dirtyFlags & 0x4900L) != 0L) {
            // View.setAlpha exists from API 11, hence the version check.
            if (getBuildSdkInt() >= 11) {
                this.btnSkip.setAlpha(skipButtonAlpha);
            }
            // Enabled state, alpha and tvTitle share the 0x4900 mask because all three are derived
            // from the question index.
            this.btnSkip.setEnabled(hasPreviousQuestion);
            TextViewBindingAdapter.setText(this.tvTitle, questionNumberText);
        }
        if ((dirtyFlags & 0x4800L) != 0L) {
            // With a null view model these calls pass null, removing earlier listeners so clicks
            // cannot reach a view model that is no longer bound.
            this.btnSkip.setOnClickListener(skipClickDelegate);
            this.ivExpand.setOnClickListener(expandClickDelegate);
            this.checkboxMarkForReview.setOnClickListener(markClickDelegate);
        }
        if ((dirtyFlags & 0x4808L) != 0L) {
            // Visibility comes from its own LiveData and is independent of the index-driven
            // enabled state and alpha.
            this.btnSkip.setVisibility(skipButtonVisibility);
        }
        if ((dirtyFlags & 0x5000L) != 0L) {
            this.etAnswer.setVisibility(answerVisibility);
            this.rvOptions.setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0x4840L) != 0L) {
            this.ivZoomIn.setVisibility(zoomInIconVisibility);
        }
        if ((dirtyFlags & 0x4804L) != 0L) {
            this.ivExpand.setVisibility(expandIconVisibility);
        }
        if ((dirtyFlags & 0x4802L) != 0L) {
            this.checkboxMarkForReview.setVisibility(markCheckBoxVisibility);
        }
        if ((dirtyFlags & 0x4801L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDifficulty, difficultyText);
        }
        if ((dirtyFlags & 0x4a00L) != 0L) {
            this.tvDifficulty.setVisibility(difficultyVisibility);
        }
        if ((dirtyFlags & 0x4820L) != 0L) {
            // tvType receives the explanation text, whatever its name suggests.
            TextViewBindingAdapter.setText(this.tvType, explanationText);
        }
        if ((dirtyFlags & 0x4c00L) != 0L) {
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
        }
        if ((dirtyFlags & 0x4880L) != 0L) {
            // tvHint receives the padded count text, for example "of 07".
            TextViewBindingAdapter.setText(this.tvHint, questionCountText);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Reads the view model at click time; with none bound the click does nothing, and sourceId
        // and the clicked view are unused, btnSubmit being passed instead.
        QuizViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onSubmitClick(btnSubmit);
        }
    }

    @Override
    public void setViewModel(QuizViewModel viewModel) {

            this.viewModel = viewModel;
            synchronized (this) {
                    // Bit 0x800 alone sends executeBindings through every view-model block,
                    // re-registering all 11 sources and rebuilding the click delegates.
                    mDirtyFlags |= 0x800L;
            }
            // Notifies property id 7 to observers of this binding before the rebind is scheduled.
            notifyPropertyChanged(7);
            super.requestRebind();
    }

    @Override
    public void setQuestion(QuizQuestionModel question) {

            this.question = question;
            synchronized (this) {
                    // Bit 0x1000 only drives the options-list and answer-field visibility.
                    mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
    }

    /**
     * Forwards btnSkip clicks to onSkipClick on value; executeBindings installs it only after
     * setting value to a non-null view model.
     */
    public static class SkipClickDelegate implements View.OnClickListener {
        public QuizViewModel value;

        @Override
        public void onClick(View view) {
            value.onSkipClick(view);
        }
    }

    /**
     * Forwards ivExpand clicks to onExpandClick, installed under the same non-null condition.
     */
    public static class ExpandClickDelegate implements View.OnClickListener {
        public QuizViewModel value;

        @Override
        public void onClick(View view) {
            value.onExpandClick(view);
        }
    }

    /**
     * Forwards checkboxMarkForReview clicks to onMarkClick, installed under the same non-null
     * condition.
     */
    public static class MarkClickDelegate implements View.OnClickListener {
        public QuizViewModel value;

        @Override
        public void onClick(View view) {
            value.onMarkClick(view);
        }
    }
}
