/*
 * Binds a DatePojo to a day-name text, a date text and a text color shared by both, inside a row
 * whose root is a LinearLayout. Calling setDate, or a change notification from the stored date,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes the flags and clears
 * them under the lock, and updates only the views whose mask overlaps those flags. Bit 16 marks a
 * full refresh and is part of every mask, so invalidateAll repaints all three values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.DatePojo;

public class DateItemBinding extends CustomDateTabBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 16 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1;

    public DateItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the day text at 1 and the date text at 2, as the cast order
        // in the private constructor shows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, which is the slot that setDate registers the date in.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);

        this.main.setTag(null);
        this.tvDate.setTag(null);
        this.tvDay.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a bit set by another thread during this pass
        // is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DatePojo mDate = this.mDate;
        int dateColorCode = 0;
        String str = null;
        String dateDayName = null;
        // 31 is the union of all five bits, so the getters are called only when some flag is set.
        if ((dirtyFlags & 31) != 0) {

            // Mask 21 is bits 16, 4 and 1. A new date, a full refresh, or a change with field id
            // 157 (bit 4) recolors both texts; flags of just 4 reach only this block.
            if ((dirtyFlags & 21) != 0) {
                if (mDate != null) {
                    dateColorCode = mDate.getColorCode();
                }
            }
            if ((dirtyFlags & 19) != 0) {
                if (mDate != null) {
                    dateDayName = mDate.getDayName();
                }
            }
            if ((dirtyFlags & 25) != 0) {
                if (mDate != null) {
                    str = mDate.getDay();
                }
            }
        }
        // With a null date, str and dateDayName stay null and dateColorCode stays 0, so both texts
        // get null and the color becomes 0, which is transparent in ARGB.
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, str);
        }
        if ((dirtyFlags & 21) != 0) {
            this.tvDate.setTextColor(dateColorCode);
            this.tvDay.setTextColor(dateColorCode);
        }
        if ((dirtyFlags & 19) != 0) {
            TextViewBindingAdapter.setText(this.tvDay, dateDayName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                DatePojo changedDate = (DatePojo) object;
                return onChangeDate(fieldId);
        }
        return false;
    }

    /**
     * Maps each change id to its own bit: 0 to 1, 25 to 2, 157 to 4 and 107 to 8. Any other id
     * returns false, and then no rebind is requested.
     */
    public final boolean onChangeDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 157) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDate(DatePojo Date) {
        // Registering before storing moves the observation to the new date, so its later change
        // callbacks arrive in onFieldChange with local id 0.
        updateRegistration(0, Date);
        this.mDate = Date;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners of this binding are told first, and then executeBindings is scheduled to apply
        // bit 1, which lies in every mask.
        notifyPropertyChanged(99);
        super.requestRebind();
    }
}
