/*
 * Declares the loader dialog's root layout, progress bar and percentage text together with the
 * BaseViewModel they show, and offers a static inflate that builds the concrete binding. inflate
 * uses the default DataBindingComponent and passes MessageStringIds.loader_dialog as the layout to
 * inflate. The result is cast to LoaderDialogBinding, so that id must name a layout whose binding
 * is this class.
 */
package app.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.MessageStringIds;
import app.viewmodel.BaseViewModel;

public abstract class LoaderDialogBinding extends ViewDataBinding {
  public BaseViewModel mViewModel;

  public final RelativeLayout rootLayout;

  public final ProgressBar progressBar;

  public final TextView percentageText;

  public LoaderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ProgressBar progressBar, TextView percentageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.percentageText = percentageText;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @NonNull
  public static LoaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false the inflated view is not added to root, and the caller has to attach
    // it.
    return (LoaderDialogBinding) ViewDataBinding.inflateInternal(inflater,
        MessageStringIds.loader_dialog, root, attachToRoot, component);
  }
}
