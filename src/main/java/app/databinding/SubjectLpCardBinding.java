/*
 * Concrete binding for a card that shows one ViewMySubjectLPSectionModel: its name in one text and
 * its allocated count in another. The section field comes from the superclass. executeBindings
 * reads it under the 0x3 mask, turns the count into a string and writes both texts. invalidateAll
 * sets bit 2, so the first pass writes the views even before any section is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.ViewMySubjectLPSectionModel;
import in.privevex.student.R;

public class SubjectLpCardBinding extends SubjectSectionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the content layout (slot 3) and the colour view (slot 4) are found by id; slots 1
        // and 2 are tagged text views and slot 0 is the card.
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.viewLpTypeColor, 4);
    }
    public final CardView cardView;

    public long mDirtyFlags = -1L;
    public SubjectLpCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SubjectLpCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as content layout (3), then 2, then 1, then colour view (4); the two
        // tagged text slots have their tags cleared below.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[4]);
        this.sectionText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.sectionCountText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full refresh of both texts.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The count defaults to 0, so a null section shows "0" in the count text while the name
        // becomes null.
        int count = 0;
        ViewMySubjectLPSectionModel section = mSection;
        java.lang.String string0 = null;
        java.lang.String string1 = null;
        // Both bits share this mask, so a full invalidate and a section change take the same path.
        if ((dirtyFlags & 0x3L) != 0) {
                if (section != null) {
                    // read section.noOfAllocatedLps
                    count = section.getNoOfAllocatedLps();
                }

                if (section != null) {
                    // read section.lpName
                    string0 = section.getLpName();
                }

                // read String.valueOf(section.noOfAllocatedLps)
                string1 = java.lang.String.valueOf(count);
        }
        // Both texts are written together whenever bit 1 or 2 is set; a section with 5 allocated
        // shows "5".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.sectionText, string0);
            TextViewBindingAdapter.setText(this.sectionCountText, string1);
        }
    }
}
