/*
 * Concrete binding for a card showing assessment counts, with today and tomorrow radio buttons, a
 * progress bar and a day heading. mapBindings fills a twelve-slot array from the root using the
 * eleven ids in the static table. The private constructor passes the slots to
 * TodayAssessmentsBinding in that class's argument order and keeps slot 0 as the CardView. No
 * variables are bound, so the flag only records whether invalidateAll() has run since the last
 * executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import in.privevex.student.R;

public class TodayAssessmentBinding extends TodayAssessmentsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progress_assessment, 1);
        viewsWithIds.put(R.id.assessment_linear, 2);
        viewsWithIds.put(R.id.tv_day_assessments, 3);
        viewsWithIds.put(R.id.radio_Group, 4);
        viewsWithIds.put(R.id.btn_radio_today, 5);
        viewsWithIds.put(R.id.btn_radio_tomorrow, 6);
        viewsWithIds.put(R.id.tvAssignmen_count, 7);
        viewsWithIds.put(R.id.tvPresentation_count, 8);
        viewsWithIds.put(R.id.tvPreReading_count, 9);
        viewsWithIds.put(R.id.tvViva_count, 10);
        viewsWithIds.put(R.id.tvcaseStudy_Count, 11);
    }
    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 1.
     */
    public long dirtyFlags = -1L;
    // views
    public final CardView card;

    public TodayAssessmentBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the CardView root at 0 and the eleven ids above at 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in viewsWithIds
    private TodayAssessmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, not slot order; for instance, slot 9
        // (tvPreReading_count) comes before slot 8 (tvPresentation_count).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (ProgressBar) bindings[1]
            , (RadioGroup) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.card = (CardView) bindings[0];
        // Clears the root card's plain tag once mapping has read it.
        this.card.setTag(null);
        // Registers this binding on the root under the library's dataBinding key, so lookups from
        // the view find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so no field id can match and every change is reported
        // as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here; a pass only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll() and executeBindings() use.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only bit ever set, so hasPendingBindings() turns false again after the next executeBindings().
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
