/*
 * Concrete binding for the question-number legend layout, which has no bound variables or observed
 * fields. The constructor maps the root and four views with ids into a five-slot array, passes
 * them to QuestionNumbersBinding, tags the root with this binding and marks it dirty.
 * executeBindings then only clears dirtyFlags, so binding never changes these views.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.ids.ViewIds;

/**
 * Binding for question legend layout.
 */
public class QuestionLegendBinding extends QuestionNumbersBinding {
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        includes = null;
        // Maps each view id to its slot in the array that mapBindings returns, leaving slot 0 for
        // the root layout.
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(ViewIds.rvQuestionNumbers, 1);
        viewsWithIds.put(ViewIds.barrierLegends, 2);
        viewsWithIds.put(ViewIds.tvLegendAttempted, 3);
        viewsWithIds.put(ViewIds.tvLegendNotAttempted, 4);
    }

    public QuestionLegendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private QuestionLegendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (barrier) comes before slot 1 (list) to match the parent constructor's parameter
        // order, and the 0 means there are no observed fields.
        super(bindingComponent, root, 0, (Barrier) bindings[2], (RecyclerView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;

        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
