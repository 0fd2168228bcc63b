/*
 * Declares the fields of a screen with an included toolbar and a StepperedViewpager. The
 * constructor stores both and registers the toolbar's binding with this one, so its rebind
 * requests are routed through this parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import in.privevex.view.StepperedViewpager;

public abstract class StepperViewpagerBinding extends ViewDataBinding {

  @NonNull
  public final StepperedViewpager stepperPager;

  public StepperViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarScreenBinding toolbarInclude, StepperedViewpager stepperPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
    this.stepperPager = stepperPager;
  }

  public final ToolbarScreenBinding toolbarInclude;
}
