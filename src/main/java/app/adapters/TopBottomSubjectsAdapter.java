/*
 * Shows top and bottom subject items as data-bound cards, handing each item unchanged to the
 * binding's subject variable. The context parameter is accepted but not stored, and the row count
 * is read from the list on each call.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TopBottomSubjectsBinding;

import in.privevex.models.TopBottomSubjectsPojo;
import in.privevex.student.R;

import app.util.ErrorLogger;

import java.util.ArrayList;

public class TopBottomSubjectsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public ArrayList<TopBottomSubjectsPojo> items;

	public TopBottomSubjectsAdapter(Context context, ArrayList<TopBottomSubjectsPojo> items)
	{
		this.items = items;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		final TopBottomSubjectsHolder holder = (TopBottomSubjectsHolder) viewHolder;
		TopBottomSubjectsPojo topBottomSubject = items.get(position);
		// The layout's binding fills the card from the item's own fields.
		holder.binding.setSubject(topBottomSubject);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View topStudentView = ErrorLogger.inflate(parent, R.layout.card_top_bottom_subjects, parent, false);
		return new TopBottomSubjectsHolder(topStudentView);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public class TopBottomSubjectsHolder extends RecyclerView.ViewHolder
	{
		/**
		 * Bound once when the card is inflated and reused each time the card shows another item.
		 */
		public TopBottomSubjectsBinding binding;
		public TopBottomSubjectsHolder(final View itemView)
		{
			super(itemView);
			binding = TopBottomSubjectsBinding.bind(itemView);
		}
	}
}
