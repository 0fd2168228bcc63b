package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import in.privevex.student.R;

public class UpcomingTimeTableBinding extends ViewPagerBaseBinding {

    public static final ViewDataBinding.f includedLayouts;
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

    public UpcomingTimeTableBinding(b0.k.f bindingComponent, View root) {
        // Four slots: the root at 0 and the three id views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in viewsWithIds
    private UpcomingTimeTableBinding(b0.k.f bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why a() has no cases and always returns false.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ViewPager) bindings[3]
            );
        // contentLayout is the root slot, bindings[0], passed above as the RelativeLayout
        // argument.
        this.contentLayout.setTag(null);
        root.setTag(b0.k.o.a.dataBinding, this);
        i();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void e() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void i() {
        synchronized(this) {
            // A single bit. Nothing else in this class sets the flags, so h() is true only between
            // i() and the next e().
            dirtyFlags = 1;
        }
        j();
    }
}
