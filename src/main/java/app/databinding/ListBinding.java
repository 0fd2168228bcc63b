package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list screen's app bar, empty-state and no-internet includes plus the list itself.
 */
public abstract class ListBinding extends ViewDataBinding {
  public final AppBarBinding appBarInclude;

  public final HeaderItemBinding emptyInclude;

  public final ButtonLayoutBinding noInternetInclude;

  public final RecyclerView recyclerView;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBarInclude, HeaderItemBinding emptyInclude,
      ButtonLayoutBinding noInternetInclude, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarInclude = appBarInclude;
    // included bindings point back to the binding that contains them
    ViewDataBinding appBarBinding = this.appBarInclude;
    // A null include stays null and no containing binding is set. The empty and no-internet includes below are
    // guarded the same way.
    if (appBarBinding != null) {
      setContainedBinding(appBarBinding);
    }
    this.emptyInclude = emptyInclude;
    ViewDataBinding emptyBinding = this.emptyInclude;
    if (emptyBinding != null) {
      setContainedBinding(emptyBinding);
    }
    this.noInternetInclude = noInternetInclude;
    ViewDataBinding noInternetBinding = this.noInternetInclude;
    if (noInternetBinding != null) {
      setContainedBinding(noInternetBinding);
    }
    this.recyclerView = recyclerView;
  }
}
