/*
 * Abstract binding that holds one included horizontal recycler binding and registers itself as
 * that include's container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListContainerBinding extends ViewDataBinding {

    public final HorizontalRecyclerBinding2 horizontalBinding;

    public ListContainerBinding(Object obj, View view, int i, HorizontalRecyclerBinding2 horizontalRecyclerBinding2) {
        super(obj, view, i);
        // The field is kept even when null; registration only runs for a non-null include.
        this.horizontalBinding = horizontalRecyclerBinding2;
        // Marks this binding as the one containing the included layout
        if (this.horizontalBinding != null) {
            // As parent, this binding receives the include's rebind requests.
            setContainedBinding(horizontalBinding);
        }
    }
}
