package in.privevex.models;

/** A criterion of a rubrics template (no member is read). */
public class CompetencyCriteriaDetail implements java.io.Serializable {
}
