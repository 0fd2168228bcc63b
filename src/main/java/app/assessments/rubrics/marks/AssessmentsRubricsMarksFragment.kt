/*
 * Shows one student's rubric marks in a vertical list and opens a remark for a tapped entry in a
 * bottom snackbar. newInstance stores the three ids in the arguments, and onViewCreated copies
 * them into fields. onActivityCreated then wires the view model to the layout and watches its
 * loading flag to show or hide a loader dialog. After a 500 ms delay it sends the marks request,
 * with a callback that holds the view model. Taps arrive through onGenericIndex, and isSelected
 * lets the host close an open remark before anything else happens.
 */
package app.assessments.rubrics.marks

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.endpoints.GrievanceEndpoints
import app.database.UserStore
import app.databinding.MainContentBinding as ViewAssessmentsRubricsMarksFragmentBinding
import app.filter.callbacks.GenericIndexListener
import app.filter.callbacks.SelectionChecker
import app.network.wrapper.VolleyNetworkCall
import app.ui.listeners.rubrics.FilterViewModel
import app.ui.listeners.rubrics.RubricsResponseCallback
import app.util.AppUtils
import app.util.ErrorLogger
import com.google.android.material.snackbar.Snackbar
import `in`.privevex.models.AssessmentsRubricsEvaluationModel
import `in`.privevex.student.R

class AssessmentsRubricsMarksFragment : Fragment(), GenericIndexListener, SelectionChecker {

    companion object {
        /**
         * Each id goes in under the same key onViewCreated reads back, and lpType goes in as an
         * Int even though the fragment keeps it as text.
         */
        fun newInstance(lpId: Int, lpType: Int, rubricsId: Int): AssessmentsRubricsMarksFragment {
            val assessmentsRubricsMarksFragment = AssessmentsRubricsMarksFragment()
            val bundle = Bundle()
            bundle.putInt("lpId", lpId)
            bundle.putInt("lpType", lpType)
            bundle.putInt("rubricsId", rubricsId)
            assessmentsRubricsMarksFragment.arguments = bundle
            return assessmentsRubricsMarksFragment
        }
    }

    private var remarkSnackbar: Snackbar? = null
    private var viewAssessmentsRubricsMarksFragmentBinding: ViewAssessmentsRubricsMarksFragmentBinding? = null
    private var dialogLoader: Dialog? = null
    private var marksViewModel: FilterViewModel? = null

    /**
     * These stay at 0, 0 and "" when the fragment has no arguments.
     */
    private var lpId = 0
    private var rubricsId = 0
    /**
     * Holds the text form of the lpType argument, so 2 becomes "2".
     */
    private var lpType = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        marksViewModel = FilterViewModel()

        // The binding needs both the view model and a lifecycle owner so that LiveData expressions
        // in the layout refresh on change.
        viewAssessmentsRubricsMarksFragmentBinding?.setViewModel(marksViewModel)
        viewAssessmentsRubricsMarksFragmentBinding?.lifecycleOwner = this

        val userData = UserStore().getSelectedUser()

        // This relies on onCreateView having run first, which the fragment lifecycle ensures
        // before onActivityCreated.
        val recyclerView = viewAssessmentsRubricsMarksFragmentBinding!!.recyclerView

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, layoutManager.orientation))
        recyclerView.layoutManager = layoutManager

        // The view model keeps this fragment as its GenericIndexListener, which routes taps on
        // items back to onGenericIndex.
        marksViewModel!!.listener = this

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. A
        // true value shows the loader and a false value dismisses it.
        marksViewModel?.dialogDataLoadStatus?.observe(viewLifecycleOwner, Observer {
            if (it) {
                // The loader dialog is created once and reused for every later load.
                if (dialogLoader == null) {

                    dialogLoader = AppUtils.createLoaderDialog(requireContext())
                    dialogLoader!!.show()
                }
                if (dialogLoader == null || !dialogLoader!!.isShowing) {
                    dialogLoader!!.show()
                }

            } else {
                if (dialogLoader != null && dialogLoader!!.isShowing) {
                    dialogLoader!!.dismiss()
                }
            }
        })

        // By the time this runs, onViewCreated has set lpId, lpType and rubricsId, and the view
        // model is read again in case it has changed.
        Handler().postDelayed({
            val viewModel = marksViewModel
            if (viewModel != null) {
                // These conversions run outside the try block, so a non-numeric userRefId or
                // campusId throws here instead of being logged.
                val userRefId = userData.userRefId.toInt()
                val campusId = userData.campusId.toInt()
                // Request the rubric marks; the loader stays visible until the callback answers
                try {
                    viewModel.dialogDataLoadStatus.value = true
                    VolleyNetworkCall(203, RubricsResponseCallback(viewModel))
                            .doWebAPIRequest(0, app.api.ApiUrls.MobileApi
                                    .getRubricsMarksUrl(lpId, userRefId, campusId, lpType, rubricsId) as String)
                } catch (e: Exception) {
                    // A failure to build or send the request is logged and not rethrown.
                    ErrorLogger.logException(e, e)
                }
            }
        }, 500)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        viewAssessmentsRubricsMarksFragmentBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.view_assessments_rubrics_marks_fragment, viewGroup, false)
        // The binding is non-null from here on, and later methods depend on that with !!.
        return viewAssessmentsRubricsMarksFragmentBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (arguments != null) {
            lpId = requireArguments().getInt("lpId")
            lpType = requireArguments().getInt("lpType").toString()
            rubricsId = requireArguments().getInt("rubricsId")
        }
    }

    @SuppressLint("WrongConstant")
    fun showSnackBar(assessmentsRubricsEvaluationModel: AssessmentsRubricsEvaluationModel) {
        try {
            // The message is empty because the visible content comes from the custom remark view
            // added below. An indefinite length keeps it open until isSelected dismisses it.
            remarkSnackbar = Snackbar.make(viewAssessmentsRubricsMarksFragmentBinding!!.contentLayout, "",
                    Snackbar.LENGTH_INDEFINITE)
            remarkSnackbar?.duration = Snackbar.LENGTH_INDEFINITE
            val snackbarLayout = remarkSnackbar!!.view as Snackbar.SnackbarLayout
            snackbarLayout.setBackgroundColor(AppUtils.getColor(R.color.whiteBackground))
            val inflater = layoutInflater
            // Each call inflates a new remark card and replaces remarkSnackbar, so only the latest
            // one can be closed through isSelected.
            @SuppressLint("InflateParams") val dialogView = inflater.inflate(R.layout.card_custom_snackbar_remarks, null)
            val texRemark: TextView = dialogView.findViewById(R.id.textViewRemark)!!

            texRemark.text = assessmentsRubricsEvaluationModel.remark

            // These are raw pixels, not dp.
            snackbarLayout.setPadding(10, 0, 10, 0)
            // Index 0 places the remark card ahead of the snackbar's default child views.
            snackbarLayout.addView(dialogView, 0)
            remarkSnackbar?.show()
        } catch (e: Exception) {
            ErrorLogger.logException(e, e)
        }
    }

    override fun <T> onGenericIndex(obj: T, adapterPosition: Int) {
        try {
            val positionMessage = "adapter_position $adapterPosition"
            // If the item has another type, the cast throws a ClassCastException, which the catch
            // below logs.
            val model = obj as AssessmentsRubricsEvaluationModel
            // An empty remark shows a short toast instead of a snackbar.
            if (model.remark.isNotEmpty()) {
                showSnackBar(model)
            } else {
                Toast.makeText(requireContext(),
                        AppUtils.getString(R.string.no_remark_given),
                        Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e, e)
        }

    }

    /**
     * Returns false only when a remark snackbar is shown, after dismissing it;
     * otherwise returns true.
     */
    override fun isSelected(): Boolean {
        // remarkSnackbar is never set back to null, so once a remark has been shown the result
        // depends only on whether it is still visible.
        return if (remarkSnackbar == null)
            true
        else
            if (remarkSnackbar!!.isShown()) {
                remarkSnackbar!!.dismiss()
                false
            } else
                true
    }
}
