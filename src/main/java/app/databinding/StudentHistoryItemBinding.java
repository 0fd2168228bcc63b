/*
 * Binds a StudentHistoryModel to a history card. mapBindings() fills a 21-slot view array: slots 0
 * to 7 hold the card and the text views that this class and its parent write to, and slots 8 to 20
 * come from the viewIds table. executeBindings() snapshots and clears the flags, copies six model
 * strings into six text views, and writes the classroom label only when bit 0x2 is set.
 * hasPendingBindings() reports true until a pass clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.StudentHistoryModel;
import in.privevex.student.R;
import in.privevex.view.ExpandableLayout;

public class StudentHistoryItemBinding extends StudentHistoryBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 8 to 20 are assigned by view id; slots 0 to 7 are not listed here, and the total of 21
     * is the array size passed to mapBindings().
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.layoutCard, 8);
        viewIds.put(R.id.ic_action_expand, 9);
        viewIds.put(R.id.layoutHistory, 10);
        viewIds.put(R.id.layoutAttendance, 11);
        viewIds.put(R.id.layoutClassParticipant, 12);
        viewIds.put(R.id.imgSingleParticipant, 13);
        viewIds.put(R.id.lnrTwoStar, 14);
        viewIds.put(R.id.imgTwoStarOne, 15);
        viewIds.put(R.id.imgTwoStarTwo, 16);
        viewIds.put(R.id.tvMarks, 17);
        viewIds.put(R.id.tvExemptionHeader, 18);
        viewIds.put(R.id.tvExemptionReason, 19);
        viewIds.put(R.id.layoutExpand, 20);
    }
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView dateView2;

    @NonNull
    public final TextView timingView;

    @NonNull
    public final TextView topicView2;

    @NonNull
    public final TextView classroomLabelView;

    @NonNull
    public final TextView classroomNoView;

    public long dirtyFlags = -1L;

    public StudentHistoryItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewIds));
    }

    private StudentHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (the position text) and slot 2 (the attendance status text) are the two views the
        // parent keeps, as dateView and topicView; the parent drops the other thirteen arguments.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[12]
            , (ExpandableLayout) bindings[20]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[1]
        );
        // Slots 0 and 3 to 7 become this class's own fields, and each has its tag cleared once it
        // is taken from the array.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.dateView2 = (TextView) bindings[3];
        this.dateView2.setTag(null);
        this.timingView = (TextView) bindings[4];
        this.timingView.setTag(null);
        this.topicView2 = (TextView) bindings[5];
        this.topicView2.setTag(null);
        this.classroomLabelView = (TextView) bindings[6];
        this.classroomLabelView.setTag(null);
        this.classroomNoView = (TextView) bindings[7];
        this.classroomNoView.setTag(null);
        this.topicView.setTag(null);
        this.dateView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local variable, so every getter below uses the same
        // instance.
        StudentHistoryModel model = this.model;
        java.lang.String modelAttendanceStatus = null;
        java.lang.String modelPosition = null;
        String modelClassroomNo = null;
        String modelSessionDate = null;
        String modelSessionTiming = null;
        String modelTopic = null;

        // Either bit 0x1 or bit 0x2 from invalidateAll() runs this; with a null model every text view below is
        // set to null.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {

                modelAttendanceStatus = model.getAttendanceStatus();
                modelPosition = model.getPosition();
                modelClassroomNo = model.getClassroomNo();
                modelSessionDate = model.getSessionDate();
                modelSessionTiming = model.getSessionTiming();
                modelTopic = model.getTopic();
        }
        // The session date, timing, topic and classroom number go to this class's views; the
        // attendance status goes to the parent's topicView and the position to its dateView.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateView2, modelSessionDate);
            TextViewBindingAdapter.setText(this.timingView, modelSessionTiming);
            TextViewBindingAdapter.setText(this.topicView2, modelTopic);
            TextViewBindingAdapter.setText(this.classroomNoView, modelClassroomNo);
            TextViewBindingAdapter.setText(this.topicView, modelAttendanceStatus);
            TextViewBindingAdapter.setText(this.dateView, modelPosition);
        }
        // The label uses no model value, so only the full-rebind bit rewrites it; for example, a
        // classroom resource text R yields "R: ".
        if ((dirtyFlags & 0x2L) != 0) {
            // static "Classroom: " label
            TextView textView = this.classroomLabelView;
            StringBuilder builder = new StringBuilder();
            builder.append(this.classroomLabelView.getResources().getString(R.string.classroom));
            builder.append(": ");
            TextViewBindingAdapter.setText(textView, builder.toString());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the -1 start value with 0x2, which both blocks in executeBindings() test.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * The parent was given a local field count of 0, so there are no field ids to handle and every
     * call returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
