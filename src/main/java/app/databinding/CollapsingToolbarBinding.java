/*
 * Turns an inflated CoordinatorLayout holding an app bar, a collapsing toolbar, a frame, two
 * spinners with their labels and arrow images, and a RecyclerView into a ListScreenBinding. The
 * public constructor maps the tree into 11 slots. The private constructor passes slots 1 to 10 to
 * the superclass and keeps slot 0 as coordinatorLayout. With no includes and no variables, the
 * dirty flags only record whether a pass is pending, and a pass clears them without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import in.privevex.student.R;

public class CollapsingToolbarBinding extends ListScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragmentContainer, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_appbarlayout, 2);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
        sViewsWithIds.put(R.id.tvspinnerSemester, 4);
        sViewsWithIds.put(R.id.ivSpinnerArrowDown, 5);
        sViewsWithIds.put(R.id.spinner_semester, 6);
        sViewsWithIds.put(R.id.tvspinnerCourse, 7);
        sViewsWithIds.put(R.id.ivSpinnerArrowDownCourse, 8);
        sViewsWithIds.put(R.id.spinner_course, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }

    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public CollapsingToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // The layout is mapped once and its views handed over from here
    private CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (CollapsingToolbarLayout) bindings[3]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[10]
                , (AppCompatSpinner) bindings[9]
                , (AppCompatSpinner) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll call narrows it to 0x2 until the
     * first pass clears it.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction or invalidateAll until executeBindings runs.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
