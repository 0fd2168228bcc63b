/*
 * Attaches the feedback-save layout to the data binding runtime so callers reach its button, input
 * and close icon through the base fields. The constructor maps five views into slots. Because
 * nothing is bound, invalidateAll and executeBindings only set and clear a pending flag.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.quiz.ids.ViewIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Observes no fields and binds no expressions. executeBindings() only clears the dirty flags.
 */
public class FeedbackSaveBindingImpl extends FeedbackSaveBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Close icon, input layout, input and save button are given slots 1 to 4; the scroll view root
     * is slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ivClose, 1);
        sViewsWithIds.put(ViewIds.tilFeedback, 2);
        sViewsWithIds.put(ViewIds.etFeedback, 3);
        sViewsWithIds.put(ViewIds.btnSave, 4);
    }
    public final ScrollView scrollRoot;
    public long dirtyFlags = -1L;
    public FeedbackSaveBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private FeedbackSaveBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The base constructor expects button, input, icon and input layout, so the slots are read
        // in the order 4, 3, 1, 2.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4],
                (TextInputEditText) bindings[3], (ImageView) bindings[1],
                (TextInputLayout) bindings[2]);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value works here: it only makes hasPendingBindings true until
                // executeBindings runs.
                dirtyFlags = 0x2L;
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
        // Every variable id is rejected, so each call returns false.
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
