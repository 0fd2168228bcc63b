/*
 * Holds a subject's attendance summary for a student's section, batch and semester, with counts
 * and percentage kept as strings exactly as supplied, plus two lists of SectionModel entries. It
 * implements Parcelable so it can travel between Android components. writeToParcel writes each
 * field except the one the class comment names, and the CREATOR reads them back in the same order
 * into a new object. No value is computed or checked here.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.EmptyMarker;

import java.util.ArrayList;

/**
 * Only part of this object's state survives parceling. paginator is never written, so a copy
 * rebuilt from a parcel has it null.
 */
public class SubjectAttendancePojo implements Parcelable {
    /**
     * Counts such as attenedSessions, absentSession and totalSession are strings, so nothing here
     * checks that they are numeric or that the parts add up to the total.
     */
    public String sectionId, sectionName;
    public String attendancePercentage;
    public String attendanceCounts;
    public String totalSession;
    public String batchName;
    public String lateAttendanceSessions;
    public String attenedSessions;
    public String absentSession;
    /**
     * Starts as an empty list on a new object, while listSection below starts null; after
     * unparceling, both hold whatever readArrayList returns.
     */
    public ArrayList<SectionModel> mySubjectAttendanceSessionList=new ArrayList<>();

    public String getExemptedSession() {
        return exemptedSession;
    }

    public void setExemptedSession(String exemptedSession) {
        this.exemptedSession = exemptedSession;
    }

    public String exemptedSession;
    public String subjectName;
    public String subjectId;
    public String semesterId;
    public String batchId;
    public String semesterName;
    public String completedSessions;
    public String subjectCode;
    public ArrayList<SectionModel> listSection;

    public ArrayList<SectionModel> getListSection() {
        return listSection;
    }

    public void setListSection(ArrayList<SectionModel> listSection) {
        this.listSection = listSection;
    }

    /**
     * Leaves every String and listSection null; only mySubjectAttendanceSessionList is non-null
     * after construction.
     */
    public SubjectAttendancePojo() {
    }

    public EmptyMarker paginator;

    public EmptyMarker getPaginator() {
        return null;
    }

    public void setPaginator(EmptyMarker paginator) {
    }

    /**
     * Reads in writeToParcel's order, which starts with attenedSessions rather than following the
     * declaration order; a value read out of place shifts every later one.
     */
    public static final Creator<SubjectAttendancePojo> CREATOR = new Creator<SubjectAttendancePojo>() {
        @Override
        public SubjectAttendancePojo createFromParcel(Parcel in) {
            // The empty list this object starts with is replaced at the readArrayList step below,
            // so it does not survive into the result.
            SubjectAttendancePojo obj = new SubjectAttendancePojo();
            obj.attenedSessions = in.readString();
            obj.absentSession = in.readString();
            obj.exemptedSession = in.readString();
            // Passes SectionModel's class loader so Parcel can recreate the list elements. A list
            // written as null comes back as null rather than empty, because writeList records a
            // null list as a length of -1.
            obj.mySubjectAttendanceSessionList = in.readArrayList(SectionModel.class.getClassLoader());
            obj.subjectName = in.readString();
            obj.semesterId = in.readString();
            obj.batchName = in.readString();
            obj.semesterName = in.readString();
            obj.completedSessions = in.readString();
            obj.subjectCode = in.readString();
            obj.lateAttendanceSessions = in.readString();
            obj.sectionId = in.readString();
            obj.sectionName = in.readString();
            obj.attendancePercentage = in.readString();
            obj.attendanceCounts = in.readString();
            obj.totalSession = in.readString();
            obj.subjectId = in.readString();
            obj.batchId = in.readString();
            // listSection is read last, matching its position as the final write.
            obj.listSection = in.readArrayList(SectionModel.class.getClassLoader());
            return obj;
        }

        @Override
        public SubjectAttendancePojo[] newArray(int size) {
            return new SubjectAttendancePojo[size];
        }
    };

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getAttendancePercentage() {
        return attendancePercentage;
    }

    public void setAttendancePercentage(String attendancePercentage) {
        this.attendancePercentage = attendancePercentage;
    }

    public String getAttendanceCounts() {
        return attendanceCounts;
    }

    public void setAttendanceCounts(String attendanceCounts) {
        this.attendanceCounts = attendanceCounts;
    }

    public String getTotalSession() {
        return totalSession;
    }

    public void setTotalSession(String totalSession) {
        this.totalSession = totalSession;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getLateAttendanceSessions() {
        return lateAttendanceSessions;
    }

    public void setLateAttendanceSessions(String lateAtterndanceSessions) {
        this.lateAttendanceSessions = lateAtterndanceSessions;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getAttenedSessions() {
        return attenedSessions;
    }

    public void setAttenedSessions(String attenedSessions) {
        this.attenedSessions = attenedSessions;
    }

    public String getAbsentSession() {
        return absentSession;
    }

    public void setAbsentSession(String absentSession) {
        this.absentSession = absentSession;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public String getCompletedSessions() {
        return completedSessions;
    }

    public void setCompletedSessions(String completedSessions) {
        this.completedSessions = completedSessions;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Any new field has to be added here and in createFromParcel at the same position; fields
        // left out, like paginator, keep the constructor's default in the copy.
        parcel.writeString(attenedSessions);
        parcel.writeString(absentSession);
        parcel.writeString(exemptedSession);
        // writeList writes each element through Parcel.writeValue, so the elements must be of a
        // type Parcel can write, such as a Parcelable.
        parcel.writeList(mySubjectAttendanceSessionList);
        parcel.writeString(subjectName);
        parcel.writeString(semesterId);
        parcel.writeString(batchName);
        parcel.writeString(semesterName);
        parcel.writeString(completedSessions);
        parcel.writeString(subjectCode);
        parcel.writeString(lateAttendanceSessions);
        parcel.writeString(sectionId);
        parcel.writeString(sectionName);
        parcel.writeString(attendancePercentage);
        parcel.writeString(attendanceCounts);
        parcel.writeString(totalSession);
        parcel.writeString(subjectId);
        parcel.writeString(batchId);
        // Written last so it lines up with the final readArrayList in createFromParcel.
        parcel.writeList(listSection);
    }
}
