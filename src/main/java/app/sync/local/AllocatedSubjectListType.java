package app.sync.local;

import in.privevex.responsemodels.AllocatedSubject;

import java.util.ArrayList;

// Type token for deserializing a list of allocated subjects
public final class AllocatedSubjectListType extends com.google.gson.reflect.TypeToken<ArrayList<AllocatedSubject>> {
}
