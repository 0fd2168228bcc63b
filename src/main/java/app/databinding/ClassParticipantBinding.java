/*
 * Binds the class-participant screen, whose layout holds three included sub-layouts (no-internet,
 * empty and a horizontal list) besides 14 id-mapped views. The constructor maps 19 slots, passes
 * the views and include bindings to ScrollableCardsBinding, and calls invalidateAll(). That call
 * marks this binding with bit 8 and cascades to each include. hasPendingBindings() and
 * executeBindings() likewise consult this binding's flags first and then each include in turn. A
 * change notice from an include arrives in onFieldChange() keyed by local field id 0, 1 or 2, and
 * sets bit 1, 2 or 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

/**
 * Flag bits here: 1 for the no-internet include, 2 for the horizontal list include, 4 for the
 * empty include, and 8 for the value invalidateAll() sets.
 */
public class ClassParticipantBinding extends ScrollableCardsBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        // Includes directly under the root at slot 0: the no-internet layout goes to slot 2 and
        // the empty layout to slot 3.
        INCLUDES.setIncludes(0, new String[]{"view_no_internet", "view_empty"}, new int[]{2, 3}, new int[]{R.layout.view_no_internet, R.layout.view_empty});
        // The horizontal recycler layout is included inside the view at slot 1, the list
        // container, and its binding lands in slot 4.
        INCLUDES.setIncludes(1, new String[]{"recycler_view_horizontal"}, new int[]{4}, new int[]{R.layout.recycler_view_horizontal});
        // The 14 ids fill slots 5 to 18. Together with the root, the container and the three
        // include slots, the array needs 19 entries.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layoutClassParticipant, 5);
        VIEW_IDS.put(R.id.cardAttendance, 6);
        VIEW_IDS.put(R.id.iBtn_back, 7);
        VIEW_IDS.put(R.id.iBtn_forward, 8);
        VIEW_IDS.put(R.id.tvCPTitle, 9);
        VIEW_IDS.put(R.id.tvOverallScore, 10);
        VIEW_IDS.put(R.id.tvOverall, 11);
        VIEW_IDS.put(R.id.cardTopBottomAttendance, 12);
        VIEW_IDS.put(R.id.toggle_layout, 13);
        VIEW_IDS.put(R.id.toggleTopSubjects, 14);
        VIEW_IDS.put(R.id.toggleBottomSubjects, 15);
        VIEW_IDS.put(R.id.cardTopBottomAttendance1, 16);
        VIEW_IDS.put(R.id.listAcademicSubject, 17);
        VIEW_IDS.put(R.id.tvNoTopBottom, 18);
    }

    public final RelativeLayout classParticipantRoot;
    public final LinearLayout listContainer;
    /**
     * Starts as -1 with every bit set; the constructor's call to invalidateAll() narrows it to 8.
     */
    public long mDirtyFlags = -1L;

    public ClassParticipantBinding(DataBindingComponent bindingComponent, View view) {
        // 19 is the highest slot used (18) plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and shared by all fields
    private ClassParticipantBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 lines up with the three local field ids that onFieldChange() handles. Each cast must agree
        // with the view kind in that slot, or construction throws ClassCastException.
        super(bindingComponent, view, 3, (CardView) bindings[6], (CardView) bindings[12], (CardView) bindings[16], (ImageButton) bindings[7], (ImageButton) bindings[8], (NestedScrollView) bindings[5], (HorizontalRecyclerBinding2) bindings[4], (RecyclerView) bindings[17], (TextView) bindings[15], (LinearLayout) bindings[13], (TextView) bindings[14], (TextView) bindings[9], (TextView) bindings[18], (TextView) bindings[11], (TextView) bindings[10], (HeaderItemBinding) bindings[3], (ButtonLayoutBinding) bindings[2]);
        this.classParticipantRoot = (RelativeLayout) bindings[0];
        this.classParticipantRoot.setTag(null);
        this.listContainer = (LinearLayout) bindings[1];
        this.listContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after the inherited include fields are set, because it calls invalidateAll() on each of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Each include is also marked dirty, so one full invalidation reaches every nested layout
        // before the rebind is requested.
        this.emptyBinding.invalidateAll();
        this.listBinding.invalidateAll();
        this.horizontalList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are read under the lock. The includes are asked outside it,
            // and the check stops at the first one reporting pending work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        } else if (this.listBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.horizontalList.hasPendingBindings();
        }
    }

    @Override
    public void executeBindings() {
        // Flags are cleared first, then each include's executePendingBindings() runs outside the lock.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.emptyBinding.executePendingBindings();
        this.listBinding.executePendingBindings();
        this.horizontalList.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 stand for the no-internet, horizontal-list and empty includes. The cast
        // objects are not used, and any other id is declined with false.
        switch (localFieldId) {
            case 0:
                ButtonLayoutBinding noInternetBinding = (ButtonLayoutBinding) object;
                return this.onChangeViewNoInternet(fieldId);
            case 1:
                HorizontalRecyclerBinding2 horizontalBinding = (HorizontalRecyclerBinding2) object;
                return this.onChangeRecyclerHorizontal(fieldId);
            case 2:
                HeaderItemBinding viewEmptyBinding = (HeaderItemBinding) object;
                return this.onChangeViewEmpty(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewNoInternet(int fieldId) {
        // Only fieldId 0 is accepted. It sets bit 1, so the next executeBindings() runs, and
        // returns true to report that the change mattered.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeRecyclerHorizontal(int fieldId) {
        // Same rule as onChangeViewNoInternet, but bit 2 records the horizontal list include.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewEmpty(int fieldId) {
        // Bit 4 records a change from the empty include; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }
}
