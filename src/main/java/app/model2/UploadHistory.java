/*
 * Holds one upload history record as public fields, which UploadHistoryDao binds and reads column
 * by column. SerializedName gives Gson other JSON keys for five fields. A new instance starts with
 * empty strings, "Y" for fromMobile and uploadStatus, transactionId 0 and localId 0.
 */
package app.model2;

import app.s3.transfer.DateFormatter;
import com.google.gson.annotations.SerializedName;

public final class UploadHistory {
    public int localId;
    public int id;
    public String userId = "";
    @SerializedName("userReffID")
    public String userReffId = "";
    public String pageName = "";
    @SerializedName("lpId")
    public Integer transactionId = 0;
    @SerializedName("lpType")
    public String transactionType = "";
    public String fileName = "";
    public String fileKey = "";
    public String filePath = "";
    public String fileExtension = "";
    public String fileSize = "";
    @SerializedName("isUploadMobileApp")
    public String fromMobile = "Y";
    @SerializedName("isUploadSuccess")
    public String uploadStatus = "Y";
    /**
     * Field initializers run on every constructor call, so each instance gets its own uploadDate
     * from DateFormatter.
     */
    public String uploadDate = DateFormatter.format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    public String campusId = "";
    public String notificationMessage = "";
    public String otherParams = "";
    public String submissionType = "";
    public String groupName = "";
    public boolean hasMultipleFiles;

    public final int getId() {
        return id;
    }
}
