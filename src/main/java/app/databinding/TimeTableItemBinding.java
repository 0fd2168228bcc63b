/*
 * Binds a time-table session card to an observable TimeTablePojo. setTimeTable registers the table
 * as local field 0, so its property changes arrive in onFieldChange and onChangeTimeTable, which
 * set one dirty bit per property. executeBindings then calls only the getters whose bits are set
 * and writes those strings into text views. Replacing the table sets 0x1 and invalidateAll sets
 * 0x1000, and between them they refresh every table-backed view. The batch label takes a string
 * resource rather than table data, so only the full rebind writes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.privevex.models.TimeTablePojo;

public class TimeTableItemBinding extends CardSingleTimeTableSessionBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 13 to 34 are found by id. Slots 0 to 12 are the root card and the twelve bound text
    // views, and the constructor clears their tags.
    viewIdMap.put(in.privevex.student.R.id.layoutTimeTable, 13);
    viewIdMap.put(in.privevex.student.R.id.imgOverFlow, 14);
    viewIdMap.put(in.privevex.student.R.id.ic_sync, 15);
    viewIdMap.put(in.privevex.student.R.id.ic_merged, 16);
    viewIdMap.put(in.privevex.student.R.id.ic_action_expand, 17);
    viewIdMap.put(in.privevex.student.R.id.detailLayout, 18);
    viewIdMap.put(in.privevex.student.R.id.topic_layout, 19);
    viewIdMap.put(in.privevex.student.R.id.session_details_layout, 20);
    viewIdMap.put(in.privevex.student.R.id.semester_text, 21);
    viewIdMap.put(in.privevex.student.R.id.section_text, 22);
    viewIdMap.put(in.privevex.student.R.id.student_text, 23);
    viewIdMap.put(in.privevex.student.R.id.session_expandable_layout, 24);
    viewIdMap.put(in.privevex.student.R.id.faculty_text, 25);
    viewIdMap.put(in.privevex.student.R.id.assfaculty_text, 26);
    viewIdMap.put(in.privevex.student.R.id.classroom_text, 27);
    viewIdMap.put(in.privevex.student.R.id.divider, 28);
    viewIdMap.put(in.privevex.student.R.id.layoutAttendance, 29);
    viewIdMap.put(in.privevex.student.R.id.txtViewSeeFeedback, 30);
    viewIdMap.put(in.privevex.student.R.id.classParticipation, 31);
    viewIdMap.put(in.privevex.student.R.id.takeAttendance, 32);
    viewIdMap.put(in.privevex.student.R.id.layoutGiveFeedBack, 33);
    viewIdMap.put(in.privevex.student.R.id.txtViewGiveFeedback, 34);
  }
  /**
   * Bit layout: 0x1 means the table was replaced or property id 0 changed. 0x2 to 0x800 are one
   * bit per property (see onChangeTimeTable), and 0x1000 is a full rebind. That makes 13 bits,
   * hence the 0x1FFF mask in executeBindings().
   */
  public long dirtyFlags = -1L;
  public final androidx.cardview.widget.CardView cardView;
  public final android.widget.TextView batchLabel;
  public final android.widget.TextView batchText;

  public TimeTableItemBinding(DataBindingComponent bindingComponent, View root) {
    // 35 covers slots 0 to 34.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, includes, viewIdMap));
  }

  private TimeTableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 where the view-only bindings pass 0. The only local field id handled in onFieldChange() is 0,
    // the time table.
    super(bindingComponent, root, 1,
        (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[26],
        (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[27], (android.widget.LinearLayout) bindings[18],
        (android.view.View) bindings[28], (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[25], (android.widget.ImageView) bindings[17],
        (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[15],
        (android.widget.ImageView) bindings[14], (android.widget.LinearLayout) bindings[29],
        (android.widget.LinearLayout) bindings[33], (android.widget.LinearLayout) bindings[13],
        (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[22],
        (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[21],
        (android.widget.LinearLayout) bindings[20],
        (in.privevex.view.ExpandableLayout) bindings[24], (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[32], (android.widget.LinearLayout) bindings[19],
        (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[34],
        (android.widget.TextView) bindings[30]);
    this.titleText.setTag(null);
    this.teacherText.setTag(null);
    this.sessionText.setTag(null);
    // The root card and the batch label and value are held here rather than in the superclass.
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.batchLabel = (android.widget.TextView) bindings[5];
    this.batchLabel.setTag(null);
    this.batchText = (android.widget.TextView) bindings[6];
    this.batchText.setTag(null);
    this.startTimeText.setTag(null);
    this.subjectText.setTag(null);
    this.timeText.setTag(null);
    this.dateText.setTag(null);
    this.periodText.setTag(null);
    this.classText.setTag(null);
    this.locationText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Marks every binding dirty and requests a rebind.
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the full-rebind bit is needed, because every mask in executeBindings() includes 0x1000.
      dirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  // Reports whether any binding is still dirty.
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setTimeTable(TimeTablePojo TimeTable) {
    // Registers the new table under local field id 0 before storing it, so its later property
    // changes reach onFieldChange.
    updateRegistration(0, TimeTable);
    this.timeTable = TimeTable;
    synchronized (this) {
      // 0x1 is part of every mask in executeBindings(), so replacing the table rewrites all views.
      dirtyFlags |= 0x1L;
    }
    // Property id 71 is announced to listeners of this binding, and requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  // Only the time table (local field 0) is observed.
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any other local field id returns false and marks nothing dirty.
    switch (localFieldId) {
      case 0: {
        TimeTablePojo timeTable = (TimeTablePojo) object;
        return onChangeTimeTable(fieldId);
      }
    }
    return false;
  }

  // Maps a changed property id of the time table to its dirty flag.
  public final boolean onChangeTimeTable(int fieldId) {
    // Property id 0 sets 0x1, the same bit as replacing the table, so it refreshes every view.
    // Unlisted ids return false and leave the flags untouched. A new property needs its own bit
    // below 0x1000, or the full-rebind bit must move, and needs matching masks in executeBindings().
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      // Returning true tells the library a bound value changed, so it requests a rebind.
      return true;
    }
    else if (fieldId == 37) {
      // Property 37 sets 0x2, which only the 0x1003 mask holds, so only timeText is rewritten,
      // with getSessionRowNo().
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 143) {
      synchronized (this) {
        // 143 sets 0x4: mask 0x1005, classText with the subject name.
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 41) {
      synchronized (this) {
        // 41 sets 0x8: mask 0x1009, dateText with the session timing.
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 84) {
      synchronized (this) {
        // 84 sets 0x10: mask 0x1011, locationText with the topic name.
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 110) {
      synchronized (this) {
        // 110 sets 0x20: mask 0x1021, batchText with the batch.
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 158) {
      synchronized (this) {
        // 158 sets 0x40: mask 0x1041, subjectText with the semester.
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 97) {
      synchronized (this) {
        // 97 sets 0x80: mask 0x1081, startTimeText with the section.
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 46) {
      synchronized (this) {
        // 46 sets 0x100: mask 0x1101, periodText with the number of students.
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 101) {
      synchronized (this) {
        // 101 sets 0x200: mask 0x1201, sessionText with the faculty.
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 114) {
      synchronized (this) {
        // 114 sets 0x400: mask 0x1401, titleText with the assistant faculty.
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 119) {
      synchronized (this) {
        // 119 sets 0x800, the last bit below the full-rebind bit: mask 0x1801, teacherText with
        // the classroom number.
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }


  // Copies the dirty time table properties into their text views.
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes a snapshot and clears the flags under the lock; a property change during this pass
      // sets fresh bits and requests another rebind.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Reads the field once into a local so every getter in this pass uses the same table.
    TimeTablePojo TimeTable = timeTable;
    java.lang.String faculty = null;
    java.lang.String batch = null;
    java.lang.String section = null;
    java.lang.String sessionRowNo = null;
    java.lang.String sessionTiming = null;
    java.lang.String semester = null;
    java.lang.String noOfStudents = null;
    java.lang.String assistantFaculty = null;
    java.lang.String subjectName = null;
    java.lang.String topicName = null;
    java.lang.String classroomNo = null;

    // 0x1FFF holds all 13 bits. Each inner mask is 0x1000, 0x1 and one property bit, so a getter
    // runs on a full rebind, on table replacement or on a change to its own property.
    if ((dirtyFlags & 0x1FFFL) != 0) {

      if ((dirtyFlags & 0x1081L) != 0) {


        // With a null table every value stays null, and the matching views are set with null.
        if (TimeTable != null) {
          section = TimeTable.getSection();
        }
      }
      // For example, after setTimeTable the flags hold 0x1, and 0x1003 & 0x1 is nonzero, so the
      // row number is read again here.
      if ((dirtyFlags & 0x1003L) != 0) {


        if (TimeTable != null) {
          sessionRowNo = TimeTable.getSessionRowNo();
        }
      }
      if ((dirtyFlags & 0x1021L) != 0) {


        if (TimeTable != null) {
          batch = TimeTable.getBatch();
        }
      }
      if ((dirtyFlags & 0x1005L) != 0) {


        if (TimeTable != null) {
          subjectName = TimeTable.getSubjectName();
        }
      }
      if ((dirtyFlags & 0x1011L) != 0) {


        if (TimeTable != null) {
          topicName = TimeTable.getTopicName();
        }
      }
      if ((dirtyFlags & 0x1101L) != 0) {


        if (TimeTable != null) {
          noOfStudents = TimeTable.getNoOfStudents();
        }
      }
      if ((dirtyFlags & 0x1041L) != 0) {


        if (TimeTable != null) {
          semester = TimeTable.getSemester();
        }
      }
      if ((dirtyFlags & 0x1401L) != 0) {


        if (TimeTable != null) {
          assistantFaculty = TimeTable.getAssistantFaculty();
        }
      }
      if ((dirtyFlags & 0x1201L) != 0) {


        if (TimeTable != null) {
          faculty = TimeTable.getFaculty();
        }
      }
      if ((dirtyFlags & 0x1009L) != 0) {


        if (TimeTable != null) {
          sessionTiming = TimeTable.getSessionTiming();
        }
      }
      // Example: a change to property 119 leaves the flags at 0x800, so only this test and the
      // teacherText write match, and every other getter is skipped.
      if ((dirtyFlags & 0x1801L) != 0) {


        if (TimeTable != null) {
          classroomNo = TimeTable.getClassroomNo();
        }
      }
    }
    // View names do not match their content: titleText shows the assistant faculty, teacherText
    // the classroom number and sessionText the faculty.
    if ((dirtyFlags & 0x1401L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, assistantFaculty);
    }
    if ((dirtyFlags & 0x1801L) != 0) {

      TextViewBindingAdapter.setText(this.teacherText, classroomNo);
    }
    if ((dirtyFlags & 0x1201L) != 0) {

      TextViewBindingAdapter.setText(this.sessionText, faculty);
    }
    // Only the full-rebind bit reaches this label, since its text comes from the batch string
    // resource plus ": " and not from the table.
    if ((dirtyFlags & 0x1000L) != 0) {

      TextViewBindingAdapter.setText(this.batchLabel, this.batchLabel.getResources().getString(in.privevex.student.R.string.batch) + ": ");
    }
    if ((dirtyFlags & 0x1021L) != 0) {

      TextViewBindingAdapter.setText(this.batchText, batch);
    }
    // startTimeText shows the section, subjectText the semester, timeText the session row number
    // and dateText the session timing.
    if ((dirtyFlags & 0x1081L) != 0) {

      TextViewBindingAdapter.setText(this.startTimeText, section);
    }
    if ((dirtyFlags & 0x1041L) != 0) {

      TextViewBindingAdapter.setText(this.subjectText, semester);
    }
    if ((dirtyFlags & 0x1003L) != 0) {

      TextViewBindingAdapter.setText(this.timeText, sessionRowNo);
    }
    if ((dirtyFlags & 0x1009L) != 0) {

      TextViewBindingAdapter.setText(this.dateText, sessionTiming);
    }
    // periodText shows the number of students, classText the subject name and locationText the
    // topic name.
    if ((dirtyFlags & 0x1101L) != 0) {

      TextViewBindingAdapter.setText(this.periodText, noOfStudents);
    }
    if ((dirtyFlags & 0x1005L) != 0) {

      TextViewBindingAdapter.setText(this.classText, subjectName);
    }
    if ((dirtyFlags & 0x1011L) != 0) {

      TextViewBindingAdapter.setText(this.locationText, topicName);
    }
  }
}
