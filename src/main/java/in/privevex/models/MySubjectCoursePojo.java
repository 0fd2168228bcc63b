/*
 * Holds a subject's total and completed course counts as strings, together with a list of
 * SectionModel sessions. It implements Parcelable: the two counts are written first and the list
 * last, and CREATOR reads them in that same order into a fresh instance.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MySubjectCoursePojo implements Parcelable{
    public String getTotalCourse() {
        return totalCourse;
    }

    public void setTotalCourse(String totalCourse) {
        this.totalCourse = totalCourse;
    }

    public String getCompletedCourse() {
        return completedCourse;
    }

    public void setCompletedCourse(String completedCourse) {
        this.completedCourse = completedCourse;
    }

    /**
     * Both counts are plain text. Nothing here checks that completedCourse is no greater than
     * totalCourse.
     */
    public String totalCourse,completedCourse;

    public ArrayList<SectionModel> getMysubjectCourseSessionList() {
        return mysubjectCourseSessionList;
    }

    public void setMysubjectCourseSessionList(ArrayList<SectionModel> mysubjectCourseSessionList) {
        this.mysubjectCourseSessionList = mysubjectCourseSessionList;
    }
    /**
     * Defaults to an empty list, so getMysubjectCourseSessionList returns a list rather than null
     * on a new instance unless a caller sets null.
     */
    public ArrayList<SectionModel> mysubjectCourseSessionList=new ArrayList<>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.totalCourse);
        parcel.writeString(this.completedCourse);
        // The list must come last, after the two strings, to match createFromParcel. Its elements
        // are written by runtime type, so each must be something Parcel can write.
        parcel.writeList(this.mysubjectCourseSessionList);
    }

    public static final Creator<MySubjectCoursePojo> CREATOR=new Creator<MySubjectCoursePojo>() {
        @Override
        public MySubjectCoursePojo createFromParcel(Parcel parcel) {
            MySubjectCoursePojo mySubjectCoursePojo=new MySubjectCoursePojo();
            mySubjectCoursePojo.totalCourse=parcel.readString();
            mySubjectCoursePojo.completedCourse=parcel.readString();
            // The list is rebuilt with SectionModel's class loader. If null was written, this
            // yields null and replaces the empty default.
            mySubjectCoursePojo.mysubjectCourseSessionList=parcel.readArrayList(SectionModel.class.getClassLoader());
            return mySubjectCoursePojo;
        }

        @Override
        public MySubjectCoursePojo[] newArray(int i) {
            return new MySubjectCoursePojo[i];
        }
    };

}
