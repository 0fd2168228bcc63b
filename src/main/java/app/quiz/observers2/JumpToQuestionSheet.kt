/*
 * Shows the quiz overview layout as a frameless bottom sheet for picking a question, bound to the
 * shared QuizViewModel. initiate binds the view model, makes the close icon dismiss the sheet,
 * observes the summary and dismiss LiveData, and registers a SheetLayoutListener on the content
 * layout. That listener later reads this fragment's dialog and calls its getStatusBarHeight.
 * onStart dims the window behind the sheet, and newInstance builds the sheet with no arguments.
 */
package app.quiz.observers2

import android.app.Dialog
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.quiz.binding.QuizOverviewBinding
import app.quiz.ids.LayoutIds
import quiz.viewmodel.QuizViewModel
import app.ui.dialog.BaseBottomSheetFragment
import app.util.Logger

/**
 * Bottom sheet for jumping to a specific question during a quiz.
 */
class JumpToQuestionSheet : BaseBottomSheetFragment<QuizOverviewBinding, QuizViewModel>(false, true) {
    /**
     * Any exception while binding or subscribing is printed and logged at info level, and the
     * sheet stays open with whatever was wired before the failure.
     */
    public override fun initiate() {
        try {
            val bottomSheetDialogBinding = layoutBinding
            bottomSheetDialogBinding.setLifecycleOwner(this)
            bottomSheetDialogBinding.setViewModel(viewModel)
            bottomSheetDialogBinding.contentLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(SheetLayoutListener(bottomSheetDialogBinding, this))
            bottomSheetDialogBinding.iconImage.setOnClickListener { v: View? -> dismiss() }
            val viewModel = viewModel
            // Summary updates are tied to the fragment's own lifecycle. Dismiss events use
            // viewLifecycleOwner, so their observer is removed when the view is destroyed.
            viewModel.getSummaryLiveData().observe(this, SummaryGridObserver<Any>(viewModel, this))
            viewModel.getDismissLiveData().observe(
                viewLifecycleOwner, DialogDismissObserver<Any>(viewModel, this)
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            Logger.instance.info(ex.message.toString())
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, 0)
    }

    override fun layoutId(): Int {
        return LayoutIds.jump_to_question
    }

    override val viewModelClass: Class<QuizViewModel>
        get() = QuizViewModel::class.java

     /**
      * Returns the status bar height in pixels, or 0 when anything throws. From API 23 on it
      * subtracts the visible frame's top from the content view's top, so 80 minus 24 gives 56.
      * Before API 23 it reads the platform status_bar_height dimension and keeps 0 if that
      * resource is not found.
      */
     fun getStatusBarHeight(): Int {
        var result = 0
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val rectangle: Rect = Rect()
                val window: Window = requireActivity().getWindow()
                window.getDecorView().getWindowVisibleDisplayFrame(rectangle)
                val rectangleTop: Int = rectangle.top
                val contentViewTop: Int = window.findViewById<View>(Window.ID_ANDROID_CONTENT).top
                result = contentViewTop - rectangleTop
            } else {
                val resourceId: Int = getResources().getIdentifier(
                    "status_bar_height",
                    "dimen", "android"
                )
                if (resourceId > 0) result = getResources().getDimensionPixelSize(resourceId)
            }
        } catch (e: Throwable) {
            val message1 = e.message
        }
        return result
    }

    /**
     * The !! checks throw if the fragment has no dialog or window. Otherwise the window behind the
     * sheet is dimmed to half.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet: Dialog? = getDialog()
        val window = bottomSheet!!.window
        val layoutParams = window!!.attributes
        layoutParams.dimAmount = 0.5f // Adjust the dimming level as needed
        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = layoutParams
    }

    companion object {
        fun newInstance(): JumpToQuestionSheet {
            return JumpToQuestionSheet()
        }
    }
}
