/*
 * Runs a quiz's instructions dialog on the view model of its target fragment. onCreateView binds
 * the layout to that view model, resets and observes its instructions, and observes its close
 * signal. It then asks the view model to load instructions for the quizId and totalQuestions
 * stored by newInstance. bindInstructions puts a loaded model's duration and HTML into the views.
 */
package app.quiz.observers2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.quaralix.student.quiz.models.QuizInstructionsModel;

import app.quiz.binding.QuizStartBinding;
import app.quiz.ids.LayoutIds;
import app.quiz.observers.QuizPageFragment;
import quiz.viewmodel.QuizActionHandler;

/**
 * The instructions of a quiz before it starts (layout fragment_quiz_instruction): duration and
 * number of questions from the server, then Start. It works on the view model of the quiz list page
 * that opened it (its target fragment), whose observer opens the quiz.
 */
public final class InstructionsFragment extends DialogFragment {
    public static final Companion Companion = new Companion();
    public QuizStartBinding binding;

    public static final class Companion {
        public InstructionsFragment newInstance(int quizId, int totalQuestions) {
            InstructionsFragment fragment = new InstructionsFragment();
            Bundle args = new Bundle();
            args.putInt("quizId", quizId);
            args.putInt("totalQuestions", totalQuestions);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /** Shows the loaded instructions: the quiz's instructions text (HTML) and its duration. */
    public static void bindInstructions(InstructionsFragment fragment, QuizInstructionsModel model) {
        fragment.binding.durationView.setText(model.getDuration());
        // A null instructions text is loaded as an empty page.
        fragment.binding.instructionsWebView.loadDataWithBaseURL("", model.getInstructions() == null ? "" : model.getInstructions(), "text/html", "utf-8", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Precondition: the target fragment must be a QuizPageFragment before the dialog shows.
        // Any other type fails the cast, and a missing target fails on getViewModel.
        QuizActionHandler viewModel = ((QuizPageFragment) getTargetFragment()).getViewModel();
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_quiz_instruction, container, false);
        // Needed for the layout's LiveData expressions to update while this dialog is alive.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // LiveData hands its current value to a new observer, so clearing first keeps an earlier
        // quiz's instructions from showing. The observer below skips the null.
        viewModel.getInstructions().setValue(null);
        viewModel.getInstructions().observe(this, value -> {
            if (value != null) new InstructionsObserver<QuizInstructionsModel>(this).onChanged(value);
        });
        viewModel.getCloseInstructions().observe(this, new QuizResumeObserver<Boolean>(viewModel, this));
        // Called last, so the clear above cannot overwrite a result this call sets at once.
        viewModel.loadInstructions(requireArguments().getInt("quizId"), requireArguments().getInt("totalQuestions"));
        return binding.getRoot();
    }
}
