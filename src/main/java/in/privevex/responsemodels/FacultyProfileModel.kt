/*
 * Parcelable holder for a faculty profile, made of one personal-details object plus five lists of
 * education, teaching, corporate, specialization and publication records. writeToParcel writes the
 * fields in a fixed order, and the parcel constructor reads them back in that same order. CREATOR
 * lets Android rebuild instances from a parcel.
 */
package `in`.privevex.responsemodels

import android.os.Parcel
import android.os.Parcelable
import `in`.privevex.models.CorporateExperienceModel
import `in`.privevex.models.FacultyEducationDetailModel
import `in`.privevex.models.TeachingExperienceModel

class FacultyProfileModel() : Parcelable {

    var personalDetailsModel: PersonalDetailsModel = PersonalDetailsModel()

    var educationDetailsList: ArrayList<FacultyEducationDetailModel> = arrayListOf()

    var teachingExperiencesList: ArrayList<TeachingExperienceModel> = arrayListOf()

    var corporateExperiencesList: ArrayList<CorporateExperienceModel> = arrayListOf()

    var specializationsList: ArrayList<AreaofSpecialization> = arrayListOf()

    var publicationsList: ArrayList<PublicationsModel> = arrayListOf()


    /**
     * Reads must follow exactly the order used by writeToParcel. Swapping two lines would put one
     * list's records into another field.
     */
    constructor(parcel: Parcel) : this() {
        // The !! throws if the parcel held null here. writeToParcel never writes null because the
        // field is non-null.
        personalDetailsModel = parcel.readParcelable<PersonalDetailsModel>(PersonalDetailsModel::class.java.classLoader)!!
        educationDetailsList = parcel.readArrayList(FacultyEducationDetailModel::class.java.classLoader) as ArrayList<FacultyEducationDetailModel>
        teachingExperiencesList = parcel.readArrayList(TeachingExperienceModel::class.java.classLoader) as ArrayList<TeachingExperienceModel>
        corporateExperiencesList = parcel.readArrayList(CorporateExperienceModel::class.java.classLoader) as ArrayList<CorporateExperienceModel>
        specializationsList = parcel.readArrayList(AreaofSpecialization::class.java.classLoader) as ArrayList<AreaofSpecialization>
        publicationsList = parcel.readArrayList(PublicationsModel::class.java.classLoader) as ArrayList<PublicationsModel>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(personalDetailsModel, flags)
        parcel.writeList(educationDetailsList)
        parcel.writeList(teachingExperiencesList)
        parcel.writeList(corporateExperiencesList)
        parcel.writeList(specializationsList)
        parcel.writeList(publicationsList)
    }

    /**
     * Zero means the parcel holds no contents needing special handling, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FacultyProfileModel> {
        override fun createFromParcel(parcel: Parcel): FacultyProfileModel {
            return FacultyProfileModel(parcel)
        }

        /**
         * Every slot starts null and is filled by the caller.
         */
        override fun newArray(size: Int): Array<FacultyProfileModel?> {
            return arrayOfNulls(size)
        }
    }

}
