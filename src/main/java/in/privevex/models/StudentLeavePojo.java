/*
 * Carries one student leave record, made up of identifiers, student, section, batch and semester
 * details, and the leave's status, reason and attached file data, all stored as strings.
 * Implementing Parcelable lets the record travel between Android components. writeToParcel emits
 * the 23 string fields in a fixed order, and CREATOR.createFromParcel rebuilds a new instance by
 * reading them back in that same order. Implementing ItemTypeProvider lets filtering and list code
 * ask the item for its type, and it always answers 0.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.filter.callbacks.ItemTypeProvider;

/**
 * No field is final, so a parcelled copy reflects only the values present at the moment
 * writeToParcel ran.
 */
public class StudentLeavePojo implements Parcelable, ItemTypeProvider {

    /**
     * isPoke is declared in this first group but written to the parcel after expired. The parcel
     * order, not the declaration order, is what must match.
     */
    public String leaveId,userId,studentId,leaveTypeId,name,rollNo,picUrl,isPoke;
    public String sectionId,sectionName,batchId,batchName,semesterId,semesterName;
    /**
     * expired and countOfLeave are kept as strings, not boolean or numeric types, so callers must
     * interpret their text themselves.
     */
    public String leaveName,leaveStatus,expired,createdDate,countOfLeave,leaveReason,leaveSubject,
            leaveFileName,leaveFileString;

    /**
     * Returns 0 for every instance, so every StudentLeavePojo reports the same item type to
     * ItemTypeProvider consumers.
     */
    @Override
    public int getItemType() {
        return 0;}

    /**
     * The no-argument constructor leaves every field null. createFromParcel relies on it before
     * filling the fields one by one.
     */
    public StudentLeavePojo() {
    }

    public static final Creator<StudentLeavePojo> CREATOR = new Creator<StudentLeavePojo>() {
        @Override
        public StudentLeavePojo createFromParcel(Parcel in) {
            // Parcel.readString returns null where writeString received null, so null fields
            // round-trip as null.
            StudentLeavePojo pojo = new StudentLeavePojo();
            // read in the same order as writeToParcel writes
            pojo.leaveId = in.readString();
            // Each read pulls the next string from the parcel. Inserting, removing or reordering a
            // line here without the same change in writeToParcel shifts every later value into the
            // wrong field.
            pojo.userId = in.readString();
            pojo.studentId = in.readString();
            pojo.leaveTypeId = in.readString();
            pojo.name = in.readString();
            pojo.rollNo = in.readString();
            pojo.picUrl = in.readString();
            pojo.sectionId = in.readString();
            pojo.sectionName = in.readString();
            pojo.batchId = in.readString();
            pojo.batchName = in.readString();
            pojo.semesterId = in.readString();
            pojo.semesterName = in.readString();
            pojo.leaveName = in.readString();
            pojo.leaveStatus = in.readString();
            pojo.expired = in.readString();
            pojo.isPoke = in.readString();
            pojo.createdDate = in.readString();
            pojo.countOfLeave = in.readString();
            pojo.leaveReason = in.readString();
            pojo.leaveSubject = in.readString();
            pojo.leaveFileName = in.readString();
            pojo.leaveFileString = in.readString();
            return pojo;
        }

        @Override
        public StudentLeavePojo[] newArray(int size) {
            return new StudentLeavePojo[size];
        }
    };

    public String getLeaveFileName() {
        return leaveFileName;
    }

    public void setLeaveFileName(String leaveFileName) {
        this.leaveFileName = leaveFileName;
    }

    /**
     * The whole string is copied into the parcel, so a large value here makes every parcelled copy
     * of the record large.
     */
    public String getLeaveFileString() {
        return leaveFileString;
    }

    public void setLeaveFileString(String leaveFileString) {
        this.leaveFileString = leaveFileString;
    }

    public String getCountOfLeave() {
        return countOfLeave;
    }

    public void setCountOfLeave(String countOfLeave) {
        this.countOfLeave = countOfLeave;
    }

    public String getLeaveSubject() {
        return leaveSubject;
    }

    public void setLeaveSubject(String leaveSubject) {
        this.leaveSubject = leaveSubject;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getLeaveTypeId() {
        return leaveTypeId;
    }

    public void setLeaveTypeId(String leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRollNo() {
        return rollNo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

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

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public String getLeaveName() {
        return leaveName;
    }

    public void setLeaveName(String leaveName) {
        this.leaveName = leaveName;
    }

    public String getLeaveStatus() {
        return leaveStatus;
    }

    public void setLeaveStatus(String leaveStatus) {
        this.leaveStatus = leaveStatus;
    }

    public String getExpired() {
        return expired;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public String getIsPoke() {
        return isPoke;
    }

    public void setIsPoke(String isPoke) {
        this.isPoke = isPoke;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Returns 0 because the record holds only strings and carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 23 fields as strings and ignores flags. The sequence must stay identical to the
     * reads in CREATOR.createFromParcel, or the rebuilt record will hold shifted values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leaveId);
        dest.writeString(userId);
        dest.writeString(studentId);
        dest.writeString(leaveTypeId);
        dest.writeString(name);
        dest.writeString(rollNo);
        dest.writeString(picUrl);
        dest.writeString(sectionId);
        dest.writeString(sectionName);
        dest.writeString(batchId);
        dest.writeString(batchName);
        dest.writeString(semesterId);
        dest.writeString(semesterName);
        dest.writeString(leaveName);
        dest.writeString(leaveStatus);
        dest.writeString(expired);
        // isPoke goes after expired here, matching the position createFromParcel reads it from,
        // not where it is declared.
        dest.writeString(isPoke);
        dest.writeString(createdDate);
        dest.writeString(countOfLeave);
        dest.writeString(leaveReason);
        dest.writeString(leaveSubject);
        dest.writeString(leaveFileName);
        dest.writeString(leaveFileString);
    }
}
