package app.repository;

import in.privevex.models.SemesterModel;

import java.util.ArrayList;

/**
 * The subclass keeps ArrayList<SemesterModel> past erasure; its getType() supplies that Type.
 */
public final class SemesterListType extends com.google.gson.reflect.TypeToken<ArrayList<SemesterModel>> {

}
