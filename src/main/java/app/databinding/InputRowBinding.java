/*
 * Typed holder for a row with an EditText, left and right icons, three text views and a divider,
 * stored from constructor arguments; it declares no bound variables and no bind(View) helper.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputRowBinding extends ViewDataBinding {

    public final EditText editText;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView countText;

    public final View divider;

    public InputRowBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        EditText editText,
        ImageView leftIcon,
        ImageView rightIcon,
        TextView titleText,
        TextView subtitleText,
        TextView countText,
        View divider) {
        // localFieldCount comes from the concrete subclass; this class adds no observable fields
        // of its own.
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.divider = divider;
    }
}
