/*
 * Concrete binding for the instruction layout, with no variables and no observed fields, so a
 * rebind pass only clears its dirty flags. The public constructor maps four view slots once, hands
 * them to the base class, tags the root with this binding and calls invalidateAll to schedule the
 * first pass.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.quiz.ids.ViewIds;

public class InstructionBinding extends InstructionBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 3 are filled by view id; slot 0, the root, comes from its binding tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ViewIds.tvLblInstruction, 1);
        VIEW_IDS.put(ViewIds.ivClose, 2);
        VIEW_IDS.put(ViewIds.llInstructions, 3);
    }

    /**
     * Bit 2 means a full invalidation is pending and zero means nothing is pending.
     */
    public long dirtyFlags = -1L;

    // Maps the layout's views once and hands them to the constructor below.
    public InstructionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private InstructionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[1]);
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigned rather than OR-ed, so earlier bits are dropped; hasPendingBindings reports
            // true until executeBindings resets the flags to zero.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

}
