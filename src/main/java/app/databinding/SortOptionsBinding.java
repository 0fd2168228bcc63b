/*
 * Abstract data binding base for the sort options layout, with two option groups, eight radio
 * buttons for ascending and descending orders, their captions and a divider. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, and
 * EvaluationSortBinding supplies the views in this argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SortOptionsBinding extends ViewDataBinding {
    public SortOptionsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout group1, LinearLayout group2, RadioButton rbEvaluationLatestFirst, RadioButton rbEvaluationLatestLast, RadioButton rbRollNoAZ, RadioButton rbRollNoZA, RadioButton rbStatusAZ, RadioButton rbStatusZA, RadioButton rbStudentNameAZ, RadioButton rbStudentNameZA, TextView sortTitle, TextView tvEvaluationDate, TextView tvRollNo, TextView tvStatus, TextView tvStudentName, View viewDiv) {
        super(bindingComponent, root, localFieldCount);
    }
}
