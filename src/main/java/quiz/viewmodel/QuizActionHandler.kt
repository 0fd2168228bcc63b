/*
 * Backs the quiz list pages and the instructions dialog. A page calls loadData to get a paged
 * list, and the repository's first-page outcome decides which empty, offline or failure view
 * shows. Picking a quiz checks the server clock and the submission status on the main-thread
 * coroutine scope, then posts the quiz. The dialog loads the instructions, switches tabs, and
 * passes the start on through a LiveData that is set and then cleared.
 */
package quiz.viewmodel

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.paging.LoadState
import app.quiz.ids.StringResources
import app.quiz.repository.online.AddNewQuestionRepository
import app.quiz.repository.online.OnlineTestRepository
import app.util.ResourceHelper
import app.viewmodel.BaseViewModel
import com.quaralix.student.quiz.models.QuizInstructionsModel
import com.quaralix.student.quiz.models.QuizModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The quiz list (one page per status) and the instructions dialog: each click posts the quiz to
 * the LiveData its page observes (the observer clears it again).
 */
class QuizActionHandler(val mContext: Context) : BaseViewModel(mContext) {

    private val onlineTestRepository = OnlineTestRepository(mContext.applicationContext)
    private val addNewQuestionRepository = AddNewQuestionRepository(mContext.applicationContext)
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * quizData stays null until loadData runs, and each call replaces it. A page has to read
     * getQuizData again after calling loadData.
     */
    private var quizData: LiveData<PagedList<QuizModel>?>? = null
    private val selectedQuiz = MutableLiveData<QuizModel?>()
    private val quizModelLiveData = MutableLiveData<QuizModel?>()
    private val quizInstructions = MutableLiveData<QuizInstructionsModel?>()
    private val viewMarksQuiz = MutableLiveData<QuizModel?>()
    private val viewAnswerSheetQuiz = MutableLiveData<QuizModel?>()
    private val quizStarted = MutableLiveData<Boolean>(false)
    private val closeInstructions = MutableLiveData<Boolean>(false)
    private val instructionsVisibility = MutableLiveData<Int>(View.VISIBLE)
    private val questionsVisibility = MutableLiveData<Int>(View.GONE)
    private val startQuizEnabled = MutableLiveData<Boolean>(false)
    /** The instructions the dialog shows (the start button hands them on to getQuizInstructions). */
    val instructions = MutableLiveData<QuizInstructionsModel?>()
    var questionCount = 0

    init {
        // The list's first-page outcome shows one of the page's state views (none while loading or listed).
        onlineTestRepository.getQuizListPaginationResponseHandler().observeForever {
            // Only one of the three views is visible for a given state. A null item or any other
            // state, such as loading, hides all three. For example, INIT_NO_INTERNET shows only
            // the internet view.
            getEmptyVisibility().value = if (it?.loadState == LoadState.INIT_NO_DATA) View.VISIBLE else View.GONE
            getInternetVisibility().value = if (it?.loadState == LoadState.INIT_NO_INTERNET) View.VISIBLE else View.GONE
            getNoDataVisibility().value = if (it?.loadState == LoadState.INIT_FAILED) View.VISIBLE else View.GONE
        }
    }

    /** Starts the paged list of the signed-in student's quizzes of this page's status. */
    fun loadData() {
        getListVisibility().value = View.VISIBLE
        // viewType comes from BaseViewModel; when it is null, an empty string is passed as the
        // status.
        quizData = onlineTestRepository.loadQuizList(onlineTestRepository.userId, viewType ?: "")
    }

    fun getQuizData(): LiveData<PagedList<QuizModel>?>? = quizData

    /**
     * Several getters share one LiveData: getSelectedQuiz and getQuizResultLiveData,
     * getQuizInstructions and getInstructionsLiveData, getViewMarksQuiz and
     * getResultDialogLiveData, and getViewAnswerSheetQuiz and getAnswerSheetNavLiveData. A value
     * set through one reaches the observers of the other.
     */
    fun getSelectedQuiz(): MutableLiveData<QuizModel?> = selectedQuiz
    fun getQuizResultLiveData(): MutableLiveData<QuizModel?> = selectedQuiz
    fun getQuizModelLiveData(): MutableLiveData<QuizModel?> = quizModelLiveData
    fun getQuizInstructions(): MutableLiveData<QuizInstructionsModel?> = quizInstructions
    fun getInstructionsLiveData(): MutableLiveData<QuizInstructionsModel?> = quizInstructions
    fun getViewMarksQuiz(): MutableLiveData<QuizModel?> = viewMarksQuiz
    fun getResultDialogLiveData(): MutableLiveData<QuizModel?> = viewMarksQuiz
    fun getViewAnswerSheetQuiz(): MutableLiveData<QuizModel?> = viewAnswerSheetQuiz
    fun getAnswerSheetNavLiveData(): MutableLiveData<QuizModel?> = viewAnswerSheetQuiz
    fun getQuizStarted(): MutableLiveData<Boolean> = quizStarted
    fun getCloseInstructions(): MutableLiveData<Boolean> = closeInstructions
    fun getInstructionsVisibility(): LiveData<Int> = instructionsVisibility
    fun getQuestionsVisibility(): LiveData<Int> = questionsVisibility
    fun getStartQuizEnabled(): LiveData<Boolean> = startQuizEnabled

    /** Open quiz card: its action button. */
    fun onActionClick(button: AppCompatButton, quiz: QuizModel?) {
        // A null quiz emits nothing, so observers never receive null from a click.
        if (quiz != null) selectedQuiz.value = quiz
    }

    /** Attempted quiz card: the answer sheet. */
    fun onFirstButtonClick(button: AppCompatButton, quiz: QuizModel?) {
        if (quiz != null) viewAnswerSheetQuiz.value = quiz
    }

    /** Attempted quiz card: the marks. */
    fun onSecondButtonClick(quiz: QuizModel?) {
        if (quiz != null) viewMarksQuiz.value = quiz
    }

    /**
     * A quiz picked from the list: refused when the device clock is off the server's or the server
     * has the quiz as submitted; resumed when this device already started it.
     */
    fun onQuizSelected(quiz: QuizModel) {
        getShowLoader().value = true
        // Inside the coroutine, return@launch still runs the finally block, so the loader hides on
        // every path: refusal, success or exception.
        scope.launch {
            try {
                // The clock check comes first: a result that is false or null refuses the quiz
                // without calling checkQuizStatus.
                if (onlineTestRepository.checkServerTime() != true) {
                    showMessage(ResourceHelper.getString(StringResources.device_and_server_date_error), 0)
                    return@launch
                }
                val user = onlineTestRepository.getCurrentQuizUser()
                // Without a current user, the ids sent are 0 and the device id is "-1".
                val status = onlineTestRepository.checkQuizStatus(user?.userId ?: 0, user?.userRefId ?: 0, user?.deviceId ?: "-1", quiz.id)
                // Only the exact string "Y" refuses the quiz; any other status, including null,
                // continues.
                if (status == "Y") {
                    showMessage(ResourceHelper.getString(StringResources.quiz_already_submitted), 0)
                    return@launch
                }
                // resumeQuiz is true when a test status for this quiz is already stored on the
                // device.
                quiz.resumeQuiz = addNewQuestionRepository.getTestStatus(quiz.id) != null
                quizModelLiveData.value = quiz
            } catch (e: Exception) {
                showMessage(e.message, 0)
            } finally {
                getShowLoader().value = false
            }
        }
    }

    /** The instructions dialog of a quiz: its instructions from the server. */
    fun loadInstructions(quizId: Int, totalQuestions: Int) {
        // questionCount is set before the fetch, so it is already there when the fetch fails.
        questionCount = totalQuestions
        scope.launch {
            try {
                val model = addNewQuestionRepository.getInstructions(quizId)
                instructions.value = model
                // Start is enabled only when instructions arrived. After an exception,
                // instructions and the button keep their earlier values.
                startQuizEnabled.value = model != null
            } catch (e: Exception) {
                showMessage(e.message, 0)
            }
        }
    }

    /** Instructions / questions tab of the dialog. */
    fun onTabSelected(radio: AppCompatRadioButton, tab: String) {
        // The tab text is compared with the localized quiz string; any other text shows the
        // instructions tab.
        val questions = tab == ResourceHelper.getString(StringResources.quiz)
        instructionsVisibility.value = if (questions) View.GONE else View.VISIBLE
        questionsVisibility.value = if (questions) View.VISIBLE else View.GONE
    }

    fun onCloseClick(view: ImageView) {
        closeInstructions.value = true
    }

    /** Start: the dialog closes and the page's observer opens the quiz (one emission). */
    fun startQuiz(button: AppCompatButton, model: QuizInstructionsModel?) {
        // The instructions passed in come first, then the ones already loaded. When both are null,
        // nothing happens and the dialog stays open.
        val start = model ?: instructions.value ?: return
        closeInstructions.value = true
        quizInstructions.value = start
        // LiveData replays its latest value to new observers, so clearing it right away stops a
        // page that observes again, for example after rotation, from opening the quiz a second
        // time.
        quizInstructions.value = null
    }

    fun showMessage(text: String?, icon: Int) {
        getMessage().value = text
    }
}
