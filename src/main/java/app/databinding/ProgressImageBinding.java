/*
 * Typed holder for an image with a progress bar and a label, storing the three views from its
 * constructor; it has no bound variables and no bind(View) helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public final TextView labelText;

    public ProgressImageBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ImageView imageView,
        ProgressBar progressBar,
        TextView labelText) {
        // The local field count is supplied by the concrete subclass.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.labelText = labelText;
    }
}
