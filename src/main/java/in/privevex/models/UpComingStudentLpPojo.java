/*
 * Holds one upcoming entry's serial number, title, subject code and name, and allocation and
 * deadline dates and times, all as unparsed Strings. A comparator orders entries by deadline by
 * passing the deadline date and time strings to DateUtils helpers. Nothing here parses or
 * validates the strings; only the DateUtils calls interpret them.
 */
package in.privevex.models;

import app.common.DateUtils;

import java.util.Comparator;

/**
 * This class is used as POJO (Plain Old Java Object)
 * for UpComingStudentLp attributes
 *
 */
public class UpComingStudentLpPojo {

    /**
     * There is no constructor, so every field starts null until its public setter or a direct
     * assignment fills it.
     */
    public String sno;
    public String title;
    public String subjectCode;
    public String subjectName;
    public String allocatedDate;
    public String allocatedTime;
    public String deadlineDate;
    public String deadlineTime;



    public void setSno(String sno) {
        this.sno = sno;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }
    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
    public void setAllocatedDate(String allocatedDate) {
        this.allocatedDate = allocatedDate;
    }
    public void setAllocatedTime(String allocatedTime) {
        this.allocatedTime = allocatedTime;
    }
    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }
    public void setDeadlineTime(String deadlineTime) {
        this.deadlineTime = deadlineTime;
    }



    public String getSno() {
        return sno;
    }
    public String getTitle() {
        return title;
    }
    public String getSubjectCode() {
        return subjectCode;
    }
    public String getSubjectName() {
        return subjectName;
    }
    public String getAllocatedDate() {
        return allocatedDate;
    }
    public String getAllocatedTime() {
        return allocatedTime;
    }
    public String getDeadlineDate() {
        return deadlineDate;
    }
    public String getDeadlineTime() {
        return deadlineTime;
    }


    // Compares by deadline date, then hours, then minutes of the deadline time
    public static final Comparator<UpComingStudentLpPojo> SORT_BY_SUBMISSION_LATEST_FIRST = new Comparator<UpComingStudentLpPojo>() {

        // Each DateUtils call gets rhs first and lhs second, so the sign of every result comes
        // from that argument order.
        @Override
        public int compare(UpComingStudentLpPojo lhs, UpComingStudentLpPojo rhs) {
            int days_diff = 0;
            // The assignment inside the condition both stores and tests the day difference. Any
            // non-zero value is returned immediately, and only a zero falls through to the time
            // checks.
            if( (days_diff = DateUtils.getDaysBetweenLong(rhs.getDeadlineDate(), lhs.getDeadlineDate())) == 0){
                int hour_diff = 0;
                // Hours and minutes are both taken from the same deadline time string.
                if( (hour_diff = DateUtils.getHoursBetween(rhs.getDeadlineTime(), lhs.getDeadlineTime())) == 0 ){
                    // The minute difference is returned even when it is zero, so entries with the
                    // same deadline date and time compare equal.
                    return DateUtils.getMinutesBetweenTimes(rhs.getDeadlineTime(), lhs.getDeadlineTime());
                }
                return hour_diff;
            }
            return  days_diff;
        }
    };

}
