/*
 * Binds a ConstraintLayout root with three included layouts and a RecyclerView onto
 * ListScreenWithHeaderBinding. The public constructor maps 5 slots: slot 0 is the root, slots 1 to
 * 3 are the includes and slot 4 is the list. Each include is a watched local field with its own
 * dirty bit. A pass clears the bits and runs the pending bindings of header, emptyState and footer
 * in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.student.R;

public class CourseTopicsBinding extends ListScreenWithHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 receives app_bar_dashboard, slot 2 view_empty and slot 3 view_no_internet. The
        // private constructor casts them to AppBarBinding, HeaderItemBinding and
        // ButtonLayoutBinding in that order.
        sIncludes.setIncludes(0, new String[]{"app_bar_dashboard", "view_empty", "view_no_internet"}
                , new int[]{1, 2, 3}
                , new int[]{R.layout.app_bar_dashboard, R.layout.view_empty, R.layout.view_no_internet}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCourseTopics, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public CourseTopicsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // The layout is mapped once and its views handed over from here
    private CourseTopicsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three ids that onFieldChange dispatches.
        super(bindingComponent, root, 3
                , (AppBarBinding) bindings[1]
                , (RecyclerView) bindings[4]
                , (HeaderItemBinding) bindings[2]
                , (ButtonLayoutBinding) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the footer, 0x2 the app bar, 0x4 the header and 0x8 the bit set by invalidateAll.
     * The value stays -1 only until the constructor's invalidateAll call.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        header.executePendingBindings();
        emptyState.executePendingBindings();
        footer.executePendingBindings();
    }

    /**
     * Only fieldId 0 marks the app bar dirty with 0x2 and returns true to request a rebind; other
     * ids return false.
     */
    public final boolean onAppBarChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;

        }
    }

    public final boolean onHeaderChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;

        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the footer, 1 the app bar and 2 the header. Any other id is ignored.
        switch (localFieldId) {
            case 0: {
                ButtonLayoutBinding footerBinding = (ButtonLayoutBinding) object;
                return onFooterChanged(fieldId);
            }
            case 1: {
                AppBarBinding appBarBinding = (AppBarBinding) object;
                return onAppBarChanged(fieldId);
            }
            case 2: {
                HeaderItemBinding headerBinding = (HeaderItemBinding) object;
                return onHeaderChanged(fieldId);
            }
            default:
                return false;

        }
    }

    public final boolean onFooterChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all earlier bits with 0x8, then invalidates each of the three includes and
            // requests a rebind.
            mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        emptyState.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }
}
