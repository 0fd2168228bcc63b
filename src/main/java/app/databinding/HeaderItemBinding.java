/*
 * Abstract binding that exposes a header item's container, image and title views to subclasses and
 * to the bindings that include it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderItemBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final ImageView image;

    public final TextView title;

    /**
     * The first TextView argument becomes title, and the container arrives between the image and
     * the text views.
     */
    public HeaderItemBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.image = imageView;
        this.container = linearLayout;
        this.title = textView;
    }
}
