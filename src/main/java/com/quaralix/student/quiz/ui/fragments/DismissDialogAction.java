/*
 * Kotlin no-argument callback used as the OK action of the take-photo dialog; it sets the view
 * model's dialog state to false, reversing the true set when that dialog is shown.
 */
package com.quaralix.student.quiz.ui.fragments;

import quiz.viewmodel.QuizViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final QuizViewModel $viewModel;

    public DismissDialogAction(QuizViewModel quizViewModel) {
        super(0);
        this.$viewModel = quizViewModel;
    }

    @Override
    public Unit invoke() {
        this.$viewModel.getDialogState().setValue(false);
        return Unit.INSTANCE;
    }
}
