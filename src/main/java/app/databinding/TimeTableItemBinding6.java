/*
 * Binds one timetable row. The constructor maps 18 slots: the root at 0, ten bound TextViews at 1
 * to 10 and seven id'd views at 11 to 17. It passes ten views to TimeTablePieBinding, keeps eight
 * more TextViews and calls invalidateAll(). setTimeTable() registers the pojo as observed local
 * field 0, so its property changes return through onFieldChange() and markDirtyField() as single
 * bits. executeBindings() copies and clears the flags, calls only the getters whose mask matches,
 * and writes each TextView only when its own mask matches. The three fixed labels are written only
 * on the initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.PieChart;

import in.privevex.models.TimeTablePojo;

/**
 * Binds one TimeTablePojo to a timetable row with a pie chart. Bit 1 marks the timeTable field
 * itself, bits 2 to 64 mark its individual properties, and bit 128 marks the initial pass set by
 * invalidateAll().
 */
public class TimeTableItemBinding6 extends TimeTablePieBinding {
    public TimeTableItemBinding6(DataBindingComponent fVar, View v) {
        // Maps 18 slots. A null sIncludes means there are no included layouts.
        this(fVar, v, ViewDataBinding.mapBindings(fVar, v, 18, sIncludes, sViewsWithIds));
    }

    private TimeTableItemBinding6(DataBindingComponent fVar, View v, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The 1 matches
        // the single local field id 0 handled in onFieldChange().
        super(fVar,
                v,
                1,
                (LinearLayout) bindings[13],//R.id.layout_pie
                (LinearLayout) bindings[16],//R.id.layoutPieLabel
                (LinearLayout) bindings[0],
                (RelativeLayout) bindings[12],//R.id.llDetails,
                (PieChart) bindings[15],//R.id.pieChartDashboardSubject,
                (RelativeLayout) bindings[14],//R.id.pie_layout,
                (TextView) bindings[3],
                (TextView) bindings[17],//R.id.tvAttendancePercentageSymbol,
                (TextView) bindings[1],
                (View) bindings[11]//R.id.view
        );

        // llContainer is a parent field set by super. Its mapping tag is cleared like those of the
        // other bound views.
        this.llContainer.setTag(null);

        // Slots 2 and 4 to 10 are kept in this class, while slots 1 and 3 were passed to super.
        this.topicName = (TextView) bindings[10];
        this.topicName.setTag(null);

        this.sessionTiming = (TextView) bindings[2];
        this.sessionTiming.setTag(null);

        this.classroomLabel = (TextView) bindings[4];
        this.classroomLabel.setTag(null);

        this.classroomNo = (TextView) bindings[5];
        this.classroomNo.setTag(null);

        this.sessionLabel = (TextView) bindings[6];
        this.sessionLabel.setTag(null);

        this.sessionNo = (TextView) bindings[7];
        this.sessionNo.setTag(null);

        this.facultyLabel = (TextView) bindings[8];
        this.facultyLabel.setTag(null);

        this.faculty = (TextView) bindings[9];
        this.faculty.setTag(null);

        // tvLabel1 and tvLabel2 are parent fields. They get overall percentage and subject text in
        // executeBindings(), so their tags are cleared too.
        this.tvLabel1.setTag(null);
        this.tvLabel2.setTag(null);

        // Attaches this binding to v under the library's dataBinding id.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets the initial-pass bit 128 so the first executeBindings() writes every text and
        // label.
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 11 to 17 are found by id. Slots 0 to 10 are absent from this table, so
        // mapBindings finds them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.privevex.student.R.id.view, 11);
        sViewsWithIds.put(in.privevex.student.R.id.llDetails, 12);
        sViewsWithIds.put(in.privevex.student.R.id.layout_pie, 13);
        sViewsWithIds.put(in.privevex.student.R.id.pie_layout, 14);
        sViewsWithIds.put(in.privevex.student.R.id.pieChartDashboardSubject, 15);
        sViewsWithIds.put(in.privevex.student.R.id.layoutPieLabel, 16);
        sViewsWithIds.put(in.privevex.student.R.id.tvAttendancePercentageSymbol, 17);
    }

    /**
     * Holds -1 only until invalidateAll() runs at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public final TextView topicName;
    public final TextView sessionTiming;
    public final TextView facultyLabel;
    public final TextView classroomLabel;
    public final TextView classroomNo;
    public final TextView sessionLabel;
    public final TextView sessionNo;
    public final TextView faculty;

    @Override
    public void setTimeTable(TimeTablePojo mTimeTable) {
        // Moves the observer for local field 0 to the new pojo, so later property changes on it
        // arrive in onFieldChange() with localFieldId 0.
        updateRegistration(0, mTimeTable);
        this.mTimeTable = mTimeTable;
        // Bit 1 is part of every mask in executeBindings(), so a new pojo refreshes all seven bound texts.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    // maps a changed property id of the time table to its dirty flag bit
    public final boolean markDirtyField(final int fieldId) {
        // Each case ORs one bit. For example, id 41 sets bit 4, which appears only in mask 133, so
        // only the session timing is re-read and rewritten.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            // Bit 2 is in mask 131 only, so only the subject text is recomputed.
            case 143:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 41:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 119:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 132:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            case 101:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            // Bit 64 is in mask 193 only, so only the topic name is refreshed.
            case 84:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the registered TimeTablePojo. The cast value is not used, because
            // the bit is chosen from fieldId alone.
            case 0:
                TimeTablePojo changedTimeTable = (TimeTablePojo) object;
                return markDirtyField(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        String faculty2;
        String sessionNo2;
        String topicName2;
        String subject;
        String classroomNo2;
        String sessionTiming2;
        String overallPercentage;
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a property change during this
            // pass sets a new bit for the next pass.
            long j2 = mDirtyFlags;
            mDirtyFlags = 0;
            j = j2;
        }
        // The pojo is read once, and every getter below uses that same instance.
        TimeTablePojo timeTablePojo = this.mTimeTable;
        // 255 covers every bit in use. When none is set, all values stay null and no write below
        // happens, because each write also needs its own mask.
        if ((255 & j) != 0) {
            // 129 is 128 plus 1. The overall percentage has no per-property bit, so it changes
            // only on the initial pass or when bit 1 is set.
            if ((j & 129) == 0 || timeTablePojo == null) {
                overallPercentage = null;
            } else {
                overallPercentage = timeTablePojo.getOverallPercentage();
            }
            // 161 is 128, 32 and 1.
            if ((161 & j) == 0 || timeTablePojo == null) {
                faculty2 = null;
            } else {
                faculty2 = timeTablePojo.getFaculty();
            }
            if ((145 & j) == 0 || timeTablePojo == null) {
                sessionNo2 = null;
            } else {
                sessionNo2 = timeTablePojo.getSessionNo();
            }
            // 131 is 128, 2 and 1. Unlike the other values, this branch runs even when the pojo is
            // null.
            if ((131 & j) != 0) {
                String subjectCode;
                String subjectName;
                if (timeTablePojo != null) {
                    subjectCode = timeTablePojo.getSubjectCode();
                    subjectName = timeTablePojo.getSubjectName();
                } else {
                    subjectCode = null;
                    subjectName = null;
                }
                // With a null pojo or null parts, Java string concatenation renders them as the
                // text null, giving "null (null)" for a null pojo.
                subject = subjectName + " (" + subjectCode + ")";
            } else {
                subject = null;
            }
            if ((193 & j) == 0 || timeTablePojo == null) {
                topicName2 = null;
            } else {
                topicName2 = timeTablePojo.getTopicName();
            }
            if ((137 & j) == 0 || timeTablePojo == null) {
                classroomNo2 = null;
            } else {
                classroomNo2 = timeTablePojo.getClassroomNo();
            }
            if ((133 & j) == 0 || timeTablePojo == null) {
                sessionTiming2 = null;
            } else {
                sessionTiming2 = timeTablePojo.getSessionTiming();
            }
        } else {
            sessionTiming2 = null;
            classroomNo2 = null;
            topicName2 = null;
            subject = null;
            sessionNo2 = null;
            faculty2 = null;
            overallPercentage = null;
        }
        // Each write mask equals the mask used to compute its value, so a view is written only
        // with a value computed in this pass. For example, j equal to 4 writes only sessionTiming.
        if ((193 & j) != 0) {
            TextViewBindingAdapter.setText(this.topicName, topicName2);
        }
        if ((133 & j) != 0) {
            TextViewBindingAdapter.setText(this.sessionTiming, sessionTiming2);
        }
        // The labels depend on no pojo data. They get a resource string followed by ": " and are
        // written only on the initial pass.
        if ((j & 128) != 0) {
            this.classroomLabel.setText(this.classroomLabel.getResources().getString(in.privevex.student.R.string.classroom) + ": ");
            this.sessionLabel.setText(this.sessionLabel.getResources().getString(in.privevex.student.R.string.session_number) + ": ");
            this.facultyLabel.setText(this.facultyLabel.getResources().getString(in.privevex.student.R.string.faculty) + ": ");
        }
        if ((137 & j) != 0) {
            TextViewBindingAdapter.setText(this.classroomNo, classroomNo2);
        }
        if ((145 & j) != 0) {
            TextViewBindingAdapter.setText(this.sessionNo, sessionNo2);
        }
        if ((161 & j) != 0) {
            TextViewBindingAdapter.setText(this.faculty, faculty2);
        }
        // tvLabel1 shows the overall percentage, and tvLabel2 below shows the combined subject
        // text.
        if ((j & 129) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel1, overallPercentage);
        }
        if ((j & 131) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel2, subject);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, only this binding's flags decide whether work is pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 alone matches every mask, so the first pass writes all seven texts and the three
            // labels, even before any pojo is set.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }
}
