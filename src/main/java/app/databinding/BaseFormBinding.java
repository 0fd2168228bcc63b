/*
 * Exposes the views of a form layout as public final fields, so callers reach them without
 * lookups. The constructor first hands the component, root and local field count to
 * ViewDataBinding, as Java requires, and then stores ten of the view arguments once each. A
 * subclass supplies the actual binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFormBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout layoutContainer;
    public final android.widget.Button buttonSubmit;
    public final android.widget.Button buttonCancel;
    public final android.widget.EditText inputText;
    public final android.widget.RelativeLayout layoutTop;
    public final android.widget.RelativeLayout layoutBottom;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView textSubtitle;
    public final android.widget.TextView textLabel;
    public final android.widget.TextView textMessage;

    /**
     * Subclasses call this with views already located in the inflated layout. The fields are
     * final, so each one stays fixed for the binding's lifetime.
     */
    public BaseFormBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout layoutContainer
        , android.widget.Button buttonSubmit
        , android.widget.Button buttonCancel
        , android.widget.EditText inputText
        , android.widget.RelativeLayout layoutTop
        , android.widget.RelativeLayout layoutBottom
        , android.widget.ProgressBar ProgressBar
        , android.widget.TextView textTitle
        , android.widget.TextView textSubtitle
        , android.widget.TextView textLabel
        , android.widget.TextView textMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutContainer = layoutContainer;
        this.buttonSubmit = buttonSubmit;
        this.buttonCancel = buttonCancel;
        this.inputText = inputText;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textLabel = textLabel;
        this.textMessage = textMessage;
    }
}
