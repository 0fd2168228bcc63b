/*
 * Gives a question-number cell its TextView as a final field. bind attaches this typed binding to
 * a view inflated from card_jump_to_question.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.quiz.ids.LayoutIds;

public abstract class CardJumpToQuestionBinding extends ViewDataBinding {

    @NonNull
    public final TextView questionNumber;

    public CardJumpToQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionNumber = textView;
    }

    /**
     * The cast holds when the view is the root of the card_jump_to_question layout.
     */
    @NonNull
    public static CardJumpToQuestionBinding bind(@NonNull View view) {
        return (CardJumpToQuestionBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.card_jump_to_question);
    }
}
