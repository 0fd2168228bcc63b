/*
 * Binds a RelativeLayout root that holds four included layouts and has no bound variables of its
 * own, so its work is to pass binding calls on to the child bindings. The static block tells
 * mapBindings which included layout fills which slot. The private constructor hands those slots to
 * the base class and then invalidates this binding and every child. hasPendingBindings() and
 * executeBindings() visit the four children in a fixed order, and onFieldChange() turns a change
 * on a child into one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class HorizontalRecyclerBinding extends HorizontalRecyclerBindingBase
{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView0;
    /**
     * Starts at -1 with all bits set, so pending work is reported before the constructor's
     * invalidateAll() replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    static
    {
        // Five slots: the root at index 0 and four includes at indexes 1 to 4, all nested directly
        // under the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"recycler_view_horizontal", "recycler_view", "view_no_internet",
                "view_empty"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.recycler_view_horizontal
                , R.layout.recycler_view, R.layout.view_no_internet, R.layout.view_empty});
        sViewsWithIds = null;
    }

    public HorizontalRecyclerBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HorizontalRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 4 is the base class's local field count, one for each local id from 0 to 3 that
        // onFieldChange() routes. Slots 1 to 4 are cast to the child binding types in the order
        // the base constructor takes them.
        super(bindingComponent, root, 4, (HorizontalRecyclerBinding2) bindings[1]
                , (RecyclerViewBinding) bindings[2]
                , (HeaderItemBinding) bindings[4]
                , (ButtonLayoutBinding) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        // The own flags are checked under the lock, then each child is asked without it; the first
        // child with pending work ends the check with true.
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        if (layoutHorizontalRecycler.hasPendingBindings())
        {
            return true;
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
        // No values are bound at this level, so zeroing the flags is all it does before each child
        // runs its own pending bindings in turn.
        synchronized (this)
        {
            mDirtyFlags = 0L;
        }
        layoutHorizontalRecycler.executePendingBindings();
        layoutRecycler.executePendingBindings();
        layoutNoInternet.executePendingBindings();
        layoutEmpty.executePendingBindings();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x10 lies above the bits 0x1, 0x2, 0x4 and 0x8 set by the onChange methods, so a
            // full invalidation stays apart from a single child change.
            this.mDirtyFlags = 0x10L;
        }
        layoutHorizontalRecycler.invalidateAll();
        layoutRecycler.invalidateAll();
        layoutNoInternet.invalidateAll();
        layoutEmpty.invalidateAll();
        this.requestRebind();
    }

    /**
     * Only field id 0 on the child counts: it sets 0x4 and returns true, while any other id
     * returns false and leaves the flags unchanged.
     */
    public final boolean onChangeHorizontal(int localFieldId)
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
                    mDirtyFlags |= 0x8L;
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

    /**
     * Local id 0 goes to onChangeEmpty (0x1), 1 to onChangeRecyclerView (0x2), 2 to
     * onChangeHorizontal (0x4) and 3 to onChangeNoInternet (0x8); any other local id returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                ButtonLayoutBinding noInternetBinding = (ButtonLayoutBinding) object;
                return onChangeEmpty(fieldId);
            case 1:
                RecyclerViewBinding recyclerViewBinding = (RecyclerViewBinding) object;
                return onChangeRecyclerView(fieldId);
            case 2:
                HorizontalRecyclerBinding2 horizontalBinding = (HorizontalRecyclerBinding2) object;
                return onChangeHorizontal(fieldId);
            case 3:
                HeaderItemBinding emptyBinding = (HeaderItemBinding) object;
                return onChangeNoInternet(fieldId);
        }
        return false;
    }
}
