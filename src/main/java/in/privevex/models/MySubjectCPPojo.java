/*
 * Groups a subject's CP sessions under a total and a section id, with the sessions held as a list
 * of SectionModel. It is Parcelable: writeToParcel writes the two strings and then the list, and
 * CREATOR reads them in that order. The list elements are written with Parcel.writeList and
 * rebuilt with SectionModel's class loader.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MySubjectCPPojo implements Parcelable{
    public String getTotalCp() {
        return totalCp;
    }

    public void setTotalCp(String totalCp) {
        this.totalCp = totalCp;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String totalCp,sectionId;

    public ArrayList<SectionModel> getMysubjectCpSessionList() {
        return mysubjectCpSessionList;
    }

    public void setMysubjectCpSessionList(ArrayList<SectionModel> mysubjectCpSessionList) {
        this.mysubjectCpSessionList = mysubjectCpSessionList;
    }
    /**
     * Starts as an empty list. createFromParcel replaces it with the list read back from the
     * parcel.
     */
    public ArrayList<SectionModel> mysubjectCpSessionList=new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.totalCp);
        parcel.writeString(this.sectionId);
        // writeList writes each element according to its runtime type. Every SectionModel
        // therefore has to be a kind Parcel can write, or writing the parcel throws. A null list
        // is written as a marker and read back as null.
        parcel.writeList(this.mysubjectCpSessionList);
    }

    public static final Creator<MySubjectCPPojo> CREATOR=new Creator<MySubjectCPPojo>() {
        @Override
        public MySubjectCPPojo createFromParcel(Parcel parcel) {
            MySubjectCPPojo mySubjectCoursePojo=new MySubjectCPPojo();
            mySubjectCoursePojo.totalCp=parcel.readString();
            mySubjectCoursePojo.sectionId=parcel.readString();
            // SectionModel's class loader lets the parcel locate the element class while
            // rebuilding the list. The result replaces the default empty list, so it is null if a
            // null list was written.
            mySubjectCoursePojo.mysubjectCpSessionList=parcel.readArrayList(SectionModel.class.getClassLoader());
            return mySubjectCoursePojo;
        }

        @Override
        public MySubjectCPPojo[] newArray(int i) {
            return new MySubjectCPPojo[i];
        }
    };

}
