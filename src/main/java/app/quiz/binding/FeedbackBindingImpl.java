/*
 * Connects the feedback layout to the data binding runtime without binding any data. The
 * constructor maps five views, hands four to the base class and keeps the scroll view root.
 * invalidateAll and executeBindings only set and clear the pending flag.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.quiz.ids.ViewIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The layout has no bound expressions. This binding observes nothing, and executeBindings() writes no view.
 */
public class FeedbackBindingImpl extends FeedbackBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Title, close icon, input layout and input are given slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvTitle, 1);
        sViewsWithIds.put(ViewIds.ivClose, 2);
        sViewsWithIds.put(ViewIds.tilFeedback, 3);
        sViewsWithIds.put(ViewIds.etFeedback, 4);
    }

    public final ScrollView scrollRoot;

    public long dirtyFlags = -1L;

    public FeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the scroll view root at 0 and the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Zero observed fields, which matches onFieldChange reporting no change for any input.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[4],
                (ImageView) bindings[2], (TextInputLayout) bindings[3], (TextView) bindings[1]);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        // Lets the runtime look this binding up again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending bind; executeBindings clears it without
                // reading it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
