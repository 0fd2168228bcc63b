/*
 * Binds one answer-sheet question item. It sets the marks labels, the feedback, the formatted
 * question number, view visibilities taken from the view model's LiveData and Observable fields,
 * and the two buttons that call the view model's next and previous actions. Variable setters and
 * the observed-field callbacks reached through onFieldChange each OR a bit into dirtyFlags and
 * schedule a rebind, while invalidateAll replaces the flags with the full-rebind bit.
 * executeBindings snapshots and clears the flags under the lock, computes only the values whose
 * bits are set, re-registers the observed fields in slots 0 to 5 and then writes the values to the
 * views.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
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

import app.util.WindowUtils;
import app.quiz.ids.StringResources;
import app.quiz.ids.ViewIds;
import app.ui.click.IndexClickListener;
import quiz.viewmodel.QuizAnswerSheetViewModel;

import com.quaralix.student.quiz.models.QuizAnswerSheetModel;
import com.quaralix.student.quiz.view.NestedWebView;

/**
 * Binding for a single quiz answer sheet item.
 */
public class QuizAnswerSheetItemBinding extends QuizQuestionBinding implements IndexClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    /**
     * Marks row, shown or hidden by the view model's feedback-visibility LiveData.
     */
    public final LinearLayout marksLayout;

    public final View feedbackDivider;

    /**
     * Shows the answer sheet's feedback string.
     */
    public final TextView feedbackText;

    /**
     * Created on the first rebind that has a view model and reused afterwards; it is attached to
     * secondButton.
     */
    public AnswerClickListener answerClickListener;

    /**
     * Read and written under this binding's monitor; each bit names a variable or observed field
     * whose views must be refreshed.
     */
    public long dirtyFlags;
    /**
     * Wraps this binding as the IndexClickListener callback with id 1, and firstButton receives it
     * on each full rebind.
     */
    public final View.OnClickListener answerClickCallback;

    static {
        includes = null;
        // Slots 15 to 30 are views found by id. Slots 0 to 14 are found by mapBindings from
        // binding tags, which the constructor clears.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(ViewIds.timeBarrier, 15);
        viewsWithIds.put(ViewIds.space, 16);
        viewsWithIds.put(ViewIds.cardMainContainer, 17);
        viewsWithIds.put(ViewIds.wvQuestion, 18);
        viewsWithIds.put(ViewIds.tvQuestionMarks, 19);
        viewsWithIds.put(ViewIds.lblQuestionMarks, 20);
        viewsWithIds.put(ViewIds.tvNegativeMarks, 21);
        viewsWithIds.put(ViewIds.lblNegativeMarks, 22);
        viewsWithIds.put(ViewIds.lblObtainedMarks, 23);
        viewsWithIds.put(ViewIds.ivCorrect, 24);
        viewsWithIds.put(ViewIds.rbCorrect, 25);
        viewsWithIds.put(ViewIds.ivWrong, 26);
        viewsWithIds.put(ViewIds.rbWrong, 27);
        viewsWithIds.put(ViewIds.view2, 28);
        viewsWithIds.put(ViewIds.barrierFeedback, 29);
        viewsWithIds.put(ViewIds.barrierActionButtons, 30);
    }

    public QuizAnswerSheetItemBinding(DataBindingComponent bindingComponent, View root) {
        // 31 is the size of the slot array, one entry per mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewsWithIds));
    }

    private QuizAnswerSheetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six observed-field slots, 0 to 5, registered in executeBindings, and
        // the view arguments must stay in the parent constructor's order.
        super(bindingComponent,
                root,
                6,
                (Barrier) bindings[30],
                (Barrier) bindings[29],
                (AppCompatButton) bindings[14],
                (AppCompatButton) bindings[13],
                (CardView) bindings[17],
                (TextView) bindings[9],
                (ImageView) bindings[24],
                (ImageView) bindings[26],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[20],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[27],
                (RecyclerView) bindings[8],
                (Space) bindings[16],
                (Barrier) bindings[15],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[21],
                (AppCompatTextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[19],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (View) bindings[28],
                (NestedWebView) bindings[18]);

        // -1 marks everything dirty until invalidateAll at the end narrows it to 0x1000.
        this.dirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        // Slots 10 to 12 are kept in this class's own fields.
        this.marksLayout = (LinearLayout) bindings[10];
        this.marksLayout.setTag(null);
        this.feedbackDivider = (View) bindings[11];
        this.feedbackDivider.setTag(null);
        this.feedbackText = (TextView) bindings[12];
        this.feedbackText.setTag(null);
        this.optionsList.setTag(null);
        this.scoreText.setTag(null);
        this.questionNumberText.setTag(null);
        this.subtitleTextView.setTag(null);
        this.hintText.setTag(null);
        this.countText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll so that the first full rebind has a listener to attach.
        this.answerClickCallback = new IndexClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Bits 0x1-0x20 mark observed view model fields, 0x40-0x800 the variables, 0x1000 a full rebind.
        long obtainedMarksProgress;
        synchronized (this) {
            obtainedMarksProgress = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The inherited fields do not follow the setter names: questionText holds
        // setExplanationText's value, explanationText holds setImageUrl's value and imageUrl holds
        // setQuestionText's value.
        String questionPatternString = this.questionText;
        String marksString = this.explanationText;
        String marksObtAinedProgress = this.imageUrl;
        QuizAnswerSheetViewModel quizStatusViewModel = this.viewModel;
        QuizAnswerSheetModel quizanswersheet = this.answerSheet;
        Integer quesNum = this.questionIndex;

        String labelMarksValue = null;
        // Joins the total-marks resource string, ": " and the value given to setImageUrl; a null
        // value is joined as "null".
        if ((0x1080L & obtainedMarksProgress) != 0L) {
            labelMarksValue = (
                    this.labelText.getResources().getString(StringResources.total_marks_first_letter_capital)
            ) + ": " + marksString;
        }

        String timer_remained_txtRet = null;
        // Joins the marks-obtained resource string, ": " and the value given to setQuestionText;
        // the result is shown in questionNumberText.
        if ((0x1100L & obtainedMarksProgress) != 0L) {
            timer_remained_txtRet = (
                    this.questionNumberText.getResources().getString(StringResources.marks_obtained)
            ) + ": " + marksObtAinedProgress;
        }

        // Defaults for the blocks that are skipped. Each value is written to its view only under a
        // mask that also computes it.
        int isCorrectandIsWrong = 0;
        String quizQuestionNumberString = null;
        int questionStringIndex = 0;
        float mDisabledAlpha = 0.0F;
        Integer mOldQuestionIndex = null;
        int marksObtained = 0;
        boolean questionIndexValue = false;
        boolean hasPreviousQuestion = false;
        boolean quizStatusId = false;
        int totalQuestions = 0;
        int marksGreaterThanZero = 0;
        String questionPatternValue = null;
        ObservableField<String> questionPattern = null;
        ObservableInt quizQuestionNumber = null;
        AnswerClickListener obtainedMarks = null;
        LiveData<Integer> marksNegativeFlagQuesNumInc = null;
        LiveData<Integer> isCorrectandIsWrongFlag = null;
        LiveData<Integer> marksQuestionFlag = null;
        // 0x123f covers the six observed-field bits, the view-model bit 0x200 and the full-rebind
        // bit, so a new view model re-reads and re-registers every observed field.
        if ((0x123fL & obtainedMarksProgress) != 0L) {
            if ((obtainedMarksProgress & 0x1221L) != 0L) {
                LiveData<Integer> correctFlag = null;
                if (quizStatusViewModel != null) {
                    correctFlag = quizStatusViewModel.getNoAnswerVisibility();
                }

                // Registering slot 0 ties this LiveData's changes to onFieldChange(0, ...), and a
                // null argument drops any earlier registration.
                this.updateLiveDataRegistration(0, correctFlag);
                // safeUnbox maps a missing view model or a null value to 0, and titleText then
                // uses that value as its visibility.
                totalQuestions = ViewDataBinding.safeUnbox(correctFlag != null ? correctFlag.getValue() : null);
                // A value of 0 means titleText is visible. It also forces the divider visible
                // further down without reading getQuestionTypeVisibility().
                questionIndexValue = totalQuestions == 0;
                if ((obtainedMarksProgress & 0x1221L) != 0L) {
                    if (questionIndexValue) {
                        // Records the branch. The 0x2000 bit is what makes the getQuestionTypeVisibility() block below
                        // run.
                        obtainedMarksProgress |= 0x4000L;
                    } else {
                        obtainedMarksProgress |= 0x2000L;
                    }
                }
            }

            if ((obtainedMarksProgress & 0x1202L) != 0L) {
                if (quizStatusViewModel != null) {
                    questionPattern = quizStatusViewModel.getNextButtonText();
                }

                // Slot 1 watches the next-button text, so a change to the ObservableField rebinds
                // firstButton.
                this.updateRegistration(1, questionPattern);

                if (questionPattern != null) {
                    questionPatternValue = questionPattern.get();
                }
            }

            if ((obtainedMarksProgress & 0x1204L) != 0L) {
                if (quizStatusViewModel != null) {
                    isCorrectandIsWrongFlag = quizStatusViewModel.getFeedbackVisibility();
                }

                this.updateLiveDataRegistration(2, isCorrectandIsWrongFlag);

                // The int is used directly as marksLayout's visibility, so the LiveData has to
                // hold a View visibility constant.
                marksObtained = ViewDataBinding.safeUnbox(isCorrectandIsWrongFlag != null ? isCorrectandIsWrongFlag.getValue() : null);
            }

            if ((obtainedMarksProgress & 0x1208L) != 0L) {
                if (quizStatusViewModel != null) {
                    quizQuestionNumber = quizStatusViewModel.getSelectedIndex();
                }

                this.updateRegistration(3, quizQuestionNumber);

                // A selected index above 0 enables secondButton at full alpha, while 0 or a
                // missing field disables it at 0.3 alpha. The shown number is the index plus 1,
                // padded to two digits: 0 gives "01" and 11 gives "12".
                int quizQuestionNumberKey = quizQuestionNumber != null ? quizQuestionNumber.get() : 0;
                if (quizQuestionNumberKey > 0) {
                    hasPreviousQuestion = true;
                } else {
                    hasPreviousQuestion = false;
                }
                quizQuestionNumberKey = quizQuestionNumberKey + 1;
                if ((obtainedMarksProgress & 0x1208L) != 0L) {
                    if (hasPreviousQuestion) {
                        obtainedMarksProgress |= 0x40000L;
                    } else {
                        obtainedMarksProgress |= 0x20000L;
                    }
                }
                if (hasPreviousQuestion) {
                    mDisabledAlpha = 1.0F;
                } else {
                    mDisabledAlpha = 0.3F;
                }
                quizQuestionNumberString = String.format("%02d", Integer.valueOf(quizQuestionNumberKey));
            }

            if ((obtainedMarksProgress & 0x1210L) != 0L) {
                if (quizStatusViewModel != null) {
                    // The same local variable is reused for the text-input visibility LiveData in
                    // slot 4, which sets subtitleTextView's visibility.
                    isCorrectandIsWrongFlag = quizStatusViewModel.getTextInputVisibility();
                }
                this.updateLiveDataRegistration(4, isCorrectandIsWrongFlag);

                questionStringIndex = ViewDataBinding.safeUnbox(isCorrectandIsWrongFlag != null ? isCorrectandIsWrongFlag.getValue() : null);
            }
            if ((obtainedMarksProgress & 0x1220L) != 0L) {
                if (quizStatusViewModel != null) {
                    marksQuestionFlag = quizStatusViewModel.getQuestionTypeVisibility();
                }

                this.updateLiveDataRegistration(5, marksQuestionFlag);

                // The raw value is kept in mOldQuestionIndex, which the 0x2000 block falls back to
                // when it has no LiveData.
                mOldQuestionIndex = marksQuestionFlag != null ? marksQuestionFlag.getValue() : null;
                isCorrectandIsWrong = ViewDataBinding.safeUnbox(mOldQuestionIndex);
            }

            if ((obtainedMarksProgress & 0x1200L) != 0L) {
                // One listener instance is reused across rebinds and pointed at the current view
                // model. With no view model, obtainedMarks stays null and secondButton's click
                // listener is cleared.
                if ((obtainedMarksProgress & 0x1200L) != 0L && quizStatusViewModel != null) {
                    obtainedMarks = this.answerClickListener;
                    if (this.answerClickListener == null) {
                        obtainedMarks = new AnswerClickListener();
                        this.answerClickListener = obtainedMarks;
                    }
                    obtainedMarks.viewModel = quizStatusViewModel;
                }
            }
        }

        String hintXString = null;
        String hint = null;
        // A null answer sheet or null obtained marks is formatted as 0.0 through WindowUtils, and
        // a null sheet also leaves the feedback text null.
        if ((obtainedMarksProgress & 0x1400L) != 0L) {
            double marksObtained65 = 0.0;
            Double marksObtainedVar = null;
            if (quizanswersheet != null) {
                hint = quizanswersheet.getFeedback();

                marksObtainedVar = quizanswersheet.getObtainedmarks();
            }

            if (marksObtainedVar != null) {
                marksObtained65 = marksObtainedVar.doubleValue();
            }

            hintXString = WindowUtils.Companion.formatNumber(marksObtained65);
        }

        String valueTextString = null;
        if ((obtainedMarksProgress & 0x1800L) != 0L) {
            // Pads the value given to setQuestionIndex to two digits: 5 gives "of 05" and 12 gives
            // "of 12".
            valueTextString = "of " + String.format("%02d", quesNum);
        }

        // This runs only when getNoAnswerVisibility() returned a non-zero value. With no view model it falls back to
        // the LiveData read earlier.
        if ((obtainedMarksProgress & 0x2000L) != 0L) {
            if (quizStatusViewModel != null) {
                marksNegativeFlagQuesNumInc = quizStatusViewModel.getQuestionTypeVisibility();
            } else {
                marksNegativeFlagQuesNumInc = marksQuestionFlag;
            }
            // Re-registers slot 5 so that later changes still reach onFieldChange.
            this.updateLiveDataRegistration(5, marksNegativeFlagQuesNumInc);
            isCorrectandIsWrong = ViewDataBinding.safeUnbox(marksNegativeFlagQuesNumInc != null ? marksNegativeFlagQuesNumInc.getValue() : mOldQuestionIndex);
            quizStatusId = isCorrectandIsWrong == 0;
        }

        if ((obtainedMarksProgress & 0x1221L) != 0L) {
            // The divider is visible when either getNoAnswerVisibility() or getQuestionTypeVisibility() is 0.
            if (questionIndexValue) {
                quizStatusId = true;
            }

            if ((obtainedMarksProgress & 0x1221L) != 0L) {
                if (quizStatusId) {
                    obtainedMarksProgress |= 0x10000L;
                } else {
                    obtainedMarksProgress |= 0x8000L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE.
            marksGreaterThanZero = quizStatusId ? 0 : 8;
        }

        // The click callback is final, so it only needs attaching on a full rebind.
        if ((obtainedMarksProgress & 0x1000L) != 0L) {
            this.firstButton.setOnClickListener(this.answerClickCallback);
        }

        if ((obtainedMarksProgress & 0x1202L) != 0L) {
            TextViewBindingAdapter.setText(this.firstButton, questionPatternValue);
        }

        if ((0x1208L & obtainedMarksProgress) != 0L) {
            // View.setAlpha exists only from API 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.secondButton.setAlpha(mDisabledAlpha);
            }

            this.secondButton.setEnabled(hasPreviousQuestion);

            TextViewBindingAdapter.setText(this.scoreText, quizQuestionNumberString);
        }
        if ((obtainedMarksProgress & 0x1200L) != 0L) {
            this.secondButton.setOnClickListener(obtainedMarks);
        }
        if ((0x1201L & obtainedMarksProgress) != 0L) {
            this.titleText.setVisibility(totalQuestions);
        }
        if ((obtainedMarksProgress & 0x1204L) != 0L) {
            this.marksLayout.setVisibility(marksObtained);
        }
        if ((obtainedMarksProgress & 0x1221L) != 0L) {
            this.feedbackDivider.setVisibility(marksGreaterThanZero);
        }
        if ((obtainedMarksProgress & 0x1400L) != 0L) {
            TextViewBindingAdapter.setText(this.feedbackText, hint);
            TextViewBindingAdapter.setText(this.hintText, hintXString);
        }
        if ((obtainedMarksProgress & 0x1220L) != 0L) {
            this.optionsList.setVisibility(isCorrectandIsWrong);
        }
        if ((0x1100L & obtainedMarksProgress) != 0L) {
            // questionNumberText receives the marks-obtained label, while scoreText above receives
            // the question number.
            TextViewBindingAdapter.setText(this.questionNumberText, timer_remained_txtRet);
        }
        if ((0x1210L & obtainedMarksProgress) != 0L) {
            this.subtitleTextView.setVisibility(questionStringIndex);
        }
        if ((0x1040L & obtainedMarksProgress) != 0L) {
            // countText shows the value given to setExplanationText, unchanged.
            TextViewBindingAdapter.setText(this.countText, questionPatternString);
        }
        if ((0x1080L & obtainedMarksProgress) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, labelMarksValue);
        }
        if ((obtainedMarksProgress & 0x1800L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, valueTextString);
        }
    }

    /**
     * Ignores the position and the view and passes firstButton to the view model's next action;
     * without a view model the click does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        QuizAnswerSheetViewModel viewModel2 = this.viewModel;

        if ((viewModel2 != null ? 1 : 0) != 0) {
            viewModel2.onNextClick(this.firstButton);
        }
    }
    @Override
    public void setAnswerSheet(QuizAnswerSheetModel answerSheet) {
        // Bit 0x400 reruns the feedback and obtained-marks block, and notifyPropertyChanged tells
        // this binding's observers that the variable changed.
        this.answerSheet = answerSheet;

        synchronized (this) {
            dirtyFlags |= 0x400L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setQuestionText(String questionText) {
        // Stored in imageUrl; bit 0x100 rebuilds the marks-obtained label.
        this.imageUrl = questionText;

        synchronized (this) {
            dirtyFlags |= 0x100L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setQuizStatus(QuizAnswerSheetViewModel viewModel) {
        // Bit 0x200 is in every view-model mask, so a new view model rebinds all views driven by
        // observed fields and the previous-button listener.
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 0x200L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setQuestionIndex(Integer questionIndex) {
        // Bit 0x800 rebuilds the "of NN" text in valueText.
        this.questionIndex = questionIndex;

        synchronized (this) {
            dirtyFlags |= 0x800L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setExplanationText(String explanationText) {
        // Stored in questionText; bit 0x40 updates countText.
        this.questionText = explanationText;

        synchronized (this) {
            dirtyFlags |= 0x40L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(String imageUrl) {
        // Stored in explanationText; bit 0x80 rebuilds the total-marks label.
        this.explanationText = imageUrl;

        synchronized (this) {
            dirtyFlags |= 0x80L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Returns true while any bit is set, including before the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }



    /**
     * Replaces the pending bits with 0x1000, which every mask in executeBindings includes, so the
     * next pass recomputes all values.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1000L;
        }
        requestRebind();
    }


    /**
     * Bound to secondButton. executeBindings sets viewModel before attaching the listener and
     * attaches it only when a view model is present.
     */
    public static class AnswerClickListener implements View.OnClickListener {
        public QuizAnswerSheetViewModel viewModel;

        @Override
        public void onClick(View view) {
            this.viewModel.onPreviousClick(view);
        }
    }
    /**
     * Only fieldId 0, the whole-value change id, counts. Bit 0x1 reruns titleText and the divider
     * visibility, and returning true lets the library request a rebind.
     */
    public final boolean onChangeCorrectFlagLiveData(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Bit 0x2 refreshes firstButton's text.
     */
    public final boolean onChangeQuestionTextLiveData(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 0x4 refreshes marksLayout's visibility.
     */
    public final boolean onChangeWrongFlagLiveData(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 0x8 refreshes secondButton's state and the number in scoreText.
     */
    public final boolean onChangeQuestionNumber(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Bit 0x10 refreshes subtitleTextView's visibility.
     */
    public final boolean onChangeNegativeMarksLiveData(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 0x20 refreshes optionsList and, through mask 0x1221, the divider.
     */
    public final boolean onChangeQuestionMarksLiveData(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in executeBindings: 0 is getNoAnswerVisibility(), 1 is getNextButtonText(), 2 is getFeedbackVisibility(), 3
        // is getSelectedIndex(), 4 is getTextInputVisibility() and 5 is getQuestionTypeVisibility().
        switch (localFieldId) {
            case 0: {
                return this.onChangeCorrectFlagLiveData(fieldId);
            }
            case 1: {
                return this.onChangeQuestionTextLiveData(fieldId);
            }
            case 2: {
                return this.onChangeWrongFlagLiveData(fieldId);
            }
            case 3: {
                return this.onChangeQuestionNumber(fieldId);
            }
            case 4: {
                return this.onChangeNegativeMarksLiveData(fieldId);
            }
            case 5: {
                return this.onChangeQuestionMarksLiveData(fieldId);
            }
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
}
