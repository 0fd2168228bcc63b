/*
 * Binds a ConstraintLayout root holding an ExoPlayer PlayerView onto VideoPlayerBinding. The
 * public constructor maps 2 slots, with slot 1 found by the player_view id. The private
 * constructor passes the PlayerView to the superclass and keeps the root. Nothing is observed, so
 * a pass only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import in.privevex.student.R;

public class PlayerBinding extends VideoPlayerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.player_view, 1);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // The layout is mapped once and its views handed over from here
    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 leaves onFieldChange with nothing to react to, so it returns
        // false.
        super(bindingComponent, root, 0
                , (PlayerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x1, the only bit this class uses, and requests a rebind; executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
