/*
 * Carries one leave record as public fields with matching getters and setters: type, date and
 * time, day count, subject, requester name and roll number, picture, status, attachment filename,
 * details, and a poke flag plus two int visibility values. The class implements Parcelable by
 * hand. writeToParcel writes all twenty fields in a fixed order, and CREATOR builds a fresh
 * instance with the no-arg constructor and reads them back in that same order. Because every field
 * is public, callers can bypass the accessors, and both routes change the same state.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaveHistoryPojo implements Parcelable {

    /**
     * All of these are plain text. noOfDays is a String as well, so any caller doing arithmetic
     * with it has to parse it first.
     */
    public String title, leaveType, date, time, noOfDays, subject, name, rollNo, profilePic;
    public String message;
    /**
     * Travels through the parcel as a single byte, 1 for true and 0 for false.
     */
    public boolean isPoked;
    public String leaveId, leave_filename;
    public String leaveStatus;

    /**
     * The int fields are themselves named setEditVisibility and setPokeVisibility, which is why
     * their accessors read getSetEditVisibility and setSetEditVisibility. Both fields default to 0
     * and are parcelled as ints.
     */
    public int getSetEditVisibility() {
        return setEditVisibility;
    }

    public void setSetEditVisibility(int setEditVisibility) {
        this.setEditVisibility = setEditVisibility;
    }

    public int setEditVisibility;

    public int getSetPokeVisibility() {
        return setPokeVisibility;
    }

    public void setSetPokeVisibility(int setPokeVisibility) {
        this.setPokeVisibility = setPokeVisibility;
    }

    public int setPokeVisibility;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String userID;

    public String getLeaveDetails() {
        return leaveDetails;
    }

    public void setLeaveDetails(String leaveDetails) {
        this.leaveDetails = leaveDetails;
    }

    public String leaveDetails;

    public String getLeave_filename() {
        return leave_filename;
    }

    public void setLeave_filename(String leave_filename) {
        this.leave_filename = leave_filename;
    }


    public String getLeaveStatus() {
        return leaveStatus;
    }

    public void setLeaveStatus(String leaveStatus) {
        this.leaveStatus = leaveStatus;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public String getSubject() {
        return subject;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The getter shares the name isPoked with the field. Java keeps field and method names apart,
     * so the two do not clash.
     */
    public boolean isPoked() {
        return isPoked;
    }

    public void setPoked(boolean poked) {
        isPoked = poked;
    }


    public String getRollNo() {
        return rollNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNoOfDays() {
        return noOfDays;
    }

    public void setNoOfDays(String noOfDays) {
        this.noOfDays = noOfDays;
    }

    public String getTitle() {
        return title;
    }

    /**
     * CREATOR depends on this no-arg constructor. Every field starts as null, false or 0 until it
     * is set.
     */
    public LeaveHistoryPojo() {
    }


    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence of writes is the parcel format. CREATOR must read the same types in the same
     * sequence, so a new field has to be added at the same position in both places. Otherwise
     * every later value shifts and lands in the wrong field. A null String is written as null and
     * read back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.leaveId);
        parcel.writeString(this.leaveType);
        parcel.writeString(this.date);
        parcel.writeString(this.time);
        parcel.writeString(this.noOfDays);
        parcel.writeString(this.subject);
        parcel.writeString(this.name);
        parcel.writeString(this.rollNo);
        parcel.writeString(this.profilePic);
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        parcel.writeByte((byte) (this.isPoked ? 1 : 0));
        parcel.writeInt(this.setEditVisibility);
        parcel.writeInt(this.setPokeVisibility);
        parcel.writeString(this.leave_filename);
        parcel.writeString(this.leaveStatus);
        parcel.writeString(this.userID);
        parcel.writeString(this.leaveDetails);
        parcel.writeString(this.leaveTypeId);
        parcel.writeString(this.leaveOtherResoan);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them and assigns the fields directly
     * rather than through the setters.
     */
    public static final Creator<LeaveHistoryPojo> CREATOR = new Creator<LeaveHistoryPojo>() {
        @Override
        public LeaveHistoryPojo createFromParcel(Parcel parcel) {
            LeaveHistoryPojo leaveHistoryPojo = new LeaveHistoryPojo();
            leaveHistoryPojo.leaveId = parcel.readString();
            leaveHistoryPojo.leaveType = parcel.readString();
            leaveHistoryPojo.date = parcel.readString();
            leaveHistoryPojo.time = parcel.readString();
            leaveHistoryPojo.noOfDays = parcel.readString();
            leaveHistoryPojo.subject = parcel.readString();
            leaveHistoryPojo.name = parcel.readString();
            leaveHistoryPojo.rollNo = parcel.readString();
            leaveHistoryPojo.profilePic = parcel.readString();
            leaveHistoryPojo.title = parcel.readString();
            leaveHistoryPojo.message = parcel.readString();
            // Any non-zero byte becomes true, so the 1 or 0 written by writeToParcel round-trips
            // unchanged.
            leaveHistoryPojo.isPoked = parcel.readByte() != 0;
            leaveHistoryPojo.setEditVisibility = parcel.readInt();
            leaveHistoryPojo.setPokeVisibility = parcel.readInt();
            leaveHistoryPojo.leave_filename = parcel.readString();
            leaveHistoryPojo.leaveStatus = parcel.readString();
            leaveHistoryPojo.userID = parcel.readString();
            leaveHistoryPojo.leaveDetails = parcel.readString();
            leaveHistoryPojo.leaveTypeId = parcel.readString();
            leaveHistoryPojo.leaveOtherResoan = parcel.readString();
            return leaveHistoryPojo;
        }

        @Override
        public LeaveHistoryPojo[] newArray(int i) {
            return new LeaveHistoryPojo[i];
        }
    };

    public String getLeaveTypeId() {
        return leaveTypeId;
    }

    public void setLeaveTypeId(String leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    /**
     * This id is held as a String here, whereas LeaveTypeModel keeps its leaveTypeId as an int, so
     * copying between the two needs a conversion.
     */
    public String leaveTypeId;

    public String getLeaveOtherResoan() {
        return leaveOtherResoan;
    }

    public void setLeaveOtherResoan(String leaveOtherResoan) {
        this.leaveOtherResoan = leaveOtherResoan;
    }

    public String leaveOtherResoan;
}
