/*
 * Binds a card layout that holds a loader, a pie chart, a percentage label and four legend entries
 * to the view fields of PieChartCardBinding. The public constructor has mapBindings collect 16
 * views, using sViewsWithIds to put each identified view at a fixed array slot. The private
 * constructor then casts those slots into the superclass parameters. No bindable variables are
 * declared, so the dirty flags only track one full-refresh bit, which executeBindings clears
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.student.R;

public class AttendancePieBinding extends PieChartCardBinding {
    /**
     * Starts with every bit set; the constructor's call to invalidateAll immediately replaces this
     * with the single full-refresh bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is not mapped by
     * id and is read as the CardView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pie_loader, 1);
        sViewsWithIds.put(R.id.pie_layout, 2);
        sViewsWithIds.put(R.id.tvpieName, 3);
        sViewsWithIds.put(R.id.pie_Chart_Attendance, 4);
        sViewsWithIds.put(R.id.layoutPieLabel, 5);
        sViewsWithIds.put(R.id.tvAttendancePercentage, 6);
        sViewsWithIds.put(R.id.tvAttendancePercentageSymbol, 7);
        sViewsWithIds.put(R.id.tvOverall, 8);
        sViewsWithIds.put(R.id.tvOverallclassparticipant, 9);
        sViewsWithIds.put(R.id.legentsdesignlayout, 10);
        sViewsWithIds.put(R.id.legentsdesign, 11);
        sViewsWithIds.put(R.id.tv_legend_present, 12);
        sViewsWithIds.put(R.id.tv_legend_late, 13);
        sViewsWithIds.put(R.id.tv_legend_absent, 14);
        sViewsWithIds.put(R.id.tv_legend_exempted, 15);
    }

    public AttendancePieBinding(DataBindingComponent bindingComponent, View root) {
        // 16 covers slot 0 plus the fifteen id-mapped slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AttendancePieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (PieChart) bindings[4]
            , (RelativeLayout) bindings[2]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        // Clears the tag on the card, so the tag used to locate it during mapping is not left on
        // the view.
        this.card.setTag(null);
        // Stores this binding on the root view under the data binding tag key, which is how the
        // binding is later found from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the bit left by invalidateAll before the first
            // executeBindings, counts as pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
