package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u000b\n\u0002\u0010\u000e\n\u0002\b\u000b\n\u0002\u0010\u000b\n\u0002\b%\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\0 G2\u00020\u0001:\u0001GB\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004B\u0005\u00a2\u0006\u0002\u0010\u0005J\b\u0010C\u001a\u00020\u0007H\u0016J\u0018\u0010D\u001a\u00020E2\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010F\u001a\u00020\u0007H\u0016R\u001a\u0010\u0006\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001a\u0010\f\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\t\"\u0004\b\u000e\u0010\u000bR\u001a\u0010\u000f\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\t\"\u0004\b\u0011\u0010\u000bR\u001a\u0010\u0012\u001a\u00020\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u001a\u0010\u0018\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\t\"\u0004\b\u001a\u0010\u000bR\u001a\u0010\u001b\u001a\u00020\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u0015\"\u0004\b\u001d\u0010\u0017R\u001a\u0010\u001e\u001a\u00020\u001fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#R\u001a\u0010$\u001a\u00020\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b%\u0010\u0015\"\u0004\b&\u0010\u0017R\u001a\u0010'\u001a\u00020\u001fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b'\u0010!\"\u0004\b(\u0010#R\u001a\u0010)\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b)\u0010\t\"\u0004\b*\u0010\u000bR\u001a\u0010+\u001a\u00020\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b,\u0010\u0015\"\u0004\b-\u0010\u0017R\u001a\u0010.\u001a\u00020\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b/\u0010\u0015\"\u0004\b0\u0010\u0017R\u001a\u00101\u001a\u00020\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b2\u0010\u0015\"\u0004\b3\u0010\u0017R\u001a\u00104\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b5\u0010\t\"\u0004\b6\u0010\u000bR\u001a\u00107\u001a\u00020\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b8\u0010\u0015\"\u0004\b9\u0010\u0017R\u001a\u0010:\u001a\u00020\u0007X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b;\u0010\t\"\u0004\b<\u0010\u000bR\u001a\u0010=\u001a\u00020\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b>\u0010\u0015\"\u0004\b?\u0010\u0017R\u001a\u0010@\u001a\u00020\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bA\u0010\u0015\"\u0004\bB\u0010\u0017\u00a8\u0006H"}, d2 = {"Lin/privevex/models/ConversationModel;", "Landroid/os/Parcelable;", "parcel", "Landroid/os/Parcel;", "(Landroid/os/Parcel;)V", "()V", "activityConversationId", "", "getActivityConversationId", "()I", "setActivityConversationId", "(I)V", "activityId", "getActivityId", "setActivityId", "activityTypeId", "getActivityTypeId", "setActivityTypeId", "attachmentName", "", "getAttachmentName", "()Ljava/lang/String;", "setAttachmentName", "(Ljava/lang/String;)V", "authorId", "getAuthorId", "setAuthorId", "createdDateTime", "getCreatedDateTime", "setCreatedDateTime", "dateView", "", "getDateView", "()Z", "setDateView", "(Z)V", "deviceIP", "getDeviceIP", "setDeviceIP", "isDialogShowing", "setDialogShowing", "isSentOrRead", "setSentOrRead", "message", "getMessage", "setMessage", "messageTag", "getMessageTag", "setMessageTag", "messageType", "getMessageType", "setMessageType", "modifiedByUserId", "getModifiedByUserId", "setModifiedByUserId", "modifiedDateTime", "getModifiedDateTime", "setModifiedDateTime", "userId", "getUserId", "setUserId", "userName", "getUserName", "setUserName", "userProfilePic", "getUserProfilePic", "setUserProfilePic", "describeContents", "writeToParcel", "", "flags", "CREATOR", "app_studentRelease"}, mv = {1, 1, 15})
public final class ConversationModel implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR((DefaultConstructorMarker) null);
    public int activityConversationId;
    public int activityId;
    public int activityTypeId;
    public String attachmentName = "";
    public int authorId;
    public String createdDateTime = "";
    public boolean dateView;
    public String deviceIP = "";
    public boolean isDialogShowing;
    public int isSentOrRead;
    public String message = "";
    public String messageTag = "";
    public String messageType = "";
    public int modifiedByUserId;
    public String modifiedDateTime = "";
    public int userId;
    public String userName = "";
    public String userProfilePic = "";

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getActivityConversationId() {
        return this.activityConversationId;
    }

    public final int getActivityId() {
        return this.activityId;
    }

    public final int getActivityTypeId() {
        return this.activityTypeId;
    }

    public final String getAttachmentName() {
        return this.attachmentName;
    }

    public final int getAuthorId() {
        return this.authorId;
    }

    public final String getCreatedDateTime() {
        return this.createdDateTime;
    }

    public final boolean getDateView() {
        return this.dateView;
    }

    public final String getDeviceIP() {
        return this.deviceIP;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getMessageTag() {
        return this.messageTag;
    }

    public final String getMessageType() {
        return this.messageType;
    }

    public final int getModifiedByUserId() {
        return this.modifiedByUserId;
    }

    public final String getModifiedDateTime() {
        return this.modifiedDateTime;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserProfilePic() {
        return this.userProfilePic;
    }

    public final boolean isDialogShowing() {
        return this.isDialogShowing;
    }

    public final int isSentOrRead() {
        return this.isSentOrRead;
    }

    public final void setActivityConversationId(int activityConversationId) {
        this.activityConversationId = activityConversationId;
    }

    public final void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public final void setActivityTypeId(int activityTypeId) {
        this.activityTypeId = activityTypeId;
    }

    public final void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public final void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public final void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public final void setDateView(boolean dateView) {
        this.dateView = dateView;
    }

    public final void setDeviceIP(String deviceIP) {
        this.deviceIP = deviceIP;
    }

    public final void setDialogShowing(boolean isDialogShowing) {
        this.isDialogShowing = isDialogShowing;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setMessageTag(String messageTag) {
        this.messageTag = messageTag;
    }

    public final void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public final void setModifiedByUserId(int modifiedByUserId) {
        this.modifiedByUserId = modifiedByUserId;
    }

    public final void setModifiedDateTime(String modifiedDateTime) {
        this.modifiedDateTime = modifiedDateTime;
    }

    public final void setSentOrRead(int isSentOrRead) {
        this.isSentOrRead = isSentOrRead;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.activityConversationId);
        parcel.writeString(this.message);
        parcel.writeString(this.messageType);
        parcel.writeString(this.attachmentName);
        parcel.writeString(this.messageTag);
        parcel.writeInt(this.isSentOrRead);
        parcel.writeInt(this.activityId);
        parcel.writeInt(this.authorId);
        parcel.writeInt(this.activityTypeId);
        parcel.writeInt(this.userId);
        parcel.writeString(this.createdDateTime);
        parcel.writeString(this.modifiedDateTime);
        parcel.writeInt(this.modifiedByUserId);
        parcel.writeString(this.deviceIP);
        parcel.writeString(this.userName);
        parcel.writeByte(this.dateView ? (byte) 1 : (byte) 0);
        parcel.writeString(this.userProfilePic);
        parcel.writeByte(this.isDialogShowing ? (byte) 1 : (byte) 0);
    }

    @Metadata(d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0011\n\0\n\u0002\u0010\b\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u001d\u0010\u0007\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016\u00a2\u0006\u0002\u0010\u000b\u00a8\u0006\f"}, d2 = {"Lin/privevex/models/ConversationModel$CREATOR;", "Landroid/os/Parcelable$Creator;", "Lin/privevex/models/ConversationModel;", "()V", "createFromParcel", "parcel", "Landroid/os/Parcel;", "newArray", "", "size", "", "(I)[Lin/privevex/models/ConversationModel;", "app_studentRelease"}, mv = {1, 1, 15})
    public static final class CREATOR implements Parcelable.Creator<ConversationModel> {
        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @Override
        public ConversationModel createFromParcel(Parcel parcel) {
            return new ConversationModel(parcel);
        }

        @Override
        public ConversationModel[] newArray(int size) {
            return new ConversationModel[size];
        }
    }

    public ConversationModel(Parcel parcel) {
        this();
        this.activityConversationId = parcel.readInt();
        this.message = String.valueOf(parcel.readString());
        this.messageType = String.valueOf(parcel.readString());
        this.attachmentName = String.valueOf(parcel.readString());
        this.messageTag = String.valueOf(parcel.readString());
        this.isSentOrRead = parcel.readInt();
        this.activityId = parcel.readInt();
        this.authorId = parcel.readInt();
        this.activityTypeId = parcel.readInt();
        this.userId = parcel.readInt();
        this.createdDateTime = String.valueOf(parcel.readString());
        this.modifiedDateTime = String.valueOf(parcel.readString());
        this.modifiedByUserId = parcel.readInt();
        this.deviceIP = String.valueOf(parcel.readString());
        this.userName = String.valueOf(parcel.readString());
        this.dateView = parcel.readByte() != 0;
        this.userProfilePic = String.valueOf(parcel.readString());
        this.isDialogShowing = parcel.readByte() != 0;
    }

    public ConversationModel() {
    }
}
