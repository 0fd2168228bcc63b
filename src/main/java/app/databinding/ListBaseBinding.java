/*
 * Abstract parent for list screens. It holds an icon, a list container, a RecyclerView, a progress
 * bar and an empty-state text, each assigned once in the constructor from views a subclass has
 * already looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TextView emptyText;

    public ListBaseBinding(Object bindingComponent, View root, int fieldId,
                           ImageView iconImage,
                           LinearLayout listLayout,
                           RecyclerView recyclerView,
                           ProgressBar loadingBar,
                           TextView emptyText) {
        // fieldId is passed through to ViewDataBinding as its count of local observable fields.
        // The views are stored as passed, with no lookup of their own.
        super(bindingComponent, root, fieldId);
        this.iconImage = iconImage;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.loadingBar = loadingBar;
        this.emptyText = emptyText;
    }
}
