package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.quiz.ids.ViewIds;

/**
 * This layout has no binding expressions. e() only clears the flag and a(int, Object, int) never
 * marks anything.
 */
public class RadioOptionBindingImpl extends RadioOptionBinding {
    public static final ViewDataBinding.f includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    public RadioOptionBindingImpl(b0.k.f bindingComponent, View view) {
        // Two slots: 0 is the root and 1 is the radio button listed in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 2, includedLayouts, viewIdMap));
    }

    // Receives the views collected from the layout, indexed by binding slot.
    private RadioOptionBindingImpl(b0.k.f bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ConstraintLayout)bindings[0],
                (AppCompatRadioButton)bindings[1]
        );
        // Only the root is outside viewIdMap, so only its plain tag is cleared here.
        rootLayout.setTag(null);

        view.setTag(b0.k.o.a.dataBinding, this);
        i();
    }

    // View ids without binding expressions, mapped to their binding slot.
    static {
        viewIdMap.put(ViewIds.rbOption, 1);
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void e() {
        // Nothing to write; clearing the flag makes h() report no pending work.
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        j();
    }


}
