/*
 * A bottom-sheet dialog that shows the quiz question list, data-bound to a QuizViewModel.
 * onCreateView inflates the binding, gets the view model, builds a ProgressLoader with them, and
 * attaches ListObserver and ResumeObserver to the model's recycler and quizResponse data. After
 * the first layout, the sheet's peek height is set to the content height. onStart,
 * onActivityCreated and onViewCreated style the window with a half dim and, in portrait, side
 * margins on a transparent container. layoutBinding and viewModel are set in onCreateView, and the
 * later callbacks read them with !!, so they depend on it running first.
 */
package app.quiz.observers2

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.quiz.binding.RecyclerContentBinding
import app.core.student.quiz.DimenIds
import app.quiz.ids.LayoutIds
import app.quiz.ids.ViewIds
import quiz.viewmodel.QuizViewModel
import app.util.Logger
import app.util.ProgressLoader
import app.ui.dialog.viewModelOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class QuestionsListBottomSheet : BottomSheetDialogFragment() {
    private var viewCache: HashMap<*, *>? = null
    /**
     * Set in onCreateView and forced non-null right after, so a null from viewModelOf fails there.
     */
    var viewModel: QuizViewModel? = null

    /**
     * onViewCreated and its layout listener read rootLayout through this with !!, so it must be
     * assigned by onCreateView first.
     */
    var layoutBinding: RecyclerContentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root and the dialog attaches it.
        layoutBinding =
                DataBindingUtil.inflate(
                    layoutInflater,
                    LayoutIds.questions_list_bottom_sheet,
                    container,
                    false
                )
        viewModel = viewModelOf(this, QuizViewModel::class.java, false, true, false)


        // Names the fragment, because inside the run blocks below this refers to the binding or
        // the view model.
        val fragment = this
        val activity = requireContext()
        // A non-null copy, so the scoped lambdas can pass it without unwrapping.
        val quizViewModel = viewModel!!
        ProgressLoader(activity, quizViewModel)
        layoutBinding?.run {
            // With a lifecycle owner, LiveData expressions in the layout refresh themselves.
            lifecycleOwner = fragment
            setViewModel(quizViewModel)
        }
        viewModel?.run {
            // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so
            // recreating the view does not stack duplicates.
            recycler.observe(fragment.viewLifecycleOwner, ListObserver<Any>(fragment))
            quizResponse.observe(fragment.viewLifecycleOwner, ResumeObserver<Any>(quizViewModel, fragment))
        }
        return layoutBinding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default theme; only the dialog frame is dropped.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // This listener runs once, after the first layout pass: the window setup below lays the
            // sheet out again, so a kept listener would repeat it every frame.
            layoutBinding!!.rootLayout.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The cast holds because BottomSheetDialogFragment builds a
                        // BottomSheetDialog and this class does not override that.
                        val dialog = dialog as BottomSheetDialog

                        val window = dialog.window
                        window!!.setSoftInputMode(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        window.setDimAmount(0.5f)


                        // BottomSheetBehavior.from throws IllegalArgumentException if this view
                        // has no bottom-sheet behavior in a CoordinatorLayout.
                        val bottomSheet: FrameLayout? =
                            dialog.findViewById(ViewIds.design_bottom_sheet)
                        val behavior: BottomSheetBehavior<FrameLayout> =
                            BottomSheetBehavior.from(bottomSheet!!)

                        val rootLayout = layoutBinding!!.rootLayout
                        // Read inside the listener because before the first layout pass the height
                        // is still 0.
                        val viewHeight = rootLayout.height
                        val cardHeight = viewHeight
                        val displayMetrics = DisplayMetrics()
                        val display = requireActivity().windowManager
                        display.defaultDisplay.getMetrics(displayMetrics)
                        val height = displayMetrics.heightPixels

                        val statusBarHeight = getStatusBarHeight()
                        // Peek equals the content's measured height, so the collapsed sheet shows
                        // all of it; a 900 px root peeks at 900 px.
                        behavior.setPeekHeight(cardHeight)
                        rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
        } catch (e: Exception) {
            // Only errors while registering the listener land here; onGlobalLayout runs later,
            // outside this try.
            e.printStackTrace()
            Logger.instance.info(e.message.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        // In onStart the dialog and its window exist; the dim flag is OR-ed in so the other window
        // flags stay set.
        val window = dialog!!.window
        val wlp = window!!.attributes

        wlp.dimAmount = 0.5f
        wlp.flags = wlp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND

        // Assigning the attributes back is what applies the new dim to the window.
        window.attributes = wlp
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    /**
     * Called from onDestroyView so nothing held here outlives the view.
     */
    fun clearCachedViews() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // The view's parent is the sheet container; with it transparent, only the content's own
        // background shows and the dim is visible in the side margins.
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            assert(view != null)
            val parentView = view?.parent as View
            // Holds because the sheet container is a direct child of the dialog's
            // CoordinatorLayout.
            val layoutParams = parentView.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.setMargins(
                resources.getDimensionPixelSize(DimenIds.dp_5),
                0,
                resources.getDimensionPixelSize(DimenIds.dp_5),
                0
            )
            // Reassigning layoutParams requests a new layout so the margins take effect.
            parentView.layoutParams = layoutParams
        }
    }

    companion object {
        fun newInstance(): QuestionsListBottomSheet = QuestionsListBottomSheet()
    }


    @SuppressLint("InternalInsetResource")
    fun getStatusBarHeight(): Int {
        var statusBarHeight = 0
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Measure from the visible display frame
                val displayFrame = Rect()
                val window: Window = requireActivity().window
                window.decorView.getWindowVisibleDisplayFrame(displayFrame)
                val statusBarHeightTop = displayFrame.top
                statusBarHeight = window.findViewById<View>(android.R.id.content).top - statusBarHeightTop
            } else {
                // Read the system status bar dimension
                val resourceId =
                    resources.getIdentifier("status_bar_height", "dimen", "android")
                // getIdentifier returns 0 when no such resource exists, leaving the height at 0.
                if (resourceId > 0) {
                    statusBarHeight = resources.getDimensionPixelSize(resourceId)
                }
            }
        } catch (e: Throwable) {
           // Errors are swallowed, so the caller gets the 0 default.
           e.message
        }
        return statusBarHeight
    }
}
