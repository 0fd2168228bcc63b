package in.privevex.models;

/** A faculty member's education entry (no member is read). */
public class FacultyEducationDetailModel implements java.io.Serializable {
}
