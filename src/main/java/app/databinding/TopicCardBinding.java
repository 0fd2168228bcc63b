/*
 * Binds a topic card into SummaryItemBinding, with no data variables. The public constructor maps
 * eight slots, slot 0 for the MaterialCardView root and slots 1 to 7 by view id. The private
 * constructor hands slots 1 to 7 to the base class in its parameter order, keeps the card in its
 * own field and tags this binding on the root view. invalidateAll sets the dirty flag to 1 and
 * requests a rebind. executeBindings only clears the flag, so nothing on the card changes from
 * data here.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import in.privevex.student.R;

/**
 * The type Topic card binding.
 */
public class TopicCardBinding extends SummaryItemBinding {


    @Nullable
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fix slots 1 to 7. The casts in the private constructor read the views from
        // exactly these positions.
        sViewsWithIds.put(R.id.layoutMainTopic, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.tvTopicDescription, 3);
        sViewsWithIds.put(R.id.tvTopicName, 4);
        sViewsWithIds.put(R.id.labelTotalTopic, 5);
        sViewsWithIds.put(R.id.tvTotalTopic, 6);
        sViewsWithIds.put(R.id.view, 7);
    }

    public final MaterialCardView cardView;
    public long mDirtyFlags;

    /**
     * Instantiates a new Topic card binding.
     *
     * @param component the component
     * @param root      the root
     */
    public TopicCardBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Eight slots: the card at 0 plus the seven id-mapped views.
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private TopicCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base-class order is image (2), total label (5), layout (1), description (3), topic
        // name (4), total value (6) and view (7). The four TextViews can be swapped without a
        // compile error, so a mistake here would show text in the wrong places.
        super(component, root, 0, (ImageView) bindings[2], (TextView) bindings[5], (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (View) bindings[7]);
        // Every bit is set until the constructor's invalidateAll replaces it with 1.
        this.mDirtyFlags = -1;
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onFieldChange(int localFieldId, Object weakReference, int fieldId) {
        // The local field count is 0, so no observable field exists and the result is always
        // false.
        return false;
    }
}
