/*
 * Binds the calendar layout: mapBindings finds the root RelativeLayout by its tag and thirteen
 * views by id. The constructor passes all thirteen to HomeViewPagerBinding in the order its
 * constructor expects and keeps the root as mboundView0. The binding has no variables, so
 * executeBindings changes no view; the dirty flags only record whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class CalendarBinding extends HomeViewPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 13 follow the order of the puts, not the order of the superclass parameters,
        // and the constructor below reorders them. Adding a view means a new slot here, a larger
        // count in mapBindings and a matching argument.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutMainCalendarHeader, 1);
        viewsWithIds.put(R.id.layoutCalendarHeader, 2);
        viewsWithIds.put(R.id.iBtn_previous_month, 3);
        viewsWithIds.put(R.id.tv_selected_month, 4);
        viewsWithIds.put(R.id.iBtn_next_month, 5);
        viewsWithIds.put(R.id.tv_no_of_selected_days, 6);
        viewsWithIds.put(R.id.layout_header_days, 7);
        viewsWithIds.put(R.id.calendar_pager, 8);
        viewsWithIds.put(R.id.layout_footer, 9);
        viewsWithIds.put(R.id.layoutMainDays, 10);
        viewsWithIds.put(R.id.tv_clear_current_month_selections, 11);
        viewsWithIds.put(R.id.tv_clear_all_selections, 12);
        viewsWithIds.put(R.id.layout_date_history, 13);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public CalendarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private CalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view in the layout, or construction fails
        // with ClassCastException; for example slot 8 must be the CustomViewPager.
        super(bindingComponent, root, 0
            , (in.privevex.view.CustomViewPager) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The root sits in slot 0 and is not one of the superclass parameters, so it is kept here;
        // its tag is cleared after lookup.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
