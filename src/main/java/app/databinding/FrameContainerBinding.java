/*
 * Exposes the binding of an included toolbar layout for a layout that also holds a FrameLayout.
 * Only the toolbar binding is kept as a field, and it is registered as contained when non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
  public final ToolbarScreenBinding toolbarBinding;

  public FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarScreenBinding appBarBinding, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = appBarBinding;
    // mark this binding as the container of the included one
    ViewDataBinding toolbarInclude = this.toolbarBinding;
    if (toolbarInclude != null) {
      setContainedBinding(toolbarInclude);
    }
  }
}
