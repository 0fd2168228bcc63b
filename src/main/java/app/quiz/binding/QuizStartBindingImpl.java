/*
 * Connects the quiz start screen to a QuizActionHandler. It shows the question count and duration,
 * sets the visibility of the questions and instructions web views, enables and dims the start
 * button, and forwards clicks on start, close and both tab radio buttons to the handler. Setters
 * and LiveData observers raise bits in dirtyFlags under the object lock. executeBindings() takes
 * and clears those bits, re-reads only the values they affect, re-registers each LiveData it reads
 * in slots 0–3 and writes the views. invalidateAll(), called at the end of construction, forces a
 * first full pass, which also attaches the click listeners.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.IndexClickListener;
import app.quiz.ids.StringResources;
import app.quiz.ids.ViewIds;

import com.quaralix.student.quiz.models.QuizInstructionsModel;
import com.quaralix.student.quiz.view.CustomWebView;

import quiz.viewmodel.QuizActionHandler;

/**
 * Implementing the click callback lets the four IndexClickListener instances created in the
 * constructor deliver their ids to onItemClick(int, View).
 */
public class QuizStartBindingImpl extends QuizStartBinding implements IndexClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bits: 0x1 instructions visibility (slot 0), 0x2 quiz instructions (slot 1), 0x4 start
     * enabled (slot 2), 0x8 questions visibility (slot 3), 0x10 view model and 0x20 full pass. The
     * value starts at -1 until the constructor's invalidateAll() sets 0x20.
     */
    public long dirtyFlags = -1;
    /**
     * Created once in the constructor and attached only on a pass that carries bit 0x20.
     */
    public final View.OnClickListener applicationClickListener;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener startQuizClickListener;
    public final View.OnClickListener quizClickListener;

    // View ids without binding expressions, mapped to their binding slot.
    static {
        viewIdMap.put(ViewIds.labelInstruction, 9);
        viewIdMap.put(ViewIds.view, 10);
        viewIdMap.put(ViewIds.labelTotalNoOfQue, 11);
        viewIdMap.put(ViewIds.labelTimeAllocated, 12);
        viewIdMap.put(ViewIds.rgTab, 13);
        viewIdMap.put(ViewIds.cbPledge, 14);
    }

    public QuizStartBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 15 is the number of binding slots, 0–14, matching the indexes cast below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, includedLayouts, viewIdMap));
    }

    // Receives the views collected from the layout, indexed by binding slot.
    private QuizStartBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 4 matches the four LiveData slots, 0–3, handled in onFieldChange(int, Object, int).
        super(bindingComponent, view, 4, (AppCompatButton)bindings[8], (AppCompatCheckBox)bindings[14], (ImageView)bindings[1],
                (TextView)bindings[9], (TextView)bindings[12],
                (TextView)bindings[11],
                (RelativeLayout)bindings[0],
                (AppCompatRadioButton)bindings[5],
                (AppCompatRadioButton)bindings[4],
                (RadioGroup)bindings[13],
                (TextView)bindings[3],
                (TextView)bindings[2],
                (View)bindings[10],
                (CustomWebView)bindings[7],
                (CustomWebView) bindings[6]
        );
        // Clears the tags of the views collected by mapBindings().
        startQuizButton.setTag(null);
        closeButton.setTag(null);
        rootLayout.setTag(null);
        applicationRadio.setTag(null);
        quizRadio.setTag(null);
        durationView.setTag(null);
        questionCountView.setTag(null);
        questionsWebView.setTag(null);
        instructionsWebView.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each id matches a case in onItemClick(int, View): 4 start, 3 application tab, 2 quiz
        // tab, 1 close.
        applicationClickListener = new IndexClickListener(this, 3);
        closeClickListener = new IndexClickListener(this, 1);
        startQuizClickListener = new IndexClickListener(this, 4);
        quizClickListener = new IndexClickListener(this, 2);
        invalidateAll();
    }


    @Override
    public void setViewModel(QuizActionHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every value mask in executeBindings() includes 0x10, so the next pass re-reads all
            // values and moves every LiveData observer to the new handler. The listener mask,
            // 0x20, does not include it, so listeners are not reattached.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 19 is the view model id, the same id setViewModel() passes to notifyPropertyChanged(). A
        // value of another type fails the cast with a ClassCastException.
        if (19 == variableId) {
            setViewModel((QuizActionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot selects the dirty bit; it must match the slot passed with each LiveData in executeBindings().
        // Any other slot returns false.
        switch (localFieldId) {
            case 0: {
                LiveData instructionsVisibility = (LiveData) object;
                return onInstructionsVisibilityChanged(fieldId);
            }
            case 1: {
                LiveData quizInstructions = (LiveData) object;
                return onDurationChanged(fieldId);
            }
            case 2: {
                LiveData startEnabled = (LiveData) object;
                return onNextEnabledChanged(fieldId);
            }
            case 3: {
                LiveData questionsVisibility = (LiveData) object;
                return onQuestionsVisibilityChanged(fieldId);
            }
        }
        return false;
    }

    /**
     * Raises 0x8 so that the next pass re-reads the questions visibility. Only fieldId 0 counts;
     * any other id returns false without marking anything.
     */
    public final boolean onQuestionsVisibilityChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }

        // Returning true tells the data binding framework that a rebind is needed.
        return true;
    }

    /**
     * Raises 0x1 so that the next pass re-reads the instructions visibility; other field ids are
     * ignored.
     */
    public final boolean onInstructionsVisibilityChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        return true;
    }

    /**
     * Raises 0x2, the quiz instructions bit that the duration text is read from.
     */
    public final boolean onDurationChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        return true;
    }

    /**
     * Raises 0x4 so that the next pass recomputes the start button's enabled state and alpha.
     */
    public final boolean onNextEnabledChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;

        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // A value keeps its default only if its handler or LiveData is null. Each view is written
        // under the same mask that recomputes its value, so a default reaches a view only in that
        // case.
        Integer insVisVal = null,quesVisVal = null;
        String duration = null,numberOfQues = null;
        boolean next = false;
        float alpha = 0.0f;
        int instructionsVisibility = 0;
        int quesVisibility = 0;
        QuizActionHandler quizActionHandler = viewModel;
        // 0x3F covers all six bits; a pass with none of them skips every read.
        if ((dirty & 0x3FL) != 0) {
            if ((dirty & 0x30) != 0) {
                // The question count is not LiveData, so only 0x10 or 0x20 refresh it. For
                // example, 7 gives "07", 12 gives "12", 120 gives "120" and a null handler gives
                // "00".
                numberOfQues = String.format("%02d", Integer.valueOf(quizActionHandler != null ? quizActionHandler.getQuestionCount() : 0));
            }
            if ((dirty & 0x31) != 0) {
                LiveData booleanResource = quizActionHandler != null ? quizActionHandler.getInstructionsVisibility() : null;
                // Slot 0 here must match case 0 in onFieldChange(int, Object, int), which raises 0x1.
                this.updateLiveDataRegistration(0, booleanResource);
                // A missing value unboxes to 0, which is View.VISIBLE.
                insVisVal = booleanResource != null ? (Integer) booleanResource.getValue() : null;
                instructionsVisibility = ViewDataBinding.safeUnbox(insVisVal);
            }
            if ((dirty & 0x32L) != 0) {
                LiveData quizInstructionsModel = quizActionHandler != null ? quizActionHandler.getQuizInstructions() : null;
                // Slot 1 must match case 1 in onFieldChange(int, Object, int), which raises 0x2.
                this.updateLiveDataRegistration(1, quizInstructionsModel);
                QuizInstructionsModel quizInsModal = quizInstructionsModel != null ? (QuizInstructionsModel) quizInstructionsModel.getValue() : null;
                // A null model leaves the duration null, and that null is what gets written to the
                // duration view.
                if (quizInsModal != null) {
                    duration = quizInsModal.getDuration();
                }
            }
            if ((dirty & 0x34L) != 0) {
                LiveData booleanResource = quizActionHandler != null ? quizActionHandler.getStartQuizEnabled() : null;
                // Slot 2 must match case 2 in onFieldChange(int, Object, int), which raises 0x4.
                this.updateLiveDataRegistration(2, booleanResource);
                Boolean booleanModal = booleanResource != null ? (Boolean) booleanResource.getValue() : null;
                // A null Boolean unboxes to false, which leaves the start button disabled.
                next = ViewDataBinding.safeUnbox(booleanModal);
                if ((dirty & 0x34L) != 0) {
                    dirty |= next ? 128 : 64;
                }
                // An enabled button is fully opaque; a disabled one is dimmed to 0.3.
                if (next) {
                    alpha = 1.0f;
                }
                else alpha = 0.3f;
            }
            if ((dirty & 0x38L) != 0) {
                LiveData booleanResource = quizActionHandler != null ? quizActionHandler.getQuestionsVisibility() : null;
                // Slot 3 must match case 3 in onFieldChange(int, Object, int), which raises 0x8.
                this.updateLiveDataRegistration(3, booleanResource);
                quesVisVal = booleanResource != null ? (Integer) booleanResource.getValue() : null;
                quesVisibility = ViewDataBinding.safeUnbox(quesVisVal);
            }
        }
        if ((dirty & 0x34L) != 0) {
            // View.setAlpha() exists only from API 11, so older builds skip the dimming but still
            // get setEnabled().
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                startQuizButton.setAlpha(alpha);
            }
            startQuizButton.setEnabled(next);
        }
        // Listeners are attached only on the full pass. They reach the handler through
        // onItemClick, which reads viewModel at click time, so they follow a handler set later.
        if ((dirty & 0x20L) != 0) {
            startQuizButton.setOnClickListener(this.startQuizClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
            this.applicationRadio.setOnClickListener(this.applicationClickListener);
            this.quizRadio.setOnClickListener(this.quizClickListener);
        }
        // The duration is rewritten whenever the quiz instructions or the handler change.
        if ((dirty & 0x32L) != 0) {
            TextViewBindingAdapter.setText(durationView, duration);
        }
        if ((dirty & 0x30) != 0) {
            TextViewBindingAdapter.setText(questionCountView, numberOfQues);
        }
        if ((dirty & 0x38L) != 0) {
            questionsWebView.setVisibility(quesVisibility);
        }
        if ((dirty & 0x31) != 0) {
            instructionsWebView.setVisibility(instructionsVisibility);
        }

    }

    @Override
    public final void onItemClick(int position, View view) {
        // Each case reads viewModel at click time and does nothing if it is null.
        switch (position) {
            case 4: {
                QuizActionHandler quizActionHandler = viewModel;
                boolean value = quizActionHandler != null;
                if (value) {
                    // If getQuizInstructions() returns null nothing happens; otherwise the current
                    // model, which may be null if no value was posted, is passed to startQuiz().
                    LiveData startLiveData = quizActionHandler.getQuizInstructions();
                    value = startLiveData != null;
                    if (value) {
                        QuizInstructionsModel quizInsModal = (QuizInstructionsModel)startLiveData.getValue();
                        quizActionHandler.startQuiz(startQuizButton,quizInsModal);
                    }
                }
                break;
            }
            case 3: {
                QuizActionHandler quizActionHandler = viewModel;
                boolean value = quizActionHandler != null;
                if (value) {
                    // The tab's label comes from a string resource and is passed along with the
                    // radio button that was clicked.
                    quizActionHandler.onTabSelected(applicationRadio, applicationRadio.getResources().getString(StringResources.application));
                }
                break;
            }
            case 2: {
                QuizActionHandler quizActionHandler = viewModel;
                boolean value = quizActionHandler != null;
                if (value) {
                    quizActionHandler.onTabSelected(quizRadio, quizRadio.getResources().getString(StringResources.quiz));
                }

                break;
            }
            case 1: {
                QuizActionHandler quizActionHandler = viewModel;
                boolean value = quizActionHandler != null;
                if (value) {
                    // Case 1 is the last case, so control leaves the switch without a break.
                    quizActionHandler.onCloseClick(closeButton);
                }
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20. It replaces any raised bits and alone satisfies every mask in executeBindings(), so
            // the first pass writes all views and attaches the listeners.
            dirtyFlags = 32;
        }
        // Schedules the full pass that sets every view and attaches the click listeners.
        requestRebind();
    }


}
