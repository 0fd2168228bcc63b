package app.repository;

import in.privevex.models.TopicModel;

import java.util.ArrayList;

/**
 * The subclass keeps ArrayList<TopicModel> past erasure; its getType() supplies that Type.
 */
public final class TopicListType extends com.google.gson.reflect.TypeToken<ArrayList<TopicModel>> {
}
