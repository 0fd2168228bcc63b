/*
 * Keeps the views of a profile header for data binding: the constructor passes the binding
 * component, root view and local field count on to ViewDataBinding. It stores the icon, the
 * RoundedImageView picture, the RelativeLayout and the two TextViews in final fields that never
 * change afterward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import in.privevex.models.UserModel;
import in.privevex.utilities.RoundedImageView;

/**
 * Base of the profile header: settings icon, picture, layout, name and number.
 */
public abstract class UserProfileBindingBase extends ViewDataBinding {
    public UserModel userModel;
    public final android.widget.ImageView icAppSetting;
    public final RoundedImageView imgProfiePic;
    public final android.widget.RelativeLayout profileLayout;
    public final android.widget.TextView txtViewProfileName;
    public final android.widget.TextView txtViewProfileNumber;

    public UserProfileBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView icAppSetting,
            RoundedImageView imgProfiePic,
            android.widget.RelativeLayout profileLayout,
            android.widget.TextView txtViewProfileName,
            android.widget.TextView txtViewProfileNumber) {
        super(bindingComponent, root, localFieldCount);
        this.icAppSetting = icAppSetting;
        this.imgProfiePic = imgProfiePic;
        this.profileLayout = profileLayout;
        this.txtViewProfileName = txtViewProfileName;
        this.txtViewProfileNumber = txtViewProfileNumber;
    }

    /**
     * Subclasses decide which views a new UserModel updates. The base never calls this, so a model
     * reaches the views only when a caller sets it here.
     */
    public abstract void setUser(UserModel value);
}
