/*
 * Binds a card layout to a CompetencyModel and shows the model's name and its percentage as text
 * ending in "%". The public constructor maps the layout into a four-slot view array. The private
 * constructor passes the progress bar and the two text views to the base class and tags this
 * binding on the root view. setCompetency stores the model, sets flag 1 and requests a rebind.
 * executeBindings then reads and clears the flags under the lock and writes both texts when flag 1
 * or flag 2 is set. invalidateAll sets flag 2 to force that refresh without a new model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import app.common.AppUtils2;
import in.privevex.models.CompetencyModel;
import in.privevex.student.R;

/**
 * The type Competency card binding.
 */
public class CompetencyCardBinding extends CompetencyItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is mapped by id, into slot 3. Slots 0 to 2 (card, name text, score
        // text) are cast in the private constructor without an id entry, which is why mapBindings
        // is asked for 4 slots.
        sViewsWithIds.put(R.id.progressBarCompetency, 3);
    }

    public final MaterialCardView cardView;
    public long mDirtyFlags;

    /**
     * Instantiates a new Competency card binding.
     *
     * @param component the component
     * @param root      the root
     */
    public CompetencyCardBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private CompetencyCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ProgressBar) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // -1 sets every bit, so the binding reads as pending from this point. invalidateAll at the
        // end of the constructor replaces it with 2.
        this.mDirtyFlags = -1;
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        // Stores this binding under the library's dataBinding tag id, so the binding can be found
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A setCompetency on another thread
        // after this point sets a fresh bit that survives for the next pass instead of being wiped
        // by this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String nameTextValue = null;
        String scoreTextValue = null;
        double competencyPercentage = 0;
        CompetencyModel competency = this.competency;
        double score = 0.0;
        // Mask 3 covers flag 1 (model set) and flag 2 (invalidateAll). With a null model the name
        // stays null and the score stays 0.0, so the score text becomes formatDecimal(0.0)
        // followed by "%".
        if ((dirtyFlags & 3) != 0) {
            if (competency != null) {
                nameTextValue = competency.getName();
                score = competency.getPercentage();
            }
            competencyPercentage = score;
            scoreTextValue = AppUtils2.formatDecimal(competencyPercentage) + "%";
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
            TextViewBindingAdapter.setText(this.scoreText, scoreTextValue);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so it never marks itself dirty from a field change.
        return false;
    }

    /**
     * Sets competency.
     *
     * @param Competency the competency
     */
    @Override
    public void setCompetency(@Nullable CompetencyModel Competency) {
        this.competency = Competency;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The property id 154 is reported to listeners before the rebind is scheduled.
        notifyPropertyChanged(154);
        super.requestRebind();
    }
}
