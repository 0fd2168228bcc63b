package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.student.R;

/**
 * Toolbar binding that writes the title and subtitle text. It has no included layouts and no local
 * fields.
 */
public class ToolbarBinding3 extends ToolbarBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the toolbar is found by id. Slots 0 to 2 hold the app bar and the two text views
        // passed below, so the array size is 4.
        viewIdMap.put(R.id.toolbar, 3);
    }

    public long dirtyFlags = -1L;

    public ToolbarBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    // Receives the views that were mapped from the inflated layout.
    private ToolbarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindingLocals) {
        super(bindingComponent, root, 0, (AppBarLayout) bindingLocals[0], (Toolbar) bindingLocals[3],
                (TextView) bindingLocals[2], (TextView) bindingLocals[1]);

        this.appBar.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String headerSubtitle;
        String toolbarTitle;
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, and the texts are written from the
            // copy, so a bit set during the writes survives for the next call.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        headerSubtitle = this.subtitle;
        toolbarTitle = this.title;
        // The subtitle is written when bit 0x1 or 0x4 is set (mask 5), and the title when 0x2 or
        // 0x4 is set (mask 6). After invalidateAll() sets 4, both are written.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, headerSubtitle);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, toolbarTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        // Sets only bit 0x2, so the next executeBindings() rewrites the title but not the subtitle, unless 0x1
        // or 0x4 is also set.
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
