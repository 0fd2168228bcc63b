/*
 * Binds an app bar with a toolbar and two text views onto ToolbarScreenBinding, and keeps the
 * title and subtitle text in step with their variables. setTitle and setSubtitle store the value,
 * set a dirty bit and request a rebind. executeBindings then copies only the changed strings into
 * their views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.student.R;

public class ToolbarBinding extends ToolbarScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the toolbar is looked up by id, in slot 3. The count of 4 passed to mapBindings
        // makes room for slots 0 to 3.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // The layout is mapped once and its views handed over from here
    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[0]
                , (Toolbar) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.appBar.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        // Bit 0x1 marks the subtitle. It is set after the field is written, so the next pass reads
        // the new text.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The values are read after the flags are cleared. A setter that runs in between sets its
        // bit again, so the next pass shows its value.
        String subtitle = this.subtitle;
        String title = this.title;
        // 0x5 is the subtitle bit plus the all-dirty bit, and 0x6 is the title bit plus the same
        // bit. For example, flags of 0x2 after setTitle update only the title view, while 0x4 from
        // invalidateAll updates both views.
        long dirtyFlags2 = dirtyFlags & 0x6L;
        long dirtyFlags1 = dirtyFlags & 0x5L;
        if (dirtyFlags1 != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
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
            // Replaces any pending bits with 0x4, which is included in both masks used by
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
