/*
 * Runs one quiz attempt on screen. It copies the quiz setup from the fragment arguments into
 * QuizViewModel and connects view-model LiveData to observer classes. Each question is drawn into
 * a web view with an options list, and typed answers go into a text field where copy and paste are
 * blocked. The back key and toolbar home both open a leave confirmation. Pausing starts a
 * ten-second countdown that submits and ends the attempt, stopping ends it as failed, and a
 * shutdown broadcast cancels the timer and ends it. A network callback and the isAlertDialogShown
 * and isInternetAvailable flags coordinate the offline alert with restarting the quiz.
 */
package com.quaralix.student.quiz.ui.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaralix.student.quiz.R
import app.quiz.adapter.OptionsAdapter
import app.quiz.AppHolder
import app.quiz.binding.QuizQuestionBaseBinding
import app.core.student.quiz.interfaces.OnFragmentTitleChangeListener
import com.quaralix.student.quiz.models.QuizOptionsModel
import com.quaralix.student.quiz.models.QuizQuestionModel
import com.quaralix.student.quiz.ui.activities.QuizMainActivity
import app.quiz.util.FileLogger
import app.quiz.util.QuizConstants
import quiz.viewmodel.QuizViewModel
import app.application.BaseMultiDexApplication
import app.ui.dialog.BaseFragment
import com.quaralix.structure.util.ErrorObserver
import app.util.Logger
import app.util.NetworkUtil
import app.util.ProgressLoader
import app.util.ResourceHelper
import app.util.WindowUtils
import com.quaralix.tutorial.view.listener.AttendanceTutorialListener
import com.quaralix.tutorial.view.listener.TutorialListener
import java.util.Objects
import java.util.concurrent.TimeUnit
import app.quiz.adapter.LongClickConsumer
import app.quiz.observers2.ExitQuizAction
import app.quiz.observers2.JumpToQuestionObserver
import app.quiz.observers2.JumpToQuestionSheet
import app.quiz.observers2.QuestionObserver
import app.quiz.observers2.QuestionsListBottomSheet
import app.quiz.observers2.QuizListObserver
import app.quiz.observers2.ViewQuestionDetailsSheet
import unnamed.ValueObserver

class QuizFragment  : BaseFragment<QuizQuestionBaseBinding, QuizViewModel>() {



    override fun layoutId() = R.layout.fragment_quiz


    override val viewModelClass = QuizViewModel::class.java

    var optionsAdapter: OptionsAdapter? = null

    var jumpToQuestionBottomSheet : JumpToQuestionSheet?=null

    private var questionDetailsBottomSheet: ViewQuestionDetailsSheet? = null

    /**
     * Attached to etAnswer in initiate, so it receives every edit of a typed answer.
     */
    private val textChangeListener = TextChangeListener(this@QuizFragment)

    var feedbackDialog: Dialog? = null

    var questionsListBottomSheet: QuestionsListBottomSheet? = null

    /**
     * Set true only when backgroundCountDownTimer finishes. After that, onPause no longer restarts
     * the countdown and onResume sends the user back to the quiz list. It is nullable but always
     * read with !!.
     */
    var isBackgroundTimeStart: Boolean? = false


    /**
     * While true, onPause skips the background countdown and onStop skips ending the attempt as
     * failed.
     */
    var isBackFromQuiz = false

    var questionId = 0


    override fun initiate()
    {

        // The binding gets a lifecycle owner first so that LiveData bound in the layout updates
        // the views.
        layoutBinding.lifecycleOwner = this
        layoutBinding.setViewModel(viewModel)
        layoutBinding.etAnswer.addTextChangedListener(textChangeListener)

        ErrorObserver(requireContext(),viewModel)
        ProgressLoader(requireContext(),viewModel)

        // Every observer in this block is registered only when arguments exist. A fragment opened
        // without arguments never observes attendance, status, question data, toggles or exit
        // events.
        arguments?.let {
            viewModel.quizId = it.getInt("quizId")
            viewModel.totalQuestions.set(it.getInt("totalQuestions"))
            viewModel.testType = it.getString("testType")
            viewModel.filePath =
                if (it.containsKey("file_path")) it.getString("file_path") else ""
            viewModel.isPhotoEnabled = it.getBoolean("isPhotoEnabled")
            // A missing shuffleState defaults to "N".
            viewModel.shuffleState = it.getString("shuffleState") ?: "N"
            viewModel.quizTitle.value = it.getString("quizTitle")
            viewModel.feedbackVisibility.value =
                if (it.getString("feedbackEnabled") == "Y") View.VISIBLE else View.GONE
            viewModel.markedForReviewVisibility.value =
                if (it.getString("isMarkedForReview") == "Y") View.VISIBLE else View.GONE
            viewModel.testDuration = it.getString("testDuration")
            viewModel.testEndDateTime = it.getString("testEndDateTime")
            // FixedTime hides the running timer but keeps its space (INVISIBLE), and shows the
            // duration and end time. Any other type shows the timer, keeps the duration's space,
            // and removes the end time entirely (GONE).
            viewModel.quizTimerTxtVisibility.value =
                if (viewModel.durationType() == "FixedTime") View.INVISIBLE else View.VISIBLE
            viewModel.quizDurationTxtVisibility.value =
                if (viewModel.durationType() == "FixedTime") View.VISIBLE else View.INVISIBLE
            viewModel.quizEndTimeVisibility.value =
                if (viewModel.durationType() == "FixedTime") View.VISIBLE else View.GONE

            // These observers use the fragment as lifecycle owner, unlike selectedOption and
            // clearedAnswer below, which stop with the view lifecycle.
            viewModel.markAttendance.observe(this, MarkAttendanceObserver(viewModel,this))
            viewModel.statusMessage.observe(this, TestStatusObserver(viewModel,this))
            viewModel.questionData.observe(this,QuizDataObserver(viewModel,this))
            // The same observer class is used for both toggles and is told apart by index 0 or 1.
            viewModel.toggleOne.observe(this, QuizToggleObserver(0,viewModel,this))
            viewModel.toggleTwo.observe(this, QuizToggleObserver(1,viewModel,this))
            viewModel.exitEvent.observe(this, ExitEventObserver(viewModel,this))

        }

        // The root view must be focusable and focused so that this key listener receives the back
        // key.
        layoutBinding.root.apply {
            isFocusableInTouchMode = true
            requestFocus()

            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    Logger.instance.info("onKey setOnKeyListener onbackkeypressed")
                    backFromQuiz()
                    true
                } else {
                    false
                }
            }
        }

        // A second back route through the dispatcher. It ends with the same confirmation, and the
        // callback is removed with the fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            Logger.instance.info("onKey onBackPressedDispatcher onbackkeypressed")
            backFromQuiz()
        }

        // The load starts before quizList is observed. LiveData still hands the latest value to
        // the observer once it becomes active.
        viewModel.loadQuiz()
        viewModel.quizList.observe(this, QuizListObserver<Any>(viewModel))

        viewModel.questions.observe(this,QuestionObserver<Any>(viewModel,this))

        viewModel.selectedOption.observe(viewLifecycleOwner, ValueObserver<Any>(0,viewModel))

        viewModel.questionNavigation.observe(this, JumpToQuestionObserver<Any>(viewModel, this))

        viewModel.clearedAnswer.observe(viewLifecycleOwner, ValueObserver<Any>(1,viewModel))

        connectivityManager =
            context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Transport types in one request are alternatives, so a network matches if it is cellular
        // or Wi-Fi. The callback stays registered until onDestroy.
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        connectivityManager!!.registerNetworkCallback(networkRequest, networkCallback)

        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the host activity exists, with firstTime true and isConnected false.
        viewModel.submitQuiz(firstTime = true,isConnected = false)
    }

    /**
     * Runs for 10 s and ticks each second. At a tick with 7000 ms left, seconds are 7, 7 % 60 = 7,
     * formatted "07", so setTimeLeft receives 10 − 7 = 3.
     */
    private var backgroundCountDownTimer = object : CountDownTimer(10000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val sec = String.format("%02d",
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1))
            viewModel.setTimeLeft(10 - sec.toInt())
            Logger.instance.info("QuizFragment onTick "+viewModel.currentState())
        }

        override fun onFinish() {

            // A timer text of "00:00:00" means the quiz clock has run out. The quiz is then
            // submitted with isConnected true after the alert flag is cleared.
            if (viewModel.timerText.value.equals("00:00:00")) {
                if (viewModel.isAlertDialogShown.value!!) {
                    viewModel.isAlertDialogShown.value = false
                }
                viewModel.timer?.cancel()
                viewModel.submitQuiz(firstTime = false, isConnected = true)
            } else {
                // If an alert is showing while offline, only the flag is cleared and nothing is
                // submitted. Otherwise the timer is cancelled and the quiz is submitted as not
                // connected.
                if (viewModel.isAlertDialogShown.value!!&&isInternetAvailable.not()) {
                    viewModel.isAlertDialogShown.value = false
                } else {
                    viewModel.timer?.cancel() //cancel the timer
                    viewModel.submitQuiz(firstTime = false, isConnected = false)
                }
            }
            // Every branch ends the attempt as failed and marks the countdown finished for
            // onResume.
            viewModel.endQuiz("failed")
            isBackgroundTimeStart = true
        }
    }


    override fun onPause() {
        super.onPause()
        // The countdown starts only when the user did not leave through the back flow and it has
        // not already finished once.
        if(isBackFromQuiz.not()) {
            if (isBackgroundTimeStart!!.not()) {
                backgroundCountDownTimer.start()
            }
        }
        // Pairs with the registration in onResume. Both run on every pause and resume cycle.
        requireContext().unregisterReceiver(bootReceiver)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as OnFragmentTitleChangeListener).onFragmentTitle(ResourceHelper.getString(R.string.title_quiz), true)
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_SHUTDOWN)
            addAction("android.intent.action.QUICKBOOT_POWEROFF")
        }
        requireContext().registerReceiver(bootReceiver, intentFilter)
        // startQuiz runs only while online and when attendance does not report testStarted "Y". A
        // null attendance value also starts it.
        if(isInternetAvailable) {
            if(viewModel.markAttendance.value?.testStarted!="Y")
            viewModel.startQuiz()
        }
        // Once the background countdown has finished, the back stack is popped up to and including
        // quizListFragment, and the app navigates to a fresh quizListFragment.
        if (isBackgroundTimeStart!!) {
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.quizListFragment, true).build()
            Navigation.findNavController(layoutBinding.root).navigate(R.id.quizListFragment,null, navOptions)

        }
        // Returning before the 10 s pass cancels the pending auto-submit.
        backgroundCountDownTimer.cancel()
    }

    override fun onStop() {
        super.onStop()
        if(isBackFromQuiz.not())
        // Leaving by any route other than the back flow ends the attempt as failed.
        viewModel.endQuiz("failed")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.quiz_menu, menu)
        // TimeBound quizzes hide the questions list item.
        if (viewModel.durationType() == "TimeBound") {
            val questionsList = menu.findItem(R.id.questions_list)
            questionsList.isVisible = false
        }
        // Kept for showQuizPageTutorial, which highlights a menu item.
        this.menu = menu

    }

    var menu: Menu?=null
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Online, one sheet is created lazily, reused, and shown as non-cancelable only if it
            // is not already added, so repeated taps cannot stack it. Offline, the tap is passed
            // to the view model instead.
            R.id.questions_list -> {
                if (NetworkUtil.isNetworkAvailable()) {
                    if (questionsListBottomSheet == null)
                        questionsListBottomSheet =
                            QuestionsListBottomSheet.newInstance()
                    if (questionsListBottomSheet!!.isAdded.not()) {
                        questionsListBottomSheet?.isCancelable = false
                        questionsListBottomSheet?.show(
                            parentFragmentManager,
                            getString(R.string.question_list)
                        )
                    }
                } else {
                    viewModel.onQuestionsListClicked()
                }
                return true
            }
            android.R.id.home -> {
                backFromQuiz()
                return true
            }
        }
        // Returning false leaves other items to the default handling.
        return false
    }


    /**
     * Ends the attempt as cancelled, stops and disables the timer, and marks the device offline.
     * It then shows an alert whose OK runs ExitQuizAction. The flag set at the end lets
     * onAvailable restart the quiz.
     */
    private fun dialogCheckInternet() {
        viewModel.endQuiz("cancelled")
        viewModel.timer?.cancel()
        viewModel.setTimerEnabled(false)
        isInternetAvailable = false
        viewModel.showAlert(ResourceHelper.getString(R.string.user_offline_message), null, true, ResourceHelper.getString(R.string.strOk), ExitQuizAction(viewModel,this), null, null, null,R.drawable.ic_no_internet)
        viewModel.isAlertDialogShown.value = true
    }

    /**
     * Shows a yes/no confirmation. Yes goes to LeaveQuizConfirmListener and No to
     * LeaveQuizCancelListener. Setting the flag makes the network and timer callbacks treat an
     * alert as open.
     */
    fun backFromQuiz() {
        viewModel.showAlert(ResourceHelper.getString(R.string.leave_test_message), null, false, ResourceHelper.getString(R.string.strYes), LeaveQuizConfirmListener(viewModel, this), ResourceHelper.getString(R.string.strNo), LeaveQuizCancelListener(viewModel), null,R.drawable.ic_dialog_finish_element)
            viewModel.isAlertDialogShown.value = true

    }

    /**
     * Replaces the clipboard with placeholder text, so a paste can only insert that text. The
     * selection callback returns false from onCreateActionMode, so the selection menu never opens.
     */
    private fun disableCopyPaste() {
        // Disable selection and context menu
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val clip = ClipData.newPlainText("label", "Not Applicable")

        clipboard.setPrimaryClip(clip)
        layoutBinding.etAnswer.setTextIsSelectable(false)
        layoutBinding.etAnswer.isLongClickable = false
        layoutBinding.etAnswer.customSelectionActionModeCallback =
            object : android.view.ActionMode.Callback {

                override fun onCreateActionMode(p0: ActionMode?, p1: Menu?): Boolean {
                    return false
                }

                override fun onPrepareActionMode(p0: ActionMode?, p1: Menu?): Boolean {
                    return false
                }

                override fun onActionItemClicked(p0: ActionMode?, p1: MenuItem?): Boolean {
                    return false
                }

                override fun onDestroyActionMode(p0: ActionMode?) {
                }
            }
        // The insertion callback, which covers the paste popup at the cursor, exists only from API
        // 23 (M).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layoutBinding.etAnswer.customInsertionActionModeCallback =
                object : android.view.ActionMode.Callback {

                    override fun onCreateActionMode(
                        actionMode: android.view.ActionMode?,
                        p1: Menu?
                    ): Boolean {
                        return false
                    }

                    override fun onPrepareActionMode(
                        actionMode: android.view.ActionMode?,
                        p1: Menu?
                    ): Boolean {
                        return false
                    }

                    override fun onActionItemClicked(
                        actionMode: android.view.ActionMode?,
                        menuItem: MenuItem?
                    ): Boolean {
                        return false
                    }

                    override fun onDestroyActionMode(actionMode: android.view.ActionMode?) {}
                }
        }
    }

    /**
     * Set false by dialogCheckInternet and true by onAvailable. Read by onResume and the
     * background countdown.
     */
    var isInternetAvailable: Boolean = true


    var connectivityManager: ConnectivityManager? = null

    private var networkCallback = object : ConnectivityManager.NetworkCallback() {

        // Acts only while an alert is flagged as shown. It restarts the quiz, marks the device
        // online and clears the flag.
        override fun onAvailable(network: Network) {
            if (viewModel.isAlertDialogShown.value!!) {
                viewModel.startQuiz()
                isInternetAvailable = true
                viewModel.isAlertDialogShown.value = false // Reset the flag when online state changes
            }
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
        }

        override fun onLost(network: Network) {
            // A single network can be lost while another is still up, so the overall state is
            // checked before treating the device as offline.
            if (NetworkUtil.isNetworkAvailable().not()) {
                if (viewModel.isAlertDialogShown.value!!) {
                    viewModel.isAlertDialogShown.value = false
                }
                // The flag is cleared first. One second later the offline alert is shown and sets
                // the flag again.
                Handler().postDelayed({
                    dialogCheckInternet()
                }, 1000)
            }
            // Lost connection
        }

        override fun onUnavailable() {
            // Not providing internet access

        }
    }

    /**
     * Reads the attemptQuizPage flag from preferences named after the app. Any failure, such as
     * null preferences making requireNonNull throw, falls back to false, which shows the tutorial.
     */
    fun showQuizPageTutorial(quizMainActivity: QuizMainActivity) {
        // Whether the tutorial for this page has already been shown
        val showCase = try {
            val sharedPreferences = try {
                Objects.requireNonNull(AppHolder.application)?.getSharedPreferences(
                    ResourceHelper.getString(R.string.app_name),
                    Context.MODE_PRIVATE
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                Logger.instance.error(ex.message,ex)
                null
            }
            Objects.requireNonNull(sharedPreferences)!!.getBoolean("attemptQuizPage", false)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Logger.instance.error(ex.message,ex)
            false
        }

        // Queues tutorials in order on the jump, clear, previous and next controls. Each text
        // turns literal backslash-n sequences into real line breaks.
        if (!showCase) {
            quizMainActivity.showTutorialByView(
                QuizConstants.tertiaryLock,
                requireView().findViewById<AppCompatImageView>(R.id.ivJumpToQuestion),
                BaseMultiDexApplication.kodein!!
                    .getString("key_quiz_jump_to_question_tutorial").replace(
                    "\\n",
                    "\n"
                ),
                "attemptQuizPage",
                TutorialListener()
            )
            quizMainActivity.showTutorialByView(
                QuizConstants.tertiaryLock,
                requireView().findViewById<ImageView>(R.id.ivClearQue),
                BaseMultiDexApplication.kodein!!
                    .getString("key_quiz_clear_answer_tutorial").replace(
                    "\\n",
                    "\n"
                ),
                "attemptQuizPage",
                TutorialListener()
            )
            quizMainActivity.showTutorialByView(
                QuizConstants.tertiaryLock,
                requireView().findViewById<AppCompatButton>(R.id.btnPrevious),
                BaseMultiDexApplication.kodein!!
                    .getString("key_quiz_previous_tutorial").replace("\\n", "\n"),
                "attemptQuizPage",
                TutorialListener()
            )
            quizMainActivity.showTutorialByView(
                QuizConstants.tertiaryLock,
                requireView().findViewById<AppCompatButton>(R.id.btnNext),
                BaseMultiDexApplication.kodein!!
                    .getString("key_quiz_next_tutorial").replace("\\n", "\n"),
                "attemptQuizPage",
                TutorialListener()
            )

            // After 300 ms the questions-list menu item is highlighted under a different
            // preference key. It is skipped while menu is still null because onCreateOptionsMenu
            // has not run.
            Handler().postDelayed({
                menu?.let {
                    quizMainActivity.showTutorialByViewId(
                        QuizConstants.tertiaryLock,
                        it.findItem(R.id.questions_list).itemId,
                        R.drawable.ic_question_list,
                        BaseMultiDexApplication.kodein!!
                            .getString("key_quiz_jump_to_question_tutorial").replace(
                            "\\n",
                            "\n"
                        ),
                        "showCaseAttendance",
                        AttendanceTutorialListener()
                    )
                }
            }, 300L)
        }
    }


    /**
     * Logs every broadcast it receives, but only the two power-off actions registered in onResume
     * cancel the timer and end the attempt as failed.
     */
    private val bootReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            FileLogger.log("onReceive", "ACTION_SHUTDOWN ")
            val action = intent?.action
            if (action == Intent.ACTION_SHUTDOWN || action == "android.intent.action.QUICKBOOT_POWEROFF") {
                viewModel.cancelTimer()
                viewModel.endQuiz("failed")
            }
        }
    }


    /**
     * A new adapter is built for each question. The view model is its listener, so option choices
     * go straight to it.
     */
    private fun setOptionAdapter(question: QuizQuestionModel, optionList: List<QuizOptionsModel>?) {
        val optionsRecyclerView = layoutBinding.rvOptions
        optionsAdapter = OptionsAdapter(question, optionList)
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        optionsRecyclerView.layoutManager = layoutManager
        optionsRecyclerView.setHasFixedSize(true)

        optionsAdapter?.listener = viewModel
        optionsRecyclerView.adapter = optionsAdapter

    }

    /**
     * Renders one question. The steps run inside a single try, so an exception stops rendering
     * where it happens and is only logged.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun showTestQuestion(question: QuizQuestionModel, questionsCount: Int) {
        try {
            layoutBinding.scrollView.postDelayed(ScrollRunnable(layoutBinding),200)
            layoutBinding.setQuestion(question)

            viewModel.updateQuestionState("2")

            // The last question shows Submit. With questionsCount 10, index 9 gives Submit and
            // index 8 gives Next.
            viewModel.buttonText.set(
                ResourceHelper.getString(if (viewModel.currentPage().index == questionsCount - 1) R.string.str_submit else R.string.next))

            // A null reviewStatus leaves the checkbox unchecked.
            layoutBinding.checkboxMarkForReview.isChecked = question.reviewStatus == "Y"
            layoutBinding.checkboxMarkForReview.setOnClickListener(MarkClickListener(viewModel,layoutBinding,this,question,questionsCount))


            layoutBinding.ivQuestionImage.setOnClickListener(ImageClickListener(viewModel,layoutBinding,this,question,questionsCount))

            // Null marks or negative marks are shown as 0.0 after formatting.
            layoutBinding.tvMark.text = WindowUtils.formatNumber(question.marks ?: 0.0)
            layoutBinding.tvScoreTitle.text = WindowUtils.formatNumber(question.negativeMarks ?: 0.0)
            var questionHtml: String? = question.questionTitle
            // Relative image sources get the base URL prefixed, so src="img/a.png" becomes the
            // base URL followed by img/a.png. If any source already starts with http, none are
            // prefixed. A null title throws here and ends rendering.
            if(questionHtml!!.contains("src=\"http").not())
            questionHtml = questionHtml.replace("src=\"", "src=\""+viewModel.baseUrl())
            // HTML containing MathML is wrapped in a page whose head loads a script to render it,
            // and the closing html tag is then appended.
            if (questionHtml.contains("<math")) {
                questionHtml = "<html xmlns=\"http://www.w3.org/1999/xhtml\">\n" +
                        " <head>\n" +
                        "  <meta charset=\"utf-8\">\n" +
                        "  <title>Fullest MathML support using MathJax</title>\n" +
                        "  <script>window.MathJax = { MathML: { extensions: [\"mml3.js\", \"content-mathml.js\"]}};</script>\n" +
                        "<script type=\"text/javascript\" async src=\"https://cdnjs.cloudflare.com/ajax/libs/mathjax/2.7.0/MathJax.js?config=MML_HTMLorMML\"></script>\n" +
                        "</head>" +
                        questionHtml
                questionHtml = "$questionHtml</html>"
            }
            // The zoom listener receives the final HTML, after prefixing and wrapping.
            layoutBinding.ivZoomOut.setOnClickListener(ZoomOutListener(questionHtml,this,question,questionsCount))
            // Long clicks on the question are consumed without feedback, which blocks text
            // selection in the web view.
            layoutBinding.wvQuestion.setOnLongClickListener(LongClickConsumer.INSTANCE)
            layoutBinding.wvQuestion.isLongClickable = false
            layoutBinding.wvQuestion.isHapticFeedbackEnabled = false

            // The content is loaded at once with an empty base URL, and ContentLoader receives the
            // same HTML 200 ms later.
            layoutBinding.wvQuestion.postDelayed(ContentLoader(layoutBinding,questionHtml),200)
            layoutBinding.wvQuestion.loadDataWithBaseURL("", questionHtml, "text/html", "utf-8", "")
            layoutBinding.wvQuestion.webChromeClient = QuizChromeClient(layoutBinding.wvQuestion)
            // With null feedback the icon is left unchanged. Blank feedback shows the not-given
            // icon, and any other text shows the given icon.
            if (question.feedback != null) {
                layoutBinding.ivZoomIn.setImageDrawable(
                    ResourceHelper.getDrawable(if (question.feedback.isNullOrBlank())
                        R.drawable.ic_feedback_not_given else R.drawable.ic_feedback_given)
                )
            }
            layoutBinding.ivZoomIn.setOnClickListener(FeedbackClickListener(this,question,questionsCount))
            // Type 2 is a typed answer. The saved text is restored with the cursor at its end, and
            // copy and paste are disabled. Other types leave etAnswer as it was.
            if (question.questionType == 2) {
                layoutBinding.etAnswer.setText(question.selectedAnsString)
                layoutBinding.etAnswer.setSelection(layoutBinding.etAnswer.text?.length ?: 0)
                layoutBinding.etAnswer.onFocusChangeListener = AnswerFocusListener(layoutBinding.etAnswer,this,question,questionsCount)

                disableCopyPaste()
            }
            setOptionAdapter(question, question.questionDetailslist)

        } catch (ex: Exception) {
            ex.printStackTrace()
            Logger.instance.error(ex.message,ex)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initiate. It runs only when the fragment is destroyed,
        // not when its view is.
        connectivityManager?.unregisterNetworkCallback(networkCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The fragment and view model a dialog action (QuizListNavAction) works on. */
    class DialogCallback(@JvmField val fragment: QuizFragment, @JvmField val viewModel: QuizViewModel)

    companion object {
        @JvmStatic
        fun getLayoutBinding(fragment: QuizFragment): QuizQuestionBaseBinding = fragment.layoutBinding
    }


}
