package app.repository;

import in.privevex.models.CourseContentModel;

import java.util.ArrayList;

/**
 * The subclass keeps ArrayList<CourseContentModel> past erasure; its getType() supplies that Type.
 */
public final class CourseListType extends com.google.gson.reflect.TypeToken<ArrayList<CourseContentModel>> {
}
