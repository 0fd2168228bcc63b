/*
 * Base for the feedback-save layout binding; it keeps the save button as submitButton, the input
 * as feedbackInput and the close icon as closeIcon, and drops the input layout after receiving it.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FeedbackSaveBindingBase extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final TextInputEditText feedbackInput;

  public final ImageView closeIcon;

  public FeedbackSaveBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, TextInputEditText etFeedback, ImageView ivClose,
      TextInputLayout tilFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = btnSave;
    this.feedbackInput = etFeedback;
    this.closeIcon = ivClose;
  }
}
