/*
 * Binds a chart card layout holding a line chart, a legend list and an empty-data label. No view
 * has an expression, so the binding only maps the six views once and keeps a single dirty bit.
 * invalidateAll sets bit 1 and schedules a pass, executeBindings clears it, and hasPendingBindings
 * reports whether that pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import in.privevex.student.R;

public class PerformanceBinding extends ChartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardPerformance, 1);
        sViewsWithIds.put(R.id.llLayout, 2);
        sViewsWithIds.put(R.id.weeklyPerformanceLineChart, 3);
        sViewsWithIds.put(R.id.recyclerParamLegends, 4);
        sViewsWithIds.put(R.id.txtEmptyData, 5);
    }

    public PerformanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the RelativeLayout root at 0 and five id-mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PerformanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so the root in slot 0 is the fourth view
        // argument and the chart in slot 3 the last.
        super(bindingComponent, root, 0, (CardView) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[4], (RelativeLayout) bindings[0], (TextView) bindings[5], (LineChart) bindings[3]);
        // Clears the marker tag that mapBindings used to find layoutChart.
        this.layoutChart.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so notifications never dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
