/*
 * Creates the quiz view models for a ViewModelProvider, handing each one the Context given to this
 * factory.
 */
package app.quiz.viewmodel.factory;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import quiz.viewmodel.QuizActionHandler;
import quiz.viewmodel.QuizAnswerSheetViewModel;
import quiz.viewmodel.QuizMainViewModel;
import quiz.viewmodel.QuizViewModel;
import app.viewmodel.BaseViewModel;

/**
 * A factory class for instantiating Quiz View Models
 *
 * @see app.viewmodel.factory.ViewModelFactory
 */
public final class ViewModelFactory extends app.viewmodel.factory.ViewModelFactory {

  public final Context mContext;

  public ViewModelFactory(Context context) {
    super(context);
    mContext = context;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    BaseViewModel viewModel;
    // isAssignableFrom is true when the requested class is the listed class or a supertype of it,
    // so branch order decides which model a broader request receives; any other request throws
    // IllegalArgumentException.
    if (modelClass.isAssignableFrom(QuizMainViewModel.class)) {
      viewModel = new QuizMainViewModel(mContext);
    } else if (modelClass.isAssignableFrom(QuizActionHandler.class)) {
      viewModel = new QuizActionHandler(mContext);
    } else if (modelClass.isAssignableFrom(QuizViewModel.class)) {
      viewModel = new QuizViewModel(mContext);
    } else if (modelClass.isAssignableFrom(QuizAnswerSheetViewModel.class)) {
      viewModel = new QuizAnswerSheetViewModel(mContext);
    } else {
      throw new IllegalArgumentException();
    }
    // Unchecked cast: it holds because the built object is of the requested class or a subtype.
    return (T) viewModel;
  }
}
