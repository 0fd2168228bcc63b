/*
 * Holds one section's id, name and group marker as strings, read and written only through getters
 * and setters.
 */
package in.privevex.responsemodels;

/** A section taught for a subject. */
public class SectionsForSubject implements java.io.Serializable {
    private String section_id;
    private String sectionName;
    /**
     * A String, like TimeTablePojo.isGroup, not a boolean. Compare its text.
     */
    private String isgroup;

    public String getSection_id() { return section_id; }
    public void setSection_id(String section_id) { this.section_id = section_id; }
    public String getSectionName() { return sectionName; }
    public void setSectionName(String sectionName) { this.sectionName = sectionName; }
    public String getIsgroup() { return isgroup; }
    public void setIsgroup(String isgroup) { this.isgroup = isgroup; }
}
