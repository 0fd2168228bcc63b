/*
 * Concrete binding for a layout with a title, a close image, a progress bar and a RecyclerView of
 * group members. mapBindings fills a five-slot array from the root using the four ids in the
 * static table. The private constructor passes those slots into ListBaseBinding in that class's
 * argument order. With no bound variables, the dirty flag only records a pending invalidateAll()
 * until the next executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class GroupMembersBinding extends ListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_group_title, 1);
        viewsWithIds.put(R.id.btnclose, 2);
        viewsWithIds.put(R.id.progress, 3);
        viewsWithIds.put(R.id.listGroupMembers, 4);
    }
    /**
     * All bits are set at construction, so the binding reads as pending until the first
     * executeBindings().
     */
    public long dirtyFlags = -1L;

    public GroupMembersBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at index 0 and the four ids above at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in viewsWithIds
    private GroupMembersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, goes to the superclass as a constructor argument rather
        // than into a field of this class.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the plain tag on the superclass's listLayout view after mapping has used the
        // tags.
        this.listLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind pass right after construction; the flag drops from -1 to 1
        // here.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so no id can match and every notification returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass writes no views and only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit ever set here, so hasPendingBindings() reports pending work only until the next executeBindings().
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
