/*
 * Runs a quiz attempt on two screens. The loading screen calls loadQuiz(id, minutes), which reads
 * the server attendance and stores the questions in Room, then startQuiz(...), which marks the
 * attempt started and stores the remaining time. The question screen calls loadQuiz() and
 * startQuiz(). The countdown keeps secondsLeft, which endQuiz writes back to Room when the attempt
 * is interrupted and submitQuiz turns into the remaining time. The finished and syncing flags stop
 * a finished attempt from being saved again and keep syncs from overlapping. Answers, review marks
 * and feedback are written to Room as they change.
 */
package quiz.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.quiz.ids.StringResources
import app.quiz.repository.online.AddNewQuestionRepository
import app.quiz.repository.online.GetAllQuestionsSuspend
import app.quiz.repository.online.OnlineTestRepository
import app.quiz.repository.online.UpdateAnswerSuspend
import app.quiz.repository.online.UpdateEvaluationSuspend
import app.util.Logger
import app.util.ResourceHelper
import app.util.TimeParser
import app.viewmodel.BaseViewModel
import com.quaralix.student.quiz.models.MarkAttendanceModel
import com.quaralix.student.quiz.models.QuizQuestionModel
import com.quaralix.student.quiz.services.SyncQuizWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import quiz.di.clientBase

/**
 * Taking a quiz. On the loading screen: the attendance and the questions into Room, then the
 * attempt marked started. On the question screen: the questions from Room, the answers saved
 * (Room, synced in packets of 10), the countdown of the remaining time, the question sheets, and
 * the submission.
 */
class QuizViewModel(val mContext: Context) : BaseViewModel(mContext) {

    private val progressVisibility = MutableLiveData<Int>(View.VISIBLE)
    private val progressPercentage = MutableLiveData<Int>(0)
    private val subtitle = ObservableField<String>()
    private val titleVisibility = MutableLiveData<Int>(View.VISIBLE)
    private val difficultyText = MutableLiveData<String>()
    private val difficultyVisibility = MutableLiveData<Int>(View.GONE)
    private val markCheckBoxVisibility = MutableLiveData<Int>(View.GONE)
    private val expandIconVisibility = MutableLiveData<Int>(View.VISIBLE)
    private val zoomInIconVisibility = MutableLiveData<Int>(View.VISIBLE)
    private val skipButtonVisibility = MutableLiveData<Int>(View.VISIBLE)
    private val explanationText = MutableLiveData<String>()
    private val submitButtonText = ObservableField<String>()
    private val statusText = ObservableField<String>()
    private val questionCount = ObservableField<Int>(0)
    private val questionIndex = ObservableInt(0)
    private val markedForReview = MutableLiveData<Boolean>(false)
    private val closeQuestionList = MutableLiveData<Boolean?>()
    private val closeJumpToQuestion = MutableLiveData<Boolean?>()
    private val showQuestionDetails = MutableLiveData<Boolean?>()
    private val submitEvent = MutableLiveData<Boolean?>()

    fun getProgressVisibility(): MutableLiveData<Int> = progressVisibility
    fun getProgressPercentage(): MutableLiveData<Int> = progressPercentage
    fun getSubtitle(): ObservableField<String> = subtitle
    fun getTitleVisibility(): MutableLiveData<Int> = titleVisibility
    fun getDifficultyText(): MutableLiveData<String> = difficultyText
    fun getDifficultyVisibility(): MutableLiveData<Int> = difficultyVisibility
    fun getMarkCheckBoxVisibility(): MutableLiveData<Int> = markCheckBoxVisibility
    fun getExpandIconVisibility(): MutableLiveData<Int> = expandIconVisibility
    fun getZoomInIconVisibility(): MutableLiveData<Int> = zoomInIconVisibility
    fun getSkipButtonVisibility(): MutableLiveData<Int> = skipButtonVisibility
    fun getExplanationText(): MutableLiveData<String> = explanationText
    fun getSubmitButtonText(): ObservableField<String> = submitButtonText
    fun getStatusText(): ObservableField<String> = statusText
    fun getQuestionCount(): ObservableField<Int> = questionCount
    fun getQuestionIndex(): ObservableInt = questionIndex
    fun getMarkedForReview(): MutableLiveData<Boolean> = markedForReview
    fun getCloseQuestionList(): MutableLiveData<Boolean?> = closeQuestionList
    fun getCloseJumpToQuestion(): MutableLiveData<Boolean?> = closeJumpToQuestion
    fun getShowQuestionDetails(): MutableLiveData<Boolean?> = showQuestionDetails
    fun getSubmitEvent(): MutableLiveData<Boolean?> = submitEvent

    /**
     * The repositories are created on first use, not when the view model is built.
     */
    private val onlineTestRepository by lazy { OnlineTestRepository(mContext.applicationContext) }
    private val questionRepository by lazy { AddNewQuestionRepository(mContext.applicationContext) }
    /**
     * The coroutine scope runs on the main thread, so code inside it may set LiveData values
     * directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    // The quiz, from the screen's arguments.
    @get:JvmName("quizIdValue") @set:JvmName("quizIdAssign")
    var quizId = 0
    @get:JvmName("totalQuestionsField")
    val totalQuestions = ObservableField<Int>(0)
    var testType: String? = null
    var filePath: String? = ""
    var isPhotoEnabled = false
    @get:JvmName("shuffleStateValue") @set:JvmName("shuffleStateAssign")
    var shuffleState = "N"
    private var optionalQuestion = "N"
    @get:JvmName("testDurationText") @set:JvmName("testDurationTextAssign")
    var testDuration: String? = null
    /**
     * durationMinutes is kept apart from the testDuration text and drives getDuration and the
     * server call in loadQuiz.
     */
    private var durationMinutes = 0L
    var testEndDateTime: String? = null
    val quizTitle = MutableLiveData<String?>()
    val feedbackVisibility = MutableLiveData<Int>(View.GONE)
    val markedForReviewVisibility = MutableLiveData<Int>(View.GONE)
    val quizTimerTxtVisibility = MutableLiveData<Int>(View.VISIBLE)
    val quizDurationTxtVisibility = MutableLiveData<Int>(View.INVISIBLE)
    val quizEndTimeVisibility = MutableLiveData<Int>(View.GONE)

    // The submission screen's state (exit photo).
    var testId = 0
    var remainingTime: String? = null
    var attendanceId = 0
    var uploadFileName: String? = null
    var selectedFilePath: String? = null
    var userId = 0
    var instituteId = 0
    var userName: String? = null
    val loaderMessageLiveData = MutableLiveData<String>()
    /**
     * This is the loader LiveData from BaseViewModel, under another name.
     */
    val isLoaderShowingLiveData get() = getShowLoader()

    // Loading screen.
    val markAttendance = MutableLiveData<MarkAttendanceModel?>()
    private val loadingProgress = MutableLiveData<Int>(0)
    private val loadingMessage = MutableLiveData<String>()
    private val navigateBack = MutableLiveData<Boolean?>()
    private val resumeIndex = MutableLiveData<Int?>()

    // Question screen.
    val quizList = MutableLiveData<List<QuizQuestionModel>>()
    val questions = MutableLiveData<QuizQuestionModel?>()
    /**
     * −1 means no option has been saved since the screen opened; a saved answer with no option id
     * sets 0.
     */
    val selectedOption = MutableLiveData<Int>(-1)
    val clearedAnswer = MutableLiveData<Int>(-1)
    val questionNavigation = MutableLiveData<Boolean?>()
    val statusMessage = MutableLiveData<String?>()
    val questionData = MutableLiveData<Boolean?>()
    val exitEvent = MutableLiveData<String?>()
    val timerText = MutableLiveData<String>("00:00:00")
    val isAlertDialogShown = MutableLiveData<Boolean>(false)
    /**
     * These getters return existing fields under other names (submitButtonText,
     * showQuestionDetails, markedForReview, quizList, closeQuestionList), so each pair shares one
     * object.
     */
    val buttonText get() = submitButtonText
    val toggleOne get() = showQuestionDetails
    val toggleTwo get() = markedForReview
    val recycler get() = quizList
    val quizResponse get() = closeQuestionList
    private val questionAttempted = MutableLiveData<Boolean>(false)
    private val averageTimeVisible = MutableLiveData<Boolean>(false)
    private val averageTimeState = MutableLiveData<Int>(-1)
    private val selectedPosition = MutableLiveData<Int>()
    var timer: CountDownTimer? = null
    /**
     * While timerEnabled is false, ticks change neither secondsLeft nor the text, but the
     * CountDownTimer keeps counting and onFinish still fires.
     */
    private var timerEnabled = true
    /**
     * finished makes endQuiz do nothing once the attempt is over; startQuiz() clears it.
     */
    private var finished = false
    /**
     * syncing allows only one interrupted-attempt sync at a time and is reset in that sync's
     * finally block.
     */
    private var syncing = false
    private var secondsLeft = 0L
    /**
     * backgroundSeconds appears only in currentState's log line.
     */
    private var backgroundSeconds = 0

    fun getQuizId() = quizId
    fun setQuizId(id: Int) { quizId = id }
    fun getTotalQuestions() = totalQuestions
    fun setShuffleState(state: String) { shuffleState = state }
    fun setOptionalQuestion(flag: String) { optionalQuestion = flag }
    /** The quiz's duration in minutes (the list's decimal duration). */
    fun setTestDuration(minutes: Long) { durationMinutes = minutes }
    fun getTestDuration(): Long = durationMinutes
    /** The quiz's duration in seconds. */
    fun getDuration(): Long = durationMinutes * 60
    fun durationType(): String = testType ?: ""
    fun baseUrl(): String = clientBase
    fun getContext(): Context = mContext

    fun getAttendanceData() = markAttendance
    fun getProgressData(): MutableLiveData<Int> = loadingProgress
    fun getResultData(): MutableLiveData<Boolean?> = navigateBack
    fun getNavigateBack(): MutableLiveData<Boolean?> = navigateBack
    fun getProgressValue(): MutableLiveData<Int> = progressPercentage
    fun getLoadingMessage(): MutableLiveData<String> = loadingMessage
    fun getResumeIndex(): MutableLiveData<Int?> = resumeIndex
    fun getQuestionList() = quizList
    fun getCurrentQuestion() = questions
    fun getSummaryLiveData() = quizList
    fun getDismissLiveData() = closeJumpToQuestion
    fun getShowJumpToQuestion() = questionNavigation
    fun getQuestionLoading(): MutableLiveData<Boolean> = getShowLoader()
    fun getSelectedPosition(): MutableLiveData<Int> = selectedPosition
    fun getAlertDialogVisible() = isAlertDialogShown
    fun getResetFlag() = isAlertDialogShown
    fun getCountDownTimer() = timer
    fun getQuestionAttempted() = questionAttempted
    fun getAverageTimeVisible() = averageTimeVisible
    fun getAverageTimeState() = averageTimeState

    /**
     * postValue can be called from any thread; the value reaches observers later, on the main
     * thread.
     */
    fun setLoadingProgress(progress: Int) = loadingProgress.postValue(progress)

    /**
     * Loading screen: the server's attendance of this attempt (its remaining time into Room), then
     * the questions page by page into Room; the attendance goes on to the screen's observer.
     */
    fun loadQuiz(id: Int, minutes: Long) {
        // Both values are stored before the coroutine starts, so getDuration already uses the new
        // minutes.
        quizId = id
        durationMinutes = minutes
        scope.launch {
            try {
                val user = onlineTestRepository.getCurrentQuizUser()
                // The duration goes to the server in milliseconds: 45 minutes is 2,700,000.
                val attendance = onlineTestRepository.getCrossPlatformQuizStatus(user?.userId ?: 0, user?.userRefId ?: 0,
                    user?.deviceId ?: "-1", id, getDuration() * 1000)
                val duration = TimeParser.ConvertSecondsToHMmSs(getDuration())
                // A totalQuestions value of null is passed as 0.
                GetAllQuestionsSuspend(questionRepository, 0, totalQuestions.get() ?: 0, "N", id, duration, duration,
                    user?.userId ?: 0, shuffleState, user?.userRefId ?: 0, "N")()
                // Progress reaches 90 here; startQuiz(...) brings it to 100 once the attempt is
                // marked.
                setLoadingProgress(90)
                // Without server attendance, a model with remaining time "00:00:00" is posted, so
                // the observer always gets a non-null value.
                markAttendance.value = attendance ?: MarkAttendanceModel().apply { remainingTime = "00:00:00" }
            } catch (e: Exception) {
                Logger.instance.error(e.message, e)
                getMessage().value = e.message
                // Any failure, at the server or in storing the questions, sends the screen back
                // with the error message.
                navigateBack.value = true
            }
        }
    }

    /** Loading screen: the attempt marked started on the server with its remaining time, then on to the questions. */
    fun startQuiz(id: Int, remaining: String, title: String?, attempt: Int?, duration: String?, index: Int) {
        scope.launch {
            try {
                onlineTestRepository.markQuizAttendance(MarkAttendanceModel().apply {
                    // With no entry photo path, an empty string is sent.
                    testId = id; testStarted = "Y"; submissionStatus = "N"; remainingTime = remaining; entryPhoto = filePath ?: ""
                })
                // The server is marked first, and only then is the remaining time stored as
                // lastDuration, which startQuiz() later turns into the countdown. If the server
                // call throws, Room is left unchanged and no resume index is posted.
                onlineTestRepository.db.getTestStatusDao().updateLastDuration(remaining, id)
                resumeIndex.value = index
                setLoadingProgress(100)
            } catch (e: Exception) {
                Logger.instance.error(e.message, e)
                getMessage().value = e.message
                navigateBack.value = true
            }
        }
    }

    /** Question screen: the quiz's questions from Room, in their order. */
    fun loadQuiz() {
        // This Room read runs on the caller's thread, and the list is ordered by orderId and not
        // by storage order.
        val list = onlineTestRepository.db.getQuizQuestionsDao().getQuestionsByTestId(quizId).sortedBy { it.orderId }
        // The "N" default is set only on the objects in memory; Room keeps null.
        for (q in list) if (q.reviewStatus == null) q.reviewStatus = "N"
        questionCount.set(list.size)
        questionIndex.set(0)
        quizList.value = list
        // questionData is false when no questions are stored for quizId.
        questionData.value = list.isNotEmpty()
    }

    /**
     * Question screen, on resume: the attempt marked started (the server's answer goes to the
     * screen) and the countdown started from the remaining time stored in Room.
     */
    fun startQuiz() {
        finished = false
        timerEnabled = true
        // Without a stored test status there is neither a countdown nor an attendance call.
        val status = onlineTestRepository.db.getTestStatusDao().getByTestId(quizId) ?: return
        // The earlier timer is cancelled so two countdowns never change secondsLeft at once.
        timer?.cancel()
        val parts = status.lastDuration.split(":").map { it.trim().toLongOrNull() ?: 0L }
        // For example, "01:02:03" is 3723 seconds. Parts that are not numbers count as 0. A value
        // that does not have three parts gives 0, so the timer finishes at once and submits.
        secondsLeft = if (parts.size == 3) parts[0] * 3600 + parts[1] * 60 + parts[2] else 0L
        timer = object : CountDownTimer(secondsLeft * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!timerEnabled) return
                secondsLeft = millisUntilFinished / 1000
                timerText.value = TimeParser.ConvertSecondsToHMmSs(secondsLeft)
                statusText.set(timerText.value)
            }

            override fun onFinish() {
                timerText.value = "00:00:00"
                // When time runs out, the attempt is submitted as if connected, which may open the
                // exit photo when photos are enabled.
                submitQuiz(firstTime = false, isConnected = true)
            }
        }.start()
        // Attendance already posted by the loading screen is not marked a second time.
        if (markAttendance.value != null) return
        scope.launch {
            try {
                markAttendance.value = onlineTestRepository.markQuizAttendance(MarkAttendanceModel().apply {
                    // The remaining time sent is the one stored in Room, not the one counted
                    // since.
                    testId = quizId; testStarted = "Y"; submissionStatus = "N"; remainingTime = status.lastDuration
                })
            } catch (e: Exception) {
                Logger.instance.error(e.message, e)
            }
        }
    }

    fun setTimerEnabled(enabled: Boolean) { timerEnabled = enabled }

    /** Seconds the app has been in the background (the attempt ends at 10). */
    fun setTimeLeft(seconds: Int) { backgroundSeconds = seconds }

    fun currentState(): String = "quiz $quizId question ${questionIndex.get()} left ${secondsLeft}s background ${backgroundSeconds}s finished $finished"

    fun currentPage() = IndexedValue(questionIndex.get(), questions.value)

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * The attempt is interrupted (background, stop, shutdown, offline): the remaining time is kept
     * in Room for a resume and the answers so far are sent (one sync at a time). The screen stops
     * the countdown where the attempt cannot go on.
     */
    fun endQuiz(reason: String) {
        // Once finished, an interruption saves nothing, so a submitted attempt keeps its stored
        // time.
        if (finished) return
        Logger.instance.info("endQuiz $reason " + currentState())
        // The time is saved before the syncing check, so every interruption stores the latest
        // remaining time even when a sync is already running.
        onlineTestRepository.db.getTestStatusDao().updateLastDuration(TimeParser.ConvertSecondsToHMmSs(secondsLeft), quizId)
        if (syncing) return
        syncing = true
        scope.launch {
            try {
                onlineTestRepository.syncQuizToServer(quizId, false, reason)
            } catch (e: Exception) {
                Logger.instance.error(e.message, e)
            } finally {
                syncing = false
            }
        }
    }

    /** The attempt is over (left through the exit dialog). */
    fun finishQuiz() {
        finished = true
        cancelTimer()
    }

    /**
     * firstTime: a submission of this quiz left pending (sent while offline) is sent again. Otherwise the attempt is
     * submitted: through the exit photo when the quiz takes photos, else the answers and the
     * submission status are sent now (by SyncQuizWorker when not connected); the screen then leaves for the quiz list.
     */
    fun submitQuiz(firstTime: Boolean, isConnected: Boolean) {
        if (firstTime) {
            // Only a status of exactly "submission_pending" is sent again; any other status or a
            // missing row does nothing.
            if (onlineTestRepository.db.getTestStatusDao().getByTestId(quizId)?.status != "submission_pending") return
            scope.launch {
                try {
                    onlineTestRepository.syncQuizToServer(quizId, true, "pending")
                } catch (e: Exception) {
                    Logger.instance.error(e.message, e)
                }
            }
            return
        }
        // finishQuiz comes first: it stops the countdown and makes later endQuiz calls do nothing
        // while the submission runs.
        finishQuiz()
        testId = quizId
        remainingTime = TimeParser.ConvertSecondsToHMmSs(secondsLeft)
        // Without attendance, attendanceId is 0.
        attendanceId = markAttendance.value?.id ?: 0
        // With photos and a network, the camera screen takes over with the fields set above, and
        // nothing is sent here.
        if (isPhotoEnabled && isConnected) {
            exitEvent.value = "camera"
            return
        }
        if (!isConnected) {
            // Ended in the background: SyncQuizWorker sends it once a network is there, whatever becomes of this screen.
            WorkManager.getInstance(mContext).enqueue(OneTimeWorkRequest.Builder(SyncQuizWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(Data.Builder().putInt("test_id", quizId).putBoolean("submitted", true)
                    .putString("quizSubmissionType", "background").build()).build())
            // Offline, the screen leaves at once and the queued work does the sending.
            exitEvent.value = "list"
            return
        }
        getShowLoader().value = true
        scope.launch {
            try {
                onlineTestRepository.syncQuizToServer(quizId, true, "submit")
            } catch (e: Exception) {
                Logger.instance.error(e.message, e)
                getMessage().value = e.message
            } finally {
                getShowLoader().value = false
                // The screen leaves for the list even when the sync failed, after the error
                // message is posted.
                exitEvent.value = "list"
            }
        }
    }

    /** An option (or typed answer) chosen: stored on the question, in Room and in its evaluation. */
    fun saveAnswer(optionId: Int?, questionId: Int?, answer: String?) {
        // The question is looked up by id in quizList; an unknown id, or a list not loaded yet,
        // saves nothing.
        val question = quizList.value?.firstOrNull { it.id == questionId } ?: return
        // The question in memory changes at once, before the Room writes. A null option is stored
        // as 0 and a null answer as an empty string.
        question.selectedOptionId = optionId ?: 0
        question.selectedAnsString = answer ?: ""
        scope.launch {
            try {
                // The answer is written before its evaluation. selectedOption is posted only when
                // both writes succeed.
                UpdateAnswerSuspend(questionRepository, question.id, quizId, optionId ?: 0, answer)()
                UpdateEvaluationSuspend(questionRepository, question, quizId, answer ?: "")()
                selectedOption.value = optionId ?: 0
            } catch (e: Exception) {
                Logger.instance.error(e.message, e)
            }
        }
    }

    /** The question on screen marked for review or not (sent with its answer). */
    fun saveReviewStatus(marked: Boolean) {
        val question = questions.value ?: return
        // The Room update comes right after the in-memory change, so a list loaded again keeps the
        // mark.
        question.reviewStatus = if (marked) "Y" else "N"
        onlineTestRepository.db.getQuizQuestionsDao().updateReviewStatus(question.reviewStatus, question.id, quizId)
    }

    /** The question on screen's feedback (sent with its answer). */
    fun saveFeedback(question: QuizQuestionModel, feedback: String) {
        question.feedback = feedback
        onlineTestRepository.db.getQuizQuestionsDao().updateFeedback(feedback, question.id, quizId)
    }

    /** The state of the question on screen ("2" = seen). */
    fun updateQuestionState(state: String) {
        questions.value?.appStatus = state
        // The check box and zoom icon copy the current visibility of the review and feedback
        // views.
        markCheckBoxVisibility.value = markedForReviewVisibility.value
        zoomInIconVisibility.value = feedbackVisibility.value
    }

    /** A question picked from a sheet (or the list): it is shown and the sheets close. */
    fun onQuestionSelected(index: Int) {
        val list = quizList.value ?: return
        // An index outside the list is ignored, and the sheets stay open.
        if (index < 0 || index >= list.size) return
        questionIndex.set(index)
        questions.value = list[index]
        closeQuestionList.value = true
        closeJumpToQuestion.value = true
    }

    /** The questions list while offline: the jump-to-question sheet, which needs no network. */
    fun onQuestionsListClicked() {
        questionNavigation.value = true
    }

    /** Same as BaseViewModel.showDialog; the screen shows it while isAlertDialogShown is true. */
    fun showAlert(message: String?, background: Drawable?, hideSecondary: Boolean, primaryText: String?, onPrimary: Function0<*>?,
                  secondaryText: String?, onSecondary: Function0<*>?, cancelable: Boolean?, icon: Int) {
        // Each callback is wrapped in a lambda that returns Unit, dropping whatever the Function0
        // returns.
        showDialog(message, background, hideSecondary, primaryText, onPrimary?.let { { it.invoke(); Unit } }, secondaryText,
            onSecondary?.let { { it.invoke(); Unit } }, cancelable, icon)
    }

    fun showAlertDialog(msg: String?, isNegativeButtonVisible: Boolean = false, positiveButtonLabel: String? = null,
                        positiveButtonAction: (() -> Unit)? = null, negativeButtonLabel: String? = null,
                        negativeButtonAction: (() -> Unit)? = null, drawableRes: Int = 0) =
        showAlert(msg, null, isNegativeButtonVisible, positiveButtonLabel, positiveButtonAction, negativeButtonLabel, negativeButtonAction, false, drawableRes)

    override fun onCleared() {
        // The countdown is cancelled so it cannot tick or submit after the view model is gone.
        cancelTimer()
    }

    /** The close icon of the questions list sheet. */
    fun onIconClick(view: View) {
        closeQuestionList.value = true
    }

    /**
     * Next / Submit (question screen, jump-to-question sheet): the next question, or on the last
     * one the submission once confirmed.
     */
    fun onSubmitClick(view: View) {
        // The sheet closes on both paths.
        closeJumpToQuestion.value = true
        val count = quizList.value?.size ?: 0
        // With 10 questions, index 8 moves on to 9, while index 9 asks to confirm the submission.
        // An empty list also goes straight to the confirmation.
        if (questionIndex.get() < count - 1) {
            onQuestionSelected(questionIndex.get() + 1)
            return
        }
        submitEvent.value = true
        showAlert(ResourceHelper.getString(StringResources.submit_test_message), null, false, ResourceHelper.getString(StringResources.strYes),
            { submitQuiz(firstTime = false, isConnected = true) }, ResourceHelper.getString(StringResources.strNo), { Unit }, false, 0)
        isAlertDialogShown.value = true
    }

    /** Skip: on to the next question, if any. */
    fun onSkipClick(view: View) {
        // The count is questionCount, set by loadQuiz(), not the size of quizList.
        val count = questionCount.get() ?: 0
        if (questionIndex.get() < count - 1) onQuestionSelected(questionIndex.get() + 1)
    }

    /** The expand / zoom icon: the question in its own sheet. */
    fun onExpandClick(view: View) {
        showQuestionDetails.value = true
    }

    /** Mark for review follows the check box. */
    fun onMarkClick(view: View) {
        // A view that is not a CompoundButton toggles the current mark, with null counting as not
        // marked.
        markedForReview.value = (view as? CompoundButton)?.isChecked ?: (markedForReview.value != true)
    }

    /** The camera screens' dialog state is the quiz alert's (ErrorObserver shows and hides it). */
    override fun getDialogState(): MutableLiveData<Boolean> = isAlertDialogShown

    /** QuizCameraFragment's Start without a network. */
    fun showNoInternetDialog() {
        showAlertDialog(ResourceHelper.getString(StringResources.user_offline_message), positiveButtonLabel = ResourceHelper.getString(StringResources.strOk),
            drawableRes = app.quiz.ids.DrawableIds.ic_no_internet)
        // The flag is set after the dialog is configured, so the screen shows it with its message
        // and icon already in place.
        isAlertDialogShown.value = true
    }
}
