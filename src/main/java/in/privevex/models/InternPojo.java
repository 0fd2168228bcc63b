/*
 * Holds one intern record: a student with batch, semester and section ids, a project with its
 * dates and objectives, and the contact details of an internal and an external mentor, plus two
 * boolean flags. It implements Android's Parcelable so a record can be flattened into a Parcel and
 * rebuilt from one. writeToParcel writes every field in a fixed sequence, and the Parcel
 * constructor, reached through the nested CREATOR's createFromParcel, reads them back in that same
 * sequence. The getters and setters only wrap the public fields, so callers can change state
 * through either path.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class InternPojo  implements Parcelable {

    public String batchName = "";
    public String studentName = "";
    /**
     * A flag with no counterpart in the record's data; it is carried through the parcel like the
     * other fields, so it survives a round trip.
     */
    public boolean isExpanded;
    public String rollNo = "";
    public String studentImageURL = "";
    /**
     * Ids default to 0 when never set, and the booleans default to false.
     */
    public int externalMentorId;
    public String externalMentorName = "";
    public String externalMentorImage = "";
    public String externalMentorDesignation = "";
    public String externalMentorPhone= "";
    public String externalMentorEmail= "";
    public int internalMentorId ;
    public String internalMentorName = "";
    public String internalMentorImage = "";
    public String internalMentorDesignation = "";
    public String internalMentorPhone= "";
    public String internalMentorEmail= "";
    public String projectId= "";
    public String projectName= "";
    public String projectObjectives= "";
    public String projectStartDate= "";
    public String projectEndDate= "";
    public int studentId;
    public int batchId;
    public int semesterId;
    public  int sectionId;
    public boolean isExternalMentor;

    /**
     * Leaves every field at its declared default: empty strings, zero ids and false flags.
     */
    public  InternPojo(){

    }

    /**
     * Reads the 27 values in exactly the order writeToParcel writes them: 6 ints, 19 strings and 2
     * bytes. Parcel values carry no names, so reordering a line here without changing
     * writeToParcel to match shifts every later field into the wrong slot.
     */
    public InternPojo(Parcel parcel) {
        studentId = parcel.readInt();
        batchId= parcel.readInt();
        // readString returns null if null was written; String.valueOf then turns it into the
        // four-character text "null", not an empty string, so a field set to null before
        // parcelling comes back non-null.
        batchName = String.valueOf(parcel.readString());
        semesterId = parcel.readInt();
        sectionId = parcel.readInt();
        studentName = String.valueOf(parcel.readString());
        rollNo = String.valueOf(parcel.readString());
        studentImageURL = String.valueOf(parcel.readString());
        // The internal mentor's phone and email are read here, after the student image and before
        // the project fields. This is not where the other internal mentor fields sit, but it
        // matches the position writeToParcel uses.
        internalMentorPhone= String.valueOf(parcel.readString());
        internalMentorEmail = String.valueOf(parcel.readString());
        projectId = String.valueOf(parcel.readString());
        projectName = String.valueOf(parcel.readString());
        projectObjectives = String.valueOf(parcel.readString());
        projectStartDate = String.valueOf(parcel.readString());
        projectEndDate = String.valueOf(parcel.readString());
        externalMentorId = parcel.readInt();
        externalMentorName = String.valueOf(parcel.readString());
        externalMentorImage = String.valueOf(parcel.readString());
        externalMentorDesignation = String.valueOf(parcel.readString());
        externalMentorPhone = String.valueOf(parcel.readString());
        externalMentorEmail= String.valueOf(parcel.readString());
        internalMentorId = parcel.readInt();
        internalMentorName = String.valueOf(parcel.readString());
        internalMentorImage = String.valueOf(parcel.readString());
        internalMentorDesignation = String.valueOf(parcel.readString());
        // Any non-zero byte reads as true. For example, isExternalMentor = true is written as 1,
        // and 1 != 0 gives true again.
        isExternalMentor = parcel.readByte() != 0;
        isExpanded = parcel.readByte() != 0;
    }

    /**
     * Android's unparcelling looks up a public static field named exactly CREATOR, so this name
     * must not change. The field and the nested class share the name, which Java allows because
     * types and variables live in separate namespaces.
     */
    public static final CREATOR CREATOR = new CREATOR();

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor, so no special content flags
        // are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(studentId);
        dest.writeInt(batchId);
        dest.writeString(batchName);
        dest.writeInt(semesterId);
        dest.writeInt(sectionId);
        dest.writeString(studentName);
        dest.writeString(rollNo);
        dest.writeString(studentImageURL);
        dest.writeString(internalMentorPhone);
        dest.writeString(internalMentorEmail);
        dest.writeString(projectId);
        dest.writeString(projectName);
        dest.writeString(projectObjectives);
        dest.writeString(projectStartDate);
        dest.writeString(projectEndDate);
        dest.writeInt(externalMentorId);
        dest.writeString(externalMentorName);
        dest.writeString(externalMentorImage);
        dest.writeString(externalMentorDesignation);
        dest.writeString(externalMentorPhone);
        dest.writeString(externalMentorEmail);
        dest.writeInt(internalMentorId);
        dest.writeString(internalMentorName);
        dest.writeString(internalMentorImage);
        dest.writeString(internalMentorDesignation);
        // Parcel has no boolean write in this form, so each flag is stored as one byte, 1 for true
        // and 0 for false.
        dest.writeByte((byte) (isExternalMentor ? 1 : 0));
        dest.writeByte((byte) (isExpanded ? 1 : 0));
    }

    public final int getStudentId() {
        return this.studentId;
    }

    public final void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public final int getBatchId() {
        return this.batchId;
    }

    public final void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    /**
     * The annotation only documents intent; a setter or a direct field assignment can still store
     * null, and nothing here checks for it.
     */
    @NotNull
    public final String getBatchName() {
        return this.batchName;
    }

    public final void setBatchName(@NotNull String batchName) {
        this.batchName = batchName;
    }

    public final int getSemesterId() {
        return this.semesterId;
    }

    public final void setSemesterId(int semesterId) {
        this.semesterId = semesterId;
    }

    public final int getSectionId() {
        return this.sectionId;
    }

    public final void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    @NotNull
    public final String getStudentName() {
        return this.studentName;
    }

    public final void setStudentName(@NotNull String studentName) {
        this.studentName = studentName;
    }

    /**
     * The getter is named isExpanded and the setter setExpanded, the usual boolean property form,
     * but both read and write the same public isExpanded field.
     */
    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    @NotNull
    public final String getRollNo() {
        return this.rollNo;
    }

    public final void setRollNo(@NotNull String rollNo) {
        this.rollNo = rollNo;
    }

    @NotNull
    public final String getStudentImageURL() {
        return this.studentImageURL;
    }

    public final void setStudentImageURL(@NotNull String studentImageURL) {
        this.studentImageURL = studentImageURL;
    }

    /**
     * Returns 0 when no external mentor id has been set or parcelled.
     */
    public final int getExternalMentorId() {
        return this.externalMentorId;
    }

    public final void setExternalMentorId(int externalMentorId) {
        this.externalMentorId = externalMentorId;
    }

    @NotNull
    public final String getExternalMentorName() {
        return this.externalMentorName;
    }

    public final void setExternalMentorName(@NotNull String externalMentorName) {
        this.externalMentorName = externalMentorName;
    }

    @NotNull
    public final String getExternalMentorImage() {
        return this.externalMentorImage;
    }

    public final void setExternalMentorImage(@NotNull String externalMentorImage) {
        this.externalMentorImage = externalMentorImage;
    }

    @NotNull
    public final String getExternalMentorDesignation() {
        return this.externalMentorDesignation;
    }

    public final void setExternalMentorDesignation(@NotNull String externalMentorDesignation) {
        this.externalMentorDesignation = externalMentorDesignation;
    }

    @NotNull
    public final String getExternalMentorPhone() {
        return this.externalMentorPhone;
    }

    public final void setExternalMentorPhone(@NotNull String externalMentorPhone) {
        this.externalMentorPhone = externalMentorPhone;
    }

    @NotNull
    public final String getExternalMentorEmail() {
        return this.externalMentorEmail;
    }

    public final void setExternalMentorEmail(@NotNull String externalMentorEmail) {
        this.externalMentorEmail = externalMentorEmail;
    }

    public final int getInternalMentorId() {
        return this.internalMentorId;
    }

    public final void setInternalMentorId(int internalMentorId) {
        this.internalMentorId = internalMentorId;
    }

    @NotNull
    public final String getInternalMentorName() {
        return this.internalMentorName;
    }

    public final void setInternalMentorName(@NotNull String internalMentorName) {
        this.internalMentorName = internalMentorName;
    }

    @NotNull
    public final String getInternalMentorImage() {
        return this.internalMentorImage;
    }

    public final void setInternalMentorImage(@NotNull String internalMentorImage) {
        this.internalMentorImage = internalMentorImage;
    }

    @NotNull
    public final String getInternalMentorDesignation() {
        return this.internalMentorDesignation;
    }

    public final void setInternalMentorDesignation(@NotNull String internalMentorDesignation) {
        this.internalMentorDesignation = internalMentorDesignation;
    }

    @NotNull
    public final String getInternalMentorPhone() {
        return this.internalMentorPhone;
    }

    public final void setInternalMentorPhone(@NotNull String internalMentorPhone) {
        this.internalMentorPhone = internalMentorPhone;
    }

    @NotNull
    public final String getInternalMentorEmail() {
        return this.internalMentorEmail;
    }

    public final void setInternalMentorEmail(@NotNull String internalMentorEmail) {
        this.internalMentorEmail = internalMentorEmail;
    }

    @NotNull
    public final String getProjectId() {
        return this.projectId;
    }

    public final void setProjectId(@NotNull String projectId) {
        this.projectId = projectId;
    }

    @NotNull
    public final String getProjectName() {
        return this.projectName;
    }

    public final void setProjectName(@NotNull String projectName) {
        this.projectName = projectName;
    }

    @NotNull
    public final String getProjectObjectives() {
        return this.projectObjectives;
    }

    public final void setProjectObjectives(@NotNull String projectObjectives) {
        this.projectObjectives = projectObjectives;
    }

    @NotNull
    public final String getProjectStartDate() {
        return this.projectStartDate;
    }

    public final void setProjectStartDate(@NotNull String projectStartDate) {
        this.projectStartDate = projectStartDate;
    }

    @NotNull
    public final String getProjectEndDate() {
        return this.projectEndDate;
    }

    public final void setProjectEndDate(@NotNull String projectEndDate) {
        this.projectEndDate = projectEndDate;
    }

    /**
     * Accessors for the flag that the parcel writes first of the two trailing bytes.
     */
    public final boolean isExternalMentor() {
        return this.isExternalMentor;
    }

    public final void setExternalMentor(boolean isExternalMentor) {
        this.isExternalMentor = isExternalMentor;
    }

    /**
     * The type of the CREATOR field, which Android calls to rebuild a record or to size an array
     * of records when reading them from a Parcel.
     */
    public static final class CREATOR implements Creator<InternPojo> {
        public CREATOR() {
        }

        @NotNull
        @Override
        public InternPojo createFromParcel(@NotNull Parcel parcel) {
            // Delegates to the Parcel constructor, which consumes the values in writeToParcel's
            // order, so the parcel must be positioned at the start of this record's data.
            return new InternPojo(parcel);
        }

        @NotNull
        @Override
        public InternPojo[] newArray(int size) {
            // Returns an array of the given size with every slot null; the caller fills the slots.
            return new InternPojo[size];
        }
    }
}
