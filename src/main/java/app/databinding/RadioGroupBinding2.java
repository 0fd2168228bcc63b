/*
 * Exposes eight radio buttons of one layout under numbered field names. The constructor receives
 * sixteen views but stores only the radio buttons, and the class has no bound variables or
 * included bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding2 extends ViewDataBinding {
  public final RadioButton radioButton1;

  public final RadioButton radioButton2;

  public final RadioButton radioButton3;

  public final RadioButton radioButton4;

  public final RadioButton radioButton5;

  public final RadioButton radioButton6;

  public final RadioButton radioButton7;

  public final RadioButton radioButton8;

  /**
   * radioButton1 to radioButton8 take radio10Min, radio1Hr, radio1Week, radio2Hr, radio30Min,
   * radio3Hr, radio5Min and radio8Hr in parameter order. The numbering therefore does not follow
   * the durations in those names.
   */
  public RadioGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChat, LinearLayout llSkip, RadioButton radio10Min, RadioButton radio1Hr,
      RadioButton radio1Week, RadioButton radio2Hr, RadioButton radio30Min, RadioButton radio3Hr,
      RadioButton radio5Min, RadioButton radio8Hr, TextView txtType, TextView txtMobileNo,
      TextView txtMobileNo1, TextView txtName, TextView txtNote, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton1 = radio10Min;
    this.radioButton2 = radio1Hr;
    this.radioButton3 = radio1Week;
    this.radioButton4 = radio2Hr;
    this.radioButton5 = radio30Min;
    this.radioButton6 = radio3Hr;
    this.radioButton7 = radio5Min;
    this.radioButton8 = radio8Hr;
  }
}
