package in.privevex.models;

/** A semester of the course-content list (parsed from the server; no member is read). */
public class SemesterModel implements java.io.Serializable {
}
