/*
 * Holds the views of the upcoming-quiz card and inflates it through the data binding runtime. The
 * constructor stores the icon and the value text views and drops the label views and divider, and
 * the subclass binds the model given to setQuizModel into them.
 */
package app.quiz.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.quiz.ids.LayoutIds;
import com.quaralix.student.quiz.models.QuizModel;

public abstract class CardUpcomingQuizBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleText;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView subjectText;

  public final TextView durationText;

  public final TextView allocatedByText;

  public final TextView marksText;

  public final TextView negativeMarkingText;

  /**
   * Model last passed to setQuizModel, read by the subclass on each bind pass.
   */
  public QuizModel mQuizModel;

  public CardUpcomingQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionIcon, TextView titleText, TextView dateText, TextView timeText,
      TextView tvLabelAllocatedBy, TextView tvLabelDuration, TextView tvLabelEndDateTime,
      TextView tvLabelNegativeMarking, TextView tvLabelStartDateTime, TextView tvLabelSubject,
      TextView tvLabelTotalMarks, TextView subjectText, TextView durationText,
      TextView allocatedByText, TextView marksText, TextView negativeMarkingText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    // The icon arrives as actionIcon and is kept as iconView.
    this.iconView = actionIcon;
    this.titleText = titleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.subjectText = subjectText;
    this.durationText = durationText;
    this.allocatedByText = allocatedByText;
    this.marksText = marksText;
    this.negativeMarkingText = negativeMarkingText;
  }

  public abstract void setQuizModel(QuizModel quizModel);

  /**
   * Inflates card_upcoming_quiz with the default binding component and casts the result to this
   * type; root supplies layout parameters and receives the card only when attachToRoot is true.
   */
  public static CardUpcomingQuizBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (CardUpcomingQuizBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.card_upcoming_quiz,
        root, attachToRoot, component);
  }
}
