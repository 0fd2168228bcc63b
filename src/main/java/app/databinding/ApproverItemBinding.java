/*
 * Abstract holder for an approver row's avatar and icon views plus the approver model they show;
 * subclasses must supply setApprover.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.ApproversPojo;
import in.privevex.utilities.RoundedImageView;

public abstract class ApproverItemBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns it, so it stays null until a subclass sets it.
     */
    public ApproversPojo mApprover;
    public final RoundedImageView avatar;
    public final ImageView icon;

    public ApproverItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView avatar, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.icon = icon;
    }

    public abstract void setApprover(ApproversPojo approver);
}
