/*
 * Declares the binding for the quiz start screen. It holds the start and close buttons, the
 * application and quiz tab radio buttons, the duration and question count text views and two web
 * views for questions and instructions. It also holds the QuizActionHandler view model that an
 * implementation reads to fill these views and to handle their clicks.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.quaralix.student.quiz.view.CustomWebView;

import quiz.viewmodel.QuizActionHandler;

public abstract class QuizStartBinding extends ViewDataBinding {
    public final AppCompatButton startQuizButton;
    public final ImageView closeButton;
    public final RelativeLayout rootLayout;
    public final AppCompatRadioButton applicationRadio;
    public final AppCompatRadioButton quizRadio;
    public final TextView durationView;
    public final TextView questionCountView;
    public final CustomWebView questionsWebView;
    public final CustomWebView instructionsWebView;
    public QuizActionHandler viewModel;

    /**
     * Keeps nine of the views passed in; the pledge checkbox, the three labels, the radio group
     * and the final view are accepted but not stored.
     */
    public QuizStartBinding(Object obj, View view, int localFieldCount, AppCompatButton btnStartQuiz, AppCompatCheckBox cbPledge, ImageView close, TextView lblInstruction,
                            TextView lblTimeAllocated, TextView lblTotalNoOfQuestion,
                            RelativeLayout rootLayout, AppCompatRadioButton  radioButtonApplication,
                            AppCompatRadioButton radioButtonQuiz, RadioGroup radioGroupTab, TextView tvDuration,
                            TextView tvNumberOfQuestions, View v, CustomWebView webViewQuestions, CustomWebView webViewInstructions) {
        super(obj, view, localFieldCount);
        this.startQuizButton = btnStartQuiz;
        closeButton = close;
        this.rootLayout = rootLayout;
        applicationRadio = radioButtonApplication;
        quizRadio = radioButtonQuiz;
        durationView = tvDuration;
        questionCountView = tvNumberOfQuestions;
        questionsWebView = webViewQuestions;
        instructionsWebView=webViewInstructions;
    }

    /**
     * Implementations store the handler and mark it dirty so that the views are refreshed from it.
     */
    public abstract void setViewModel(QuizActionHandler viewModel);


}
