/*
 * Gathers the filter values as plain fields; the two ints are 0 and the four Strings null until
 * set, and nothing here validates them.
 */
package in.privevex.models;

/** The filters sent with a grievance list request. */
public class GrievanceFilterModel implements java.io.Serializable {
    private int categoryId;
    private String status;
    private String priority;
    /**
     * The date range is held as text and is neither parsed nor checked here, so a fromDate after
     * toDate passes through unchanged.
     */
    private String fromDate;
    private String toDate;
    private int userId;

    public int getCategoryId() { return categoryId; }
    public void setCategoryId(int categoryId) { this.categoryId = categoryId; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getPriority() { return priority; }
    public void setPriority(String priority) { this.priority = priority; }
    public String getFromDate() { return fromDate; }
    public void setFromDate(String fromDate) { this.fromDate = fromDate; }
    public String getToDate() { return toDate; }
    public void setToDate(String toDate) { this.toDate = toDate; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
}
