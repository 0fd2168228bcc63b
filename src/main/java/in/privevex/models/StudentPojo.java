/*
 * Holds one student's attendance entry for a session as a data-binding observable that can also be
 * passed between Android components through a Parcel. Values arrive through public fields or
 * setters. Five setters (absent, present, name, roll number and profile picture) call
 * notifyPropertyChanged with a fixed id so bound views refresh, while the rest change state
 * silently. writeToParcel and the CREATOR must list fields in the same order with matching types,
 * because a parcel carries values by position only. Every instance field takes part, so a parceled
 * copy keeps all of the object's state.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class StudentPojo extends BaseObservable implements Parcelable {
    public String name;
    public String userId;
    public String subjectId;
    public String attendanceStatus;
    public String rollNo;
    public String profilePic;
    /**
     * Only lateComingReason gets a value here, an empty string, which getLateComingReason turns
     * into "00:00"; mainId, sectionId and exemptionReason start null.
     */
    public String mainId, sectionId, exemptionReason, lateComingReason = "";
    /**
     * showExemptionDialog and isAllowToAttendSession start true, while the four status flags start
     * false, so a fresh entry is marked neither present, absent, exempt nor late.
     */
    public boolean presentStatus, absentStatus, exemptionStatus, lateComingStatus, showExemptionDialog = true, isAllowToAttendSession = true;
    /**
     * All three ints start at 0; the explicit zeros on the last two match Java's default and
     * change nothing.
     */
    public int isAllocated, isCardVisible = 0, isAttendanceVisible = 0;
    public String lateBy,lateMins;
    public String isSessionAttend;

    public String getIsGroupSession() {
        return isGroupSession;
    }

    public void setIsGroupSession(String isGroupSession) {
        this.isGroupSession = isGroupSession;
    }

    /**
     * Starts as an empty string rather than null, as lpGroupName below does, so a new object holds
     * "" for both until they are set.
     */
    public String isGroupSession = "";

    public String getLpGroupName() {
        return lpGroupName;
    }

    public void setLpGroupName(String lpGroupName) {
        this.lpGroupName = lpGroupName;
    }

    public String lpGroupName = "";

    public int getIsAttendanceVisible() {
        return isAttendanceVisible;
    }

    /**
     * Stores any int as given and sends no change notification, so bound views are not refreshed
     * by this call.
     */
    public void setIsAttendanceVisible(int click) {
        this.isAttendanceVisible = click;
    }

    public int getIsCardVisible() {
        return isCardVisible;
    }

    public void setIsCardVisible(int click) {
        this.isCardVisible = click;
    }

    public String getIsSessionAttend() {
        return isSessionAttend;
    }

    public void setIsSessionAttend(String isSessionAttend) {
        this.isSessionAttend = isSessionAttend;
    }

    public String getLateMins() {
        return lateMins;
    }

    public void setLateMins(String lateMins) {
        this.lateMins = lateMins;
    }

    public String getLateBy() {
        return lateBy;
    }

    public void setLateBy(String lateComingTime) {
        this.lateBy = lateComingTime;
    }

    public boolean isPresentStatus() {
        return presentStatus;
    }

    public boolean isAbsentStatus() {
        return absentStatus;
    }

    public void setAbsentStatus(boolean absentStatus) {
        this.absentStatus = absentStatus;
        // The field is updated before the notification, so a bound view that reads isAbsentStatus
        // in response sees the new value.
        notifyPropertyChanged(113);
    }

    public String getSectionId() {
        return sectionId;
    }

    public boolean isExemptionStatus() {
        return exemptionStatus;
    }

    public void setExemptionStatus(boolean exemptionStatus) {
        // There is no notifyPropertyChanged call, so views bound to this value do not refresh on
        // their own when it changes.
        this.exemptionStatus = exemptionStatus;
    }

    public String getExemptionReason() {
        return exemptionReason;
    }

    public void setExemptionReason(String exemptionReason) {
        this.exemptionReason = exemptionReason;
    }

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public boolean isShowExemptionDialog() {
        return showExemptionDialog;
    }

    public void setShowExemptionDialog(boolean showExemptionDialog) {
        this.showExemptionDialog = showExemptionDialog;
    }

    public boolean isLateComingStatus() {
        return lateComingStatus;
    }

    public void setLateComingStatus(boolean lateComingStatus) {
        this.lateComingStatus = lateComingStatus;
    }

    public int getIsAllocated() {
        return isAllocated;
    }

    public void setIsAllocated(int isAllocated) {
        this.isAllocated = isAllocated;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getLateComingReason() {
        // Substitutes "00:00" for an empty reason: a new object returns "00:00", while after
        // setLateComingReason("10:15") it returns "10:15". The check calls isEmpty, so the field
        // must not be null when this runs.
        if (lateComingReason.isEmpty())
            return "00:00";
        return lateComingReason;
    }

    public StudentPojo() {
    }

    public void setLateComingReason(String lateComingReason) {
        this.lateComingReason = lateComingReason;
    }

    public String getMainId() {
        return mainId;
    }

    public String getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
        notifyPropertyChanged(79);
    }

    public String getRollNo() {
        return rollNo;
    }

    public void setRollNo(String rollNo) {
        this.rollNo = rollNo;
        notifyPropertyChanged(131);
    }

    /**
     * Rebuilds an entry by reading values back in exactly the sequence writeToParcel wrote them;
     * reading one out of place or with the wrong type shifts every later value.
     */
    public static final Creator<StudentPojo> CREATOR = new Creator<StudentPojo>() {
        @Override
        public StudentPojo createFromParcel(Parcel in) {
            // Fields are assigned directly rather than through setters, so no property-change
            // notification fires while unparceling.
            StudentPojo obj = new StudentPojo();
            obj.mainId = in.readString();
            obj.userId = in.readString();
            obj.name = in.readString();
            obj.rollNo = in.readString();
            obj.profilePic = in.readString();
            // Booleans travel as single bytes: any nonzero byte reads as true, matching the 1 or 0
            // that writeToParcel writes.
            obj.presentStatus = in.readByte() != 0;
            obj.absentStatus = in.readByte() != 0;
            obj.exemptionStatus = in.readByte() != 0;
            obj.exemptionReason = in.readString();
            obj.attendanceStatus = in.readString();
            obj.showExemptionDialog = in.readByte() != 0;
            obj.sectionId = in.readString();
            obj.subjectId = in.readString();
            obj.lateComingStatus = in.readByte() != 0;
            obj.isAllocated = in.readInt();
            obj.lateComingReason = in.readString();
            obj.lateBy = in.readString();
            obj.lateMins = in.readString();
            obj.isSessionAttend= in.readString();
            obj.isAllowToAttendSession = in.readByte() != 0;
            obj.isCardVisible = in.readInt();
            obj.isAttendanceVisible = in.readInt();
            obj.lpGroupName = in.readString();
            obj.isGroupSession = in.readString();
            return obj;
        }

        @Override
        public StudentPojo[] newArray(int size) {
            return new StudentPojo[size];
        }
    };

    public void setPresentStatus(boolean presentStatus) {
        this.presentStatus = presentStatus;
        // The field is set first, then notifyPropertyChanged is called with this property's fixed
        // id.
        notifyPropertyChanged(76);
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(123);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public boolean isAllowToAttendSession() {
        return isAllowToAttendSession;
    }

    public void setAllowToAttendSession(boolean allowToAttendSession) {
        // The setter drops the "is" prefix, so it is setAllowToAttendSession while the getter is
        // isAllowToAttendSession.
        isAllowToAttendSession = allowToAttendSession;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // To add a field, write it here and read it in createFromParcel at the same position. This
        // order differs from the declaration order, so follow this list rather than the field
        // list.
        parcel.writeString(mainId);
        parcel.writeString(userId);
        parcel.writeString(name);
        parcel.writeString(rollNo);
        parcel.writeString(profilePic);
        parcel.writeByte((byte) (presentStatus ? 1 : 0));
        parcel.writeByte((byte) (absentStatus ? 1 : 0));
        parcel.writeByte((byte) (exemptionStatus ? 1 : 0));
        parcel.writeString(exemptionReason);
        parcel.writeString(attendanceStatus);
        parcel.writeByte((byte) (showExemptionDialog ? 1 : 0));
        parcel.writeString(sectionId);
        parcel.writeString(subjectId);
        parcel.writeByte((byte) (lateComingStatus ? 1 : 0));
        parcel.writeInt(isAllocated);
        parcel.writeString(lateComingReason);
        parcel.writeString(lateBy);
        parcel.writeString(lateMins);
        parcel.writeString(isSessionAttend);
        parcel.writeByte((byte) (isAllowToAttendSession ? 1 : 0));
        parcel.writeInt(isCardVisible);
        parcel.writeInt(isAttendanceVisible);
        parcel.writeString(lpGroupName);
        parcel.writeString(isGroupSession);
    }
}
