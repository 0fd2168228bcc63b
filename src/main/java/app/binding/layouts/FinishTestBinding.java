/*
 * Declares the finish-test screen's container, primary and secondary buttons, icon, background
 * image and message text, together with the BaseViewModel they show. The constructor also receives
 * a constraint layout and a scroll view that no field keeps, so only the six listed views are
 * reachable from callers. setViewModel is abstract so the concrete binding can mark the model
 * dirty and request a rebind.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseViewModel;

public abstract class FinishTestBinding extends ViewDataBinding {
  public BaseViewModel mViewModel;

  public final RelativeLayout container;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final ImageView icon;

  public final ImageView backgroundView;

  public final TextView messageText;

  public FinishTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      ConstraintLayout constraintLayoutFinishTest, ImageView icon, ImageView backgroundView,
      ScrollView messageContainer, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.icon = icon;
    this.backgroundView = backgroundView;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
