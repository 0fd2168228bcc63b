/*
 * Lists obtained-marks records, handing each LPsObtainedMarksPojo to the ObtainedMarksBinding2
 * layout so its binding expressions fill the row. The context passed to the constructor is not
 * stored; the adapter keeps only the list, which must not be null because getItemCount reads its
 * size directly.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ObtainedMarksBinding2;

import in.privevex.models.LPsObtainedMarksPojo;
import in.privevex.student.R;

import java.util.ArrayList;

import app.util.ErrorLogger;

/** @noinspection unused */
public class LpObtainedMarksAdapter extends RecyclerView.Adapter
{
	public ArrayList<LPsObtainedMarksPojo> items;
	
	public class LpObtainedMarksViewHolder extends RecyclerView.ViewHolder
	{
		public ObtainedMarksBinding2 binding;
		
		public LpObtainedMarksViewHolder(View view)
		{
			super(view);
			binding = ObtainedMarksBinding2.bind(view);
		}
	}
	
	/** @noinspection unused */
    public LpObtainedMarksAdapter(Context context, ArrayList<LPsObtainedMarksPojo> items)
	{
		// The caller's list is kept by reference, so later changes to it appear only after a
		// notify call on this adapter.
		this.items = items;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = ErrorLogger.inflate(parent, R.layout.card_single_lps_view_obtained_marks, parent, false);
		return new LpObtainedMarksViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		LpObtainedMarksViewHolder viewHolder = ((LpObtainedMarksViewHolder) holder);
		
		try
		{
			LPsObtainedMarksPojo studentMarks = items.get(position);
			// Any exception from the lookup or the binding is logged rather than thrown, so one
			// bad record leaves its row unbound instead of crashing the list.
			viewHolder.binding.setMarks(studentMarks);
		}
		catch(Exception e)
		{
			ErrorLogger.log(e,e);
		}
	}
	
	@Override
	public int getItemCount() {return items.size();}
}
