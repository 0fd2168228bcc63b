/*
 * Shows, in a bottom sheet, a pie chart and a list of the sub-competency percentages for one
 * competency. newInstance puts the id, total percentage and name into the arguments of a shared
 * instance, setupDialog inflates the layout and sets a half-screen peek height, and
 * onActivityCreated fills the header, attaches the list adapter, shows a loader and sends request
 * 206. The network callbacks parse the JSON reply and either build the chart and list or show a
 * message. Every path that reaches setLayoutVisibility also dismisses the loader, and onDismiss
 * clears the shared instance so the next newInstance creates a fresh fragment.
 */
package `in`.privevex.view

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.privevex.ClassRoomAppController
import app.adapters.CompetencyListAdapter
import app.util.AppUtils
import app.api.endpoints.GrievanceEndpoints
import app.common.AppUtils2
import app.database.UserStore as UserDbo
import app.databinding.PieChartReportBinding as BottomSheetMyPerformanceChartSubCompentencyBinding
import `in`.privevex.models.CompetencyModel
import `in`.privevex.models.UserModel
import app.network.loader.LoaderHelper
import app.network.wrapper.VolleyNetworkCall
import app.network.NetworkCallWrapper
import `in`.privevex.student.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PerformanceChartDetailsBottomSheet : BottomSheetDialogFragment(), NetworkCallWrapper.NetworkResponseCallback {

    private var dialogLoader: Dialog? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var layoutBinding: BottomSheetMyPerformanceChartSubCompentencyBinding? = null
    private var competencyAdapter: CompetencyListAdapter? = null
    /**
     * Closes the fragment when the sheet is swiped fully down to the hidden state, so the dialog
     * does not stay open with nothing visible.
     */
    private val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    companion object {
        var instance: PerformanceChartDetailsBottomSheet? = null
        /**
         * Returns the same fragment object while one exists and only replaces its arguments, so
         * callers get at most one sheet at a time until onDismiss resets instance to null.
         */
        fun newInstance(
            competencyId: Int,
            totalPercentage: Double,
            competencyName: String
        ): PerformanceChartDetailsBottomSheet {
            if (instance == null) {
                instance = PerformanceChartDetailsBottomSheet()
            }
            val fragment: PerformanceChartDetailsBottomSheet =
                instance as PerformanceChartDetailsBottomSheet
            val args = Bundle()
            args.putInt("competency_id", competencyId)
            args.putDouble("total_percentage", totalPercentage)
            args.putString("competency_name", competencyName)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Formats with Locale.ROOT so the decimal separator is always a dot that toFloat can parse;
     * for example 7.5 becomes "7.50", then 7.5 and "7.5" before AppUtils.formatNumber, and 0.5
     * becomes ".50", which toFloat still reads as 0.5.
     */
    private fun getRoundedValue(value: Float): String {
        val df = DecimalFormat("##.00", DecimalFormatSymbols(Locale.ROOT))
        return AppUtils.formatNumber(df.format(value).toFloat().toString())

    }

    /**
     * Hides the shared loader, then maps known failure messages to user text; an unknown message
     * on a request other than 206 returns early and leaves the layout and dialogLoader as they
     * are.
     */
    override fun networkResponseFailed(responseObject: Any, message: String, requestChoice: Int) {
        try {
            LoaderHelper.hideLoader()
            var errorMessage = ""
            when (message) {
                "No Internet Connection" -> errorMessage =
                    AppUtils.getString(R.string.no_internet_toast)
                "Something goes wrong", "Network Error" -> errorMessage =
                    AppUtils.getString(R.string.something_wrong)

                else -> when (requestChoice) {
                    206 -> errorMessage = AppUtils.getString(R.string.something_wrong)
                    else -> return
                }

            }
            setLayoutVisibility(View.VISIBLE, View.INVISIBLE, errorMessage)
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logError(e.message, e)
            // Any failure while building the message still falls back to the generic error text,
            // so the empty-state view is shown.
            val message = AppUtils.getString(R.string.something_wrong)
            setLayoutVisibility(View.VISIBLE, View.INVISIBLE, message)
        }
    }

    /**
     * Only request 206 is handled; any other request code is ignored and leaves the loader
     * showing.
     */
    override fun networkResponseSuccess(responseObject: Any, message: String, requestChoice: Int) {
        var errorMessage = ""

        when (requestChoice) {

            206 -> {
                try {
                    // A non-String response throws ClassCastException here and is caught below,
                    // which shows the generic error text.
                    if ((responseObject as String).length > 0) {
                        val jsonStr: String = responseObject.toString()
                        val gson = Gson()
                        val competencyModelArrayList: ArrayList<CompetencyModel> = gson.fromJson(
                            jsonStr,
                            CompetencyListType().type
                        ) as ArrayList<CompetencyModel>
                        if (competencyModelArrayList.isNotEmpty()) {
                            val competencyList = ArrayList<CompetencyModel>()
                            // Keeps only entries with a positive percentage, so zero slices never
                            // reach the chart or the list; if none is positive, the chart is still
                            // built from an empty list.
                            competencyModelArrayList.forEach {
                                if (it.percentage > 0)
                                    competencyList.add(it)
                            }
                            val authors = ArrayList(competencyList)
                            setUpPieChart(authors)
                            return
                        } else {
                            errorMessage = AppUtils.getString(R.string.no_data_found)
                        }
                    } else
                        errorMessage = AppUtils.getString(R.string.no_data_found)
                    setLayoutVisibility(View.VISIBLE, View.INVISIBLE, errorMessage)
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppUtils.logError(e.message, e)
                    errorMessage = AppUtils.getString(R.string.something_wrong)
                    setLayoutVisibility(View.VISIBLE, View.INVISIBLE, errorMessage)
                }
            }
        }
    }

    /**
     * The inner catch only logs chart errors, while the finally block always hands the list to the
     * adapter, hides the empty text, shows the content group and dismisses the loader, so the list
     * appears even if drawing the chart fails.
     */
    private fun setUpPieChart(competencyList: ArrayList<CompetencyModel>) {
        try {
            try {
                layoutBinding?.apply {
                    val pieChart = this.pieChart
                    pieChart.setUsePercentValues(false)
                    pieChart.setCenterTextColor(Color.TRANSPARENT)
                    pieChart.setDrawHoleEnabled(true)
                    pieChart.holeRadius = 65f
                    pieChart.setHoleColor(255)
                    pieChart.setTouchEnabled(false)
                    pieChart.description.isEnabled = false
                    pieChart.animateY(1000)
                    pieChart.legend.isEnabled = false
                    val colorArray =
                        ClassRoomAppController.getInstance().resources.getIntArray(R.array.competencyColors)
                    // j is incremented before use, so entry 0 takes colorArray[1] and entry 26
                    // takes colorArray[27]; from entry 27 on, j is reset to 0 each time, so every
                    // later entry takes colorArray[0].
                    var j = 0
                    val colorList: ArrayList<Int> = ArrayList()
                    val competencyEntries = ArrayList(competencyList.mapIndexed { i, model ->
                        if (i > 26)
                            j = 0
                        else
                            j += 1
                        model.percentage
                        // The colour is also written onto each model; the list given to the
                        // adapter in finally holds these same model objects, so rows and slices
                        // share colours.
                        model.colorResourceId = colorArray[j]
                        colorList.add(colorArray[j])
                        PieEntry(model.percentage.toFloat())
                    })
                    val competencyDataList: PieDataSet =
                        PieDataSet(competencyEntries, "")
                    val competencyData = PieData(competencyDataList)
                    pieChart.data = competencyData
                    for (d in competencyData.dataSets) {
                        d.setValueTextSize(13f)
                    }
                    competencyData.setValueTextColor(Color.WHITE)
                    // colorList holds one colour per entry, in the same order as
                    // competencyEntries.
                    competencyDataList.colors = colorList
                    competencyDataList.setValueFormatter(object : IValueFormatter {
                        override fun getFormattedValue(
                            value: Float,
                            entry: Entry?,
                            dataSetIndex: Int,
                            viewPortHandler: ViewPortHandler?
                        ): String {
                            return "${getRoundedValue(value)}%"
                        }
                    })
                    groupView?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.logError(e.message, e)
            }
        } finally {
            competencyAdapter?.swapData(competencyList)
            setLayoutVisibility(View.GONE, View.VISIBLE, "")
        }
    }


    /**
     * The layout is inflated without a parent and then handed to the dialog, whose container
     * becomes its parent; that container's CoordinatorLayout params carry the BottomSheetBehavior
     * used for the hide callback and the peek height. Any exception is only logged, leaving the
     * dialog without these settings.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        try {
            val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            layoutBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.bottom_sheet_my_performance_chart_sub_compentency,
                null,
                false
            )
            getDialog()!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            layoutBinding?.root?.let { dialog.setContentView(it) }
            val parent: View = layoutBinding?.root?.parent as View
            (parent.layoutParams as CoordinatorLayout.LayoutParams).let { params ->
                val behavior = params.behavior
                if (behavior is BottomSheetBehavior<*>) {
                    behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
                }
            }
            parent.fitsSystemWindows = true
            bottomSheetBehavior = BottomSheetBehavior.from(parent)
            layoutBinding?.root?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val displayMetrics = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
            // The peek height is half the screen height in pixels, for example 960 on a
            // 1920-pixel-tall display.
            bottomSheetBehavior!!.peekHeight = displayMetrics.heightPixels.div(2)
        } catch (e: Exception) {
            app.util.ErrorLogger.log(e, e)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after setupDialog, so layoutBinding is set here unless inflation failed, in which
        // case header, list and close icon are skipped.
        layoutBinding?.apply {
            setTitle(arguments?.getString("competency_name"))
            // A missing total_percentage falls back to 0.0 before formatting.
            setSubtitle(
                AppUtils2.formatDecimal(
                    arguments?.getDouble(
                        "total_percentage"
                    ) ?: 0.0
                )
            )
            // The adapter starts without data; setUpPieChart later fills it through swapData.
            competencyAdapter = CompetencyListAdapter(null, 1)
            recyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL, false
            )
            recyclerView.adapter = competencyAdapter

            iconView?.setOnClickListener { dismiss() }
        }

        // An idle loader is reused; otherwise a new one is created
        if (dialogLoader == null || dialogLoader?.isShowing == true) dialogLoader =
            AppUtils.createLoader(requireContext())
        // The loader stays visible until setLayoutVisibility dismisses it after the reply.
        dialogLoader!!.show()
        val userDbo = UserDbo()
        val selectedUser: UserModel = userDbo.userData
        // A missing competency id falls back to 0, which is still sent in the request.
        val competencyId = arguments?.getInt("competency_id") ?: 0

        // 206 is the request code of the sub-competency details call
        VolleyNetworkCall(
            206, this
        ).doWebAPIRequest(
            0, GrievanceEndpoints.getCompetencyDetails().invoke(
                competencyId, selectedUser.userRefId, selectedUser.campusId
            )
        )

    }

    /**
     * v1 sets the visibility of the empty-state text and v2 sets the visibility of the content
     * group. An empty message keeps whatever text was shown before.
     */
    private fun setLayoutVisibility(v1: Int, v2: Int, message: String) {
        layoutBinding?.emptyTextView?.visibility = v1
        layoutBinding?.groupView?.visibility = v2
        if (message.isNotEmpty())
            layoutBinding?.emptyTextView?.text = message
        if (dialogLoader != null && dialogLoader!!.isShowing == true)
            dialogLoader!!.dismiss()
    }

    /**
     * Subclassing TypeToken keeps the generic element type at runtime, so Gson can build
     * CompetencyModel objects instead of generic maps.
     */
    class CompetencyListType : TypeToken<ArrayList<CompetencyModel>>()
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        /**
         * Clearing the shared reference makes the next newInstance call build a new fragment
         * instead of reusing this dismissed one.
         */
        PerformanceChartDetailsBottomSheet.instance = null

    }
}
