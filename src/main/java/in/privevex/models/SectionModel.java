/*
 * Carries one section's id, name, total sessions, attended sessions and attendance percentage as
 * strings, and passes them between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, because a parcel holds
 * values only by position.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SectionModel implements Parcelable {
    public static final Creator<SectionModel> CREATOR = new Creator<SectionModel>() {
        @Override
        public SectionModel createFromParcel(Parcel in) {
            // Reads fields in the order writeToParcel writes them: id, name, total, attended,
            // percentage. Reordering either side shifts every value into the wrong field.
            SectionModel sec = new SectionModel();
            sec.sectionId = in.readString();
            sec.sectionName = in.readString();
            sec.totalSession = in.readString();
            sec.attendedSessions = in.readString();
            sec.attendancePercentage = in.readString();
            return sec;
        }

        @Override
        public SectionModel[] newArray(int size) {
            return new SectionModel[size];
        }
    };
    public String sectionId;
    /**
     * Defaults to an empty string rather than null. It is neither written nor read during
     * parcelling, so a received copy always has the empty default, whatever the sender set.
     */
    public String isGroup = "";
    public String sectionName;
    public String totalSession;
    public String attendedSessions;
    public String attendancePercentage;

    public String getAttendancePercentage() {
        return attendancePercentage;
    }

    public String getAttendedSessions() {
        return attendedSessions;
    }

    public String getIsGroup() {
        return isGroup;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getTotalSession() {
        return totalSession;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are involved.
        return 0;
    }

    public void setAttendancePercentage(String attendancePercentage) {
        this.attendancePercentage = attendancePercentage;
    }

    public void setAttendedSessions(String attendedSessions) {
        this.attendedSessions = attendedSessions;
    }

    public void setIsGroup(String isGroup) {
        this.isGroup = isGroup;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setTotalSession(String totalSession) {
        this.totalSession = totalSession;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(sectionId);
        parcel.writeString(sectionName);
        parcel.writeString(totalSession);
        parcel.writeString(attendedSessions);
        parcel.writeString(attendancePercentage);
    }
}
