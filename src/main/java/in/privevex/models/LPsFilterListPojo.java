/*
 * Describes one filter option: a display value, a selection flag, an id, an extra string and an
 * optional list of child options. It implements Parcelable so a whole option, together with its
 * nested children, can be written to and rebuilt from a Parcel. writeToParcel and createFromParcel
 * must keep the same five-step order: string, byte, string, string, list.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LPsFilterListPojo implements Parcelable {
    public static final Creator<LPsFilterListPojo> CREATOR = new Creator<LPsFilterListPojo>() {
        @Override
        public LPsFilterListPojo createFromParcel(Parcel in) {
            LPsFilterListPojo lpsFilterListPojo = new LPsFilterListPojo();
            lpsFilterListPojo.filterChildValues = in.readString();
            // A non-zero byte means selected, matching the 1 or 0 written for isSelected.
            lpsFilterListPojo.isSelected = in.readByte() != 0;
            lpsFilterListPojo.fieldId = in.readString();
            lpsFilterListPojo.extraField = in.readString();
            // Uses this class's loader so child elements written as LPsFilterListPojo can be
            // recreated; a list parcelled as null reads back as null.
            lpsFilterListPojo.arrayList = in.readArrayList(LPsFilterListPojo.class.getClassLoader());
            return lpsFilterListPojo;
        }

        @Override
        public LPsFilterListPojo[] newArray(int size) {
            return new LPsFilterListPojo[size];
        }
    };
    public String filterChildValues;
    /**
     * New options start unselected.
     */
    public boolean isSelected = false;
    public String fieldId, extraField;
    /**
     * Raw list; the typed getter and setter assume its elements are LPsFilterListPojo, but nothing
     * checks this on assignment or unparcelling.
     */
    public ArrayList arrayList;

    public String getFilterChildValues() {
        return filterChildValues;
    }

    public void setFilterChildValues(String filterChildValues) {
        this.filterChildValues = filterChildValues;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getExtraField() {
        return extraField;
    }

    public void setExtraField(String extraField) {
        this.extraField = extraField;
    }

    public ArrayList<LPsFilterListPojo> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<LPsFilterListPojo> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filterChildValues);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(fieldId);
        dest.writeString(extraField);
        // writeList writes each element with its type, so nested options are parcelled recursively
        // through their own writeToParcel.
        dest.writeList(arrayList);
    }
}
