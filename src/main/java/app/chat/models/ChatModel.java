/*
 * Plain holder with public fields and no logic. Being Serializable, a message can travel in an
 * Intent extra or a Bundle. hasAttachment is stored apart from attachment, and nothing in the
 * class ties the two together.
 */
package app.chat.models;

/** One grievance chat message, as received from and posted to the server. */
public class ChatModel implements java.io.Serializable {
    public int senderId;
    public String senderName;
    public String senderType;
    public String displayName;
    public String message;
    public String attachment;
    public String attachmentName;
    public boolean hasAttachment;
    public String createdAt;
    public String createdDate;
    public int grievanceId;
    public String ipAddress;
    public String securityToken;
    public String ccSecurityToken;
    public String authToken;
}
