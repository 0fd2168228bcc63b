/*
 * Abstract data binding for a question card: it holds the card layout, the question-number text
 * and the question web view, plus the questionCount variable. The bind helper attaches it to an
 * inflated card_questions root, and QuestionWebViewBinding supplies the concrete setQuestionCount
 * and text update.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.quiz.ids.LayoutIds;

import com.quaralix.student.quiz.view.NestedWebView;

/**
 * Binding for a card showing a question and its number.
 */
public abstract class CardQuestionsBinding extends ViewDataBinding {

    public final ConstraintLayout cardLayout;
    public final TextView questionCountText;
    public final NestedWebView questionWebView;

    public Integer questionCount;

    /**
     * Binds an already inflated root through the default binding component, and the cast expects a
     * root inflated from card_questions.
     */
    public static CardQuestionsBinding bind(View root) {
        return (CardQuestionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, LayoutIds.card_questions);
    }

    public CardQuestionsBinding(Object injectedComponent, View rootView, int mappingLevel, ConstraintLayout cardLayout, TextView questionCountText, NestedWebView questionWebView) {
        // The third argument goes to ViewDataBinding as the number of observed-field slots, and
        // QuestionWebViewBinding passes 0.
        super(injectedComponent, rootView, mappingLevel);
        this.cardLayout = cardLayout;
        this.questionCountText = questionCountText;
        this.questionWebView = questionWebView;
    }
    public abstract void setQuestionCount(Integer questionCount);
}
