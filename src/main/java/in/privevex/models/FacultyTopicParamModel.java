/*
 * Carries an id and a parameter name/value pair as strings. It writes them to an Android Parcel in
 * the order id, topicParameter, parameterValue, and CREATOR reads them back in that same order.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FacultyTopicParamModel implements Parcelable {
    public String id;
    /**
     * The empty-string defaults only cover instances made with new. createFromParcel overwrites
     * them with whatever was parcelled, which is null if a setter stored null.
     */
    public String topicParameter="";
    public String parameterValue="";

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getParameterValue() {
        return parameterValue;
    }

    public String getTopicParameter() {
        return topicParameter;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }

    public void setTopicParameter(String topicParameter) {
        this.topicParameter = topicParameter;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(topicParameter);
        dest.writeString(parameterValue);
    }

    /**
     * Must keep the name CREATOR, because Android looks up this field by name when rebuilding
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<FacultyTopicParamModel> CREATOR = new Parcelable.Creator<FacultyTopicParamModel>() {
        @Override
        public FacultyTopicParamModel createFromParcel(Parcel in) {

            FacultyTopicParamModel paramModel = new FacultyTopicParamModel();

            paramModel.id = in.readString();
            paramModel.topicParameter = in.readString();
            paramModel.parameterValue = in.readString();

            return paramModel;
        }

        @Override
        public FacultyTopicParamModel[] newArray(int size) {
            return new FacultyTopicParamModel[size];
        }
    };
}
