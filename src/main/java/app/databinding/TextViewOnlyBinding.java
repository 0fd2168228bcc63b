package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class TextViewOnlyBinding extends SingleTextViewBinding {
    public static final ViewDataBinding.f sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview, 1);
    }

    public long mDirtyFlags = -1L;


    public TextViewOnlyBinding(b0.k.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextViewOnlyBinding(b0.k.f bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so a() has nothing to observe and always returns false.
        super(
                bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
        );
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
