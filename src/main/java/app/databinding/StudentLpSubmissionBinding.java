/*
 * Binds a layout of a TabLayout, a ViewPager and a LinearLayout with two buttons onto
 * TabsPagerBinding. The public constructor maps 6 slots from the ids in sViewsWithIds. The private
 * constructor hands slots 4, 5, 3, 2 and 1 to the superclass in that order and keeps slot 0, the
 * RelativeLayout root. With no includes or watched fields, a pass only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.privevex.student.R;

public class StudentLpSubmissionBinding extends TabsPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here must match the indexes cast in the private constructor: btn_draft (4)
        // and btn_submit (5) become the two Buttons, and layoutButton (3) becomes the
        // LinearLayout.
        sViewsWithIds.put(R.id.tabStudentLpSubmission, 1);
        sViewsWithIds.put(R.id.pagerViewStudentLPSubmission, 2);
        sViewsWithIds.put(R.id.layoutButton, 3);
        sViewsWithIds.put(R.id.btn_draft, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public StudentLpSubmissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // The layout is mapped once and its views handed over from here
    private StudentLpSubmissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (LinearLayout) bindings[3]
                , (ViewPager) bindings[2]
                , (TabLayout) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one bit this class tracks and schedules a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
