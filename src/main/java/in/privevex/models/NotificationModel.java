/*
 * Holds one notification record as plain public fields, with a getter and setter for each field
 * that read or write it directly. No method checks or changes a value, so an instance returns
 * exactly what was stored. Because the fields are public, callers can skip the accessors and still
 * see the same state.
 */
package in.privevex.models;

public class NotificationModel
{
    /**
     * Starts false until setRead or a direct write changes it; isRead returns it as is.
     */
    public boolean read;
    /**
     * All nine strings start null because nothing initialises them. Date and time are separate
     * strings that are never parsed, so any format a caller stores comes back unchanged.
     */
    public String notificationId,notificationMessage,notificationTime,notificationDate, senderId, notificationType,notificationTypeId,notificationLpId,notificationLpType;
    /**
     * A numeric id kept alongside the string notificationId; it defaults to 0, so an unset value
     * looks the same as a stored 0.
     */
    public int serverId;

    /**
     * Leaves every field at its Java default so the caller can fill it afterwards through setters
     * or direct field writes.
     */
    public NotificationModel() {

    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getNotificationLpId() {
        return notificationLpId;
    }

    public String getNotificationLpType() {
        return notificationLpType;
    }

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public String getNotificationTime() {
        return notificationTime;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getNotificationTypeId() {
        return notificationTypeId;
    }

    public String getSenderId() {
        return senderId;
    }

    public int getServerId() {
        return serverId;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * None of the setters check for null or empty input; a null passed here is stored and later
     * returned by the getter.
     */
    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setNotificationLpId(String notificationLpId) {
        this.notificationLpId = notificationLpId;
    }

    public void setNotificationLpType(String notificationLpType) {
        this.notificationLpType = notificationLpType;
    }

    public void setNotificationMessage(String notificationMessage) {
        this.notificationMessage = notificationMessage;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setNotificationTypeId(String notificationTypeId) {
        this.notificationTypeId = notificationTypeId;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }
}
