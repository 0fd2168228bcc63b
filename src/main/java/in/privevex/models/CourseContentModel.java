package in.privevex.models;

/** A course of the course-content list (parsed from the server; no member is read). */
public class CourseContentModel implements java.io.Serializable {
}
