/*
 * A delayed task that marks the row picked through a CalendarMenuListener as last updated; it
 * looks the item up by position when it runs, not when it is scheduled.
 */
package app.adapters;

public class CalendarRefreshRunnable implements Runnable
{
	public final CalendarMenuListener menuListener;
	
	@Override
	public void run()
	{
		final CalendarAdapter adapter = menuListener.adapter;
		adapter.updateLastUpdated(adapter.items.get(menuListener.position).getDbTableId());
	}
	
	public CalendarRefreshRunnable(CalendarMenuListener menuListener) {this.menuListener = menuListener;}
	
}
