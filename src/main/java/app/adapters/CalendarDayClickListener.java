package app.adapters;

import android.view.Menu;
import android.view.View;

import app.common.DoubleClickListener;

import in.privevex.models.MonthCalendarModel;
import in.privevex.student.R;

/**
 * Single click on a day with dateSelection 2 shows a menu. Its one visible entry carries the
 * model's leave type.
 */
public class CalendarDayClickListener extends DoubleClickListener {
	
	public final CalendarAdapter.CalendarDayViewHolder holder;
	public final MonthCalendarModel model;
	public final CalendarAdapter adapter;
	
	@Override
	public void onDoubleClick(View v) {}
	
	@Override
	public void onSingleClick(View v)
	{
		b0.b.q.i0_2 popup = new b0.b.q.i0_2(adapter.context, holder.binding.messageText);
		//Inflating the Popup using xml file
		popup.a().inflate(R.menu.half_day_menu, popup.b);
  
		Menu hoho = popup.b;
		// The preLunch item is reused only as a label for the leave type. postLunch is hidden so
		// just that label appears.
		hoho.findItem(R.id.preLunch).setTitle(model.getLeaveType());
		hoho.findItem(R.id.postLunch).setVisible(false);

		popup.c.d();
	}
	
	public CalendarDayClickListener(CalendarAdapter adapter, CalendarAdapter.CalendarDayViewHolder holder, MonthCalendarModel model)
	{
		this.adapter = adapter;
		this.holder = holder;
		this.model = model;
	}
	
}
