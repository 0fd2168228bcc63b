/*
 * Applies a half-day choice from the day popup to the calendar. It writes the choice through
 * CalendarDatabase, mirrors it on the in-memory MonthCalendarModel, redraws the cell and notifies
 * the adapter's owner. Only the pre-lunch choice also schedules a CalendarRefreshRunnable 400 ms
 * later to mark the date as last updated.
 */
package app.adapters;

import android.view.MenuItem;

import in.privevex.models.MonthCalendarModel;
import in.privevex.student.R;

import app.database.CalendarDatabase;

public class CalendarMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {

	public final int position;
	public final CalendarAdapter adapter;

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		CalendarDatabase database = new CalendarDatabase();
		MonthCalendarModel model = adapter.items.get(position);
		switch (item.getItemId()) {
			case R.id.preLunch: {
				// Passes 2 and 1, the same selection type and selection then set on the model, so
				// the table and the list agree.
				database.updateDateSelection(model.getDbTableId(), 2, 1);
				model.setDateSelection(1);
				model.setDateSelectionType(2);
				adapter.items.set(position, model);

                adapter.refreshRunnable = new CalendarRefreshRunnable(this);
                adapter.handler.postDelayed(adapter.refreshRunnable, 400);
                break;
			}
			case R.id.postLunch: {
				database.updateDateSelection(model.getDbTableId(), 3, 1);
				model.setDateSelection(1);
				model.setDateSelectionType(3);
				adapter.items.set(position, model);
                break;
			}
			default:
				// Returning false leaves unknown items unhandled and skips the redraw and the
				// callback.
				return false;
		}

		adapter.notifyItemChanged(position);
		adapter.listener.onCalendarChanged();
		return true;
	}

	public CalendarMenuListener(CalendarAdapter calendarAdapter, int position) {
		this.adapter = calendarAdapter;
		this.position = position;
	}
}
