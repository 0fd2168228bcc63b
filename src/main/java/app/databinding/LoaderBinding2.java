/*
 * Binds a loader layout: a LinearLayout container with an image and a message text found by id. It
 * has no variables or includes, so its state is a single dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class LoaderBinding2 extends ImageTextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.imgLoader, 1);
        viewsWithIds.put(R.id.txtLoaderMessage, 2);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout loaderContainer;

    public long mDirtyFlags = -1L;
    public LoaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container at 0, imgLoader at 1 and txtLoaderMessage at 2. The parent
        // receives the image and text, and this class keeps the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private LoaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
        this.loaderContainer = (android.widget.LinearLayout) bindings[0];
        // The container's layout tag is only needed for mapping, so it is cleared afterwards.
        this.loaderContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings, since no other path sets the
     * flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
