/*
 * Runs the quiz-taking screen. It hides the host action bar while shown and shows it again in
 * onStop. It binds one QuizViewModel to the root, header, footer and empty-view layouts, and hands
 * back-key handling to BackKeyListener. Launch arguments are copied into the view model before
 * loadQuiz starts, and the random-pick settings stay in this fragment for its getters. The
 * attendance, progress and result observers each get both the view model and this fragment, and
 * the companion exposes the binding to outside callers.
 */
package com.quaralix.student.quiz.ui.fragments

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.BaseFragment
import app.core.structure.util.ViewModelBinder
import com.quaralix.student.quiz.R
import app.quiz.binding.ListContentBinding
import com.quaralix.student.quiz.ui.activities.QuizMainActivity
import quiz.viewmodel.QuizViewModel
import app.quiz.observers2.AttendanceObserver
import app.quiz.observers2.ProgressObserver
import app.quiz.observers2.ResultObserver

class AllTheBestFragment : BaseFragment<ListContentBinding, QuizViewModel>() {

    /**
     * Defaults of 0 and "" last only when no arguments are passed; with arguments, a missing key
     * becomes 0 and "N".
     */
    private var pickNumberOfQuestions: Int? = 0
    private var pickRandomly: String? = ""

    override val viewModelClass: Class<QuizViewModel> = QuizViewModel::class.java

    override fun layoutId(): Int = R.layout.fragment_all_the_best

    /**
     * The view model is bound to every layout before the arguments are read. loadQuiz runs only
     * after every setter, so it sees the quiz id and duration just stored.
     */
    override fun initiate() {
        showHideToolbar(false)
        val layoutBinding: ListContentBinding = binding
        layoutBinding.setLifecycleOwner(this)
        ViewModelBinder(requireContext(), this.viewModel)
        layoutBinding.setViewModel(this.viewModel)
        layoutBinding.footerLayout.setViewModel(this.viewModel)
        layoutBinding.headerLayout.setViewModel(this.viewModel)
        layoutBinding.emptyView.setViewModel(this.viewModel)
        val rootView = layoutBinding.root
        // The root has to be focusable in touch mode and hold focus, or its OnKeyListener never
        // receives the back key.
        rootView.isFocusableInTouchMode = true
        rootView.requestFocus()
        rootView.setOnKeyListener(BackKeyListener())
        val quizViewModel: QuizViewModel = this.viewModel
        val bundle: Bundle? = this.arguments
        if (bundle != null) {
            quizViewModel.setQuizId(bundle.getInt("quizId"))
            // Bundle.getInt yields 0 for a missing key, so the total becomes 0 rather than
            // failing.
            quizViewModel.getTotalQuestions().set(bundle.getInt("totalQuestions"))
            quizViewModel.setOptionalQuestion(bundle.getString("optionalQuestion") ?: "N")
            quizViewModel.setTestDuration((bundle.getString("testDuration") ?: "0").toDouble().toLong())
            quizViewModel.setShuffleState(bundle.getString("shuffleState") ?: "N")
            quizViewModel.filePath = bundle.getString("file_path") ?: "" // the entry photo, sent as the attempt starts
            this.pickRandomly = bundle.getString("pickRandomly") ?: "N"
            this.pickNumberOfQuestions = bundle.getInt("pickNumberOfQuestions", 0)
            quizViewModel.loadQuiz(quizViewModel.getQuizId(), quizViewModel.getTestDuration())
        }
        // Attendance, progress and results all observe the view's lifecycle.
        quizViewModel.getAttendanceData().observe(viewLifecycleOwner, AttendanceObserver<Any>(quizViewModel, this))
        quizViewModel.getProgressData().observe(viewLifecycleOwner, ProgressObserver<Any>(quizViewModel, this))
        quizViewModel.getResultData().observe(viewLifecycleOwner, ResultObserver<Any>(quizViewModel, this))
    }

    /**
     * Undoes the hide done in initiate. Without this, the action bar would stay hidden after
     * leaving the screen.
     */
    override fun onStop() {
        super.onStop()
        showHideToolbar(true)
    }

    /**
     * Does nothing when the fragment is detached, when the host is not QuizMainActivity, or when
     * that activity has no support action bar.
     */
    fun showHideToolbar(flag: Boolean) {
        val hostActivity: FragmentActivity? = activity
        if (hostActivity is QuizMainActivity) {
            val actionBar: ActionBar? = (hostActivity as QuizMainActivity).supportActionBar
            if (actionBar != null) {
                if (flag) {
                    actionBar.show()
                } else {
                    actionBar.hide()
                }
            }
        }
    }

    fun getPickNumberOfQuestions(): Int? {
        return this.pickNumberOfQuestions
    }

    fun getPickRandomly(): String? {
        return this.pickRandomly
    }

    /**
     * Returns null when there are no arguments or no "quizTitle" key.
     */
    fun getQuizTitle(): String? = arguments?.getString("quizTitle")

    /** The attempt's number: this screen starts the first attempt (a resumed one is the same). */
    fun getAttemptNumber(): Int? = 1

    companion object {
        @JvmStatic
        fun getLayoutBinding(fragment: AllTheBestFragment): ListContentBinding = fragment.binding
    }
}
