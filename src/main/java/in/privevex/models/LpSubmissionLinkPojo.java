/*
 * Records one link submission as public capitalised fields with getters and setters: an int Id,
 * the ids and type it belongs to, the student, the reference link, who submitted and modified it,
 * the user type, the creation date, the device mode, and two status strings. It implements
 * Serializable without declaring a serialVersionUID. The runtime therefore computes one from the
 * class shape, and adding, removing or retyping a field makes earlier serialized forms unreadable.
 */
package in.privevex.models;

import java.io.Serializable;

public class LpSubmissionLinkPojo implements Serializable{
    public int getId() {
        return Id;
    }

    /**
     * The parameter differs from the field only in case, so the assignment reaches the field
     * without this.
     */
    public void setId(int id) {
        Id = id;
    }

    public String getLPId() {
        return LPId;
    }

    public void setLPId(String LPId) {
        this.LPId = LPId;
    }

    public String getLPType() {
        return LPType;
    }

    public void setLPType(String LPType) {
        this.LPType = LPType;
    }

    /**
     * Defaults to 0, while all the String fields default to null.
     */
    public int Id;
    public String LPId, LPType;

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    /**
     * Every one of these, CreatedDate included, is stored as a raw String. No parsing or format
     * check happens in this class.
     */
    public String StudentId,IPAddresss, ReferenceLink, ModifiedBy,SubmittedBy, UserType, CreatedDate, DeviceMode;

    public String getIPAddresss() {
        return IPAddresss;
    }

    public void setIPAddresss(String IPAddresss) {
        this.IPAddresss = IPAddresss;
    }

    public String getReferenceLink() {
        return ReferenceLink;
    }

    public void setReferenceLink(String referenceLink) {
        ReferenceLink = referenceLink;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public String getSubmittedBy() {
        return SubmittedBy;
    }

    public void setSubmittedBy(String submittedBy) {
        SubmittedBy = submittedBy;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getDeviceMode() {
        return DeviceMode;
    }

    public void setDeviceMode(String deviceMode) {
        DeviceMode = deviceMode;
    }

    public String getAppStatus() {
        return AppStatus;
    }

    public void setAppStatus(String appStatus) {
        AppStatus = appStatus;
    }

    public String getDelStatus() {
        return DelStatus;
    }

    public void setDelStatus(String delStatus) {
        DelStatus = delStatus;
    }

    /**
     * Both status values are free text. This class does not restrict them to any fixed set.
     */
    public String AppStatus, DelStatus;
}
