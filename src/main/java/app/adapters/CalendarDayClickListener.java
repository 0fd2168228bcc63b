/*
 * Handles a single tap on a day cell whose selection code is 2 by showing the half-day popup as a
 * label. It reuses half_day_menu, retitles the pre-lunch item with the model's leave type and
 * hides the post-lunch item. No item-click listener is attached here, so choosing the item changes
 * nothing, and double taps are ignored.
 */
package app.adapters;

import android.view.Menu;
import android.view.View;

import app.common.DoubleClickListener;

import in.privevex.models.MonthCalendarModel;
import in.privevex.student.R;

public class CalendarDayClickListener extends DoubleClickListener {
	
	public final CalendarAdapter.CalendarDayViewHolder holder;
	public final MonthCalendarModel model;
	public final CalendarAdapter adapter;
	
	@Override
	public void onDoubleClick(View v) {}
	
	@Override
	public void onSingleClick(View v)
	{
		androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(adapter.context, holder.binding.messageText);
		//Inflating the Popup using xml file
		popup.getMenuInflater().inflate(R.menu.half_day_menu, popup.getMenu());
  
		Menu hoho = popup.getMenu();
		hoho.findItem(R.id.preLunch).setTitle(model.getLeaveType());
		hoho.findItem(R.id.postLunch).setVisible(false);

		popup.show();
	}
	
	public CalendarDayClickListener(CalendarAdapter adapter, CalendarAdapter.CalendarDayViewHolder holder, MonthCalendarModel model)
	{
		this.adapter = adapter;
		this.holder = holder;
		this.model = model;
	}
	
}
