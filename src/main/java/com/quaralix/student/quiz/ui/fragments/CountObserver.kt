/*
 * Handles integer LiveData updates, with type choosing the action and target's meaning. Types 0–3
 * expect target to be an AnswerSheetDashboardFragment: each writes the count into one summary text
 * view and enables its row only when the count is above 0. Type 4 expects a
 * QuizAnswerSheetViewModel and ends its loading state. Null counts are ignored everywhere, any
 * other type does nothing, and a target of the wrong class throws ClassCastException.
 */
package com.quaralix.student.quiz.ui.fragments

import androidx.lifecycle.Observer
import app.util.Logger
import app.quiz.binding.SummaryBaseBinding
import quiz.viewmodel.QuizAnswerSheetViewModel

/**
 * target is untyped because its class depends on type: the fragment for 0–3 and the view model for
 * 4.
 */
class CountObserver(val type: Int, val target: Any?) :
    Observer<Int?> {

    override fun onChanged(item: Int?) {
        val count: Int? = item
        when (this.type) {
            0 -> {
                if (count != null) {
                    val layoutBinding: SummaryBaseBinding =
                        AnswerSheetDashboardFragment.getBinding(this.target as AnswerSheetDashboardFragment)!!
                    layoutBinding.tvCorrectAnsCount.setText(count.toString())
                    // A count of 0 disables the row and makes it unclickable, while 3 enables it.
                    // Clickability is copied from the enabled state right after setting it, so the
                    // two always match.
                    layoutBinding.layoutCorrectAnswers.setEnabled(count > 0)
                    layoutBinding.layoutCorrectAnswers.setClickable(layoutBinding.layoutCorrectAnswers.isEnabled())
                }
            }
            1 -> {
                if (count != null) {
                    val layoutBinding: SummaryBaseBinding =
                        AnswerSheetDashboardFragment.getBinding(this.target as AnswerSheetDashboardFragment)!!
                    layoutBinding.tvWrongAnsCount.setText(count.toString())
                    layoutBinding.layoutWrongAnswers.setEnabled(count > 0)
                    layoutBinding.layoutWrongAnswers.setClickable(layoutBinding.layoutWrongAnswers.isEnabled())
                }
            }
            2 -> {
                if (count != null) {
                    val layoutBinding: SummaryBaseBinding =
                        AnswerSheetDashboardFragment.getBinding(this.target as AnswerSheetDashboardFragment)!!
                    layoutBinding.tvDescriptiveAnsCount.setText(count.toString())
                    layoutBinding.layoutDescriptiveAnswers.setEnabled(count > 0)
                    layoutBinding.layoutDescriptiveAnswers.setClickable(layoutBinding.layoutDescriptiveAnswers.isEnabled())
                }
            }
            3 -> {
                if (count != null) {
                    val layoutBinding: SummaryBaseBinding =
                        AnswerSheetDashboardFragment.getBinding(this.target as AnswerSheetDashboardFragment)!!
                    layoutBinding.tvNotAttemptedCount.setText(count.toString())
                    layoutBinding.layoutNotAttempted.setEnabled(count > 0)
                    layoutBinding.layoutNotAttempted.setClickable(layoutBinding.layoutNotAttempted.isEnabled())
                }
            }
            // Any non-null progress value, 0 included, ends loading. postValue is used, which
            // hands the change to the main thread. null is then passed to setProgress.
            4 -> {
                if (count != null) {
                    Logger.instance.info("getProgressForAnswerSheet " + count)
                    val answerSheetViewModel: QuizAnswerSheetViewModel = this.target as QuizAnswerSheetViewModel
                    answerSheetViewModel.getLoadingLiveData().postValue(false)
                    answerSheetViewModel.setProgress(null)
                }
            }
        }
    }
}
