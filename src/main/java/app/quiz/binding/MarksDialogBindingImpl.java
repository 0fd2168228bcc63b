package app.quiz.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.quiz.ids.ViewIds;

/**
 * Dirty bits: 0x2 obtained marks, 0x4 total marks, and 0x8 for the initial pass set by invalidateAll().
 */
public class MarksDialogBindingImpl extends MarksDialogBinding  {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
        public MarksDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Ten slots, 0–9; the highest, 9, is the OK button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewIdMap));
    }

    // Receives the views collected from the layout, indexed by binding slot.
    private MarksDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (AppCompatButton)bindings[9],
                (ImageView)bindings[4],
                (RelativeLayout) bindings[0],
                (TableLayout)bindings[6],
                (TextView)bindings[8],
                (TextView)bindings[7],
                (TextView)bindings[3],
                (TextView)bindings[2],
                (TextView)bindings[1],
                (View)bindings[5]);
        // Slots 0–2 are absent from viewIdMap, and exactly these three views have their plain tag
        // cleared.
        rootLayout.setTag(null);
        totalMarksView.setTag(null);
        obtainedMarksView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read after the flags are taken and zeroed. A setter that runs meanwhile
        // re-raises its bit, so its value is written again on the next executeBindings().
        String obtained = obtainedMarks;
        String total = totalMarks;
        // 0xA is obtained 0x2 plus initial 0x8, and 0xC is total 0x4 plus 0x8. Each view is
        // written on its own change or on the first pass.
        long obtainedDirty = dirty & 0xAL;
        if ((dirty & 0xCL) != 0) {
            TextViewBindingAdapter.setText(totalMarksView, total);
        }
        if (obtainedDirty != 0) {
            TextViewBindingAdapter.setText(obtainedMarksView, obtained);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any raised bits. Nothing is lost because 0x8 alone satisfies
            // both masks in executeBindings().
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setObtainedMarks(String obtainedMarks) {
        this.obtainedMarks = obtainedMarks;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    // View ids without binding expressions, mapped to their binding slot.
    static {
        viewIdMap.put(ViewIds.tvLblViewMarks, 3);
        viewIdMap.put(ViewIds.ivClose, 4);
        viewIdMap.put(ViewIds.view, 5);
        viewIdMap.put(ViewIds.tableLayout, 6);
        viewIdMap.put(ViewIds.tvLblTotalMarks, 7);
        viewIdMap.put(ViewIds.tvLblObtainedMarks, 8);
        viewIdMap.put(ViewIds.btnOk, 9);
    }


}
