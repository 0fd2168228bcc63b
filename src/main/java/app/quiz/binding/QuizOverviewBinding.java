/*
 * Abstract data binding for a screen bound to a QuizViewModel. It keeps the content layout, an
 * items list, an icon, a title text and a submit button as public fields, and declares
 * setViewModel for a concrete binding to implement.
 */
package app.quiz.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quiz.viewmodel.QuizViewModel;

/**
 * Binding for a layout bound to a {@link QuizViewModel}.
 */
public abstract class QuizOverviewBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final RecyclerView itemsList;
    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final AppCompatButton submitButton;
    public QuizViewModel viewModel;

    /**
     * Arguments follow the layout's view order, and titleText takes the third text view, so
     * reordering the parameters changes which view each field names.
     */
    public QuizOverviewBinding(Object obj, View view, int i, Barrier barrier, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, TextView textView, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4, View view2) {
        super(obj, view, i);
        this.submitButton = appCompatButton;
        this.iconImage = appCompatImageView;
        this.contentLayout = constraintLayout;
        this.itemsList = recyclerView;
        this.titleText = textView3;
    }

    public abstract void setViewModel(QuizViewModel quizViewModel);
}
