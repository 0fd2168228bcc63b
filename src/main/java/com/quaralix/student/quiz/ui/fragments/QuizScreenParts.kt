/*
 * Connects the question screen's widgets and LiveData to QuizViewModel through small listener,
 * observer and runnable classes, each holding the view model, fragment or binding it needs. Typed
 * answers reach the view model through saveAnswer, either on each edit or when the box loses
 * focus. Several observers reset the LiveData they react to back to null and ignore null, so a
 * value is acted on once even when LiveData hands its last value to a new observer. Leaving the
 * attempt ends in ExitEventObserver, which navigates by the event string.
 */
package com.quaralix.student.quiz.ui.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import app.quiz.binding.QuizQuestionBaseBinding
import app.quiz.observers2.ExitQuizAction
import app.quiz.observers2.ViewQuestionDetailsSheet
import app.util.ResourceHelper
import com.quaralix.student.quiz.R
import com.quaralix.student.quiz.models.MarkAttendanceModel
import com.quaralix.student.quiz.models.QuizQuestionModel
import com.quaralix.student.quiz.ui.activities.QuizMainActivity
import quiz.viewmodel.QuizViewModel

// The listeners and observers of the question screen (QuizFragment).

/** The typed answer of the question on screen, saved as it changes. */
class TextChangeListener(private val fragment: QuizFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Every edit saves the whole box text, so the saved answer always matches what is shown; a
        // null Editable saves null.
        fragment.viewModel.saveAnswer(0, fragment.questionId, s?.toString())
    }
}

/** The server's answer to "attempt started": a quiz already submitted ends the attempt. */
class MarkAttendanceObserver(private val viewModel: QuizViewModel, private val fragment: QuizFragment) : Observer<MarkAttendanceModel?> {
    override fun onChanged(model: MarkAttendanceModel?) {
        // Only the exact text "Y" counts; a null model or any other status leaves the attempt
        // running. The attempt is finished before the message is posted.
        if (model?.submissionStatus == "Y") {
            viewModel.finishQuiz()
            viewModel.statusMessage.value = ResourceHelper.getString(R.string.quiz_already_submitted)
        }
    }
}

/** A message that ends the attempt: shown with OK, which leaves for the quiz list. */
class TestStatusObserver(private val viewModel: QuizViewModel, private val fragment: QuizFragment) : Observer<String?> {
    override fun onChanged(message: String?) {
        if (message == null) return
        // OK runs ExitQuizAction, and the flag set next records that a dialog is up.
        viewModel.showAlert(message, null, true, ResourceHelper.getString(R.string.strOk), ExitQuizAction(viewModel, fragment), null, null, null, 0)
        viewModel.isAlertDialogShown.value = true
        // Resetting to null, which the check above ignores, keeps the same message from opening a
        // second alert when it is delivered again.
        viewModel.statusMessage.value = null
    }
}

/** The questions are loaded: the screen's tutorial, where its targets are on screen. */
class QuizDataObserver(private val viewModel: QuizViewModel, private val fragment: QuizFragment) : Observer<Boolean?> {
    override fun onChanged(loaded: Boolean?) {
        val activity = fragment.activity
        // Without a view, as after the view is destroyed, there is nothing to point the tutorial
        // at.
        val view = fragment.view ?: return
        // The tutorial needs all three targets found and a QuizMainActivity host; if any is
        // missing, nothing is shown.
        if (loaded == true && activity is QuizMainActivity && view.findViewById<View>(R.id.btnNext) != null
            && view.findViewById<View>(R.id.ivJumpToQuestion) != null && view.findViewById<View>(R.id.btnPrevious) != null) {
            fragment.showQuizPageTutorial(activity)
        }
    }
}

/** The attempt is over: to the exit photo ("camera"), which submits, or back to the quiz list ("list"). */
class ExitEventObserver(private val viewModel: QuizViewModel, private val fragment: QuizFragment) : Observer<String?> {
    override fun onChanged(event: String?) {
        // Both null checks guard the lookup below: requireView throws without a view, and a null
        // event is the reset value written just after.
        if (event == null || fragment.view == null) return
        fragment.isBackFromQuiz = true
        // Cleared before navigating so that a returning screen does not navigate again on the same
        // event.
        viewModel.exitEvent.value = null
        val navController = Navigation.findNavController(fragment.requireView())
        if (event == "camera") {
            // Copying the fragment's arguments leaves them unchanged while the camera screen gets
            // them plus the test id, remaining time and attendance id.
            val args = Bundle(fragment.arguments ?: Bundle())
            args.putInt("test_id", viewModel.testId)
            args.putString("remaining_time", viewModel.remainingTime)
            args.putInt("attendance_id", viewModel.attendanceId)
            navController.navigate(R.id.action_quizFragment_to_quizSubmissionCameraFragment, args)
        } else {
            // Any event other than "camera" lands here. Popping up to quizListFragment inclusively
            // before navigating to it leaves one list screen and drops the quiz screen from the
            // back stack.
            navController.navigate(R.id.quizListFragment, null, NavOptions.Builder().setPopUpTo(R.id.quizListFragment, true).build())
        }
    }
}

/** "Leave the test?" Yes: the attempt stops (resumable) and the screen leaves for the quiz list. */
class LeaveQuizConfirmListener(private val viewModel: QuizViewModel, private val fragment: QuizFragment) : () -> Unit {
    override fun invoke() {
        // The attempt is ended with "left" before the exit action runs, so the view model has the
        // reason before the screen goes.
        viewModel.endQuiz("left")
        ExitQuizAction(viewModel, fragment).invoke()
    }
}

/** "Leave the test?" No: the attempt goes on. */
class LeaveQuizCancelListener(private val viewModel: QuizViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isAlertDialogShown.value = false
    }
}

/** A new question starts at the top. */
class ScrollRunnable(private val binding: QuizQuestionBaseBinding) : Runnable {
    override fun run() = binding.scrollView.scrollTo(0, 0)
}

/** Mark for review: the check box's state goes to the view model (saved with the answer). */
class MarkClickListener(private val viewModel: QuizViewModel, private val binding: QuizQuestionBaseBinding, private val fragment: QuizFragment,
                        private val question: QuizQuestionModel, private val questionsCount: Int) : View.OnClickListener {
    override fun onClick(view: View) = viewModel.onMarkClick(view)
}

/** Clear answer: the question's answer is cleared and the question shown again. */
class ImageClickListener(private val viewModel: QuizViewModel, private val binding: QuizQuestionBaseBinding, private val fragment: QuizFragment,
                         private val question: QuizQuestionModel, private val questionsCount: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // An empty string, not null, is saved as the cleared answer; clearedAnswer then carries
        // the question id before the question is drawn again.
        viewModel.saveAnswer(0, question.id, "")
        viewModel.clearedAnswer.value = question.id
        fragment.showTestQuestion(question, questionsCount)
    }
}

/** Full screen: the question in its own sheet. */
class ZoomOutListener(private val questionHtml: String, private val fragment: QuizFragment,
                      private val question: QuizQuestionModel, private val questionsCount: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        ViewQuestionDetailsSheet.newInstance(questionHtml).show(fragment.childFragmentManager, ResourceHelper.getString(R.string.question_list))
    }
}

/** The question's HTML, loaded with JavaScript on (MathJax) once the view is laid out. */
class ContentLoader(private val binding: QuizQuestionBaseBinding, private val questionHtml: String) : Runnable {
    override fun run() {
        // JavaScript must be on before loadDataWithBaseURL, or the page loads with its scripts
        // off.
        binding.wvQuestion.settings.javaScriptEnabled = true
        binding.wvQuestion.loadDataWithBaseURL("", questionHtml, "text/html", "utf-8", "")
    }
}

/** Lays the question out again once its page (and MathJax) has loaded. */
class QuizChromeClient(private val webView: WebView) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // Only the final progress value 100 triggers a layout pass, so the view can take the
        // height of the fully rendered page.
        if (newProgress == 100) webView.requestLayout()
    }
}

/** Feedback on a question: typed in a dialog, saved with the answer. */
class FeedbackClickListener(private val fragment: QuizFragment, private val question: QuizQuestionModel,
                            private val questionsCount: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The box starts with the saved feedback so it is edited, not retyped; the dialog is kept
        // on the fragment.
        val input = EditText(fragment.requireContext())
        input.setText(question.feedback)
        fragment.feedbackDialog = AlertDialog.Builder(fragment.requireContext()).setView(input)
            .setPositiveButton(ResourceHelper.getString(R.string.strOk)) { _, _ ->
                fragment.viewModel.saveFeedback(question, input.text.toString())
                // The question is redrawn after saving so the screen shows the new feedback; the
                // No button only closes the dialog, without saving.
                fragment.showTestQuestion(question, questionsCount)
            }
            .setNegativeButton(ResourceHelper.getString(R.string.strNo), null).show()
    }
}

/** A typed (descriptive) answer is saved when the answer box loses focus. */
class AnswerFocusListener(private val editText: EditText, private val fragment: QuizFragment,
                          private val question: QuizQuestionModel, private val questionsCount: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Saves only on losing focus, not on each key, and saves the box's whole text; a null
        // Editable saves null.
        if (!hasFocus) fragment.viewModel.saveAnswer(0, question.id, editText.text?.toString())
    }
}

/** Kind 0 (expand icon): the question on screen in its own sheet. Kind 1 (mark for review): its review flag. */
class QuizToggleObserver(private val kind: Int, private val viewModel: QuizViewModel, private val fragment: QuizFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == null) return
        if (kind == 1) {
            // For kind 1, any non-null value is saved, false included.
            viewModel.saveReviewStatus(value)
        } else if (value) {
            // Reset before the title check, so even when no question is loaded the request is
            // consumed and does not fire again.
            viewModel.getShowQuestionDetails().value = null
            val title = viewModel.questions.value?.questionTitle ?: return
            ViewQuestionDetailsSheet.newInstance(title).show(fragment.childFragmentManager, ResourceHelper.getString(R.string.question_list))
        }
    }
}
