/*
 * Reacts to Boolean events from the answer-sheet view model: type 1 opens the instruction dialog
 * on true, and type 0 navigates up on true. After acting, each resets its LiveData to null, so an
 * event is handled once and is not replayed when observing starts again.
 */
package com.quaralix.student.quiz.ui.fragments

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.util.ResourceHelper
import com.quaralix.student.quiz.R
import quiz.viewmodel.QuizAnswerSheetViewModel

class ToggleObserver(
    val type: Int,
    val viewModel: QuizAnswerSheetViewModel,
    val fragment: AnswerSheetDashboardFragment
) : Observer<Boolean?> {
    override fun onChanged(aBoolean: Boolean?) {
        if (this.type == 1) {
            if (aBoolean == true) {
                val instructionDialog = InstructionDialog.create()
                // Non-cancelable, so the back key and outside touches cannot dismiss the dialog.
                instructionDialog.setCancelable(false)
                instructionDialog.show(
                    this.fragment.childFragmentManager,
                    ResourceHelper.getString(R.string.instruction)
                )
                // The reset happens only after a true value; false leaves the instruction value as
                // it is.
                this.viewModel.getInstructionLiveData().setValue(null)
            }
        } else if (this.type == 0) {
            if (aBoolean != null) {
                if (aBoolean) {
                    this.fragment.findNavController().navigateUp()
                }
                // Any non-null value is reset here, false included.
                this.viewModel.getNavigateUpLiveData().setValue(null)
            }
        }
    }
}
