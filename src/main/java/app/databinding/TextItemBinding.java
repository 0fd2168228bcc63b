/*
 * Writes a single day string into a TextView. setDay() stores the string, sets bit 0x1, announces
 * property 104 and requests a rebind. executeBindings() then copies the stored value into dayView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextItemBinding extends MonthDayBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // status bits
    public long mDirtyFlags = -1L;

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: 0 is the LinearLayout container and 1 is the day text view. Neither
        // includes nor id lookups are used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 is used because the day is a plain variable, so onFieldChange()
        // always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.container.setTag(null);
        this.dayView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial bit and setDay raises 0x1. executeBindings() tests the mask 0x3, so either
                // bit rewrites the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDay(String Day) {
        // The field is written before the flag is raised, so a pass that sees 0x1 also sees the
        // new day.
        this.day = Day;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is read once, and a null day is passed on to setText() as it is.
        java.lang.String day = this.day;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dayView, day);
        }
    }
}
