/*
 * Binds an InternshipParameterPojo to a row made of a title, a rating bar and a percentage text.
 * setParameter(), or setVariable() with id 156, stores the pojo, sets bit 0x1 and requests a
 * rebind; invalidateAll() sets bit 0x2 instead. executeBindings() takes and clears the flags under
 * the lock, then reads the name, weekly rating and overall score and writes them to the views.
 * hasPendingBindings() reports true while any flag bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.InternshipParameterPojo;
import in.privevex.student.R;

public class InternshipParameterBinding2 extends InternshipFeedbackParameterBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = null;

    /**
     * Slot 0 of the mapped views, which is the layout's root.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Bit 0x1 marks a new parameter and bit 0x2 a full rebind; invalidateAll() in the constructor replaces the
     * -1 start value.
     */
    public long dirtyFlags = -1L;

    public InternshipParameterBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    /**
     * The bindings array has four slots: 0 is the root container, 1 the title, 2 the rating bar
     * and 3 the value text, matching the casts passed to the parent.
     */
    private InternshipParameterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RatingBar) bindings[2], (TextView) bindings[1], (TextView) bindings[3]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.ratingBar.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so every final field is assigned before dirtyFlags is reset and requestRebind() is called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one synchronized block means a setParameter() that
        // arrives during this pass sets fresh bits, which the next pass picks up.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InternshipParameterPojo parameter = this.parameter;
        float paramWeeklyRatingFloat = 0;
        java.lang.String paramOverallText = null;
        java.lang.String paramNameText = null;

        // Either bit triggers the read; a null parameter leaves the name null and the rating at 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (parameter != null) {
                    // read parameter.paramName
                    paramNameText = parameter.getParamName();
                    // read parameter.paramWeeklyRating
                    paramWeeklyRatingFloat = parameter.getParamWeeklyRating();
                    // read parameter.paramOverallScore
                    paramOverallText = parameter.getParamOverallScore();
                }

                // The score gets a space and the percentage string appended; for example, a score
                // of "85" is shown as "85 " followed by that resource text.
                paramOverallText = paramOverallText + " " + valueView.getResources().getString(R.string.percentage);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The rating is written only when it differs, which avoids a redundant setRating()
            // call.
            if (this.ratingBar.getRating() != paramWeeklyRatingFloat) {
                this.ratingBar.setRating(paramWeeklyRatingFloat);
            }
            TextViewBindingAdapter.setText(this.titleView, paramNameText);
            TextViewBindingAdapter.setText(this.valueView, paramOverallText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setParameter(@Nullable InternshipParameterPojo parameter) {
        this.parameter = parameter;
        synchronized (this) {
                this.dirtyFlags |= 0x1L;
        }
        // Uses property id 156, the same id that setVariable() routes to this setter.
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 156, telling the caller this binding has no such
        // variable.
        boolean variableSet = true;
        if (156 == variableId) {
            setParameter((InternshipParameterPojo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
