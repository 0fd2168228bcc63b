/*
 * Plots one line per feedback parameter across the weeks of an internship, using a week list
 * passed in through fragment arguments. newInstance stores the list, onCreate reads it back,
 * onCreateView inflates the binding, and onViewCreated picks a reference week and either draws the
 * chart or shows the empty-state title. drawChartData first calls setupLineChart to style the
 * axes, then builds one data set per parameter of the reference week. WeekLabelFormatter turns x
 * positions into "Week n" labels and shares a shift flag across calls, so labels depend on the
 * points that have already been formatted.
 */
package app.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters.ParameterLegendAdapter
import app.databinding.ChartBinding as FragmentWeeklyParameterWisePerformanceBinding
import app.util.ErrorLogger
import app.util.AppUtils
import `in`.privevex.models.InternshipParameterPojo
import `in`.privevex.models.InternshipWeeklyFeedbackPojo
import `in`.privevex.student.R
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class WeeklyParameterWisePerformanceFragment : Fragment() {


    /**
     * Set in onCreateView and dereferenced with !!, so the drawing methods must run only after the
     * view exists.
     */
    private var binding: FragmentWeeklyParameterWisePerformanceBinding? = null
    /**
     * Replaced in onCreate from the arguments; it stays empty if no arguments were given.
     */
    private var internshipDataList: ArrayList<InternshipWeeklyFeedbackPojo> = ArrayList<InternshipWeeklyFeedbackPojo>()
    /**
     * Index of the first week with a non-empty parameter list, chosen in onViewCreated; that
     * week's parameters decide how many series there are and their names and colours.
     */
    private var dataAtPostion: Int = 0

    private fun drawChartData() {
        try {
            val lineChart = binding!!.weeklyChart
            setupLineChart(internshipDataList)
            val yValsList: ArrayList<ArrayList<Entry>> = ArrayList()
            if (internshipDataList[dataAtPostion].listParameters.isNotEmpty()) {

                val parametersSize: Int = internshipDataList[dataAtPostion].listParameters.size

                // Each parameter index i becomes one series, and that parameter is read at the
                // same index i from every week.
                for (i in 0 until parametersSize) {
                    var yVals1: ArrayList<Entry> = ArrayList<Entry>()
                    val weeksSize: Int = internshipDataList.size
                    for (j in 0 until weeksSize) {
                        val v1 = Entry()
                        // Weeks without parameters are skipped but x keeps the week index j. For
                        // weeks [3 params, 0 params, 3 params], each series gets points at x = 0
                        // and x = 2 only.
                        if (internshipDataList.get(j).listParameters.size > 0) {
                            v1.x = j.toFloat()
                            v1.y = internshipDataList.get(j).listParameters.get(i).paramWeeklyRating.toFloat()
                            yVals1.add(v1)
                        }
                    }
                    // A single first-week point is moved to x = -1; the week label formatter shifts back by one.
                    if (yVals1.size == 1 && internshipDataList[dataAtPostion].weekNumber == 1) {
                        // Example: if only week 1 has ratings, its single point is rebuilt at x =
                        // -1. The label formatter then maps -1 + 1 = 0 to "Week 1".
                        yVals1 = ArrayList<Entry>()
                        val weeksSize: Int = internshipDataList.size
                        for (j in 0 until weeksSize) {
                            val v1 = Entry()
                            if (internshipDataList.get(j).listParameters.size > 0) {
                                v1.x = -1f
                                v1.y = internshipDataList.get(j).listParameters.get(i).paramWeeklyRating.toFloat()
                                yVals1.add(v1)
                            }
                        }
                    }
                    yValsList.add(yVals1)
                }
            }

            val set1: ArrayList<LineDataSet> = ArrayList()
            val datasetsSize: Int = yValsList.size
            for (i in 0 until datasetsSize) {
                // Series i takes its name and colour from the reference week's parameter i, so the
                // series line up with the legend adapter built from the same list.
                val parameter: InternshipParameterPojo =
                    internshipDataList.get(dataAtPostion).listParameters.get(i)
                val weeklyDataSet: LineDataSet = LineDataSet(yValsList.get(i), parameter.paramName)
                weeklyDataSet.setColor(parameter.paramColor)
                weeklyDataSet.setDrawCircles(true)
                weeklyDataSet.setCircleColor(parameter.paramColor)
                weeklyDataSet.lineWidth = 3F
                weeklyDataSet.setDrawCircles(true)
                weeklyDataSet.setCircleColor(parameter.paramColor)
                weeklyDataSet.setCircleColorHole(parameter.paramColor)
                weeklyDataSet.circleRadius = 4F
                // A colour value of 0 is fully transparent ARGB, so point values are hidden even
                // though a text size is set.
                weeklyDataSet.setValueTextColor(0)
                weeklyDataSet.valueTextSize = 13F
                set1.add(weeklyDataSet)
            }



            val dataSets: ArrayList<ILineDataSet> = ArrayList()
            val dataSetsSize: Int = set1.size
            for (i in 0 until dataSetsSize)
                dataSets.add(set1.get(i))


            val data = LineData(dataSets)
            lineChart.setData(data)


            lineChart.invalidate()
            // Shows at most five x units at once; the user scrolls to see the rest.
            lineChart.setVisibleXRangeMaximum(5f)
        } catch (e: Exception) {
            // Any exception is logged rather than thrown, and the chart keeps whatever state it
            // had reached.
            ErrorLogger.logError(e, e)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weekly_parameter_wise_performance, container, false)
        return binding!!.root
    }

    private fun setupLineChart(internshipDataList: ArrayList<InternshipWeeklyFeedbackPojo>) {
        try {

            val week = ArrayList<String>()
            // The label count is the larger of the week count and week 0's parameter count. With 3
            // weeks and 5 parameters this gives "Week 1" to "Week 5".
            if (internshipDataList.size > internshipDataList.get(0).listParameters.size) {
                val weeksSize: Int = internshipDataList.size
                for (i in 0 until weeksSize) {
                    week.add("Week " + (i + 1))
                }
            } else {
                val weeksSize: Int = internshipDataList.get(0).listParameters.size
                for (i in 0 until weeksSize) {
                    week.add("Week " + (i + 1))
                }
            }


            // A new formatter is created on each setup, so its shift flag starts false for every
            // draw.
            val weekLabelFormatter = WeekLabelFormatter(week)
            val lineChart = binding!!.weeklyChart
            val xAxis = lineChart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setLabelCount(week.size)
            // A granularity of 1 keeps axis steps at whole weeks, so fractional x values are never
            // labelled.
            xAxis.setGranularity(1f)
            xAxis.valueFormatter = weekLabelFormatter
            xAxis.setAvoidFirstLastClipping(true)
            xAxis.textColor =
                if (AppUtils.isWhiteTheme()) AppUtils.getColor(R.color.colorBlack) else AppUtils.getColor(
                    R.color.colorWhite
                )
            xAxis.textSize = 9f
            xAxis.labelRotationAngle = -30f

            val rightAxis = lineChart.axisRight
            rightAxis.isEnabled = false
            rightAxis.setDrawGridLines(false)


            lineChart.setTouchEnabled(true)
            lineChart.setDoubleTapToZoomEnabled(true)
            lineChart.setPinchZoom(true)


            val leftAxis = lineChart.axisLeft
            leftAxis.setDrawGridLines(true)
            // The left axis shows ratings truncated to whole numbers.
            leftAxis.valueFormatter = IntegerValueFormatter
            leftAxis.setGranularity(1f)
            leftAxis.textColor =
                if (AppUtils.isWhiteTheme()) AppUtils.getColor(R.color.colorBlack) else AppUtils.getColor(
                    R.color.colorWhite
                )

            val legend = lineChart.legend
            legend.isEnabled = false

            val des = lineChart.description
            des.isEnabled = false

            lineChart.animateX(200)
        } catch (e: Exception) {
            ErrorLogger.logError(e, e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val internshipsize: Int = internshipDataList.size
        // Stops at the first week that has parameters; if none has any, dataAtPostion stays 0 and
        // the guard below fails.
        for (i in 0 until internshipsize) {
            if (internshipDataList.get(i).listParameters.isNotEmpty()) {
                dataAtPostion = i
                break
            }
        }
if(internshipDataList.size>0&&internshipDataList.get(dataAtPostion).listParameters.size>0) {
    val mAdapter = context?.let {
        ParameterLegendAdapter(internshipDataList.get(dataAtPostion).listParameters, it)
    }
    binding?.chartItems!!.setAdapter(mAdapter)


    val weekSize: Int = internshipDataList.get(dataAtPostion).listParameters.size
    drawChartData()
}else{
    // Empty state: no week has parameters, or the list is empty, so the title view is shown
    // instead of drawing.
    binding!!.tvChartTitle.visibility=View.VISIBLE
}

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is read with getSerializable under the same key that newInstance writes.
        arguments?.let {
            internshipDataList = it.getSerializable("internshipDataList") as ArrayList<InternshipWeeklyFeedbackPojo>
        }
    }
    class WeekLabelFormatter(private val week: ArrayList<String>) : IAxisValueFormatter {
        /**
         * toInt truncates toward zero, so 2.7 maps to index 2.
         */
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            var value:Float=value
            var b: Boolean
            var toIndex: Int = value.toInt()
            // Once a point at x = -1 is seen, every later index is shifted by one week.
            if (toIndex == -1) {
                b = true
                shifted=b
            }
            if (shifted) {
                toIndex += 1
            }

            val s: String
            // Indices outside the label list, including those pushed past the end by the shift,
            // fall back to the plain text "Week".
            s = if (toIndex < week.size && toIndex > -1) week.get(toIndex) else "Week"

            // An x of exactly -2 gets no label.
            return if (value == -2f) "" else s
        }

        /**
         * Per-instance state that is never reset, so the result depends on the order in which the
         * chart asks for labels.
         */
        private var shifted: Boolean = false

    }

    /**
     * A stateless singleton that can be shared by every chart.
     */
    object IntegerValueFormatter : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            return value.toInt().toString()
        }
    }
    companion object {

        /**
         * Use this instead of the constructor so the list survives fragment re-creation through
         * the arguments bundle.
         */
        fun newInstance(
            internshipDataList: ArrayList<InternshipWeeklyFeedbackPojo>
        ) =
            WeeklyParameterWisePerformanceFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "internshipDataList",
                        internshipDataList
                    )
                }
            }
    }
}
