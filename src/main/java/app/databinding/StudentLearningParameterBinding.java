/*
 * Fills a learning-parameter card from a StudentLearningParameterViewPojo. The card shows titles,
 * subject, topic, faculty names, deadline, status, marks, the allocation date and time, and a
 * submission button with its own text, colors, background and click state. setLearningParameter
 * stores the object and sets bit 1; invalidateAll sets bit 2. executeBindings reads every getter
 * once when either bit is set and writes all the data views together. The fixed "label: " prefixes
 * from string resources are written only under bit 2, which happens on the constructor's pass and
 * on later full refreshes. No field of the object is observed, so a change inside it appears only
 * after the object is set again or the binding is invalidated.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.StudentLearningParameterViewPojo;
import in.privevex.student.R;
import in.privevex.view.ExpandableLayout;

public class StudentLearningParameterBinding extends CardSingleLearningParameterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_lp, 18);
        sViewsWithIds.put(R.id.mainLayout, 19);
        sViewsWithIds.put(R.id.llLpHeader, 20);
        sViewsWithIds.put(R.id.layoutLPType, 21);
        sViewsWithIds.put(R.id.tvLPType, 22);
        sViewsWithIds.put(R.id.tvReadStatus, 23);
        sViewsWithIds.put(R.id.ivLpExpand, 24);
        sViewsWithIds.put(R.id.llLPExpandDetails, 25);
        sViewsWithIds.put(R.id.tvTopic, 26);
        sViewsWithIds.put(R.id.ivSubType, 27);
        sViewsWithIds.put(R.id.rlStatus, 28);
        sViewsWithIds.put(R.id.tvStatus, 29);
        sViewsWithIds.put(R.id.rlRequestedDetails, 30);
        sViewsWithIds.put(R.id.llProposedBy, 31);
        sViewsWithIds.put(R.id.lableProposedBy, 32);
        sViewsWithIds.put(R.id.rlDateTimeStatus, 33);
        sViewsWithIds.put(R.id.lableRequestDate, 34);
        sViewsWithIds.put(R.id.tvRequestDateNtime, 35);
        sViewsWithIds.put(R.id.lableRequestStatus, 36);
        sViewsWithIds.put(R.id.tvRequestStatus, 37);
        sViewsWithIds.put(R.id.btnRequestLateSubmission, 38);
        sViewsWithIds.put(R.id.viewLpTypeColor, 39);
    }

    /**
     * Holds the view at slot 1, which is filled with the three-line allocation text built in
     * executeBindings.
     */
    public final TextView tvAllocatedOn;

    public long mDirtyFlags = -1;

    public StudentLearningParameterBinding(DataBindingComponent bindingComponent, View root) {
        // Forty slots: the CardView root at 0, the bound views at 1 to 17 (their tags are cleared
        // below), and the 22 ids from sViewsWithIds at 18 to 39.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private StudentLearningParameterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The long argument list hands every view to the base
        // class in the base class's own parameter order, which differs from slot order.
        super(bindingComponent, root, 0, (TextView) bindings[38], (RelativeLayout) bindings[18], (CardView) bindings[0], (ImageView) bindings[24], (ImageView) bindings[27], (TextView) bindings[32], (TextView) bindings[34], (TextView) bindings[36], (LinearLayout) bindings[21], (ExpandableLayout) bindings[25], (RelativeLayout) bindings[20], (LinearLayout) bindings[31], (LinearLayout) bindings[19], (RelativeLayout) bindings[33], (RelativeLayout) bindings[30], (RelativeLayout) bindings[28], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[22], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[23], (TextView) bindings[35], (TextView) bindings[37], (TextView) bindings[29], (TextView) bindings[11], (TextView) bindings[26], (TextView) bindings[16], (TextView) bindings[17], (View) bindings[39]);

        this.cv.setTag(null);
        this.tvAllocatedOn = (TextView) bindings[1];
        this.tvAllocatedOn.setTag(null);
        this.tvinternalData0.setTag(null);
        this.tvinternalData1.setTag(null);
        this.tvinternalData2.setTag(null);
        this.tvRowItemKey.setTag(null);
        this.tvRowTypeLabel1.setTag(null);
        this.tvRowItemSubject.setTag(null);
        this.tvRowItemTitle.setTag(null);
        this.valueLabel1.setTag(null);
        this.tvRowTypeLabel2.setTag(null);
        this.value3.setTag(null);
        this.tvRowItemDate.setTag(null);
        this.tvRowItemTypeLabel.setTag(null);
        this.tvRowTypeLabel3.setTag(null);
        this.valueLabel2.setTag(null);
        this.value5.setTag(null);
        this.value6.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together keeps a set call from another thread during this
        // pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StudentLearningParameterViewPojo mParam = this.mParam;
        String topic = null;
        int lpStatusColor = 0;
        String lpTitle = null;
        int parameterDeadLineColor = 0;
        Boolean allowClick = null;
        String marks = null;
        String studentName = null;
        int submissionButtonTextColor = 0;
        String facultyName = null;
        String deadline = null;
        String submissionButtonText = null;
        Drawable submissionButtonBackground = null;
        String assFacultyName = null;
        String lpStatus = null;
        String allocatedDate = null;
        String subjectName = null;
        String allocatedTime = null;
        String allocatedOnText = null;
        int isViewMarks = 0;
        boolean remarkValueClickable = false;
        // Mask 3 covers both a new object and a full refresh, so in either case every value is
        // recomputed from the object.
        if ((dirtyFlags & 3) != 0) {

            // When mParam is null, every local keeps its default: null strings, 0 for colors and
            // visibility, and a null allowClick.
            if (mParam != null) {
                // read learningParameter.lpStatusColor
                lpStatusColor = mParam.getLpStatusColor();
                // read learningParameter.isViewMarks
                isViewMarks = mParam.getIsViewMarks();
                // read learningParameter.assFacultyName
                assFacultyName = mParam.getAssFacultyName();
                // read learningParameter.studentName
                studentName = mParam.getStudentName();
                // read learningParameter.submissionButtonTextColor
                submissionButtonTextColor = mParam.getSubmissionButtonTextColor();
                // read learningParameter.deadLineColor
                parameterDeadLineColor = mParam.getDeadLineColor();
                // read learningParameter.allocatedDate
                allocatedDate = mParam.getAllocatedDate();
                // read learningParameter.marks
                marks = mParam.getMarks();
                // read learningParameter.submissionBtnText
                submissionButtonText = mParam.getSubmissionBtnText();
                // read learningParameter.allocatedTime
                allocatedTime = mParam.getAllocatedTime();
                // read learningParameter.allowClick
                allowClick = mParam.getAllowClick();
                // read learningParameter.lpStatus
                lpStatus = mParam.getLpStatus();
                // read learningParameter.subjectName
                subjectName = mParam.getSubjectName();
                // read learningParameter.topic
                topic = mParam.getTopic();
                // read learningParameter.facultyName
                facultyName = mParam.getFacultyName();
                // read learningParameter.deadlineText
                deadline = mParam.getDeadlineText();
                // read learningParameter.lpTitle
                lpTitle = mParam.getLpTitle();
                // read learningParameter.submissionBtnColor
                submissionButtonBackground = mParam.getSubmissionBtnColor();
            }

            // The text is built as the resource label, a newline, allocatedDate, a newline, then
            // allocatedTime. Java string concatenation turns a null date or time into the text
            // "null".
            String allocatedOn = this.tvAllocatedOn.getResources().getString(R.string.allocated_on) + "\n" + allocatedDate;
            // safeUnbox turns a null Boolean into false, so a missing allowClick leaves the button
            // neither clickable nor enabled.
            remarkValueClickable = ViewDataBinding.safeUnbox(allowClick);
            allocatedOnText = allocatedOn + "\n" + allocatedTime;
        }
        // This uses the same mask as the block above, so values computed there are always written
        // in the same pass.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvAllocatedOn, allocatedOnText);
            TextViewBindingAdapter.setText(this.tvRowItemKey, assFacultyName);
            TextViewBindingAdapter.setText(this.tvRowTypeLabel1, deadline);
            // setTextColor takes a color value, so the deadline and status color getters must
            // supply ARGB ints.
            this.tvRowTypeLabel1.setTextColor(parameterDeadLineColor);
            TextViewBindingAdapter.setText(this.tvRowItemSubject, facultyName);
            TextViewBindingAdapter.setText(this.tvRowItemTitle, marks);
            TextViewBindingAdapter.setText(this.valueLabel1, lpStatus);
            this.valueLabel1.setTextColor(lpStatusColor);
            TextViewBindingAdapter.setText(this.tvRowTypeLabel2, subjectName);
            TextViewBindingAdapter.setText(this.value3, lpTitle);
            TextViewBindingAdapter.setText(this.tvRowItemDate, topic);
            TextViewBindingAdapter.setText(this.tvRowTypeLabel3, studentName);
            // The int goes straight to setVisibility, so getIsViewMarks must return View.VISIBLE,
            // INVISIBLE or GONE.
            this.value5.setVisibility(isViewMarks);
            int sdkInt = Build.VERSION.SDK_INT;
            // The submission button's background, clickability, enabled state, text and text color
            // all come from the same object, so one set call restyles the button fully.
            this.value6.setBackground(submissionButtonBackground);
            this.value6.setClickable(remarkValueClickable);
            this.value6.setEnabled(remarkValueClickable);
            TextViewBindingAdapter.setText(this.value6, submissionButtonText);
            this.value6.setTextColor(submissionButtonTextColor);
        }
        // This block runs on bit 2 alone, because the label prefixes do not depend on the object;
        // a plain setLearningParameter does not rewrite them.
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setText(this.tvinternalData0, this.tvinternalData0.getResources().getString(R.string.assFaculty) + ": ");
            TextViewBindingAdapter.setText(this.tvinternalData1, this.tvinternalData1.getResources().getString(R.string.deadline) + ": ");
            TextViewBindingAdapter.setText(this.tvinternalData2, this.tvinternalData2.getResources().getString(R.string.faculty) + ": ");
            TextViewBindingAdapter.setText(this.tvRowItemTypeLabel, this.tvRowItemTypeLabel.getResources().getString(R.string.marks) + ": ");
            TextViewBindingAdapter.setText(this.valueLabel2, this.valueLabel2.getResources().getString(R.string.submission) + ": ");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 triggers both the data block (mask 3) and the label block (mask 2).
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to handle, and returning false requests no
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setLearningParameter(StudentLearningParameterViewPojo LearningParameter) {
        // The object is stored without registering for its changes. Bit 1 then refreshes only the
        // data block, not the labels.
        this.mParam = LearningParameter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
}
