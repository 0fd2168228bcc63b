/*
 * Carries one student's late-submission record (identifiers, counts, status, allocation, deadline
 * and evaluation dates and times, and a list of FacultyQuestionRating entries) and lets Android
 * pass it between components as a Parcelable. writeToParcel flattens the fields in a fixed order,
 * and the Parcel constructor, reached through the nested CREATOR, reads them back in that same
 * order. The getters and setters read and write the same public fields directly, so callers may
 * use either. isSelected and remark are held only in memory and are not carried through a parcel.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class LateSubmissionPojo implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when it rebuilds the object from a
     * Parcel, and the field hands the work to the Parcel constructor.
     */
    public static final CREATOR CREATOR = new CREATOR();
    /**
     * Not written to the parcel, so a copy rebuilt from a Parcel always starts with isSelected
     * false.
     */
    public boolean isSelected;
    /**
     * Strings start as empty rather than null, so a new instance can be parceled and read back
     * without any field turning into the text null.
     */
    public String lateSubmissionId = "";
    public String studentName = "";
    public String rollNumber = "";
    public String sectionNumber = "";
    public String studentPic = "";
    public String lateSubjectCount = "";
    public String lateLpCount = "";
    /**
     * Like isSelected, remark is left out of writeToParcel, so a rebuilt copy has remark empty.
     */
    public String remark = "";
    public String status = "";
    public String groupName = "";
    public String groupId = "";
    public String studentId = "";
    public String lpId = "";
    public String lpType = "";
    public String allocationDate = "";
    public String deadlineDate = "";
    public String evaluationDate = "";
    public String allocationTime = "";
    public String dedlineTime = "";
    public String evaluationTime = "";
    /**
     * Null until set; writeTypedList and createTypedArrayList carry a null list through a parcel
     * as null.
     */
    public ArrayList<FacultyQuestionRating> lateSubmissionList;

    public LateSubmissionPojo() {
    }

    // Reads the fields in the same order as writeToParcel writes them.
    public LateSubmissionPojo(Parcel parcel) {
        this();
        // String.valueOf turns a null read into the four-character string null: after
        // setStudentPic(null) and a parcel round trip, getStudentPic() returns "null", not null.
        this.lateSubmissionId = String.valueOf(parcel.readString());
        this.studentName = String.valueOf(parcel.readString());
        // The list sits third in the stream, between studentName and rollNumber, matching
        // writeToParcel; reading it at any other point would shift every later field onto the
        // wrong value.
        this.lateSubmissionList = parcel.createTypedArrayList(FacultyQuestionRating.CREATOR);
        this.rollNumber = String.valueOf(parcel.readString());
        this.sectionNumber = String.valueOf(parcel.readString());
        this.lateSubjectCount = String.valueOf(parcel.readString());
        this.lateLpCount = String.valueOf(parcel.readString());
        this.studentPic = String.valueOf(parcel.readString());
        this.status = String.valueOf(parcel.readString());
        this.studentId = String.valueOf(parcel.readString());
        this.lpId = String.valueOf(parcel.readString());
        this.lpType = String.valueOf(parcel.readString());
        this.deadlineDate = String.valueOf(parcel.readString());
        this.evaluationDate = String.valueOf(parcel.readString());
        this.dedlineTime = String.valueOf(parcel.readString());
        this.evaluationTime = String.valueOf(parcel.readString());
        this.groupId = String.valueOf(parcel.readString());
        this.groupName = String.valueOf(parcel.readString());
        this.allocationDate = String.valueOf(parcel.readString());
        this.allocationTime = String.valueOf(parcel.readString());
    }

    public final String getAllocationDate() {
        return this.allocationDate;
    }

    public final void setAllocationDate(String allocationDate) {
        this.allocationDate = allocationDate;
    }

    public final String getAllocationTime() {
        return this.allocationTime;
    }

    public final void setAllocationTime(String allocationTime) {
        this.allocationTime = allocationTime;
    }

    public final String getDeadlineDate() {
        return this.deadlineDate;
    }

    public final void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public final String getDedlineTime() {
        return this.dedlineTime;
    }

    public final void setDedlineTime(String dedlineTime) {
        this.dedlineTime = dedlineTime;
    }

    public final String getEvaluationDate() {
        return this.evaluationDate;
    }

    public final void setEvaluationDate(String evaluationDate) {
        this.evaluationDate = evaluationDate;
    }

    public final String getEvaluationTime() {
        return this.evaluationTime;
    }

    public final void setEvaluationTime(String evaluationTime) {
        this.evaluationTime = evaluationTime;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final String getLateLpCount() {
        return this.lateLpCount;
    }

    public final void setLateLpCount(String lateLpCount) {
        this.lateLpCount = lateLpCount;
    }

    public final String getLateSubjectCount() {
        return this.lateSubjectCount;
    }

    public final void setLateSubjectCount(String lateSubjectCount) {
        this.lateSubjectCount = lateSubjectCount;
    }

    public final String getLateSubmissionId() {
        return this.lateSubmissionId;
    }

    public final void setLateSubmissionId(String lateSubmissionId) {
        this.lateSubmissionId = lateSubmissionId;
    }

    public final ArrayList<FacultyQuestionRating> getLateSubmissionList() {
        // Returns the held list itself, so changes made by the caller show up in this object and
        // in anything later parceled from it.
        return this.lateSubmissionList;
    }

    public final void setLateSubmissionList(ArrayList<FacultyQuestionRating> lateSubmissionList) {
        this.lateSubmissionList = lateSubmissionList;
    }

    public final String getLpId() {
        return this.lpId;
    }

    public final void setLpId(String lpId) {
        this.lpId = lpId;
    }

    public final String getLpType() {
        return this.lpType;
    }

    public final void setLpType(String lpType) {
        this.lpType = lpType;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final String getRollNumber() {
        return this.rollNumber;
    }

    public final void setRollNumber(String rollNumber) {
        this.rollNumber = rollNumber;
    }

    public final String getSectionNumber() {
        return this.sectionNumber;
    }

    public final void setSectionNumber(String sectionNumber) {
        this.sectionNumber = sectionNumber;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getStudentId() {
        return this.studentId;
    }

    public final void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public final String getStudentName() {
        return this.studentName;
    }

    public final void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public final String getStudentPic() {
        return this.studentPic;
    }

    public final void setStudentPic(String studentPic) {
        this.studentPic = studentPic;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero signals that the written contents hold no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is the wire format: the Parcel constructor reads these twenty values in
        // exactly this sequence, so any added field must go in at the same position in both
        // places.
        parcel.writeString(this.lateSubmissionId);
        parcel.writeString(this.studentName);
        // Each FacultyQuestionRating is written with its own writeToParcel after a count, so that
        // class must read back exactly what it writes.
        parcel.writeTypedList(this.lateSubmissionList);
        parcel.writeString(this.rollNumber);
        parcel.writeString(this.sectionNumber);
        parcel.writeString(this.lateSubjectCount);
        parcel.writeString(this.lateLpCount);
        parcel.writeString(this.studentPic);
        parcel.writeString(this.status);
        parcel.writeString(this.studentId);
        parcel.writeString(this.lpId);
        parcel.writeString(this.lpType);
        parcel.writeString(this.deadlineDate);
        parcel.writeString(this.evaluationDate);
        parcel.writeString(this.dedlineTime);
        parcel.writeString(this.evaluationTime);
        parcel.writeString(this.groupId);
        parcel.writeString(this.groupName);
        parcel.writeString(this.allocationDate);
        parcel.writeString(this.allocationTime);
    }

    /**
     * Named like the field it fills; createFromParcel is the only path back into the Parcel
     * constructor in this file.
     */
    public static final class CREATOR implements Parcelable.Creator<LateSubmissionPojo> {
        public CREATOR() {
        }

        @Override
        public LateSubmissionPojo createFromParcel(Parcel parcel) {
            return new LateSubmissionPojo(parcel);
        }

        @Override
        public LateSubmissionPojo[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel fills when reading
            // arrays of this type.
            return new LateSubmissionPojo[size];
        }
    }
}
