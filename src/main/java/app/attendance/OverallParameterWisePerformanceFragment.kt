/*
 * Shows the per-parameter overall scores of one internship feedback entry, either as a donut pie
 * or as a radar chart, with a legend list beside them. newInstance stores the entries in the
 * fragment arguments and onCreate reads them back. onViewCreated then picks the first entry that
 * has parameters, builds the legend and the pie, and wires the icon to showRespectiveView. That
 * method flips the shared isDonutShown flag on each call and rebuilds whichever chart it reveals,
 * so the binding must exist before it or refreshView runs.
 */
package app.attendance

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters.ParameterLegendAdapter
import app.databinding.ChartsBinding
import app.util.AppUtils
import app.util.ErrorLogger
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.github.mikephil.charting.utils.ViewPortHandler
import `in`.privevex.models.InternshipWeeklyFeedbackPojo
import `in`.privevex.student.R

/**
 * A simple [Fragment] subclass.
 * Use the [OverallParameterWisePerformanceFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class OverallParameterWisePerformanceFragment : Fragment() {
    /**
     * Filled only in onCreate from the arguments. It stays empty when no arguments were set, which
     * sends onViewCreated to the message view.
     */
    private var internshipDataList: ArrayList<InternshipWeeklyFeedbackPojo> = ArrayList()
    /**
     * Set in onCreateView. Every later use dereferences it with !!, so the chart methods must not
     * run before the view is created.
     */
    private var binding: ChartsBinding? = null
    /**
     * True while the radar is showing. It starts true, so the first showRespectiveView call takes
     * the pie branch and leaves it false; each later call flips it again.
     */
    private var isDonutShown = true
    /**
     * Index of the entry whose parameters are charted. It is set once in onViewCreated and read by
     * both chart builders.
     */
    private var selectedIndex = 0

    public override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_overall_parameter_wise_performance, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Picks the first entry with a non-empty parameter list; for example, entries with 0, 3
        // and 5 parameters give index 1. If none has any, the index stays 0 and the check below
        // fails for that entry.
        for (i in internshipDataList.indices) {
            if (internshipDataList[i].listParameters.isNotEmpty()) {
                selectedIndex = i
                break
            }
        }
        binding!!.iconView.setOnClickListener { showRespectiveView() }
        // Both the list and the chosen entry must be non-empty, since the chart builders index
        // into them. Otherwise the message replaces the left panel and no chart is built.
        if (internshipDataList.size > 0 && internshipDataList[selectedIndex].listParameters.size > 0) {
            binding!!.recyclerView.adapter = context?.let {
                ParameterLegendAdapter(
                    internshipDataList[selectedIndex].listParameters,
                    it
                )
            }
            // The pie is built here. Because isDonutShown starts true, showRespectiveView then
            // builds it once more while making it visible and setting the icon to the radar image.
            setUpPieChart()
            showRespectiveView()
        } else {
            binding!!.messageView.visibility = View.VISIBLE
            binding!!.leftPanel.visibility = View.GONE
        }
    }


    /**
     * Labels each pie slice by passing the Float's string form, such as "75.0" for 75, to
     * AppUtils.formatValue.
     */
    private object PieValueFormatter : IValueFormatter {
        /**
         * Called when a value (from labels inside the chart) is formatted
         * before being drawn.
         *
         * For performance reasons, avoid excessive calculations and memory
         * allocations inside this method.
         *
         * @param value             The value to be formatted
         * @param entry             The entry containing the value to be formatted
         * @param dataSetIndex      The index of the DataSet the entry in focus
         * belongs to
         * @param viewPortHandler   provides information about the current chart state
         * (scale, translation, ...)
         * @return The formatted label ready for being drawn
         */
        override fun getFormattedValue(
            value: Float,
            entry: Entry?,
            dataSetIndex: Int,
            viewPortHandler: ViewPortHandler?
        ): String {
            return AppUtils.formatValue(value.toString())
        }

    }

    /**
     * Toggles between the two charts, rebuilding whichever one it shows from the selected entry.
     * An exception while building the radar is logged and leaves that chart partly configured.
     */
    private fun showRespectiveView() {
        if (!isDonutShown) {
            isDonutShown = true
            binding!!.pieChart.visibility = View.GONE
            binding!!.radarChart.visibility = View.VISIBLE
            binding!!.iconView.setBackgroundResource(R.drawable.ic_pie_graph)
            try {
                // Both arrays are keyed 0..n-1 in parameter order, so a get by key i below returns
                // parameter i.
                val listParametersNames = SparseArray<String>(
                    internshipDataList[selectedIndex].listParameters.size
                )
                val listParametersScores = SparseArray<String>(
                    internshipDataList[selectedIndex].listParameters.size
                )
                val radarDataSets: ArrayList<*> = ArrayList<RadarDataSet>()
                val dataSets = ArrayList<IRadarDataSet>()
                val graphParametersColors = ArrayList<Int>()
                for (i in 0 until internshipDataList[selectedIndex].listParameters.size) {
                    listParametersNames.append(
                        i,
                        internshipDataList[selectedIndex].listParameters[i].paramName
                    )
                    graphParametersColors.add(internshipDataList[selectedIndex].listParameters[i].paramColor)
                }
                val radarChart: RadarChart = binding!!.radarChart

                val xAxis = radarChart.xAxis
                xAxis.setXOffset(0F)
                xAxis.setYOffset(0F)
                xAxis.setDrawLabels(false)
                val xValueList = ArrayList<String>()
                for (i in 0 until listParametersNames.size()) {
                    xValueList.add(listParametersNames[i].toString())
                }

                val yAxis = radarChart.yAxis
                // The scale is fixed at 0 to 100 with exactly five labels, rather than fitted to
                // the scores.
                yAxis.setAxisMinimum(0F)
                yAxis.setAxisMaximum(100F) /*SET MAX VALUE*/
                yAxis.textSize = 8f
                if (!AppUtils.isWhiteTheme()) yAxis.textColor = R.color.colorWhite
                yAxis.setLabelCount(5, true)
                yAxis.setDrawLabels(true)
                yAxis.setDrawGridLines(false)
                yAxis.disableGridDashedLine()
                // This assignment decides the label color: black on the white theme, white
                // otherwise.
                yAxis.textColor =
                    if (AppUtils.isWhiteTheme()) AppUtils.getColor(R.color.colorBlack) else AppUtils.getColor(R.color.colorWhite)
                val legend: Legend = radarChart.legend
                legend.isEnabled = true
                val description: Description? = radarChart.description
                description!!.isEnabled = false
                radarChart.animateXY(
                    1200,
                    1200,
                    Easing.EasingOption.EaseInOutQuad,
                    Easing.EasingOption.EaseInOutQuad
                )
                // Scores are stored as strings and parsed with toFloat below. A non-numeric score
                // throws, and the catch logs it before the radar gets its data.
                for (i in 0 until internshipDataList[selectedIndex].listParameters.size) {
                    listParametersScores.append(
                        i,
                        internshipDataList[selectedIndex].listParameters[i].paramOverallScore
                    )
                }
                radarDataSets.clear()
                // One highlight per data set, at that data set's own axis
                val highlights = arrayOfNulls<Highlight>(listParametersScores.size())
                // Builds one data set per parameter, each holding every score, so n parameters
                // give n identical polygons stacked on each other. Only the first is filled and
                // all have zero line width, so they draw as one shape. The copies exist so that
                // each can carry a highlight circle in its parameter's own color.
                for (i in 0 until internshipDataList[selectedIndex].listParameters.size) {
                    val entries: ArrayList<RadarEntry?> = ArrayList<RadarEntry?>()
                    for (j in 0 until internshipDataList[selectedIndex].listParameters.size) {
                        entries.add(
                            RadarEntry(
                                listParametersScores[j].toFloat()
                            )
                        )
                        // Set i is highlighted at axis i. For example, with scores 40, 70 and 90,
                        // the dot on the second axis belongs to set 1 and takes the second
                        // parameter's color.
                        if (j == i) highlights[i] = Highlight(
                            i.toFloat(),
                            0F, i
                        )
                    }
                    val dataSet = RadarDataSet(entries, "")
                    dataSet.setDrawFilled(i == 0)
                    dataSet.fillColor = AppUtils.getColor(R.color.steelblue)
                    dataSet.setColor(AppUtils.getColor(R.color.steelblue))
                    dataSet.lineWidth = 0.0F
                    dataSet.setDrawHighlightCircleEnabled(true)
                    dataSet.setHighlightCircleStrokeColor(graphParametersColors[i])
                    dataSet.setHighlightCircleFillColor(graphParametersColors[i])
                    dataSet.notifyDataSetChanged()
                    dataSet.setDrawHorizontalHighlightIndicator(false)
                    dataSet.setDrawVerticalHighlightIndicator(false)
                    dataSet.setHighlightCircleStrokeWidth(AppUtils.getDimension(R.dimen.sp_2))
                    dataSet.setHighlightCircleInnerRadius(0.0F)
                    dataSets.add(dataSet)
                }
                val radarData = RadarData(dataSets)
                radarData.setHighlightEnabled(true)
                radarData.setDrawValues(false)
                radarChart.data = (radarData)
                radarChart.legend.isEnabled = false
                radarChart.setDrawWeb(true)
                // Applied after the data is assigned, since each highlight refers to a set index
                // in this RadarData.
                radarChart.highlightValues(
                    highlights
                )
                // Touch is turned off so taps cannot replace the highlights set in code.
                radarChart.isEnabled = false
                radarChart.isClickable = false
                radarChart.setTouchEnabled(false)
                radarChart.setWebLineWidth(2f)
                radarChart.setWebLineWidthInner(1f)
                radarChart.rotationAngle = 0f
                radarChart.invalidate()
            } catch (e: Exception) {
                ErrorLogger.log(e,e)
            }
        } else {
            isDonutShown = false
            binding!!.pieChart.visibility = View.VISIBLE
            binding!!.radarChart.visibility = View.GONE
            binding!!.iconView.setBackgroundResource(R.drawable.ic_radar_chart)
            /**SetUP PIE CHART*/
            setUpPieChart()
        }
    }

    /**
     * Builds one slice per parameter, in parameter order with the matching color, each sized by
     * its overall score. The 85 percent hole turns the pie into a thin ring. A failure such as a
     * non-numeric score is logged and skips the rest of the setup.
     */
    private fun setUpPieChart() {
        try {
            val pieEntryList = ArrayList<PieEntry>()
            val themeColorList = ArrayList<Int>()
            for (i in 0 until internshipDataList[selectedIndex].listParameters.size) {
                themeColorList.add(internshipDataList[selectedIndex].listParameters[i].paramColor)
                val valueToDisplay =
                    internshipDataList[selectedIndex].listParameters[i].paramOverallScore.toFloat()
                pieEntryList.add(PieEntry(valueToDisplay))
            }
            val chart = binding!!.pieChart
            chart.setHoleColor(Color.TRANSPARENT)
            chart.setHoleRadius(85F)
            chart.setTransparentCircleRadius(10f)
            chart.animateY(2000)
            val description = chart.description
            description.isEnabled = false
            chart.setTouchEnabled(false)
            chart.setUsePercentValues(false)
            val l = chart.legend
            l.isEnabled = false
            val pieDataSet = PieDataSet(pieEntryList, "Internship Progress")
            pieDataSet.setDrawValues(true)
            val data = PieData(pieDataSet)
            chart.data = data
            // These settings change the same data set object the chart now holds, so they still
            // take effect after chart.data is assigned.
            pieDataSet.setDrawValues(true)
            pieDataSet.valueTextSize = 12F
            pieDataSet.valueTextColor = Color.WHITE
            pieDataSet.setHighlightEnabled(true)
            pieDataSet.sliceSpace = 0.1f
            pieDataSet.colors = themeColorList
            pieDataSet.setValueFormatter(PieValueFormatter)
        } catch (e: Exception) {
            ErrorLogger.log(e,e)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the list under the same key that newInstance writes. Without arguments the list
        // stays empty.
        arguments?.let {
            internshipDataList =
                it.getSerializable("internshipDataList") as ArrayList<InternshipWeeklyFeedbackPojo>
        }
    }

    companion object {
        /** The icon's click (FragmentToggleListener): swaps the pie and radar charts. */
        @JvmStatic
        fun refreshView(fragment: OverallParameterWisePerformanceFragment) = fragment.showRespectiveView()

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param internshipDataList The weekly feedback entries to show.
         * @return A new instance of fragment OverallParameterWisePerformanceFragment.
         */
        fun newInstance(internshipDataList: ArrayList<InternshipWeeklyFeedbackPojo>): OverallParameterWisePerformanceFragment {
            // The list goes into the arguments bundle so that a recreated fragment gets it back
            // through onCreate.
            val fragment = OverallParameterWisePerformanceFragment()
            val args = Bundle()
            args.putSerializable("internshipDataList", internshipDataList)
            fragment.arguments = args
            return fragment
        }
    }
}
