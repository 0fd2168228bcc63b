/*
 * Binds a LinearLayout root that holds three included layouts and has no bound variables of its
 * own, so its work is to pass binding calls on to the child bindings. The static block maps each
 * include to a slot, and the constructor hands slots 1 to 3 to the base class and then invalidates
 * this binding and its children. hasPendingBindings() and executeBindings() visit the children in
 * a fixed order, and onFieldChange() turns a change on a child into one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class RecyclerStatesBinding extends RecyclerStatesBindingBase
{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    /**
     * All bits are set at first, so pending work is reported before the constructor's
     * invalidateAll() sets 0x8.
     */
    public long mDirtyFlags = -1L;

    static
    {
        // Four slots: the root at index 0 and three includes at indexes 1 to 3, all nested
        // directly under the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"recycler_view", "view_no_internet", "view_empty"}
                , new int[]{1, 2, 3}, new int[]{R.layout.recycler_view, R.layout.view_no_internet,
                R.layout.view_empty});
        sViewsWithIds = null;
    }

    public RecyclerStatesBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerStatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 3 is the base class's local field count, one for each local id from 0 to 2 that
        // onFieldChange() routes.
        super(bindingComponent, root, 3, (RecyclerViewBinding) bindings[1]
                , (HeaderItemBinding) bindings[3]
                , (ButtonLayoutBinding) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        // The own flags are checked under the lock, then each child is asked without it; the first
        // child with pending work ends the search with true.
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        if (layoutRecycler.hasPendingBindings())
        {
            return true;
        }
        if (layoutNoInternet.hasPendingBindings())
        {
            return true;
        }
        if (layoutEmpty.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // No values are bound at this level, so zeroing the flags is all it does before each
            // child runs its pending bindings in turn.
            mDirtyFlags = 0L;
        }
        layoutRecycler.executePendingBindings();
        layoutNoInternet.executePendingBindings();
        layoutEmpty.executePendingBindings();
    }

    @Override
    public void invalidateAll()
    {
        // The include bindings get invalidateAll() as well as this one, before requestRebind() runs.
        synchronized (this)
        {
            // 0x8 lies above the bits 0x1, 0x2 and 0x4 set by the onChange methods.
            this.mDirtyFlags = 0x8L;
        }
        layoutRecycler.invalidateAll();
        layoutNoInternet.invalidateAll();
        layoutEmpty.invalidateAll();
        this.requestRebind();
    }

    /**
     * Only field id 0 on the child counts: it sets 0x2 and returns true, while other ids return
     * false and leave the flags unchanged.
     */
    public final boolean onChangeRecyclerView(int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
                synchronized (this)
                {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeNoInternet(int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
                synchronized (this)
                {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeEmpty(int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
                synchronized (this)
                {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Local id 0 goes to onChangeEmpty (0x1), 1 to onChangeRecyclerView (0x2) and 2 to
        // onChangeNoInternet (0x4); any other local id returns false.
        switch (localFieldId)
        {
            case 0:
                ButtonLayoutBinding noInternetBinding = (ButtonLayoutBinding) object;
                return onChangeEmpty(fieldId);
            case 1:
                RecyclerViewBinding recyclerViewBinding = (RecyclerViewBinding) object;
                return onChangeRecyclerView(fieldId);
            case 2:
                HeaderItemBinding emptyBinding = (HeaderItemBinding) object;
                return onChangeNoInternet(fieldId);
        }
        return false;
    }
}
