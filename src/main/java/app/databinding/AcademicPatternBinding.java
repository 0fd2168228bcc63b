/*
 * Shows an academic pattern model's short name in one title TextView. The public constructor maps
 * the inflated view tree into a two-slot array (root and title) and hands the title to the
 * superclass. After that, setAcademicPattern and the model's change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes the short name into the title. Bit 0x1 marks the model and 0x2 a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.AcademicPatternModel;

public class AcademicPatternBinding extends AcademicPatternItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views reached only by id, so both tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout rootLayout;

    public AcademicPatternBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AcademicPatternBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        // Slot 0 of the mapped array is the root and slot 1 the title; each bound view's layout
        // tag is cleared once the view is held in a field.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Storing this binding on the root under the data binding tag lets it be looked up from
        // the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings() tests 0x3, so this bit alone refreshes the title even when the model bit is
                // clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAcademicPattern(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the model dirty; any other property id the model reports returns false
     * and schedules no rebind.
     */
    public final boolean onChangeAcademicPattern(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAcademicPattern(AcademicPatternModel AcademicPattern) {
        // Registers the new model as observed local field 0, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, AcademicPattern);
        // The field is assigned before the bit is set, so the next executeBindings() reads the new model.
        this.academicPattern = AcademicPattern;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits set elsewhere while the rest of this
            // method runs are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AcademicPatternModel academicPattern = this.academicPattern;
        java.lang.String academicPatternGetPatternShortName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the short name stays null, and the title is set to that null
                // text.
                if (academicPattern != null) {
                    // read academicPattern.getPatternShortName()
                    academicPatternGetPatternShortName = academicPattern.getPatternShortName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, academicPatternGetPatternShortName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): academicPattern
        flag 1 (0x2L): null
    flag mapping end*/
}
