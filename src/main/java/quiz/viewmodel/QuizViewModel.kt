package quiz.viewmodel

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel

/**
 * Taking a quiz: the loading screen's progress, the question on screen (index, count, status
 * text, the visibility of its controls) and the question sheets.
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

    /** The close icon of the questions list sheet. */
    fun onIconClick(view: View) {
        closeQuestionList.value = true
    }

    /** Submit (question screen, jump-to-question sheet): the sheet closes, the quiz asks to submit. */
    fun onSubmitClick(view: View) {
        closeJumpToQuestion.value = true
        submitEvent.value = true
    }

    /** Skip: on to the next question, if any. */
    fun onSkipClick(view: View) {
        val count = questionCount.get() ?: 0
        if (questionIndex.get() < count - 1) questionIndex.set(questionIndex.get() + 1)
    }

    /** The expand / zoom icon: the question in its own sheet. */
    fun onExpandClick(view: View) {
        showQuestionDetails.value = true
    }

    /** Mark for review toggles on the question on screen. */
    fun onMarkClick(view: View) {
        markedForReview.value = markedForReview.value != true
    }
}
