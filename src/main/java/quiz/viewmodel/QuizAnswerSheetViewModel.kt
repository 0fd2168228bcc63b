package quiz.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import app.quiz.ids.ViewIds
import app.viewmodel.BaseViewModel
import com.quaralix.student.quiz.models.QuizAnswerSheetModel

/**
 * The answer sheet of an attempted quiz: the dashboard's counts and tiles, and the question by
 * question view with next / previous.
 */
class QuizAnswerSheetViewModel(val mContext: Context) : BaseViewModel(mContext) {

    private var arguments: Bundle? = null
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

    fun setArguments(bundle: Bundle?) {
        arguments = bundle
    }

    /** Next question; after the last one the sheet closes. */
    fun onNextClick(view: View) {
        val list = answerSheetList.value ?: return
        if (selectedIndex.get() >= list.size - 1) {
            navigateUpLiveData.value = true
            return
        }
        selectedIndex.set(selectedIndex.get() + 1)
        selectedQuestion.value = list[selectedIndex.get()]
    }

    fun onPreviousClick(view: View) {
        val list = answerSheetList.value ?: return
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

    /** Dashboard action: the whole answer sheet. */
    fun onActionClick(view: View) = openAnswerSheet(view, "")

    private fun openAnswerSheet(view: View, type: String) {
        val bundle = Bundle(arguments ?: Bundle())
        bundle.putString("answer_type", type)
        bundle.putInt("selected_position", 0)
        Navigation.findNavController(view).navigate(ViewIds.action_answerSheetDashboardFragment_to_viewAnswerSheetFragment, bundle)
    }
}
