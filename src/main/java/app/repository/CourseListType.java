package app.repository;

import in.privevex.models.CourseContentModel;

import java.util.ArrayList;

/**
 * The subclass keeps ArrayList<CourseContentModel> past erasure; its b field supplies that Type.
 */
public final class CourseListType extends s.h.d.f0.a<ArrayList<CourseContentModel>> {
}
