/*
 * Shows a paged list of grievances in a RecyclerView, using two row kinds chosen by each item's
 * itemType: grievance cards for type 0 and a pagination footer for type 2. onCreateViewHolder
 * inflates the layout for the type, and onBindViewHolder fills it from filterGrievanceList. Each
 * card line is built by getSpannedString as a coloured label, separator and value. New pages are
 * appended through addAll, and isLoading decides at bind time whether the footer offers its
 * load-more button.
 */
package `in`.privevex.adapters

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GrievanceItemBinding as CardViewGrievancesBinding
import app.databinding.PaginationLoaderBinding as ViewPaginationLoaderBinding
import app.adapters.CollapseClickListener
import app.filter.callbacks.ItemTypeProvider as ListItem
import app.filter.callbacks.GenericIndexListener as OnCardClickListener
import `in`.privevex.models.GrievanceModel
import `in`.privevex.student.R
import app.common.DateUtils
import app.common.SpanBuilder as SimpleSpanBuilder
import app.util.AppUtils as BindingUtils
import java.util.ArrayList
import java.util.Locale

/**
 * Card taps reach onCardClickListener with the tapped item and its position, and the load-more
 * button gets a CollapseClickListener built on this adapter.
 */
class GrievanceListAdapter(
    var mContext: Context,
    grievanceList: ArrayList<ListItem>,
    var onCardClickListener: OnCardClickListener
) : RecyclerView.Adapter<GrievanceListAdapter.MainHolder>() {

    /**
     * Backing list for every position, count and view type; after init it is the same list object
     * the caller passed in, so addAll also grows the caller's list.
     */
    var filterGrievanceList: ArrayList<ListItem> = ArrayList()

    /**
     * Read only while a footer row is bound, so a change shows only after that row is rebound.
     */
    @JvmField var isLoading: Boolean = false

    init {
        filterGrievanceList = grievanceList
    }

    open inner class MainHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class StudentGrievanceListVH(itemView: View) : MainHolder(itemView) {
        var cardViewStudentGrievance: CardViewGrievancesBinding? =
            DataBindingUtil.bind(itemView)
        init {
            cardViewStudentGrievance!!.iconView.setOnClickListener {
                // adapterPosition is RecyclerView.NO_POSITION (-1) while the holder is detached or
                // layout is pending, so the tap is dropped rather than indexing out of range.
                if (adapterPosition !in filterGrievanceList.indices) return@setOnClickListener
                onCardClickListener.onGenericIndex(filterGrievanceList[adapterPosition], adapterPosition)
            }
        }
    }


    inner class LoaderViewHolder(view: View) : MainHolder(view) {
        val viewPaginationLoaderBinding: ViewPaginationLoaderBinding = ViewPaginationLoaderBinding.bind(view)
    }

    fun addAll(allGrievanceList: ArrayList<ListItem>) {
        val previousCount = filterGrievanceList.size
        filterGrievanceList.addAll(allGrievanceList)
        // New rows start at the old size: with 10 items and 5 added, positions 10 to 14 are
        // announced, and an empty batch announces a range of zero.
        notifyItemRangeInserted(previousCount, allGrievanceList.size)
    }


    override fun onBindViewHolder(holder: MainHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val notificationViewHolder = holder as StudentGrievanceListVH
                // Items reporting type 0 must be GrievanceModel, since this cast throws for
                // anything else.
                val grievanceItem = filterGrievanceList[position] as GrievanceModel
                val priority = grievanceItem.priority
                with(notificationViewHolder) {
                    with(cardViewStudentGrievance!!) {
                        statusText.text =
                            getSpannedString(
                                BindingUtils.string(R.string.grievenceId) + " ",
                                grievanceItem.id.toString(),
                                BindingUtils.string(R.string.dots)
                            ).build()
                        // A null subject leaves the text null, so the line shows empty instead of
                        // a label with no value.
                        categoryText.text =
                            grievanceItem.subject?.let { it1 ->
                                getSpannedString(BindingUtils.string(R.string.subjects) + " ",
                                    it1,
                                    BindingUtils.string(R.string.dots)
                                ).build()
                            }
                        dateText.text =
                            grievanceItem.categoryName?.let { it1 ->
                                getSpannedString(BindingUtils.string(R.string.category) + " ",
                                    it1,
                                    BindingUtils.string(R.string.dots)
                                ).build()
                            }

                        // createdDate is parsed as an ISO-style timestamp without zone, e.g.
                        // 2023-04-05T10:20:30, and shown as 05 Apr 2023.
                        if (grievanceItem.createdDate.isNotEmpty()) {
                            val formattedDate = DateUtils.convertDateFormat(
                                grievanceItem.createdDate,
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "dd MMM yyyy"
                            )
                            descriptionText.text = getSpannedString(BindingUtils.string(R.string.small_start_date) + " ", formattedDate,
                                BindingUtils.string(R.string.dots)).build()
                        }
                        // The status comparison ignores case, so "Closed" and "CLOSED" both count
                        // as closed; any other status hides the end-date row.
                        if(grievanceItem.status.equals("closed",true)){
                            // A closed grievance shows its end date only when modifiedDate is
                            // present; the row's visibility is otherwise left as it was.
                            if (!grievanceItem.modifiedDate.isNullOrEmpty()) {
                                contentLayout.visibility = View.VISIBLE
                                val formattedDates = DateUtils.convertDateFormat(
                                    grievanceItem.modifiedDate,
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    "dd MMM yyyy"
                                )
                                titleText.text = getSpannedString(BindingUtils.string(R.string.small_end_date) + " ", formattedDates,
                                    BindingUtils.string(R.string.dots)).build()
                            }
                        }else{
                            contentLayout.visibility = View.GONE
                        }

                        if (priority.isNotEmpty()) {
                            // Priority is lowercased in the default locale before matching, and
                            // values other than high, low or medium leave timeText's colour
                            // unchanged.
                            when (priority.lowercase(Locale.getDefault())) {
                                "high" -> {
                                    timeText.setTextColor(BindingUtils.getColor(R.color.colorAbsent))
                                }
                                "low" -> {
                                    timeText.setTextColor(BindingUtils.getColor(R.color.personGroupIconGreen))
                                }
                                "medium" -> {
                                    timeText.setTextColor(BindingUtils.getColor(R.color.statusPending))
                                }
                            }
                        }
                        setGrievance(grievanceItem)
                    }
                }
            }

            // Footer row for pagination, bound from the same list entry as any other position.
            2 -> {
                val notificationViewHolder = holder as LoaderViewHolder
                with(notificationViewHolder) {
                    with(viewPaginationLoaderBinding) {
                        // With isLoading set, the load-more button replaces the progress bar, and
                        // the row's list item is stored as the button's tag.
                        if (isLoading) {
                            progressBar.visibility = View.GONE
                            loadMoreButton.visibility = View.VISIBLE
                            loadMoreButton.tag = filterGrievanceList[position]
                            loadMoreButton.setOnClickListener(
                                CollapseClickListener(this@GrievanceListAdapter)
                            )
                        } else {
                            loadMoreButton.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainHolder {
        // Only view types 0 and 2 have layouts; any other type yields null, and the trailing !!
        // then throws.
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_view_grievances, parent, false)
                StudentGrievanceListVH(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_pagination_loader, parent, false)
                LoaderViewHolder(view)
            }
            else -> {
                null
            }
        }!!
    }

    override fun getItemCount() = filterGrievanceList.size

    // key and separator in the black text colour, value in the white one
    fun getSpannedString(key: String, value: String, separator: String): SimpleSpanBuilder {
        // Builds the text in the order key, separator, value, resolving both theme colours through
        // mContext on every call. For grievance id 42 it reads the id label, a space, the dots
        // string, then 42. The builder is returned unbuilt, so callers finish with build().
        val spanBuilder = SimpleSpanBuilder(key, ForegroundColorSpan(
            BindingUtils.getThemeColor(mContext, R.attr.textColorBlack)))
        spanBuilder.append(SimpleSpanBuilder.Span(separator, ForegroundColorSpan(
            BindingUtils.getThemeColor(mContext, R.attr.textColorBlack))))
        spanBuilder.append(SimpleSpanBuilder.Span(value, ForegroundColorSpan(
            BindingUtils.getThemeColor(mContext, R.attr.textColorWhite))))
        return spanBuilder
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes straight from the item, so every item must report 0 or 2 to match
        // onCreateViewHolder.
        return filterGrievanceList[position].itemType
    }

}
