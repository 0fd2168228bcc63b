/*
 * Abstract binding base for a quiz question screen. It holds the question's title, score, mark,
 * difficulty, type, hint and status texts, a web view for the question, an image with zoom and
 * expand controls, an options list, an answer field and section, a mark-for-review checkbox,
 * submit and skip buttons, and a scroll container. Subclasses supply the view references through
 * the constructor and implement setters for the question and view-model variables.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralix.student.quiz.models.QuizQuestionModel;
import com.quaralix.student.quiz.view.NestedWebView;

import quiz.viewmodel.QuizViewModel;

public abstract class QuizQuestionBaseBinding extends ViewDataBinding {
    /**
     * Every view field is final and is assigned once in the constructor from the mapped binding
     * slots.
     */
    public final AppCompatButton btnSubmit;
    public final AppCompatButton btnSkip;

    public final ScrollView scrollView;
    public final AppCompatEditText etAnswer;
    public final ImageView ivQuestionImage;
    public final AppCompatImageView ivZoomIn;
    public final AppCompatImageView ivZoomOut;
    public final AppCompatImageView ivExpand;
    public final AppCompatCheckBox checkboxMarkForReview;

    public final ConstraintLayout llAnswerSection;
    public final RecyclerView rvOptions;
    public final TextView tvTitle;
    public final TextView tvScoreTitle;
    public final TextView tvMark;
    public final TextView tvDifficulty;
    public final TextView tvType;
    public final TextView tvHint;
    public final TextView tvStatus;
    /**
     * Public and non-final, unlike the view fields; it is null after construction until a setter
     * or other code assigns it.
     */
    public QuizViewModel viewModel;
    public final NestedWebView wvQuestion;

    /**
     * Also non-final and null after construction.
     */
    public QuizQuestionModel question;

    /**
     * The first three arguments go to ViewDataBinding, whose local field count sets how many
     * observed fields a subclass may register; each view argument with a matching field is stored
     * in it.
     */
    public QuizQuestionBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                   final Barrier barrier2,
                                   final AppCompatButton btnSubmit, final AppCompatButton btnSkip,
                                   final CardView cvOption1,
                                   final ConstraintLayout mainlayout, final ScrollView scrollView,
                                   final AppCompatEditText etAnswer, final ImageView ivQuestionImage,
                                   final AppCompatImageView ivZoomIn,
                                   final AppCompatImageView ivZoomOut, final AppCompatImageView ivExpand, final AppCompatCheckBox checkboxMarkForReview,
                                   final TextView tvAnswerDescription, final TextView tvAnswerLabel,
                                   final ConstraintLayout llAnswerSection, final RecyclerView rvOptions, final Space space,
                                   final Barrier barrier,
                                   final TextView tvTitle, final TextView tvScoreTitle, final TextView tvMark,
                                   final TextView tvDifficulty, final TextView tvType, final TextView tvHint,
                                   final TextView tvStatus, final View view,
                                   final NestedWebView wvQuestion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;

        this.btnSkip = btnSkip;

        this.scrollView = scrollView;
        this.etAnswer = etAnswer;
        this.ivQuestionImage = ivQuestionImage;
        this.ivZoomIn = ivZoomIn;
        this.ivZoomOut = ivZoomOut;
        this.ivExpand = ivExpand;
        this.checkboxMarkForReview = checkboxMarkForReview;
        this.llAnswerSection = llAnswerSection;
        this.rvOptions = rvOptions;
        this.tvTitle = tvTitle;
        this.tvScoreTitle = tvScoreTitle;
        this.tvMark = tvMark;
        this.tvDifficulty = tvDifficulty;
        this.tvType = tvType;
        this.tvHint = tvHint;
        this.tvStatus = tvStatus;

        this.wvQuestion = wvQuestion;
    }

    /**
     * Subclasses implement this to accept the question model; no behaviour is defined here.
     */
    public abstract void setQuestion(QuizQuestionModel question);

    /**
     * Subclasses implement this to accept the view model.
     */
    public abstract void setViewModel(QuizViewModel viewModel);

}
