package in.privevex.models;

/** A faculty member's teaching experience entry (no member is read). */
public class TeachingExperienceModel implements java.io.Serializable {
}
