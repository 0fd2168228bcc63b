/*
 * Abstract data binding base for a client list item. The constructor passes the binding component,
 * root and local field count up to ViewDataBinding, and subclasses supply setClientDetails to bind
 * a ClientDetailsModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.ClientDetailsModel;

public abstract class ClientItemBinding extends ViewDataBinding {
    public ClientItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgClientMenu, ImageView imgClientProfile, LinearLayout llClientEdit, LinearLayout llClientMenu, LinearLayout llSettingLastName, TextView tvSettingClientName) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setClientDetails(ClientDetailsModel clientDetails);
}
