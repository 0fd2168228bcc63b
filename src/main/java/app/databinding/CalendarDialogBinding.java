/*
 * Concrete binding for a calendar dialog layout: it finds the header, month navigation buttons,
 * close icon, table and pager views, and keeps one bindable text shown in the label. setText
 * stores the text and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings takes the
 * flags and zeroes them under the lock, then writes the text if either bit was set. Both setters
 * only request a rebind, so the label is written in a later binding pass rather than inside the
 * call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.student.R;
import in.privevex.view.CustomViewPager;

public class CalendarDialogBinding extends CustomPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array; slots 0 and 1 are not listed, so the root
     * and the label are located through their tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutCalendarHeader, 2);
        sViewsWithIds.put(R.id.iBtn_previous_month, 3);
        sViewsWithIds.put(R.id.iBtn_next_month, 4);
        sViewsWithIds.put(R.id.imgClose, 5);
        sViewsWithIds.put(R.id.tableLayout, 6);
        sViewsWithIds.put(R.id.calendarPager, 7);
    }
    public final RelativeLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 2.
     */
    public long mDirtyFlags = -1L;
    public CalendarDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Scans root into 8 slots, which the private constructor casts into the superclass's
        // fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CalendarDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the type cast here: slot 7 is the pager and slot 1 the label, for
        // example.
        super(bindingComponent, root, 0, (CustomViewPager) bindings[7], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[5], (RelativeLayout) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The two tag-found views get their tags cleared once they are mapped.
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces the first executeBindings to write the label even if setText is never called.
        invalidateAll();
    }

    @Override
    public void setText(CharSequence text) {
        mText = text;
        synchronized (this) {
            // Bit 1 marks the text as changed; OR keeps any other bit that is already pending.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a setText that arrives during the
            // write sets the bit again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.CharSequence item = mText;
        // 0x3 covers bit 1 (text set) and bit 2 (invalidateAll). After invalidateAll alone, 2 & 3
        // = 2, so the label is rewritten. A null text is passed to the adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, item);
        }
    }
}
