/*
 * Shows a question-wise summary of a quiz's answer sheet, using the same view model type as the
 * answer-sheet screen. onActivityCreated passes the arguments to the view model, loads the sheet
 * for "test_id" with an empty answer type, and attaches a QuestionSummaryObserver. The observer
 * reaches the binding and adapter through the companion functions. initiate wires the fragment
 * into the binding and enables the options menu so the up item navigates back.
 */
package com.quaralix.student.quiz.ui.fragments

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.findNavController
import app.util.ResourceHelper
import app.ui.dialog.BaseFragment
import com.quaralix.student.quiz.R
import com.quaralix.student.quiz.adapter.QuestionWiseSummaryAdapter
import app.quiz.binding.QuestionLegendBinding
import app.core.student.quiz.interfaces.OnFragmentTitleChangeListener
import app.quiz.observers2.QuestionSummaryObserver
import quiz.viewmodel.QuizAnswerSheetViewModel

class ViewQuestionWiseSummaryFragment : BaseFragment<QuestionLegendBinding, QuizAnswerSheetViewModel>() {

    override fun layoutId(): Int = R.layout.fragment_view_question_wise_summary
    override val viewModelClass: Class<QuizAnswerSheetViewModel>
        get() = QuizAnswerSheetViewModel::class.java

    companion object {
        @JvmStatic
        fun getBinding(fragment: ViewQuestionWiseSummaryFragment): QuestionLegendBinding =
            fragment.getViewBinding()

        @JvmStatic
        fun getQuestionWiseSummaryAdapter(fragment: ViewQuestionWiseSummaryFragment): QuestionWiseSummaryAdapter =
            fragment.questionWiseSummaryAdapter
    }

    /**
     * Created once with the fragment and handed to the observer through
     * getQuestionWiseSummaryAdapter.
     */
    private var questionWiseSummaryAdapter = QuestionWiseSummaryAdapter()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = getViewModel()
        viewModel.setArgs(arguments)
        // Without arguments no load starts, but the observer is still attached.
        arguments?.let {
            viewModel.loadAnswerSheet(it.getInt("test_id"), "")
        }
        viewModel.getAnswerSheet().observe(viewLifecycleOwner, QuestionSummaryObserver<Any>(viewModel, this))
    }

    override fun onResume() {
        super.onResume()
        // A host activity that does not implement the listener makes this cast throw.
        val activity = activity as OnFragmentTitleChangeListener
        activity.onFragmentTitle(ResourceHelper.getString(R.string.questions_wise_summary), true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
            true
        } else {
            false
        }
    }

    override fun initiate() {
        getViewBinding().fragment = this
        setHasOptionsMenu(true)
    }
}
