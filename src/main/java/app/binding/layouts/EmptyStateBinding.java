/*
 * Declares the empty-state layout's retry button and message text together with the BaseViewModel
 * they display; setViewModel is abstract so the concrete binding can flag a rebind whenever the
 * model is replaced.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseViewModel;

public abstract class EmptyStateBinding extends ViewDataBinding {
  public BaseViewModel mViewModel;

  public final AppCompatButton retryButton;

  public final TextView messageText;

  public EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton retryButton, ImageView ivNoData, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
