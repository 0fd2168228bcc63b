/*
 * Binds the overall parameter-wise performance screen. It maps nine views by id, including a pie
 * chart, a radar chart and a list, and passes them in slot order to ChartsBinding. The charts and
 * the list are filled elsewhere, because executeBindings writes no view values. invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

/**
 * Binding for fragment_overall_parameter_wise_performance: the overall parameter-wise performance charts.
 */
public class FragmentOverallParameterWisePerformanceBinding extends ChartsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slots run from icon at 1 through message at 9. The private constructor reads and
        // casts each slot in this order.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.calendar, 2);
        sViewsWithIds.put(R.id.optionsLayout, 3);
        sViewsWithIds.put(R.id.pieChart, 4);
        sViewsWithIds.put(R.id.radarChart, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.radarLayout, 7);
        sViewsWithIds.put(R.id.students, 8);
        sViewsWithIds.put(R.id.message, 9);
    }

    public long mDirtyFlags = -1L;

    public FragmentOverallParameterWisePerformanceBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at 0 plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentOverallParameterWisePerformanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts expect the chart library's PieChart at slot 4 and RadarChart at slot 5. Any
        // other view type at those ids fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.github.mikephil.charting.charts.PieChart) bindings[4]
                , (com.github.mikephil.charting.charts.RadarChart) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
        // Always false, because with 0 local fields nothing observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag. The chart data is never touched here.
            mDirtyFlags = 0L;
        }
    }
}
