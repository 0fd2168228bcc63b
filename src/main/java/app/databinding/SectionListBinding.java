package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.privevex.student.R;

/**
 * Binding for a section list panel with no bound variables, so a rebind only clears the dirty
 * flags.
 */
public class SectionListBinding extends ProgressListBinding  {

    public static final ViewDataBinding.f includes = null;

    /**
     * Indices 1 to 5 match the casts in the private constructor; index 0 is the root mainLayout,
     * hence the slot count of 6.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.llLayout, 1);
        viewIds.put(R.id.tv_section_title, 2);
        viewIds.put(R.id.btnclose, 3);
        viewIds.put(R.id.progress, 4);
        viewIds.put(R.id.list_lp_section, 5);
    }

    public long dirtyFlags = -1L;

    public SectionListBinding(b0.k.f bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, includes, viewIds));
    }

    private SectionListBinding(b0.k.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3], (LinearLayout) bindings[0]
                , (RecyclerView) bindings[5], (LinearLayout) bindings[1]
                , (ProgressBar) bindings[4], (TextView) bindings[2]
        );
        this.mainLayout.setTag(null);
        root.setTag(b0.k.o.a.dataBinding, this);
        i();
    }

    /**
     * There is nothing to write to the views; resetting the flags makes h() return false until i()
     * runs again.
     */
    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
                this.dirtyFlags = 0x1L;
        }
        j();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
