/*
 * Opens the adapter's date menu on a long press of a calendar day, anchored to the day's message
 * text.
 */
package app.adapters;

import android.view.View;

public class ItemLongClickListener implements View.OnLongClickListener {
   public final CalendarAdapter adapter;
   public final CalendarAdapter.CalendarDayViewHolder holder;
   public final int position;

   public ItemLongClickListener(CalendarAdapter calendarAdapter, CalendarAdapter.CalendarDayViewHolder holder,
      final int position) {

      this.adapter = calendarAdapter;
      this.holder = holder;
      this.position = position;

   }

   @Override public boolean onLongClick(View v) {
      adapter.showDateMenu(holder.binding.messageText, position);
      // Returning true consumes the long press, so no click follows it.
      return true;
   }

}
