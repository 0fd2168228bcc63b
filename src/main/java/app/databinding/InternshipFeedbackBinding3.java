/*
 * Binds one weekly internship feedback record to a CardView: a remarks text, a performance text
 * drawn in the same colour, and a week-range line. The static table gives slots 4 to 14 to views
 * known by id, while slots 0 to 3 hold the root and the three tagged text views bound here, so
 * mapBindings needs 15 slots. setFeedback stores the model, sets dirty bit 0x1, notifies property
 * 54 and queues a rebind; invalidateAll sets bit 0x2. executeBindings reads every field when
 * either bit is set and writes all three texts and both colours.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.student.R;

public class InternshipFeedbackBinding3 extends InternshipFeedbackBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutNumericChart, 4);
        sViewsWithIds.put(R.id.lblOverallPerformance, 5);
        sViewsWithIds.put(R.id.recyclerInternshipParameter, 6);
        sViewsWithIds.put(R.id.layoutPieRadarChart, 7);
        sViewsWithIds.put(R.id.weeklyFeedbackPieChart, 8);
        sViewsWithIds.put(R.id.weeklyFeedbackRadarChart, 9);
        sViewsWithIds.put(R.id.recyclerParamLegends, 10);
        sViewsWithIds.put(R.id.layoutCharts, 11);
        sViewsWithIds.put(R.id.tvNumbers, 12);
        sViewsWithIds.put(R.id.imgPie, 13);
        sViewsWithIds.put(R.id.imgRadar, 14);
    }

    // views
    public final CardView mboundView0;
    public long mDirtyFlags = -1L;

    public InternshipFeedbackBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private InternshipFeedbackBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; for
        // example slot 13 (imgPie) is passed first and slot 1 near the end.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.github.mikephil.charting.charts.PieChart) bindings[8]
                , (com.github.mikephil.charting.charts.RadarChart) bindings[9]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the three text views written in executeBindings are the tagged views; their
        // tags are cleared once they are mapped.
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setFeedback(in.privevex.models.InternshipWeeklyFeedbackPojo Feedback) {
        this.feedback = Feedback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property id 54 changed, before the
        // rebind is queued.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so bits set by a concurrent setter survive
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String feedbackPercentRemarks = null;
        String weekRange = null;
        in.privevex.models.InternshipWeeklyFeedbackPojo feedback = this.feedback;
        String weekStartDateWithSeparator = null;
        // Stays 0 when feedback is null; as a colour int, 0 is fully transparent.
        int feedbackPercentRemarksColor = 0;
        String feedbackWeekEndDate = null;
        String feedbackWeeklyPerfomance = null;
        String feedbackWeekStartDate = null;

        // The setter bit 0x1 and the invalidate-all bit 0x2 both trigger a full read; there are no
        // per-field bits.
        if ((dirtyFlags & 0x3L) != 0) {



            if (feedback != null) {
                // read feedback.percentRemarks
                feedbackPercentRemarks = feedback.getPercentRemarks();
                // read feedback.weekEndDate
                feedbackWeekEndDate = feedback.getWeekEndDate();
                // read feedback.weekStartDate
                feedbackWeekStartDate = feedback.getWeekStartDate();
                // read feedback.percentRemarksColor
                feedbackPercentRemarksColor = feedback.getPercentRemarksColor();
                // read feedback.weeklyPerfomance
                feedbackWeeklyPerfomance = feedback.getWeeklyPerfomance();
            }


            // start date and end date joined into "start - end"
            weekStartDateWithSeparator = feedbackWeekStartDate + " - ";
            // Runs even when feedback is null, so a null model yields "null - null"; start "W1"
            // and end "W2" give "W1 - W2".
            weekRange = weekStartDateWithSeparator + feedbackWeekEndDate;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, feedbackPercentRemarks);
            // The remarks colour is applied to both textThree and textFour.
            this.textThree.setTextColor(feedbackPercentRemarksColor);
            this.textFour.setTextColor(feedbackPercentRemarksColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFour, feedbackWeeklyPerfomance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFive, weekRange);
        }
    }
}
