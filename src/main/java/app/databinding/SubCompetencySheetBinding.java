/*
 * Binds a sheet holding a pie-chart report. The title text goes to valueView, and the subtitle
 * goes to labelView with a percentage string resource appended. setSubtitle sets dirty bit 0x1,
 * setTitle sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings updates each view only
 * when its own bit or the full-refresh bit is set. The chart, list, close icon, group and message
 * views are found by id and passed to the parent without bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.student.R;

public class SubCompetencySheetBinding extends PieChartReportBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Views found by id take slots 3 to 8 after the tagged views in slots 0 to 2, which is why
        // mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.constraintContainer, 3);
        sViewsWithIds.put(R.id.iv_close_sheet, 4);
        sViewsWithIds.put(R.id.groupViewVisibility, 5);
        sViewsWithIds.put(R.id.subCompetencyPieChart, 6);
        sViewsWithIds.put(R.id.rvSubCompetency, 7);
        sViewsWithIds.put(R.id.noInternetMsg, 8);
    }

    public SubCompetencySheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SubCompetencySheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[3], (Group) bindings[5], (AppCompatImageView) bindings[4],
                (RelativeLayout) bindings[0], (TextView) bindings[8], (RecyclerView) bindings[7],
                (PieChart) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);

        this.chartContainer.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 is part of both masks 0x5 and 0x6, so a full refresh rewrites both text
                // views.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        // Stored before bit 0x1 is raised, so the next executeBindings reads the new subtitle.
        this.subtitleText = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Stored before bit 0x2 is raised, so the next executeBindings reads the new title.
        this.titleText = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        // Snapshots and zeroes the flags under the lock, so setters called during the view updates
        // trigger a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String SubTitleString = null;
        java.lang.String subtitle = this.subtitleText;
        java.lang.String titleTitle = this.titleText;

        // Mask 0x5 means the subtitle changed or a full refresh was requested. For a subtitle
        // "40", the label reads "40" followed by the percentage string resource. A null subtitle
        // is concatenated as the text "null".
        if ((dirtyFlags & 0x5L) != 0) {
                SubTitleString = subtitle + labelView.getResources().getString(R.string.percentage);
        }
        // Mask 0x6 means the title changed or a full refresh was requested. After only setTitle,
        // the flags are 0x2, so valueView is updated and labelView keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, titleTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, SubTitleString);
        }
    }
}
