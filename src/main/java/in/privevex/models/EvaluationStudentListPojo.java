/*
 * Holds one entry to evaluate and moves it between Android components through a Parcel:
 * writeToParcel writes seven fields in a fixed order and the Parcel constructor reads them back in
 * that same order, with CREATOR handing the Parcel to that constructor.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

/** A student (or group) to evaluate for a learning parameter: allocation, deadline, state. */
public class EvaluationStudentListPojo implements Parcelable {
    private String name;
    private String allocationDate;
    private String allocatonTime;
    private String deadlineDate;
    private String deadlineTime;
    private boolean evaluationDone;
    private boolean group;

    /**
     * Empty constructor for code that builds an entry through setters; the strings start null and
     * both flags false.
     */
    public EvaluationStudentListPojo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, five strings then two bytes; swapping two
     * of the string reads would put one value into another's field with no error.
     */
    protected EvaluationStudentListPojo(Parcel in) {
        name = in.readString();
        allocationDate = in.readString();
        allocatonTime = in.readString();
        deadlineDate = in.readString();
        deadlineTime = in.readString();
        // Any nonzero byte reads back as true, so the 1 written for true becomes true again and 0
        // becomes false.
        evaluationDone = in.readByte() != 0;
        group = in.readByte() != 0;
    }

    public static final Creator<EvaluationStudentListPojo> CREATOR = new Creator<EvaluationStudentListPojo>() {
        @Override
        public EvaluationStudentListPojo createFromParcel(Parcel in) { return new EvaluationStudentListPojo(in); }

        @Override
        public EvaluationStudentListPojo[] newArray(int size) { return new EvaluationStudentListPojo[size]; }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(allocationDate);
        dest.writeString(allocatonTime);
        dest.writeString(deadlineDate);
        dest.writeString(deadlineTime);
        // Each flag goes out as one byte, 1 for true and 0 for false, matching the readByte checks
        // in the Parcel constructor.
        dest.writeByte((byte) (evaluationDone ? 1 : 0));
        dest.writeByte((byte) (group ? 1 : 0));
    }

    @Override
    public int describeContents() { return 0; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAllocationDate() { return allocationDate; }
    public void setAllocationDate(String allocationDate) { this.allocationDate = allocationDate; }
    public String getAllocatonTime() { return allocatonTime; }
    public void setAllocatonTime(String allocatonTime) { this.allocatonTime = allocatonTime; }
    public String getDeadlineDate() { return deadlineDate; }
    public void setDeadlineDate(String deadlineDate) { this.deadlineDate = deadlineDate; }
    public String getDeadlineTime() { return deadlineTime; }
    public void setDeadlineTime(String deadlineTime) { this.deadlineTime = deadlineTime; }
    public boolean isEvaluationDone() { return evaluationDone; }
    public void setEvaluationDone(boolean evaluationDone) { this.evaluationDone = evaluationDone; }
    public boolean isGroup() { return group; }
    public void setGroup(boolean group) { this.group = group; }
}
