/*
 * Abstract binding for a spinner-over-list layout that stores only the empty and no-internet
 * include bindings, registering each non-null one as contained. The relative layout, recycler,
 * spinner and text view arguments are accepted but not kept as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for data bind classes.
 */
public abstract class SpinnerRecyclerBinding extends ViewDataBinding {

    public final HeaderItemBinding emptyBinding;
    public final ButtonLayoutBinding noInternetBinding;

    public SpinnerRecyclerBinding(Object bindingComponent, View view, int fieldId, RelativeLayout recyclerComponent, RecyclerView recyclerView, Spinner teacherSubjects, TextView textView, HeaderItemBinding emptyBinding, ButtonLayoutBinding noInternetBinding) {
        super(bindingComponent, view, fieldId);
        this.emptyBinding = emptyBinding;
        // Link the included bindings back to this one
        ViewDataBinding includedEmpty = this.emptyBinding;
        // A null include is skipped, and its field is left null.
        if (includedEmpty != null) {
            setContainedBinding(includedEmpty);
        }
        this.noInternetBinding = noInternetBinding;
        ViewDataBinding includedNoInternet = this.noInternetBinding;
        if (includedNoInternet != null) {
            setContainedBinding(includedNoInternet);
        }
    }
}
