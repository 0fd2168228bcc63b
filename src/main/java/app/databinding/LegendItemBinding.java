/*
 * Binds a legend row: a root linear layout holding an indicator view and a label. With no includes
 * and no observable fields, dirtyFlags only records whether the single full rebind is still
 * pending, and onFieldChange ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class LegendItemBinding extends PlaceholderBinding {
    /**
     * No includes, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The indicator and label take slots 1 and 2 and the root takes slot 0, which gives the count
     * of 3.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.legendIndicator, 1);
        VIEWS_WITH_IDS.put(R.id.legendLabel, 2);
    }

    public LegendItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private LegendItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable local fields.
        super(bindingComponent, view, 0, (View) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Mapping is finished, so the root's lookup tag is cleared.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            // True only between invalidateAll and the next executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, and no other bit is used.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }
}
