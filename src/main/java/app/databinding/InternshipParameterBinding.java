/*
 * Declares a binding for the row_internship_parameter layout that exposes no views. It offers only
 * an abstract setter and a field for an InternshipParameterPojo.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.InternshipParameterPojo;
import in.privevex.student.R;

public abstract class InternshipParameterBinding extends ViewDataBinding {
  
    @NonNull
    public static InternshipParameterBinding bind(@NonNull View view) {
        // Uses the default component and casts the result, so the view must come from
        // row_internship_parameter.
        final Object component = DataBindingUtil.getDefaultComponent();
        return (InternshipParameterBinding)ViewDataBinding.bind(component, view, R.layout.row_internship_parameter);
    }
  
  public abstract void setInternshipParameter(@Nullable InternshipParameterPojo parameter);
  

  public InternshipParameterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public InternshipParameterPojo internshipParameter;
}
