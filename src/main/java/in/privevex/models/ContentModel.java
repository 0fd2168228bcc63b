/*
 * Holds one content item's record, filled from JSON by Gson and exposed through plain getters and
 * setters. Three fields take their JSON key from @SerializedName rather than from the field name.
 * It extends the data-binding BaseObservable, so a bound layout can read the downloaded state and
 * the download button's visibility and enabled flag. Only those three setters notify observers;
 * other setters and direct writes to the public fields announce nothing.
 */
package in.privevex.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.common.AppUtils2;

import com.google.gson.annotations.SerializedName;

public final class ContentModel extends BaseObservable {
    public String app_Status;
    public String campusId;
    public int contentid;
    public String createdBy;

    /**
     * Gson reads this from the JSON key created_Date; modifiedDateTime likewise maps from
     * modified_Date.
     */
    @SerializedName("created_Date")
    public String createdDateTime;
    public String del_Status;
    public String ip_Address;
    public boolean isDownloaded;

    @SerializedName("modified_Date")
    public String modifiedDateTime;
    public String modifyBy;
    public boolean updateAll;
    /**
     * Gson can call the implicit no-argument constructor, so these empty-string defaults survive
     * when a payload omits the key and the getters return "" instead of null. An explicit JSON
     * null still overwrites them.
     */
    public String contentLink = "";
    public String contentName = "";
    public String contentTitle = "";
    public String contentType = "";
    public String contentUrl = "";
    /**
     * Read from the JSON key isdownloadallow. It is kept as text rather than a boolean and
     * defaults to "No" when the key is absent.
     */
    @SerializedName("isdownloadallow")
    public String isDownloadAllowed = "No";

    public final String getApp_Status() {
        return this.app_Status;
    }

    public final String getCampusId() {
        return this.campusId;
    }

    public final String getContentName() {
        return this.contentName;
    }

    // The title is always derived from the content name; the contentTitle field is not read here.
    public final String getContentTitle() {
        return AppUtils2.extractFileName(this.contentName);
    }

    public final void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public final void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public final String getContentUrl() {
        return this.contentUrl;
    }

    public final void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public final int getContentid() {
        return this.contentid;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getCreatedDateTime() {
        return this.createdDateTime;
    }

    public final String getDel_Status() {
        return this.del_Status;
    }

    public final String getIp_Address() {
        return this.ip_Address;
    }

    public final String getModifiedDateTime() {
        return this.modifiedDateTime;
    }

    public final String getModifyBy() {
        return this.modifyBy;
    }

    public final boolean getUpdateAll() {
        return this.updateAll;
    }

    /**
     * Despite the is prefix, this returns the raw string flag unchanged, not a boolean.
     */
    public final String isDownloadAllowed() {
        return this.isDownloadAllowed;
    }

    public final void setDownloadAllowed(String isDownloadAllowed) {
        this.isDownloadAllowed = isDownloadAllowed;
    }

    @Bindable
    public final boolean isDownloaded() {
        return this.isDownloaded;
    }

    public final void setApp_Status(String app_Status) {
        this.app_Status = app_Status;
    }

    public final void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public final String getContentLink() {
        return this.contentLink;
    }

    public final void setContentLink(String contentLink) {
        this.contentLink = contentLink;
    }

    public final void setContentid(int contentid) {
        this.contentid = contentid;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public final void setDel_Status(String del_Status) {
        this.del_Status = del_Status;
    }

    @Bindable
    public final int getDownloadButtonVisibility() {
        return this.downloadButtonVisibility;
    }

    @Bindable
    public final boolean getDownloadButtonEnabled() {
        return this.downloadButtonEnabled;
    }

    /**
     * Start values for the download button: visibility code 8 and enabled. They are declared after
     * the getters but are set at construction like any other field initializer.
     */
    public int downloadButtonVisibility = 8;
    public boolean downloadButtonEnabled = true;

    /**
     * The field is written before notifyPropertyChanged with this property's fixed id, so bound
     * views that re-read on notification see the new value.
     */
    public final void setDownloadButtonVisibility(int downloadButtonVisibility) {
        this.downloadButtonVisibility = downloadButtonVisibility;
        notifyPropertyChanged(134);
    }

    /**
     * Same write-then-notify order, under a different property id, so listeners can tell which
     * property changed.
     */
    public final void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
        notifyPropertyChanged(24);
    }

    /**
     * Again the value is stored first and then announced under its own id.
     */
    public final void setDownloadButtonEnabled(boolean downloadButtonEnabled) {
        this.downloadButtonEnabled = downloadButtonEnabled;
        notifyPropertyChanged(32);
    }

    public final void setIp_Address(String ip_Address) {
        this.ip_Address = ip_Address;
    }

    public final void setModifiedDateTime(String modifiedDateTime) {
        this.modifiedDateTime = modifiedDateTime;
    }

    public final void setModifyBy(String modifyBy) {
        this.modifyBy = modifyBy;
    }

    /**
     * Like the other metadata setters, this plain assignment sends no change notification to bound
     * views.
     */
    public final void setUpdateAll(boolean updateAll) {
        this.updateAll = updateAll;
    }
}
