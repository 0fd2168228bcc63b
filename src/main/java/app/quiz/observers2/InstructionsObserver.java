/*
 * Passes each instructions model delivered by LiveData to InstructionsFragment.bindInstructions
 * for the observed fragment.
 */
package app.quiz.observers2;

import androidx.lifecycle.Observer;

import com.quaralix.student.quiz.models.QuizInstructionsModel;

import kotlin.jvm.internal.Intrinsics;

public final class InstructionsObserver<T> implements Observer {
    public InstructionsObserver(InstructionsFragment fragment) {
        this.fragment = fragment;
    }

    public final InstructionsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        QuizInstructionsModel model = (QuizInstructionsModel) value;
        InstructionsFragment instructionsFragment = this.fragment;
        // A null model fails this check with an exception naming "it" and never reaches the bind
        // call.
        Intrinsics.checkExpressionValueIsNotNull(model, "it");
        InstructionsFragment.bindInstructions(instructionsFragment, model);
    }

}
