/*
 * A concrete binding for a tabbed quiz screen that extends TabPagerBinding directly. It finds an
 * app bar FrameLayout, a TabLayout and a ViewPager in the inflated hierarchy and passes them to
 * the parent constructor, while keeping the root RelativeLayout itself. Rebind state lives in
 * mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings read and write under
 * the object's lock.
 */
package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.quiz.ids.ViewIds;

public class QuizTabsBinding extends TabPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 follow the ids app_bar_layout, quizPagerTab and vpQuizPager, and slot 0 is the
     * root, so mapBindings gets a size of 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.app_bar_layout, 1);
        sViewsWithIds.put(ViewIds.quizPagerTab, 2);
        sViewsWithIds.put(ViewIds.vpQuizPager, 3);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public QuizTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private QuizTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers above. If the id order in sViewsWithIds changed, a
        // slot would hold a different view type and the cast would fail with ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no bound expressions, so running the bindings only clears the flag that
     * invalidateAll set.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
