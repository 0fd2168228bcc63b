/*
 * Describes one file picked for submission, with its name, path, extension, content Uri and a
 * selection flag, and carries it between Android components as a Parcelable. writeToParcel and the
 * CREATOR handle all six fields in the same order, so a rebuilt copy matches the original.
 */
package in.privevex.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class StudentSubmitLpFilePojo implements Parcelable {
    public int id;
    public String fileName, fileAbsolutePath, extension;
    public Uri fileUri;
    /**
     * New entries start selected; a parceled copy takes whatever value was written instead.
     */
    public boolean isSelected = true;
    public static final Creator<StudentSubmitLpFilePojo> CREATOR = new Creator<StudentSubmitLpFilePojo>() {
        @Override
        public StudentSubmitLpFilePojo createFromParcel(Parcel in) {
            StudentSubmitLpFilePojo obj = new StudentSubmitLpFilePojo();
            obj.id = in.readInt();
            obj.fileName = in.readString();
            // Reads the Uri third using the Uri class loader, mirroring the writeParcelable call
            // in writeToParcel.
            obj.fileUri = in.readParcelable(Uri.class.getClassLoader());
            obj.isSelected = in.readByte() != 0;
            obj.fileAbsolutePath = in.readString();
            obj.extension=in.readString();
            return obj;
        }

        @Override
        public StudentSubmitLpFilePojo[] newArray(int size) {
            return new StudentSubmitLpFilePojo[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getFileAbsolutePath() {
        return fileAbsolutePath;
    }

    public void setFileAbsolutePath(String fileAbsolutePath) {
        this.fileAbsolutePath = fileAbsolutePath;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here must match createFromParcel field for field: id, name, Uri, flag, path,
        // extension.
        parcel.writeInt(id);
        parcel.writeString(fileName);
        // Written as a Parcelable so that createFromParcel can read it back
        parcel.writeParcelable(fileUri, i);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
        parcel.writeString(fileAbsolutePath);
        parcel.writeString(extension);
    }
}
