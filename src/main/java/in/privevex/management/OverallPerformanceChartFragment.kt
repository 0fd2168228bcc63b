/*
 * Shows the user's competencies in a vertical list and opens a detail bottom sheet when a card is
 * tapped. onCreateView inflates the binding that every later method reads, and onViewCreated
 * builds the list adapter and wires the footer button. The same method also schedules a delayed
 * task with the stored user record. getCompetencies shows a loader and sends a request under tag
 * 205. The network callbacks then fill the adapter and use setLayoutVisibility to switch between
 * the footer layout, the list and the empty container, and to dismiss the loader.
 */
package `in`.privevex.management

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.endpoints.GrievanceEndpoints
import app.database.UserStore as UserDbo
import app.feedback.MessageDialog
import `in`.privevex.view.PerformanceChartDetailsBottomSheet as PerformanceChartDialog
import app.util.ErrorLogger
import app.network.loader.LoaderHelper
import app.network.wrapper.VolleyNetworkCall
import app.util.AppUtils as BindingUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.adapters.CompetencyListAdapter
import app.databinding.ListConstraintBinding as FragmentOverallPerformanceChartBinding
import app.filter.callbacks.GenericIndexListener as OnCardClickListener
import app.filter.callbacks.StringBooleanListener as OnFragmentTitleChangeListener
import `in`.privevex.models.CompetencyModel
import `in`.privevex.models.UserModel
import app.network.NetworkCallWrapper
import `in`.privevex.student.R

class OverallPerformanceChartFragment : Fragment(), NetworkCallWrapper.NetworkResponseCallback,
    OnCardClickListener {
    val TAG: String = OverallPerformanceChartFragment::class.java.simpleName
    /**
     * Assigned in onCreateView; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutBinding: FragmentOverallPerformanceChartBinding
    /**
     * Null until onViewCreated runs, so a success callback arriving earlier skips swapData through
     * the safe call.
     */
    private var competencyAdapter: CompetencyListAdapter? = null
    /**
     * Created lazily by showLoader and dismissed by setLayoutVisibility; it is separate from the
     * loader that LoaderHelper dismisses.
     */
    private var dialogLoader: Dialog? = null

    companion object {
        fun createInstance(): OverallPerformanceChartFragment {
            return OverallPerformanceChartFragment()
        }
        /**
         * Static entry point so callers outside the class can trigger the private getCompetencies
         * on a given fragment.
         */
        @JvmStatic fun getCompetencies(fragment: OverallPerformanceChartFragment, userRefId: String, campusId: String) = fragment.getCompetencies(userRefId, campusId)
        // the outlined default-argument call: mask 8 = emptyMessage left at its default
        @JvmStatic fun setLayoutVisibility(fragment: OverallPerformanceChartFragment, internet: Int, list: Int, empty: Int, message: String?, mask: Int) =
            fragment.setLayoutVisibility(internet, list, empty, if (mask and 8 != 0) "" else message ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        layoutBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_overall_performance_chart, container, false
        )
        return layoutBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // The user record is read once here and shared by the footer click listener and the
            // delayed task.
            val userModel: UserModel = UserDbo().userData
            val binding = layoutBinding
            // The fragment itself is passed in, and it implements the card click listener handled
            // in onGenericIndex.
            competencyAdapter = CompetencyListAdapter(this, 0)
            val recyclerView = binding.recyclerView
            val mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recyclerView.layoutManager = mLayoutManager
            recyclerView.adapter = competencyAdapter

            binding.footerInclude.button.setOnClickListener(app.dialogs.ProfileClickListener(this, userModel))

            // A no-argument Handler posts to the current thread's looper, here the main thread,
            // and the task runs 450 ms later.
            val handler = Handler()
            handler.postDelayed(app.dialogs.DelayedProfileTask(this, userModel), 450)
        } catch (e: Exception) {
            ErrorLogger.log(e, e)
        }
    }

    /**
     * An empty emptyMessage leaves the previous title text in place, so the success path keeps
     * whatever text was shown before.
     */
    fun setLayoutVisibility(
        internetLayoutVisibility: Int, recyclerViewVisibility: Int, emptyListVisibility: Int,
        emptyMessage: String = ""
    ) {
        val layoutBinding = layoutBinding
        layoutBinding.footerInclude.layout.visibility = internetLayoutVisibility
        layoutBinding.recyclerView.visibility = recyclerViewVisibility
        layoutBinding.listInclude.container.visibility = emptyListVisibility
        if (emptyMessage.isNotEmpty()) {
            layoutBinding.listInclude.title.text = emptyMessage
        }
        if (dialogLoader != null && dialogLoader!!.isShowing) {
            dialogLoader!!.dismiss()
        }
    }

    fun showLoader() {
        // If the dialog exists and is hidden, it is shown. If it is null, it is created and the
        // recursive call takes the first branch. If it is already showing, nothing happens.
        if (dialogLoader != null && !dialogLoader!!.isShowing) dialogLoader!!.show() else if (dialogLoader == null) {
            dialogLoader = BindingUtils.getLoaderDialog(requireContext())
            showLoader()
        }
    }

    override fun networkResponseFailed(resultObject: Any, message: String, tag: Int) {
        LoaderHelper.dismissLoader()
        // The match is exact and case-sensitive, so any other wording falls through to the per-tag
        // handling.
        if (message.equals("No Internet Connection")) {
            BindingUtils.string(R.string.no_internet_error)
                .also { setLayoutVisibility(LinearLayout.VISIBLE, RecyclerView.GONE, LinearLayout.GONE, it) }
        } else if (message.equals("Something goes wrong")) {
            BindingUtils.string(R.string.something_wrong)
                .also { setLayoutVisibility(LinearLayout.VISIBLE, RecyclerView.GONE, LinearLayout.GONE, it) }
        } else {
            // Only tag 205 is handled; a failure under any other tag leaves the views unchanged.
            when (tag) {
                205 -> setLayoutVisibility(
                    LinearLayout.GONE,
                    RecyclerView.GONE,
                    LinearLayout.VISIBLE,
                    BindingUtils.string(R.string.something_wrong)
                )
            }
        }
    }

    override fun networkResponseSuccess(resultObject: Any, message: String, tag: Int) {
        when (tag) {
            205 -> try {
                // A non-empty body such as "[]" parses to an empty list and still shows the
                // recycler view, so only a zero-length string reaches the "No Competencies found"
                // branch.
                if ((resultObject as String).length > 0) {
                    // The TypeToken carries the generic element type that erasure would otherwise
                    // lose, so the items are built as CompetencyModel.
                    val competencyList = Gson().fromJson<ArrayList<CompetencyModel>>(
                        resultObject.toString(),
                        object : TypeToken<ArrayList<CompetencyModel>>() {}.type
                    )
                    competencyAdapter?.swapData(competencyList)
                    setLayoutVisibility(LinearLayout.GONE, RecyclerView.VISIBLE, LinearLayout.GONE)
                } else {
                    setLayoutVisibility(
                        LinearLayout.GONE, RecyclerView.GONE, LinearLayout.VISIBLE,
                        "No Competencies found"
                    )
                }
            } catch (e: Exception) {
                // A failed cast of resultObject to String or malformed JSON both end here and show
                // the empty container with the generic error text.
                e.printStackTrace()
                BindingUtils.logException(e.message, e)
                BindingUtils.string(R.string.something_wrong)
                    .also { setLayoutVisibility(LinearLayout.GONE, RecyclerView.GONE, LinearLayout.VISIBLE, it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (requireContext() as OnFragmentTitleChangeListener).onStringBoolean(
            BindingUtils.string(R.string.my_performance),
            false
        )
    }

    override fun <T> onGenericIndex(resultObject: T, position: Int) {
        // Checked before the cast, so with no network even a wrong item type only shows the
        // offline dialog.
        if (BindingUtils.isNetworkAvailable()) {
            val competencyId: CompetencyModel = resultObject as CompetencyModel
            val alertDialog = PerformanceChartDialog
                .newInstance(competencyId.id ?: 0, competencyId.percentage, competencyId.name ?: "").also {
                    if (!it.isAdded) {
                        it.show(parentFragmentManager, "PerformanceChart")
                    }
                }
        } else {
            val message: String = BindingUtils.string(R.string.no_internet_error)
            try {
                // The dialog can be closed only by its own controls, because both back-button and
                // outside-touch cancelling are disabled.
                val messageDialog = MessageDialog(requireContext(), null, message, true, null)
                messageDialog.setCancelable(false)
                messageDialog.setCanceledOnTouchOutside(false)
                messageDialog.message = message
                messageDialog.setOnDismissListener {
                    messageDialog.dismiss()
                }
                messageDialog.show()
            } catch (e: Exception) {
                ErrorLogger.log(e, e)
            }
        }
    }

    private fun getCompetencies(userRefId: String, campusId: String) {
        showLoader()
        // Tag 205 is the value both network callbacks match on, and this fragment receives the
        // response.
        VolleyNetworkCall(205, this)
            .doWebAPIRequest(
                0,
                GrievanceEndpoints.getInstance().getCompetenciesUrl(userRefId, campusId)
            )
    }
}
