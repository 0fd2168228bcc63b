/*
 * When the show flag becomes true, creates the jump-to-question bottom sheet on first use and
 * reuses it afterwards. It shows the sheet through the child fragment manager unless the sheet is
 * already added, then resets the flag to false.
 */
package app.quiz.observers2;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.quaralix.student.quiz.ui.fragments.QuizFragment;

import app.quiz.ids.StringResources;
import quiz.viewmodel.QuizViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class JumpToQuestionObserver<T> implements Observer {
    public final QuizViewModel viewModel;
    public final QuizFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Boolean show = (Boolean) value;
        if (show != null && show.booleanValue()) {
            if (this.fragment.getJumpToQuestionBottomSheet() == null) {
                this.fragment.setJumpToQuestionBottomSheet(JumpToQuestionSheet.Companion.newInstance());
            }

            Fragment sheet = this.fragment.getJumpToQuestionBottomSheet();
            // A null sheet here throws a NullPointerException through Intrinsics.throwNpe, so the
            // throw null after it is never reached.
            if (sheet == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The isAdded check keeps the same sheet from being added to the fragment manager a
            // second time while it is already showing.
            if (!sheet.isAdded()) {
                DialogFragment dialog = this.fragment.getJumpToQuestionBottomSheet();
                if (dialog != null) {
                    dialog.show(this.fragment.getChildFragmentManager(), this.fragment.getString(StringResources.jump_to_question));
                }
            }

            this.viewModel.getShowJumpToQuestion().setValue(Boolean.valueOf(false));
        }

    }

    public JumpToQuestionObserver(QuizViewModel viewModel, QuizFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

}
