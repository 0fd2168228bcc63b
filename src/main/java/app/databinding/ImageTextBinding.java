/*
 * Abstract binding base for a layout that pairs one ImageView with one TextView, both stored as
 * final fields, while fieldId passes unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for data bind classes.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;

    public ImageTextBinding(Object bindingComponent, View view, int fieldId, ImageView imageView, TextView textView) {
        super(bindingComponent, view, fieldId);
        this.imageView = imageView;
        this.textView = textView;
    }

}
