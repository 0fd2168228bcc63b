/*
 * Handles each quiz model published on the view model's quiz-model live data. It copies the quiz
 * settings onto the page fragment, works out the question count, and then either navigates
 * straight into a resumed quiz or opens an instructions dialog. The dialog is stored in the shared
 * holder cell that the caller passes in. Every non-null delivery ends by resetting the live data
 * to null, and this observer then ignores that null.
 */
package app.quiz.observers;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.quiz.ids.StringResources;
import app.quiz.ids.ViewIds;
import app.quiz.observers2.InstructionsFragment;
import quiz.viewmodel.QuizActionHandler;
import com.quaralix.student.quiz.models.QuizModel;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Registered as a raw Observer, so onChanged receives Object and casts it to QuizModel.
 */
public final class QuizModelObserver<T> implements Observer {
    public final QuizActionHandler viewModel;
    public final QuizPageFragment fragment;
    public final Ref.ObjectRef holder;

    @Override
    public void onChanged(Object o) {
        QuizModel it = (QuizModel) o;
        // Null arrives after the reset at the end of this method and is skipped, so that reset
        // does not start another round.
        if (it == null) {
            return;
        }

        this.fragment.setTestType(it.getTestType());
        this.fragment.setTestTitle(it.getTitle());
        this.fragment.setShuffleState(it.getShuffleState());
        // The comparison ignores case, so "y" or "Y" enables photos, and any other value,
        // including null, disables them.
        this.fragment.setPhotoEnabled(StringsKt.equals(it.getPhotoenable(), "Y", true));
        this.fragment.setFeedbackEnabled(it.isFeedbackEnabled());
        this.fragment.setMarksForReview(it.getIsmarksforreview());
        this.fragment.setTestDuration(it.getDuration());
        this.fragment.setOptionalQuestion(it.getOptionalQuestion());
        this.fragment.setTestEndDateTime(it.getTestEndDate() + " " + it.getTestEndTime());
        this.fragment.setPickRandomly(it.getPickRandomly());
        this.fragment.setPickNumberOfQuestions(it.getPickNumberOfQuestions());
        Integer pickNumber = this.fragment.getPickNumberOfQuestions();
        Integer pickNumberAgain;
        int count;
        // Uses the pick count when it is positive, else the total: picking 10 of 50 gives 10, and
        // a pick of 0 or null gives 50.
        if ((pickNumber != null ? pickNumber.intValue() : 0) > 0
                && (pickNumberAgain = this.fragment.getPickNumberOfQuestions()) != null) {
            count = pickNumberAgain.intValue();
        } else {
            count = it.getTotalNoofQuetions();
        }

        int totalQuestions = count;
        NavController navController;
        int destinationId;
        Bundle bundle;
        if (it.getResumeQuiz()) {
            navController = NavHostFragment.findNavController(this.fragment);
            // Photo-enabled quizzes go to the camera screen first, and the others go to
            // quizAllTheBestFragment.
            if (this.fragment.isPhotoEnabled()) {
                destinationId = ViewIds.quizCameraFragment;
            } else {
                destinationId = ViewIds.quizAllTheBestFragment;
            }

            bundle = new Bundle();
            bundle.putInt("quizId", it.getId());
            bundle.putString("quizTitle", this.fragment.getTestTitle());
            bundle.putString("testType", this.fragment.getTestType());
            bundle.putString("shuffleState", this.fragment.getShuffleState());
            bundle.putBoolean("testResume", it.getResumeQuiz());
            bundle.putString("feedbackEnabled", this.fragment.getFeedbackEnabled());
            bundle.putString("isMarkedForReview", this.fragment.getMarksForReview());
            bundle.putBoolean("isPhotoEnabled", this.fragment.isPhotoEnabled());
            bundle.putString("testDuration", this.fragment.getTestDuration());
            bundle.putInt("totalQuestions", totalQuestions);
            bundle.putString("optionalQuestion", this.fragment.getOptionalQuestion());
            bundle.putString("testEndDateTime", this.fragment.getTestEndDateTime());
            bundle.putString("pickRandomly", this.fragment.getPickRandomly());
            // Unlike totalQuestions, this sends the raw pick count, and a null pick is sent as 0
            // rather than as the total.
            Integer pickCount = this.fragment.getPickNumberOfQuestions();
            if (pickCount != null) {
                count = pickCount.intValue();
            } else {
                count = 0;
            }

            bundle.putInt("pickNumberOfQuestions", count);
            navController.navigate(destinationId, bundle, (NavOptions)null);
        } else {
            this.holder.element = InstructionsFragment.Companion.newInstance(it.getId(), totalQuestions);
            DialogFragment dialog = (InstructionsFragment)this.holder.element;
            if (dialog != null) {
                // The dialog is not cancelable, so back or an outside touch cannot dismiss it, and
                // the page is set as its target fragment.
                dialog.setCancelable(false);
                dialog.setTargetFragment(this.fragment, 0);
            }

            dialog = (InstructionsFragment)this.holder.element;
            if (dialog != null) {
                dialog.show(this.fragment.getParentFragmentManager(), this.fragment.getString(StringResources.instruction));
            }
        }

        // Clears the value so that a later observer attached to this live data does not receive
        // the same model again and repeat the navigation or dialog.
        this.viewModel.getQuizModelLiveData().setValue((QuizModel)null);
    }

    public QuizModelObserver(QuizActionHandler viewModel, QuizPageFragment fragment, Ref.ObjectRef holder) {
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.holder = holder;
    }
}
