/*
 * Declares the fields of a layout with a ConstraintLayout, a RecyclerView and two included
 * layouts. The constructor stores each reference and registers both include bindings with this one
 * right after storing them, so their rebind requests are routed through this parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListConstraintBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ListConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView,
      HeaderItemBinding listInclude, ButtonLayoutBinding footerInclude) {
    // Passes the observed-field count to ViewDataBinding before any field of this class is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.listInclude = listInclude;
    setContainedBinding(this.listInclude);
    this.footerInclude = footerInclude;
    setContainedBinding(this.footerInclude);
  }

  public final HeaderItemBinding listInclude;

  public final ButtonLayoutBinding footerInclude;
}
