/*
 * Binding base for a select-all toolbar header. The constructor receives the checkbox, close icon,
 * header layout, included horizontal recycler binding and title, but keeps only the include, which
 * it registers as contained in this binding when it is non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarSelectAllBaseBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalRecyclerBinding2 recyclerInclude;

    public ToolbarSelectAllBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox cbSelectAll, ImageView ivClose, LinearLayout layoutHeader
            , HorizontalRecyclerBinding2 recyclerInclude2, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerInclude = recyclerInclude2;
        ViewDataBinding binding = this.recyclerInclude;
        // A null include is skipped; otherwise its containing-binding link is set to this binding.
        if (binding != null) {
            setContainedBinding(binding);
        }
    }
}
