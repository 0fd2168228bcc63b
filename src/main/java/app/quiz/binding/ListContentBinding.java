/*
 * Declares the views of the quiz list screen and the view model variable a subclass binds. Three
 * of the views are included layouts with their own bindings. The constructor stores the views and
 * registers each included binding that is present as contained in this one.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.layouts.EmptyStateBinding;
import app.binding.layouts.NoInternetBinding;
import app.binding.layouts.RetryStateBinding;
import quiz.viewmodel.QuizViewModel;

public abstract class ListContentBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final ConstraintLayout containerLayout;

  public final EmptyStateBinding headerLayout;

  public final NoInternetBinding footerLayout;

  public final ProgressBar progressBar;

  public final RetryStateBinding emptyView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  public QuizViewModel mViewModel;

  public ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, ConstraintLayout layoutQuizView, EmptyStateBinding headerLayout,
      NoInternetBinding footerLayout, ProgressBar progressBar,
      RetryStateBinding emptyStateContainer, TextView testTitleText, TextView titleText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.containerLayout = layoutQuizView;
    this.headerLayout = headerLayout;
    // included layouts point back to this containing binding
    if ( this.headerLayout != null) {
      setContainedBinding(headerLayout);
    }
    this.footerLayout = footerLayout;
    if ( this.footerLayout != null) {
      setContainedBinding(footerLayout);
    }
    this.progressBar = progressBar;
    this.emptyView = emptyStateContainer;
    if ( this.emptyView != null) {
      setContainedBinding(emptyView);
    }
    // Fields are filled by position: testTitleText becomes titleText, titleText becomes
    // subtitleText, descriptionText becomes countText, and emptyStateContainer was stored as
    // emptyView.
    this.titleText = testTitleText;
    this.subtitleText = titleText;
    this.countText = descriptionText;
  }

  public abstract void setViewModel(QuizViewModel viewModel);
}
