/*
 * Holds the text of one session topic record (serial number, topic, completion time, identifiers,
 * four file references, session type and five counts kept as strings) plus a selection flag, and
 * flattens it to and from an Android Parcel so it can be passed in an Intent or Bundle. Every
 * field is public and also has a plain getter and setter, so callers may use either route.
 * writeToParcel and CREATOR.createFromParcel walk the fields in one fixed order. A Parcel stores
 * no field names, so a change to one method must be made the same way in the other.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FacultySessionTopicModel implements Parcelable {

    public String serialNo;
    public String topic;
    public String completionTime;
    public String topicId;
    public String studentReferenceFile;
    public String studentOriginalFile;
    public String facultyReferenceFile;
    public String facultyOriginalFile;
    public String sessionType;
    public String assignmentCount;
    public String presentationCount;
    public String prereadingCount;
    public String vivaCount;
    public String caseStudyCount;

    /**
     * A primitive flag, so a new instance starts as false and it can never be null; it is
     * parcelled as one byte after all fourteen strings.
     */
    public boolean isSelected;


    /**
     * Returns 0 because no field is a file descriptor, so the Parcel needs no special content
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAssignmentCount() {
        return assignmentCount;
    }

    public String getCaseStudyCount() {
        return caseStudyCount;
    }

    public String getCompletionTime() {
        return completionTime;
    }

    public String getFacultyOriginalFile() {
        return facultyOriginalFile;
    }

    public String getFacultyReferenceFile() {
        return facultyReferenceFile;
    }

    public String getPrereadingCount() {
        return prereadingCount;
    }

    public String getPresentationCount() {
        return presentationCount;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getSessionType() {
        return sessionType;
    }

    public String getStudentOriginalFile() {
        return studentOriginalFile;
    }

    public String getStudentReferenceFile() {
        return studentReferenceFile;
    }

    public String getTopic() {
        return topic;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getVivaCount() {
        return vivaCount;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAssignmentCount(String assignmentCount) {
        this.assignmentCount = assignmentCount;
    }

    public void setCaseStudyCount(String caseStudyCount) {
        this.caseStudyCount = caseStudyCount;
    }

    public void setCompletionTime(String completionTime) {
        this.completionTime = completionTime;
    }

    public void setFacultyOriginalFile(String facultyOriginalFile) {
        this.facultyOriginalFile = facultyOriginalFile;
    }

    public void setFacultyReferenceFile(String facultyReferenceFile) {
        this.facultyReferenceFile = facultyReferenceFile;
    }

    public void setPrereadingCount(String prereadingCount) {
        this.prereadingCount = prereadingCount;
    }

    public void setPresentationCount(String presentationCount) {
        this.presentationCount = presentationCount;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public void setStudentOriginalFile(String studentOriginalFile) {
        this.studentOriginalFile = studentOriginalFile;
    }

    public void setStudentReferenceFile(String studentReferenceFile) {
        this.studentReferenceFile = studentReferenceFile;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setVivaCount(String vivaCount) {
        this.vivaCount = vivaCount;
    }

    /**
     * Writes the fourteen strings in declaration order and then the flag. Parcel.writeString
     * accepts null, so unset fields come back as null instead of failing. The flags argument is
     * not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serialNo);
        dest.writeString(topic);
        dest.writeString(completionTime);
        dest.writeString(topicId);
        dest.writeString(studentReferenceFile);
        dest.writeString(studentOriginalFile);
        dest.writeString(facultyReferenceFile);
        dest.writeString(facultyOriginalFile);
        dest.writeString(sessionType);
        dest.writeString(assignmentCount);
        dest.writeString(presentationCount);
        dest.writeString(prereadingCount);
        dest.writeString(vivaCount);
        dest.writeString(caseStudyCount);
        // Encodes true as 1 and false as 0; createFromParcel turns any non-zero byte back into
        // true.
        dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object from
     * a Parcel, so renaming or removing it breaks unparcelling at runtime.
     */
    public static final Parcelable.Creator<FacultySessionTopicModel> CREATOR = new Parcelable.Creator<FacultySessionTopicModel>() {
        @Override
        public FacultySessionTopicModel createFromParcel(Parcel in) {

            // Built with the no-argument constructor, so any field not read below would keep its
            // Java default.
            FacultySessionTopicModel taskModel = new FacultySessionTopicModel();

            taskModel.serialNo = in.readString();
            taskModel.topic = in.readString();
            taskModel.completionTime = in.readString();
            taskModel.topicId = in.readString();
            taskModel.studentReferenceFile = in.readString();
            taskModel.studentOriginalFile = in.readString();
            taskModel.facultyReferenceFile = in.readString();
            taskModel.facultyOriginalFile = in.readString();
            taskModel.sessionType = in.readString();
            taskModel.assignmentCount = in.readString();
            taskModel.presentationCount = in.readString();
            taskModel.prereadingCount = in.readString();
            taskModel.vivaCount = in.readString();
            taskModel.caseStudyCount = in.readString();
            // This read must stay last, matching the write order. If it moved earlier it would
            // consume part of a string's encoding and shift every value after it.
            taskModel.isSelected = in.readByte()!=0;

            return taskModel;
        }

        // Returns an array of the requested length with every slot null; Parcel fills the slots
        // when it reads typed arrays of this model.
        @Override
        public FacultySessionTopicModel[] newArray(int size) {
            return new FacultySessionTopicModel[size];
        }
    };
}
