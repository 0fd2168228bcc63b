/*
 * Handles taps on one day cell of the month calendar and keeps the CALENDAR table, the adapter's
 * item list and the bound views in step. A single tap toggles the day between unselected (0) and
 * selected (1). A double tap either writes one selection value over every date_id between the
 * tapped day and the highest row flagged is_last_updated, or selects just the tapped day when no
 * row is flagged. Selecting a day posts a runnable on adapter.handler to run 400 ms later and
 * stores it in adapter.refreshRunnable; a double tap removes that runnable before doing its own
 * work.
 */
package app.adapters;

import android.content.ContentValues;
import android.database.Cursor;
import android.view.View;

import app.common.DoubleClickListener;
import app.database.CalendarDatabase;
import app.util.AppUtils;

import in.privevex.models.MonthCalendarModel;

public class CalendarDateClickListener extends DoubleClickListener {

   public final CalendarAdapter adapter;
   public final int position;
   public final MonthCalendarModel model;

   public CalendarDateClickListener(CalendarAdapter adapter, int position, MonthCalendarModel model) {

      this.adapter = adapter;
      this.position = position;
      this.model = model;

   }

   @Override public void onSingleClick(View v) {
      // Reads the current item from adapter.items rather than the constructor's model, because a
      // double tap can replace that list with a freshly loaded month.
      MonthCalendarModel model = adapter.items.get(position);
      int dateSelection = model.getDateSelection();
      switch (dateSelection) {

         // Unselected day: mark it selected in its row and in the model, then post the
         // last-updated refresh for 400 ms later so that a following double tap can still cancel
         // it.
         case 0:
            new CalendarDatabase().updateDateSelection(model.getDbTableId(),1,1);
            model.setDateSelection(1);
            model.setDateSelectionType(1);
            adapter.refreshRunnable = new Runnable() {
               @Override public void run() {
                  adapter.updateLastUpdated(model.getDbTableId());

               }
            };
            adapter.handler.postDelayed(adapter.refreshRunnable, 400L);
            break;
         // Selected day: clear both flags and post no refresh. Any other selection value matches
         // neither case, but the item is still rebound and the listener still notified below.
         case 1:
            new CalendarDatabase().updateDateSelection(model.getDbTableId(),0,0);
            model.setDateSelection(0);
            model.setDateSelectionType(0);
            break;
      }

      // Rebinds only this cell, then tells the screen's listener that the calendar changed.
      adapter.items.set(position, model);
      adapter.notifyItemChanged(position);
      adapter.listener.onCalendarChanged();

   }


   @Override
   public void onDoubleClick(View v) {
      String title = "Date Double Clicked: ";
      title += model.getDay();
      // Cancels a refresh posted by a preceding single tap, so it cannot run after the range
      // update below.
      if (adapter.refreshRunnable != null) {
         adapter.handler.removeCallbacks(adapter.refreshRunnable);
      }
      MonthCalendarModel model = adapter.items.get(position);
      int start, end;
      int selectionValue = 0, selectionTypeValue = 0;
      int dbTableId = model.getDbTableId();
      CalendarDatabase db = new CalendarDatabase();
      db.openDatabase();
      int lastUpdatedDbTableId = 0;
      // Latest date that is marked as last updated
      Cursor cursor =
         CalendarDatabase.database.query("CALENDAR", new String[] { "date_id" }, "is_last_updated=?",
            new String[] { String.valueOf(1) }, null, null, "date_id DESC");
      // The query sorts by date_id descending, so the first row is the highest flagged day. With
      // no match, lastUpdatedDbTableId stays 0 and the single-day branch at the end runs.
      try {
         if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            lastUpdatedDbTableId = cursor.getInt(cursor.getColumnIndex("date_id"));
         }
      } catch (Exception e) {
         e.printStackTrace();
         AppUtils.logError(e.getMessage(), e);
      } finally {
         db.releaseDatabase();
      }
      if (lastUpdatedDbTableId > 0) {
         // The tapped day's current flag picks the value for the whole range. A value of 0 clears
         // the range and also drops every is_last_updated flag; 1 selects the range. Any other
         // value keeps the 0 defaults but leaves the flags in place.
         switch (model.getDateSelection()) {
            case 0:
               selectionValue = 0;
               selectionTypeValue = 0;
               // Clear the last updated marker
               CalendarDatabase dbT = new CalendarDatabase();
               try {
                  ContentValues values = new ContentValues();
                  values.put("is_last_updated", 0);
                  dbT.openDatabase();
                  CalendarDatabase.database.update("CALENDAR", values, "is_last_updated=?",
                     new String[] { String.valueOf(1) });
               } catch (Exception e) {
                  e.printStackTrace();
                  AppUtils.logError(e.getMessage(), e);
               } finally {
                  dbT.releaseDatabase();
               }
               break;
            case 1:
               selectionValue = 1;
               selectionTypeValue = 1;
               break;
         }
         // Orders the bounds. For example, tapped id 12 and flagged id 5 give 5 to 12, and SQL
         // BETWEEN includes both ends. Equal ids give 0 to 0.
         if (dbTableId > lastUpdatedDbTableId) {
            start = lastUpdatedDbTableId;
            end = dbTableId;
         } else if (dbTableId < lastUpdatedDbTableId) {
            start = dbTableId;
            end = lastUpdatedDbTableId;
         } else {
            start = 0;
            end = 0;
         }
         String startInfo = "Start Index: " + start;
         String endInfo = "End Index: " + end;
         CalendarDatabase db1 = new CalendarDatabase();
         try {
            ContentValues values = new ContentValues();
            values.put("selection", selectionValue);
            values.put("selection_type", selectionTypeValue);
            db1.openDatabase();
            // Rows inside the range whose selection is 2, 3 or 4 keep their values.
            CalendarDatabase.database.update("CALENDAR", values,
               "selection<>2 AND selection<>3 AND selection<>4 AND date_id BETWEEN ? AND ?",
               new String[] { String.valueOf(start), String.valueOf(end) });
         } catch (Exception e) {
            e.printStackTrace();
            AppUtils.logError(e.getMessage(), e);
         } finally {
            db1.releaseDatabase();
         }

         // Reloads the whole month for this pager position, since any number of rows may have
         // changed.
         adapter.items = new CalendarDatabase().getMonthCalendar(model.getMonthPagerPosition());
         adapter.notifyDataSetChanged();
      } else {
         // No flagged day: select the tapped day whatever its current flag, and post a
         // CalendarRefreshTask for 400 ms later.
         new CalendarDatabase().updateDateSelection(model.getDbTableId(),1,1);
         model.setDateSelection(1);
         model.setDateSelectionType(1);
         adapter.refreshRunnable = new CalendarRefreshTask(adapter, model);
         adapter.handler.postDelayed(adapter.refreshRunnable, 400L);
         adapter.items.set(position, model);
         adapter.notifyItemRangeChanged(position, 1);
      }

      adapter.listener.onCalendarChanged();
   }

}
