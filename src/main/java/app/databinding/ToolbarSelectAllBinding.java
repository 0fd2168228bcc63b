/*
 * Binds a select-all toolbar layout that has no variables and includes a horizontal recycler
 * layout. The static tables tell mapBindings() that slot 0 is the root, slot 1 is the include and
 * slots 2 to 5 are views found by id. Rebinding is delegated: invalidateAll() resets both this
 * binding and the include, executeBindings() clears this binding's flags and runs the include's
 * pending bindings, and hasPendingBindings() checks both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class ToolbarSelectAllBinding extends ToolbarSelectAllBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    static {
        // The size of six matches the size given to mapBindings(); setIncludes(0, ...) states that
        // the view in slot 0 contains the include, placed in slot 1 with the
        // recycler_view_horizontal layout.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0
                , new String[] {"recycler_view_horizontal"}
                , new int[] {1}
                , new int[] {R.layout.recycler_view_horizontal});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layoutHeader, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.ivClose, 4);
        viewIds.put(R.id.cbSelectAll, 5);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public ToolbarSelectAllBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private ToolbarSelectAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: id 0 is the included recycler, and onFieldChange() routes its changes to
        // onChangeRecycler.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[5], (ImageView) bindings[4]
                , (LinearLayout) bindings[2], (HorizontalRecyclerBinding2) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the include's pending bindings right away, so both bindings update in the same
        // pass.
        recyclerInclude.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x2L;
        }
        // The include is reset together with this binding, and hasPendingBindings() also reports the include's
        // pending changes.
        recyclerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast result is not used; only the field id decides whether a change counts.
                HorizontalRecyclerBinding2 recycler = (HorizontalRecyclerBinding2) object;
                return onChangeRecycler(fieldId);
        }
        return false;
    }

    // Any change of the included recycler binding marks this binding dirty
    public final boolean onChangeRecycler(int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
