/*
 * Holds one created record's text fields (id, title, description, marks, allocation, creator,
 * creation date, several file names and a file title), three boolean flags and a duration kept as
 * separate hour and minute ints. It flattens these to and from an Android Parcel. writeToParcel
 * writes only the fields declared in this class and does not call a superclass version. The write
 * and read sequences mix strings, bytes and ints in one fixed order, so a field that is added,
 * removed or moved must be changed the same way in writeToParcel and createFromParcel.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import base.model.BaseModel;

public class FacultyViewCreatedLPsModel extends BaseModel implements Parcelable {
    public String lpId;
    public String lptitle;
    public String description;
    public String marks;
    public String allocatedTo;
    public String createdBy;
    public String createdById;
    /**
     * Each of the three boolean fields (isgroup, hasEvalution, isViewExpand) is parcelled as a
     * single byte, 1 for true and 0 for false.
     */
    public boolean isgroup;
    public boolean hasEvalution;
    public String creationDate;
    public String refFileName;
    public String mainRefFileName;
    public String main_File;
    public String main_main_File;
    public boolean isViewExpand;
    public String mainFileTitle;

    /**
     * Primitive ints, so they default to 0. They are the last two values in the Parcel, written
     * with writeInt after mainFileTitle.
     */
    public int durationHour;
    public int durationMin;


    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public String getAllocatedTo() {
        return allocatedTo;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedById() {
        return createdById;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getDescription() {
        return description;
    }

    public int getDurationHour() {
        return durationHour;
    }

    public int getDurationMin() {
        return durationMin;
    }

    public boolean getHasEvalution() {
        return hasEvalution;
    }

    public String getLpId() {
        return lpId;
    }

    public String getLptitle() {
        return lptitle;
    }

    public String getMainFileTitle() {
        return mainFileTitle;
    }

    public String getMainRefFileName() {
        return mainRefFileName;
    }

    public String getMain_File() {
        return main_File;
    }

    public String getMain_main_File() {
        return main_main_File;
    }

    public String getMarks() {
        return marks;
    }

    public String getRefFileName() {
        return refFileName;
    }


    public boolean isIsgroup() {
        return isgroup;
    }

    public boolean isViewExpand() {
        return isViewExpand;
    }

    public void setAllocatedTo(String allocatedTo) {
        this.allocatedTo = allocatedTo;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedById(String createdById) {
        this.createdById = createdById;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDurationHour(int durationHour) {
        this.durationHour = durationHour;
    }

    public void setDurationMin(int durationMin) {
        this.durationMin = durationMin;
    }

    public void setHasEvalution(boolean hasEvalution) {
        this.hasEvalution = hasEvalution;
    }

    public void setIsgroup(boolean isgroup) {
        this.isgroup = isgroup;
    }

    public void setLpId(String lpId) {
        this.lpId = lpId;
    }

    public void setLptitle(String lptitle) {
        this.lptitle = lptitle;
    }

    public void setMainFileTitle(String mainFileTitle) {
        this.mainFileTitle = mainFileTitle;
    }

    public void setMainRefFileName(String mainRefFileName) {
        this.mainRefFileName = mainRefFileName;
    }

    public void setMain_File(String main_File) {
        this.main_File = main_File;
    }

    public void setMain_main_File(String main_main_File) {
        this.main_main_File = main_main_File;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public void setRefFileName(String refFileName) {
        this.refFileName = refFileName;
    }


    public void setViewExpand(boolean viewExpand) {
        isViewExpand = viewExpand;
    }

    /**
     * Write order is seven strings, two flag bytes, five strings, one flag byte, one string, then
     * two ints. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lpId);
        dest.writeString(lptitle);
        dest.writeString(description);
        dest.writeString(marks);
        dest.writeString(allocatedTo);
        dest.writeString(createdBy);
        dest.writeString(createdById);
        // The conditional has type byte because 0 is a constant that fits in a byte, so writeByte
        // always receives exactly 1 or 0.
        dest.writeByte(isgroup ? (byte) 1 : 0);
        dest.writeByte(hasEvalution ? (byte) 1 : 0);
        dest.writeString(creationDate);
        dest.writeString(refFileName);
        dest.writeString(mainRefFileName);
        dest.writeString(main_File);
        dest.writeString(main_main_File);
        // isViewExpand sits between main_main_File and mainFileTitle rather than with the other
        // flags, and its read below sits at the same position.
        dest.writeByte(isViewExpand ? (byte) 1 : 0);
        dest.writeString(mainFileTitle);
        dest.writeInt(durationHour);
        dest.writeInt(durationMin);

    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances, so it must stay
     * public, static and named exactly this.
     */
    public static final Parcelable.Creator<FacultyViewCreatedLPsModel> CREATOR = new Parcelable.Creator<FacultyViewCreatedLPsModel>() {
        @Override
        public FacultyViewCreatedLPsModel createFromParcel(Parcel in) {

            // Fields are set one by one after construction, and only the fields read below take
            // their values from the Parcel.
            FacultyViewCreatedLPsModel lpModel = new FacultyViewCreatedLPsModel();

            lpModel.lpId = in.readString();
            lpModel.lptitle = in.readString();
            lpModel.description = in.readString();
            lpModel.marks = in.readString();
            lpModel.allocatedTo = in.readString();
            lpModel.createdBy = in.readString();
            lpModel.createdById = in.readString();
            lpModel.isgroup = in.readByte() != 0;
            lpModel.hasEvalution = in.readByte() != 0;
            lpModel.creationDate = in.readString();
            lpModel.refFileName = in.readString();
            lpModel.mainRefFileName = in.readString();
            lpModel.main_File = in.readString();
            lpModel.main_main_File = in.readString();
            lpModel.isViewExpand = in.readByte() != 0;
            lpModel.mainFileTitle = in.readString();
            // Read with readInt to match writeInt. Reading these two values with any other Parcel
            // method would misread them, because the types must pair up as well as the order.
            lpModel.durationHour = in.readInt();
            lpModel.durationMin = in.readInt();

            return lpModel;
        }

        // Returns an array of nulls of the requested size for Parcel to fill when it reads typed
        // arrays.
        @Override
        public FacultyViewCreatedLPsModel[] newArray(int size) {
            return new FacultyViewCreatedLPsModel[size];
        }
    };
}
