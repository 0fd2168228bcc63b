/*
 * Binds a month calendar layout: a root RelativeLayout holding one RecyclerView, mapped into two
 * slots. With no includes and no observable fields, dirtyFlags only marks the full rebind that
 * invalidateAll requests, until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.student.R;

public class MonthCalendarBinding extends RecyclerListBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        // The recycler takes slot 1 and the root slot 0, which gives the count of 2 below.
        VIEWS_WITH_IDS.put(R.id.recycler_month_calendar, 1);
    }

    public MonthCalendarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private MonthCalendarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable local fields.
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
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
            // True only while the full rebind is outstanding.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind bit here.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }
}
