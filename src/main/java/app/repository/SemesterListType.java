package app.repository;

import in.privevex.models.SemesterModel;

import java.util.ArrayList;

/**
 * The subclass keeps ArrayList<SemesterModel> past erasure; its b field supplies that Type.
 */
public final class SemesterListType extends s.h.d.f0.a<ArrayList<SemesterModel>> {

}
