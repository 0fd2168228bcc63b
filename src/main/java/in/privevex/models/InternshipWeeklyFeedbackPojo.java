/*
 * Holds one week of internship feedback and carries it between components either as a Parcelable
 * or by Java serialization. The eighteen-argument constructor fills every field at once, and the
 * Parcel constructor and writeToParcel mirror each other field by field. The parameter list is
 * written as a typed list and rebuilt through InternshipParameterPojo.CREATOR. There is no empty
 * constructor, so every instance begins from the full constructor or a Parcel.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One week of an internship: dates, external and internal mentor reviews, the week's score
 * text ("45%"), its remark with colour, and the rated parameters.
 */
public class InternshipWeeklyFeedbackPojo implements Parcelable, java.io.Serializable {
    /**
     * weekNumber and weekId are two separate ints; nothing here ties one to the other.
     */
    private int weekNumber;
    private int weekId;
    private String weekStartDate;
    private String weekEndDate;
    /**
     * The external and internal mentor groups each hold an int id, a name, an image URL, a review
     * text and a review date; all are filled only by the constructor, a Parcel or the setters.
     */
    private int extMentorId;
    private String extMentorImageURL;
    private String extMentorName;
    private String extWeeklyReview;
    private String extWeeklyReviewDate;
    private int intMentorId;
    private String intMentorName;
    private String intMentorImageURL;
    private String intWeeklyReview;
    private String intWeeklyReviewDate;
    /**
     * The week's score is stored as display text rather than as a number, so no arithmetic is done
     * on it here.
     */
    private String weeklyPerfomance;
    private String percentRemarks;
    /**
     * An int colour paired with percentRemarks; the two are set separately and nothing keeps them
     * in step.
     */
    private int percentRemarksColor;
    private ArrayList<InternshipParameterPojo> listParameters;

    /**
     * The list is stored by reference, not copied, so later changes to the caller's ArrayList show
     * through getListParameters and are parcelled with this object.
     */
    public InternshipWeeklyFeedbackPojo(int weekNumber, int weekId, String weekStartDate, String weekEndDate, int extMentorId, String extMentorImageURL, String extMentorName, String extWeeklyReview, String extWeeklyReviewDate, int intMentorId, String intMentorName, String intMentorImageURL, String intWeeklyReview, String intWeeklyReviewDate, String weeklyPerfomance, String percentRemarks, int percentRemarksColor, ArrayList<InternshipParameterPojo> listParameters) {
        this.weekNumber = weekNumber;
        this.weekId = weekId;
        this.weekStartDate = weekStartDate;
        this.weekEndDate = weekEndDate;
        this.extMentorId = extMentorId;
        this.extMentorImageURL = extMentorImageURL;
        this.extMentorName = extMentorName;
        this.extWeeklyReview = extWeeklyReview;
        this.extWeeklyReviewDate = extWeeklyReviewDate;
        this.intMentorId = intMentorId;
        this.intMentorName = intMentorName;
        this.intMentorImageURL = intMentorImageURL;
        this.intWeeklyReview = intWeeklyReview;
        this.intWeeklyReviewDate = intWeeklyReviewDate;
        this.weeklyPerfomance = weeklyPerfomance;
        this.percentRemarks = percentRemarks;
        this.percentRemarksColor = percentRemarksColor;
        this.listParameters = listParameters;
    }

    /**
     * Reads the eighteen values in exactly the order writeToParcel writes them; since several
     * neighbours share a type, a swapped read would not fail but would put, say, weekId into
     * weekNumber.
     */
    protected InternshipWeeklyFeedbackPojo(Parcel in) {
        weekNumber = in.readInt();
        weekId = in.readInt();
        weekStartDate = in.readString();
        weekEndDate = in.readString();
        extMentorId = in.readInt();
        extMentorImageURL = in.readString();
        extMentorName = in.readString();
        extWeeklyReview = in.readString();
        extWeeklyReviewDate = in.readString();
        intMentorId = in.readInt();
        intMentorName = in.readString();
        intMentorImageURL = in.readString();
        intWeeklyReview = in.readString();
        intWeeklyReviewDate = in.readString();
        weeklyPerfomance = in.readString();
        percentRemarks = in.readString();
        percentRemarksColor = in.readInt();
        // createTypedArrayList rebuilds each parameter through InternshipParameterPojo.CREATOR; a
        // list written as null comes back as null, and an empty list comes back empty.
        listParameters = in.createTypedArrayList(InternshipParameterPojo.CREATOR);
    }

    /**
     * Android looks this field up by name to rebuild the class from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<InternshipWeeklyFeedbackPojo> CREATOR = new Creator<InternshipWeeklyFeedbackPojo>() {
        @Override
        public InternshipWeeklyFeedbackPojo createFromParcel(Parcel in) { return new InternshipWeeklyFeedbackPojo(in); }

        @Override
        public InternshipWeeklyFeedbackPojo[] newArray(int size) { return new InternshipWeeklyFeedbackPojo[size]; }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(weekNumber);
        dest.writeInt(weekId);
        dest.writeString(weekStartDate);
        dest.writeString(weekEndDate);
        dest.writeInt(extMentorId);
        dest.writeString(extMentorImageURL);
        dest.writeString(extMentorName);
        dest.writeString(extWeeklyReview);
        dest.writeString(extWeeklyReviewDate);
        dest.writeInt(intMentorId);
        dest.writeString(intMentorName);
        dest.writeString(intMentorImageURL);
        dest.writeString(intWeeklyReview);
        dest.writeString(intWeeklyReviewDate);
        dest.writeString(weeklyPerfomance);
        dest.writeString(percentRemarks);
        dest.writeInt(percentRemarksColor);
        // writeTypedList writes each element through its own writeToParcel, so any change to
        // InternshipParameterPojo's parcel layout carries into this one.
        dest.writeTypedList(listParameters);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() { return 0; }

    public int getWeekNumber() { return weekNumber; }
    public void setWeekNumber(int weekNumber) { this.weekNumber = weekNumber; }
    public int getWeekId() { return weekId; }
    public void setWeekId(int weekId) { this.weekId = weekId; }
    public String getWeekStartDate() { return weekStartDate; }
    public void setWeekStartDate(String weekStartDate) { this.weekStartDate = weekStartDate; }
    public String getWeekEndDate() { return weekEndDate; }
    public void setWeekEndDate(String weekEndDate) { this.weekEndDate = weekEndDate; }
    public int getExtMentorId() { return extMentorId; }
    public void setExtMentorId(int extMentorId) { this.extMentorId = extMentorId; }
    public String getExtMentorImageURL() { return extMentorImageURL; }
    public void setExtMentorImageURL(String extMentorImageURL) { this.extMentorImageURL = extMentorImageURL; }
    public String getExtMentorName() { return extMentorName; }
    public void setExtMentorName(String extMentorName) { this.extMentorName = extMentorName; }
    public String getExtWeeklyReview() { return extWeeklyReview; }
    public void setExtWeeklyReview(String extWeeklyReview) { this.extWeeklyReview = extWeeklyReview; }
    public String getExtWeeklyReviewDate() { return extWeeklyReviewDate; }
    public void setExtWeeklyReviewDate(String extWeeklyReviewDate) { this.extWeeklyReviewDate = extWeeklyReviewDate; }
    public int getIntMentorId() { return intMentorId; }
    public void setIntMentorId(int intMentorId) { this.intMentorId = intMentorId; }
    public String getIntMentorName() { return intMentorName; }
    public void setIntMentorName(String intMentorName) { this.intMentorName = intMentorName; }
    public String getIntMentorImageURL() { return intMentorImageURL; }
    public void setIntMentorImageURL(String intMentorImageURL) { this.intMentorImageURL = intMentorImageURL; }
    public String getIntWeeklyReview() { return intWeeklyReview; }
    public void setIntWeeklyReview(String intWeeklyReview) { this.intWeeklyReview = intWeeklyReview; }
    public String getIntWeeklyReviewDate() { return intWeeklyReviewDate; }
    public void setIntWeeklyReviewDate(String intWeeklyReviewDate) { this.intWeeklyReviewDate = intWeeklyReviewDate; }
    public String getWeeklyPerfomance() { return weeklyPerfomance; }
    public void setWeeklyPerfomance(String weeklyPerfomance) { this.weeklyPerfomance = weeklyPerfomance; }
    public String getPercentRemarks() { return percentRemarks; }
    public void setPercentRemarks(String percentRemarks) { this.percentRemarks = percentRemarks; }
    public int getPercentRemarksColor() { return percentRemarksColor; }
    public void setPercentRemarksColor(int percentRemarksColor) { this.percentRemarksColor = percentRemarksColor; }
    /**
     * Returns the stored list itself, so callers that add or remove parameters change this week's
     * data directly.
     */
    public ArrayList<InternshipParameterPojo> getListParameters() { return listParameters; }
    public void setListParameters(ArrayList<InternshipParameterPojo> listParameters) { this.listParameters = listParameters; }
}
