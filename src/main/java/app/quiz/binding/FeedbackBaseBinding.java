/*
 * Base for the feedback layout binding: the constructor accepts the input, close icon, input
 * layout and title views but keeps none, passing only the component, root and observed-field count
 * to ViewDataBinding.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FeedbackBaseBinding extends ViewDataBinding {
  public FeedbackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etFeedback, ImageView ivClose, TextInputLayout tilFeedback,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
