/*
 * Groups int request codes for course-content calls under CourseContent, one code per kind of
 * list.
 */
package app.api;

/**
 * Request codes of the course-content calls; each tells the callback which list a reply holds.
 */
public final class ContentTypes {

    public static final class CourseContent {
        public static final int SEMESTER_DETAILS = 501;
        public static final int SUBJECT_DETAILS = 502;
        public static final int TOPIC_DETAILS = 503;
    }
}
