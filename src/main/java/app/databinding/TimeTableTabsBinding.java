package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import in.privevex.student.R;
import in.privevex.utilities.CustomTabLayout;

/**
 * This binding has no variables. It keeps the root LinearLayout and passes the tab layout and
 * ViewPager to the superclass.
 */
public class TimeTableTabsBinding extends TabPagerBinding3 {

    public static final ViewDataBinding.f sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabTimeTableLayout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    public final LinearLayout mRootLayout;
    // status bits
    public long mDirtyFlags = -1L;

    public TimeTableTabsBinding(b0.k.f bindingComponent, View root) {
        // The bindings array has 3 slots: index 0 is the root, 1 is tabTimeTableLayout and 2 is
        // viewpager, matching the id map.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimeTableTabsBinding(b0.k.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTabLayout) bindings[1]
                , (ViewPager) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(b0.k.o.a.dataBinding, this);
        i();
    }
    @Override
    public void i() {
        synchronized(this) {
                // 0x1 is the only bit ever set; e() clears it without reading it.
                mDirtyFlags = 0x1L;
        }
        j();
    }
    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change is accepted.
        return false;
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
