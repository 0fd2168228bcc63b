/*
 * Declares the views of a screen holding a recycler list and the view model variable a subclass
 * binds; the constructor keeps the icon, root layout and list, and drops the title text and
 * divider it receives.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quiz.viewmodel.QuizViewModel;

public abstract class RecyclerContentBinding extends ViewDataBinding {
  public QuizViewModel mViewModel;

  public final ImageView iconView;

  public final RelativeLayout rootLayout;

  public final RecyclerView recyclerView;

  public RecyclerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText, RelativeLayout rootLayout,
      RecyclerView recyclerView, View titleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(QuizViewModel viewModel);
}
