/*
 * Wraps a placeholder layout with a root and a text view; only the superclass receives the view,
 * and no references are kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {

    public PlaceholderBinding(Object obj, View view, int localFieldCount, View root, TextView placeholder) {
        super(obj, view, localFieldCount);
    }
}
