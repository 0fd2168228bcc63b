/*
 * Declares the view references and variables for the open-quiz card and inflates that card through
 * the data binding runtime. The constructor receives every view found in the layout, including the
 * label views and divider, but keeps only the action button, the expandable group, the status icon
 * and the value text views. A subclass implements setQuizModel and setClickHandler, which store
 * the model and the handler that its bind pass and click callback read.
 */
package app.quiz.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.quiz.ids.LayoutIds;
import com.quaralix.student.quiz.models.QuizModel;
import quiz.viewmodel.QuizActionHandler;

public abstract class CardQuizOpenBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final Group expandLayout;

  public final ImageView statusIcon;

  public final TextView subjectText;

  public final TextView durationText;

  public final TextView allocatedByText;

  public final TextView startDateText;

  public final TextView endDateText;

  public final TextView totalMarksText;

  public final TextView negativeMarkingText;

  public final TextView startTimeText;

  /**
   * Last model passed to setQuizModel; the subclass reads it on each bind pass and again when the
   * action button is clicked.
   */
  public QuizModel mQuizModel;

  /**
   * Read at click time rather than during binding, so replacing it takes effect on the next click
   * without a rebind.
   */
  public QuizActionHandler mClickHandler;

  public CardQuizOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, Group expandLayout, ImageView statusIcon, TextView subjectText,
      TextView durationText, TextView allocatedByText, TextView tvLabelAllocatedBy,
      TextView tvLabelDuration, TextView tvLabelEndDateTime, TextView tvLabelNegativeMarking,
      TextView tvLabelStartDateTime, TextView tvLabelSubject, TextView tvLabelTotalMarks,
      TextView startDateText, TextView endDateText, TextView totalMarksText,
      TextView negativeMarkingText, TextView startTimeText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.expandLayout = expandLayout;
    this.statusIcon = statusIcon;
    this.subjectText = subjectText;
    this.durationText = durationText;
    this.allocatedByText = allocatedByText;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.totalMarksText = totalMarksText;
    this.negativeMarkingText = negativeMarkingText;
    this.startTimeText = startTimeText;
  }

  public abstract void setQuizModel(QuizModel quizModel);

  public abstract void setClickHandler(QuizActionHandler clickHandler);

  /**
   * Inflates the card layout with the default binding component and casts the binding the runtime
   * returns for that layout; root supplies layout parameters and receives the card only when
   * attachToRoot is true.
   */
  public static CardQuizOpenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (CardQuizOpenBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_quiz_open, root,
        attachToRoot, component);
  }
}
