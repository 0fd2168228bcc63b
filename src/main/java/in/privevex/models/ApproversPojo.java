/*
 * Carries one approver entry, which holds the faculty name, image URL, message, TAT value,
 * priority and status strings and an approval id. It can be passed between Android components as a
 * Parcelable. Fields are public and also have getters and setters, some of which differ in name
 * from their field.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ApproversPojo implements Parcelable {
    public String facultyFirstname;
    public String facultyLastname;
    public String facultyImageUrl;
    /**
     * Priority and status are kept as strings, not booleans, so callers compare text values.
     */
    public String isPriorityApproval;
    public String isApprovalStatus;
    public String facultyMessage;
    public String facultyTAT;
    /**
     * Defaults to 0 until set.
     */
    public int approval_id;

    /**
     * Reads the isApprovalStatus field despite the shorter name.
     */
    public String getApprovalStatus() {
        return isApprovalStatus;
    }

    public int getApproval_id() {
        return approval_id;
    }

    public String getFacultyFirstname() {
        return facultyFirstname;
    }

    public String getFacultyImageUrl() {
        return facultyImageUrl;
    }

    public String getFacultyLastname() {
        return facultyLastname;
    }

    public String getFacultyMessage() {
        return facultyMessage;
    }

    public String getFacultyTAT() {
        return facultyTAT;
    }

    public String getIsPriorityApproval() {
        return isPriorityApproval;
    }

    public void setApprovalStatus(String approvalStatus) {
        isApprovalStatus = approvalStatus;
    }

    public void setApproval_id(int approval_id) {
        this.approval_id = approval_id;
    }

    public void setFacultyFirstname(String facultyFirstname) {
        this.facultyFirstname = facultyFirstname;
    }

    public void setFacultyImageUrl(String facultyImageUrl) {
        this.facultyImageUrl = facultyImageUrl;
    }

    public void setFacultyLastname(String facultyLastname) {
        this.facultyLastname = facultyLastname;
    }

    public void setFacultyMessage(String facultyMessage) {
        this.facultyMessage = facultyMessage;
    }

    public void setFacultyTAT(String facultyTAT) {
        this.facultyTAT = facultyTAT;
    }

    public void setIsPriorityApproval(String isPriorityApproval) {
        this.isPriorityApproval = isPriorityApproval;
    }

    public ApproversPojo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position only, so createFromParcel must read in this exact
        // order: message, image URL, priority, status, first name, last name, id, TAT. Moving one
        // write without the matching read puts values in the wrong fields.
        dest.writeString(this.facultyMessage);
        dest.writeString(this.facultyImageUrl);
        dest.writeString(this.isPriorityApproval);
        dest.writeString(this.isApprovalStatus);
        dest.writeString(this.facultyFirstname);
        dest.writeString(this.facultyLastname);
        // The int sits between strings; reading it as a string would shift every later field.
        dest.writeInt(this.approval_id);
        dest.writeString(this.facultyTAT);
    }


    /**
     * Android rebuilds parcelled objects through a public static field named CREATOR.
     */
    public static final Creator<ApproversPojo> CREATOR = new Creator<ApproversPojo>() {
        @Override
        public ApproversPojo createFromParcel(Parcel source) {
            // Builds through the no-arg constructor and then fills fields directly in write order.
            ApproversPojo approversPojo = new ApproversPojo();
            approversPojo.facultyMessage=source.readString();
            approversPojo.facultyImageUrl=source.readString();
            approversPojo.isPriorityApproval=source.readString();
            approversPojo.isApprovalStatus=source.readString();
            approversPojo.facultyFirstname=source.readString();
            approversPojo.facultyLastname=source.readString();
            approversPojo.approval_id=source.readInt();
            approversPojo.facultyTAT=source.readString();
            return approversPojo;
        }

        @Override
        public ApproversPojo[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new ApproversPojo[size];
        }
    };

}
