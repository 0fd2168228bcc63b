/*
 * Abstract holder for a client details layout: two images, two linear layouts and four text views
 * for address, name, email and phone, plus the ClientDetailsModel they display. A subclass must
 * implement setClientDetails.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.ClientDetailsModel;

public abstract class ClientDetailsBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns it, so it is null until a subclass's setter runs.
     */
    public ClientDetailsModel mClientDetails;
    public final ImageView logoView;
    public final ImageView avatarView;
    public final LinearLayout greetingLayout;
    public final LinearLayout actionsLayout;
    public final TextView addressText;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView phoneText;

    /**
     * Four TextView parameters in a row mean that argument order, not type, decides which text
     * lands in which view.
     */
    public ClientDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoView, ImageView avatarView, LinearLayout greetingLayout, LinearLayout actionsLayout, TextView addressText, TextView nameText, TextView emailText, TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.avatarView = avatarView;
        this.greetingLayout = greetingLayout;
        this.actionsLayout = actionsLayout;
        this.addressText = addressText;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
    }

    public abstract void setClientDetails(ClientDetailsModel clientDetails);
}
