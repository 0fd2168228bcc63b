/*
 * Holds the views of an input form: four text inputs, a submit button, a title and a link text
 * inside a constraint layout. Subclasses pass the views by position to the constructor, which
 * keeps eight of them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;
  @NonNull
  public final AppCompatEditText nameInput;
  @NonNull
  public final AppCompatEditText emailInput;
  @NonNull
  public final AppCompatEditText phoneInput;
  @NonNull
  public final AppCompatEditText passwordInput;
  @NonNull
  public final ConstraintLayout formLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView linkText;

  /**
   * Arguments are matched by position, not by name. txtNameDetails becomes nameInput,
   * txtEmailDetails becomes emailInput, txtLeadContact becomes phoneInput and txtPasswordDetails
   * becomes passwordInput, so reordering parameters would store the wrong view.
   */
  public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
          , Button submitButton
          , AppCompatEditText txtNameDetails
          , AppCompatEditText txtEmailDetails
          , AppCompatEditText txtLeadContact
          , AppCompatEditText txtPasswordDetails
          , ConstraintLayout formLayout
          , TextInputLayout tilName
          , TextInputLayout tilEmail
          , TextInputLayout tilContact
          , TextInputLayout tilPwd
          , TextView titleText
          , TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = txtNameDetails;
    this.emailInput = txtEmailDetails;
    this.phoneInput = txtLeadContact;
    this.passwordInput = txtPasswordDetails;
    this.formLayout = formLayout;
    this.titleText = titleText;
    this.linkText = linkText;
  }
}
