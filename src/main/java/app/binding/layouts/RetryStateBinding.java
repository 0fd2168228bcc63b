/*
 * Declares the retry-state layout's retry button, container and message text together with the
 * BaseViewModel they show; the image view passed to the constructor is not kept in a field.
 * setViewModel is abstract, so a subclass decides how setting a model marks the binding dirty and
 * triggers a rebind.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseViewModel;

public abstract class RetryStateBinding extends ViewDataBinding {
  public BaseViewModel mViewModel;

  public final AppCompatButton retryButton;

  public final ConstraintLayout container;

  public final TextView messageText;

  public RetryStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton retryButton, ImageView ivNoData, ConstraintLayout container,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.container = container;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
