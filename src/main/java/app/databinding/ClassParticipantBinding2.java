/*
 * Binds a class-participation screen laid out in 26 slots. Slots 0 to 2 are three tagged layouts,
 * slots 3 to 6 are four included layouts, and slots 7 to 25 are id'd views such as the pie chart,
 * tabs, legends and list. The constructor maps the tree, hands the views to DashboardBinding5,
 * clears the tags on its own three layouts and calls invalidateAll(). The four included bindings
 * are observed as local fields 0 to 3. onFieldChange() turns their changes into dirty bits 1, 2, 4
 * and 8, and bit 16 marks the initial pass. executeBindings() and hasPendingBindings() work only
 * through those four children, because the screen has no expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

import in.privevex.student.R;

public class ClassParticipantBinding2 extends DashboardBinding5 {
    public ClassParticipantBinding2(DataBindingComponent fVar, View v) {
        // mapBindings fills 26 slots, and each index must agree with the static tables and with
        // the casts in the constructor below.
        this(fVar, v, ViewDataBinding.mapBindings(fVar, v, 26, sIncludes, sViewsWithIds));
    }

    private ClassParticipantBinding2(DataBindingComponent fVar, View v, Object[] bindings) {
        // The 4 must match local field ids 0 to 3 handled in onFieldChange(). Arguments follow the parent's
        // parameter order, not slot order.
        super(
                fVar,
                v,
                4,

                (CardView) bindings[8],//R.id.cardAttendance,
                (CheckBox) bindings[16],//R.id.cb_toggle_pie_value,
                (ImageButton) bindings[9],//R.id.iBtn_back,
                (ImageButton) bindings[10],//R.id.iBtn_forward,
                (ImageView) bindings[17],//R.id.imgGraph,
                (AppBarBinding2) bindings[6],

                (LinearLayout) bindings[15],//R.id.layoutButtons,
                (NestedScrollView) bindings[7],//R.id.layoutClassParticipant,
                (LinearLayout) bindings[18],//R.id.layoutOne,
                (RelativeLayout) bindings[11],//R.id.layout_pie,
                (AppCompatTextView) bindings[19],//R.id.legendOne,
                (AppCompatTextView) bindings[21],//R.id.legendPending,
                (AppCompatTextView) bindings[20],//R.id.legendTwo,
                (RecyclerView) bindings[24],//R.id.listAcademicSubject1,
                (HorizontalRecyclerBinding2) bindings[5],
                (CardView) bindings[23],//R.id.lpAssignList,
                (PieChart) bindings[12],//R.id.lps_pie_chart,
                (TabLayout) bindings[22],//R.id.tab_lp_layout,
                (TextView) bindings[14],//R.id.tvDateTitle,
                (TextView) bindings[13],//R.id.tv_lps,
                (TextView) bindings[25],//R.id.tv_noData,

                (HeaderItemBinding) bindings[4],
                (ButtonLayoutBinding) bindings[3]
        );

        // The three own layouts are kept as fields, and their tags are cleared once mapBindings
        // has located them.
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);

        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);

        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);

        // Attaches this binding to v under the library's dataBinding id, so a lookup of the
        // binding from the root view finds it.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Must run after super has assigned the included bindings, because invalidateAll() calls
        // invalidateAll() on all four of them.
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 26 to match the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(26);
        sIncludes = fVar;
        // Include slots 3 to 6 set here must match the indices the constructor casts to
        // ButtonLayoutBinding, HeaderItemBinding, HorizontalRecyclerBinding2 and
        // AppBarBinding2. The leading 0, 1 and 2 match the slots of mainLayout, headerLayout and
        // contentLayout.
        fVar.setIncludes(0, new String[]{"view_no_internet", "view_empty"}, new int[]{3, 4}, new int[]{R.layout.view_no_internet, R.layout.view_empty});

        // The layout in slot 1 includes recycler_view_horizontal, and its binding lands in slot 5.
        sIncludes.setIncludes(1, new String[]{"recycler_view_horizontal"}, new int[]{5}, new int[]{R.layout.recycler_view_horizontal});

        // The layout in slot 2 includes content_lp_bar, and its binding lands in slot 6.
        sIncludes.setIncludes(2, new String[]{"content_lp_bar"}, new int[]{6}, new int[]{R.layout.content_lp_bar});

        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 7 to 25 are assigned by id. Each number must match the cast in the constructor;
        // for example, cb_toggle_pie_value at 16 is cast to CheckBox.
        sparseIntArray.put(R.id.layoutClassParticipant, 7);
        sViewsWithIds.put(R.id.cardAttendance, 8);
        sViewsWithIds.put(R.id.iBtn_back, 9);
        sViewsWithIds.put(R.id.iBtn_forward, 10);
        sViewsWithIds.put(R.id.layout_pie, 11);
        sViewsWithIds.put(R.id.lps_pie_chart, 12);
        sViewsWithIds.put(R.id.tv_lps, 13);
        sViewsWithIds.put(R.id.tvDateTitle, 14);
        sViewsWithIds.put(R.id.layoutButtons, 15);
        sViewsWithIds.put(R.id.cb_toggle_pie_value, 16);
        sViewsWithIds.put(R.id.imgGraph, 17);
        sViewsWithIds.put(R.id.layoutOne, 18);
        sViewsWithIds.put(R.id.legendOne, 19);
        sViewsWithIds.put(R.id.legendTwo, 20);
        sViewsWithIds.put(R.id.legendPending, 21);
        sViewsWithIds.put(R.id.tab_lp_layout, 22);
        sViewsWithIds.put(R.id.lpAssignList, 23);
        sViewsWithIds.put(R.id.listAcademicSubject1, 24);
        sViewsWithIds.put(R.id.tv_noData, 25);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() replaces this with 16.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout headerLayout;
    public final RelativeLayout contentLayout;
    public final RelativeLayout mainLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change reported
            // during the flush sets a fresh bit and schedules work instead of being wiped.
            this.mDirtyFlags = 0;
        }
        this.noInternet.executePendingBindings();
        this.emptyState.executePendingBindings();

        this.recyclerHorizontal.executePendingBindings();
        this.appBarBinding.executePendingBindings();
    }

    /**
     * Serves local field 0: property id 0 sets bit 1, and any other id is ignored with false.
     */
    public final boolean markDirtyField(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        // Local ids 0 to 3 map to bits 1, 2, 4 and 8. For example, property id 0 on local field 2
        // goes through markDirtyFieldFour() and sets bit 4.
        switch (localFieldId) {
            case 0:
                AppBarBinding2 contentLpBarBinding = (AppBarBinding2) object;
                return markDirtyField(fieldId);

            case 1:
                HorizontalRecyclerBinding2 horizontalBinding = (HorizontalRecyclerBinding2) object;
                return markDirtyFieldTwo(fieldId);
            case 2:
                ButtonLayoutBinding noInternetBinding = (ButtonLayoutBinding) object;
                return markDirtyFieldFour(fieldId);

            case 3:
                HeaderItemBinding emptyBinding = (HeaderItemBinding) object;
                return markDirtyFieldEight(fieldId);
        }
        return false;
    }

    /**
     * Serves local field 1 by setting bit 2 for property id 0.
     */
    public final boolean markDirtyFieldTwo(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Serves local field 3 by setting bit 8 for property id 0.
     */
    public final boolean markDirtyFieldEight(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Serves local field 2 by setting bit 4 for property id 0.
     */
    public final boolean markDirtyFieldFour(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // The children are checked outside the lock. Pending work in any of the four includes
        // counts as pending here.
        if (noInternet.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.recyclerHorizontal.hasPendingBindings()) {
            return true;
        }
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the initial pass. All four children are reset before requestRebind() runs.
            this.mDirtyFlags = 16;
        }
        noInternet.invalidateAll();
        this.emptyState.invalidateAll();

        this.recyclerHorizontal.invalidateAll();
        this.appBarBinding.invalidateAll();
        requestRebind();
    }
}
