/*
 * Plain mutable record for one offline media row, with a public field for each OFFLINE_MEDIA
 * column that the storage layer reads and writes by name.
 */
package offline.media.model;

public final class MediaInfo {
    public String createdDateTime;
    public String courseName;
    public long duration;
    public String expirationDate;
    public int mediaId;
    public String mediaLink = "";
    /**
     * -1 marks a record that has not yet been given a status; numeric ids, duration and seek
     * position start at 0.
     */
    public int mediaStatus = -1;
    public String mediaType;
    public String mediaUrl = "";

    public String modifiedDateTime;
    public String requestId = "";
    public long seekPosition;
    public int syncStatus;
    public int chapterId;
    public int courseId;
    public int divisionId;
    public String divisionName;
    public String topicName;

    /**
     * Sets the remaining string fields to empty so a new record has no null strings; fields loaded
     * from a cursor are overwritten with whatever the row holds.
     */
    public MediaInfo() {

        this.mediaType = "";
        this.expirationDate = "";
        this.courseName = "";
        this.topicName = "";
        this.divisionName = "";
        this.createdDateTime = "";
        this.modifiedDateTime = "";
    }

    public final void setCourseName(String str) {
        this.courseName = str;
    }

    public final void setDivisionName(String str) {
        this.divisionName = str;
    }

    public final void setMediaUrl(String str) {
        this.mediaUrl = str;
    }

    public final void setRequestId(String str) {
        this.requestId = str;
    }

    public final void setTopicName(String str) {
        this.topicName = str;
    }
}
