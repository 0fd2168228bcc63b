/*
 * Holds a subject's LP total together with its section id and subject id, plus a list of
 * SectionModel sessions. It is Parcelable: writeToParcel writes the three strings in the order
 * totalLp, sectionId, subjectId and then the list, and CREATOR reads them back in that order into
 * a new instance.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MySubjectLpPojo implements Parcelable{
    public String getTotalLp() {
        return totalLp;
    }

    public void setTotalLp(String totalLp) {
        this.totalLp = totalLp;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * All three are stored as text. sectionId and subjectId are kept side by side and never
     * checked against each other.
     */
    public String totalLp,sectionId,subjectId;

    public ArrayList<SectionModel> getMysubjectLpSessionList() {
        return mysubjectLpSessionList;
    }

    public void setMysubjectLpSessionList(ArrayList<SectionModel> mysubjectLpSessionList) {
        this.mysubjectLpSessionList = mysubjectLpSessionList;
    }
    /**
     * Starts as an empty list. A restored instance gets whatever list the parcel held instead.
     */
    public ArrayList<SectionModel> mysubjectLpSessionList=new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.totalLp);
        parcel.writeString(this.sectionId);
        parcel.writeString(this.subjectId);
        // The list is written last and read last. Its elements are written by runtime type, so a
        // SectionModel that Parcel cannot write makes writing fail.
        parcel.writeList(this.mysubjectLpSessionList);
    }

    /**
     * The reads must follow the write order exactly. Inserting a new String field in only one of
     * the two methods would shift subjectId into the list's position.
     */
    public static final Parcelable.Creator<MySubjectLpPojo> CREATOR=new Creator<MySubjectLpPojo>() {
        @Override
        public MySubjectLpPojo createFromParcel(Parcel parcel) {
            MySubjectLpPojo mySubjectLpPojo=new MySubjectLpPojo();
            mySubjectLpPojo.totalLp=parcel.readString();
            mySubjectLpPojo.sectionId=parcel.readString();
            mySubjectLpPojo.subjectId=parcel.readString();
            // The elements are rebuilt through SectionModel's class loader. A null written list
            // comes back as null.
            mySubjectLpPojo.mysubjectLpSessionList=parcel.readArrayList(SectionModel.class.getClassLoader());
            return mySubjectLpPojo;
        }

        @Override
        public MySubjectLpPojo[] newArray(int i) {
            return new MySubjectLpPojo[i];
        }
    };

}
