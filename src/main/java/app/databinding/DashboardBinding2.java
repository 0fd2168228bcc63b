/*
 * Binds a dashboard screen: an app bar with toolbar, title, subtitle and background view, plus one
 * content_dashboard include in slot 1. The public constructor maps the tree into 7 slots and
 * passes them to the superclass with one observable field. dirtyFlags, guarded by
 * synchronized(this), uses bit 1 for a whole-object change on the include and bit 2 for a full
 * rebind. Bind, invalidate and lifecycle calls are each forwarded to includedBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import in.privevex.student.R;

public class DashboardBinding2 extends AppBarBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        // content_dashboard sits under the root (slot 0) and fills slot 1; the app-bar views take
        // slots 2 to 6.
        INCLUDES.setIncludes(0, new String[]{"content_dashboard"}, new int[]{1}, new int[]{R.layout.content_dashboard});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.dashboardAppBar, 2);
        VIEWS_WITH_IDS.put(R.id.dashboardToolbar, 3);
        VIEWS_WITH_IDS.put(R.id.tvTitle, 4);
        VIEWS_WITH_IDS.put(R.id.tvSubTitle, 5);
        VIEWS_WITH_IDS.put(R.id.bgToolBar, 6);
    }

    public DashboardBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private DashboardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable local field, matching the single case in onFieldChange.
        super(bindingComponent, view, 1, (View) bindings[6], (FrameContainerBinding2) bindings[1], (AppBarLayout) bindings[2], (Toolbar) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Mapping is finished, so the tag that located this root is cleared.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset before the include runs, so a change it reports during its pass keeps its bit.
            this.dirtyFlags = 0L;
        }
        this.includedBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no own flags set, the answer comes from the include alone.
        return this.includedBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the one above the include's change bit 1.
            this.dirtyFlags = 2L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local id 0 is observed; any other id returns false without touching the flags.
        switch (localFieldId) {
            case 0:
                FrameContainerBinding2 frameContainerBinding2 = (FrameContainerBinding2) obj;
                return onToolbarChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same owner, so LiveData bound in its layout follows this binding's
        // lifecycle.
        this.includedBinding.setLifecycleOwner(owner);
    }

    /**
     * fieldId 0, a whole-object change, sets bit 1 and returns true to request a rebind; for
     * example flags 2 become 3.
     */
    public final boolean onToolbarChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
