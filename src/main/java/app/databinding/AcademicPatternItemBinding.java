/*
 * Binding for one row_academic_pattern row: it holds the title TextView and an
 * AcademicPatternModel variable, and a concrete subclass applies that model through
 * setAcademicPattern.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.AcademicPatternModel;
import in.privevex.student.R;

public abstract class AcademicPatternItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;

    // variables
    public AcademicPatternModel academicPattern;

    public AcademicPatternItemBinding(Object bindingComponent, View root, int localFieldCount,
                                      TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Returns the binding for an already inflated row through the default binding component, with
     * row_academic_pattern choosing which concrete class is built; callers receive the abstract
     * type.
     */
    public static AcademicPatternItemBinding bind(View root) {
        return (AcademicPatternItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.row_academic_pattern);
    }

    public abstract void setAcademicPattern(AcademicPatternModel academicPattern);
}
