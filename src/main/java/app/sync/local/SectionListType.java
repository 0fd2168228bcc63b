package app.sync.local;

import in.privevex.responsemodels.SectionsForSubject;

import java.util.ArrayList;

// Type token for deserializing a list of sections
public final class SectionListType extends com.google.gson.reflect.TypeToken<ArrayList<SectionsForSubject>> {
}
