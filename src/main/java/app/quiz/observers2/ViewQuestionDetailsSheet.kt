/*
 * Shows a question's HTML in a WebView inside a bottom sheet. newInstance stores the HTML under
 * the questionTitle argument. onViewCreated calls initiate, which reads that argument back and
 * posts a QuestionHtmlLoader to run on the WebView after one second. onViewCreated then registers
 * a one-shot layout listener that dims the dialog and sets the sheet's peek height to the root
 * layout's height. onStart sets the window's dim flags on its own, and both close-button listeners
 * call dismiss.
 */
package app.quiz.observers2

import android.app.Dialog
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import app.quiz.binding.WebViewBaseBinding
import app.quiz.ids.LayoutIds
import app.quiz.ids.ViewIds
import quiz.viewmodel.QuizViewModel
import app.ui.dialog.BaseBottomSheetFragment
import app.util.Logger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet for viewing full question details during a quiz.
 * Renders the HTML content of the question in a WebView.
 */
class ViewQuestionDetailsSheet :
    BaseBottomSheetFragment<WebViewBaseBinding, QuizViewModel>(false, true) {
    /**
     * Without arguments nothing is loaded and only the close button is wired. If the questionTitle
     * key is missing, getString yields null, and that null is still handed to the loader.
     */
    override fun initiate() {
        try {
            val loadInto = layoutBinding
            val args = arguments
            if (args != null) {
                val questionTitle: String? = args.getString("questionTitle")
                // The load is posted with a 1000 ms delay on the WebView's message queue, so the
                // content appears about a second after the view is set up.
                loadInto.webView.postDelayed(
                    QuestionHtmlLoader(questionTitle, loadInto),
                    1000
                )
            }
            loadInto.imageView.setOnClickListener { v: View? -> dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.instance.error(e.message, e)
        }
    }

    override val viewModelClass: Class<QuizViewModel>
        get() = QuizViewModel::class.java

    override fun layoutId(): Int {
        return LayoutIds.view_question_details_bottom_sheet
    }

    /**
     * Exceptions thrown inside the layout listener happen on a later layout pass, so this try
     * block does not catch them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initiate()
        try {
            // The listener runs once (removed after the first pass): the window changes lay the
            // sheet out again, so a kept listener would apply them every frame.
            layoutBinding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The cast throws if the dialog is not a BottomSheetDialog. The !! on the
                    // bottom sheet view throws if no design_bottom_sheet view is found.
                    val dialog2 = getDialog() as BottomSheetDialog
                    val window = getDialog()!!.window
                    window!!.setSoftInputMode(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    window.setDimAmount(0.5f)
                    val bottomSheet: FrameLayout? =
                        dialog2.findViewById(ViewIds.design_bottom_sheet)
                    val behavior = BottomSheetBehavior.from(bottomSheet!!)
                    val contentHeight: Int = layoutBinding.rootLayout.getHeight()
                    val displayMetrics = DisplayMetrics()
                    val display: Display =
                        requireActivity().windowManager.getDefaultDisplay()
                    display.getMetrics(displayMetrics)
                    val displayHeight: Int = displayMetrics.heightPixels
                    val statusBarHeight: Int = getStatusBarHeight()
                    val layoutHeight: Int = contentHeight
                    // Peek height equals the measured root height, so a 900 px root gives a 900 px
                    // collapsed sheet that shows the whole layout.
                    behavior.setPeekHeight(layoutHeight)
                    layoutBinding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            layoutBinding.imageView.setOnClickListener { v: View? -> dismiss() }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Logger.instance.info(ex.message.toString())
        }
    }

    /**
     * Same computation as in JumpToQuestionSheet. From API 23 it takes the content view's top
     * minus the visible frame's top, otherwise it reads the platform status_bar_height dimension,
     * and it returns 0 on any failure.
     */
    private fun getStatusBarHeight(): Int {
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
     * ORs FLAG_DIM_BEHIND into the existing window flags rather than replacing them, and sets a
     * 0.5 dim. The !! checks throw if there is no dialog or window.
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
        /**
         * The key must match the one initiate reads, questionTitle, or the WebView receives null.
         */
        fun newInstance(questionTitle: String): ViewQuestionDetailsSheet {
            val fragment = ViewQuestionDetailsSheet()
            val args = Bundle()
            args.putString("questionTitle", questionTitle)
            fragment.setArguments(args)
            return fragment
        }
    }
}
