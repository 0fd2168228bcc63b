/*
 * Holds one rated parameter and can travel both as a Parcelable and through Java serialization;
 * writeToParcel and the Parcel constructor must keep the same five-field order of int, String,
 * int, String, int.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

/** One internship feedback parameter: id, name, this week's rating, overall score and colour. */
public class InternshipParameterPojo implements Parcelable, java.io.Serializable {
    private int paramId;
    private String paramName;
    private int paramWeeklyRating;
    /**
     * The overall score is text while the weekly rating is an int, so the two are not directly
     * comparable here.
     */
    private String paramOverallScore;
    private int paramColor;

    /**
     * The only public constructor takes all five values, so every instance starts fully given;
     * there is no empty constructor.
     */
    public InternshipParameterPojo(int paramId, String paramName, int paramWeeklyRating, String paramOverallScore, int paramColor) {
        this.paramId = paramId;
        this.paramName = paramName;
        this.paramWeeklyRating = paramWeeklyRating;
        this.paramOverallScore = paramOverallScore;
        this.paramColor = paramColor;
    }

    protected InternshipParameterPojo(Parcel in) {
        // Java evaluates these arguments left to right, so the reads run in the order
        // writeToParcel wrote: paramId, paramName, paramWeeklyRating, paramOverallScore,
        // paramColor. Reordering the arguments would read the wrong slots.
        this(in.readInt(), in.readString(), in.readInt(), in.readString(), in.readInt());
    }

    public static final Creator<InternshipParameterPojo> CREATOR = new Creator<InternshipParameterPojo>() {
        @Override
        public InternshipParameterPojo createFromParcel(Parcel in) { return new InternshipParameterPojo(in); }

        @Override
        public InternshipParameterPojo[] newArray(int size) { return new InternshipParameterPojo[size]; }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(paramId);
        dest.writeString(paramName);
        dest.writeInt(paramWeeklyRating);
        dest.writeString(paramOverallScore);
        dest.writeInt(paramColor);
    }

    @Override
    public int describeContents() { return 0; }

    public int getParamId() { return paramId; }
    public void setParamId(int paramId) { this.paramId = paramId; }
    public String getParamName() { return paramName; }
    public void setParamName(String paramName) { this.paramName = paramName; }
    public int getParamWeeklyRating() { return paramWeeklyRating; }
    public void setParamWeeklyRating(int paramWeeklyRating) { this.paramWeeklyRating = paramWeeklyRating; }
    public String getParamOverallScore() { return paramOverallScore; }
    public void setParamOverallScore(String paramOverallScore) { this.paramOverallScore = paramOverallScore; }
    public int getParamColor() { return paramColor; }
    public void setParamColor(int paramColor) { this.paramColor = paramColor; }
}
