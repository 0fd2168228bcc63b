/*
 * Maps the attendance summary's eight views by id and passes them, in a fixed order, to
 * AttendanceSummaryBinding. The order of the casts in the private constructor must match the slot
 * numbers in sViewsWithIds: actionEnd at 1, titleLayout at 2, through description at 8. No data
 * expressions are bound, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

/**
 * Binding for content_view_attendance: the attendance summary block of the attendance screen.
 */
public class ContentViewAttendanceBinding extends AttendanceSummaryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionEnd, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.subtitleLayout, 3);
        sViewsWithIds.put(R.id.actionEndTitle, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.actionEndSubtitle, 6);
        // chip is read from slot 7 and cast to TextView, so the view with this id must be a
        // TextView or one of its subclasses.
        sViewsWithIds.put(R.id.chip, 7);
        sViewsWithIds.put(R.id.description, 8);
    }

    public long mDirtyFlags = -1L;

    public ContentViewAttendanceBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0 plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContentViewAttendanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the scheduled first pass applies to a binding that is already
        // attached to its root.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only resets the flag to 0.
            mDirtyFlags = 0L;
        }
    }
}
