/*
 * Backs the answer sheet of a quiz already attempted. loadAnswerSheet(testId, total) fetches the
 * marked answers into Room. The dashboard's counts are LiveData read from Room, and the loader
 * follows the progress the fetch reports. Dashboard tiles and summary items move on through
 * navigation actions, each with a copy of the screen's arguments plus the answer type or position.
 * The answer sheet screen loads a filtered list with loadAnswerSheet(testId, type) and moves
 * through it with selectedIndex.
 */
package quiz.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import app.quiz.ids.ViewIds
import app.quiz.repository.online.FetchAnswerSheetCoroutine
import app.quiz.repository.online.OnlineTestRepository
import app.viewmodel.BaseViewModel
import com.quaralix.student.quiz.models.QuizAnswerSheetModel
import kotlinx.coroutines.CoroutineScope
import quiz.di.clientBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The answer sheet of an attempted quiz: the dashboard's counts and tiles, and the question by
 * question view with next / previous.
 */
class QuizAnswerSheetViewModel(val mContext: Context) : BaseViewModel(mContext) {

    private val onlineTestRepository = OnlineTestRepository(mContext.applicationContext)
    private val scope = CoroutineScope(Dispatchers.Main)
    private var arguments: Bundle? = null
    private var testId = 0
    private var totalQuestions = 0
    /**
     * When pickRandomly is "Y" with a positive pickNumberOfQuestions, the fetch expects that many
     * questions instead of the quiz's total.
     */
    private var pickRandomly = "N"
    private var pickNumberOfQuestions = 0
    /**
     * selectedIndex is the position in answerSheetList of the question on screen. Loading a new
     * list does not change it, so the caller sets it.
     */
    private val selectedIndex = ObservableInt(0)
    private val nextButtonText = ObservableField<String>()
    private val noAnswerVisibility = MutableLiveData<Int>(View.GONE)
    private val feedbackVisibility = MutableLiveData<Int>(View.GONE)
    private val textInputVisibility = MutableLiveData<Int>(View.GONE)
    private val questionTypeVisibility = MutableLiveData<Int>(View.GONE)
    private val evaluationVisibility = MutableLiveData<Int>(View.VISIBLE)
    private val answerSheetList = MutableLiveData<List<QuizAnswerSheetModel>?>()
    private val selectedQuestion = MutableLiveData<QuizAnswerSheetModel?>()
    private val navigateUpLiveData = MutableLiveData<Boolean?>()
    private val instructionLiveData = MutableLiveData<Boolean?>()

    private val sheetOpen = MutableLiveData<Boolean>(true)
    private val updateFlag = MutableLiveData<Boolean>(false)
    val isAlertDialogShown = MutableLiveData<Boolean>(false)
    var alertMessage: String? = null
    var alertRetryText: String? = null
    var alertIcon = 0
    /**
     * alertRetryAction does nothing by default, until setAlertDialogResource replaces it.
     */
    var alertRetryAction: () -> Any? = {}

    init {
        // The summary's error / no internet views stay hidden unless the answer sheet's fetch fails.
        getNoDataVisibility().value = View.GONE
        getInternetVisibility().value = View.GONE
    }

    fun getSelectedIndex(): ObservableInt = selectedIndex
    fun getNextButtonText(): ObservableField<String> = nextButtonText
    fun getNoAnswerVisibility(): MutableLiveData<Int> = noAnswerVisibility
    fun getFeedbackVisibility(): MutableLiveData<Int> = feedbackVisibility
    fun getTextInputVisibility(): MutableLiveData<Int> = textInputVisibility
    fun getQuestionTypeVisibility(): MutableLiveData<Int> = questionTypeVisibility
    fun getEvaluationVisibility(): MutableLiveData<Int> = evaluationVisibility
    fun getAnswerSheetList(): MutableLiveData<List<QuizAnswerSheetModel>?> = answerSheetList
    fun getSelectedQuestion(): MutableLiveData<QuizAnswerSheetModel?> = selectedQuestion
    fun getNavigateUpLiveData(): MutableLiveData<Boolean?> = navigateUpLiveData
    fun getInstructionLiveData(): MutableLiveData<Boolean?> = instructionLiveData
    /**
     * getAnswerSheet returns the same LiveData as getAnswerSheetList, and getAnswerSheetUpdates
     * the same as getSelectedQuestion.
     */
    fun getAnswerSheet(): MutableLiveData<List<QuizAnswerSheetModel>?> = answerSheetList
    fun getAnswerSheetUpdates(): MutableLiveData<QuizAnswerSheetModel?> = selectedQuestion
    fun getSheetOpen(): MutableLiveData<Boolean> = sheetOpen
    fun getUpdateFlag(): MutableLiveData<Boolean> = updateFlag
    fun getTestKey(): Int = testId
    /** Relative image sources in the question HTML are on the quiz server. */
    fun getBaseUrl(): String = clientBase

    /** The alert AlertDialogHelper shows while isAlertDialogShown is true. */
    fun setAlertDialogResource(message: String?, showRetry: Boolean, retryText: String?, retryAction: () -> Any?, iconRes: Int) {
        alertMessage = message
        // The retry text is kept only when showRetry is true; otherwise it is null.
        alertRetryText = if (showRetry) retryText else null
        alertRetryAction = retryAction
        alertIcon = iconRes
    }

    /** The answer sheet stored in Room, filtered by type (CORRECT, WRONG, DESCRIPTIVE, NOT_ATTEMPTED, else all). */
    fun loadAnswerSheet(testId: Int, type: String) {
        // This is a synchronous read on the caller's thread. It replaces the whole list, so the
        // new value reaches observers at once.
        val list = onlineTestRepository.getAllQuestionsFromAnswerSheet(testId, type)
        answerSheetList.value = list
    }

    fun setArguments(bundle: Bundle?) {
        arguments = bundle
    }

    fun setArgs(bundle: Bundle?) = setArguments(bundle)

    fun setTestId(id: Int) {
        testId = id
    }

    fun getTestId(): Int = testId
    fun setTotalQuestions(total: Int) {
        totalQuestions = total
    }

    fun getTotalQuestions(): Int = totalQuestions
    fun setPickRandomly(flag: String) {
        pickRandomly = flag
    }

    fun setPickNumberOfQuestions(count: Int) {
        pickNumberOfQuestions = count
    }

    /** The dashboard's content (shown once the answer sheet is stored). */
    fun getViewState(): MutableLiveData<Int> = evaluationVisibility
    fun getLoadingLiveData(): MutableLiveData<Boolean> = getShowLoader()
    /** Rows of the answer sheet stored so far (FetchAnswerSheetCoroutine). */
    fun getProgressLiveData(): LiveData<Int> = onlineTestRepository.questionsProgressLiveData
    fun setProgress(count: Int?) {
        // Assigning value writes straight into the repository's LiveData, so this must run on the
        // main thread.
        onlineTestRepository.questionsProgressLiveData.value = count
    }

    /**
     * getAnswerCount and getAnswerCountByFlag make the same repository call with the same
     * arguments.
     */
    fun getAnswerCount(testId: Int, correct: String): LiveData<Int>? = onlineTestRepository.getCorrectOrWrongAnswersCount(testId, correct)
    fun getAnswerCountByFlag(testId: Int, correct: String): LiveData<Int>? = onlineTestRepository.getCorrectOrWrongAnswersCount(testId, correct)
    /**
     * This count comes straight from the answer sheet DAO, filtered by test and question type.
     */
    fun getAnswerCountByType(testId: Int, questionType: Int): LiveData<Int>? =
        onlineTestRepository.db.getQuizAnswerSheetDao().countAttemptedByTypeAndTest(testId, questionType)
    fun getNotAttemptedCount(testId: Int): LiveData<Int>? = onlineTestRepository.getNotAttemptedCount(testId)

    /** Fetches the quiz's answer sheet (marks computed by the server) into Room, page by page. */
    fun loadAnswerSheet(testId: Int, total: Int) {
        getShowLoader().value = true
        // For example, with pickRandomly "Y", pickNumberOfQuestions 20 and total 50, the fetch
        // expects 20. With "Y" and 0, it expects 50.
        val count = if (pickRandomly == "Y" && pickNumberOfQuestions > 0) pickNumberOfQuestions else total
        scope.launch {
            try {
                // The fetch is awaited, so the dashboard turns visible only after it returns
                // without throwing.
                FetchAnswerSheetCoroutine(onlineTestRepository, count, count, testId, 10, 1, "N")()
                evaluationVisibility.value = View.VISIBLE
            } catch (e: Exception) {
                getMessage().value = e.message
                // On failure the message is posted and the no-data view shows. The dashboard's
                // visibility is left as it was.
                getNoDataVisibility().value = View.VISIBLE
            } finally {
                getShowLoader().value = false
            }
        }
    }

    /** Next question; after the last one the sheet closes. */
    fun onNextClick(view: View) {
        val list = answerSheetList.value ?: return
        // At or past the last index, the sheet navigates up instead of advancing. With 5
        // questions, index 4 closes the sheet. An empty list has size − 1 = −1, so it closes at
        // once.
        if (selectedIndex.get() >= list.size - 1) {
            navigateUpLiveData.value = true
            return
        }
        selectedIndex.set(selectedIndex.get() + 1)
        // The index is read again after the increment, so the question shown matches the new
        // index.
        selectedQuestion.value = list[selectedIndex.get()]
    }

    fun onPreviousClick(view: View) {
        val list = answerSheetList.value ?: return
        // At index 0 nothing changes and nothing is emitted.
        if (selectedIndex.get() <= 0) return
        selectedIndex.set(selectedIndex.get() - 1)
        selectedQuestion.value = list[selectedIndex.get()]
    }

    /** Dashboard tiles: the answer sheet filtered to the tile's answers. */
    fun onCorrectClick(view: View) = openAnswerSheet(view, "CORRECT")
    fun onWrongClick(view: View) = openAnswerSheet(view, "WRONG")
    fun onDescriptiveClick(view: View) = openAnswerSheet(view, "DESCRIPTIVE")
    fun onNotAttemptedClick(view: View) = openAnswerSheet(view, "NOT_ATTEMPTED")
    fun onDescriptiveCountClick(view: AppCompatTextView) = openAnswerSheet(view, "DESCRIPTIVE")

    /** Dashboard action: the question-wise summary. */
    fun onActionClick(view: View) {
        // The arguments are copied into a new Bundle, so adding keys for the destination never
        // changes the stored one.
        Navigation.findNavController(view).navigate(ViewIds.action_answerSheetDashboardFragment_to_viewQuestionWiseSummary, Bundle(arguments ?: Bundle()))
    }

    /** A question of the summary grid: the answer sheet at that question. */
    fun onAnswerSheetItemClicked(view: View, position: Int) {
        val bundle = Bundle(arguments ?: Bundle())
        // This gives the answer sheet screen the position to open at.
        bundle.putInt("selected_position", position)
        Navigation.findNavController(view).navigate(ViewIds.action_viewQuestionWiseSummary_to_viewAnswerSheetFragment, bundle)
    }

    fun getContext(): Context = mContext

    private fun openAnswerSheet(view: View, type: String) {
        val bundle = Bundle(arguments ?: Bundle())
        bundle.putString("answer_type", type)
        // A filtered list always opens at its first question.
        bundle.putInt("selected_position", 0)
        Navigation.findNavController(view).navigate(ViewIds.action_answerSheetDashboardFragment_to_viewAnswerSheetFragment, bundle)
    }
}
