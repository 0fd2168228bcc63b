/*
 * Shows a week as a row of day cells, one per LogDate passed in through newInstance, and
 * highlights one selected day. The list goes into the fragment's arguments, is read back in
 * onViewCreated, and createView then inflates a cell for each entry once the row has a width. The
 * host context is cast to both listener interfaces in onAttach, and those listeners receive the
 * index, the LogDate and a screen position when a day is chosen. tempView holds the highlighted
 * cell, so setTextColor can clear the old highlight before applying the new one.
 */
package app.attendance

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.classroom.ViewIds
import app.util.AppUtils
import `in`.privevex.activities.ActivityLogBook
import app.databinding.ContainerBinding as FragmentWeekLogBinding
import `in`.privevex.student.R

class FragmentWeekLog : Fragment() {

    lateinit var fragmentWeekLogBinding: FragmentWeekLogBinding
    /**
     * Cell that was last passed to selectViewClick. It is null until the first selection, and
     * createView uses that null to decide whether to auto-select today.
     */
    var tempView: View? = null
    var onViewSelected: OnViewSelected? = null
    var onViewLocationListener: OnViewLocationListener? = null
    /**
     * Replaced in onViewCreated by the list stored under the "data" argument key.
     */
    var list = ArrayList<ActivityLogBook.LogDate>()

    interface OnViewSelected {
        fun onItemSelected(pos: Int, model: ActivityLogBook.LogDate)
    }

    interface OnViewLocationListener {
        fun onViewLocation(x: Int, y: Int)
    }

    companion object {
        private fun dataArgKey() = "data"

        fun newInstance(list: ArrayList<ActivityLogBook.LogDate>): FragmentWeekLog {
            val args = Bundle()
            args.putSerializable(dataArgKey(), list)
            val fragment = FragmentWeekLog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Both casts share one try block, so if the first throws, the second is skipped and
            // only the message is logged.
            onViewSelected = context as OnViewSelected
            onViewLocationListener = context as OnViewLocationListener
        } catch (e: Throwable) {
            AppUtils.logDebug(e.message)
        }
    }

    /**
     * Clears the highlight on the previously selected cell, if any, before highlighting the new
     * one.
     */
    fun setTextColor(view: View) {
        tempView?.let { selectViewClick(it, false) }
        selectViewClick(view, true)
        tempView = view
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that later clicks do not reach a detached host.
        onViewSelected = null
        onViewLocationListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        fragmentWeekLogBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_week_log, container, false)
        return fragmentWeekLogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context?.let {
            // The list is only loaded, and the cells only built, while the fragment has a context.
            list = requireArguments().getSerializable(dataArgKey()) as ArrayList<ActivityLogBook.LogDate>
            createView()
        }
    }

    /**
     * With bool true, the cell gets the larger text size, the accent colour and a visible circle,
     * and both dummy views are hidden. With false, all of this is reversed. Either way the cell is
     * recorded as tempView, so after resetView it still points at the cleared cell.
     */
    fun selectViewClick(view: View, bool: Boolean) {
        val txtDay: TextView = view.findViewById(R.id.txtViewDay)
        val txtDate: TextView = view.findViewById(R.id.txtViewDate)
        val tvCircle: TextView = view.findViewById(R.id.txtViewCircle)
        val viewDummy: View = view.findViewById(R.id.viewMyDummy)
        val viewDummy1: View = view.findViewById(R.id.dummyView1)
        txtDate.textSize = AppUtils.getDimenPx(if (bool) R.dimen.sp_6 else R.dimen.dp_5)
        txtDay.textSize = AppUtils.getDimenPx(if (bool) R.dimen.sp_6 else R.dimen.dp_5)
        val textColor = when {
            AppUtils.isWhiteTheme() -> when {
                bool -> AppUtils.getColorRes(R.color.biscay)
                else -> AppUtils.getThemeColor(context, R.attr.enabledTextColor)
            }
            else -> when {
                bool -> AppUtils.getColorRes(R.color.textColorWhiteGray)
                else -> AppUtils.getThemeColor(context, R.attr.enabledTextColor)
            }
        }
        txtDate.setTextColor(textColor)
        txtDay.setTextColor(textColor)
        viewDummy.visibility = if (bool) View.GONE else View.VISIBLE
        tvCircle.visibility = if (bool) View.VISIBLE else View.GONE
        // The circle tint depends only on the theme, not on bool.
        tvCircle.background.setColorFilter(
            resources.getColor(
                when {
                    AppUtils.isWhiteTheme() -> R.color.biscay
                    else -> R.color.textColorWhiteGray
                }
            ), PorterDuff.Mode.SRC_ATOP
        )
        viewDummy1.visibility = if (bool) View.GONE else View.VISIBLE
        this.tempView = view
    }

    fun resetView() {
        tempView?.let { selectViewClick(it, false) }
    }

    fun createView() {
        // Delayed so the row has been laid out and its width is known
        fragmentWeekLogBinding.container.postDelayed({
            val linearLayout: LinearLayout =
                (view ?: return@postDelayed).findViewById(ViewIds.linearLayoutWeeks)
            val width: Int = linearLayout.width
            val margin: Int = AppUtils.getDimenPx(R.dimen.dp_2).toInt()
            // Seven equal cells, each with a margin on both sides. For example, width 728 and
            // margin 4 give (728 - 56) / 7 = 96 px per cell.
            val params = LinearLayout.LayoutParams(
                (width - (margin * 14)) / 7,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // One params object is shared by every cell.
            params.setMargins(margin, margin, margin, margin)
            // If the row still has zero width after the delay, no cells are added and nothing
            // retries.
            if (width > 0 && list.size > 0) {
                for (`object` in list) {
                    val view = layoutInflater.inflate(R.layout.layout_date_view_log_book, null, false)
                    view.layoutParams = params
                    val txtDay: TextView = view.findViewById(R.id.txtViewDay)
                    val txtDate: TextView = view.findViewById(R.id.txtViewDate)
                    val tvCircle: TextView = view.findViewById(R.id.txtViewCircle)
                    // The tag carries the LogDate so the click handler can report it without
                    // looking in list.
                    view.tag = `object`
                    txtDate.text = `object`.date
                    txtDay.text = `object`.day
                    txtDate.textSize = AppUtils.getDimenPx(R.dimen.dp_5)
                    txtDay.textSize = AppUtils.getDimenPx(R.dimen.dp_5)
                    txtDate.setTextColor(
                        AppUtils.getThemeColor(
                            context,
                            R.attr.enabledTextColor
                        )
                    )
                    txtDay.setTextColor(
                        AppUtils.getThemeColor(
                            context,
                            R.attr.enabledTextColor
                        )
                    )
                    txtDay.setTypeface(txtDay.typeface, Typeface.BOLD)
                    // The date text takes its typeface from the day text, in bold.
                    txtDate.setTypeface(txtDay.typeface, Typeface.BOLD)
                    if (`object`.isClickable) {
                        // The cell's index is found by scanning the children of the week layout
                        // for this exact view. That index is the position reported to the
                        // listeners.
                        view.setOnClickListener {
                            val linearLayout1: LinearLayout =
                                requireView().findViewById(ViewIds.linearLayoutWeeks)
                            val count = linearLayout1.childCount
                            for (i in 0 until count) {
                                val linearLayout2: LinearLayout =
                                    requireView().findViewById(ViewIds.linearLayoutWeeks)
                                if (linearLayout2.getChildAt(i) == it) {
                                    if (onViewSelected != null) {
                                        val location = IntArray(2)
                                        it.getLocationOnScreen(location)
                                        // The x value is the cell's screen x plus a fraction of
                                        // its width. For example, x 200 and width 90 give 200 + 20
                                        // = 220. The y value is the dp_2 size times the index, so
                                        // 4 px at index 3 gives 12.
                                        onViewLocationListener!!.onViewLocation(
                                            (location[0] + (it.width / 4.5f)).toInt(),
                                            AppUtils.getDimenPx(R.dimen.dp_2).toInt() * i
                                        )
                                        onViewSelected!!.onItemSelected(i, it.tag as ActivityLogBook.LogDate)
                                        setTextColor(it)
                                    }
                                    break
                                }
                            }
                        }
                    } else {
                        // Days that are not clickable get greyed text and a grey circle tint, and
                        // no click listener.
                        txtDate.setTextColor(
                            AppUtils.getColorRes(R.color.textColorUnselected)
                        )
                        txtDay.setTextColor(AppUtils.getColorRes(R.color.textColorUnselected))
                        tvCircle.background.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.textColorUnselected),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                    // Today is auto-selected only when no cell is highlighted yet. It is reported
                    // with the index of its first equal entry in list.
                    if (`object`.isToday && tempView == null) {
                        setTextColor(view)
                        tempView = view
                        onViewSelected!!.onItemSelected(
                            list.indexOf(`object`),
                            view.tag as ActivityLogBook.LogDate
                        )
                        // The delayed click runs the click listener, when one was set, so the host
                        // also gets the location callback and may receive onItemSelected a second
                        // time.
                        view.postDelayed({ view.performClick() }, 50L)
                    }
                    // Cells are appended in list order.
                    fragmentWeekLogBinding.container.addView(view)
                }
            }
        }, 10L)
    }

    /**
     * Highlights the cell at the given index without notifying the listeners. Negative values are
     * ignored.
     */
    fun setSelectedItem(item: Int) {
        val view: View
        if (item >= 0) {
            val linearLayout: LinearLayout =
                requireView().findViewById(ViewIds.linearLayoutWeeks)
            view = linearLayout.getChildAt(item)
            setTextColor(view)
        }
    }
}
