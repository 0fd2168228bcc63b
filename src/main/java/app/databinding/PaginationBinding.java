package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class PaginationBinding extends PaginationLoaderBinding {
    public static final ViewDataBinding.f sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_pagination_loader, 1);
        sViewsWithIds.put(R.id.tv_pagination_message, 2);
        sViewsWithIds.put(R.id.btn_TryAgain, 3);
    }

    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;


    public PaginationBinding(b0.k.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaginationBinding(b0.k.f bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button, progress bar and text in that order, which differs from
        // the slot order 3, 1, 2.
        super(
                bindingComponent, root, 0
                , (Button) bindings[3]
                , (ProgressBar) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(b0.k.o.a.dataBinding, this);
        i();
    }

    @Override
    public void e() {
        // Clears the flag without setting any view. This layout binds no values.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses. It makes h() report true until e() runs.
            this.mDirtyFlags = 1;
        }
        j();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
