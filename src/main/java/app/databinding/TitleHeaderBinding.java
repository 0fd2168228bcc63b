/*
 * Maps a header layout into two slots and hands the header text view to FeedbackChildListBinding.
 * The dirty flags exist only to mark a pending pass and to clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

/**
 * This binding has no variables. It keeps the root FrameLayout and passes the tvHeader TextView to
 * the superclass. executeBindings() writes nothing.
 */
public class TitleHeaderBinding extends FeedbackChildListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvHeader is slot 1 and slot 0 is the FrameLayout root, which gives the two slots used
        // below.
        sViewsWithIds.put(R.id.tvHeader, 1);
    }
    // views
    public final FrameLayout mRootLayout;
    // status bits
    public long mDirtyFlags = -1L;

    public TitleHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no field is observed, so onFieldChange() always
        // returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Tagging the root with this binding lets lookups on that view return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit ever set here; executeBindings() clears it without reading it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings(), and again after
            // each invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets hasPendingBindings() see the cleared
        // state at once.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
