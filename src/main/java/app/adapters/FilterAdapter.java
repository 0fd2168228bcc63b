/*
 * Shows a searchable list of filter values in one of two row styles, picked once by the viewType
 * field: 1 gives checkbox rows where many values can be selected, 2 gives tappable label rows
 * where one value is selected. The value string of each item is the key kept in selectedItems, and
 * binding and clicks keep each item's own selected flag in step with that list. The Filter from
 * getFilter narrows visibleItems by a case-insensitive substring match over allItems, then reports
 * through the listener whether anything matched. setSelectAll turns on a selection mode that
 * onBindViewHolder applies as each row is bound.
 */
package app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FeedbackChildListBinding;
import app.databinding.LpFilterChildBinding;

import app.filter.callbacks.MultiActionListener;

import in.privevex.models.LPsFilterListPojo;
import in.privevex.student.R;

import app.util.ErrorLogger;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
	implements Filterable
{
	/**
	 * Receives +1/-1 selection counts, the "check"/"uncheck" notices, single-choice taps and the
	 * empty-result visibility; every call site uses it without a null check.
	 */
	public MultiActionListener listener;
	public Context context;
	/**
	 * The full source list; the constructor makes visibleItems the same list object until a filter
	 * result replaces it, and the "check" count compares against this list.
	 */
	public List<LPsFilterListPojo> allItems;
	public List<LPsFilterListPojo> visibleItems;
	/**
	 * Holds value strings, not positions, so items that share a value share one entry here.
	 */
	public ArrayList<String> selectedItems;

	/**
	 * 1 selects checkbox rows and 2 selects label rows; for any other value onCreateViewHolder
	 * still makes a checkbox holder but onBindViewHolder binds nothing.
	 */
	public int viewType;
	/**
	 * Color resource used both for the checkbox tint and for the text of unselected labels.
	 */
	public int tintColorRes;

	public boolean selectAll;
	public boolean selectionMode = false;

	public FilterAdapter(Context context, List<LPsFilterListPojo> items,
						 int tintColorRes, int viewType)
	{
		this.context = context;
		allItems = items;
		visibleItems = items;

		selectedItems = new ArrayList<>();
		this.tintColorRes = tintColorRes;
		this.viewType = viewType;
	}

	@Override
	public int getItemCount()
	{
		return visibleItems.size();
	}

	@Override
	public int getItemViewType(int position)
	{
		// The layout comes from the viewType field, not from a per-row type, so every row shares
		// one recycled holder pool.
		return 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// This default holder is returned for viewType values other than 1 and 2.
		RecyclerView.ViewHolder viewHolder = new FilterAdapter.LpFilterHolder(
			ErrorLogger.inflate(parent, R.layout.lp_filter_child, parent, false));
		if(this.viewType == 1)
			viewHolder = new FilterAdapter.LpFilterHolder(
				ErrorLogger.inflate(parent, R.layout.lp_filter_child, parent, false));

		else if(this.viewType == 2)
			viewHolder = new FilterAdapter.FeedbackHolder(
				ErrorLogger.inflate(parent, R.layout.feedback_child_list, parent, false));

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
	{
		try
		{
			if(viewType == 1)
			{
				if(holder instanceof LpFilterHolder)
				{
					final LPsFilterListPojo pojo = visibleItems.get(position);
					final LpFilterHolder lpFilterHolder = (LpFilterHolder) holder;
					boolean checked = pojo.isSelected();
					final String value = pojo.getFilterChildValues();
					lpFilterHolder.binding.filterCheckBox.setText(value);
					// The old listener is detached before setChecked so that setting the state of
					// a recycled row does not run the user-change handler and alter selectedItems
					// or the listener counts.
					lpFilterHolder.binding.filterCheckBox.setOnCheckedChangeListener(null);
					// In selection mode a row still at the selectAll state (setSelectAll gives it to every
					// item) is forced to it as it is bound; a row the user changed since keeps its flag.
					// The listener gets +1 or -1 only for values that actually enter or leave
					// selectedItems.
					if(selectionMode && checked == selectAll)
					{
						if(selectAll)
						{
							lpFilterHolder.binding.filterCheckBox.setChecked(selectAll);
							pojo.setSelected(selectAll);
							if(!selectedItems.contains(value))
							{
								selectedItems.add(value);
								listener.onDeselect(1);
								
							}
						}
						else
						{
							lpFilterHolder.binding.filterCheckBox.setChecked(selectAll);
							pojo.setSelected(selectAll);
							if(selectedItems.contains(value))
							{
								selectedItems.remove(value);
								listener.onDeselect(-1);
							}

						}
					}
					else
					{
						// Outside selection mode the box mirrors the item's flag, and a checked
						// item's value is added without a listener call; an unchecked item is not
						// removed here.
						lpFilterHolder.binding.filterCheckBox.setChecked(checked);
						if(checked && !selectedItems.contains(value)){
							selectedItems.add(value);
						}
					}


					lpFilterHolder.binding.filterCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
					{
						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
						{
							if (isChecked)
							{
								if (!selectedItems.contains(value))
								{
									selectedItems.add(value);
									pojo.setSelected(true);
									listener.onDeselect(1);
								}

								/*report "check" only once every item is selected*/
								if (selectedItems.size() != allItems.size())
								{
									return;
								}
								// Example: with 5 items in allItems and 4 values selected,
								// checking the fifth raises the size to 5 and sends (true,
								// "check"); a filtered view does not change the target size.
								listener.onFlagAndText(true, "check");
							}
							else
							{
								if (selectedItems.contains(value))
								{
									selectedItems.remove(value);
									pojo.setSelected(false);
									listener.onDeselect(-1);
								}
								// "uncheck" is sent on every uncheck, even when the value was not
								// in selectedItems.
								listener.onFlagAndText(false, "uncheck");
							}
						}
					});
				}
			}
			else if(viewType == 2)
			{
			/*Single choice list*/
				if(holder instanceof FeedbackHolder)
				{
					final FeedbackHolder feedbackHolder = (FeedbackHolder) holder;
					final String value = visibleItems.get(position).getFilterChildValues();
					///take over an item already marked as selected while nothing is selected yet
					if(selectedItems.size() <= 0 && visibleItems.get(position).isSelected())
					{
						selectedItems.add(value);
					}

					// The color and the flag follow selectedItems. After a tap has replaced the
					// selection, the other rows lose their selected flag as they are rebound.
					if (selectedItems.contains(value))
					{
						feedbackHolder.binding.labelView.setTextColor(AppUtils.getColor(R.color.pelorous));
						visibleItems.get(position).setSelected(true);
					}
					else
					{
						feedbackHolder.binding.labelView.setTextColor(AppUtils.getColor(tintColorRes));
						visibleItems.get(position).setSelected(false);
					}

					feedbackHolder.binding.labelView.setText(visibleItems.get(position).getFilterChildValues());
				}
			}
		}
		catch (Exception e)
		{
			// Errors during binding are logged and swallowed, so a row can be left partly bound.
			AppUtils.logError(e.getMessage(), e);
			e.printStackTrace();
		}
	}

	@Override
	public Filter getFilter()
	{
		return new Filter()
		{
			@Override
			public Filter.FilterResults performFiltering(CharSequence charSequence)
			{
				Filter.FilterResults filterResults = new Filter.FilterResults();
				String charString = charSequence.toString();
				List<LPsFilterListPojo> filteredList;
				try
				{
					// Example: the query "ma" keeps "Maths" and "Grammar". An empty query returns
					// allItems itself rather than a copy.
					if (charSequence.length() > 0)
					{
						filteredList = new ArrayList<>();
						for (LPsFilterListPojo pojo : allItems)
						{
							if (pojo.getFilterChildValues().toLowerCase()
								.contains(charString.toLowerCase()))
							{
								filteredList.add(pojo);
							}
						}
					}
					else
						filteredList = allItems;
					filterResults.values = filteredList;
				}
				catch (Exception e)
				{
					ErrorLogger.log(e,e);
				}
				return filterResults;
			}

			@Override
			public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults)
			{
				// publishResults runs on the UI thread after performFiltering, and it swaps in the
				// new list before the full refresh; the listener gets View.VISIBLE for an empty
				// result and View.GONE otherwise.
				visibleItems = (List<LPsFilterListPojo>) filterResults.values;
				if (visibleItems.size() == 0)
				{
					listener.onCountChanged(View.VISIBLE);
				}
				else
				{
					listener.onCountChanged(View.GONE);
				}
				notifyDataSetChanged();
			}
		};
	}


	/*Holders*/
	public class LpFilterHolder extends RecyclerView.ViewHolder
	{
		public LpFilterChildBinding binding;
		public LpFilterHolder(View itemView)
		{
			super(itemView);
			binding = LpFilterChildBinding.bind(itemView);
			// The RTL direction puts the checkbox button on the opposite side of its text.
			binding.filterCheckBox.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
			// Both branches apply the same tint list from tintColorRes.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {

				binding.filterCheckBox.setButtonTintList(ContextCompat.getColorStateList(context, tintColorRes));

			} else {
				CompoundButton checkBox = binding.filterCheckBox;
				ColorStateList tintList = ContextCompat.getColorStateList(context, tintColorRes);
				checkBox.setButtonTintList(tintList);
			}
		}
	}

	public class FeedbackHolder extends RecyclerView.ViewHolder
	{
		public FeedbackChildListBinding binding;
		public FeedbackHolder(final View itemView)
		{
			super(itemView);
			binding = FeedbackChildListBinding.bind(itemView);

			binding.labelView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Taps do nothing when allItems is empty or the item's field id is "-1".
					if(allItems != null && allItems.size() > 0)
					{
						if(!outerAdapter().visibleItems.get(getAdapterPosition()).getFieldId().equals("-1") )
						{
							if (!outerAdapter().selectedItems.contains(outerAdapter().visibleItems.get(getAdapterPosition()).getFilterChildValues()))
							{
								outerAdapter().visibleItems.get(getAdapterPosition()).setSelected(true);
								// Clearing before adding keeps at most one value selected. The
								// previous item's flag is reset when its row is bound again after
								// notifyDataSetChanged.
								selectedItems.clear();
								outerAdapter().selectedItems.add(outerAdapter().visibleItems.get(getAdapterPosition()).getFilterChildValues());
							}
							else
							{
								outerAdapter().visibleItems.get(getAdapterPosition()).setSelected(false);
								selectedItems.clear();
								// Tapping the selected value empties the selection, so no row
								// stays highlighted.
								outerAdapter().notifyItemChanged(getAdapterPosition());
							}
							// The listener gets the tapped position before every row is refreshed.
							outerAdapter().listener.onSelect(getAdapterPosition());
							notifyDataSetChanged();
						}
					}
				}
			});
		}

		final FilterAdapter outerAdapter()
		{
			// Returns the enclosing adapter; its fields are the same ones that the unqualified
			// names in the click handler reach.
			return FilterAdapter.this;
		}
	}

	/**
	 * Only this method sets selectionMode, and this class never clears it. Every item gets the new
	 * flag, and later binds force only rows still at it, so a row the user changed keeps its own.
	 */
	public void setSelectAll(boolean select) {
		if (!selectionMode)
			selectionMode = true;

		this.selectAll = select;
		// This also covers items hidden by the current filter, but selectedItems changes only as
		// rows are bound. Example: after setSelectAll(false), each bound row whose flag is now
		// false has its value removed and sends -1.
		for (LPsFilterListPojo item : allItems) item.setSelected(select);
		notifyDataSetChanged();
	}
}
