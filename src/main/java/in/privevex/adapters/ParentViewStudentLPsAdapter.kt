/*
 * Shows learning-parameter cards in a RecyclerView and narrows them with filter selections. The
 * constructor copies the full list into a filtered list, and the adapter displays and indexes only
 * that filtered list. applyFilter stores five criteria lists and starts an LpFilter.
 * performFiltering narrows the full list stage by stage, and publishResults swaps in the result,
 * redraws and broadcasts whether anything is left. performFiltering dereferences the criteria
 * lists with !!, so applyFilter must run before any filter pass, including one started through
 * getFilter.
 */
package `in`.privevex.adapters

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.common.DateUtils
import app.util.AppUtils
import app.util.ErrorLogger
import `in`.privevex.activities.ParentViewStudentLPsActivity
import app.databinding.LearningParameterCardBinding as ParentCardSingleLearningParameterBinding
import app.filter.callbacks.StudentParameterListener as OnLPViewStudentShowListener
import `in`.privevex.models.StudentLearningParameterViewPojo
import `in`.privevex.student.R

/**
 * Keeps the full list and a filtered copy; the dates list passed in is shared with the caller and
 * is added to or removed from during filtering.
 */
class ParentViewStudentLPsAdapter(private val mContext: Context, val studentLearningParameterViewPojoArrayList: ArrayList<StudentLearningParameterViewPojo>, private val studentLearningParametersDatesList: ArrayList<String>, private val onLPViewStudentShowListener: OnLPViewStudentShowListener, parentViewStudentLPsActivity: ParentViewStudentLPsActivity) : RecyclerView.Adapter<ParentViewStudentLPsAdapter.ParentViewStudentLpsHolder>(), Filterable {

    /**
     * Selected values for the learning-parameter-type filter key; each of these five lists stays
     * null until applyFilter assigns it.
     */
    internal var lpsList: ArrayList<String>? = null
    internal var submissionTypeList: ArrayList<String>? = null
    internal var subjectsList: ArrayList<String>? = null
    internal var statusList: ArrayList<String>? = null
    internal var facultyList: ArrayList<String>? = null
    /**
     * SDK level read once at construction; onBindViewHolder uses it to choose how the icon
     * drawable is loaded.
     */
    internal var currentApiVersion: Int = Build.VERSION.SDK_INT
    /**
     * Backs getItemCount and every click handler; it is replaced by publishResults, not edited in
     * place.
     */
    var studentLearningParameterViewFilteredPojoArrayList : ArrayList<StudentLearningParameterViewPojo> = ArrayList()
    init {
        studentLearningParameterViewFilteredPojoArrayList.addAll(studentLearningParameterViewPojoArrayList)
    }
    /**
     * Resets all five criteria to empty lists and then assigns the map's lists by reference for
     * the keys it recognises. Unknown keys are ignored, and a recognised key mapped to null leaves
     * that field null. For example, {"subject/": ["Maths"]} sets subjectsList to that list and
     * leaves the other four empty.
     */
    fun applyFilter(selectedFiltersMap : HashMap<String, ArrayList<String>>) {
        val keys: Set<String> = selectedFiltersMap.keys
        lpsList = ArrayList()
        submissionTypeList = ArrayList()
        subjectsList = ArrayList()
        statusList = ArrayList()
        facultyList = ArrayList()
        for (key in keys) {
            val list: ArrayList<String>? = selectedFiltersMap[key]
            when(key) {
                "subject/" -> subjectsList = list
                "allocated_by/" -> facultyList = list
                "submission/" -> submissionTypeList = list
                "type_of_lp/" -> lpsList = list
                "sub_status/" -> statusList = list
            }
        }
        // A new filter object is made on each call; android.widget.Filter runs performFiltering
        // off the main thread and posts publishResults back to the caller's thread.
        val lpFilter = LpFilter()
        // Passing the filter string itself makes performFiltering leave the dates list unchanged.
        lpFilter.filter(AppUtils.getString(R.string.filter))
    }
    /**
     * Holds the card's binding; the listeners are attached once per holder and read
     * adapterPosition at click time, so they follow the item currently bound.
     */
    inner class ParentViewStudentLpsHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var parentCardSingleLearningParameterBinding: ParentCardSingleLearningParameterBinding = ParentCardSingleLearningParameterBinding.bind(itemView)

        init {
            // Toggles the expandable body and rotates the arrow to 180 when opening and back to 0
            // when closing.
            parentCardSingleLearningParameterBinding.headerLayout.setOnClickListener {
                if(parentCardSingleLearningParameterBinding.expandableView.isExpanded) {
                    parentCardSingleLearningParameterBinding.expandableView.collapse()
                    AppUtils.rotateView(parentCardSingleLearningParameterBinding.leftIcon,  0, 600)
                } else {
                    parentCardSingleLearningParameterBinding.expandableView.expand()
                    AppUtils.rotateView(parentCardSingleLearningParameterBinding.leftIcon,  180, 600)
                }
            }
            // The arrow icon does the same toggle as the header, rotating before expanding or
            // collapsing, so both leave the card in the same state.
            parentCardSingleLearningParameterBinding.leftIcon.setImageResource(R.drawable.ic_arrow_drop_down)
            parentCardSingleLearningParameterBinding.leftIcon.setOnClickListener {
                if(parentCardSingleLearningParameterBinding.expandableView.isExpanded) {
                    AppUtils.rotateView(parentCardSingleLearningParameterBinding.leftIcon,  0, 600)
                    parentCardSingleLearningParameterBinding.expandableView.collapse()
                } else {
                    AppUtils.rotateView(parentCardSingleLearningParameterBinding.leftIcon,  180, 600)
                    parentCardSingleLearningParameterBinding.expandableView.expand()
                }
            }
            // onBindViewHolder sets isClickable after this listener is attached, so only grouped
            // items, which are made clickable, deliver this click.
            parentCardSingleLearningParameterBinding.rightIcon.setOnClickListener {
                val position = adapterPosition
                // adapterPosition can be NO_POSITION, or stale after publishResults swaps the
                // list, so out-of-range taps are dropped.
                if (position !in studentLearningParameterViewFilteredPojoArrayList.indices) return@setOnClickListener
                val lpDataPojo = studentLearningParameterViewFilteredPojoArrayList[position]
                // The empty-string concatenation turns the numeric lpType into a String before it
                // is passed.
                onLPViewStudentShowListener.onParameterSaved(
                        lpDataPojo.groupId,
                        lpDataPojo.learningParameterId,
                        "" + lpDataPojo.lpType,
                        lpDataPojo.subjectName,
                        lpDataPojo.isDraft,
                        lpDataPojo.subjectId,
                        lpDataPojo.onlineSubmission)
            }
            // The footer and note texts report the same item and position to onParameterUpdated.
            parentCardSingleLearningParameterBinding.footerText.setOnClickListener {
                if (adapterPosition !in studentLearningParameterViewFilteredPojoArrayList.indices) return@setOnClickListener
                onLPViewStudentShowListener.onParameterUpdated(studentLearningParameterViewFilteredPojoArrayList[adapterPosition], adapterPosition)
            }
            parentCardSingleLearningParameterBinding.noteText.setOnClickListener {
                if (adapterPosition !in studentLearningParameterViewFilteredPojoArrayList.indices) return@setOnClickListener
                val lpPojo = studentLearningParameterViewFilteredPojoArrayList[adapterPosition]
                onLPViewStudentShowListener.onParameterUpdated(lpPojo, adapterPosition)
            }
        }
    }

    /**
     * Any exception while binding, including a null group or lpRead hitting !!, is logged and
     * swallowed, so a recycled holder keeps whatever it last showed.
     */
    override fun onBindViewHolder(holder: ParentViewStudentLpsHolder, position: Int) {
        try {
            val lpData = studentLearningParameterViewFilteredPojoArrayList[position]
            val isGrouped = lpData.group!!
            val lpRead = lpData.lpRead!!
            // The count badge is shown only while the item is unread.
            if(lpRead) holder.parentCardSingleLearningParameterBinding.countText.visibility = View.GONE
            else holder.parentCardSingleLearningParameterBinding.countText.visibility = View.VISIBLE

            // Individual items get the individual icon and a non-clickable right icon; grouped
            // items get the group icon and a clickable one.
            if(!isGrouped) {
                if(currentApiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.parentCardSingleLearningParameterBinding.rightIcon.background = AppUtils.getDrawable(R.drawable.ic_icon_individual_color)
                } else {
                    // Below Lollipop the vector resource is inflated through VectorDrawableCompat.
                    val mdrawable = VectorDrawableCompat.create(mContext.resources, R.drawable.ic_icon_individual_color, null)
                    holder.parentCardSingleLearningParameterBinding.rightIcon.background = mdrawable
                }
                holder.parentCardSingleLearningParameterBinding.rightIcon.isClickable = false
            } else {
                if(currentApiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.parentCardSingleLearningParameterBinding.rightIcon.background = AppUtils.getDrawable(R.drawable.ic_icon_group_color)
                } else {
                    val mdrawable = VectorDrawableCompat.create(mContext.resources, R.drawable.ic_icon_group_color, null)
                    holder.parentCardSingleLearningParameterBinding.rightIcon.background = mdrawable
                }
                holder.parentCardSingleLearningParameterBinding.rightIcon.isClickable = true
            }

            // Label and status are made visible on every bind because a recycled holder may still
            // be invisible from a type 4 item.
            holder.parentCardSingleLearningParameterBinding.labelText.visibility = View.VISIBLE
            holder.parentCardSingleLearningParameterBinding.statusText.visibility = View.VISIBLE
            // lpType 1 to 5 selects the caption and colour; any other value leaves markText and
            // the divider as the recycled holder had them.
            when(lpData.lpType) {
                1 -> {
                    holder.parentCardSingleLearningParameterBinding.markText.text = AppUtils.getString(R.string.assignment)
                    holder.parentCardSingleLearningParameterBinding.markText.setTextColor(AppUtils.getColor(R.color.colorAssignment))
                    holder.parentCardSingleLearningParameterBinding.dividerView.setBackgroundColor(AppUtils.getColor(R.color.colorAssignment))
                }
                2 -> {
                    holder.parentCardSingleLearningParameterBinding.markText.text = AppUtils.getString(R.string.caseStudy)
                    holder.parentCardSingleLearningParameterBinding.markText.setTextColor(AppUtils.getColor(R.color.colorCaseStudy))

                    holder.parentCardSingleLearningParameterBinding.dividerView.setBackgroundColor(AppUtils.getColor(R.color.colorCaseStudy))
                }
                3-> {
                    holder.parentCardSingleLearningParameterBinding.markText.text = AppUtils.getString(R.string.viva)
                    holder.parentCardSingleLearningParameterBinding.markText.setTextColor(AppUtils.getColor(R.color.colorViva))

                    holder.parentCardSingleLearningParameterBinding.dividerView.setBackgroundColor(AppUtils.getColor(R.color.colorViva))
                }
                4 -> {
                    holder.parentCardSingleLearningParameterBinding.markText.text = AppUtils.getString(R.string.preReading)
                    holder.parentCardSingleLearningParameterBinding.markText.setTextColor(AppUtils.getColor(R.color.colorPreReading))

                    holder.parentCardSingleLearningParameterBinding.dividerView.setBackgroundColor(AppUtils.getColor(R.color.colorPreReading))
                    // Type 4 hides label and status with INVISIBLE, which keeps their space in the
                    // layout.
                    holder.parentCardSingleLearningParameterBinding.labelText.visibility = View.INVISIBLE
                    holder.parentCardSingleLearningParameterBinding.statusText.visibility = View.INVISIBLE
                }
                5 -> {
                    holder.parentCardSingleLearningParameterBinding.markText.text = AppUtils.getString(R.string.presentation)
                    holder.parentCardSingleLearningParameterBinding.markText.setTextColor(AppUtils.getColor(R.color.colorPresentation))
                    holder.parentCardSingleLearningParameterBinding.dividerView.setBackgroundColor(AppUtils.getColor(R.color.colorPresentation))
                }
            }

            // Hands the item to the layout's data binding after the manual view changes.
            holder.parentCardSingleLearningParameterBinding.setLearningParameter(lpData)
        } catch(exception : Exception) {
            ErrorLogger.log(exception)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewStudentLpsHolder {
        // Inflated without attaching, as RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.parent_card_single_learning_parameter, parent, false)
        return ParentViewStudentLpsHolder(view)
    }

    override fun getItemCount(): Int {
        return studentLearningParameterViewFilteredPojoArrayList.size
    }


    /**
     * Returns a fresh LpFilter, which relies on the criteria lists that applyFilter sets.
     */
    override fun getFilter(): android.widget.Filter {
        return LpFilter()
    }

    inner class LpFilter : android.widget.Filter() {
        /**
         * Narrows the full list through type, submission, subject, status, faculty and date
         * stages. Each active stage except the date stage returns an empty result at once when
         * nothing survives it.
         */
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val filterText = charSequence.toString()
            val filterResults = FilterResults()
            val dateFilterSize = studentLearningParametersDatesList.size
            // Text other than the filter string is treated as a date and toggled. It is added if
            // absent. It is removed if present, but only when the list held more than one entry.
            // With ["a"] and text "a", the size is 1, so "a" stays and the list never empties
            // through this path.
            if (!filterText.equals(AppUtils.getString(R.string.filter), true)) {
                if (!studentLearningParametersDatesList.contains(filterText)) {
                    studentLearningParametersDatesList.add(filterText)
                } else if (dateFilterSize > 1) {
                    studentLearningParametersDatesList.remove(filterText)
                }
            }
            val dateFilterSizeNew = studentLearningParametersDatesList.size
            var filterList = ArrayList<StudentLearningParameterViewPojo>()
            // With no criteria and exactly seven dates, the full list itself is returned, not a
            // copy.
            if (lpsList!!.isEmpty() && submissionTypeList!!.isEmpty() && subjectsList!!.isEmpty()
                    && statusList!!.isEmpty() && facultyList!!.isEmpty() && studentLearningParametersDatesList.size == 7) {

                filterList = studentLearningParameterViewPojoArrayList
            } else {
                // Type matching is by substring: an entry keeps every item whose lpType digits it
                // contains. An entry "1,3" keeps types 1 and 3.
                if (lpsList!!.size > 0) {
                    for (each in studentLearningParameterViewPojoArrayList) {
                        for(position in lpsList!!) {
                            if(position.contains(each.lpType.toString())){
                                filterList.add(each)
                                break
                            }
                        }

                    }
                    if (filterList.isEmpty()) {
                        filterResults.values = filterList
                        return filterResults
                    }
                }
                if (submissionTypeList!!.size > 0) {
                    // Because every earlier active stage returns on an empty result, an empty list
                    // here means no earlier stage ran, so fallbackToAll starts from all items.
                    filterList = fallbackToAll(filterList)
                    val newFilterList = ArrayList<StudentLearningParameterViewPojo>()
                    for (each in filterList) {
                        for(position in 0 until submissionTypeList!!.size) {
                            // group is a Boolean, so entries are compared, ignoring case, with
                            // "true" or "false".
                            if(submissionTypeList!![position].equals(each.group!!.toString(), ignoreCase = true)) {
                                newFilterList.add(each)
                                break
                            }
                        }

                    }
                    filterList = newFilterList
                    if (filterList.isEmpty()) {
                        filterResults.values = filterList
                        return filterResults
                    }
                }
                if (subjectsList!!.size > 0) {
                    filterList = fallbackToAll(filterList)
                    val newFilterList = ArrayList<StudentLearningParameterViewPojo>()
                    for (each in filterList) {
                        for(position in 0 until subjectsList!!.size) {
                            // Subject names must match an entry exactly, ignoring case.
                            if(subjectsList!![position].equals(each.subjectName, ignoreCase = true)) {
                                newFilterList.add(each)
                                break
                            }
                        }

                    }
                    filterList = newFilterList
                    if (filterList.isEmpty()) {
                        filterResults.values = filterList
                        return filterResults
                    }
                }
                if (statusList!!.size > 0) {
                    filterList = fallbackToAll(filterList)
                    val newFilterList = ArrayList<StudentLearningParameterViewPojo>()
                    for (each in filterList) {

                        for(position in 0 until statusList!!.size) {
                            // Status is compared with lpStatus, ignoring case.
                            if(statusList!![position].equals(each.lpStatus, ignoreCase = true)) {
                                newFilterList.add(each)
                                val isStatusRepresent = ("Is Status NUll: " + statusList!![position]) + " == " + each.lpStatus
                                break
                            }
                        }

                    }
                    filterList = newFilterList
                    if (filterList.isEmpty()) {
                        filterResults.values = filterList
                        return filterResults
                    }
                }

                if (facultyList!!.size > 0) {
                    filterList = fallbackToAll(filterList)
                    val newFilterList = ArrayList<StudentLearningParameterViewPojo>()
                    for (each in filterList) {
                        for(position in 0 until facultyList!!.size) {
                            // Faculty names are compared, ignoring case.
                            if(facultyList!![position].equals(each.facultyName, ignoreCase = true)) {
                                newFilterList.add(each)
                                break
                            }
                        }
                    }
                    filterList = newFilterList
                    if (filterList.isEmpty()) {
                        filterResults.values = filterList
                        return filterResults
                    }
                }
                // The date stage runs whenever the dates list does not have exactly seven entries.
                // It keeps an item if any listed date is zero days from its allocated or deadline
                // date per DateUtils.getDaysBetweenLong. Unlike the other stages it does not
                // return early, and an empty result falls through to the end.
                if(dateFilterSizeNew != 7) {
                    filterList = fallbackToAll(filterList)
                    val newFilterList = ArrayList<StudentLearningParameterViewPojo>()
                    for (each in filterList) {
                        val allocateDateStr = each.allocatedDate
                        val deadLineDateStr = each.deadlineDate
                        for(dateString in 0 until dateFilterSizeNew) {
                            if (DateUtils.getDaysBetweenLong(studentLearningParametersDatesList[dateString], allocateDateStr) == 0 || DateUtils.getDaysBetweenLong(studentLearningParametersDatesList[dateString], deadLineDateStr) == 0) {
                                newFilterList.add(each)
                                break
                            }
                        }

                    }
                    filterList = newFilterList
                }
            }
            filterResults.values = filterList
            return filterResults
        }

        // Copies the given list, or all items when the given list is empty.
        fun fallbackToAll(filterList: ArrayList<StudentLearningParameterViewPojo>?): ArrayList<StudentLearningParameterViewPojo> {
            // Always builds a new list, so later stages never change the source list; a null
            // argument fails at the !!.
            val newList = ArrayList<StudentLearningParameterViewPojo>()
            newList.addAll(if (filterList!!.size > 0) filterList else studentLearningParameterViewPojoArrayList)
            return newList
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {

            // The unchecked cast relies on performFiltering always putting an ArrayList in values.
            studentLearningParameterViewFilteredPojoArrayList = filterResults.values as ArrayList<StudentLearningParameterViewPojo>
            notifyDataSetChanged()
            // Broadcasts the "NO_DATA" action when the filtered list is empty and "DATA"
            // otherwise, so receivers can show or hide an empty state.
            if (studentLearningParameterViewFilteredPojoArrayList.size == 0) mContext.sendBroadcast(Intent("NO_DATA")) else mContext.sendBroadcast(Intent("DATA"))
        }
    }
}
