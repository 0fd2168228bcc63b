/*
 * Binding base for a day cell of a month layout. bind() attaches an inflated view using the
 * default component and the month_day layout id. The constructor keeps the container and the day
 * text view, the day field holds the bound value, and subclasses implement setDay().
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import in.privevex.student.R;

abstract public class MonthDayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView dayView;

    public String day;

    public static MonthDayBinding bind(@NonNull View view) {
        return (MonthDayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.month_day);
    }

    public MonthDayBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lnrMonth, TextView tvDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = lnrMonth;
        this.dayView = tvDay;
    }

    public abstract void setDay(String day);
}
