/*
 * Abstract data binding base for the assessments card. It holds a linear content area, today and
 * tomorrow radio buttons in a RadioGroup, a progress bar, a day heading, and count text views for
 * assignments, pre-reading, presentations, viva and case studies. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and keeps all eleven views in
 * final fields. TodayAssessmentBinding supplies them from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TodayAssessmentsBinding extends ViewDataBinding {
    public TodayAssessmentsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout assessmentLinear, RadioButton btnRadioToday, RadioButton btnRadioTomorrow, ProgressBar progressAssessment, RadioGroup radioGroup, TextView tvAssignmenCount, TextView tvDayAssessments, TextView tvPreReadingCount, TextView tvPresentationCount, TextView tvVivaCount, TextView tvcaseStudyCount) {
        super(bindingComponent, root, localFieldCount);
        this.assessmentLinear = assessmentLinear;
        this.btnRadioToday = btnRadioToday;
        this.btnRadioTomorrow = btnRadioTomorrow;
        this.progressAssessment = progressAssessment;
        this.radioGroup = radioGroup;
        this.tvAssignmenCount = tvAssignmenCount;
        this.tvDayAssessments = tvDayAssessments;
        this.tvPreReadingCount = tvPreReadingCount;
        this.tvPresentationCount = tvPresentationCount;
        this.tvVivaCount = tvVivaCount;
        this.tvcaseStudyCount = tvcaseStudyCount;
    }
    public final LinearLayout assessmentLinear;
    public final RadioButton btnRadioToday;
    public final RadioButton btnRadioTomorrow;
    public final ProgressBar progressAssessment;
    public final RadioGroup radioGroup;
    public final TextView tvAssignmenCount;
    public final TextView tvDayAssessments;
    public final TextView tvPreReadingCount;
    public final TextView tvPresentationCount;
    public final TextView tvVivaCount;
    public final TextView tvcaseStudyCount;
}
