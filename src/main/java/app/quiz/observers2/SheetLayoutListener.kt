package app.quiz.observers2

import android.util.DisplayMetrics
import android.view.Display
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import app.quiz.binding.QuizOverviewBinding
import app.quiz.ids.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Sets the jump-to-question sheet's peek height to its content height once laid out.
 */
class SheetLayoutListener(
    private val binding: QuizOverviewBinding,
    private val fragment: JumpToQuestionSheet
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Runs once: it applies the 0.5 dim and sets the peek height to the content height, so the
     * collapsed sheet shows all content (the window changes lay it out again, every frame if kept).
     */
    override fun onGlobalLayout() {
        val dialog2 = fragment.getDialog() as BottomSheetDialog
        val window1 = fragment.getDialog()!!.window
        window1!!.setSoftInputMode(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window1.setDimAmount(0.5f)
        val bottomSheet: FrameLayout? =
            dialog2.findViewById(ViewIds.design_bottom_sheet)
        // Throws if the dialog is not a BottomSheetDialog or lacks the design_bottom_sheet view.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        val contentHeight: Int =
            binding.contentLayout.getHeight()
        val displayMetrics = DisplayMetrics()
        val display: Display =
            fragment.requireActivity().windowManager
                .getDefaultDisplay()
        display.getMetrics(displayMetrics)
        val displayHeight: Int = displayMetrics.heightPixels
        val statusBarHeight: Int = fragment.getStatusBarHeight()
        val layoutHeight: Int = contentHeight
        behavior.peekHeight = layoutHeight
        binding.contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
