/*
 * Exposes the five views of a text input form: an edit text, its text input layout, and hint,
 * error and counter text views. Each is stored exactly as given. The class holds no variables, so
 * a subclass supplies all binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding extends ViewDataBinding {
  public final AppCompatEditText etInput;

  public final TextInputLayout tilInput;

  public final AppCompatTextView tvHint;

  public final AppCompatTextView tvError;

  public final AppCompatTextView tvCounter;

  public TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etInput, TextInputLayout tilInput, AppCompatTextView tvHint,
      AppCompatTextView tvError, AppCompatTextView tvCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tilInput = tilInput;
    this.tvHint = tvHint;
    this.tvError = tvError;
    this.tvCounter = tvCounter;
  }
}
