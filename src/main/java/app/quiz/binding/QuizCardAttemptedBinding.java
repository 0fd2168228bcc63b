/*
 * Binds an attempted-quiz card layout to a QuizModel and a QuizActionHandler. The setters and the
 * model's change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views those bits cover. Model
 * fields are formatted into text views, and the model's expand-layout visibility drives
 * attemptedGroup. statusIcon gets a reusable ClickHandler that forwards to the model. The two
 * buttons share onItemClick through IndexClickListener instances keyed 1 and 2, which read the
 * current handler and model at click time.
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
import app.ui.click.IndexClickListener;
import quiz.viewmodel.QuizActionHandler;
import app.util.ErrorLogger;

/**
 * Implements ItemClickCallback so that the two IndexClickListener instances created in the
 * constructor route button clicks back to onItemClick with their id.
 */
public class QuizCardAttemptedBinding extends CardQuizAttemptedBinding implements IndexClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Listener given to statusIcon. It calls onExpandLayout on whatever model executeBindings last
     * stored in mModel, so one instance serves every rebinding.
     */
    public static class ClickHandler implements View.OnClickListener {
        public QuizModel mModel;

        @Override
        public void onClick(View v) {
            mModel.onExpandLayout(v);
        }
    }

    /**
     * Maps the ids of views that carry no binding expression to their slots in the array built by
     * mapBindings. Slots 13 to 20 are the label views and the divider, which are handed to the
     * superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.tvLabelSubject,13);
        sViewsWithIds.put(ViewIds.tvLabelStartDateTime,14);
        sViewsWithIds.put(ViewIds.tvLabelEndDateTime,15);
        sViewsWithIds.put(ViewIds.view,16);
        sViewsWithIds.put(ViewIds.tvLabelAllocatedBy,17);
        sViewsWithIds.put(ViewIds.tvLabelTotalMarks ,18);
        sViewsWithIds.put(ViewIds.tvLabelNegativeMarking ,19);
        sViewsWithIds.put(ViewIds.tvLabelDuration ,20);
    }

    public final MaterialCardView mCardView;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public ClickHandler mClickHandler;
    /**
     * Pending-update bits: 2 is set by setClickHandler, and the others are listed in
     * executeBindings. The starting value of -1 is replaced with 8 by the invalidateAll call at
     * the end of the constructor.
     */
    public long mDirtyFlags=-1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set. It passes the 0xd mask, the 9 mask and the button-listener check,
            // so the next pass rebinds every view.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true ;
            else
                return false ;
        }
    }

    /**
     * Turns a change reported by the observed model into a dirty bit. Field id 0 means the whole
     * model changed and sets bit 1, which rebinds texts, the listener and visibility. Field id 20
     * sets bit 4, which passes 0xd but not 9, so only attemptedGroup's visibility is reread. Any
     * other id returns false and causes no rebind.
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
                this.mDirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered, by setQuiz, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        QuizModel model = (QuizModel) object;
        return onChangeModel(fieldId);
    }

    public QuizCardAttemptedBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 21-slot array: tagged views go to their binding index, and the views
        // listed in sViewsWithIds go to their mapped slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    private QuizCardAttemptedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The cast indexes must match the layout's binding tags and sViewsWithIds. The 1 is the
        // count of observed local fields, which here is only the model.
        super(bindingComponent, view, 1, (Group) bindings[12], (AppCompatButton) bindings[7], (AppCompatButton) bindings[6], (ImageView) bindings[2], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[17], (TextView) bindings[20], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[18], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[9], (View) bindings[16]);
        // Clearing each tag removes the binding marker mapBindings used to find the view.
        this.attemptedGroup.setTag(null);
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.statusIcon.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.mCardView = materialCardView;
        materialCardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        this.attemptsText.setTag(null);
        this.resultText.setTag(null);
        this.percentText.setTag(null);
        this.dateText.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // Callback id 1 is attached to buttonSecond and id 2 to buttonFirst in executeBindings;
        // onItemClick uses these ids to tell the buttons apart.
        this.mCallback1 = new IndexClickListener(this, 1);
        this.mCallback2 = new IndexClickListener(this, 2);
        // Runs last, so the first pass with bit 8 happens only after every field above is
        // assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // marks a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QuizModel quizModel = this.quizModel;
        double totalMarks = 0.0;
        String startDateTime = null;
        // bit 1: model, bit 4: expand layout visibility, bit 8: initial binding
        long modelDirtyFlags = 0xdL & dirtyFlags;
        String isnegativeMarking;
        String createdBy;
        String courseName;
        String title;
        int expandLayoutVisibility;
        String totalMarksText;
        String endDateTime;
        String durationinhours;
        ClickHandler clickHandler;
        if (modelDirtyFlags != 0) {
            // Texts and the statusIcon listener are rebuilt only for bit 1 or bit 8. A pass with
            // bit 4 alone leaves them as they were.
            if ((dirtyFlags & 9) != 0) {
                String testEndDate;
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
                    // The handler is created once and kept; only its mModel is replaced, so
                    // statusIcon keeps the same listener object.
                    clickHandler = this.mClickHandler;
                    if (clickHandler == null) {
                        clickHandler = new ClickHandler();
                        this.mClickHandler = clickHandler;
                    }
                    clickHandler.mModel = quizModel;
                    courseName = quizModel.getCourseName();
                    testStartTime = quizModel.getTestStartTime();
                } else {
                    // With no model, every text value is null and statusIcon's listener is
                    // removed. totalMarks stays 0.0, so the marks text becomes "0.0".
                    testStartTime = null;
                    isnegativeMarking = null;
                    testEndDate = null;
                    title = null;
                    courseName = null;
                    testEndTime = null;
                    createdBy = null;
                    durationinhours = null;
                    clickHandler = null;
                }
                // Each of the start and end strings is built from the date, then ", ", then the
                // time, through two ErrorLogger.concat calls.
                String startDatePrefix = ErrorLogger.concat(startDateTime, ", ");
                String endDatePrefix = ErrorLogger.concat(testEndDate, ", ");
                // String.valueOf on a double always keeps a decimal part; for example, 50 gives
                // "50.0".
                totalMarksText = String.valueOf(totalMarks);
                startDateTime = ErrorLogger.concat(startDatePrefix, testStartTime);
                endDateTime = ErrorLogger.concat(endDatePrefix, testEndTime);
            } else {
                totalMarksText = null;
                endDateTime = null;
                isnegativeMarking = null;
                title = null;
                courseName = null;
                createdBy = null;
                durationinhours = null;
                clickHandler = null;
            }
            if (quizModel != null) {
                expandLayoutVisibility = quizModel.getExpandLayoutVisibility();
            } else {
                // 0 is View.VISIBLE, so attemptedGroup stays shown when there is no model.
                expandLayoutVisibility = 0;
            }
        } else {
            totalMarksText = null;
            endDateTime = null;
            isnegativeMarking = null;
            title = null;
            courseName = null;
            createdBy = null;
            durationinhours = null;
            clickHandler = null;
            expandLayoutVisibility = 0;
        }
        if (modelDirtyFlags != 0) {
            this.attemptedGroup.setVisibility(expandLayoutVisibility);
        }
        // The button listeners never change after the first pass, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 8) != 0) {
            this.buttonFirst.setOnClickListener(this.mCallback2);
            this.buttonSecond.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 9) != 0) {
            this.statusIcon.setOnClickListener(clickHandler);
            // Each view receives the value named in its call. For example, titleText shows
            // createdBy, attemptsText shows the title and dateText shows the marks string.
            TextViewBindingAdapter.setText(this.titleText, createdBy);
            TextViewBindingAdapter.setText(this.subtitleText, durationinhours);
            TextViewBindingAdapter.setText(this.scoreText, endDateTime);
            TextViewBindingAdapter.setText(this.timeText, isnegativeMarking);
            TextViewBindingAdapter.setText(this.attemptsText, title);
            TextViewBindingAdapter.setText(this.resultText, startDateTime);
            TextViewBindingAdapter.setText(this.percentText, courseName);
            TextViewBindingAdapter.setText(this.dateText, totalMarksText);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        if (i != 1) {
            if (i == 2) {
                QuizActionHandler quizActionHandler = this.quizHandler;
                QuizModel quizModel = this.quizModel;
                if ((quizActionHandler != null ? 1 : null) != null) {
                    quizActionHandler.onFirstButtonClick(this.buttonFirst, quizModel);
                }
            }
        } else {
            QuizActionHandler quizActionHandler2 = this.quizHandler;
            QuizModel quizModel2 = this.quizModel;
            if ((quizActionHandler2 != null ? 1 : null) != null) {
                quizActionHandler2.onSecondButtonClick(quizModel2);
            }
        }
    }

    @Override
    public void setQuiz(QuizModel quizModel) {
        // Registers the model as local field 0 so its change notifications reach onFieldChange.
        // Bit 1 then makes the next pass rebuild everything derived from the model.
        updateRegistration(0, quizModel);
        this.quizModel = quizModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(QuizActionHandler clickHandler) {
        this.quizHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
