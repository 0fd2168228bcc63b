/*
 * Exposes the views of a date-range layout: start and end DatePickers, a TabHost with its tab
 * widget and content frame, and title and subtitle texts. Only the two pickers, the tab host and
 * the two texts are kept as fields. The layouts wrapping each picker, the tab widget and the
 * content frame are passed only to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DatePickerTabBinding extends ViewDataBinding {
    public final DatePicker endDatePicker;
    public final DatePicker startDatePicker;
    public final TabHost tabHost;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public DatePickerTabBinding(Object obj, View view, int localFieldCount, LinearLayout endDateLayout,
            DatePicker endDatePicker, LinearLayout startDateLayout, DatePicker startDatePicker, TabHost tabHost,
            FrameLayout tabContent, TabWidget tabs, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(obj, view, localFieldCount);
        this.endDatePicker = endDatePicker;
        this.startDatePicker = startDatePicker;
        this.tabHost = tabHost;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
