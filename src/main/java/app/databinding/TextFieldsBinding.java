/*
 * Holds four AppCompatTextView references named primary to quaternary; the constructor forwards
 * the base arguments to ViewDataBinding and assigns each view from the argument of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextFieldsBinding extends ViewDataBinding {
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    public final AppCompatTextView quaternaryText;


    public TextFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView primaryText
            , AppCompatTextView secondaryText
            , AppCompatTextView tertiaryText
            , AppCompatTextView quaternaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // All four parameters share one type, so only their order decides which view lands in
        // which field.
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
    }
}
