/*
 * Binding base for a student history row. The constructor takes fifteen views in the layout's
 * order but keeps only two, under names that differ from their parameters: the attendance status
 * text becomes topicView and the position text becomes dateView. The model field holds the bound
 * StudentHistoryModel for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.StudentHistoryModel;
import in.privevex.view.ExpandableLayout;

public abstract class StudentHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView topicView;

    @NonNull
    public final TextView dateView;

    public StudentHistoryModel model;

    public StudentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icActionExpand, ImageView imgSingleParticipant
            , ImageView imgTwoStarOne, ImageView imgTwoStarTwo
            , LinearLayout layoutAttendance, LinearLayout layoutCard
            , LinearLayout layoutClassParticipant, ExpandableLayout layoutExpand
            , LinearLayout layoutHistory, LinearLayout lnrTwoStar, TextView tvAttendanceStatus
            , TextView tvExemptionHeader, TextView tvExemptionReason
            , TextView tvMarks, TextView tvPosition
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topicView = tvAttendanceStatus;
        this.dateView = tvPosition;
    }
}
