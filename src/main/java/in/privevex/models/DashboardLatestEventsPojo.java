/*
 * Holds the text shown on one dashboard event card; all six fields are Strings that stay null
 * until set, and the class does no formatting.
 */
package in.privevex.models;

/** A latest-event card on the dashboard. */
public class DashboardLatestEventsPojo implements java.io.Serializable {
    private String eventName;
    private String description;
    /**
     * Date and time are kept apart as unparsed text, so any ordering or formatting of events is
     * left to the code that fills or shows them.
     */
    private String date;
    private String eventTime;
    private String postedby;
    private String userPic;

    public String getEventName() { return eventName; }
    public void setEventName(String eventName) { this.eventName = eventName; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getEventTime() { return eventTime; }
    public void setEventTime(String eventTime) { this.eventTime = eventTime; }
    public String getPostedby() { return postedby; }
    public void setPostedby(String postedby) { this.postedby = postedby; }
    public String getUserPic() { return userPic; }
    public void setUserPic(String userPic) { this.userPic = userPic; }
}
