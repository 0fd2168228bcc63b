package app.sync.local;

import in.privevex.responsemodels.SectionsForSubject;

import java.util.ArrayList;

// Type token for deserializing a list of sections
public final class SectionListType extends s.h.d.f0.a<ArrayList<SectionsForSubject>> {
}
