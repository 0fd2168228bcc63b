/*
 * Binds a section list layout with no variables: a title, a close button, a progress bar and a
 * RecyclerView inside a LinearLayout root. The static viewIds table tells mapBindings() which
 * array slot each view id fills, and the private constructor passes those slots to the parent. The
 * rebind cycle only tracks the dirty flag that invalidateAll() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class SectionListBinding extends ProgressListBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids map to slots 1 to 5 and slot 0 is the root, so the array size passed to mapBindings() is
     * 6.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.llLayout, 1);
        viewIds.put(R.id.tv_section_title, 2);
        viewIds.put(R.id.btnclose, 3);
        viewIds.put(R.id.progress, 4);
        viewIds.put(R.id.list_lp_section, 5);
    }

    public long dirtyFlags = -1L;

    public SectionListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private SectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order: close button (3), root (0),
        // list (5), header layout (1), progress bar (4), title (2).
        super(bindingComponent, root, 0
                , (ImageView) bindings[3], (LinearLayout) bindings[0]
                , (RecyclerView) bindings[5], (LinearLayout) bindings[1]
                , (ProgressBar) bindings[4], (TextView) bindings[2]
        );
        this.mainLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * There is nothing to write to the views; resetting the flags makes hasPendingBindings() return false until invalidateAll()
     * runs again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
