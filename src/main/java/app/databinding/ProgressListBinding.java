/*
 * Abstract binding base for a list screen with a loader, an empty-state image and text, and a
 * RecyclerView. It keeps the scrolling layout as mainLayout and gives the object, view and field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {
    public final LinearLayout mainLayout;

    public ProgressListBinding(Object obj,
                               View view,
                               int i,
                               ImageView imageViewNoData,
                               LinearLayout layoutMainScroll,
                               RecyclerView recyclerView,
                               LinearLayout rootLayout,
                               ProgressBar progressLoader,
                               TextView tvNoData
                               ) {
        super(obj, view, i);
        // mainLayout is the layoutMainScroll argument, not the rootLayout argument.
        this.mainLayout = layoutMainScroll;
    }
}
