/*
 * Binds a quiz view model to a list screen whose only bound behaviour is the icon's click
 * listener. Setting the view model sets dirty bit 1 and requests a rebind. executeBindings then
 * points a reused ClickHandler at the view model and installs it on the icon, and the handler
 * forwards each click to the view model's onIconClick.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.ids.ViewIds;
import quiz.viewmodel.QuizViewModel;

public class QuestionListBinding extends RecyclerContentBinding {


    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 2 to 4 are filled by view id; slots 0 and 1, the root and the icon, come from binding
     * tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(ViewIds.labelInstruction, 2);
        VIEW_IDS.put(ViewIds.view, 3);
        VIEW_IDS.put(ViewIds.rvQuestions, 4);
    }
    public ClickHandler clickHandler;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; mask 3 covers both.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ClickHandler handler = null;
        QuizViewModel mViewModel = this.mViewModel;
        long viewModelDirty = dirty & 3L;
        // One handler is kept and retargeted rather than a new listener being created on every
        // pass. With a null view model the handler stays null, so the icon's listener is cleared.
        if (viewModelDirty != 0L && mViewModel != null) {
            handler = this.clickHandler;
            if (handler == null) {
                handler = new ClickHandler();
                this.clickHandler = handler;
            }

            handler.mViewModel = mViewModel;
        }

        if (viewModelDirty != 0L) {
            this.iconView.setOnClickListener(handler);
        }
    }

    // Maps the layout's views once and hands them to the constructor below.
    public QuestionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private QuestionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2], (RelativeLayout)bindings[0], (RecyclerView)bindings[4], (View)bindings[3]);
        // All bits are set here, then replaced with 2 by invalidateAll at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        this.iconView.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so nothing ever reports a change.
        return false;
    }

    @Override
    public void setViewModel(QuizViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies property-change listeners with id 7 after setting bit 1, then schedules a
        // rebind.
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Within this binding the handler is installed only after executeBindings has assigned
     * mViewModel, so onClick has a target.
     */
    public static class ClickHandler implements View.OnClickListener {
        public QuizViewModel mViewModel;

        @Override
        public void onClick(View view) {
            this.mViewModel.onIconClick(view);
        }
    }
}
