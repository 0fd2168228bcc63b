package app.repository;

import in.privevex.models.TopicModel;

import java.util.ArrayList;

/**
 * The subclass keeps ArrayList<TopicModel> past erasure; its b field supplies that Type.
 */
public final class TopicListType extends s.h.d.f0.a<ArrayList<TopicModel>> {
}
