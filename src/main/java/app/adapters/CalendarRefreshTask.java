/*
 * A task that marks one calendar date as last updated; unlike CalendarRefreshRunnable it holds the
 * model itself, so the database id is fixed when the task is built.
 */
package app.adapters;

import in.privevex.models.MonthCalendarModel;

public class CalendarRefreshTask implements Runnable
{
	public final CalendarAdapter adapter;
	public final MonthCalendarModel model;
	
	@Override
	public void run() {adapter.updateLastUpdated(model.getDbTableId());}
	
	public CalendarRefreshTask(CalendarAdapter adapter, MonthCalendarModel model)
	{
		this.adapter = adapter;
		this.model = model;
	}
	
}
