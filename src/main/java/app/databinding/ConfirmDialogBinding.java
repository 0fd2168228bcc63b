/*
 * Abstract holder for a confirm dialog's four text views (title, message, OK and cancel), exposed
 * as public final fields; no model variable is declared, so callers set the texts directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public final AppCompatTextView cancelText;
    public final AppCompatTextView messageText;
    public final AppCompatTextView okText;
    public final AppCompatTextView titleText;

    /**
     * Parameters come in alphabetical order (cancel, message, ok, title), and subclasses must pass
     * the views in that order.
     */
    public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView cancelText, AppCompatTextView messageText, AppCompatTextView okText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.messageText = messageText;
        this.okText = okText;
        this.titleText = titleText;
    }

}
