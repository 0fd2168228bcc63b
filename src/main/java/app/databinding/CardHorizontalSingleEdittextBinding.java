/*
 * Builds the single-text-field card binding. It maps the field and its two icons by id and passes
 * them, with the root CardView, to SingleEditTextCardBinding. There are no bound expressions, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

/**
 * Binding for card_horizontal_single_edittext: a card with one text field between two icons.
 */
public class CardHorizontalSingleEdittextBinding extends SingleEditTextCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input, 1);
        sViewsWithIds.put(R.id.leadingIcon, 2);
        sViewsWithIds.put(R.id.trailingIcon, 3);
    }

    public long mDirtyFlags = -1L;

    public CardHorizontalSingleEdittextBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root card at 0, then input, leadingIcon and trailingIcon at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardHorizontalSingleEdittextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, and it is cast to CardView. The layout's root must therefore be a
        // CardView, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a pending pass rather than running it at once. A second call made before that
        // pass runs does not schedule another one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
