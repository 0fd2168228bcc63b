/*
 * Abstract data binding base for a client details layout. The constructor forwards the binding
 * component, root view and local field count to ViewDataBinding and keeps the profile ImageView.
 * Subclasses implement setClientDetails to accept a ClientDetailsModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.privevex.models.ClientDetailsModel;
import in.privevex.view.ExpandableLayout;

public abstract class ClientDetailsBinding2 extends ViewDataBinding {
    public ClientDetailsBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnSubmitSettingDetails, TextInputLayout etSettingLastName, AppCompatEditText etSettingLastnameText, ImageView imgSettngProfile, LinearLayout llSettingLastName, LinearLayout llSettingNickName, ExpandableLayout settingvalueLayout, RelativeLayout settingvalueLayoutHeader, TextView tvSettingFatherName, TextView tvSettingName) {
        super(bindingComponent, root, localFieldCount);
        this.imgSettngProfile = imgSettngProfile;
    }
    public final ImageView imgSettngProfile;
    /**
     * Public and not final, so an implementation of setClientDetails can store the model it
     * receives here for its bindings to read.
     */
    public ClientDetailsModel mClientDetails;
    public abstract void setClientDetails(ClientDetailsModel clientDetails);
}
