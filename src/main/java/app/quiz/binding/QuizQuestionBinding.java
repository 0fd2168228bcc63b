/*
 * Declares the view fields and layout variables of a quiz question card: a web view for the
 * question, a RecyclerView of options, two buttons and a set of text views. The constructor
 * receives the views in a fixed positional order and keeps them in final fields. The variables
 * start as null and are changed through abstract setters that a subclass implements, so callers
 * drive the card through those setters.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quiz.viewmodel.QuizAnswerSheetViewModel;

import com.quaralix.student.quiz.view.NestedWebView;

public abstract class QuizQuestionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView optionsList;
    @NonNull
    public final NestedWebView questionWebView;

    // variables
    @Nullable
    public Integer questionIndex;

    /**
     * These public variable fields are null until something assigns them, and every one of them
     * accepts null.
     */
    @Nullable
    public String questionText;

    @Nullable
    public String explanationText;

    @Nullable
    public String imageUrl;

    /**
     * The abstract setter that takes this type is setQuizStatus, not one named after the field.
     */
    @Nullable
    public QuizAnswerSheetViewModel viewModel;

    @Nullable
    public com.quaralix.student.quiz.models.QuizAnswerSheetModel answerSheet;

    /** Layout variable "fragment": the screen showing this answer sheet. */
    public Object fragment;
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView questionNumberText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final AppCompatTextView subtitleTextView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;

    /**
     * Parameters are positional. The two AppCompatButtons become firstButton and secondButton, and
     * the first TextView becomes titleText. textView4 through textView11, together with
     * appCompatTextView2, fill scoreText through valueText, and the last NestedWebView becomes
     * questionWebView. Swapping two arguments of the same type still compiles but puts those views
     * in the wrong fields.
     */
    public QuizQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, Barrier barrier1, AppCompatButton appCompatButton, AppCompatButton appCompatButton1, CardView cardView, TextView textView, ImageView imageView, ImageView imageView1, TextView textView1, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1, RecyclerView recyclerView, Space space, Barrier barrier2, TextView textView4, TextView textView5, TextView textView6, AppCompatTextView appCompatTextView2, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, View view, NestedWebView nestedWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton1;
        this.titleText = textView;
        this.contentLayout = constraintLayout;
        this.optionsList = recyclerView;
        this.scoreText = textView4;
        this.questionNumberText = textView5;
        this.totalText = textView6;
        this.subtitleTextView = appCompatTextView2;
        this.hintText = textView7;
        this.statusText = textView8;
        this.countText = textView9;
        this.labelText = textView10;
        this.valueText = textView11;
        this.questionWebView = nestedWebView;
    }

    public abstract void setQuestionIndex(@Nullable Integer questionIndex);

    public abstract void setQuestionText(@Nullable String questionText);

    public abstract void setExplanationText(@Nullable String explanationText);

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setQuizStatus(@Nullable QuizAnswerSheetViewModel viewModel);

    public abstract void setAnswerSheet(@Nullable com.quaralix.student.quiz.models.QuizAnswerSheetModel answerSheet);
}
