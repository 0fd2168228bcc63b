/*
 * Typed holder for a header row with an avatar, three text views and an ExpandableLayout; it has
 * no bound variables or setters and only stores the views its constructor is given after passing
 * the local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.utilities.RoundedImageView;
import in.privevex.view.ExpandableLayout;

public abstract class ExpandableHeaderBinding extends ViewDataBinding {

    public final RoundedImageView avatar;

    public final RelativeLayout contentLayout;

    public final ExpandableLayout expandableLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView countText;

    public ExpandableHeaderBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        RoundedImageView avatar,
        RelativeLayout contentLayout,
        ExpandableLayout expandableLayout,
        TextView titleText,
        TextView subtitleText,
        TextView countText) {
        // There is no bind(View) helper here, so instances come only through a subclass
        // constructor.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.expandableLayout = expandableLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }
}
