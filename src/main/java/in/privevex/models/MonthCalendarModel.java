/*
 * Describes one cell of a month calendar: a date string, a day number, a table id, selection
 * values, positions within the list and the month pager, an optional start and end date range, a
 * leave type, and a clickable flag. It implements Parcelable by hand. writeToParcel writes all
 * eleven fields in an order that differs from the declaration order, and CREATOR reads them back
 * in exactly that written order into an instance made with the implicit no-arg constructor.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public class MonthCalendarModel implements Parcelable{
    public String date, leaveType;
    /**
     * All six ints default to 0 until set.
     */
    public int dbTableId, day, dateSelection,position,monthPagerPosition, dateSelectionType;
    /**
     * Starts true for a new instance. CREATOR overwrites it with the parcelled byte, so a restored
     * cell keeps whatever value was written.
     */
    public boolean clickable=true;

    public String getRangeStartDate() {
        return rangeStartDate;
    }

    public void setRangeStartDate(String rangeStartDate) {
        this.rangeStartDate = rangeStartDate;
    }

    /**
     * The range fields are Strings with no format enforced here. Both are null until set.
     */
    public String rangeStartDate;

    public String getRangeEndDate() {
        return rangeEndDate;
    }

    public void setRangeEndDate(String rangeEndDate) {
        this.rangeEndDate = rangeEndDate;
    }

    public String rangeEndDate;

    public int getMonthPagerPosition() {
        return monthPagerPosition;
    }

    public void setMonthPagerPosition(int monthPagerPosition) {
        this.monthPagerPosition = monthPagerPosition;
    }


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public int getDateSelectionType() {
        return dateSelectionType;
    }

    public void setDateSelectionType(int dateSelectionType) {
        this.dateSelectionType = dateSelectionType;
    }


    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public int getDateSelection() {
        return dateSelection;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDateSelection(int dateSelection) {
        this.dateSelection = dateSelection;
    }

    public int getDbTableId() {
        return dbTableId;
    }

    public void setDbTableId(int dbTableId) {
        this.dbTableId = dbTableId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns 0 because nothing written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order: dbTableId, date, day, dateSelection, dateSelectionType, clickable, position,
     * monthPagerPosition, rangeStartDate, rangeEndDate, leaveType. createFromParcel must keep this
     * exact sequence. Swapping two ints would silently exchange their values, because both sides
     * still read ints.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.dbTableId);
        parcel.writeString(this.date);
        parcel.writeInt(this.day);
        parcel.writeInt(this.dateSelection);
        parcel.writeInt(this.dateSelectionType);
        // The boolean becomes one byte, 1 or 0.
        parcel.writeByte((byte) (this.clickable ? 1 : 0));
        parcel.writeInt(this.position);
        parcel.writeInt(this.monthPagerPosition);
        parcel.writeString(this.rangeStartDate);
        parcel.writeString(this.rangeEndDate);
        parcel.writeString(this.leaveType);
    }

    /**
     * Restores each field by direct assignment, in the same sequence writeToParcel used. position
     * and monthPagerPosition are restored as well, so a restored cell keeps its place.
     */
    public static final Creator<MonthCalendarModel> CREATOR=new Creator<MonthCalendarModel>() {
        @Override
        public MonthCalendarModel createFromParcel(Parcel parcel) {
            MonthCalendarModel monthCalendarModel = new MonthCalendarModel();
            monthCalendarModel.dbTableId = parcel.readInt();
            monthCalendarModel.date = parcel.readString();
            monthCalendarModel.day = parcel.readInt();
            monthCalendarModel.dateSelection = parcel.readInt();
            monthCalendarModel.dateSelectionType = parcel.readInt();
            // Any non-zero byte reads as true.
            monthCalendarModel.clickable = parcel.readByte() != 0;
            monthCalendarModel.position = parcel.readInt();
            monthCalendarModel.monthPagerPosition = parcel.readInt();
            monthCalendarModel.rangeStartDate = parcel.readString();
            monthCalendarModel.rangeEndDate = parcel.readString();
            monthCalendarModel.leaveType = parcel.readString();

            return monthCalendarModel;
        }

        @Override
        public MonthCalendarModel[] newArray(int i) {
            // Returns an array of length i with every slot null.
            return new MonthCalendarModel[i];
        }
    };
}
