/*
 * Shows a test's answer summary: counts of correct, wrong, descriptive and not-attempted answers.
 * initiate hides the content, binds QuizAnswerSheetViewModel to the main and error layouts and
 * enables the options menu. onActivityCreated then copies the arguments into the view model and
 * reads the SHOULD_REFRESH preference to decide between calling loadAnswerSheet and only revealing
 * the content. The count LiveData feed CountObserver types 0–3, which write into this binding, and
 * progress feeds type 4. Navigate-up and instruction events feed ToggleObserver types 0 and 1, and
 * the extension properties at the end rename the binding's views.
 */
package com.quaralix.student.quiz.ui.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import app.coroutine.AppHolder
import app.ui.dialog.BaseFragment
import app.util.Logger
import app.util.ProgressLoader
import app.util.ResourceHelper
import app.core.structure.util.ViewModelBinder
import com.quaralix.student.quiz.R
import app.quiz.binding.SummaryBaseBinding
import app.core.student.quiz.interfaces.OnFragmentTitleChangeListener
import quiz.viewmodel.QuizAnswerSheetViewModel
import java.util.Objects

class AnswerSheetDashboardFragment : BaseFragment<SummaryBaseBinding, QuizAnswerSheetViewModel>(){

    override val viewModelClass: Class<QuizAnswerSheetViewModel>
        get() = QuizAnswerSheetViewModel::class.java

    override fun layoutId(): Int = R.layout.fragment_answer_sheet_dashboard

    companion object{
        fun getBinding(fragment: AnswerSheetDashboardFragment) = fragment.binding
    }

    override fun initiate() {
        val layoutBinding: SummaryBaseBinding = binding
        // The content starts as GONE, and this method itself never makes it visible.
        viewModel.getViewState().setValue(View.GONE)
        layoutBinding.setLifecycleOwner(this)
        ViewModelBinder(requireContext(), this.viewModel)
        ProgressLoader(requireContext(), this.viewModel)
        layoutBinding.setViewModel(this.viewModel)
        layoutBinding.noInternetLayout.setViewModel(this.viewModel)
        layoutBinding.somethingWrongLayout.setViewModel(this.viewModel)
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val answerSheetViewModel: QuizAnswerSheetViewModel = this.viewModel
        // The whole bundle, possibly null, goes to the view model before the individual values are
        // pulled out.
        answerSheetViewModel.setArguments(this.arguments)
        val bundle: Bundle? = this.arguments
        if (bundle != null) {
            answerSheetViewModel.setTestId(bundle.getInt("test_id"))
            answerSheetViewModel.setTotalQuestions(bundle.getInt("totalQuestions"))
            answerSheetViewModel.setPickRandomly(bundle.getString("pickRandomly") ?: "N")
            answerSheetViewModel.setPickNumberOfQuestions(bundle.getInt("pickNumberOfQuestions", 0))
            // Shows the total just stored: with no "totalQuestions" key, getInt gives 0 and the
            // label reads "0".
            getBinding(this)!!.setTotalQuestions(answerSheetViewModel.getTotalQuestions().toString())
            // flag stays false on every failure path. If AppHolder.application is null or
            // getSharedPreferences throws, sharedPreferences stays null and requireNonNull throws.
            // The outer catch then logs it and the sheet is loaded as usual.
            var flag = false
            try {
                var sharedPreferences: SharedPreferences? = null
                try {
                    val application = AppHolder.application
                    if (application != null) {
                        // The preference file is named after the app_name string resource and
                        // opened privately.
                        sharedPreferences = application.getSharedPreferences(
                            ResourceHelper.getString(com.quaralix.structure.R.string.app_name),
                            Context.MODE_PRIVATE
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.instance.error(e.message, e)
                }
                flag = Objects.requireNonNull(sharedPreferences)!!.getBoolean("SHOULD_REFRESH", false)
            }catch (e:Exception){
                e.printStackTrace()
                Logger.instance.error(e.message, e)
            }
            // Without the refresh flag the sheet is loaded for this test id and total. With the
            // flag, no load happens and the content is shown only when the total is above 0, so a
            // total of 0 leaves it GONE.
            if (!flag) {
                answerSheetViewModel.loadAnswerSheet(answerSheetViewModel.getTestId(), answerSheetViewModel.getTotalQuestions())
            } else {
                if (answerSheetViewModel.getTotalQuestions() > 0) {
                    viewModel.getViewState().setValue(View.VISIBLE)
                }
            }
        }
        // These registrations run even without arguments, in which case they use whatever test id
        // the view model already holds.
        answerSheetViewModel.getProgressLiveData().observe(viewLifecycleOwner, CountObserver(4, answerSheetViewModel))
        answerSheetViewModel.getNavigateUpLiveData().observe(viewLifecycleOwner, ToggleObserver(0, answerSheetViewModel, this))
        // Correct answers are counted by flag "Y", wrong ones by flag "N", and descriptive ones by
        // answer type 2. A null LiveData from any of these calls skips that observer, so its label
        // keeps the layout's initial text.
        val correctAnswerCount:LiveData<Int>? = answerSheetViewModel.getAnswerCount(answerSheetViewModel.getTestId(), "Y")
        if (correctAnswerCount != null) {
            correctAnswerCount.observe(viewLifecycleOwner, CountObserver(0, this))
        }
        val wrongAnswerCount:LiveData<Int>? = answerSheetViewModel.getAnswerCountByFlag(answerSheetViewModel.getTestId(), "N")
        if (wrongAnswerCount != null) {
            wrongAnswerCount.observe(viewLifecycleOwner, CountObserver(1, this))
        }
        val descriptiveAnswerCount:LiveData<Int>? = answerSheetViewModel.getAnswerCountByType(answerSheetViewModel.getTestId(), 2)
        if (descriptiveAnswerCount != null) {
            descriptiveAnswerCount.observe(viewLifecycleOwner, CountObserver(2, this))
        }
        val notAttemptedCount:LiveData<Int>? = answerSheetViewModel.getNotAttemptedCount(answerSheetViewModel.getTestId())
        if (notAttemptedCount != null) {
            notAttemptedCount.observe(viewLifecycleOwner, CountObserver(3, this))
        }
        answerSheetViewModel.getInstructionLiveData().observe(viewLifecycleOwner, ToggleObserver(1, answerSheetViewModel, this))
    }


    /**
     * Sets the title on every resume, so it is restored when returning from another screen. The
     * host activity must implement OnFragmentTitleChangeListener, or the cast throws
     * ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as OnFragmentTitleChangeListener).onFragmentTitle(ResourceHelper.getString(R.string.summary), true)
    }

    /**
     * Home navigates up in the navigation graph; any other item returns false so other handlers
     * can take it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id:Int = item.getItemId()
        if (id == android.R.id.home) {
            findNavController().navigateUp()
            return true
        }
        return false
    }
}

// The dashboard binding's views under the names this screen and CountObserver use.
val SummaryBaseBinding.noInternetLayout get() = includeNoInternet
val SummaryBaseBinding.somethingWrongLayout get() = includeSomethingWrong
val SummaryBaseBinding.tvCorrectAnsCount get() = textCorrectCount
val SummaryBaseBinding.tvWrongAnsCount get() = textWrongCount
val SummaryBaseBinding.tvDescriptiveAnsCount get() = textDescriptiveCount
val SummaryBaseBinding.tvNotAttemptedCount get() = textNotAttemptedCount
