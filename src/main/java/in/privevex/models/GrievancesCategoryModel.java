/*
 * Pairs an int category id with its name, with no logic beyond the accessors; id is 0 and name
 * null until set.
 */
package in.privevex.models;

/** A grievance category from the server. */
public class GrievancesCategoryModel implements java.io.Serializable {
    private int id;
    private String categoryName;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
}
