/*
 * Maps the session card's eight views by id and passes them, with the root CardView, to
 * SessionWiseAttendanceCardBinding. setAttendance only stores the session in mAttendance: it
 * neither sets the dirty flag nor requests a rebind, and executeBindings reads nothing from it.
 * Any view text must therefore be set by the caller. The remaining methods only schedule, report
 * and clear a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

/**
 * Binding for card_single_faculty_session_wise_attendance: one session of the session-wise attendance list.
 */
public class CardSingleFacultySessionWiseAttendanceBinding extends SessionWiseAttendanceCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.buttonAndMenuLayout, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.expandableLayout, 5);
        sViewsWithIds.put(R.id.titleView2, 6);
        sViewsWithIds.put(R.id.subtitleView, 7);
    }

    public long mDirtyFlags = -1L;

    public CardSingleFacultySessionWiseAttendanceBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings places the root at slot 0 and each id from sViewsWithIds at its numbered
        // slot. The private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CardSingleFacultySessionWiseAttendanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match sViewsWithIds: icon at 1, titleView at 2, and so on up to
        // subtitleView at 7.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (in.privevex.view.ExpandableLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The session shown by this card; the adapter fills the views from it. */
    public in.privevex.models.SessionsAttendancePojo mAttendance;

    @Override
    public void setAttendance(in.privevex.models.SessionsAttendancePojo attendance) {
        // Replaces any earlier session, and a null argument simply clears the reference. No rebind
        // follows.
        this.mAttendance = attendance;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the single full pass, and executeBindings resets it to 0.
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
        // Always false, because a local field count of 0 registers no observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
