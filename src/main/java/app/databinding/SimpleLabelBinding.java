/*
 * Abstract data binding base for a RelativeLayout container with one label TextView. The
 * constructor passes the usual three arguments to ViewDataBinding and keeps both views in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleLabelBinding extends ViewDataBinding {
    public SimpleLabelBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.labelText = labelText;
    }
    public final RelativeLayout container;
    public final TextView labelText;
}
