/*
 * Serves both as a list row and as the body of a new grievance, so one object carries the fields a
 * user enters, such as subject and message, next to record fields such as status and dates.
 * Getters and setters hold no logic, and extending BaseObservable lets a binding layout take it as
 * a variable.
 */
package in.privevex.models;

/** A student's grievance: a list row (item type 0) and the body of a new grievance. */
public class GrievanceModel extends androidx.databinding.BaseObservable implements app.filter.callbacks.ItemTypeProvider, java.io.Serializable {
    /**
     * Every int field below is 0 and every String null until its setter runs.
     */
    private int id;
    private String subject;
    private String message;
    private int categoryId;
    private String categoryName;
    private String priority;
    private String status;
    private String createdDate;
    private String modifiedDate;
    private int createdBy;
    private int campusId;
    private String attachment;
    private char anonymous;
    /**
     * escalateRsponder and respondernumber are plain ints with no range check here.
     */
    private int escalateRsponder;
    private int respondernumber;

    /**
     * Returns the constant 0, so a list that also holds Footer rows, which return 2, can tell the
     * two apart by type.
     */
    @Override
    public int getItemType() { return 0; }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getSubject() { return subject; }
    public void setSubject(String subject) { this.subject = subject; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public int getCategoryId() { return categoryId; }
    public void setCategoryId(int categoryId) { this.categoryId = categoryId; }
    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
    public String getPriority() { return priority; }
    public void setPriority(String priority) { this.priority = priority; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getCreatedDate() { return createdDate; }
    public void setCreatedDate(String createdDate) { this.createdDate = createdDate; }
    public String getModifiedDate() { return modifiedDate; }
    public void setModifiedDate(String modifiedDate) { this.modifiedDate = modifiedDate; }
    public int getCreatedBy() { return createdBy; }
    public void setCreatedBy(int createdBy) { this.createdBy = createdBy; }
    public int getCampusId() { return campusId; }
    public void setCampusId(int campusId) { this.campusId = campusId; }
    public String getAttachment() { return attachment; }
    public void setAttachment(String attachment) { this.attachment = attachment; }
    public char getAnonymous() { return anonymous; }
    public void setAnonymous(char anonymous) { this.anonymous = anonymous; }
    public int getEscalateRsponder() { return escalateRsponder; }
    public void setEscalateRsponder(int escalateRsponder) { this.escalateRsponder = escalateRsponder; }
    public int getRespondernumber() { return respondernumber; }
    public void setRespondernumber(int respondernumber) { this.respondernumber = respondernumber; }
}
