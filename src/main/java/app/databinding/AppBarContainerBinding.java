package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

/**
 * Bit 1 tracks the included toolbar binding (local field 0), and bit 2 marks the initial pass.
 */
public class AppBarContainerBinding extends FrameContainerBinding {
    public AppBarContainerBinding(b0.k.f fVar, View v) {
        // 3 slots: 0 is the root, 1 is the app_bar_layout include, and 2 is frameLayoutContainer.
        this(fVar, v, ViewDataBinding.a(fVar, v, 3, sIncludes, sViewsWithIds));
    }

    private AppBarContainerBinding(b0.k.f fVar, View v, Object[] bindings) {
        super(fVar, v, 1,
                (ToolbarScreenBinding) bindings[1],
                (FrameLayout) bindings[2]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        v.setTag(b0.k.o.a.dataBinding, this);

        // Must stay last so toolbarBinding is assigned before i() resets it.
        i();
    }

    public static final ViewDataBinding.f sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.f fVar = new ViewDataBinding.f(3);
        sIncludes = fVar;
        // Slot 1 here must match the index the constructor casts to ToolbarScreenBinding.
        fVar.a(0, new String[]{"app_bar_layout"}, new int[]{1}, new int[]{R.layout.app_bar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.frameLayoutContainer, 2);
    }

    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    @Override
    public void e() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.toolbarBinding.f();
    }

    public final boolean markDirtyField(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                ToolbarScreenBinding toolbarScreenBinding = (ToolbarScreenBinding) object;
                return markDirtyField(fieldId);
        }
        return false;
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also returns true when the included toolbar binding reports pending.
        if (this.toolbarBinding.h()) {
            return true;
        }
        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbarBinding.i();
        j();
    }
}
