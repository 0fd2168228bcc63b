/*
 * Binds a client details layout by finding its views once, tracking pending changes in a bit mask,
 * and taking part in the data binding library's rebind cycle. The public constructor maps the root
 * into seven view slots, passes slots 1 to 6 to ClientItemBinding and keeps slot 0 as rootLayout.
 * invalidateAll and onFieldChange set bits in mDirtyFlags under a lock on this, and
 * executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.models.ClientDetailsModel;
import in.privevex.student.R;

public class ClientDetailsBinding3 extends ClientItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the array that mapBindings returns; for example,
     * layoutBackground lands in slot 1 and layoutParent in slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Bit mask of pending changes: 0x1 for a change on observed field 0, and 0x2 from
     * invalidateAll. The starting value of -1 marks everything pending until the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBackground, 1);
        sViewsWithIds.put(R.id.tvProduct, 2);
        sViewsWithIds.put(R.id.layoutCampusDetails, 3);
        sViewsWithIds.put(R.id.imgCampusLogo, 4);
        sViewsWithIds.put(R.id.layoutStudent, 5);
        sViewsWithIds.put(R.id.layoutParent, 6);
    }

    public ClientDetailsBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six ids listed in sViewsWithIds, with no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ClientDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the library find this binding later from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean onChangeModel(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the mask, so hasPendingBindings returns false until a later change sets
            // a bit again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setClientDetails(@Nullable ClientDetailsModel ClientDetails) {


    }
}
