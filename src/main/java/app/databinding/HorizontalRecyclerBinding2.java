/*
 * Abstract binding for the recycler_view_horizontal layout that exposes its RecyclerView to the
 * bindings that include it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HorizontalRecyclerBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public HorizontalRecyclerBinding2(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }
}
