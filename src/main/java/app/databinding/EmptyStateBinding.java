/*
 * Wires a layout of a LinearLayout container, an image and two text views into the fields of
 * HeaderItemBinding, and binds no data variables. The constructor casts four mapped slots into the
 * base class, tags this binding on the root view and calls invalidateAll. invalidateAll sets the
 * dirty flag to 1 and requests a rebind. executeBindings only clears that flag, so
 * hasPendingBindings returns true only between those two calls.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

/**
 * The type Empty state binding.
 */
public class EmptyStateBinding extends HeaderItemBinding {

    /**
     * Starts at -1 (every bit set) so the binding counts as pending until the first
     * executeBindings. The constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Instantiates a new Empty state binding.
     *
     * @param component the component
     * @param root      the root
     */
    public EmptyStateBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private EmptyStateBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root container and has no entry in sViewsWithIds. Slots 1 to 3 come from
        // the id map at the end of the class. The base class takes them in the order image,
        // container, message text (slot 3), title text (slot 2).
        super(component, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The static fields are set when the class loads, before any constructor runs, so
        // declaring them below the constructor still lets mapBindings see them.
        sViewsWithIds.put(R.id.icSad, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvEmptyMessage, 3);
    }

}
