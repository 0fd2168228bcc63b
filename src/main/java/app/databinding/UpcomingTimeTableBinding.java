package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class UpcomingTimeTableBinding extends ViewPagerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // There are no included layouts, so null is passed where TabbedPagerBinding2 passes a
        // table.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_no_upcoming_time_table, 1);
        viewsWithIds.put(R.id.progress_upcoming_time_table, 2);
        viewsWithIds.put(R.id.viewpager, 3);
    }
    public long dirtyFlags = -1L;

    public UpcomingTimeTableBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three id views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in viewsWithIds
    private UpcomingTimeTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange() has no cases and always returns false.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ViewPager) bindings[3]
            );
        // contentLayout is the root slot, bindings[0], passed above as the RelativeLayout
        // argument.
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit. Nothing else in this class sets the flags, so hasPendingBindings() is true only between
            // invalidateAll() and the next executeBindings().
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
