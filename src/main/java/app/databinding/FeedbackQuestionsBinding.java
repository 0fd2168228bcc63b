/*
 * Binds a feedback questions screen made of four included layouts and a step view, and tracks when
 * any of them needs rebinding. The public constructor has mapBindings fill eight view slots, which
 * the private one casts into fields. invalidateAll() marks everything dirty, the change handlers
 * set one bit per include, hasPendingBindings() checks those bits and then each include, and
 * executeBindings() clears the bits and runs the includes' pending work. Every read and write of
 * the flags happens under a lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;
import in.privevex.view.CustomStepView;

public class FeedbackQuestionsBinding extends StepViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all: 0 is the root, 1 and 2 are tagged layouts that hold the includes, 3
        // to 6 are the included layouts and 7 is the view found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                8);
        // Under slot 1, app_bar_layout fills slot 3 and view_no_internet fills slot 6; the three
        // arrays line up by position.
        sIncludes.setIncludes(
                1, new String[]{"app_bar_layout", "view_no_internet"},
                new int[]{3, 6},
                new int[]{R.layout.app_bar_layout, R.layout.view_no_internet});
        sIncludes.setIncludes(
                2, new String[]{"view_feedback_faculty_details_card", "view_empty"},
                new int[]{4, 5},
                new int[]{R.layout.view_feedback_faculty_details_card, R.layout.view_empty});
        sViewsWithIds = new SparseIntArray();
        // The pager is found by its id and placed in slot 7.
        sViewsWithIds.put(R.id.feedback_questions_pager, 7);
    }

    public final RelativeLayout noInternetLayout;
    /**
     * Starts at -1 with all bits set, but the constructor's invalidateAll() replaces it with 64
     * before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    public final CoordinatorLayout coordinatorLayout;

    public FeedbackQuestionsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns an array of 8 entries indexed as in the
        // static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FeedbackQuestionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count and matches cases 0 to 3 in onFieldChange(). Every cast depends on
        // the slot table above, so a changed index breaks these casts.
        super(
                bindingComponent, root, 4
                , (CustomStepView) bindings[7]
                , (ToolbarScreenBinding) bindings[3]
                , (TimeTableItemBinding2) bindings[4]
                , (RelativeLayout) bindings[2]
                , (HeaderItemBinding) bindings[5]
                , (ButtonLayoutBinding) bindings[6]
        );
        // Views that mapBindings located through their binding tags have those tags cleared once
        // they are held in fields.
        this.mainLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.noInternetLayout = (RelativeLayout) bindings[1];
        this.noInternetLayout.setTag(null);
        // Storing this binding on the root view lets the root be mapped back to its binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the includes run, so a change handler that fires during their
        // work sets a fresh bit and leaves the binding pending for the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Run the pending bindings of the included layouts
        this.toolbarBinding.executePendingBindings();
        this.timeTableBinding.executePendingBindings();
        this.headerView.executePendingBindings();
        this.buttonBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first; only when none is set does it ask each include in turn,
            // returning true at the first one with work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.timeTableBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        if (this.buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 (0x40) lies outside the bits 0x1 to 0x8 that the change handlers set, so hasPendingBindings()
            // reports pending work before any include changes. This assignment replaces the flags
            // rather than adding to them.
            this.mDirtyFlags = 64;
        }
        this.toolbarBinding.invalidateAll();
        this.timeTableBinding.invalidateAll();
        this.headerView.invalidateAll();
        this.buttonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one include and one dirty bit: 0 is the faculty card (0x1),
        // 1 the no-internet view (0x2), 2 the app bar (0x4) and 3 the empty view (0x8); any other
        // id returns false.
        switch (localFieldId) {
            case 0:
                TimeTableItemBinding2 facultyDetailsCard = (TimeTableItemBinding2) object;
                return onChangeFacultyDetailsCard(fieldId);
            case 1:
                ButtonLayoutBinding noInternetView = (ButtonLayoutBinding) object;
                return onChangeNoInternetView(fieldId);
            case 2:
                ToolbarScreenBinding appBarLayout = (ToolbarScreenBinding) object;
                return onChangeAppBarLayout(fieldId);
            case 3:
                HeaderItemBinding emptyView = (HeaderItemBinding) object;
                return onChangeEmptyView(fieldId);
        }
        return false;
    }

    // Field id 0 stands for a change of any property
    public final boolean onChangeFacultyDetailsCard(int fieldId) {
        // Only field id 0 marks the binding dirty; an event for a specific property id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNoInternetView(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAppBarLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmptyView(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
