package in.privevex.models;

/** A faculty member's corporate experience entry (no member is read). */
public class CorporateExperienceModel implements java.io.Serializable {
}
