/*
 * Declares a binding for a session topic row that exposes only its title TextView and a
 * FacultySessionTopicModel field, with no bind helper or setter.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.FacultySessionTopicModel;

public abstract class SessionTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  public SessionTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public FacultySessionTopicModel sessionTopic;
}
