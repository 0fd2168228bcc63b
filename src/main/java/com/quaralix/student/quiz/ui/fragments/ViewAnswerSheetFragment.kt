/*
 * Shows one question of a finished quiz's answer sheet with its marks, the student's answer and
 * its options, and watches connectivity to raise or clear an offline alert. onActivityCreated
 * copies the navigation arguments into the binding and view model, starts the answer-sheet load,
 * and attaches observers that call back into showAnswerSheetQuestion through the companion
 * function. A network callback registered with the ConnectivityManager toggles the view model's
 * isAlertDialogShown flag, and its content is set through setAlertDialogResource. The callback is
 * unregistered in onDestroy. The view model is the state shared by the fragment, its observers and
 * the loader and dialog helpers.
 */
package com.quaralix.student.quiz.ui.fragments

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AlertDialogHelper
import app.util.WindowUtils
import app.util.Logger
import app.util.NetworkUtil
import app.util.ProgressLoader
import app.util.ResourceHelper
import app.ui.dialog.BaseFragment
import com.quaralix.student.quiz.R
import com.quaralix.student.quiz.adapter.QuestionOptionsAdapter
import app.quiz.binding.QuizQuestionBinding
import app.core.student.quiz.interfaces.OnFragmentTitleChangeListener
import app.quiz.observers2.AnswerSheetObserver
import app.quiz.observers2.AnswerSheetUpdateObserver
import app.quiz.observers2.DismissSheetAction
import com.quaralix.student.quiz.models.QuizAnswerSheetModel
import quiz.viewmodel.QuizAnswerSheetViewModel

class ViewAnswerSheetFragment : BaseFragment<QuizQuestionBinding, QuizAnswerSheetViewModel>() {

    override fun layoutId(): Int = R.layout.fragment_view_answer_sheet
    override val viewModelClass: Class<QuizAnswerSheetViewModel> = QuizAnswerSheetViewModel::class.java

    companion object {
        @JvmStatic
        fun showAnswerSheetQuestionOf(fragment: ViewAnswerSheetFragment, item: QuizAnswerSheetModel, position: Int) {
            fragment.showAnswerSheetQuestion(item, position)
        }
    }

    /**
     * Kept as a field so the same manager can unregister the callback, both before registering
     * again and in onDestroy.
     */
    var connectivityManager: ConnectivityManager? = null
    /**
     * The starting index written into the view model. It is 0 when the arguments lack
     * "selected_position".
     */
    var selectedPosition = 0
    private val networkCallback = NetworkCallbackHandler()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val binding = getViewBinding()
        val viewModel = getViewModel()
        // Stays empty unless "answer_type" is present, and is then passed to loadAnswerSheet.
        var answerSheetType = ""

        arguments?.let { args ->
            viewModel.setTestId(args.getInt("test_id"))
            binding.setExplanationText(args.getString("quizTitle"))
            // The formatted total and obtained marks go into the binding's image URL and question
            // text slots respectively.
            binding.setImageUrl(WindowUtils.formatNumber(args.getDouble("totalMarks")))
            binding.setQuestionText(WindowUtils.formatNumber(args.getDouble("markObtained")))
            selectedPosition = if (args.containsKey("selected_position")) args.getInt("selected_position") else 0
            if (args.containsKey("answer_type")) {
                answerSheetType = args.getString("answer_type") ?: ""
            }
        }

        // Set before the observers are attached, so the requested index is already in place when
        // they run.
        viewModel.getSelectedIndex().set(selectedPosition)
        viewModel.loadAnswerSheet(viewModel.getTestKey(), answerSheetType)
        viewModel.getAnswerSheet().observe(viewLifecycleOwner, AnswerSheetObserver<Any>(viewModel, binding, this))
        viewModel.getAnswerSheetUpdates().observe(viewLifecycleOwner, AnswerSheetUpdateObserver<Any>(viewModel, binding, this))

        // Drops any earlier registration first, because ConnectivityManager rejects registering a
        // callback object that is already registered. That case arises if onActivityCreated runs
        // again on this instance.
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        val appContext = context?.applicationContext
        connectivityManager = appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Matches networks with either cellular or Wi-Fi transport. Other transports never reach
        // the callback.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        connectivityManager!!.registerNetworkCallback(request, networkCallback)

        val message = ResourceHelper.getString(R.string.user_offline_message_on_answer_sheet)
        val retryText = ResourceHelper.getString(R.string.strOk)
        val retryAction = DismissSheetAction(viewModel, this)
        // The offline alert's content: the message, an OK button that runs DismissSheetAction, and
        // the no-internet icon.
        viewModel.setAlertDialogResource(
            message = message,
            showRetry = true,
            retryText = retryText,
            retryAction = retryAction,
            iconRes = R.drawable.ic_no_internet
        )
    }

    override fun onResume() {
        super.onResume()
        // The host activity must implement OnFragmentTitleChangeListener, or this cast throws.
        val activity = requireActivity() as OnFragmentTitleChangeListener
        activity.onFragmentTitle(ResourceHelper.getString(R.string.title_answer_sheet), true)
    }

    /**
     * The home (up) item navigates back in the navigation graph. Any other item returns false and
     * is handled elsewhere.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
            true
        } else {
            false
        }
    }

    /**
     * Fills the binding for one question and sets view visibility from its fields. Any exception,
     * including the one thrown for a null title, is logged, and the view is left partly updated.
     */
    private fun showAnswerSheetQuestion(question: QuizAnswerSheetModel, totalQuestions: Int) {
        try {
            val binding = getViewBinding()
            binding.answerSheet = question
            binding.questionIndex = totalQuestions
            val viewModel = getViewModel()

            // For example, with totalQuestions 10, selected index 9 gets the close label and
            // indexes 0 to 8 get the next label.
            if (viewModel.getSelectedIndex().get() == totalQuestions - 1) {
                viewModel.getNextButtonText().set(ResourceHelper.getString(R.string.drawer_close))
            } else {
                viewModel.getNextButtonText().set(ResourceHelper.getString(R.string.next))
            }

            binding.tvQuestionMarks.text = WindowUtils.formatNumber(question.marks ?: 0.0)
            binding.tvNegativeMarks.text = WindowUtils.formatNumber(question.negativeMarks ?: 0.0)

            // An attemptedStatus of "N" marks an unattempted question. It shows the no-answer view
            // and, for type 2, also hides the text input.
            if (question.attemptedStatus == "N") {
                viewModel.getNoAnswerVisibility().value = View.VISIBLE
            } else {
                viewModel.getNoAnswerVisibility().value = View.GONE
            }

            viewModel.getQuestionTypeVisibility().value = if (question.questionType == 1) View.VISIBLE else View.GONE
            viewModel.getTextInputVisibility().value = if (question.questionType == 2 && question.attemptedStatus != "N") View.VISIBLE else View.GONE

            // A null title throws here and jumps to the catch block, so nothing below is rendered.
            var questionHtml = question.questionTitle ?: throw NullPointerException()
            // Relative image sources are resolved against the server's base URL
            if (!questionHtml.contains("src=\"http")) {
                // The check runs once over the whole HTML, so if any source is absolute, no
                // relative source is rewritten.
                questionHtml = questionHtml.replace("src=\"", "src=\"" + getViewModel().getBaseUrl())
            }
            // MathML content is wrapped in a page that loads MathJax for rendering
            if (questionHtml.contains("<math")) {
                questionHtml = "<html xmlns=\"http://www.w3.org/1999/xhtml\">\n" +
                    " <head>\n" +
                    "  <meta charset=\"utf-8\">\n" +
                    "  <title>Fullest MathML support using MathJax</title>\n" +
                    "  <script>window.MathJax = { MathML: { extensions: [\"mml3.js\", \"content-mathml.js\"]}};</script>\n" +
                    "<script type=\"text/javascript\" async src=\"https://cdnjs.cloudflare.com/ajax/libs/mathjax/2.7.0/MathJax.js?config=MML_HTMLorMML\"></script>\n" +
                    "</head>" + questionHtml + "</html>"
            }
            // The base URL is empty, so relative references only resolve through the rewrite
            // above.
            binding.questionWebView.loadDataWithBaseURL("", questionHtml, "text/html", "utf-8", "")

            if (question.questionType == 2) {
                // A typed answer is shown read-only.
                binding.titleText.isEnabled = false
                binding.titleText.text = question.selectedAnsString
            }

            // Feedback is hidden only when it is present but empty. A null feedback leaves the
            // view visible.
            viewModel.getFeedbackVisibility().value = if (question.feedback != null && question.feedback!!.isEmpty()) View.GONE else View.VISIBLE
            val options = question.questioOptionsEntity
            binding.optionsList.apply {
                // A new adapter and layout manager are created each time a question is shown.
                adapter = QuestionOptionsAdapter(question, options)
                layoutManager = LinearLayoutManager(requireContext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.instance.error(e.message, e)
        }
    }

    /**
     * Hands the fragment and view model to the binding and creates the loader and alert helpers
     * with the view model. It also enables the options menu so that onOptionsItemSelected receives
     * the home item.
     */
    override fun initiate() {
        val binding = getViewBinding()
        binding.fragment = this
        binding.setQuizStatus(getViewModel())
        ProgressLoader(requireContext(), getViewModel())
        AlertDialogHelper(requireContext(), getViewModel())
        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        connectivityManager?.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Both handlers assume isAlertDialogShown already holds a value, since the !! throws
     * otherwise.
     */
    private inner class NetworkCallbackHandler : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            val viewModel = getViewModel()
            // Any matching network becoming available clears the offline flag.
            val dialogShown = viewModel.isAlertDialogShown.value!!
            if (dialogShown) {
                viewModel.isAlertDialogShown.value = false
            }
        }

        override fun onLost(network: Network) {
            // Losing one network raises the alert only if NetworkUtil reports that no network is
            // left. For example, Wi-Fi dropping while cellular stays up leaves the alert hidden.
            if (!NetworkUtil.isNetworkAvailable()) {
                val viewModel = getViewModel()
                val dialogShown = viewModel.isAlertDialogShown.value!!
                if (!dialogShown) {
                    viewModel.isAlertDialogShown.value = true
                }
            }
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {}
        override fun onUnavailable() {}
    }
}

// The answer-sheet binding's mark views under the names this screen uses.
val QuizQuestionBinding.tvQuestionMarks get() = statusText
val QuizQuestionBinding.tvNegativeMarks get() = totalText
