/*
 * Abstract base for a filter form binding. Its constructor accepts the form's button, text field,
 * layouts, radio buttons and radio groups, but passes only the component, root and field count on
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FilterFormBinding
  extends ViewDataBinding
{
  public FilterFormBinding(Object bindingComponent, View root, int localFieldCount, Button button, EditText editText, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RadioButton radioButton1, RadioButton radioButton2, RadioGroup radioGroup1, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6, RadioGroup radioGroup2, RadioGroup radioGroup3)
  {
    super(bindingComponent, root, localFieldCount);
  }
}
