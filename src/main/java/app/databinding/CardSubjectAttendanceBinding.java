/*
 * Abstract binding for a subject attendance card. It keeps the CardView and two variables,
 * mSubject and mPojo, each with an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.models.SubjectAttendancePojo;
import in.privevex.student.R;

public abstract class CardSubjectAttendanceBinding extends ViewDataBinding {
  public SubjectAttendancePojo mSubject;

  public String mPojo;

  public final CardView cv;

  public static CardSubjectAttendanceBinding bind(View view) {
    // Binds a view inflated from card_top_bottom_subjects_attendance, a layout whose name differs
    // from the class name.
    return (CardSubjectAttendanceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_top_bottom_subjects_attendance);
  }

  protected CardSubjectAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
  }

  public abstract void setSubjectAttendance(SubjectAttendancePojo Subject);

  /**
   * Its String parameter pairs with mPojo, not with mSubject.
   */
  public abstract void setSubjectName(String Pojo);
}
