/*
 * Binds one CompetencyModel to a row made of a color swatch image, a name and a percentage text.
 * setCompetency stores the model, sets dirty bit 1 and requests a rebind, while invalidateAll sets
 * bit 2. executeBindings later takes and clears the flags under the object's lock and writes the
 * model's values to the three views when either bit is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import app.util.ErrorLogger;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.AppUtils2;
import in.privevex.models.CompetencyModel;

public class CompetencyBinding extends CompetencyBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    public CompetencyBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 is the root layout, and indices 1 to 3 hold the image, title and
        // description passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout
    private CompetencyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        // Clears the tags on each bound view before this binding claims the root.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.description.setTag(null);
        // Tagging the root with this binding lets the library find the binding from the view;
        // invalidateAll then leaves a full bind pending.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCompetency(CompetencyModel competency) {
        this.mCompetency = competency;
        synchronized (this) {
            // OR keeps bits already pending; bit 1 marks the competency as changed before requestRebind()
            // schedules the rebind.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    // No observed fields to react to
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies the competency's color, name and percentage to the views
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and resetting the flags under one lock means a setCompetency that arrives
            // afterwards sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int i = 0;
        CompetencyModel competency = this.mCompetency;
        double percentage = 0.0d;
        String title = null;
        // Masks bits 1 and 2; for example, invalidateAll leaves 2, and 2 & 3 = 2, so the views are
        // written, while flags of 0 leave every view unchanged.
        long j = dirtyFlags & 3;
        String percentageStr;
        if (j != 0) {
            // With a null model the defaults stand: color 0, a null title and 0.0, so the text
            // becomes the formatted zero followed by %.
            if (competency != null) {
                // The returned value is used directly as the ColorDrawable's color.
                i = competency.getColorResourceId();
                title = competency.getName();
                percentage = competency.getPercentage();
            }
            percentageStr = ErrorLogger.concat(AppUtils2.formatDecimal(Double.valueOf(percentage)), "%");
        } else {
            percentageStr = null;
        }
        if (j != 0) {
            View view = this.image;
            ColorDrawable colorDrawable = new ColorDrawable(i);
            int sdkInt = Build.VERSION.SDK_INT;
            view.setBackground(colorDrawable);
            TextViewBindingAdapter.setText(this.title, title);
            TextViewBindingAdapter.setText(this.description, percentageStr);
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
            // 2 is bit 2 of the executeBindings mask, so the next pass rewrites all three views
            // even if no model was ever set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
