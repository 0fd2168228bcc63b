/*
 * Binds a layout of four images, three LinearLayouts, an EditText and a title text into
 * InternshipTaskDetailBinding, with no data variables. The public constructor maps ten slots, slot
 * 0 for the root LinearLayout and slots 1 to 9 by view id. The private constructor passes slots 1
 * to 9 to the base class in its parameter order, keeps the root in its own field and tags this
 * binding on the root view. invalidateAll sets the dirty flag to 1 and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

/**
 * The type Topic item binding 2.
 */
public class TopicItemBinding2 extends InternshipTaskDetailBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow this table, and slot 0 is the root, which has no id entry.
        sViewsWithIds.put(R.id.ivBook, 1);
        sViewsWithIds.put(R.id.txtViewTitle, 2);
        sViewsWithIds.put(R.id.llViewRemark, 3);
        sViewsWithIds.put(R.id.txtViewTask, 4);
        sViewsWithIds.put(R.id.linearExpandLayout, 5);
        sViewsWithIds.put(R.id.imageViewdots, 6);
        sViewsWithIds.put(R.id.llAddDelete, 7);
        sViewsWithIds.put(R.id.imageViewDelete, 8);
        sViewsWithIds.put(R.id.imageViewAdd, 9);
    }

    /**
     * Inside the private constructor, the parameter named root shadows this field. this.root is
     * the LinearLayout from slot 0, and a bare root is the View passed in.
     */
    public final LinearLayout root;
    public long mDirtyFlags;

    /**
     * Instantiates a new Topic item binding 2.
     *
     * @param component the component
     * @param root      the root
     */
    public TopicItemBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        // Ten slots: the root plus nine id-mapped views.
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private TopicItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The base-class order is images 9, 8, 6 and 1, then layouts 5, 7 and 3, the EditText 4
        // and the title 2. The images and layouts share types, so reordering them compiles but
        // binds the wrong views to the base-class fields.
        super(component, root, 0, (ImageView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[3], (EditText) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // root here is the View parameter, not the LinearLayout field.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the initial -1 with a single bit. hasPendingBindings stays true until
            // the requested rebind runs executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onFieldChange(int localFieldId, Object weakReference, int fieldId) {
        // The local field count is 0, so there is no field to observe and the result is always
        // false.
        return false;
    }
}
