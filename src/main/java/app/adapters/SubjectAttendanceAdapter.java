/*
 * Binds each subject attendance item to a data-bound card. The adapter keeps no state besides its
 * list, and the list's size is the row count.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardSubjectAttendanceBinding;

import in.privevex.models.SubjectAttendancePojo;
import in.privevex.student.R;

import app.util.ErrorLogger;

import java.util.ArrayList;

public class SubjectAttendanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public Context context;
	public ArrayList<SubjectAttendancePojo> subjects;

	public SubjectAttendanceAdapter(Context context, ArrayList<SubjectAttendancePojo> items)
	{
		this.context = context;
		this.subjects = items;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		final SubjectAttendanceHolder holder = (SubjectAttendanceHolder) viewHolder;
		SubjectAttendancePojo attendance = subjects.get(position);
		// setSubjectName receives the 1-based row number rather than a name, so position 0 gives
		// "1".
		holder.binding.setSubjectName(String.valueOf(position+1));
		// The whole item goes to the binding, which fills the card from its fields.
		holder.binding.setSubjectAttendance(attendance);

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View topStudentView = ErrorLogger.inflate(parent, R.layout.card_top_bottom_subjects_attendance, parent, false);
		return new SubjectAttendanceHolder(topStudentView);
	}

	@Override
	public int getItemCount() {
		return subjects.size();
	}

	public class SubjectAttendanceHolder extends RecyclerView.ViewHolder
	{
		/**
		 * Created once for each inflated card and reused on every bind.
		 */
		public CardSubjectAttendanceBinding binding;
		public SubjectAttendanceHolder(final View itemView)
		{
			super(itemView);
			binding = CardSubjectAttendanceBinding.bind(itemView);
		}
	}
}
