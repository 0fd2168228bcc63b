/*
 * Binds the jump-to-question layout to a QuizViewModel. The title's visibility follows a LiveData
 * from the view model, and the submit button forwards clicks to the view model's onSubmitClick.
 * setViewModel and LiveData changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings applies only what those bits cover. The LiveData is registered inside
 * executeBindings, so a new view model's LiveData is observed only from the next pass on.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.ids.ViewIds;
import quiz.viewmodel.QuizViewModel;

public class QuizJumpToQuestionBinding extends QuizOverviewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * One instance is kept and its mPresenter is updated, so the submit button keeps the same
     * listener object.
     */
    public static class ClickHandler implements View.OnClickListener {
        public QuizViewModel mPresenter;

        @Override
        public void onClick(View v) {
            mPresenter.onSubmitClick(v);
        }
    }

    static {
        sViewsWithIds.put(ViewIds.labelQuestions,3);
        sViewsWithIds.put(ViewIds.ivClose,4);
        sViewsWithIds.put(ViewIds.view,5);
        sViewsWithIds.put(ViewIds.rvJumpToQue,6);
        sViewsWithIds.put(ViewIds.barrierLegends,7);
        sViewsWithIds.put(ViewIds.tvLegendAttempted,8);
        sViewsWithIds.put(ViewIds.tvLegendNotAttempted,9);
    }

    public ClickHandler mClickHandler;
    /**
     * Bits: 1 when the title visibility LiveData changes, 2 when a view model is set and 4 for a
     * full rebind. The constructor's invalidateAll replaces -1 with 4.
     */
    public long mDirtyFlags=-1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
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

    public final boolean onChangeTitleVisibility(int fieldId) {
        // Only field id 0 from the LiveData sets bit 1; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        LiveData titleVisibility = (LiveData) object;
        return onChangeTitleVisibility(fieldId);
    }

    public QuizJumpToQuestionBinding(DataBindingComponent bindingComponent, View view) {
        // Builds 10 slots, with untagged views placed by sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private QuizJumpToQuestionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Indexes must match the layout tags and sViewsWithIds. The 1 is the single observed local
        // field, the visibility LiveData.
        super(bindingComponent, view, 1, (Barrier) bindings[7], (AppCompatButton) bindings[2], (AppCompatImageView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[6], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[9], (View) bindings[5]);
        this.submitButton.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QuizViewModel quizViewModel = this.viewModel;
        int titleVisibility = 0;
        QuizJumpToQuestionBinding.ClickHandler clickHandler = null;
        // Mask 7 covers every bit, so any change rereads the visibility and registers the LiveData
        // of the current view model.
        long visibilityDirtyFlags = dirtyFlags & 7;
        if (visibilityDirtyFlags != 0) {
            LiveData<Integer> visibility;
            if (quizViewModel != null) {
                visibility = quizViewModel.getTitleVisibility();
            } else {
                visibility = null;
            }
            // Observing at local id 0 routes later value changes to onFieldChange and then to
            // onChangeTitleVisibility.
            updateLiveDataRegistration(0, visibility);
            // safeUnbox turns a missing LiveData or value into 0, which is View.VISIBLE, so the
            // title shows by default.
            titleVisibility = ViewDataBinding.safeUnbox(visibility != null ? visibility.getValue() : null);
            // The listener is rebuilt only for bit 2 or bit 4. Without a view model, clickHandler
            // stays null and the button's listener is removed.
            if ((dirtyFlags & 6) != 0 && quizViewModel != null) {
                clickHandler = this.mClickHandler;
                if (clickHandler == null) {
                    clickHandler = new QuizJumpToQuestionBinding.ClickHandler();
                    this.mClickHandler = clickHandler;
                }
                clickHandler.mPresenter = quizViewModel;
            }
        }
        // A pass with bit 1 alone skips this, so the listener set earlier stays even though
        // clickHandler is null here.
        if ((dirtyFlags & 6) != 0) {
            this.submitButton.setOnClickListener(clickHandler);
        }
        if (visibilityDirtyFlags != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
    }

    @Override
    public void setViewModel(QuizViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
