/*
 * Defines a Parcelable with no fields: the Parcel constructor reads nothing and writeToParcel
 * writes nothing, so unparcelling always yields a fresh empty instance.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

/** A faculty question rating entry of a late submission (no member is read). */
public class FacultyQuestionRating implements Parcelable {

    public FacultyQuestionRating() {
    }

    protected FacultyQuestionRating(Parcel in) {
    }

    public static final Creator<FacultyQuestionRating> CREATOR = new Creator<FacultyQuestionRating>() {
        @Override
        public FacultyQuestionRating createFromParcel(Parcel in) { return new FacultyQuestionRating(in); }

        @Override
        public FacultyQuestionRating[] newArray(int size) { return new FacultyQuestionRating[size]; }
    };

    /**
     * Any field added must be written here and read in the Parcel constructor in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() { return 0; }
}
