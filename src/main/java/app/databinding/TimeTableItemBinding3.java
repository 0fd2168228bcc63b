/*
 * Shows one timetable entry in a card. Thirteen TextViews receive either a value read from a
 * TimeTablePojo or a label built from a string resource plus that value. setTimeTable and the
 * model's change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the bits under the lock and refreshes only the groups whose mask matches. Bit
 * 0x1 marks the whole model, bits 0x2 to 0x80 each mark one property, and 0x100 forces every
 * group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.TimeTablePojo;
import in.privevex.student.R;
import in.privevex.utilities.RoundedImageView;

public class TimeTableItemBinding3 extends TimeTableItemBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 21 are views reached only by id, with no bound text; slots 1 to 13 are the
        // bound TextViews, and slot 0 is the card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clCollapsed, 14);
        sViewsWithIds.put(R.id.llImageLayout, 15);
        sViewsWithIds.put(R.id.imageViewProfilePic, 16);
        sViewsWithIds.put(R.id.horizontalLine, 17);
        sViewsWithIds.put(R.id.imageViewDots, 18);
        sViewsWithIds.put(R.id.clExpanded, 19);
        sViewsWithIds.put(R.id.llImageLayout1, 20);
        sViewsWithIds.put(R.id.imageViewProfilePic1, 21);
    }
    // views
    public final CardView rootCard;

    public TimeTableItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Twenty-two slots: the root card, 13 bound TextViews and 8 views reached by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TimeTableItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; most are TextViews, so
        // a swapped pair compiles but sends text to the wrong view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[19]
            , (View) bindings[17]
            , (ImageView) bindings[18]
            , (RoundedImageView) bindings[16]
            , (RoundedImageView) bindings[21]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            );
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        // Each bound view's layout tag is cleared now that the view is held in a field.
        this.subjectText.setTag(null);
        this.teacherText.setTag(null);
        this.timeText.setTag(null);
        this.roomText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.dayText.setTag(null);
        this.titleText.setTag(null);
        this.endTimeText.setTag(null);
        this.durationText.setTag(null);
        this.remarksText.setTag(null);
        this.startTimeText.setTag(null);
        this.noteText.setTag(null);
        // Storing this binding on the root under the data binding tag lets it be looked up from
        // the card view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask in executeBindings() includes 0x100, so this one bit refreshes all thirteen
                // views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTimeTable(TimeTablePojo TimeTable) {
        // Makes the new model observed local field 0, so its property notifications arrive through
        // onFieldChange.
        updateRegistration(0, TimeTable);
        this.timeTablePojo = TimeTable;
        synchronized(this) {
            // Bit 0x1 is part of every group mask, so a new model refreshes all thirteen views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeTablePojo(fieldId);
        }
        return false;
    }
    /**
     * Maps each property id the model reports to one dirty bit. fieldId 0 sets 0x1, the same bit
     * as a new model, and any id not listed returns false and schedules nothing.
     */
    public final boolean onChangeTimeTablePojo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps any bit set during the rest of this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicNoLabel = null;
        java.lang.String timeTablePojoGetSessionNo = null;
        java.lang.String sessionNumberLabel = null;
        java.lang.String dateLabel = null;
        java.lang.String timeTablePojoGetClassroomNo = null;
        java.lang.String classroomLabel = null;
        java.lang.String timeTablePojoGetFacultyQualification = null;
        java.lang.String timeTablePojoGetSessionDate = null;
        java.lang.String sessionNameLabel = null;
        java.lang.String topicLabel = null;
        java.lang.String timeTablePojoGetSessionTiming = null;
        java.lang.String timeLabel = null;
        java.lang.String timeTablePojoGetSubjectName = null;
        java.lang.String timeTablePojoGetTopicName = null;
        java.lang.String timeTablePojoGetFaculty = null;
        // The model is read once here, so every group in this pass uses the same object even if
        // the field changes meanwhile.
        TimeTablePojo timeTablePojo = this.timeTablePojo;

        // 0x1ff covers bits 0 through 8; with none of them set, nothing is computed or written.
        if ((dirtyFlags & 0x1ffL) != 0) {
                // Example: a change with fieldId 132 sets 0x8. 0x8 & 0x109 is nonzero, but every
                // other group mask misses it, so only statusText and remarksText are rewritten
                // below.
                if ((dirtyFlags & 0x109L) != 0) {

                        if (timeTablePojo != null) {
                            // read timeTablePojo.getSessionNo()
                            timeTablePojoGetSessionNo = timeTablePojo.getSessionNo();
                        }

                        // With a null model or a null value, Java string concatenation appends the
                        // text "null" after the label.
                        topicNoLabel = remarksText.getResources().getString(R.string.topic_no) + ": " + timeTablePojoGetSessionNo;
                        // String.valueOf on a null String also gives "null", so both labels show
                        // the same text in that case.
                        sessionNumberLabel = statusText.getResources().getString(R.string.session_number) + ": " + String.valueOf(timeTablePojoGetSessionNo);
                }
                if ((dirtyFlags & 0x105L) != 0) {

                        if (timeTablePojo != null) {
                            // read timeTablePojo.getSubjectName()
                            timeTablePojoGetSubjectName = timeTablePojo.getSubjectName();
                        }
                }
                // The topic name feeds two labels, each with its own resource prefix and separated
                // by a space rather than a colon.
                if ((dirtyFlags & 0x111L) != 0) {

                        if (timeTablePojo != null) {
                            // read timeTablePojo.getTopicName()
                            timeTablePojoGetTopicName = timeTablePojo.getTopicName();
                        }

                        sessionNameLabel = dateText.getResources().getString(R.string.sessionName) + " " + timeTablePojoGetTopicName;
                        topicLabel = durationText.getResources().getString(R.string.topic) + " " + timeTablePojoGetTopicName;
                }
                if ((dirtyFlags & 0x103L) != 0) {

                        if (timeTablePojo != null) {
                            // read timeTablePojo.getFaculty()
                            timeTablePojoGetFaculty = timeTablePojo.getFaculty();
                        }
                }
                if ((dirtyFlags & 0x141L) != 0) {

                        if (timeTablePojo != null) {
                            // read timeTablePojo.getSessionTiming()
                            timeTablePojoGetSessionTiming = timeTablePojo.getSessionTiming();
                        }

                        // The timing label is refreshed by 0x40, so a timing change touches
                        // endTimeText alone.
                        timeLabel = endTimeText.getResources().getString(R.string.time_) + " " + timeTablePojoGetSessionTiming;
                }
                if ((dirtyFlags & 0x181L) != 0) {

                        if (timeTablePojo != null) {
                            // read timeTablePojo.getClassroomNo()
                            timeTablePojoGetClassroomNo = timeTablePojo.getClassroomNo();
                        }

                        // The classroom label goes to subjectText and is refreshed by 0x80.
                        classroomLabel = subjectText.getResources().getString(R.string.classroom) + ": " + timeTablePojoGetClassroomNo;
                }
                // No property bit belongs to this group, so it runs only on 0x1 or 0x100.
                if ((dirtyFlags & 0x101L) != 0) {

                        if (timeTablePojo != null) {
                            // read timeTablePojo.getFacultyQualification()
                            timeTablePojoGetFacultyQualification = timeTablePojo.getFacultyQualification();
                        }
                }
                if ((dirtyFlags & 0x121L) != 0) {

                        if (timeTablePojo != null) {
                            // read timeTablePojo.getSessionDate()
                            timeTablePojoGetSessionDate = timeTablePojo.getSessionDate();
                        }

                        dateLabel = teacherText.getResources().getString(R.string.date_) + " " + timeTablePojoGetSessionDate;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.subjectText, classroomLabel);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.teacherText, dateLabel);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // timeText and roomText both receive the same qualification string.
            TextViewBindingAdapter.setText(this.timeText, timeTablePojoGetFacultyQualification);
            TextViewBindingAdapter.setText(this.roomText, timeTablePojoGetFacultyQualification);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, sessionNameLabel);
            TextViewBindingAdapter.setText(this.durationText, topicLabel);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, sessionNumberLabel);
            TextViewBindingAdapter.setText(this.remarksText, topicNoLabel);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.dayText, timeTablePojoGetSubjectName);
            TextViewBindingAdapter.setText(this.titleText, timeTablePojoGetSubjectName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.endTimeText, timeLabel);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeText, timeTablePojoGetFaculty);
            TextViewBindingAdapter.setText(this.noteText, timeTablePojoGetFaculty);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeTablePojo
        flag 1 (0x2L): faculty
        flag 2 (0x4L): subjectName
        flag 3 (0x8L): sessionNo
        flag 4 (0x10L): topicName
        flag 5 (0x20L): sessionDate
        flag 6 (0x40L): sessionTiming
        flag 7 (0x80L): classroomNo
        flag 8 (0x100L): null
    flag mapping end*/
}
