/*
 * Declares the binding for the session-wise attendance card. It keeps typed references to the
 * subject, date, present and absent texts, an arrow image and an ExpandableLayout inside a
 * CardView. It also declares a setter for a SessionsAttendancePojo that a concrete subclass
 * implements, backed by the attendance field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.SessionsAttendancePojo;
import in.privevex.student.R;
import in.privevex.view.ExpandableLayout;

public abstract class SessionAttendanceBinding extends ViewDataBinding {
  @NonNull
  public static SessionAttendanceBinding bind(@NonNull View view) {
    // Binds with the default component against card_student_session_wise_attendance. The cast
    // requires the view to come from that layout.
    final Object component = DataBindingUtil.getDefaultComponent();
    return (SessionAttendanceBinding)ViewDataBinding.bind(component, view, R.layout.card_student_session_wise_attendance);
  }

  @NonNull
  public final TextView absentView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final TextView presentView;

  @NonNull
  public final TextView subjectView;

  /**
   * Declared without a body; the subclass implementing it decides which views receive the
   * attendance values.
   */
  public abstract void setAttendance(@Nullable SessionsAttendancePojo attendance);

  /**
   * The binding component, root and local field count go to ViewDataBinding before the view
   * references are stored.
   */
  public SessionAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView absentView, CardView cardView, TextView dateView, ImageView arrowView,
      ExpandableLayout expandableLayout, LinearLayout contentLayout, TextView presentView,
      TextView subjectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absentView = absentView;
    this.cardView = cardView;
    this.dateView = dateView;
    this.arrowView = arrowView;
    this.expandableLayout = expandableLayout;
    this.presentView = presentView;
    this.subjectView = subjectView;
  }

  public SessionsAttendancePojo attendance;
}
