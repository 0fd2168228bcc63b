/*
 * Abstract binding base for an obtained-marks card: mMarks holds the bound model, setMarks() is
 * left to the concrete binding, and bind() attaches a binding to an already inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.models.LPsObtainedMarksPojo;
import in.privevex.student.R;

public abstract class ObtainedMarksBinding2 extends ViewDataBinding {
  public LPsObtainedMarksPojo mMarks;

  public ObtainedMarksBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout cardViewScmLps) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    public abstract void setMarks(LPsObtainedMarksPojo marks);

    public static ObtainedMarksBinding2 bind(View view) {
        // Binds the view with the default component against the
        // card_single_lps_view_obtained_marks layout and casts the result to this type.
        return (ObtainedMarksBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_single_lps_view_obtained_marks);
    }

}
