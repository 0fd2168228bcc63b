/*
 * Abstract data binding base for a card laid out in a ConstraintLayout, with a title, a right-hand
 * value and sub content text. The constructor hands the binding component, root and field count to
 * ViewDataBinding and keeps the layout and those three text views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintCardBinding extends ViewDataBinding {
    public ConstraintCardBinding(Object bindingComponent, View root, int localFieldCount, TextView lblTitle, ImageView leftIcon, ConstraintLayout mainContentLayout, TextView rightValue, TextView subContentText) {
        super(bindingComponent, root, localFieldCount);
        this.lblTitle = lblTitle;
        this.mainContentLayout = mainContentLayout;
        this.rightValue = rightValue;
        this.subContentText = subContentText;
    }
    public final TextView lblTitle;
    public final ConstraintLayout mainContentLayout;
    public final TextView rightValue;
    public final TextView subContentText;
}
