/*
 * Abstract binding base for a screen layout with a submit button, start and end images, a content
 * area, a title and one included layout held as a nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenLayoutBinding extends ViewDataBinding {

    public final Button submitButton;

    public final ImageView imageStart;

    public final ImageView imageEnd;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final RecyclerViewBinding headerBinding;

    public ScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, ImageView imageStart, ImageView imageEnd, LinearLayout contentLayout, LinearLayout header, ProgressBar progress, TextView titleText, RecyclerViewBinding headerBinding, TextView titleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.contentLayout = contentLayout;
        // The titleText field takes the last argument, titleText2, not the parameter named
        // titleText.
        this.titleText = titleText2;
        this.headerBinding = headerBinding;
        ViewDataBinding binding = this.headerBinding;
        // A null include is skipped; otherwise setContainedBinding routes its rebind requests up
        // to this binding.
        if(binding != null) {
            setContainedBinding(binding);
        }
    }

}
