package in.privevex.responsemodels;

/** A faculty member's publication (no member is read). */
public class PublicationsModel implements java.io.Serializable {
}
