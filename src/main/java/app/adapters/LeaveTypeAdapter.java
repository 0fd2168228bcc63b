/*
 * Supplies drop-down rows for leave types, inflating row_drop_down on every call and showing the
 * type's name. When otherEnabled is set, the last position shows the localized "other" string
 * instead of its model's name. getItem and getItemId return null and 0 rather than data.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import in.privevex.models.LeaveTypeModel;
import in.privevex.student.R;

import app.util.ErrorLogger;
import app.util.AppUtils;

import java.util.ArrayList;

public class LeaveTypeAdapter extends BaseAdapter
{
	public ArrayList<LeaveTypeModel> leaveTypes;
	public LayoutInflater inflater;
    public Boolean otherEnabled;
	public LeaveTypeAdapter(Context context, ArrayList<LeaveTypeModel> leaveTypes, boolean otherEnabled)
	{
		this.leaveTypes = leaveTypes;
		this.inflater = LayoutInflater.from(context);
        this.otherEnabled = otherEnabled;
	}

	@Override
	public int getCount()
	{
		return leaveTypes.size();
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		try
		{
			LeaveTypeModel leaveType = leaveTypes.get(position);
			// convertView is not reused. A new row is inflated on every call, with no parent.
			convertView = inflater.inflate(R.layout.row_drop_down, null);
			TextView tvLessonPlan = convertView.findViewById(R.id.tvDropDown);
            // Example: with 4 types and otherEnabled set, position 3 shows R.string.other.
            if(otherEnabled && position == getCount()-1) {
                tvLessonPlan.setText(AppUtils.getString(R.string.other));
            }
            else {
                tvLessonPlan.setText(leaveType.getLeaveType());
            }
			return convertView;
		}
		catch (Exception e)
		{
			ErrorLogger.log(e,e);
		}
		// Reached only after an exception has been logged.
		return null;
	}
}
