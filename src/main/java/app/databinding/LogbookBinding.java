/*
 * Concrete binding for the logbook screen: an app bar with a collapsing header include, two
 * expandable sections each holding a horizontal list include, a refreshable scroll area with
 * objective and task cards, a week pager and a rating button, plus no-internet and empty includes
 * in a bottom layout. The constructor maps 22 slots, hands them to MainTabsBinding and marks
 * everything dirty. Dirty state is one long under synchronized(this): five include-change bits 0x1
 * to 0x10 and a full-rebind bit 0x20, all cleared by executeBindings() before it forwards to the
 * five includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.view.CurvedLineView;
import in.privevex.view.ExpandableLayout;
import in.privevex.view.MovableFloatingActionButton;
import in.privevex.view.WrappableViewPager;

public class LogbookBinding extends MainTabsBinding {

    /**
     * 22 slots: 0 root, 1 to 4 the views that host includes, 5 to 9 the includes, 10 to 21 views
     * mapped by id.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Includes are keyed by the slot of their host view: slot 1, the app bar, hosts the
        // collapsing header in slot 5.
        includes.setIncludes(1, new String[] {"view_logbook_collapsing_header"}, new int[] {5}, new int[] {in.privevex.student.R.layout.view_logbook_collapsing_header});
        // Slot 2, the bottom layout, hosts two includes: no-internet in slot 8 and empty in slot
        // 9.
        includes.setIncludes(2, new String[] {"view_no_internet", "view_empty"}, new int[] {8, 9}, new int[] {in.privevex.student.R.layout.view_no_internet, in.privevex.student.R.layout.view_empty});
        // Slots 3 and 4, the two expandable sections, each host a recycler_view_horizontal
        // include, in slots 6 and 7, so the same layout name is used twice.
        includes.setIncludes(3, new String[] {"recycler_view_horizontal"}, new int[] {6}, new int[] {in.privevex.student.R.layout.recycler_view_horizontal});
        includes.setIncludes(4, new String[] {"recycler_view_horizontal"}, new int[] {7}, new int[] {in.privevex.student.R.layout.recycler_view_horizontal});
        // The remaining views are found by id alone, in slots 10 to 21.
        viewIdMap.put(in.privevex.student.R.id.htab_maincontent, 10);
        viewIdMap.put(in.privevex.student.R.id.tvLabelLogbook, 11);
        viewIdMap.put(in.privevex.student.R.id.txtViewWeek, 12);
        viewIdMap.put(in.privevex.student.R.id.curvedLineView, 13);
        viewIdMap.put(in.privevex.student.R.id.viewPagerWeeks, 14);
        viewIdMap.put(in.privevex.student.R.id.refreshTaskObjectives, 15);
        viewIdMap.put(in.privevex.student.R.id.scrollContainer, 16);
        viewIdMap.put(in.privevex.student.R.id.cardViewObjective, 17);
        viewIdMap.put(in.privevex.student.R.id.txtViewObjectiveHeader, 18);
        viewIdMap.put(in.privevex.student.R.id.cardViewTask, 19);
        viewIdMap.put(in.privevex.student.R.id.txtViewTaskHeader, 20);
        viewIdMap.put(in.privevex.student.R.id.fabViewRating, 21);
    }


    public final RelativeLayout rootLayout;

    public final LinearLayout bottomLayout;

    public long dirtyFlags = -1L;

    public LogbookBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 22 so the returned array can hold every slot index declared above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIdMap));
    }

    // Receives the views that were mapped from the inflated layout.
    private LogbookBinding(DataBindingComponent bindingComponent, View root, Object[] bindingLocals) {
        // localFieldCount 5 matches the five ids handled in onFieldChange; the slot arguments
        // follow the superclass parameter order, so slot 17 (objective card) comes first and slot
        // 14 (view pager) last.
        super(bindingComponent, root, 5, (CardView) bindingLocals[17], (CardView) bindingLocals[19],
                (CurvedLineView) bindingLocals[13], (ExpandableLayout) bindingLocals[3],
                (ExpandableLayout) bindingLocals[4], (MovableFloatingActionButton) bindingLocals[21],
                (CoordinatorLayout) bindingLocals[10], (InternDetailBinding) bindingLocals[5],
                (AppBarLayout) bindingLocals[1], (HorizontalRecyclerBinding2) bindingLocals[6],
                (HorizontalRecyclerBinding2) bindingLocals[7], (SwipeRefreshLayout) bindingLocals[15],
                (NestedScrollView) bindingLocals[16], (TextView) bindingLocals[11], (TextView) bindingLocals[18],
                (TextView) bindingLocals[20], (TextView) bindingLocals[12], (HeaderItemBinding) bindingLocals[9],
                (ButtonLayoutBinding) bindingLocals[8], (WrappableViewPager) bindingLocals[14]);

        // Clears the mapping tags on the three include hosts, reached through fields the super
        // call has just set.
        this.expandableFirst.setTag(null);
        this.expandableSecond.setTag(null);
        this.appBar.setTag(null);
        // rootLayout and bottomLayout belong to this class rather than the superclass, so they are
        // read straight from slots 0 and 2.
        this.rootLayout = (RelativeLayout) bindingLocals[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindingLocals[2];
        this.bottomLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Leaves dirtyFlags at 32, so hasPendingBindings() reports true for a new binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // With no bound variables of its own, this class writes no views here; only the includes
        // are rebound after the local bits are cleared.
        internDetailInclude.executePendingBindings();
        firstListInclude.executePendingBindings();
        secondListInclude.executePendingBindings();
        noInternetInclude.executePendingBindings();
        emptyInclude.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (internDetailInclude.hasPendingBindings()) {
            return true;
        }
        if (firstListInclude.hasPendingBindings()) {
            return true;
        }
        if (secondListInclude.hasPendingBindings()) {
            return true;
        }
        if (noInternetInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 (0x20) is one bit above the five include bits, so it cannot be mistaken for a
            // single include change.
            dirtyFlags = 32;
        }
        internDetailInclude.invalidateAll();
        firstListInclude.invalidateAll();
        secondListInclude.invalidateAll();
        noInternetInclude.invalidateAll();
        emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids run toolbar header, first list, no internet, second list, empty. This differs
        // from the call order in executeBindings(), hasPendingBindings() and invalidateAll(), so match ids by these cases only.
        switch (localFieldId) {
            case 0 :
                return onToolbarHeaderChanged(fieldId);
            case 1 :
                return onFirstHorizontalChanged(fieldId);
            case 2 :
                return onViewNoInternetChanged(fieldId);
            case 3 :
                return onSecondHorizontalChanged(fieldId);
            case 4 :
                return onViewEmptyChanged(fieldId);
        }
        return false;
    }

    /**
     * Each of the five handlers sets its own bit, 0x1 to 0x10 in local-id order, and only for
     * fieldId 0; other ids return false, and because bits are ORed in, one include's change never
     * clears another's.
     */
    public final boolean onToolbarHeaderChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFirstHorizontalChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onViewNoInternetChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSecondHorizontalChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onViewEmptyChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
