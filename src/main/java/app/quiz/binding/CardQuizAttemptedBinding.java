/*
 * Abstract data binding for the attempted-quiz card. It keeps the card's group, two action
 * buttons, a status icon and eight text views as public fields. It also declares setters for the
 * click handler and the quiz model, which a concrete binding implements. The inflate helper builds
 * the view tree from card_quiz_attempted and returns the binding attached to it.
 */
package app.quiz.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.quiz.ids.LayoutIds;
import quiz.viewmodel.QuizActionHandler;

import com.quaralix.student.quiz.models.QuizModel;

/**
 * Binding for the attempted quiz card.
 */
public abstract class CardQuizAttemptedBinding extends ViewDataBinding {
    public final Group attemptedGroup;
    public final AppCompatButton buttonFirst;
    public final AppCompatButton buttonSecond;
    public final ImageView statusIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView scoreText;
    public final TextView timeText;
    public final TextView attemptsText;
    public final TextView resultText;
    public final TextView percentText;
    public final TextView dateText;
    public QuizActionHandler quizHandler;
    public QuizModel quizModel;

    /**
     * Parameters arrive in the order the layout's views are mapped. The fields take the first
     * three text views and the eleventh through fifteenth, so reordering the parameters changes
     * which view each field points at.
     */
    public CardQuizAttemptedBinding(Object obj, View view, int i, Group group, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, ImageView imageView,
                                    TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
                                    TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13,
                                    TextView textView14, TextView textView15, View view2) {
        super(obj, view, i);
        this.attemptedGroup = group;
        this.buttonFirst = appCompatButton;
        this.buttonSecond = appCompatButton2;
        this.statusIcon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.scoreText = textView3;
        this.timeText = textView11;
        this.attemptsText = textView12;
        this.resultText = textView13;
        this.percentText = textView14;
        this.dateText = textView15;
    }

    /**
     * The boolean is the attachToParent flag: when it is true, the inflated root is added to
     * viewGroup.
     */
    public static CardQuizAttemptedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (CardQuizAttemptedBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.card_quiz_attempted, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setClickHandler(QuizActionHandler quizActionHandler);

    public abstract void setQuiz(QuizModel quizModel);
}
