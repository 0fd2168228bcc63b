/*
 * Holds one record as mutable public String and int fields, each with a plain getter and setter,
 * and moves it between Android components through a Parcel. writeToParcel writes every field in
 * one fixed sequence. The Parcel constructor, which the nested CREATOR calls, reads them back in
 * that same sequence, so the two lists must match field for field and type for type. String fields
 * start as empty strings and int fields as zero, except app_Status and del_Status, which start
 * with fixed non-empty values. Nothing is validated: setters, direct field writes and unparceling
 * all store whatever value they are given.
 */
package in.privevex.responsemodels;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All fields are public, so code can assign them directly and bypass the setters; the setters add
 * no checks, and a null passed to a String setter is stored as null.
 */
public final class PersonalDetailsModel implements Parcelable {
    /**
     * The empty-string defaults mean a new instance built with the no-arg constructor returns ""
     * rather than null from every String getter, until something assigns null or the Parcel
     * constructor overwrites the field.
     */
    public String address = "";
    public String alternateEmailID = "";
    public String alternateMobileNo = "";
    /**
     * app_Status starts as "APP" and del_Status as "N", not as empty strings like the other String
     * fields; after unparceling both hold whatever was written, so these defaults only hold for
     * instances made with the no-arg constructor.
     */
    public String app_Status = "APP";
    public String blood_Group = "";
    /**
     * Int fields default to 0, so an instance whose id-like fields were never set cannot be told
     * apart from one whose values were set to 0.
     */
    public int campusId;
    public int casteCategoryId;
    public int casteId;
    public String category = "";
    public int city;
    public String cityName = "";
    public String contactNo = "";
    public int country;
    public String countryName = "";
    public String createdDate = "";
    public String del_Status = "N";
    public int departmentId;
    public String dob = "";
    public String domain = "";
    public String email = "";
    public String emergContactCountryCode = "";
    public String emergencyContactName = "";
    public String emergencyContactNo = "";
    public String emergencyContactRelation = "";
    public String emergency_CountryCode = "";
    public int employeeId;
    public String firstName = "";
    public String gender = "";
    public String government = "";
    public int id;
    public String image = "";
    public String landline_CountryCode = "";
    public String lastName = "";
    public String middleName = "";
    public String mobileNo = "";
    public String mobile_CountryCode = "";
    /**
     * The String fields pCityName, pCountryName and pStateName sit beside the int fields p_City,
     * p_Country and p_State; their getters differ only by the underscore (getPCityName and
     * getP_City), so check which one returns a String and which an int.
     */
    public String pCityName = "";
    public String pCountryName = "";
    public String pStateName = "";
    public int p_City;
    public int p_Country;
    public String p_Pincode = "";
    public int p_State;
    public String perment_Address = "";
    public String physicalHandicaped = "";
    public String pincode = "";
    public int religionId;
    public String specialization = "";
    public int state;
    public String stateName = "";
    public int subCasteId;
    public String title = "";
    /**
     * Although its name reads like a boolean, this is an int, and any value is kept: 2 round-trips
     * through a Parcel as 2, not as 1.
     */
    public int isSameMailingAddress;
    /**
     * Android locates the creator through a public static field named CREATOR; the nested class
     * uses the same name, which Java allows because fields and types have separate namespaces.
     */
    public static final PersonalDetailsModel.CREATOR CREATOR = new PersonalDetailsModel.CREATOR();

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Only stores the value; no uniqueness or range check is made, so negative or duplicate ids
     * are kept as given.
     */
    public final void setId(int id) {
        this.id = id;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final String getContactNo() {
        return this.contactNo;
    }

    public final void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final int getCountry() {
        return this.country;
    }

    public final void setCountry(int country) {
        this.country = country;
    }

    public final int getState() {
        return this.state;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final int getCity() {
        return this.city;
    }

    public final void setCity(int city) {
        this.city = city;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public final String getApp_Status() {
        return this.app_Status;
    }

    public final void setApp_Status(String app_Status) {
        this.app_Status = app_Status;
    }

    public final String getDel_Status() {
        return this.del_Status;
    }

    public final void setDel_Status(String del_Status) {
        this.del_Status = del_Status;
    }

    public final String getGender() {
        return this.gender;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final String getDob() {
        return this.dob;
    }

    public final void setDob(String dob) {
        this.dob = dob;
    }

    public final String getBlood_Group() {
        return this.blood_Group;
    }

    public final void setBlood_Group(String blood_Group) {
        this.blood_Group = blood_Group;
    }

    public final String getPerment_Address() {
        return this.perment_Address;
    }

    public final void setPerment_Address(String perment_Address) {
        this.perment_Address = perment_Address;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final String getDomain() {
        return this.domain;
    }

    public final void setDomain(String domain) {
        this.domain = domain;
    }

    public final String getPincode() {
        return this.pincode;
    }

    public final void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public final int getP_State() {
        return this.p_State;
    }

    public final void setP_State(int p_State) {
        this.p_State = p_State;
    }

    public final int getP_City() {
        return this.p_City;
    }

    public final void setP_City(int p_City) {
        this.p_City = p_City;
    }

    public final String getP_Pincode() {
        return this.p_Pincode;
    }

    public final void setP_Pincode(String p_Pincode) {
        this.p_Pincode = p_Pincode;
    }

    public final int getCampusId() {
        return this.campusId;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public final int getP_Country() {
        return this.p_Country;
    }

    public final void setP_Country(int p_Country) {
        this.p_Country = p_Country;
    }

    public final String getSpecialization() {
        return this.specialization;
    }

    public final void setSpecialization(String specialization) {
        this.specialization = specialization;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public final String getStateName() {
        return this.stateName;
    }

    public final void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final String getPCountryName() {
        return this.pCountryName;
    }

    public final void setPCountryName(String pCountryName) {
        this.pCountryName = pCountryName;
    }

    public final String getPStateName() {
        return this.pStateName;
    }

    public final void setPStateName(String pStateName) {
        this.pStateName = pStateName;
    }

    public final String getPCityName() {
        return this.pCityName;
    }

    public final void setPCityName(String pCityName) {
        this.pCityName = pCityName;
    }

    public final String getAlternateMobileNo() {
        return this.alternateMobileNo;
    }

    public final void setAlternateMobileNo(String alternateMobileNo) {
        this.alternateMobileNo = alternateMobileNo;
    }

    public final String getAlternateEmailID() {
        return this.alternateEmailID;
    }

    public final void setAlternateEmailID(String alternateEmailID) {
        this.alternateEmailID = alternateEmailID;
    }

    public final int getDepartmentId() {
        return this.departmentId;
    }

    public final void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public final String getLandline_CountryCode() {
        return this.landline_CountryCode;
    }

    public final void setLandline_CountryCode(String landline_CountryCode) {
        this.landline_CountryCode = landline_CountryCode;
    }

    public final String getMobile_CountryCode() {
        return this.mobile_CountryCode;
    }

    public final void setMobile_CountryCode(String mobile_CountryCode) {
        this.mobile_CountryCode = mobile_CountryCode;
    }

    public final String getEmergency_CountryCode() {
        return this.emergency_CountryCode;
    }

    public final void setEmergency_CountryCode(String emergency_CountryCode) {
        this.emergency_CountryCode = emergency_CountryCode;
    }

    /**
     * Unlike the usual is-prefix convention, this getter returns the raw int, and its setter is
     * named setSameMailingAddress without the "is".
     */
    public final int isSameMailingAddress() {
        return this.isSameMailingAddress;
    }

    public final void setSameMailingAddress(int isSameMailingAddress) {
        this.isSameMailingAddress = isSameMailingAddress;
    }

    public final String getEmergencyContactNo() {
        return this.emergencyContactNo;
    }

    public final void setEmergencyContactNo(String emergencyContactNo) {
        this.emergencyContactNo = emergencyContactNo;
    }

    public final String getEmergencyContactName() {
        return this.emergencyContactName;
    }

    public final void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public final String getEmergencyContactRelation() {
        return this.emergencyContactRelation;
    }

    public final void setEmergencyContactRelation(String emergencyContactRelation) {
        this.emergencyContactRelation = emergencyContactRelation;
    }

    public final int getEmployeeId() {
        return this.employeeId;
    }

    public final void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public final String getPhysicalHandicaped() {
        return this.physicalHandicaped;
    }

    public final void setPhysicalHandicaped(String physicalHandicaped) {
        this.physicalHandicaped = physicalHandicaped;
    }

    public final String getGovernment() {
        return this.government;
    }

    public final void setGovernment(String government) {
        this.government = government;
    }

    public final int getReligionId() {
        return this.religionId;
    }

    public final void setReligionId(int religionId) {
        this.religionId = religionId;
    }

    public final int getCasteCategoryId() {
        return this.casteCategoryId;
    }

    public final void setCasteCategoryId(int casteCategoryId) {
        this.casteCategoryId = casteCategoryId;
    }

    public final int getCasteId() {
        return this.casteId;
    }

    public final void setCasteId(int casteId) {
        this.casteId = casteId;
    }

    public final int getSubCasteId() {
        return this.subCasteId;
    }

    public final void setSubCasteId(int subCasteId) {
        this.subCasteId = subCasteId;
    }

    public final String getEmergContactCountryCode() {
        return this.emergContactCountryCode;
    }

    public final void setEmergContactCountryCode(String emergContactCountryCode) {
        this.emergContactCountryCode = emergContactCountryCode;
    }

    /**
     * Returns 0 because writeToParcel writes only Strings and ints and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the format of the Parcel. To add a field, add one write here
     * and one read at the same position in the Parcel constructor. If the two lists drift apart,
     * every later value is read from the wrong slot: for example, reading id before title would
     * take id from the bytes of the title string. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // title is written first, with no int header in front of it, so the reader must also begin
        // with readString.
        parcel.writeString(this.title);
        parcel.writeInt(this.id);
        parcel.writeString(this.firstName);
        parcel.writeString(this.middleName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.contactNo);
        parcel.writeString(this.mobileNo);
        parcel.writeString(this.email);
        parcel.writeInt(this.country);
        parcel.writeInt(this.state);
        parcel.writeInt(this.city);
        parcel.writeString(this.address);
        parcel.writeString(this.category);
        parcel.writeString(this.createdDate);
        parcel.writeString(this.app_Status);
        parcel.writeString(this.del_Status);
        parcel.writeString(this.gender);
        parcel.writeString(this.dob);
        parcel.writeString(this.blood_Group);
        parcel.writeString(this.perment_Address);
        parcel.writeString(this.image);
        parcel.writeString(this.domain);
        parcel.writeString(this.pincode);
        // p_State and p_City are written here, but p_Country comes later, after campusId; the
        // reader repeats that same split order.
        parcel.writeInt(this.p_State);
        parcel.writeInt(this.p_City);
        parcel.writeString(this.p_Pincode);
        parcel.writeInt(this.campusId);
        parcel.writeInt(this.p_Country);
        // specialization is the only field whose null is replaced by "" before writing; any other
        // null String is written as null, and readString gives null back for it. A null firstName
        // therefore stays null after a round trip, while a null specialization comes back as "".
        parcel.writeString(this.specialization == null ? "" : this.specialization);
        parcel.writeString(this.countryName);
        parcel.writeString(this.stateName);
        parcel.writeString(this.cityName);
        parcel.writeString(this.pCountryName);
        parcel.writeString(this.pStateName);
        parcel.writeString(this.pCityName);
        parcel.writeString(this.alternateMobileNo);
        parcel.writeString(this.alternateEmailID);
        // departmentId is written as an int between alternateEmailID and landline_CountryCode;
        // moving it would shift both neighbours on the reading side.
        parcel.writeInt(this.departmentId);
        parcel.writeString(this.landline_CountryCode);
        parcel.writeString(this.mobile_CountryCode);
        parcel.writeString(this.emergency_CountryCode);
        // isSameMailingAddress is written as an int after the three country-code Strings and
        // before the emergency contact Strings.
        parcel.writeInt(this.isSameMailingAddress);
        parcel.writeString(this.emergencyContactNo);
        parcel.writeString(this.emergencyContactName);
        parcel.writeString(this.emergencyContactRelation);
        // employeeId is written this late, after the emergency contact fields, although it is
        // declared among the other ids; the read side keeps this same order.
        parcel.writeInt(this.employeeId);
        parcel.writeString(this.physicalHandicaped);
        parcel.writeString(this.government);
        // These four ints are written one after another, and the constructor reads them in the
        // same order, religionId first and subCasteId last; swapping two of them on one side only
        // would swap their values without any error.
        parcel.writeInt(this.religionId);
        parcel.writeInt(this.casteCategoryId);
        parcel.writeInt(this.casteId);
        parcel.writeInt(this.subCasteId);
        // emergContactCountryCode is a separate field from emergency_CountryCode, written earlier.
        // Both are written, and this one is last, so a new field added at the end must come after
        // it on both sides.
        parcel.writeString(this.emergContactCountryCode);
    }

    /**
     * this() runs the no-arg constructor first, so the field defaults are applied and then every
     * one of them is overwritten by the reads below. No field keeps its default here, not even
     * app_Status or del_Status.
     */
    public PersonalDetailsModel(Parcel parcel) {
        this();
        // Fields are read in the same order writeToParcel writes them.
        this.title = parcel.readString();
        // readInt must follow the title readString, matching writeInt(id) after writeString(title)
        // in writeToParcel.
        this.id = parcel.readInt();
        this.firstName = parcel.readString();
        this.middleName = parcel.readString();
        this.lastName = parcel.readString();
        this.contactNo = parcel.readString();
        this.mobileNo = parcel.readString();
        this.email = parcel.readString();
        this.country = parcel.readInt();
        this.state = parcel.readInt();
        this.city = parcel.readInt();
        this.address = parcel.readString();
        this.category = parcel.readString();
        this.createdDate = parcel.readString();
        this.app_Status = parcel.readString();
        this.del_Status = parcel.readString();
        this.gender = parcel.readString();
        this.dob = parcel.readString();
        this.blood_Group = parcel.readString();
        this.perment_Address = parcel.readString();
        this.image = parcel.readString();
        this.domain = parcel.readString();
        this.pincode = parcel.readString();
        this.p_State = parcel.readInt();
        this.p_City = parcel.readInt();
        this.p_Pincode = parcel.readString();
        this.campusId = parcel.readInt();
        this.p_Country = parcel.readInt();
        // Because writeToParcel never writes null for specialization, this read gives at least ""
        // whenever the Parcel came from writeToParcel.
        this.specialization = parcel.readString();
        this.countryName = parcel.readString();
        this.stateName = parcel.readString();
        this.cityName = parcel.readString();
        this.pCountryName = parcel.readString();
        this.pStateName = parcel.readString();
        this.pCityName = parcel.readString();
        this.alternateMobileNo = parcel.readString();
        this.alternateEmailID = parcel.readString();
        // departmentId is read here, between alternateEmailID and landline_CountryCode, the same
        // place it is written.
        this.departmentId = parcel.readInt();
        this.landline_CountryCode = parcel.readString();
        this.mobile_CountryCode = parcel.readString();
        this.emergency_CountryCode = parcel.readString();
        // This reads back the int written after emergency_CountryCode; an int read at a String
        // slot would give a wrong value and shift all later fields.
        this.isSameMailingAddress = parcel.readInt();
        this.emergencyContactNo = parcel.readString();
        this.emergencyContactName = parcel.readString();
        this.emergencyContactRelation = parcel.readString();
        this.employeeId = parcel.readInt();
        this.physicalHandicaped = parcel.readString();
        this.government = parcel.readString();
        this.religionId = parcel.readInt();
        this.casteCategoryId = parcel.readInt();
        this.casteId = parcel.readInt();
        this.subCasteId = parcel.readInt();
        // emergContactCountryCode is the last read; it pairs with the last write, so the whole
        // record is read and no data is left over.
        this.emergContactCountryCode = parcel.readString();
    }

    /**
     * Creates an instance that keeps all field defaults; the Parcel constructor also runs it
     * first.
     */
    public PersonalDetailsModel() {
    }

    /**
     * This is the factory Android uses to rebuild instances from a Parcel and to allocate typed
     * arrays of them for Parcelable array or list handling.
     */
    public static final class CREATOR implements Parcelable.Creator<PersonalDetailsModel> {
        @Override
        public PersonalDetailsModel createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which reads the whole record; the Parcel must
            // be positioned at the start of data written by writeToParcel.
            return new PersonalDetailsModel(parcel);
        }

        @Override
        public PersonalDetailsModel[] newArray(int size) {
            // Allocates an array of the requested size whose elements are all null; no instances
            // are created here.
            return new PersonalDetailsModel[size];
        }

        /**
         * A public no-arg constructor, which the static CREATOR field uses to create the single
         * shared instance when the class initialises.
         */
        public CREATOR() {
        }
    }
}
