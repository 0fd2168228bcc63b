/*
 * Shows the days of a month as a grid of text cells, with popup menus for half-day choices. Each
 * MonthCalendarModel carries two codes: getDateSelectionType picks the cell's background and
 * getDateSelection picks which click handlers the cell gets. Click, long-click and menu handling
 * live in separate listener classes that hold this adapter and read its items, context, handler
 * and listener fields. updateLastUpdated moves the is_last_updated flag in the CALENDAR table onto
 * one date row. CalendarMenuListener schedules that update through handler and refreshRunnable
 * after a pre-lunch choice.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.database.CalendarDatabase;
import app.databinding.SingleTextViewBinding;

import in.privevex.models.MonthCalendarModel;
import in.privevex.student.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.util.ErrorLogger;
import app.util.AppUtils;

@SuppressWarnings("unused")
public class CalendarAdapter extends RecyclerView.Adapter {

	public ArrayList<MonthCalendarModel> items;
	public Context context;
	public OnCalendarChangedListener listener;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds the
     * adapter; CalendarMenuListener uses it for delayed refreshes.
     */
    public Handler handler = new Handler();
    /**
     * Holds the last refresh posted by CalendarMenuListener and stays null until a menu choice
     * schedules one.
     */
    public Runnable refreshRunnable = null;
	
	/**
	 * Callback interface for communication with the owner of this adapter.
	 */
	public interface OnCalendarChangedListener {
		void onCalendarChanged();
	}

	public class CalendarDayViewHolder extends RecyclerView.ViewHolder {
		public SingleTextViewBinding binding;
		public CalendarDayViewHolder (@NonNull View itemView) {
			super(itemView);
			binding = SingleTextViewBinding.bind(itemView);
			// The layout's original text colours are kept in the tag so each bind can restore them
			// first; without this a recycled cell would keep the grey or white colour of its
			// previous day.
			binding.messageText.setTag(binding.messageText.getTextColors());
		}
	}

	public CalendarAdapter (ArrayList<MonthCalendarModel> items, Context context, OnCalendarChangedListener listener) {
		this.items = items;
		this.context = context;
		this.listener = listener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = ErrorLogger.inflate(parent, R.layout.single_textview, parent, false);
		return new CalendarDayViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		CalendarDayViewHolder viewHolder = ((CalendarDayViewHolder) holder);
		MonthCalendarModel todays_date = items.get(position);

		viewHolder.binding.messageText.setText(todays_date.getDay() + "");
		viewHolder.binding.messageText.setTextColor((ColorStateList) viewHolder.binding.messageText.getTag());

		// selection type: 0 none, 1 full day, 2 pre lunch, 3 post lunch
		switch (todays_date.getDateSelectionType()) {
			case 0:
				viewHolder.binding.messageText.setBackgroundColor(AppUtils.getColor(android.R.color.transparent));
				viewHolder.binding.rootLayout.setBackgroundColor(AppUtils.getThemeColor(context, R.attr.calendarColor));
				// Only the "white" theme overrides the restored colour, with black here and white
				// for a full-day selection below; other themes keep the layout's colours.
				if (AppUtils.getPreference("currentAppTheme").equals("white"))
					viewHolder.binding.messageText.setTextColor(AppUtils.getColor(R.color.colorBlack));
				break;
			case 1:
				if (AppUtils.getPreference("currentAppTheme").equals("white"))
					viewHolder.binding.messageText.setTextColor(AppUtils.getColor(R.color.colorWhite));
				viewHolder.binding.messageText.setBackgroundResource(R.drawable.ic_selected_leave_date_circle);
				viewHolder.binding.rootLayout.setBackgroundColor(AppUtils.getThemeColor(context, R.attr.calendarSelectedDateBackground));
				break;
			case 2:
				viewHolder.binding.messageText.setBackgroundResource(R.drawable.ic_sunrise);
				viewHolder.binding.rootLayout.setBackgroundColor(AppUtils.getThemeColor(context, R.attr.calendarSelectedDateBackground));
				break;
			case 3:
				viewHolder.binding.messageText.setBackgroundResource(R.drawable.ic_sunset);
				viewHolder.binding.rootLayout.setBackgroundColor(AppUtils.getThemeColor(context, R.attr.calendarSelectedDateBackground));
				break;
			default:
		}

		// Handlers depend on getDateSelection: 0 and 1 get a click and a long-click handler, 2
		// gets a single-click popup and grey text, 3 is greyed with no handlers, and 4 has no
		// handlers and takes the theme's calendarSelectDate colour.
		switch (todays_date.getDateSelection())
		{
			case 0:
			case 1:
				viewHolder.binding.messageText.setOnClickListener(new CalendarDateClickListener(CalendarAdapter.this, position, todays_date));

				viewHolder.binding.messageText.setOnLongClickListener(new ItemLongClickListener(CalendarAdapter.this, viewHolder, position));
				break;
			case 3:
				viewHolder.binding.messageText.setOnClickListener(null);
				viewHolder.binding.messageText.setOnLongClickListener(null);
				viewHolder.binding.messageText.setTextColor(AppUtils.getColor(R.color.colorFilterTextGrey));
				break;
			case 2:
				viewHolder.binding.messageText.setOnClickListener (new CalendarDayClickListener(CalendarAdapter.this, viewHolder, todays_date));
				viewHolder.binding.messageText.setOnLongClickListener(null);
				viewHolder.binding.messageText.setTextColor(AppUtils.getColor(R.color.colorFilterTextGrey));
				break;
			case 4:
				viewHolder.binding.messageText.setOnClickListener(null);
				viewHolder.binding.messageText.setOnLongClickListener(null);
				viewHolder.binding.messageText.setTextColor(AppUtils.getThemeColor(context, R.attr.calendarSelectDate));
				break;
			default:
		}
	}

	@Override
	public int getItemCount() {return items.size();}

	@SuppressLint("RestrictedApi")
	public final void showDateMenu(TextView date, int postion) {
		try {
			final androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(context, date);

			try {
				// Reflection reaches PopupMenu's private mPopup helper and calls its
				// setForceShowIcon(true) so item icons are drawn; if the field or method is absent
				// the exception is only printed, and the menu still opens without icons.
				Field[] fields = popup.getClass().getDeclaredFields();
				for (Field field : fields) {
					if ("mPopup".equals(field.getName())) {
						field.setAccessible(true);
						Object menuPopupHelper = field.get(popup);
						Class<?> classPopupHelper = Class.forName(menuPopupHelper
								.getClass().getName());
						Method setForceIcons = classPopupHelper.getMethod(
								"setForceShowIcon", boolean.class);
						setForceIcons.invoke(menuPopupHelper, true);
						break;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}


			//Inflating the Popup using xml file
			popup.getMenuInflater().inflate(R.menu.half_day_menu, popup.getMenu());

			popup.setOnMenuItemClickListener(new CalendarMenuListener(this, postion));

			popup.show();
		} catch (Exception e) {
			// Errors while building or showing the popup are logged, and then no menu appears.
			ErrorLogger.log(e, e);
		}
	}

	/**
	 * Clears is_last_updated on every row where it is 1, then sets it on the row whose date_id
	 * equals id. Swapping the two updates would clear the row just marked. Example: with id 15,
	 * any flagged row drops to 0 and row 15 becomes the one flagged row, assuming date_id values
	 * are distinct.
	 */
	public void updateLastUpdated(int id) {
		CalendarDatabase calendarDatabase = new CalendarDatabase();

		try {
			ContentValues values = new ContentValues();
			values.put("is_last_updated", 0);

			calendarDatabase.openDatabase();
			CalendarDatabase.database.update("CALENDAR", values, "is_last_updated=?", new String[]{String.valueOf(1)});

			ContentValues value = new ContentValues();
			value.put("is_last_updated", 1);

			// openDatabase is called again before the second update; the finally block releases
			// the database once, whatever happens.
			calendarDatabase.openDatabase();
			CalendarDatabase.database.update("CALENDAR", value, "date_id=?", new String[]{String.valueOf(id)});

		} catch (Exception e) {
			// Failures are printed and logged, not rethrown, so the caller cannot tell whether the
			// flag moved; the first update may already have run.
			e.printStackTrace();
			AppUtils.logError(e.getMessage(), e);
		} finally {
			calendarDatabase.releaseDatabase();
		}
	}
	
}
