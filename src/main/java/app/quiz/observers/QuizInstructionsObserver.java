/*
 * Reacts to quiz instructions by starting the quiz when a network is available. It picks the next
 * screen from the fragment's photo setting and fills a Bundle mostly from the fragment's test
 * settings, plus the instruction's id and question count. It then navigates there, flags the quiz
 * as started and clears the instructions value. Without a network it shows the remote-config
 * internet error message with the no-internet drawable instead, and the value is not cleared.
 */
package app.quiz.observers;

import android.os.Bundle;

import androidx.navigation.NavController;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.quaralix.student.quiz.models.QuizInstructionsModel;

import app.application.BaseMultiDexApplication;
import app.quiz.ids.DrawableIds;
import app.quiz.ids.ViewIds;
import quiz.viewmodel.QuizActionHandler;
import app.util.NetworkUtil;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Opens the next quiz screen for the emitted quiz instructions, or shows the
 * no-internet message when the network is unavailable.
 */
public final class QuizInstructionsObserver<T> implements Observer {
    public final QuizPageFragment fragment;
    public final QuizActionHandler viewModel;

    public QuizInstructionsObserver(QuizActionHandler viewModel, QuizPageFragment fragment, ObjectRef ref) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object it) {
        QuizInstructionsModel model = (QuizInstructionsModel) it;
        if (model != null) {
            if (NetworkUtil.INSTANCE.isNetworkAvailable()) {
                NavController navController = NavHostFragment.findNavController(this.fragment);
                // With photos enabled the camera screen comes next; otherwise the quiz goes
                // straight to quizAllTheBestFragment.
                int destination = this.fragment.isPhotoEnabled() ? ViewIds.quizCameraFragment : ViewIds.quizAllTheBestFragment;
                Bundle bundle = new Bundle();
                bundle.putInt("quizId", model.getId());
                bundle.putString("quizTitle", this.fragment.getTestTitle());
                bundle.putString("testType", this.fragment.getTestType());
                bundle.putBoolean("testResume", false);
                bundle.putString("shuffleState", this.fragment.getShuffleState());
                bundle.putString("feedbackEnabled", this.fragment.getFeedbackEnabled());
                bundle.putString("isMarkedForReview", this.fragment.getMarksForReview());
                bundle.putBoolean("isPhotoEnabled", this.fragment.isPhotoEnabled());
                bundle.putString("testDuration", this.fragment.getTestDuration());
                bundle.putString("optionalQuestion", this.fragment.getOptionalQuestion());
                // totalQuestions takes a positive pick count from the fragment first, and
                // otherwise parses the instruction's count string. For example, pick 10 gives 10,
                // pick null or 0 with "30" gives 30, and pick 0 with a null or empty string gives
                // 0.
                Integer pickNumber = this.fragment.getPickNumberOfQuestions();
                int i = 0;
                if ((pickNumber != null ? pickNumber.intValue() : 0) > 0) {
                    Integer pickNumber2 = this.fragment.getPickNumberOfQuestions();
                    if (pickNumber2 != null) {
                        i = pickNumber2.intValue();
                    }
                } else {
                    String totalNoofQuetions = model.getTotalNoofQuetions();
                    boolean isEmpty = totalNoofQuetions == null || totalNoofQuetions.length() == 0;
                    if (!isEmpty) {
                        String questionCount = model.getTotalNoofQuetions();
                        if (questionCount != null) {
                            // Integer.parseInt throws NumberFormatException for a non-numeric
                            // string such as "30.0", and nothing here catches it.
                            i = Integer.parseInt(questionCount);
                        }
                    }
                }
                bundle.putInt("totalQuestions", i);
                bundle.putString("testEndDateTime", this.fragment.getTestEndDateTime());
                bundle.putString("pickRandomly", this.fragment.getPickRandomly());
                Integer pickNumber3 = this.fragment.getPickNumberOfQuestions();
                // A null pick count is sent as 0.
                bundle.putInt("pickNumberOfQuestions", pickNumber3 != null ? pickNumber3.intValue() : 0);
                navController.navigate(destination, bundle, null);
                // postValue delivers the started flag later on the main thread, while the setValue
                // below clears the instructions at once.
                this.viewModel.getQuizStarted().postValue(Boolean.valueOf(true));
                // After this clear, a later or renewed observer receives null, which the check
                // above skips, instead of navigating again.
                this.viewModel.getQuizInstructions().setValue(null);
                return;
            }
            QuizActionHandler quizActionHandler = this.viewModel;
            // getKodein returns a FirebaseRemoteConfig here, and the message text comes from its
            // key_internet_error entry.
            FirebaseRemoteConfig prefStore = BaseMultiDexApplication.Companion.getKodein();
            if (prefStore != null) {
                String message = prefStore.getString("key_internet_error");
                Intrinsics.checkExpressionValueIsNotNull(message, "BaseMultiDexApplication.\u2026                        )");
                // The stored text holds a backslash followed by n; that two-character sequence is
                // turned into a real line break before display.
                quizActionHandler.showMessage(StringsKt.replace(message, "\\n", "\n", false), DrawableIds.ic_no_internet);
                return;
            }
            // When no config object exists, the method ends in the NullPointerException thrown by
            // throwNpe.
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
