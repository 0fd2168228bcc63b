/*
 * Lays out a row of date tabs, each sized to a fixed share of the screen width, and reports taps
 * to a StringListener. Selection is tracked through each DatePojo's color code, with the accent
 * color marking a selected date and white an unselected one. The mode passed to the constructor
 * picks the behavior. In mode 3 several dates can be toggled and selectedCount tracks how many are
 * selected; in any other mode a tap moves a single highlight tracked by selectedPosition. In mode
 * 1, tabs colored disabled-light are also made not clickable at bind time.
 */
package app.adapters;

import app.util.ErrorLogger;

import app.util.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CustomDateTabBinding;

import in.privevex.models.DatePojo;
import in.privevex.student.R;
import app.filter.callbacks.StringListener;

import java.util.ArrayList;

public class DateTabAdapter extends RecyclerView.Adapter {
   public Context context;
   public ArrayList<DatePojo> dates;
   public int itemWidth;
   /**
    * The constructor does not set this; it must be assigned before the first tap, since both click
    * paths call it.
    */
   public StringListener listener;
   public int mode;
   /**
    * Starts at 7 and is changed only by the mode 3 click handler, which never lowers it below 1.
    */
   public int selectedCount;
   public int selectedPosition;

   @Override
   public long getItemId(int position) {
      return 0L;
   }

   @Override
   public int getItemCount() {
      return this.dates.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      DateTabAdapter.DateTabViewHolder viewHolder = (DateTabAdapter.DateTabViewHolder)holder;
      DatePojo date = this.dates.get(position);
      viewHolder.binding.setDate(date);
      // A tab's color code decides both clickability and text color, so changing the color and
      // calling notifyItemChanged is enough to refresh it.
      if (this.mode == 1 && date.getColorCode() == AppUtils.getColor(R.color.colorDisabledLight)) {
         viewHolder.binding.main.setClickable(false);
      } else {
         viewHolder.binding.main.setClickable(true);
      }

      viewHolder.binding.tvDay.setTextColor(date.getColorCode());
      viewHolder.binding.tvDate.setTextColor(date.getColorCode());
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new DateTabAdapter.DateTabViewHolder(ErrorLogger.inflate(parent, R.layout.custom_date_tab_view, parent, false));
   }

   public DateTabAdapter(ArrayList<DatePojo> dates, Context context, int selectedPosition, int mode) {
      this.selectedPosition = 0;
      this.selectedCount = 7;
      this.itemWidth = 0;
      this.dates = dates;
      this.context = context;
      this.selectedPosition = selectedPosition;
      this.mode = mode;
      int widthPixels = this.context.getResources().getDisplayMetrics().widthPixels;
      // At most seven tabs share the screen width
      int columns;
      if (this.dates.size() >= 7) {
         columns = 7;
      } else {
         columns = Math.max(1, this.dates.size());
      }

      // On a 1080 pixel wide screen, ten dates give 154 pixel tabs and three dates give 360. An
      // empty list falls back to one column, so the division never divides by zero.
      this.itemWidth = widthPixels / columns;
   }

   public class DateTabViewHolder extends RecyclerView.ViewHolder {
      public CustomDateTabBinding binding;

      public DateTabViewHolder(View itemView) {
         super(itemView);
         this.binding = CustomDateTabBinding.bind(itemView);
         ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
         // itemWidth is computed in the constructor, before any view holder exists, so every tab
         // gets the same width.
         layoutParams.width = DateTabAdapter.this.itemWidth;
         itemView.setLayoutParams(layoutParams);
         itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (DateTabAdapter.this.mode == 3) {
                  // Multi-select mode: toggle the tapped date; the last selected date can't be deselected
                  DatePojo date = DateTabAdapter.this.dates.get(DateTabViewHolder.this.getAdapterPosition());
                  if (AppUtils.getColor(R.color.colorAccent) == date.getColorCode() && DateTabAdapter.this.selectedCount > 1) {
                     date.setColorCode(AppUtils.getColor(R.color.colorWhite));
                     DateTabAdapter.this.selectedCount--;
                  } else if (DateTabAdapter.this.selectedCount > 1 && DateTabAdapter.this.selectedCount < 7 || AppUtils.getColor(R.color.colorWhite) == date.getColorCode()) {
                     date.setColorCode(AppUtils.getColor(R.color.colorAccent));
                     DateTabAdapter.this.selectedCount++;
                  } else {
                     return;
                  }

                  DateTabAdapter.this.notifyItemChanged(DateTabViewHolder.this.getAdapterPosition());
                  DateTabAdapter.this.listener.onString(date.getDate());
               } else if (DateTabAdapter.this.selectedPosition != DateTabViewHolder.this.getAdapterPosition()) {
                  // Single-select mode: move the highlight to the tapped date
                  DateTabAdapter.this.dates.get(DateTabAdapter.this.selectedPosition).setColorCode(AppUtils.getColor(R.color.colorWhite));
                  DateTabAdapter.this.notifyItemChanged(DateTabAdapter.this.selectedPosition);
                  DatePojo selectedDate = DateTabAdapter.this.dates.get(DateTabViewHolder.this.getAdapterPosition());
                  selectedDate.setColorCode(AppUtils.getColor(R.color.colorAccent));
                  DateTabAdapter.this.selectedPosition = DateTabViewHolder.this.getAdapterPosition();
                  DateTabAdapter.this.notifyItemChanged(DateTabAdapter.this.selectedPosition);
                  // The single-select path reports the day of the tapped date, while the
                  // multi-select path reports its date value.
                  DateTabAdapter.this.listener.onString(selectedDate.getDay());
               }

            }
         });
      }
   }
}
