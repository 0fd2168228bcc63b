/*
 * Abstract base for an options layout. Its constructor receives two row layouts, eight radio
 * buttons, five titles and one more view, but forwards only the binding component, the root and
 * the local field count to ViewDataBinding. The class declares no fields or variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionsBinding extends ViewDataBinding {

    public OptionsBinding(Object bindingComponent, View root, int localFieldCount,
                          LinearLayout firstRow, LinearLayout secondRow,
                          RadioButton firstOption, RadioButton secondOption,
                          RadioButton thirdOption, RadioButton fourthOption,
                          RadioButton fifthOption, RadioButton sixthOption,
                          RadioButton seventhOption, RadioButton eighthOption,
                          TextView titleOne, TextView titleTwo,
                          TextView titleThree, TextView titleFour,
                          TextView titleFive, View optionOneView
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
