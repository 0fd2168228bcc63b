/*
 * Maps a layout made of text views, an image and an ExpandableLayout into the superclass fields,
 * looking each view up by id through sViewsWithIds. No variables are bound here: executeBindings
 * only clears the dirty flags, so the views get their content from other code. invalidateAll and
 * hasPendingBindings therefore track nothing except whether a rebind pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;
import in.privevex.view.ExpandableLayout;

public class ExpandableBinding extends BaseExpandableItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll() call then sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 12 are numbered in sequence; together with the root they make up the 13 slots
        // that the constructor requests.
        sparseIntArray.put(R.id.tvEducationalQualification, 1);
        sViewsWithIds.put(R.id.tvTeachingExperience, 2);
        sViewsWithIds.put(R.id.tvCorporateExperience, 3);
        sViewsWithIds.put(R.id.tvAreaOfSpecialization, 4);
        sViewsWithIds.put(R.id.tvPublications, 5);
        sViewsWithIds.put(R.id.imgCollapse, 6);
        sViewsWithIds.put(R.id.expandablePublications, 7);
        sViewsWithIds.put(R.id.tvBookPublication, 8);
        sViewsWithIds.put(R.id.tvInternational, 9);
        sViewsWithIds.put(R.id.tvConferencePublication, 10);
        sViewsWithIds.put(R.id.tvSeminar, 11);
        sViewsWithIds.put(R.id.tvProjects, 12);
    }

    public ExpandableBinding(DataBindingComponent bindingComponent, View root) {
        // 13 counts the twelve id-mapped views plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout
    private ExpandableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 7
        // (the ExpandableLayout) comes first. A wrong index would pass the wrong view or fail its
        // cast.
        super(bindingComponent, root, 0, (ExpandableLayout) bindings[7], (ImageView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[5],
                (TextView) bindings[11], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the library find the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves a rebind pending so that the first executeBindings pass runs.
        invalidateAll();
    }

    // No observed fields to react to
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies pending bindings
    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no views to write; resetting the flags to 0 is what makes
            // hasPendingBindings return false afterwards.
            this.mDirtyFlags = 0;
        }
    }

    // Reports whether bindings are pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    // Marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
