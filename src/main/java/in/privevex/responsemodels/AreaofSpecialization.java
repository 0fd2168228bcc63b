package in.privevex.responsemodels;

/** A faculty member's area of specialization (no member is read). */
public class AreaofSpecialization implements java.io.Serializable {
}
