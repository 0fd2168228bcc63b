/*
 * Declares the abstract view holder for a contact form layout with a title label, first and last
 * name edit texts, email and phone input layouts, and two icon-and-text pairs. A subclass passes
 * the views to the constructor, which copies them into public final fields that callers read
 * directly. It defines no bound variables and no rebinding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContactFormBinding extends ViewDataBinding {


    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelTitle;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutPhone;
    @NonNull
    public final android.widget.ImageView iconFirst;
    @NonNull
    public final android.widget.ImageView iconSecond;
    @NonNull
    public final android.widget.TextView textFirst;
    @NonNull
    public final android.widget.TextView textSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editFirstName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editLastName;

    /**
     * The parameter order differs from the field order, so a subclass must pass views in this
     * sequence. Swapping two arguments of the same type, such as editFirstName and editLastName,
     * still compiles but crosses the two fields.
     */
    public ContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView labelTitle
        , androidx.appcompat.widget.AppCompatEditText editFirstName
        , androidx.appcompat.widget.AppCompatEditText editLastName
        , com.google.android.material.textfield.TextInputLayout inputLayoutPhone
        , android.widget.ImageView iconFirst
        , android.widget.ImageView iconSecond
        , android.widget.ImageView icon
        , com.google.android.material.textfield.TextInputLayout inputLayoutEmail
        , android.widget.TextView textFirst
        , android.widget.TextView textSecond
        ) {
        // The local field count goes to ViewDataBinding, which uses it as the number of observable
        // fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelTitle = labelTitle;
        this.inputLayoutEmail = inputLayoutEmail;
        this.inputLayoutPhone = inputLayoutPhone;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.editFirstName = editFirstName;
        // All assignments are to final fields, so each view reference is fixed once the
        // constructor returns.
        this.editLastName = editLastName;
    }

}
