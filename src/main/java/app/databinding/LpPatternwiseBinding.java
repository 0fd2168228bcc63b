/*
 * Shows five LpPatternwisePojo models, each as a row of TextViews whose text and backgrounds come
 * from the model's getters. Each setter stores its model, sets that model's dirty bit under the
 * lock, notifies property observers and requests a rebind. executeBindings() takes and clears the
 * flags in one step, reads getters only from models whose bit or the full-refresh bit is set, and
 * then writes just those rows. A null model still has its row written, with null text and null
 * backgrounds.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.LpPatternwisePojo;

/**
 * Binds five LpPatternwisePojo slots to rows of TextViews. The dirty bits are 0x1 primary, 0x2
 * secondary, 0x4 tertiary, 0x8 quaternary and 0x10 summary. Bit 0x20 is set by invalidateAll() and forces
 * every row to refresh.
 */
public class LpPatternwiseBinding extends AppBarBinding2  {

    /**
     * No includes and no id-only views, so all 16 slots come from the layout's binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts as -1 with all bits set, so hasPendingBindings() reports pending work before any setter runs. The
     * constructor's call to invalidateAll() then replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    public LpPatternwiseBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: index 0 is the root LinearLayout and indexes 1 to 15 are the TextViews handed
        // to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LpPatternwiseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the models come in through setters only and are never registered
        // for field changes. The slot indexes are passed out of order, so the base parameter order
        // decides which TextView each index becomes.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[10]);
        // Each bound view's tag is cleared once mapBindings has used it to place the view.
        this.rootLayout.setTag(null);

        this.txtSummaryBelowAverage.setTag(null);
        this.txtSummarySubmitted.setTag(null);
        this.txtSummaryTotal.setTag(null);
        this.txtViewSelectLearningBelowAverage.setTag(null);
        this.txtViewSelectLearningSubmitted.setTag(null);
        this.txtViewSelectLearningTotal.setTag(null);
        this.txtViewTopProficentBelowAverage.setTag(null);
        this.txtViewTopProficentSubmitted.setTag(null);
        this.txtViewTopProficentTotal.setTag(null);
        this.txtViewTopToppersBelowAverage.setTag(null);
        this.txtViewTopToppersSubmitted.setTag(null);
        this.txtViewTopToppersTotal.setTag(null);
        this.txtViewTopWeakBelowAverage.setTag(null);
        this.txtViewTopWeakSubmitted.setTag(null);
        this.txtViewTopWeakTotal.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x20 and schedules the first pass, so every row is written once even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void setSummaryPojo(LpPatternwisePojo summaryPojo) {
        this.summaryPojo = summaryPojo;
        // Setting the bit under the lock keeps it from being lost to an executeBindings() that is
        // swapping the flags out at the same time.
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        // Observers of this binding hear of property id 100 before the rebind is requested.
        this.notifyPropertyChanged(100);
        super.requestRebind();
    }

    /**
     * Nothing is observed through local fields, so there is never a field change to handle.
     */
    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public void setPrimaryPojo(LpPatternwisePojo primaryPojo) {
        this.primaryPojo = primaryPojo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setQuaternaryPojo(LpPatternwisePojo quaternaryPojo) {
        this.quaternaryPojo = quaternaryPojo;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setTertiaryPojo(LpPatternwisePojo tertiaryPojo) {
        this.tertiaryPojo = tertiaryPojo;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setSecondaryPojo(LpPatternwisePojo secondaryPojo) {
        this.secondaryPojo = secondaryPojo;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial -1.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets its bit for the next pass rather than having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Each model is read once into a local, so a row uses one object for the whole pass even
        // if a setter replaces the field meanwhile.
        LpPatternwisePojo primary = this.primaryPojo;
        LpPatternwisePojo secondary = this.secondaryPojo;
        LpPatternwisePojo tertiary = this.tertiaryPojo;
        LpPatternwisePojo quaternary = this.quaternaryPojo;
        LpPatternwisePojo summary = this.summaryPojo;

        // Every value starts as null, so a row whose model is null receives null text and a null
        // background when it is written.
        String primarySubmitted = null;
        String primaryTotal = null;
        Drawable primaryPendingResource = null;
        Drawable primarySubmittedResource = null;
        String primaryPending = null;

        String secondaryPending = null;
        String secondarySubmitted = null;
        String secondaryTotal = null;
        Drawable secondaryPendingResource = null;
        Drawable secondarySubmittedResource = null;

        Drawable tertiaryPendingResource = null;
        String tertiarySubmitted = null;
        String tertiaryPending = null;
        String tertiaryTotal = null;
        Drawable tertiarySubmittedResource = null;

        Drawable quaternaryPendingResource = null;
        String quaternaryPending = null;
        String quaternarySubmitted = null;
        Drawable quaternarySubmittedResource = null;
        String quaternaryTotal = null;

        String summarySubmitted = null;
        String summaryTotal = null;
        String summaryPending = null;
        Drawable summaryPendingResource = null;
        Drawable summarySubmittedResource = null;

        // Mask 0x21 matches either the primary bit or the full-refresh bit. Example: after
        // setPrimaryPojo() alone the flags are 0x1, so only this read block and the matching write
        // block run; after invalidateAll() the flags are 0x20 and all five rows are read.
        if ((dirtyFlags & 0x21L) != 0) {

            if (primary != null) {
                // read primary.total
                primaryTotal = primary.getTotal();
                // read primary.pending
                primaryPending = primary.getPending();
                // read primary.bgSubmitted
                primarySubmittedResource = primary.getBgSubmitted();
                // read primary.bgPending
                primaryPendingResource = primary.getBgPending();
                // read primary.submitted
                primarySubmitted = primary.getSubmitted();
            }
        }
        // Same pattern for the secondary row: reads run only under mask 0x22, and a null model
        // leaves all five values null.
        if ((dirtyFlags & 0x22L) != 0) {

            if (secondary != null) {
                // read secondary.submitted
                secondarySubmitted = secondary.getSubmitted();
                // read secondary.pending
                secondaryPending = secondary.getPending();
                // read secondary.total
                secondaryTotal = secondary.getTotal();
                // read secondary.bgPending
                secondaryPendingResource = secondary.getBgPending();
                // read secondary.bgSubmitted
                secondarySubmittedResource = secondary.getBgSubmitted();
            }
        }
        // Tertiary reads run under mask 0x24.
        if ((dirtyFlags & 0x24L) != 0) {

            if (tertiary != null) {
                // read tertiary.bgPending
                tertiaryPendingResource = tertiary.getBgPending();
                // read tertiary.submitted
                tertiarySubmitted = tertiary.getSubmitted();
                // read tertiary.pending
                tertiaryPending = tertiary.getPending();
                // read tertiary.total
                tertiaryTotal = tertiary.getTotal();
                // read tertiary.bgSubmitted
                tertiarySubmittedResource = tertiary.getBgSubmitted();
            }
        }
        // Quaternary reads run under mask 0x28.
        if ((dirtyFlags & 0x28L) != 0) {

            if (quaternary != null) {
                // read quaternary.pending
                quaternaryPending = quaternary.getPending();
                // read quaternary.bgPending
                quaternaryPendingResource = quaternary.getBgPending();
                // read quaternary.submitted
                quaternarySubmitted = quaternary.getSubmitted();
                // read quaternary.total
                quaternaryTotal = quaternary.getTotal();
                // read quaternary.bgSubmitted
                quaternarySubmittedResource = quaternary.getBgSubmitted();
            }
        }
        // Summary reads run under mask 0x30, which also matches the full-refresh bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

            if (summary != null) {
                // read summary.submitted
                summarySubmitted = summary.getSubmitted();
                // read summary.bgSubmitted
                summarySubmittedResource = summary.getBgSubmitted();
                // read summary.bgPending
                summaryPendingResource = summary.getBgPending();
                // read summary.total
                summaryTotal = summary.getTotal();
                // read summary.pending
                summaryPending = summary.getPending();
            }
        }
        // Writes use the same masks as the reads, so a row is only touched in a pass that just
        // computed its values; rows whose bits are clear keep their current text and backgrounds.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.txtSummaryTotal, summaryTotal);
            // The pending value and its background go to the BelowAverage view, and the submitted
            // value and its background go to the Submitted view.
            this.txtSummaryBelowAverage.setBackground(summaryPendingResource);
            TextViewBindingAdapter.setText(this.txtSummaryBelowAverage, summaryPending);
            this.txtSummarySubmitted.setBackground(summarySubmittedResource);
            TextViewBindingAdapter.setText(this.txtSummarySubmitted, summarySubmitted);
        }
        // The primary model feeds the SelectLearning row.
        if ((dirtyFlags & 0x21L) != 0) {
            this.txtViewSelectLearningBelowAverage.setBackground(primaryPendingResource);
            TextViewBindingAdapter.setText(this.txtViewSelectLearningBelowAverage, primaryPending);
            this.txtViewSelectLearningSubmitted.setBackground(primarySubmittedResource);
            TextViewBindingAdapter.setText(this.txtViewSelectLearningSubmitted, primarySubmitted);
            TextViewBindingAdapter.setText(this.txtViewSelectLearningTotal, primaryTotal);
        }
        // The quaternary model feeds the TopProficent row.
        if ((dirtyFlags & 0x28L) != 0) {
            this.txtViewTopProficentBelowAverage.setBackground(quaternaryPendingResource);
            TextViewBindingAdapter.setText(this.txtViewTopProficentBelowAverage, quaternaryPending);
            this.txtViewTopProficentSubmitted.setBackground(quaternarySubmittedResource);
            TextViewBindingAdapter.setText(this.txtViewTopProficentSubmitted, quaternarySubmitted);
            TextViewBindingAdapter.setText(this.txtViewTopProficentTotal, quaternaryTotal);
        }
        // The tertiary model feeds the TopToppers row.
        if ((dirtyFlags & 0x24L) != 0) {
            this.txtViewTopToppersBelowAverage.setBackground(tertiaryPendingResource);
            TextViewBindingAdapter.setText(this.txtViewTopToppersBelowAverage, tertiaryPending);
            this.txtViewTopToppersSubmitted.setBackground(tertiarySubmittedResource);
            TextViewBindingAdapter.setText(this.txtViewTopToppersSubmitted, tertiarySubmitted);
            TextViewBindingAdapter.setText(this.txtViewTopToppersTotal, tertiaryTotal);
        }
        // The secondary model feeds the TopWeak row.
        if ((dirtyFlags & 0x22L) != 0) {
            this.txtViewTopWeakBelowAverage.setBackground(secondaryPendingResource);
            TextViewBindingAdapter.setText(this.txtViewTopWeakBelowAverage, secondaryPending);
            this.txtViewTopWeakSubmitted.setBackground(secondarySubmittedResource);
            TextViewBindingAdapter.setText(this.txtViewTopWeakSubmitted, secondarySubmitted);
            TextViewBindingAdapter.setText(this.txtViewTopWeakTotal, secondaryTotal);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here because 0x20 is part of every mask
            // checked in executeBindings().
            this.mDirtyFlags = 0x20L;
        }
        this.requestRebind();
    }
}
