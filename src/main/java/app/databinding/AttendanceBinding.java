/*
 * Binds an attendance dashboard layout of 26 views (pie and line charts, toggle labels, cards, a
 * subject list) plus three included layouts. The public constructor resolves the view tree into a
 * 26-slot array with mapBindings, and the private constructor casts each slot to its type for the
 * superclass and keeps the two root layouts. All state sits in dirtyFlags, read and written under
 * synchronized(this): bits 1, 2 and 4 record whole-object changes on the three observed includes,
 * and bit 8 marks a full rebind. invalidateAll sets flags and schedules a pass, and
 * executeBindings clears them and forwards pending work to each include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import in.privevex.student.R;
import in.privevex.view.VerticalTextView;

public class AttendanceBinding extends ChartsDashboardBinding {
    /**
     * Sized 26 to match the slot count given to mapBindings; slots 0 and 1 are the two parent
     * layouts that hold includes.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(26);
    /**
     * Maps view ids to slots 5 through 25, and each slot here must match the index cast in the
     * private constructor or construction fails.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    /**
     * Nonzero means a bind pass is still owed; hasPendingBindings compares it with 0.
     */
    public long dirtyFlags;

    static {
        // Includes under slot 0: view_no_internet fills slot 2 and view_empty fills slot 3, which
        // the constructor casts to ButtonLayoutBinding and HeaderItemBinding respectively.
        INCLUDES.setIncludes(0, new String[]{"view_no_internet", "view_empty"}, new int[]{2, 3}, new int[]{R.layout.view_no_internet, R.layout.view_empty});
        // The recycler include sits under slot 1 (contentLayout) and fills slot 4, cast to
        // HorizontalRecyclerBinding2.
        INCLUDES.setIncludes(1, new String[]{"recycler_view_horizontal"}, new int[]{4}, new int[]{R.layout.recycler_view_horizontal});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.clayoutAttendance, 5);
        VIEWS_WITH_IDS.put(R.id.ccardAttendance, 6);
        VIEWS_WITH_IDS.put(R.id.container, 7);
        VIEWS_WITH_IDS.put(R.id.ciBtn_back, 8);
        VIEWS_WITH_IDS.put(R.id.cpieChartAttendance, 9);
        VIEWS_WITH_IDS.put(R.id.ciBtn_forward, 10);
        VIEWS_WITH_IDS.put(R.id.clayoutPieLabel, 11);
        VIEWS_WITH_IDS.put(R.id.ctvAttendancePercentage, 12);
        VIEWS_WITH_IDS.put(R.id.cyAxisLabel, 13);
        VIEWS_WITH_IDS.put(R.id.cattendance_line_chart, 14);
        VIEWS_WITH_IDS.put(R.id.cxAxisLabel, 15);
        VIEWS_WITH_IDS.put(R.id.cattendanceTitle, 16);
        VIEWS_WITH_IDS.put(R.id.cimgGraph, 17);
        VIEWS_WITH_IDS.put(R.id.ccardTopBottomAttendance, 18);
        VIEWS_WITH_IDS.put(R.id.ctoggle_layout, 19);
        VIEWS_WITH_IDS.put(R.id.ctoggleTopSubjects, 20);
        VIEWS_WITH_IDS.put(R.id.ctoggleBottomSubjects, 21);
        VIEWS_WITH_IDS.put(R.id.ctoggleBottomCriticalSubjects, 22);
        VIEWS_WITH_IDS.put(R.id.ccardTopBottomAttendance1, 23);
        VIEWS_WITH_IDS.put(R.id.clistAcademicSubject, 24);
        VIEWS_WITH_IDS.put(R.id.ctvNoTopBottom, 25);
    }

    public AttendanceBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the tree once and returns an array indexed by slot; the 26 must equal
        // the INCLUDES size and cover the highest slot, 25.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, INCLUDES, VIEWS_WITH_IDS));
    }

    private AttendanceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 3 as the number of observable local fields, matching the three cases in
        // onFieldChange; a slot holding the wrong view type throws ClassCastException here.
        super(bindingComponent, view, 3, (LineChart) bindings[14], (TextView) bindings[16], (CardView) bindings[6], (CardView) bindings[18], (CardView) bindings[23], (ImageView) bindings[8], (ImageButton) bindings[10], (AppCompatImageView) bindings[17], (NestedScrollView) bindings[5], (LinearLayout) bindings[11], (HorizontalRecyclerBinding2) bindings[4], (RecyclerView) bindings[24], (RelativeLayout) bindings[7], (PieChart) bindings[9], (TextView) bindings[22], (TextView) bindings[21], (LinearLayout) bindings[19], (TextView) bindings[20], (TextView) bindings[12], (TextView) bindings[25], (HeaderItemBinding) bindings[3], (ButtonLayoutBinding) bindings[2], (TextView) bindings[15], (VerticalTextView) bindings[13]);
        // invalidateAll at the end of this constructor replaces this all-ones value with bit 8
        // alone.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Mapping is finished, so the tag used to locate this root is cleared; contentLayout gets
        // the same treatment below.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Storing this binding under the dataBinding id is how DataBindingUtil.getBinding finds it
        // from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so a change reported while they execute sets a
            // fresh bit that is not lost.
            this.dirtyFlags = 0L;
        }
        // No expressions of its own are bound; the pass only forwards to the three included
        // bindings.
        this.noInternetBinding.executePendingBindings();
        this.emptyBinding.executePendingBindings();
        this.recyclerHorizontal.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then each include in turn; the first true
        // ends the check.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.noInternetBinding.hasPendingBindings()) {
            return true;
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.recyclerHorizontal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the one above the three per-include bits, so it never collides with a
            // change flag.
            this.dirtyFlags = 8L;
        }
        this.noInternetBinding.invalidateAll();
        this.emptyBinding.invalidateAll();
        this.recyclerHorizontal.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Each known local id goes to a handler that sets one dirty bit; an unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                HeaderItemBinding headerItemBinding = (HeaderItemBinding) obj;
                return onDetailChanged(fieldId);
            case 1:
                HorizontalRecyclerBinding2 horizontalRecyclerBinding2 = (HorizontalRecyclerBinding2) obj;
                return onRecyclerChanged(fieldId);
            case 2:
                ButtonLayoutBinding buttonLayoutBinding = (ButtonLayoutBinding) obj;
                return onEmptyViewChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the id data binding uses for a change of the whole object, sets bit 1; for
     * example flags 8 become 9. Returning true tells the base class to request a rebind.
     */
    public final boolean onDetailChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the recycler include, setting bit 2: flags 0 become 2.
     */
    public final boolean onRecyclerChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the button-layout include, setting bit 4; any other fieldId returns false and
     * leaves the flags unchanged.
     */
    public final boolean onEmptyViewChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
}
