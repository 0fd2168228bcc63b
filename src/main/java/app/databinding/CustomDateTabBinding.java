/*
 * Abstract binding for a date tab view that holds its container, date and day text views, plus one
 * DatePojo variable set through the abstract setDate.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.models.DatePojo;
import in.privevex.student.R;

public abstract class CustomDateTabBinding extends ViewDataBinding {
  /**
   * The DatePojo variable behind setDate; as a field it starts null.
   */
  public DatePojo mDate;

  public final LinearLayout main;

  public final TextView tvDate;

  public final TextView tvDay;

  public static CustomDateTabBinding bind(View view) {
    // Returns the binding for a view inflated from custom_date_tab_view, cast to this type.
    return (CustomDateTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_date_tab_view);
  }

  protected CustomDateTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout main, TextView tvDate, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  public abstract void setDate(DatePojo Date);
}
